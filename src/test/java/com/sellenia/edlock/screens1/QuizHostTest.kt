/*
 * Follows a locked package into the quiz. With a server account and its first player stored, the
 * intent showQuiz records must name QuizActivity, which is then built from it. Clicks then pass
 * the splash, the welcome screen and three questions until the loading screen shows.
 */
package com.sellenia.edlock.screens1

import app.quiz.switchmap.AnswersAdapter
import app.settings.PreferenceSettings
import com.sellenia.edlock.R
import com.sellenia.edlock.component.quiz.QuizActivity
import com.sellenia.edlock.component.quiz.question.QuizQuestionFragment
import com.sellenia.edlock.component.quiz.splash.QuizSplashFragment
import com.sellenia.edlock.component.quiz.welcome.QuizWelcomeFragment
import com.sellenia.edlock.data.model.destination.question.Answer
import com.sellenia.edlock.data.model.sources.network.user.AccountRequest
import com.sellenia.edlock.utils.LockController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuizHostTest : ScreensTest() {

    private val quizHost = R.id.quizHostNavFragment

    @Test
    fun aLockedPackageOpensTheQuizAtItsSplashAndThreeRightAnswersReachTheLoadingScreen() {
        val prefs = get<PreferenceSettings>(PreferenceSettings::class.java)
        val userId = serverAccount(AccountRequest()).first
        prefs.write("key_user_id", userId)
        prefs.write("key_player_id", serverPlayers(userId).first().id)

        val app = RuntimeEnvironment.getApplication()
        LockController.showQuiz(app, "com.example.game")
        val started = shadowOf(app).nextStartedActivity
        assertEquals(QuizActivity::class.java.name, started.component!!.className)
        val quiz = Robolectric.buildActivity(QuizActivity::class.java, started).setup().get()
        quiz.waitFor(quizHost, R.id.quizSplashFragment)

        val splash = quiz.screen<QuizSplashFragment>(quizHost).binding.button
        // The splash button stays disabled until the first question is ready, so it is polled
        // before the click.
        waitUntil("the first question") { splash.isEnabled }
        splash.performClick()
        quiz.waitFor(quizHost, R.id.quizWelcomeFragment)
        quiz.screen<QuizWelcomeFragment>(quizHost).binding.firstButton.performClick()

        quiz.waitFor(quizHost, R.id.quizQuestionFragment)
        val answers = quiz.screen<QuizQuestionFragment>(quizHost).binding.quizAnswers
        // Each round waits until the adapter holds a right answer still in DEFAULT state, that is,
        // a question not yet answered.
        repeat(3) { round ->
            waitUntil("question ${round + 1}") {
                (answers.adapter as AnswersAdapter).answers.any { it.state == Answer.TypeState.DEFAULT && it.type == Answer.Type.RIGHT }
            }
            // A Robolectric RecyclerView has no view holders until it is measured and laid out. A
            // 1080 by 1920 layout makes the answer rows bind, so findViewHolderForAdapterPosition
            // can return one.
            answers.measure(0, 0)
            answers.layout(0, 0, 1080, 1920)
            // The wait above guarantees a RIGHT answer exists, so indexOfFirst does not return -1
            // here.
            val right = (answers.adapter as AnswersAdapter).answers.indexOfFirst { it.type == Answer.Type.RIGHT }
            (answers.findViewHolderForAdapterPosition(right) as AnswersAdapter.AnswerHolder).binding.questionLayout.performClick()
        }
        quiz.waitFor(quizHost, R.id.loadingFragment)
    }
}
