package com.sellenia.edlock.component.quiz.splash

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Checks every tick whether the first question has loaded; the start button is enabled from then
 * on, and the timer stops then or when the splash's view is gone.
 */
class SplashTimerObserver(private val fragment: QuizSplashFragment) : Observer<Long> {

    private var disposable: Disposable? = null

    override fun onSubscribe(d: Disposable) {
        disposable = d
        // Off from the start, so the quiz cannot begin before the first question is there.
        fragment.binding.button.isEnabled = false
    }

    override fun onNext(t: Long) {
        // Once the view is gone the binding must not be touched, so only the timer is stopped.
        if (fragment.view == null) disposable?.dispose()
        else if (fragment.quizPresenter.question.value != null) {
            fragment.binding.button.isEnabled = true
            disposable?.dispose()
        }
    }

    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}
