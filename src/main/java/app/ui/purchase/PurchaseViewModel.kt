/*
 * Loads a topic's products from the server, then hands them to the billing repository with a new
 * billing client and a purchase callback before connecting billing. The shown products start as
 * the details billing already knows and are replaced each time billing's details LiveData changes.
 * A purchase launches the billing flow at once when the item has its details, or queries them
 * first. registerPurchase, set as the repository's purchase callback, sends a purchase to the
 * server and posts it as purchased only once the server accepts it; server failures go to the base
 * onError, billing's response codes go to billingFailed.
 */
package app.ui.purchase

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MediatorLiveData
import app.data.network.source.remote.FeedbackRemoteSource
import app.data.network.source.remote.StatusFailedMapper
import app.data.repository.impl.BillingRepositoryImpl
import app.data.repository.impl.MessageRepositoryImpl
import app.data.repository.impl.ProductOrderComparator
import app.repository.LockedAppStore
import app.repository.MessageRepository
import app.repository.UserSource
import app.switchmap.base.BaseViewModel
import app.switchmap.base.SingleLiveEvent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetailsParams
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.sellenia.edlock.data.model.destination.AugmentedSkuDetails
import com.sellenia.edlock.data.model.destination.AugmentedSkuDetailsType
import com.sellenia.edlock.data.model.sources.network.products.Products
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * The purchase screen: a topic's products from the server, their details and purchases through
 * Google Play billing, and every purchase billing reports registered with the server.
 */
class PurchaseViewModel(
    application: Application,
    billingRepository: LockedAppStore,
    private val userRepository: UserSource,
    private val mainRepository: MessageRepository
) : BaseViewModel(application) {

    /**
     * The concrete repository is required: the cast fails at construction for any other
     * LockedAppStore.
     */
    private val billing = billingRepository as BillingRepositoryImpl
    /**
     * Kept only so onCleared can end the connection; purchases use the same client through the
     * repository.
     */
    private var billingClient: BillingClient? = null

    /** The server's products, replaced by billing's details once billing gives them. */
    val products = MediatorLiveData<List<AugmentedSkuDetails>>().apply {
        // Each new details list from billing replaces the current value, including the list
        // connectBilling sets.
        addSource(billing.skuDetailsLiveData) { value = it }
    }

    /** Billing's answer code when a purchase could not be started. */
    val billingFailed = SingleLiveEvent<Int>()

    /** A purchase billing reported, once the server has registered it. */
    val purchased = SingleLiveEvent<AugmentedSkuDetails>()

    /**
     * Looked up on every access through two casts, so mainRepository must be a
     * MessageRepositoryImpl whose network source is a FeedbackRemoteSource.
     */
    private val remoteSource
        get() = (mainRepository as MessageRepositoryImpl).networkSource as FeedbackRemoteSource

    /**
     * The request body is like {"TopicID": 3}; the answer passes StatusFailedMapper and reaches
     * connectBilling on the main thread, which it needs because it sets products.value directly.
     */
    fun loadProducts(topicId: Int) {
        setLoading(true)
        disposables += remoteSource.service.getProductsByTopic(JsonObject().apply {
                add("TopicID", JsonPrimitive(topicId))
            })
            .map(StatusFailedMapper(remoteSource))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = ::onError, onNext = ::connectBilling)
    }

    // The repository needs its client, products and callback before the connection starts.
    private fun connectBilling(products: Products) {
        billing.products = products
        billing.purchaseCallback = ::registerPurchase
        billing.playStoreBillingClient = BillingClient.newBuilder(getApplication<Application>())
            .enablePendingPurchases().setListener(billing).build().also { billingClient = it }
        // Only products with a storeId for which billing finds details are listed, in
        // ProductOrderComparator's order; the others are dropped.
        this.products.value = products.data.orEmpty()
            .mapNotNull { product -> product.storeId?.let { billing.findSkuDetails(it) } }
            .sortedWith(ProductOrderComparator())
        setLoading(false)
        billing.startConnection()
    }

    /**
     * Reads the client that connectBilling put in the repository, so products must have loaded
     * first.
     */
    fun purchase(activity: Activity, item: AugmentedSkuDetails) {
        val client = billing.playStoreBillingClient
        val skuDetails = item.skuDetails
        if (skuDetails != null) {
            val result = client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build())
            // Only a failed launch is reported here; the purchase's outcome goes to the
            // repository, which is the client's listener.
            if (result.responseCode != BillingClient.BillingResponseCode.OK) billingFailed.postValue(result.responseCode)
            return
        }
        // Billing has not given this product's details yet: ask again and buy once they come.
        val type = if (item.type == AugmentedSkuDetailsType.CREDITS) BillingClient.SkuType.INAPP else BillingClient.SkuType.SUBS
        // Asks for this one sku, as INAPP for CREDITS items and as SUBS for every other type.
        client.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(listOf(item.sku)).setType(type).build()) { result, list ->
            val details = list?.firstOrNull()
            // No details back, whatever the response code, ends the attempt with that code in
            // billingFailed.
            if (details == null) {
                billingFailed.postValue(result.responseCode)
            } else {
                item.skuDetails = details
                // The item now has its details, so the repeated call takes the launch branch and
                // the query happens at most once.
                purchase(activity, item)
            }
        }
    }

    /**
     * Sends the user id, sku and purchase token, the token also as a second argument; purchased is
     * posted only if the answer gets past StatusFailedMapper.
     */
    private fun registerPurchase(item: AugmentedSkuDetails) {
        // One lookup shared by the call and its mapper.
        val remoteSource = remoteSource
        disposables += remoteSource.service.registerPurchase(JsonObject().apply {
                add("UserID", JsonPrimitive(userRepository.userId))
                add("StoreId", JsonPrimitive(item.sku))
                add("PurchaseToken", JsonPrimitive(item.purchaseToken))
            }, item.purchaseToken)
            .map(StatusFailedMapper(remoteSource))
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = ::onError, onNext = { purchased.postValue(item) })
    }

    /**
     * Ends the billing connection before the base clears the subscriptions; billingClient stays
     * null if products never loaded.
     */
    override fun onCleared() {
        billingClient?.endConnection()
        super.onCleared()
    }
}
