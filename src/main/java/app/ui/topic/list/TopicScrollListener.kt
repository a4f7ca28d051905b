package app.ui.topic.list

import androidx.recyclerview.widget.RecyclerView

/**
 * Saves one horizontal row's scroll state; the captured position is the row index at bind time,
 * not its current adapter position.
 */
class TopicScrollListener(
    val holder: TopicContainerAdapter.TopicContainerViewHolder,
    val position: Int
): RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Remember the row's scroll position so it can be restored when the row is bound again
        holder.layoutManager?.findFirstVisibleItemPosition()?.let {
            // Keys the saved value by row index, so a later bind of the same index reads it back.
            holder.adapter.scrollPositions.put(
                position,
                it
            )
        }
    }
}
