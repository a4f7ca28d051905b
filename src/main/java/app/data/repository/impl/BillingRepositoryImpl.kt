/*
 * Connects to Play Billing, loads store details for the offered products and carries completed
 * purchases through to a caller-supplied callback. A successful setup triggers queryPurchases,
 * which fetches details for the in-app and subscription ids and publishes them, sorted, through
 * skuDetailsLiveData. Purchase updates are filtered, then consumed or acknowledged, and the
 * matching callback class reports success back to handlePurchase. ProductCatalog is the fixed set
 * of ids and templates that every step relies on.
 */
package app.data.repository.impl

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.repository.LockedAppStore
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.sellenia.edlock.data.model.destination.AugmentedSkuDetails
import com.sellenia.edlock.data.model.destination.AugmentedSkuDetailsType
import com.sellenia.edlock.data.model.sources.network.products.ProductType
import com.sellenia.edlock.data.model.sources.network.products.Products

class BillingRepositoryImpl(val application: Application): LockedAppStore, PurchasesUpdatedListener, BillingClientStateListener {
    lateinit var playStoreBillingClient: BillingClient
    /**
     * Keyed by sku, so a repeated query overwrites an entry instead of adding one; entries
     * accumulate across the in-app and subscription queries.
     */
    private val skuDetailsMap: HashMap<String, AugmentedSkuDetails> = HashMap()
    val skuDetailsLiveData = MutableLiveData<List<AugmentedSkuDetails>>()

