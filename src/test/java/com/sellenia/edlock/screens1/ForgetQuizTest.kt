/*
 * Two flows of the forgotten PIN, both using ScreensTest's server and wait helpers. In the quiz,
 * LockController.showQuiz starts QuizActivity, which the test builds from the recorded intent and
 * moves to the forget screen; after the passcode, a PIN typed twice is stored and the quiz
 * finishes with a success broadcast. In the main graph, the right code moves on to
 * lockSignInFragment.
 */
package com.sellenia.edlock.screens1

import app.settings.PreferenceSettings
import com.sellenia.edlock.R
import com.sellenia.edlock.component.forget.ForgetFragment
import com.sellenia.edlock.component.quiz.QuizActivity
import com.sellenia.edlock.component.quiz.forget.ForgetQuizFragment
import com.sellenia.edlock.component.quiz.forget.LockQuizSignFragment
import com.sellenia.edlock.data.model.sources.network.user.AccountRequest
import com.sellenia.edlock.utils.LockController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The forgotten PIN, of the quiz and of the main graph: reset through a one-time passcode sent by e-mail. */
@RunWith(RobolectricTestRunner::class)
class ForgetQuizTest : ScreensTest() {

    private val quizHost = R.id.quizHostNavFragment

    @Test
    fun aForgottenPinTakesTheOneTimePasscodeAfterEmptyAndWrongOnesAreRefusedThenANewPinLetsTheAppThrough() {
        val prefs = get<PreferenceSettings>(PreferenceSettings::class.java)
        // A default account is made on the server and its id stored, so the app runs as that
        // signed-in user.
        prefs.write("key_user_id", serverAccount(AccountRequest()).first)
        val app = RuntimeEnvironment.getApplication()
        LockController.showQuiz(app, "com.example.game")
        // showQuiz only starts an activity, so the test builds QuizActivity from the intent
        // Robolectric recorded, with its extras.
        val quiz = Robolectric.buildActivity(QuizActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        quiz.waitFor(quizHost, R.id.quizSplashFragment)
        quiz.nav(quizHost).navigate(R.id.forgetQuizFragment)
        quiz.waitFor(quizHost, R.id.forgetQuizFragment)

        val forget = quiz.screen<ForgetQuizFragment>(quizHost).binding
        forget.loginEditText.setText("kim@example.org")
        forget.loginButton.performClick()
        waitUntil("the code") { server.issuedPasscode("kim@example.org") != null }
        val code = server.issuedPasscode("kim@example.org")
        // With the code field loginEdit still empty, the confirm is refused at once, so the error
        // is read without waiting.
        forget.closeButton.performClick()
        assertEquals(quiz.getString(R.string.error_field_empty), forget.loginEdit.error)
        // Picks a code sure to differ from the issued one: if the issued code is 000000 the test
        // types 000001, otherwise 000000.
        forget.loginEdit.setText(if (code == "000000") "000001" else "000000")
        forget.closeButton.performClick()
        // A wrong code needs the server's answer, so the error is polled for.
        waitUntil("the wrong code refused") { forget.loginEdit.error == quiz.getString(R.string.error_code_wrong) }
        forget.loginEdit.setText(code)
        forget.closeButton.performClick()

        quiz.waitFor(quizHost, R.id.lockQuizSignFragment)
        val lock = quiz.screen<LockQuizSignFragment>(quizHost).binding
        // The PIN is entered and then confirmed; the assertions below read it back from the
        // preferences.
        lock.toolbarInclude.type("1357"); lock.confirmButton.performClick()
        lock.toolbarInclude.type("1357"); lock.confirmButton.performClick()
        waitUntil("the app let through") { quiz.isFinishing }
        assertEquals("1357", prefs.getNumPassword())
        assertEquals("LOCK_SERVICE_SUCCESS_QUIZ", shadowOf(app).broadcastIntents.last().action)
    }

    @Test
    fun theMainForgetScreenGoesOnToThePinOnlyWithTheRightCode() {
        // mainAt runs first because its splash must see a device with no account; the user id is
        // stored only afterwards.
        val activity = mainAt(R.id.forgetFragment)
        get<PreferenceSettings>(PreferenceSettings::class.java).write("key_user_id", serverAccount(AccountRequest()).first)
        val forget = activity.screen<ForgetFragment>(MAIN).binding
        forget.loginEditText.setText("kim@example.org")
        forget.loginButton.performClick()
        waitUntil("the code") { server.issuedPasscode("kim@example.org") != null }
        val code = server.issuedPasscode("kim@example.org")!!
        forget.loginEdit.setText(if (code == "000000") "000001" else "000000")
        forget.closeButton.performClick()
        waitUntil("the wrong code refused") { forget.loginEdit.error == activity.getString(R.string.error_code_wrong) }
        forget.loginEdit.setText(code)
        forget.closeButton.performClick()
        activity.waitFor(MAIN, R.id.lockSignInFragment)
        assertFalse(activity.nav(MAIN).currentBackStackEntry!!.arguments!!.getBoolean("isFromUnlock"))
    }
}
