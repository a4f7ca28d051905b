/*
 * Links an email account to the device's signed-in user. A passcode is requested for the address,
 * empty and wrong codes are refused, and the right code leaves the screen after storing the email
 * and switching the stored user id.
 */
package com.sellenia.edlock.screens1

import app.settings.PreferenceSettings
import com.sellenia.edlock.R
import com.sellenia.edlock.component.link.LinkAccountFragment
import com.sellenia.edlock.data.model.sources.network.user.AccountRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LinkAccountTest : ScreensTest() {

    @Test
    fun aRightPasscodeLinksTheEmailAccountAfterEmptyAndWrongOnesAreRefused() {
        val prefs = get<PreferenceSettings>(PreferenceSettings::class.java)
        val activity = mainAt(R.id.linkAccountFragment)
        // Stored after mainAt, whose splash must find no account on the device.
        prefs.write("key_user_id", serverAccount(AccountRequest()).first)
        val link = activity.screen<LinkAccountFragment>(MAIN).binding
        link.emailInput.setText("leo@example.org")
        link.sendCodeButton.performClick()
        waitUntil("the code") { server.issuedPasscode("leo@example.org") != null }
        val code = server.issuedPasscode("leo@example.org")

        // Submitting with the code empty is refused without waiting on the server, so the error is
        // checked at once.
        link.submitButton.performClick()
        assertEquals(activity.getString(R.string.error_field_empty), link.codeLayout.error)
        link.codeInput.setText(if (code == "000000") "000001" else "000000")
        link.submitButton.performClick()
        waitUntil("the wrong code refused") { link.codeLayout.error == activity.getString(R.string.error_code_wrong) }

        link.codeInput.setText(code)
        link.submitButton.performClick()
        waitUntil("the link") { activity.nav(MAIN).currentDestination?.id != R.id.linkAccountFragment }
        assertEquals("leo@example.org", prefs.email)
        // Asking the server for the email account now returns its existing id, which must match
        // the device's user id.
        assertEquals(serverAccount(AccountRequest(AccountRequest.Method.Email, email = "leo@example.org")).first, prefs.getUserId())
    }
}
