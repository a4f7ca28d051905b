package com.sellenia.edlock.component.quiz.splash

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sellenia.edlock.R

/**
 * The ways out of the quiz splash.
 */
class QuizSplashDirections private constructor() {

    /** The quiz welcome leads on to the question; it gets the PIN for its bypass. */
    private class ActionToQuizWelcome(private val password: List<Char>) : NavDirections {
        override fun getActionId() = R.id.action_quizSplashFragment_to_quizWelcomeFragment
        /**
         * A Bundle holds char arrays, not lists, so the PIN is copied into one under "password".
         */
        override fun getArguments() = Bundle().apply { putCharArray("password", password.toCharArray()) }
    }

    companion object {
        fun toQuizWelcome(password: List<Char>): NavDirections = ActionToQuizWelcome(password)

        /** Leaves the quiz for the PIN screen of the quiz graph. */
        fun toHome(): NavDirections = ActionOnlyNavDirections(R.id.action_global_quizUnlockFragment)
    }
}
