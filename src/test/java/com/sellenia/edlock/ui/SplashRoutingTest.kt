/*
 * Launches MainActivity several times against a local stub server and checks where routing lands
 * in three cases: online, offline after a real sign-in, and offline with the stored user id
 * overwritten. A second test stores the id "99" without signing in, goes offline, and waits for
 * sign-up.
 */
package com.sellenia.edlock.ui

import app.settings.PreferenceSettings
import com.sellenia.edlock.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {

    /**
     * Started for each test instance, which also points ApiClient at it, and stopped after each
     * test.
     */
    private val server = startServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun splashRoutesByNetworkAndStoredUser() {
        // Online: the applications screen.
        val online = launchMain { it.standIn(R.id.applicationsFragment) }
        assertEquals(R.id.applicationsFragment, online.nav.currentDestination?.id)

        // Offline with a signed-in user whose players the device kept: the PIN sign-in.
        signIn(server)
        offline()
        val known = launchMain { it.standIn(R.id.lockSignInFragment) }
        waitUntil { known.nav.currentDestination?.id == R.id.lockSignInFragment }
        assertEquals(false, known.nav.currentBackStackEntry!!.arguments!!.getBoolean("isFromUnlock"))

        // Offline with nobody signed in: onboarding.
        PreferenceSettings(RuntimeEnvironment.getApplication()).write("key_user_id", "")
        assertEquals(R.id.welcomeFragment, launchMain().nav.currentDestination?.id)
    }

    @Test
    fun offlineWithAStoredUserButNoKeptPlayersGoesToSignUp() {
        PreferenceSettings(RuntimeEnvironment.getApplication()).write("key_user_id", "99")
        offline()
        val activity = launchMain { it.standIn(R.id.signUpFragment) }
        waitUntil { activity.nav.currentDestination?.id == R.id.signUpFragment }
    }
}
