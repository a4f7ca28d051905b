/*
 * Inflates a hint tip layout into this RelativeLayout, shows the app name, and waits for the thumb
 * image's first global layout before starting the hint animation, because the slide distance
 * depends on measured widths. The shown TipLayoutListener calls playHintAnimation and then
 * unregisters itself, so the animation starts once per registration. Child views are reached
 * through getCachedView, which looks up each id only once.
 */
package app.lorrelia

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.sellenia.edlock.R

import app.databinding.ViewIds

class LorreLiaView : RelativeLayout {

  private var handAnimator: ObjectAnimator? = null
  private var thumbAnimator: ObjectAnimator? = null
  private var alphaAnimator: ObjectAnimator? = null

  /**
   * Maps view ids to found children and is created lazily on the first getCachedView call.
   */
  private var viewCache: HashMap<Int, View>? = null

  constructor(context: Context) : super(context) {
    LayoutInflater.from(context).inflate(R.layout.layout_hint_tip, this)

    (getCachedView(ViewIds.hintThumb) as AppCompatImageView).viewTreeObserver.addOnGlobalLayoutListener(
        TipLayoutListener(this))
    (getCachedView(ViewIds.hintIconName) as TextView).setText(R.string.app_name)
  }

  fun playHintAnimation() {
    // Subtracting half the width keeps the rounding from integer division upward, so a 101-px
    // switcher gives 101 - 50 = 51 px of travel.
    val width =
        (getCachedView(ViewIds.hintSwitcher) as AppCompatImageView).width - (getCachedView(
            ViewIds.hintSwitcher) as AppCompatImageView).width / 2
    handAnimator = ObjectAnimator.ofFloat(getCachedView(ViewIds.hintHand) as AppCompatImageView,
        "translationX", 0f, width.toFloat())
    handAnimator?.repeatMode = ValueAnimator.RESTART
    handAnimator?.repeatCount = ValueAnimator.INFINITE
    thumbAnimator = ObjectAnimator.ofFloat(getCachedView(ViewIds.hintThumb) as AppCompatImageView,
        "translationX", 0f, width.toFloat())
    thumbAnimator?.repeatMode = ValueAnimator.RESTART
    thumbAnimator?.repeatCount = ValueAnimator.INFINITE
    // The repeated 0.2 keyframe holds the switcher dim for the first half of each cycle before it
    // fades to full opacity.
    alphaAnimator = ObjectAnimator.ofFloat(getCachedView(
        ViewIds.hintSwitcher) as AppCompatImageView, "alpha", 0.2f, 0.2f, 1f)
    alphaAnimator?.repeatMode = ValueAnimator.RESTART
    alphaAnimator?.repeatCount = ValueAnimator.INFINITE
    val animSet = AnimatorSet()
    animSet.playTogether(handAnimator, thumbAnimator, alphaAnimator)
    // The set passes this duration to each child, and each child loops forever on its own, so
    // every cycle lasts 1500 ms.
    animSet.setDuration(1500)
    animSet.start()
  }

  fun setParams(params: RelativeLayout.LayoutParams) {
    layoutParams = params
  }

  fun getCachedView(id: Int): View? {
    if (viewCache == null) {
      viewCache = HashMap()
    }
    var view: View? = viewCache!![id]
    // On a miss, the findViewById result is stored even when it is null, and a stored null is
    // looked up again on the next call.
    if (view == null) {
      view = findViewById(id)
      viewCache!![id] = view
    }
    return view
  }
}
