/*
 * Wraps a RecyclerView.LayoutManager so layout code can read its size, padding and children,
 * recycle views, and size children including their margins.
 */
package app.lorrelia.layout

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class LayoutHelper constructor(val layoutManager: RecyclerView.LayoutManager) {

    val childCount: Int
        get() = layoutManager.childCount

    val width: Int
        get() = layoutManager.width

    val height: Int
        get() = layoutManager.height

    val paddingLeft: Int
        get() = layoutManager.paddingLeft

    fun recycleView(view: View, recycler: RecyclerView.Recycler) {
        recycler.recycleView(view)
    }

    fun getWidthWithMargins(child: View): Int {
        // The cast requires margin-aware layout params. For example, a decorated width of 100 with
        // margins of 8 and 8 gives 116.
        val params = child.layoutParams as ViewGroup.MarginLayoutParams
        return layoutManager.getDecoratedMeasuredWidth(child) + params.leftMargin + params.rightMargin
    }

    fun getChildAt(index: Int): View? {
        return layoutManager.getChildAt(index)
    }

    fun getHeightWithMargins(child: View): Int {
        val params = child.layoutParams as ViewGroup.MarginLayoutParams
        return layoutManager.getDecoratedMeasuredHeight(child) + params.topMargin + params.bottomMargin
    }

    // Gets the view for the adapter position, adds it to the layout and measures it.
    fun obtainViewAt(position: Int, recycler: RecyclerView.Recycler): View {
        val child = recycler.getViewForPosition(position)
        layoutManager.addView(child)
        // Measuring right after the add, with no space used, makes the decorated measured sizes
        // valid for the margin helpers above.
        layoutManager.measureChildWithMargins(child, 0, 0)
        return child
    }
}
