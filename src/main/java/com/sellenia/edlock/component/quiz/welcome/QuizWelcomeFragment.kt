package com.sellenia.edlock.component.quiz.welcome

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import app.core.main.ui.quiz.welcome.QuizWelcomeHandler
import app.ui.binding.QuizWelcomeBinding
import com.sellenia.edlock.R
import com.sellenia.edlock.base.view.BindingFragment

/**
 * The quiz's greeting (an emoji and a greeting of the day): the first button starts the question,
 * the second leaves the locked app for the home screen, the menu button picks the theme.
 */
class QuizWelcomeFragment : BindingFragment<QuizWelcomeBinding>(), QuizWelcomeHandler {

    override fun bindingLayout() = R.layout.fragment_quiz_welcome

    override fun destinationId() = R.id.quizWelcomeFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setQuizHandler(this)
        binding.floatingButton.setOnClickListener {
            navigate(ActionOnlyNavDirections(R.id.action_quizWelcomeFragment_to_themeDialog))
        }
    }

    override fun onFirstButtonClick() =
        navigate(ActionOnlyNavDirections(R.id.action_quizWelcomeFragment_to_quizQuestionFragment))

    override fun onSecondButtonClick() {
        // The home screen needs NEW_TASK from here. Finishing the quiz leaves the locked app
        // behind the home screen.
        startActivity(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        activity?.finish()
    }
}
