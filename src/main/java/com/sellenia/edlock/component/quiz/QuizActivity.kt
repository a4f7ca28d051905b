package com.sellenia.edlock.component.quiz

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.quiz.switchmap.QuizPresenter
import app.settings.PreferenceSettings
import app.ui.binding.PlainLayoutBinding
import com.sellenia.edlock.R
import com.sellenia.edlock.data.model.destination.ColorTheme
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.random.Random

/**
 * The quiz host LockController.showQuiz opens for a locked app: activity_quiz holds the quiz
 * graph's NavHost (quizHostNavFragment), and its screens share this activity's view models. The
 * quiz is shown in the theme kept in the settings (a random one for RANDOM); choosing another in
 * the theme dialog shows the quiz again in it.
 */
class QuizActivity : AppCompatActivity(), ThemeListener {

    private val prefs: PreferenceSettings by inject()

    /** The quiz screens' shared view model, told which locked app the answers are for. */
    private val quizPresenter: QuizPresenter by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // prefs.theme is an index into Theme.values(), and an index outside it throws. The style
        // must be set before super.onCreate so the views are inflated with it.
        setTheme(themeStyle(ColorTheme.Theme.values()[prefs.theme]))
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<PlainLayoutBinding>(this, R.layout.activity_quiz)
        // The answers are for this package. It is null when the intent lacks the extra.
        quizPresenter.setLockedAppId(intent.getStringExtra("lock_package_name"))
    }

    /**
     * The theme argument goes unused: onCreate runs again and reads the settings, so the choice
     * must already be saved there. With RANDOM, each recreate draws a new theme.
     */
    override fun onThemeSelected(theme: ColorTheme) = recreate()

    private fun themeStyle(theme: ColorTheme.Theme): Int = when (theme) {
        ColorTheme.Theme.GREEN -> R.style.QuizTheme_Green
        ColorTheme.Theme.PINK -> R.style.QuizTheme_Pink
        ColorTheme.Theme.PURPLE -> R.style.QuizTheme_Purple
        ColorTheme.Theme.BLUE -> R.style.QuizTheme_Blue
        // The index drawn runs from 1 to size - 1, so the first Theme constant is never picked.
        ColorTheme.Theme.RANDOM -> themeStyle(ColorTheme.Theme.values()[Random.nextInt(1, ColorTheme.Theme.values().size)])
    }
}
