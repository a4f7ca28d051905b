package com.sellenia.edlock.component.quiz.forget

import app.core.main.switchmap.BaseSwitchFragment
import app.quiz.forget.ForgetQuizDirections
import com.sellenia.edlock.R

/** The quiz's forgotten PIN: the right one-time passcode ([BaseSwitchFragment]) leads to a new PIN. */
class ForgetQuizFragment : BaseSwitchFragment() {

    override fun getFragmentId() = R.id.forgetQuizFragment

    override fun onNextClicked() = navigate(ForgetQuizDirections.actionForgetQuizFragmentToLockQuizSignFragment())
}
