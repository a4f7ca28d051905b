/*
 * Supplies an argument-free navigation action from the forget-quiz screen to the lock-quiz sign
 * screen, reached only through the companion.
 */
package app.quiz.forget

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sellenia.edlock.R

class ForgetQuizDirections private constructor() {
    companion object Companion {
        fun actionForgetQuizFragmentToLockQuizSignFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_forgetQuizFragment_to_lockQuizSignFragment)
    }
}
