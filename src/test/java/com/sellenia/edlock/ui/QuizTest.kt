/*
 * Plays the quiz screens against a local stub server with a signed-in player. Helpers reach the
 * current question fragment through the quiz's NavHostFragment and treat the answer list's visible
 * rows as the choices. They answer right or wrong by looking up the shown question in `right`, and
 * read the SoundFeedback pool to check which sounds played. The tests cover a full run from splash
 * to the loading screen, the topic tip and mastered dialog, the quiz menu and theme dialog, tip
 * rotation between sessions, and question order. The tests repeatedly wait for a state and drain
 * the main looper, because loading and animations finish later.
 */
package com.sellenia.edlock.ui

import android.content.Context
import android.media.SoundPool
import android.os.Vibrator
import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.data.freshDatabase
import app.settings.PreferenceSettings
import com.sellenia.edlock.R
import com.sellenia.edlock.component.quiz.QuizActivity
import com.sellenia.edlock.component.quiz.question.QuizQuestionFragment
import com.squareup.picasso.PicassoProvider
import com.sellenia.edlock.data.model.destination.ColorTheme
import com.sellenia.edlock.data.model.destination.enums.TipQuiz
import e.a.a.m.feedback.impl.SoundFeedback
import it.sephiroth.android.library.xtooltip.Tooltip
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class QuizTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own server, stopped in
     * stopServer().
     */
    private val server = startServer()
    private val context = RuntimeEnvironment.getApplication()

    /** The right answer of each question of the player's topic (stubs/data/questions.json). */
    private val right = mapOf("2 + 3 = ?" to "5", "7 + 8 = ?" to "15", "9 + 9 = ?" to "18", "12 + 6 = ?" to "18")

    @After
    fun stopServer() = server.stop()

    private fun launchQuiz(): QuizActivity {
        // Registers Picasso's provider before the activity is built.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        return Robolectric.buildActivity(QuizActivity::class.java).setup().get()
    }

    private val QuizActivity.host
        get() = supportFragmentManager.findFragmentById(R.id.quizHostNavFragment) as NavHostFragment

    private val QuizActivity.nav: NavController
        get() = host.navController

    /**
     * The primary navigation fragment of the host is the question screen on show.
     */
    private fun QuizActivity.question() = host.childFragmentManager.primaryNavigationFragment as QuizQuestionFragment

    /** From the quiz's welcome screen on to the question, as its first button does. */
    private fun QuizActivity.toQuestion() {
        // Navigates directly instead of clicking the welcome screen's button.
        nav.navigate(R.id.action_quizWelcomeFragment_to_quizQuestionFragment)
        idle()
        nextQuestion()
    }

    /**
     * Counts only rows whose layout is visible, because the hint hides rows instead of removing
     * them.
     */
    private fun QuizActivity.answers() = findViewById<RecyclerView>(R.id.quizAnswers).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.questionLayout).visibility == View.VISIBLE }
    }

    /**
     * Ready once the hint is unblocked and all three choices show.
     */
    private fun QuizActivity.nextQuestion() = waitUntil { !question().hintBlocked && answers().size == 3 }

    private fun QuizActivity.answer(correct: Boolean) {
        val text = findViewById<TextView>(R.id.quizTextQuestion).text.toString()
        // For "2 + 3 = ?" with correct = true this clicks the row reading "5". With false it
        // clicks the first visible row not reading "5".
        answers().first { (it.findViewById<TextView>(R.id.questionName).text == right[text]) == correct }
            .findViewById<View>(R.id.questionLayout).performClick()
        idle()
    }

    /**
     * `screen` defaults to the current question. The last checks pass a fragment captured earlier,
     * because after the final answer navigation has moved on to loading.
     */
    private fun QuizActivity.played(sound: Int, screen: QuizQuestionFragment = question()): Boolean {
        val player = screen.speechPlayer as SoundFeedback
        // soundPool is private in SoundFeedback, so it is read by reflection to reach its shadow.
        val pool = SoundFeedback::class.java.getDeclaredField("soundPool").apply { isAccessible = true }.get(player) as SoundPool
        return shadowOf(pool).wasResourcePlayed(sound)
    }

    /** From the splash to the question, then answers right and wrong, the hint and the end. */
    @Test
    fun quizRunsFromSplashThroughAnswersAndHintToLoading() {
        signIn(server)
        val host = launchQuiz()
        val start = host.findViewById<View>(R.id.skipButton)
        // The start button is enabled only once loading is done.
        waitUntil { start.isEnabled }
        start.performClick()
        idle()
        assertEquals(R.id.quizWelcomeFragment, host.nav.currentDestination?.id)

        host.toQuestion()

        host.findViewById<View>(R.id.quizHint).performClick()
        idle()
        // The hint leaves one choice, the right one.
        assertEquals(1, host.answers().size)
        assertTrue(host.played(R.raw.hint))
        // A second call on the same question, with no wrong answer left to hide, returns.
        val (model, shown) = host.question().let { it.viewModel to it.adapter.answers }
        // Runs on a daemon thread joined for at most 5 s, so a hang fails the next assertion
        // instead of stalling the test run.
        val again = thread(isDaemon = true) { model.hideWrongAnswers(shown) }
        again.join(5000)
        assertTrue(!again.isAlive)

        host.answer(correct = true)
        assertTrue(host.played(R.raw.correct))
        // A right answer vibrates for 150 ms.
        assertEquals(150L, shadowOf(context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).milliseconds)
        // One right answer out of three needed.
        assertEquals(context.getString(R.string.quiz_progress_count, 1, 3), host.findViewById<TextView>(R.id.quizProgressCount).text)

        host.nextQuestion()
        host.answer(correct = false)
        assertTrue(host.played(R.raw.wrong))
        // A wrong answer leaves the count at 1.
        assertEquals(context.getString(R.string.quiz_progress_count, 1, 3), host.findViewById<TextView>(R.id.quizProgressCount).text)

        // Kept so the success sound can still be checked after the screen leaves the question.
        val screen = host.question()
        // Two more right answers make three, which ends the quiz.
        repeat(2) {
            host.nextQuestion()
            host.answer(correct = true)
        }
        assertTrue(host.played(R.raw.success, screen))
        assertEquals(R.id.loadingFragment, host.nav.currentDestination?.id)

        // Loading: the skip button after a second, then the app is let through.
        val skip = host.findViewById<View>(R.id.skipButton)
        // The skip button starts invisible on the loading screen.
        assertEquals(View.INVISIBLE, skip.visibility)
        idle(1)
        assertEquals(View.VISIBLE, skip.visibility)
        idle(1)
        // Once loading ends, the success broadcast is sent and the activity finishes.
        assertTrue(shadowOf(context).broadcastIntents.any { it.action == "LOCK_SERVICE_SUCCESS_QUIZ" })
        assertTrue(host.isFinishing)
    }

    /** Answers for every question of the player's topic, so the server counts it mastered. */
    private fun mastered(user: String) {
        val player = PreferenceSettings(context).getPlayerId()
        // Posts one answer for each of the question ids 101 to 104 to the stub's insertOutput,
        // under the id "<user>_<player>".
        listOf(101, 102, 103, 104).forEach {
            val body = """{"UserID":"${user}_$player","Answers":"$it,x,2020-01-01T00:00Z,1000,1,${it}a,,s"}"""
            OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "insertOutput")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build()).execute().close()
        }
    }

    /** The topic tip, the mastered dialog after a right answer, and the quiz menu with its theme dialog. */
    @Test
    fun tipMasteredDialogAndQuizMenu() {
        // signIn returns the user name that the posted answers are filed under.
        mastered(signIn(server))
        val host = launchQuiz()
        host.nav.navigate(R.id.action_quizSplashFragment_to_quizWelcomeFragment)
        idle()
        host.toQuestion()

        // Lets the tooltip appear; the second wait after it lets its floating animation stop.
        idle(2)
        val tooltip: Tooltip = host.question().tooltip!!
        assertTrue(tooltip.isShowing)
        idle(2)
        assertTrue(tooltip.floatingAnimator?.isRunning != true)

        host.answer(correct = true)
        // The mastered dialog appears after the right answer and names the topic "Addition".
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val achieved = ShadowDialog.getLatestDialog()
        assertNotNull(achieved.window!!.decorView.withText("Addition"))
        // The dialog has closed by itself within this wait.
        idle(5)
        assertTrue(!achieved.isShowing)

        host.findViewById<View>(R.id.dialogMenu).performClick()
        idle()
        val menu = ShadowDialog.getLatestDialog()
        // The sound item turns sound off right away, with no looper drain needed.
        menu.findViewById<View>(R.id.menuSound).performClick()
        assertTrue(!PreferenceSettings(context).isSoundEnabled)
        menu.findViewById<View>(R.id.menuTheme).performClick()
        idle()
        assertEquals(R.id.themeDialog, host.nav.currentDestination?.id)
        // The click goes to the row holding the "Green theme" label, not the label itself.
        ShadowDialog.getLatestDialog().window!!.decorView.withText("Green theme")!!.let { it.parent as View }.performClick()
        idle()
        assertEquals(ColorTheme.Theme.GREEN.ordinal, PreferenceSettings(context).theme)
    }

    /** From the splash on to the welcome screen of a new session. */
    private fun welcome() = launchQuiz().apply {
        nav.navigate(R.id.action_quizSplashFragment_to_quizWelcomeFragment)
        idle()
    }

    private fun session() = welcome().apply { toQuestion() }

    /** The tip a session showed is left out of the next one, so another tip gets its turn. */
    @Test
    fun aSecondSessionShowsAnotherTip() {
        freshDatabase() // no tip shown yet, whatever tests ran before
        signIn(server)
        // Runs two sessions in turn. Each waits for its tooltip, answers once, and records the tip
        // the next question carries.
        val tips = (1..2).map {
            val host = session()
            waitUntil { host.question().tooltip?.isShowing == true }
            host.answer(correct = true)
            host.nextQuestion()
            host.question().viewModel.tip?.name
        }
        // The first session shows the topic tip; the second must show another one.
        assertEquals(TipQuiz.TOPIC.name, tips[0])
        assertNotEquals(tips[0], tips[1])
    }

    /** Each answer moves the player on, so a session walks through the topic's questions in turn. */
    @Test
    fun aSessionAsksTheTopicsQuestionsInTurn() {
        signIn(server)
        val host = session()
        // Answers each of four questions wrong and records its text before answering.
        val asked = (1..4).map {
            host.nextQuestion()
            host.findViewById<TextView>(R.id.quizTextQuestion).text.toString().also { host.answer(correct = false) }
        }
        // mapOf keeps insertion order, so this is the topic's question order.
        assertEquals(right.keys.toList(), asked)
    }

    /** The theme list shows every swatch and checks only the current theme. */
    @Test
    fun themeListShowsEverySwatchAndChecksTheCurrentTheme() {
        signIn(server)
        // Set before the quiz opens, so the list checks green.
        PreferenceSettings(context).theme = ColorTheme.Theme.GREEN.ordinal
        val host = welcome()
        host.findViewById<View>(R.id.dialogMenu).performClick()
        idle()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.themeColors)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // Five swatches are shown, one per row.
        assertEquals(5, rows.count { it.findViewById<View>(R.id.themeImage).isShown })
        assertEquals(listOf("Green theme"), rows.filter { it.findViewById<View>(R.id.themeChecked).isShown }
            .map { it.findViewById<TextView>(R.id.themeName).text.toString() })
    }
}
