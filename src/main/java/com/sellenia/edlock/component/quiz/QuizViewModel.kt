package com.sellenia.edlock.component.quiz

import android.app.Application
import app.switchmap.base.BaseViewModel
import app.switchmap.base.SingleLiveEvent

/**
 * State the quiz host shares with its screens: the event that sends the quiz to its home screen.
 */
class QuizViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Held in the activity-shared view model, so any quiz screen can post it.
     */
    val startLiveData = SingleLiveEvent<Boolean>()
}
