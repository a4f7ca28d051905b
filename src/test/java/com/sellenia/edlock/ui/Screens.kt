package com.sellenia.edlock.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.network.ApiClient
import app.repository.PlayerSource
import io.reactivex.schedulers.Schedulers
import org.koin.java.KoinJavaComponent.get
import app.settings.PreferenceSettings
import com.google.gson.JsonParser
import com.sellenia.edlock.R
import com.sellenia.edlock.component.main.MainActivity
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.time.Duration

/** A screen of another part of the app, standing where the route under test arrives. */
class Arrived : Fragment()

/**
 * Starts MainActivity as the launcher does. [beforeStart] gets the main graph as soon as the nav
 * host has it, before the first screen is created, so it can put stand-ins for the destinations
 * of other parts of the app.
 */
fun launchMain(beforeStart: (NavController) -> Unit = {}): MainActivity {
    // Registered before the activity is created so it reaches the host that the layout adds. With
    // recursive false, only fragments of the activity's own manager are seen, not nested ones.
    val app = RuntimeEnvironment.getApplication()
    val hook = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            if (f is NavHostFragment) beforeStart(f.navController)
        }
    }
    val lifecycle = object : Application.ActivityLifecycleCallbacks {
        // onActivityPreCreated is only called from API 29 on, so the hook needs a Robolectric SDK
        // of 29 or above.
        override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
            (activity as FragmentActivity).supportFragmentManager.registerFragmentLifecycleCallbacks(hook, false)
        }
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
    // This is only for this launch: the finally below removes it even when setup throws, so a
    // later launch never runs this beforeStart.
    app.registerActivityLifecycleCallbacks(lifecycle)
    // Picasso takes its context from this provider, and Robolectric only creates providers on
    // request. Without it, Picasso calls on the screens fail.
    Robolectric.setupContentProvider(PicassoProvider::class.java)
    try {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // setup() drives the activity through create, start, postCreate, resume and visible before
        // returning.
        return Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
    } finally {
        app.unregisterActivityLifecycleCallbacks(lifecycle)
    }
}

/** Puts an [Arrived] destination at each id, in place of any screen the graph has there. */
fun NavController.standIn(vararg ids: Int) {
    // addDestination replaces any node with the same id, so the graph's own screen at that id is
    // never created.
    val navigator = navigatorProvider.getNavigator(FragmentNavigator::class.java)
    ids.forEach { id ->
        graph.addDestination(navigator.createDestination().apply {
            this.id = id
            // Arrived has no view, so tests check only the destination id here.
            className = Arrived::class.java.name
        })
    }
}

val MainActivity.nav: NavController
    get() = Navigation.findNavController(this, R.id.mainHostNavFragment)

/** The fragment the main host shows. */
val MainActivity.screen: Fragment?
    get() = (supportFragmentManager.findFragmentById(R.id.mainHostNavFragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

/**
 * With no active network, anything the app checks through ConnectivityManager sees the device as
 * offline for the rest of the test.
 */
fun offline() {
    val context = RuntimeEnvironment.getApplication()
    shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
}

/**
 * idleFor moves the main looper's clock on by this much and runs what falls due. 0 runs only what
 * is already due.
 */
fun idle(seconds: Long = 0) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
}

/** The server stand-in on 127.0.0.1; the app's client calls it from now on. */
fun startServer(): StubServer = StubServer().also {
    // Port 0 takes any free port, so test servers never clash.
    it.start(0)
    ApiClient.baseUrl = it.baseUrl()
}

/** Creates an account on [server] and signs it in on the device; returns its id. */
fun signIn(server: StubServer): String {
    val request = Request.Builder().url(server.baseUrl() + "createAccount")
        .post(RequestBody.create(MediaType.parse("application/json"), """{"Method":"Anonymous"}""")).build()
    // A blocking call on the test thread. It fails on a reply without a body.
    val reply = OkHttpClient().newCall(request).execute().body()!!.string()
    // The reply's "data" holds the new account's id.
    val id = JsonParser.parseString(reply).asJsonObject.get("data").asString
    PreferenceSettings(RuntimeEnvironment.getApplication()).write("key_user_id", id)
    // Signing in also makes the first player the current one, as the sign-in screens do.
    get(PlayerSource::class.java).getCurrentPlayer(id).subscribeOn(Schedulers.io()).blockingFirst()
    return id
}

/** Runs the main looper until [done] holds, for work that comes back from the io threads. */
fun waitUntil(done: () -> Boolean) {
    // Counted in wall-clock time: 30 s at most, after which check fails the test with "timed out".
    val end = System.currentTimeMillis() + 30_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // Each round moves the looper clock 100 ms so delayed main-thread work runs. The sleep
        // gives io threads real time to post their results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}

/** The first view under this one (itself included) that [matches]. */
fun View.find(matches: (View) -> Boolean): View? = when {
    // Depth-first, the view before its children, children in order, so the first match in layout
    // order wins.
    matches(this) -> this
    this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).find(matches) }.firstOrNull()
    else -> null
}

/** The shown view whose text is [text]. */
fun View.withText(text: String): View? = find { it is TextView && it.text.toString() == text && it.isShown }
