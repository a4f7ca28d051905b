package com.sellenia.edlock.component.quiz.unlock

import androidx.navigation.ActionOnlyNavDirections
import com.sellenia.edlock.R
import com.sellenia.edlock.utils.LockController
import e.a.a.switchmap.BaseFragment

/**
 * Bypassing the quiz: the PIN lets the locked app through; the label under the pad is for a
 * forgotten PIN.
 */
class QuizUnlockFragment : BaseFragment() {

    override fun getFragmentId() = R.id.quizUnlockFragment

    /**
     * Back stays allowed here.
     */
    override val isBackAllowed: Boolean
        get() = true

    /**
     * LockController learns the app is unlocked before the quiz activity closes.
     */
    override fun onUnlockFinished() {
        activity?.let {
            LockController.onUnlocked(it)
            it.finish()
        }
    }

    /**
     * The label under the pad leads to the forgotten-PIN passcode.
     */
    override fun navigateToNext() = navigate(ActionOnlyNavDirections(R.id.forgetQuizFragment))
}
