package com.sellenia.edlock.screens1

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.os.Looper
import java.time.Duration
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.network.ApiClient
import app.network.service.PlayerService
import app.network.service.UserService
import app.ui.binding.NumPadBinding
import com.sellenia.edlock.R
import com.sellenia.edlock.component.main.MainActivity
import com.google.gson.JsonObject
import com.sellenia.edlock.data.model.sources.network.user.AccountRequest
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** What the screen tests share: the server stand-in, waiting for the app, and its screens. */
abstract class ScreensTest {

    companion object {
        /**
         * The main activity's nav host, passed as hostId for screens of the main graph.
         */
        const val MAIN = R.id.mainHostNavFragment
    }

    lateinit var server: StubServer

    @Before
    fun startServer() {
        // No manifest merger: Picasso's context holder is set up here, as Android would from its manifest.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        server = StubServer()
        server.start(0)
        // ApiClient points at this test's server before any activity is built.
        ApiClient.baseUrl = server.baseUrl()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Runs the main thread, its clock going on, until the condition holds (the server answers on
     * other threads).
     */
    fun waitUntil(what: String, condition: () -> Boolean) {
        // The limit is 30 s of wall time, not looper time; each try moves the looper clock only 20
        // ms.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            // Runs main-thread work that is due. The sleep gives the server's threads time to
            // answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(10)
        }
        // fail throws, so a caller never goes on past a condition that did not hold.
        fail("Timed out waiting for $what")
    }

    /** An app the launcher shows, as the apps the user can lock. */
    fun installLauncherApp(packageName: String, label: String) {
        val info = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                this.packageName = packageName
                name = "$packageName.Main"
                nonLocalizedLabel = label
                applicationInfo = ApplicationInfo().apply { this.packageName = packageName }
            }
        }
        // Only a query for this exact intent (MAIN plus LAUNCHER) returns the app.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info)
    }

    /**
     * MainActivity on the start screen. It starts without a network, so that its splash sends the
     * device, which has no account yet, to the welcome screen; then the network is back.
     */
    fun mainAt(start: Int): MainActivity {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Saved so it can be restored; it may be null.
        val connected = manager.activeNetworkInfo
        val network = shadowOf(manager)
        // A null active network makes the device offline.
        network.setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.waitFor(MAIN, R.id.welcomeFragment)
        // The network is back before any further navigation, so later screens reach the server.
        network.setActiveNetworkInfo(connected)
        // Welcome is already current; navigating to it again would push a second copy.
        if (start != R.id.welcomeFragment) {
            activity.nav(MAIN).navigate(start)
            activity.waitFor(MAIN, start)
        }
        return activity
    }

    /** Digits typed on a number pad. */
    fun NumPadBinding.type(digits: String) {
        val keys = listOf(numButtonRanking0, numButtonRanking1, numButtonRanking2, numButtonRanking3, numButtonRanking4,
            numButtonRanking5, numButtonRanking6, numButtonRanking7, numButtonRanking8, numButtonRanking9)
        // A digit minus '0' is its key index: '7' - '0' = 7. A non-digit gives an index out of
        // range and throws.
        digits.forEach { keys[it - '0'].performClick() }
    }

    fun FragmentActivity.nav(hostId: Int): NavController = Navigation.findNavController(this, hostId)

    /** The screen showing in the host. */
    @Suppress("UNCHECKED_CAST")
    fun <F : Fragment> FragmentActivity.screen(hostId: Int): F =
        supportFragmentManager.findFragmentById(hostId)!!.childFragmentManager.primaryNavigationFragment as F

    fun FragmentActivity.waitFor(hostId: Int, destination: Int) =
        waitUntil(resources.getResourceEntryName(destination)) {
            // A matching destination is not enough: its fragment needs a view before its binding
            // is read.
            nav(hostId).currentDestination?.id == destination && screen<Fragment>(hostId).view != null
        }

    /** The server's account for a method and key: (id, made just now). */
    fun serverAccount(request: AccountRequest) =
        ApiClient.createService(UserService::class.java).createAccount(request).blockingFirst().let { it.data to (it.firstTimeLogin == 1) }

    fun serverPlayers(userId: String) = ApiClient.createService(PlayerService::class.java)
        .getUserPlayersData(JsonObject().apply { addProperty("UserID", userId) }).blockingFirst().players.map { it.player }
}
