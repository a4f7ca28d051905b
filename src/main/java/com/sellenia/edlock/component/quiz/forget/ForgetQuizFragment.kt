package com.sellenia.edlock.component.quiz.forget

import app.core.main.switchmap.BaseForgetFragment
import app.quiz.forget.ForgetQuizDirections
import com.sellenia.edlock.R

/** The quiz's forgotten PIN: the right one-time passcode ([BaseForgetFragment]) leads to a new PIN. */
class ForgetQuizFragment : BaseForgetFragment() {

    override fun getFragmentId() = R.id.forgetQuizFragment

    /**
     * Called once the passcode is accepted. The new PIN is set on the next screen.
     */
    override fun onNextClicked() = navigate(ForgetQuizDirections.actionForgetQuizFragmentToLockQuizSignFragment())
}
