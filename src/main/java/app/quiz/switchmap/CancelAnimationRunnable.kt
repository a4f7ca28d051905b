package app.quiz.switchmap

import it.sephiroth.android.library.xtooltip.Tooltip

internal class CancelAnimationRunnable(private val tooltip: Tooltip) : Runnable {
    override fun run() {
        // The safe call does nothing when the tooltip floats no more.
        tooltip.floatingAnimator?.cancel()
    }
}
