/*
 * Drives purchases end to end against a StubServer. Each test signs up a fresh account over HTTP,
 * then works the purchase screen, the billing repository or the topics view model. It checks the
 * outcome through the server's view of credits and topic status. The app's Koin graph supplies the
 * repositories and view models, and waitUntil idles the main looper while background work
 * finishes. The server must be started and ApiClient pointed at it before createAccount, because
 * the account id that every helper uses comes from that call.
 */
package app.purchase

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountDataSource
import app.data.repository.impl.BillingRepositoryImpl
import app.data.repository.impl.LocalUserRepository
import app.network.ApiClient
import app.repository.LockedAppStore
import app.repository.UserSource
import app.topics.nav.TopicsViewModel
import app.ui.purchase.PurchaseViewModel
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.sellenia.edlock.R
import com.sellenia.edlock.component.topics.ChangeTopicsFragment
import com.sellenia.edlock.data.model.sources.network.request.UserDataRequest
import com.sellenia.edlock.data.model.sources.network.user.AccountRequest
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class PurchaseTest {

    private val server = StubServer()
    private lateinit var userId: String

    /**
     * Fetches a definition from the global Koin container by reified type; the casts below rely on
     * the implementation classes bound there.
     */
    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    @Before
    fun signUp() {
        // Picasso's context holder, as Android sets it up from the manifest's provider.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        server.start(0)
        // The URL is read after start, so the client uses whatever port the server ends up on.
        ApiClient.baseUrl = server.baseUrl()
        userId = (get<UserSource>() as LocalUserRepository).createAccount(AccountRequest()).blockingFirst().data
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Reads remaining credits from the server for this test's account; as the assertions show, a
     * new account starts with 1.
     */
    private fun credits() = (get<UserSource>() as LocalUserRepository).getUserCredits(userId).blockingFirst().remainingCredits

    /**
     * Looks up one topic's status name, such as LOCKED or UNLOCKED, in the account's topic list;
     * first throws if the id is absent.
     */
    private fun status(topicId: Int) = get<AccountDataSource>().getUserTopics(UserDataRequest(userId))
        .blockingFirst().data.first { it.topicId == topicId }.status.name

    /**
     * Alternates idling the main looper with 25 ms sleeps, for up to 1000 rounds (about 25 seconds
     * plus work). This lets callbacks posted to the main thread by background work run before each
     * check.
     */
    private fun waitUntil(check: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(25)
        }
        fail("timed out")
    }

    @Test
    fun purchaseScreenFromTopicsListsProductsAndBillingRefusesTheBuy() {
        val activity = Robolectric.setupActivity(AppCompatActivity::class.java)
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // Starting the graph at changeTopicsFragment makes that screen the primary navigation
        // fragment, which the cast on the next call depends on.
        host.navController.graph = host.navController.navInflater.inflate(R.xml.nav_main)
            .apply { startDestination = R.id.changeTopicsFragment }
        shadowOf(Looper.getMainLooper()).idle()
        val topic = get<AccountDataSource>().getUserTopics(UserDataRequest(userId)).blockingFirst().data.first { it.topicId == 4 }
        (host.childFragmentManager.primaryNavigationFragment as ChangeTopicsFragment).onGetMore(topic)
        // Idling lets the navigation triggered by onGetMore for topic 4 complete. The primary
        // navigation fragment is then the screen whose view holds purchaseRecyclerView.
        shadowOf(Looper.getMainLooper()).idle()

        val list = host.childFragmentManager.primaryNavigationFragment!!.requireView()
            .findViewById<RecyclerView>(R.id.purchaseRecyclerView)
        waitUntil { list.adapter!!.itemCount == 3 }
        // An explicit 1000 by 2000 measure and layout makes the RecyclerView lay out its rows, so
        // that getChildAt(0) has a view to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).findViewById<View>(R.id.purchaseItemContainer).performClick()
        waitUntil { ShadowToast.getLatestToast() != null }

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Google Play billing is not available"))
        // Buying is refused here, so the account keeps its single starting credit and topic 4
        // stays LOCKED.
        assertEquals(1, credits())
        assertEquals("LOCKED", status(4))
    }

    @Test
    fun unknownTopicsProductsShowTheServersRefusal() {
        val activity = Robolectric.setupActivity(AppCompatActivity::class.java)
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // Passing topicID 99 as the start destination's argument makes the purchase screen load
        // products for a topic the server does not know, and its refusal comes back as a toast.
        host.navController.setGraph(host.navController.navInflater.inflate(R.xml.nav_main)
            .apply { startDestination = R.id.purchaseFragment }, bundleOf("topicID" to 99))
        waitUntil { ShadowToast.getLatestToast() != null }
        assertEquals("The server answered fail", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun reportedPurchasesAreConsumedOrAcknowledgedByTypeAndRegistered() {
        val viewModel = get<PurchaseViewModel>()
        // Products for topic 4 are loaded and awaited before any purchase is reported.
        viewModel.loadProducts(4)
        waitUntil { viewModel.products.value != null }
        val client = RecordingClient()
        (get<LockedAppStore>() as BillingRepositoryImpl).run {
            playStoreBillingClient = client
            // Three purchases reach the listener: a credits product and a monthly subscription
            // with state 1, and an annual one with state 4. The assertions show the first is
            // consumed, the second acknowledged and the third neither.
            onPurchasesUpdated(OK, listOf(
                purchase("com.edplus.credits.three.android", "credits-token", 1),
                purchase("com.edplus.subscription.monthly.android", "monthly-token", 1),
                purchase("com.edplus.subscription.annual.android", "pending-token", 4)))
        }

        assertEquals(listOf("credits-token"), client.consumed)
        assertEquals(listOf("monthly-token"), client.acknowledged)
        // Credits rise from the starting 1 to 4 once the server has registered the purchase, and
        // topic 4 ends up UNLOCKED.
        waitUntil { credits() == 4 }
        assertEquals("UNLOCKED", status(4))
    }

    @Test
    fun creditsUnlockATopicAndTooFewAreRefused() {
        val topics = get<TopicsViewModel>()
        // The single starting credit buys this topic and leaves 0. The second purchase then only
        // sets error, and status(4) stays LOCKED; ids 2 and 4 are read as these two topics on the
        // server.
        topics.purchaseTopic("multiplication")
        waitUntil { topics.remainingCredits.value == 0 }
        assertEquals("UNLOCKED", status(2))

        topics.purchaseTopic("rivers")
        waitUntil { topics.error.value != null }
        assertEquals("LOCKED", status(4))
    }

    /**
     * Builds a Purchase from its JSON form with an empty signature; only productId, purchaseToken
     * and purchaseState are set.
     */
    private fun purchase(sku: String, token: String, state: Int) =
        Purchase("""{"productId":"$sku","purchaseToken":"$token","purchaseState":$state}""", "")

    /** Billing as the test plays it: records what it is asked to acknowledge or consume, and agrees. */
    private class RecordingClient : BillingClient() {
        // Tokens are kept in call order and read by the assertions right after onPurchasesUpdated
        // returns.
        val acknowledged = mutableListOf<String>()
        val consumed = mutableListOf<String>()
        // Replies OK straight away on the caller's thread, so the lists are filled by the time the
        // assertions read them without waiting.
        override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
            acknowledged += params.purchaseToken
            listener.onAcknowledgePurchaseResponse(OK)
        }
        override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
            consumed += params.purchaseToken
            listener.onConsumeResponse(OK, params.purchaseToken)
        }
        // Reports the client as ready and connected, so the repository goes ahead with acknowledge
        // and consume calls.
        override fun isReady() = true
        override fun getConnectionState() = BillingClient.ConnectionState.CONNECTED
        override fun isFeatureSupported(feature: String) = TODO()
        override fun launchBillingFlow(activity: android.app.Activity, params: com.android.billingclient.api.BillingFlowParams) = TODO()
        override fun queryPurchases(type: String) = TODO()
        override fun endConnection() {}
        override fun launchPriceChangeConfirmationFlow(a: android.app.Activity, p: com.android.billingclient.api.PriceChangeFlowParams, l: com.android.billingclient.api.PriceChangeConfirmationListener) = TODO()
        override fun queryPurchaseHistoryAsync(type: String, l: com.android.billingclient.api.PurchaseHistoryResponseListener) = TODO()
        override fun queryPurchasesAsync(type: String, l: com.android.billingclient.api.PurchasesResponseListener) = TODO()
        override fun querySkuDetailsAsync(p: com.android.billingclient.api.SkuDetailsParams, l: com.android.billingclient.api.SkuDetailsResponseListener) = TODO()
        override fun startConnection(l: com.android.billingclient.api.BillingClientStateListener) = TODO()
    }

    private companion object {
        /**
         * One shared OK result serves both as the result passed to onPurchasesUpdated and as every
         * listener's reply.
         */
        val OK: BillingResult = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
    }
}
