/*
 * Runs the app once for a person to look at, with no assertions. The StubServer starts on a free
 * port, and ApiClient is pointed at it before MainActivity is built. The main looper then runs
 * five simulated seconds, and the current destination and the visible texts are printed. The
 * finally block stops the server whether or not the launch throws.
 */
package com.sellenia.edlock

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import app.network.ApiClient
import com.sellenia.edlock.component.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * The start command (README): Robolectric creates App and launches MainActivity as Android's
 * launcher would, against the server stand-in on 127.0.0.1, and prints the screen that shows.
 * Not part of the default test run: `mvn test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val server = StubServer()
        server.start(0)
        ApiClient.baseUrl = server.baseUrl()
        try {
            val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
            // Each idleFor moves the main looper's clock one second and runs what falls due, so
            // posts delayed by up to about five seconds have run before the screen is read.
            repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) }
            val destination = Navigation.findNavController(activity, R.id.mainHostNavFragment).currentDestination
            println("Screen: " + (destination?.label ?: activity.resources.getResourceEntryName(destination!!.id)))
            texts(activity.window.decorView).forEach { println("  " + it) }
        } finally {
            server.stop()
        }
    }

    /**
     * Walks depth first in child order. A view that is not VISIBLE hides its whole subtree, and an
     * EditText or Button counts as a TextView.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
