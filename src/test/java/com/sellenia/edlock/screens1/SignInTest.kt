/*
 * Sign-in screens of the main graph. Email sign-in checks for empty fields before signing in and
 * setting the device PIN. Reset password checks the address format and then asks the server for a
 * passcode, which a signed-out device gets only for an address the server knows.
 */
package com.sellenia.edlock.screens1

import app.settings.PreferenceSettings
import com.sellenia.edlock.R
import com.sellenia.edlock.component.signin.LockSignInFragment
import com.sellenia.edlock.component.signin.ResetPasswordFragment
import com.sellenia.edlock.component.signin.SignInFragment
import com.sellenia.edlock.data.model.sources.network.user.AccountRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInTest : ScreensTest() {

    /**
     * A getter, so Koin is asked for PreferenceSettings at each use.
     */
    private val prefs get() = get<PreferenceSettings>(PreferenceSettings::class.java)

    @Test
    fun emailSignInRefusesEmptyFieldsThenSetsThePinOfThisDevice() {
        // The account exists only on the server; mainAt then starts a device that has none.
        val (userId, _) = serverAccount(AccountRequest(AccountRequest.Method.Email, email = "ann@example.org"))
        val activity = mainAt(R.id.signInFragment)
        val signIn = activity.screen<SignInFragment>(MAIN).binding
        signIn.loginButton.performClick()
        // Both fields are checked on the same click, and both errors show at once.
        assertEquals(activity.getString(R.string.error_field_empty), signIn.emailLayout.error)
        assertEquals(activity.getString(R.string.error_field_empty), signIn.passwordLayout.error)

        signIn.emailInput.setText("ann@example.org")
        signIn.passwordInput.setText("secret1")
        signIn.loginButton.performClick()
        activity.waitFor(MAIN, R.id.lockSignInFragment)
        val lock = activity.screen<LockSignInFragment>(MAIN).binding
        // Typed twice: once to enter the PIN, once to confirm it.
        lock.toolbarInclude.type("2580"); lock.confirmButton.performClick()
        lock.toolbarInclude.type("2580"); lock.confirmButton.performClick()

        activity.waitFor(MAIN, R.id.applicationsFragment)
        assertEquals(userId, prefs.getUserId())
        assertEquals("2580", prefs.getNumPassword())
    }

    @Test
    fun resetPasswordSendsAOneTimePasscodeToAWellFormedAddress() {
        val activity = mainAt(R.id.resetPasswordFragment)
        prefs.write("key_user_id", serverAccount(AccountRequest()).first)
        val reset = activity.screen<ResetPasswordFragment>(MAIN).binding
        reset.emailInput.setText("ann@")
        reset.resetButton.performClick()
        // An address with nothing after the @ is refused on the click itself, before any wait.
        assertEquals(activity.getString(R.string.error_email_incorrect), reset.emailSectionLayout.error)

        reset.emailInput.setText("ann@example.org")
        reset.resetButton.performClick()
        // The screen closes once the request is accepted; only then is the server asked for the
        // issued code.
        waitUntil("the screen to close") { activity.nav(MAIN).currentDestination?.id != R.id.resetPasswordFragment }
        assertNotNull(server.issuedPasscode("ann@example.org"))
    }

    /**
     * No user id is stored here, so the device is signed out; the server holds one email account.
     */
    @Test
    fun aSignedOutResetSendsACodeToAKnownAddressOnly() {
        serverAccount(AccountRequest(AccountRequest.Method.Email, email = "kim@example.org"))
        val activity = mainAt(R.id.resetPasswordFragment)
        val reset = activity.screen<ResetPasswordFragment>(MAIN).binding
        reset.emailInput.setText("nobody@example.org")
        reset.resetButton.performClick()
        // An address the server does not know gets error_code_not_sent after the server answers.
        waitUntil("the refusal") { reset.emailSectionLayout.error == activity.getString(R.string.error_code_not_sent) }
        reset.emailInput.setText("kim@example.org")
        reset.resetButton.performClick()
        waitUntil("the code") { server.issuedPasscode("kim@example.org") != null }
    }
}
