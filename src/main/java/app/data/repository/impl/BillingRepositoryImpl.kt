package app.data.repository.impl

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ResolveInfo
import android.text.TextUtils
import app.repository.LockedAppStore
import com.sellenia.edlock.data.model.destination.AugmentedSkuDetails
import com.sellenia.edlock.data.model.destination.AugmentedSkuDetailsType
import com.sellenia.edlock.data.model.sources.network.products.ProductType
import com.sellenia.edlock.data.model.sources.network.products.Products
import e.b.a.a.a0
import e.b.a.a.d
import e.b.a.a.n_2
import e.b.a.a.r
import e.b.a.a.t
import e.b.a.a.u
import e.b.a.a.v
import e.b.a.a.x
import e.b.a.a.y
import e.b.a.a.z
import j.q.q_2

class BillingRepositoryImpl(val application: Application): LockedAppStore, y, r {
    lateinit var playStoreBillingClient: d
    private val skuDetailsMap: HashMap<String, AugmentedSkuDetails> = HashMap()
    val skuDetailsLiveData = q_2<List<AugmentedSkuDetails>>()

    lateinit var products: Products
    lateinit var purchaseCallback: (AugmentedSkuDetails) -> Unit

    override fun a(billingResult: t) {
        when(billingResult.a) {
            0 -> {
                queryPurchases()
            }
            // Other setup results leave the products unqueried.
        }
    }

