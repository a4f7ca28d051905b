/*
 * Stands in for it.sephiroth.android.library.xtooltip.Tooltip (sephiroth74's
 * android-target-tooltip), which no registry serves. Only what QuizQuestionFragment and
 * CancelAnimationRunnable use: a popup with a text, anchored to a view on the side the caller
 * asks for, floating up and down until its animation is cancelled, closed by a touch or dismiss.
 */
package it.sephiroth.android.library.xtooltip

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

class Tooltip private constructor(private val builder: Builder) {

    enum class Gravity { LEFT, RIGHT, TOP, BOTTOM, CENTER }

    /** Floating movement: how far (px) and how long one way takes (ms). */
    class Animation(val radius: Int, val duration: Long) {
        companion object {
            @JvmField
            val DEFAULT = Animation(8, 400L)
        }
    }

    class Builder(internal val context: Context) {
        internal var anchor: View? = null
        internal var xOffset = 0
        internal var yOffset = 0
        internal var text: CharSequence? = null
        internal var maxWidth = 0
        internal var styleId = 0
        /**
         * arrow and overlay are stored but never read in this stub, so no arrow or overlay is
         * drawn, unlike the library, which draws them when they are set.
         */
        internal var arrow = true
        internal var animation: Animation? = null
        internal var closePolicy = ClosePolicy.TOUCH_ANYWHERE_CONSUME
        internal var overlay = true

        /**
         * follow is ignored here, so the popup stays where it was shown, unlike the library, where
         * it keeps the tooltip with a moving anchor.
         */
        fun anchor(view: View, xoff: Int = 0, yoff: Int = 0, follow: Boolean = false) = apply {
            anchor = view
            xOffset = xoff
            yOffset = yoff
        }

        fun text(textId: Int) = apply { text = context.getString(textId) }

        fun maxWidth(width: Int) = apply { maxWidth = width }

        fun styleId(id: Int?) = apply { styleId = id ?: 0 }

        fun arrow(value: Boolean) = apply { arrow = value }

        fun floatingAnimation(value: Animation?) = apply { animation = value }

        fun closePolicy(policy: ClosePolicy) = apply { closePolicy = policy }

        fun overlay(value: Boolean) = apply { overlay = value }

        fun create() = Tooltip(this)
    }

    private val content = TextView(builder.context, null, 0, builder.styleId).apply {
        text = builder.text
        if (builder.maxWidth > 0) maxWidth = builder.maxWidth
        if (background == null) setBackgroundColor(Color.DKGRAY)
    }

    private val popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT).apply {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = builder.closePolicy.outside
        setTouchInterceptor { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN && builder.closePolicy.inside) dismiss()
            builder.closePolicy.consume
        }
        setOnDismissListener { floatingAnimator?.cancel() }
    }

    /** The floating movement while it runs; null when the tooltip has none or is not shown. */
    var floatingAnimator: ValueAnimator? = null
        private set

    val isShowing: Boolean
        get() = popup.isShowing

    fun show(parent: View, gravity: Gravity, fitToScreen: Boolean) {
        val anchor = builder.anchor ?: parent
        if (!anchor.isAttachedToWindow || popup.isShowing) return
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val x = when (gravity) {
            Gravity.RIGHT -> anchor.width
            Gravity.LEFT -> -content.measuredWidth
            else -> (anchor.width - content.measuredWidth) / 2
        } + builder.xOffset
        val y = when (gravity) {
            Gravity.BOTTOM -> 0
            Gravity.TOP -> -anchor.height - content.measuredHeight
            else -> -(anchor.height + content.measuredHeight) / 2
        } + builder.yOffset
        popup.isClippingEnabled = fitToScreen
        popup.showAsDropDown(anchor, x, y)
        builder.animation?.let { animation ->
            floatingAnimator = ValueAnimator.ofFloat(-animation.radius.toFloat(), animation.radius.toFloat()).apply {
                duration = animation.duration
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                addUpdateListener { content.translationY = it.animatedValue as Float }
                start()
            }
        }
    }

    fun dismiss() = popup.dismiss()
}