    /**
     * Read in queryPurchases when setup succeeds, so it must be assigned before the connection
     * completes or the lateinit check throws.
     */
    lateinit var products: Products
    /**
     * Optional: handlePurchase checks isInitialized and silently drops the result when nothing has
     * been assigned.
     */
    lateinit var purchaseCallback: (AugmentedSkuDetails) -> Unit

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        when(billingResult.responseCode) {
            0 -> {
                queryPurchases()
            }
            // Other setup results leave the products unqueried.
        }
    }

    /**
     * Reconnects at once; startConnection skips the call if the client already reports ready.
     */
    override fun onBillingServiceDisconnected() {
        startConnection()
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        when(billingResult.responseCode) {
            -1 -> {
                // Code -1 only reconnects, and the purchase list from this call is not processed.
                startConnection()
            }
            0 -> {
                if (list != null) {
                    val purchases = list.toSet()
                    val validPurchases = HashSet<Purchase>(purchases.size)
                    for (purchase in purchases) {
                        // Only completed purchases are processed; pending ones are skipped.
                        if (purchase.purchaseState == 1) {
                            validPurchases.add(purchase)
                        }
                    }
                    // Routing looks only at each purchase's first sku. A credits purchase lands in
                    // consumables and is consumed, while a monthly or annual purchase is
                    // acknowledged. Only success on either path reaches handlePurchase.
                    val (consumables, nonConsumables) = validPurchases.partition {
                        ProductCatalog.consumableSkus.contains(it.skus.first())
                    }
                    handleConsumablePurchasesAsync(consumables)
                    acknowledgeNonConsumablePurchasesAsync(nonConsumables)
                }
            }
            // Other purchase results are ignored.
        }
    }

    private fun queryPurchases() {
        val skusList: MutableList<String> = mutableListOf<String>()
        val creditsList: MutableList<String> = mutableListOf<String>()

        products.data?.forEach {
            it?.let { product ->
                when (product.productType) {
                    ProductType.SUBSCRIPTION -> {
                        // Every storeId must appear in the matching catalog list, because first
                        // throws NoSuchElementException when nothing matches; when it does match,
                        // the value added is pId itself.
                        product.storeId?.let { pId ->
                            skusList.add(ProductCatalog.subscriptionSkus.first { it == pId })
                        }
                    }
                    ProductType.CREDITS -> {
                        product.storeId?.let { pId ->
                            creditsList.add(ProductCatalog.creditSkus.first { it == pId })
                        }
                    }
                    // Products without a type are skipped.
                    null -> { }
                }
            }
        }

        // Each query runs only when its list is non-empty, and the two results arrive
        // independently.
        if (creditsList.isNotEmpty()) querySkuDetails("inapp", creditsList)
        if (skusList.isNotEmpty()) querySkuDetails("subs", skusList)
    }

    private fun querySkuDetails(skuType: String, skuList: List<String>) {
        if (skuList.isNotEmpty()) {
            val params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(skuType).build()
            playStoreBillingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
                when (billingResult.responseCode) {
                    0 -> {
                        if (!skuDetailsList.isNullOrEmpty()) {
                            for (skuDetails in skuDetailsList) {
                                // Ids the catalog does not know are ignored; each known id gets a
                                // fresh template copy that carries the returned details.
                                findSkuDetails(skuDetails.sku)?.let {
                                    it.skuDetails = skuDetails
                                    skuDetailsMap[skuDetails.sku] = it
                                }
                            }

                            // The whole map is republished after each query, so with both queries
                            // the LiveData can emit twice, and the later list holds entries from
                            // both, ordered by productOrder.
                            skuDetailsLiveData.value = skuDetailsMap.values.toList().sortedWith(ProductOrderComparator())
                        }
                    }
                    // Failed queries leave the known details unchanged.
                }
            }
        }
    }

    /**
     * Returns a fresh copy of the matching catalog template, so setting skuDetails or
     * purchaseToken on the result leaves the catalog entry unchanged; an unknown sku gives null.
     */
    fun findSkuDetails(sku: String): AugmentedSkuDetails? {

        return when(sku) {
            ProductCatalog.monthlySku.sku -> ProductCatalog.monthlySku.copy()
            ProductCatalog.annualSku.sku -> ProductCatalog.annualSku.copy()
            ProductCatalog.creditsSku.sku -> ProductCatalog.creditsSku.copy()
            else -> null
        }
    }

    fun acknowledgeNonConsumablePurchasesAsync(purchases: List<Purchase>) {
        purchases.forEach {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(it.purchaseToken).build()
            playStoreBillingClient.acknowledgePurchase(acknowledgePurchaseParams, AcknowledgeCallback(it, this))
        }
    }

    fun handleConsumablePurchasesAsync(purchases: List<Purchase>) {
        purchases.forEach {
            val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(it.purchaseToken).build()
            playStoreBillingClient.consumeAsync(consumeParams, ConsumeCallback(it, this))
        }
    }

    fun handlePurchase(purchase: Purchase) {
        // Works from the first sku only; an unknown sku ends the call with nothing reported.
        val sku = purchase.skus.first()
        findSkuDetails(sku)?.run {
            purchaseToken = purchase.purchaseToken
            if (this@BillingRepositoryImpl::purchaseCallback.isInitialized) {
                purchaseCallback(this)
            }
        }
    }

    /**
     * Returns true only when a new connection attempt was started; the setup result arrives later
     * in onBillingSetupFinished.
     */
    fun startConnection(): Boolean {
        if (!playStoreBillingClient.isReady) {
            playStoreBillingClient.startConnection(this)
            return true
        }
        return false
    }

    object ProductCatalog {
        val subscriptionSkus = mutableListOf<String>()
        val creditSkus = mutableListOf<String>()
        val consumableSkus = mutableListOf<String>()

        /**
         * These must stay above init. Kotlin runs property initializers and init blocks in text
         * order, so below it the getters used in init would return null.
         */
        private val credits = AugmentedSkuDetails(0, 24, "com.edplus.credits.three.android", AugmentedSkuDetailsType.CREDITS)
        private val monthly = AugmentedSkuDetails(1, 4,  "com.edplus.subscription.monthly.android", AugmentedSkuDetailsType.MONTHLY)
        private val annual = AugmentedSkuDetails(2, 3, "com.edplus.subscription.annual.android", AugmentedSkuDetailsType.ANNUAL)

        val monthlySku: AugmentedSkuDetails
            get() = monthly

        val annualSku: AugmentedSkuDetails
            get() = annual

        val creditsSku: AugmentedSkuDetails
            get() = credits

        init {
            subscriptionSkus.run {
                add(monthlySku.sku)
                add(annualSku.sku)
            }

            // The credits id sits in both consumableSkus and creditSkus: the first list decides
            // consumption in onPurchasesUpdated, and the second validates ids in queryPurchases.
            consumableSkus.run {
                add(creditsSku.sku)
            }

            creditSkus.run {
                add(creditsSku.sku)
            }
        }
    }
}
