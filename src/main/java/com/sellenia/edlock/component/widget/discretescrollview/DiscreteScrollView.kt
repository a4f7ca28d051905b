package com.sellenia.edlock.component.widget.discretescrollview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * The sign-up slider: a horizontal list that scrolls one item at a time, each item snapping to the
 * middle; [currentItem] is the one snapped to.
 */
class DiscreteScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val snapHelper = PagerSnapHelper()

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Items must draw into the padding, or the first and last ones would be cut off.
        clipToPadding = false
        // The snap helper is what makes a fling stop on one item.
        snapHelper.attachToRecyclerView(this)
    }

    /** The item snapped to the middle (the first while none is laid out). */
    val currentItem get() = snapHelper.findSnapView(layoutManager)?.let(::getChildAdapterPosition) ?: 0

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Room on either side, so that the first and the last item can snap to the middle too.
        val side = getChildAt(0)?.let { (width - it.width) / 2 } ?: return
        // Example: a 1080 px wide list with 600 px items gets 240 px on each side. The first
        // child's width sets it, and an empty list keeps its padding. It is set only when changed,
        // since new padding means another layout.
        if (paddingLeft != side) setPadding(side, paddingTop, side, paddingBottom)
    }
}
