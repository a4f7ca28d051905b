package app.quiz.switchmap

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sellenia.edlock.R

/**
 * The ways out of the quiz question.
 */
class QuizQuestionDirections private constructor() {
    /**
     * Each call builds a new direction with no arguments, carrying only the action id.
     */
    companion object {
        /** The quiz is done: on to the loading screen that lets the app through. */
        fun actionFinishQuiz(): NavDirections = ActionOnlyNavDirections(R.id.action_global_loadingFragment)
    }
}
