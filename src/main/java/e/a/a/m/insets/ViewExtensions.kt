/*
 * Extensions that move a view by window insets or set its margins directly. The inset variants
 * first detach the view's insets listener, so each adjustment happens once. They add to the
 * current margin or padding instead of replacing it, and return the insets unchanged so they can
 * serve as a listener's return value.
 */
package e.a.a.m.insets

import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import kotlin.math.roundToInt

fun View.setBottomMargin(insets: WindowInsets): WindowInsets? {
    this.setOnApplyWindowInsetsListener(null)
    // The cast requires ConstraintLayout params; any other parent throws ClassCastException.
    val params = layoutParams as ConstraintLayout.LayoutParams
    params.bottomMargin += insets.systemWindowInsetBottom
    // Reassigning layoutParams is what makes the view pick up the changed margin.
    layoutParams = params
    return insets
}

fun View.setTopPadding(insets: WindowInsets): WindowInsets? {
    this.setOnApplyWindowInsetsListener(null)
    setPadding(paddingLeft, paddingTop + insets.systemWindowInsetTop, paddingRight, paddingBottom)
    return insets
}

fun View.setBottomPadding(insets: WindowInsets): WindowInsets? {
    this.setOnApplyWindowInsetsListener(null)
    setPadding(
        paddingLeft,
        paddingTop,
        paddingRight,
        paddingBottom + insets.systemWindowInsetBottom
    )
    return insets
}

fun View.setTopMargin(topMargin: Int) {
    this.setOnApplyWindowInsetsListener(null)
    val params = layoutParams as ConstraintLayout.LayoutParams
    // The value is in pixels and replaces the existing margin instead of adding to it.
    params.topMargin = topMargin
    layoutParams = params
}

/**
 * The margin is given in dp; the parent must be a FrameLayout or the cast throws.
 */
fun View.setStartMarginAsFrameLayout(startMargin: Int) {
    val params = layoutParams as FrameLayout.LayoutParams
    // Example: 16 dp at density 2.75 gives 44 px.
    params.leftMargin = (startMargin * resources.displayMetrics.density).roundToInt()
    layoutParams = params
}
