/*
 * Checks what a signed-out user reaches from the welcome screen and the drawer's legal links. Each
 * test starts signed out and launches the main activity, then drives the navigation controller and
 * reads its current destination after draining pending work. The terms and privacy test loads both
 * pages in the in-app WebView. It then registers an activity for the terms link and expects that
 * link to go out as a custom-tab intent.
 */
package com.sellenia.edlock.ui

import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.webkit.WebView
import com.sellenia.edlock.R
import com.sellenia.edlock.data.model.destination.menu.MenuType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The screens a signed-out user reaches from the splash and the drawer menu. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    /**
     * Runs before every test, so no test starts signed in.
     */
    @Before
    fun signedOut() = offline()

    @Test
    fun welcomeLeadsToSignUpAndSignIn() {
        // The lambda passes both sign-up and sign-in destination ids to standIn before the checks.
        val activity = launchMain { it.standIn(R.id.signUpFragment, R.id.signInFragment) }
        assertEquals(R.id.welcomeFragment, activity.nav.currentDestination?.id)

        activity.findViewById<View>(R.id.welcomeAccept).performClick()
        idle()
        assertEquals(R.id.signUpFragment, activity.nav.currentDestination?.id)
        // A sign-up reached from the welcome button is not a social one.
        assertFalse(activity.nav.currentBackStackEntry!!.arguments!!.getBoolean("isSocial"))

        // Back returns to the welcome screen, so its sign-in button can be clicked.
        activity.onBackPressed()
        idle()
        activity.findViewById<View>(R.id.welcomeSignIn).performClick()
        idle()
        assertEquals(R.id.signInFragment, activity.nav.currentDestination?.id)
    }

    /** With no browser the in-app page opens; with one, the link goes to it as a custom tab. */
    @Test
    fun termsAndPrivacyOpenTheWebPage() {
        val activity = launchMain()
        activity.navigateTo(MenuType.TERMS)
        // Lets pending work run so the WebView has loaded its page.
        idle(1)
        assertEquals(R.id.webFragment, activity.nav.currentDestination?.id)
        val web = activity.findViewById<WebView>(R.id.webView)
        assertEquals("https://app.example/termsterms.html", shadowOf(web).lastLoadedUrl)

        activity.navigateTo(MenuType.PRIVACY)
        idle(1)
        assertEquals("https://app.example/privacy", shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        val browse = Intent(Intent.ACTION_VIEW, Uri.parse("https://legal.example/terms"))
        // Once an activity resolves the link, TERMS stops using the in-app page.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(browse, ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        activity.navigateTo(MenuType.TERMS)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Uri.parse("https://legal.example/terms"), opened.data)
        // The custom tabs session extra marks the intent as a custom tab rather than a plain view.
        assertTrue(opened.hasExtra("android.support.customtabs.extra.SESSION"))
        // Exactly one activity was started.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