    override fun a(billingResult: t, list: List<x>?) {
        when(billingResult.a) {
            -1 -> {
                startConnection()
            }
            0 -> {
                if (list != null) {
                    val purchases = list.toSet()
                    val validPurchases = HashSet<x>(purchases.size)
                    for (purchase in purchases) {
                        // Only completed purchases are processed; pending ones are skipped.
                        if (purchase.a() == 1) {
                            validPurchases.add(purchase)
                        }
                    }
                    val (consumables, nonConsumables) = validPurchases.partition {
                        ProductCatalog.consumableSkus.contains(it.c())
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

        if (creditsList.isNotEmpty()) querySkuDetails("inapp", creditsList)
        if (skusList.isNotEmpty()) querySkuDetails("subs", skusList)
    }

    private fun querySkuDetails(skuType: String, skuList: List<String>) {
        if (skuList.isNotEmpty()) {
            val client = playStoreBillingClient as n_2
            val skus = ArrayList(skuList)

            val listener = a0 { billingResult, skuDetailsList ->
                when (billingResult.a) {
                    0 -> {
                        if (skuDetailsList.isNotEmpty()) {
                            for (skuDetails in skuDetailsList) {
                                findSkuDetails(skuDetails.a())?.let {
                                    it.skuDetails = skuDetails
                                    skuDetailsMap[skuDetails.a()] = it
                                }
                            }

                            skuDetailsLiveData.b(skuDetailsMap.values.toList().sortedWith(ProductOrderComparator()))
                        }
                    }
                    // Failed queries leave the known details unchanged.
                }
            }

            if (!client.b()) {
                listener.a(u.m, null)
            } else if (TextUtils.isEmpty(skuType)) {
                e.b.a.b.a.c("BillingClient", "Please fix the input params. SKU type can't be empty.")
                listener.a(u.f, null)
            } else if (client.a(e.b.a.a.f(client, skuType, skus, listener), 30000L, e.b.a.a.g_2(client, listener)) == null) {
                listener.a(client.c(), null)
            }
        }
    }

    fun findSkuDetails(sku: String): AugmentedSkuDetails? {

        return when(sku) {
            ProductCatalog.monthlySku.sku -> ProductCatalog.monthlySku.copy()
            ProductCatalog.annualSku.sku -> ProductCatalog.annualSku.copy()
            ProductCatalog.creditsSku.sku -> ProductCatalog.creditsSku.copy()
            else -> null
        }
    }

    fun acknowledgeNonConsumablePurchasesAsync(purchases: List<x>) {
        purchases.forEach {
            val acknowledgePurchaseParams = e.b.a.a.a(null)
            acknowledgePurchaseParams.a = null
            acknowledgePurchaseParams.b = it.b()
            val client = playStoreBillingClient as n_2
            val callback = AcknowledgeCallback(it, this)
            if (!client.b()) {
                callback.a(u.m)
            } else if (TextUtils.isEmpty(acknowledgePurchaseParams.a())) {
                e.b.a.b.a.c("BillingClient", "Please provide a valid purchase token.")
                callback.a(u.h)
            } else if (!client.n) {
                callback.a(u.b)
            } else if (client.a(e.b.a.a.l_2(client, acknowledgePurchaseParams, callback), 30000L, e.b.a.a.m_2(client, callback)) == null) {
                callback.a(client.c())
            }
        }
    }

    fun handleConsumablePurchasesAsync(purchases: List<x>) {
        purchases.forEach {
            val consumeParams = v(null)
            consumeParams.a = it.b()
            consumeParams.b = null
            val client = playStoreBillingClient as n_2
            val callback = ConsumeCallback(it, this)
            if (!client.b()) {
                callback.a(u.m, null)
            } else if (client.a(e.b.a.a.h(client, consumeParams, callback), 30000L, e.b.a.a.i_2(client, callback)) == null) {
                callback.a(client.c(), null)
            }
        }
    }

    fun handlePurchase(purchase: x) {
        val sku = purchase.c()
        findSkuDetails(sku)?.run {
            purchaseToken = purchase.b()
            if (this@BillingRepositoryImpl::purchaseCallback.isInitialized) {
                purchaseCallback(this)
            }
        }
    }

    fun startConnection(): Boolean {
        if (!playStoreBillingClient.b()) {
            (playStoreBillingClient as n_2).run {
                if (b()) {
                    e.b.a.b.a.b("BillingClient", "Service connection is valid. No need to re-initialize.")
                    this@BillingRepositoryImpl.a(u.l)
                } else {
                    when(a_4) {
                        1 -> {
                            e.b.a.b.a.c("BillingClient", "Client is already in the process of connecting to billing service.")
                            this@BillingRepositoryImpl.a(u.d)
                        }
                        3 -> {
                            e.b.a.b.a.c("BillingClient", "Client was already closed and can't be reused. Please create another instance.")
                            this@BillingRepositoryImpl.a(u.m)
                        }
                        else -> {
                            a_4 = 1
                            val broadcastManager = d
                            val receiver = broadcastManager.b
                            val context = broadcastManager.a_4
                            val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
                            if (!receiver.b) {
                                context.registerReceiver(e.b.a.a.c.a(receiver.`this$0`), filter)
                                receiver.b = true
                            }
                            e.b.a.b.a.b("BillingClient", "Starting in-app billing setup.")
                            i = this.f(this@BillingRepositoryImpl, null)
                            val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                            intent.setPackage("com.android.vending")

                            val resolveInfos: List<ResolveInfo>? = e_4.packageManager.queryIntentServices(intent, 0)
                            if (resolveInfos != null && !resolveInfos.isEmpty()) {
                                val resolveInfo = resolveInfos.get(0)
                                val serviceInfo = resolveInfo.serviceInfo
                                if (serviceInfo != null) {
                                    val packageName = serviceInfo.packageName
                                    val className = resolveInfo.serviceInfo.name
                                    if ("com.android.vending" != packageName || className == null) {
                                        e.b.a.b.a.c("BillingClient", "The device doesn't have valid Play Store.")
                                    } else {
                                        val component = ComponentName(packageName, className)
                                        val payload = Intent(intent)
                                        payload.component = component
                                        payload.putExtra("playBillingLibraryVersion", b)
                                        if (e_4.bindService(payload, i, 1)) {
                                            e.b.a.b.a.b("BillingClient", "Service was bonded successfully.")
                                            return true
                                        } else {
                                            e.b.a.b.a.c("BillingClient", "Connection to Billing service is blocked.")
                                        }
                                    }
                                }
                            }

                            a_4 = 0
                            e.b.a.b.a.b("BillingClient", "Billing service unavailable on device.")
                            this@BillingRepositoryImpl.a(u.c)
                        }
                    }
                }
            }
            return true
        }
        return false
    }

    object ProductCatalog {
        val subscriptionSkus = mutableListOf<String>()
        val creditSkus = mutableListOf<String>()
        val consumableSkus = mutableListOf<String>()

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

            consumableSkus.run {
                add(creditsSku.sku)
            }

            creditSkus.run {
                add(creditsSku.sku)
            }
        }
    }
}
