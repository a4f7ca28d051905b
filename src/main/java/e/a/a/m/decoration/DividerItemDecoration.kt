/*
 * Draws the theme's list divider after each visible RecyclerView child and reserves matching space
 * for it. The drawable is read once, at construction, from the context's listDivider attribute.
 * getItemOffsets adds the drawable's intrinsic height below each item (vertical) or its intrinsic
 * width to the right (horizontal). onDraw paints the drawable into that gap and follows each
 * child's translation. If the theme gives no drawable, offsets are zero and nothing is drawn.
 */
package e.a.a.m.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

/**
 * Orientation must be 0 (horizontal) or 1 (vertical). Margin, in pixels, insets the divider from
 * the left and right edges, and only in vertical mode.
 */
class DividerItemDecoration(context: Context, private val orientation: Int, private val margin: Int) : RecyclerView.ItemDecoration() {

    private var divider: Drawable? = null
    /**
     * One rectangle is reused for every child, so a draw pass allocates nothing per item.
     */
    private val bounds: Rect = Rect()

    init {
        val attributes = context.obtainStyledAttributes(ATTRS)
        // Index 0 refers to the single entry in ATTRS; the result stays null if the theme sets no
        // divider.
        divider = attributes.getDrawable(0)
        attributes.recycle()
        // The check runs after the attribute is read, so an invalid orientation throws from the
        // constructor.
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw IllegalArgumentException(
                "Invalid orientation. It should be either HORIZONTAL or VERTICAL"
            )
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (divider != null) {
            if (parent.layoutManager == null) {
                return
            }
            if (orientation == VERTICAL) {
                canvas.save()
                val left: Int
                val right: Int
                // With clipToPadding, drawing is clipped to the padded area so dividers never show
                // inside the padding.
                if (parent.clipToPadding) {
                    left = margin
                    right = parent.width - parent.paddingRight - margin
                    canvas.clipRect(
                        left,
                        parent.paddingTop,
                        right,
                        parent.height - parent.paddingBottom
                    )
                } else {
                    left = margin
                    right = parent.width - margin
                }
                for (i in 0 until parent.childCount) {
                    val child = parent.getChildAt(i)
                    parent.getDecoratedBoundsWithMargins(child, bounds)
                    // Decorated bounds include the offset from getItemOffsets, so the divider
                    // fills that reserved strip. Example: bounds.bottom 300, translationY 12.4 and
                    // intrinsicHeight 2 give bottom 312 and top 310.
                    val bottom = bounds.bottom + child.translationY.roundToInt()
                    if (divider != null) {
                        val top = bottom - divider!!.intrinsicHeight
                        divider!!.setBounds(left, top, right, bottom)
                        divider!!.draw(canvas)
                    }
                }
                canvas.restore()
            } else {
                canvas.save()
                val top: Int
                val bottom: Int
                if (parent.clipToPadding) {
                    top = parent.paddingTop
                    bottom = parent.height - parent.paddingBottom
                    canvas.clipRect(
                        parent.paddingLeft,
                        top,
                        parent.width - parent.paddingRight,
                        bottom
                    )
                } else {
                    top = 0
                    bottom = parent.height
                }
                for (i in 0 until parent.childCount) {
                    val child = parent.getChildAt(i)
                    // The layout manager was checked for null at the top of onDraw, so bounds is
                    // refreshed for each child.
                    val layoutManager = parent.layoutManager
                    if (layoutManager != null) {
                        layoutManager.getDecoratedBoundsWithMargins(child, bounds)
                    }
                    val right = bounds.right + child.translationX.roundToInt()
                    if (divider != null) {
                        val left = right - divider!!.intrinsicWidth
                        divider!!.setBounds(left, top, right, bottom)
                        divider!!.draw(canvas)
                    }
                }
                canvas.restore()
            }
        }
    }

    /**
     * A null divider gives every item zero offsets, which matches onDraw drawing nothing.
     */
    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (divider == null) {
            rect.set(0, 0, 0, 0)
        } else if (divider != null) {
            if (orientation == VERTICAL) {
                rect.set(0, 0, 0, divider!!.intrinsicHeight)
            } else {
                rect.set(0, 0, divider!!.intrinsicWidth, 0)
            }
        }
    }

    companion object {
        /**
         * These are private, so callers pass the raw values 0 or 1.
         */
        private const val HORIZONTAL = 0
        private const val VERTICAL = 1
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }
}
