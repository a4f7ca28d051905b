/*
 * Shows the quiz splash screen, which moves to the quiz welcome screen when its button is pressed
 * and to home whenever the view model's start live data emits. On view creation it asks the
 * presenter for the next question, passing 0L, and starts a one-second tick stream handed to a
 * SplashTimerObserver that holds this fragment. Both the view model and the presenter come from
 * Koin's sharedViewModel, so they are scoped to the host activity rather than to this fragment.
 */
package com.sellenia.edlock.component.quiz.splash

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.sellenia.edlock.R
import com.sellenia.edlock.component.quiz.QuizViewModel
import app.quiz.switchmap.QuizPresenter
import com.sellenia.edlock.core.base.BaseFragment
import app.ui.binding.ButtonOnlyBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.concurrent.TimeUnit

class QuizSplashFragment : BaseFragment<ButtonOnlyBinding, QuizViewModel>() {

    override val navigationId: Int
        get() = R.id.quizSplashFragment

    override val layoutId: Int
        get() = R.layout.fragment_quiz_splash

    override val titleId: Int?
        get() = null

    override val viewModel by sharedViewModel<QuizViewModel>()
    internal val quizPresenter by sharedViewModel<QuizPresenter>()

    override fun observeViewModel() {
        with(viewModel) {
            // Any value posted here sends the user home, whatever it holds; the observer follows
            // the fragment's lifecycle, not the view's.
            startLiveData.observe(this@QuizSplashFragment, Observer {
                navigateToHome()
            })
        }
    }

    private fun navigateToQuizWelcome() {
        // Passes the stored numeric password on to the quiz welcome screen as a list.
        navigate(QuizSplashDirections.toQuizWelcome(quizPresenter.prefs.numPassword.toList()))
    }

    private fun navigateToHome() {
        navigate(QuizSplashDirections.toHome())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        quizPresenter.loadNextQuestion(0L)
        binding.button.setOnClickListener { navigateToQuizWelcome() }
        // The first tick comes one second after subscribing and then every second, all delivered
        // on the main thread.
        Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(SplashTimerObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
