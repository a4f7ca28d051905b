/*
 * Adds spacing around RecyclerView items using one of three schemes: grid, vertical list or
 * horizontal list. If the constructor gets -1, the scheme is chosen on the first call from the
 * layout manager, and that choice is kept in layoutType for later calls. Outer edges get
 * edgeSpacing, and gaps between items are built from spacing.
 */
package e.a.a.m.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(private val spacing: Int, private val edgeSpacing: Int, private var layoutType: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val viewHolder = parent.getChildViewHolder(view)
        // adapterPosition is -1 for an item that is being removed. In a grid, -1 % spanCount is
        // -1, so that item gets spacing / 2 on both sides.
        val position = viewHolder.adapterPosition
        val itemCount = state.itemCount

        // Получаем LayoutManager RecyclerView
        val layoutManager = parent.layoutManager

        // Используем lazy определение типа лейаута
        if (layoutType == TYPE_UNDEFINED) {
            layoutType = when {
                layoutManager is GridLayoutManager -> TYPE_GRID
                // A non-grid manager that cannot scroll horizontally counts as vertical. A null
                // manager falls through to horizontal.
                layoutManager != null && !layoutManager.canScrollHorizontally() -> TYPE_LINEAR_VERTICAL
                else -> TYPE_LINEAR_HORIZONTAL
            }
        }

        when (layoutType) {
            TYPE_GRID -> {
                if (layoutManager is GridLayoutManager) {
                    val spanCount = layoutManager.spanCount
                    // Column assumes each item takes one span. With spanCount 3, position 5 gives
                    // column 2, the last column. It then gets edgeSpacing on the right and, with
                    // spacing 9, a left inset of 9 / 2 = 4.
                    val column = position % spanCount

                    // Применяем spacing с учетом edgeSpacing
                    rect.left = if (column == 0) edgeSpacing else spacing / 2
                    // The right edge gets edgeSpacing only for the last column.
                    rect.right = if (column == spanCount - 1) edgeSpacing else spacing / 2
                    rect.top = spacing / 2
                    rect.bottom = rect.top
                }
            }
            TYPE_LINEAR_HORIZONTAL -> {
                rect.left = if (position == 0) edgeSpacing else spacing
                // itemCount comes from the state, so the last item is judged against the current
                // adapter size.
                rect.right = if (position == itemCount - 1) edgeSpacing else spacing
                rect.top = spacing
                rect.bottom = spacing
            }
            TYPE_LINEAR_VERTICAL -> {
                rect.top = spacing
                // Only the last item gets a bottom inset, so each gap between items is just the
                // next item's top spacing.
                rect.bottom = if (position == itemCount - 1) spacing else 0
                rect.left = edgeSpacing
                rect.right = edgeSpacing
            }
        }
    }

    companion object {
        private const val TYPE_UNDEFINED = -1
        const val TYPE_LINEAR_HORIZONTAL = 0
        const val TYPE_LINEAR_VERTICAL = 1
        const val TYPE_GRID = 2
    }
}
