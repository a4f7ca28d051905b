/*
 * Gives each AugmentedSkuDetailsType constant a switch case label, stored by ordinal in an array
 * sized from values(), so every ordinal is in range.
 */
package e.a.a.h.n.sku;

import com.sellenia.edlock.data.model.destination.AugmentedSkuDetailsType;

public final class SkuDetailsTypeSwitchMap {

    /**
     * Case label for each [AugmentedSkuDetailsType] constant, indexed by ordinal.
     */
    public static final int[] skuDetailsTypeMap = new int[AugmentedSkuDetailsType.values().length];

    static {
        // Any constant not listed keeps 0 and matches no case.
        skuDetailsTypeMap[AugmentedSkuDetailsType.CREDITS.ordinal()] = 1;
        skuDetailsTypeMap[AugmentedSkuDetailsType.MONTHLY.ordinal()] = 2;
        skuDetailsTypeMap[AugmentedSkuDetailsType.ANNUAL.ordinal()] = 3;
    }
    
}
