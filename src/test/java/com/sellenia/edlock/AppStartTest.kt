/*
 * Robolectric tests of app start. The first checks that the process's application object, and what
 * App.appContext() returns, are App. The second launches the main activity offline with a stored
 * user id and checks for the drawer, a non-empty menu and the splash as the current screen. That
 * test swaps RxJava's io scheduler, so resetRx runs after every test to remove the hook.
 */
package com.sellenia.edlock

import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import app.settings.PreferenceSettings
import com.sellenia.edlock.application.App
import com.sellenia.edlock.component.menu.MenuFragment
import com.sellenia.edlock.component.splash.SplashFragment
import com.sellenia.edlock.ui.launchMain
import com.sellenia.edlock.ui.nav
import com.sellenia.edlock.ui.offline
import com.sellenia.edlock.ui.screen
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun appStartsAsTheManifestApplication() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        assertTrue(App.appContext() is App)
    }

    /** Offline with a stored user the splash waits for the player, which here never comes. */
    @Test
    fun launcherShowsTheDrawerAndTheSplash() {
        offline()
        PreferenceSettings(RuntimeEnvironment.getApplication()).write("key_user_id", "1")
        // Every request for the io scheduler gets a new TestScheduler that nothing advances, so
        // work scheduled on io never runs during this test.
        RxJavaPlugins.setIoSchedulerHandler { TestScheduler() }

        val activity = launchMain()

        assertTrue(activity.findViewById<DrawerLayout>(R.id.mainDrawer) != null)
        val menu = activity.supportFragmentManager.findFragmentById(R.id.mainNavContainer) as MenuFragment
        assertTrue(menu.requireView().findViewById<RecyclerView>(R.id.menuItems).adapter!!.itemCount > 0)
        assertTrue(activity.screen is SplashFragment)
        assertEquals(R.id.splashFragment, activity.nav.currentDestination?.id)
    }
}
