package app.quiz.switchmap

import com.sellenia.edlock.component.quiz.question.QuizQuestionFragment

internal class ShowTipRunnable(private val fragment: QuizQuestionFragment) : Runnable {
    override fun run() {
        // With no tooltip nothing is shown or scheduled.
        fragment.tooltip?.run {
            show(
                fragment.binding.rootConstraint,
                fragment.tooltipPosition,
                fragment.tooltipBottom
            )
            // stop the tooltip's floating animation after two seconds
            fragment.handler.postDelayed(
                CancelAnimationRunnable(this),
                2000L
            )
        }
        // The current tip's use is still saved even when no tooltip was shown.
        fragment.viewModel.tip?.run { fragment.viewModel.saveTipUsage(id) }
    }
}
