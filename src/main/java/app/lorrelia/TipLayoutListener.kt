package app.lorrelia

import android.view.ViewTreeObserver

import androidx.appcompat.widget.AppCompatImageView

import app.databinding.ViewIds

// Starts the hint animation once the tip has been laid out, then stops listening.
class TipLayoutListener(val tipView: LorreLiaView) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Removing itself after the first pass keeps later layouts from starting another animation
     * set.
     */
    override fun onGlobalLayout() {
        tipView.playHintAnimation()
        (tipView.getCachedView(ViewIds.hintThumb) as AppCompatImageView).viewTreeObserver.removeOnGlobalLayoutListener(
                this)
    }
}
