package app.data.repository.impl

import com.sellenia.edlock.data.model.destination.AugmentedSkuDetails

/**
 * Sorts fetched products by their product order.
 */
class ProductOrderComparator<T>: Comparator<T> {
    /**
     * Both items must be AugmentedSkuDetails or the cast throws; equal productOrder values compare
     * as 0.
     */
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as AugmentedSkuDetails).productOrder, (o2 as AugmentedSkuDetails).productOrder)
    }
}
