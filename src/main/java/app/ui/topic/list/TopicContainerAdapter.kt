/*
 * Shows titled rows, each holding its own horizontal RecyclerView driven by a fresh TopicAdapter
 * over that row's items. The shared scrollPositions map links a row's position to the index of its
 * first visible topic. TopicScrollListener writes that index while the row scrolls, and
 * onBindViewHolder reads it back, so a row that scrolls off and is bound again returns to where it
 * was. The click listener passed in goes unchanged to every inner adapter.
 */
package app.ui.topic.list

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TopicContainerBaseBinding as LayoutItemTopicContainerBinding
import e.a.a.m.decoration.GridSpacingItemDecoration
import com.sellenia.edlock.R
import com.sellenia.edlock.data.model.destination.TopicContainer
import com.sellenia.edlock.data.model.sources.network.DataItem

class TopicContainerAdapter(
        val listener: ((DataItem) -> Unit)
): RecyclerView.Adapter<TopicContainerAdapter.TopicContainerViewHolder>()
{

    var topicContainers: MutableList<TopicContainer> = ArrayList()
    /**
     * Rows that were never scrolled have no entry here.
     */
    val scrollPositions = SparseIntArray()

    override fun getItemCount() = topicContainers.size

    override fun onBindViewHolder(holder: TopicContainerViewHolder, position: Int) {

        val topicContainer = topicContainers[position]

        // A new layout manager on each bind is kept on the holder so TopicScrollListener can ask
        // it for the first visible item.
        holder.layoutManager = LinearLayoutManager(holder.binding.recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        holder.binding.recyclerView.layoutManager = holder.layoutManager
        // Clears any fling listener left on the inner list.
        holder.binding.recyclerView.onFlingListener = null

        // Decorations survive recycling, so adding one only when none exist keeps the spacing from
        // stacking. For example, a margin_item of 16px gives 8px.
        if (holder.binding.recyclerView.itemDecorationCount == 0) {
            val spacing = holder.binding.recyclerView.context.resources.getDimensionPixelSize(R.dimen.margin_item) / 2
            holder.binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(spacing, 0, GridSpacingItemDecoration.TYPE_LINEAR_HORIZONTAL))
        }

        // Drops the listener tied to the holder's previous position, so scrolling saves under this
        // row's position only.
        holder.binding.recyclerView.clearOnScrollListeners()
        holder.binding.recyclerView.addOnScrollListener(
            TopicScrollListener(holder, position)
        )

        holder.binding.recyclerView.adapter = TopicAdapter(topicContainer.dataItem, listener)
        holder.binding.topicTitle.text = topicContainer.title
        holder.binding.executePendingBindings()

        // A row with no saved entry gets 0 and starts at the beginning. A stored -1, which
        // RecyclerView reports when no item is visible, is skipped.
        scrollPositions.get(position, 0).let {
            if (it >= 0) {
                holder.layoutManager?.scrollToPositionWithOffset(it, 0)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : TopicContainerViewHolder {
        val itemBinding = LayoutItemTopicContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TopicContainerViewHolder(itemBinding)
    }

    inner class TopicContainerViewHolder(val binding: LayoutItemTopicContainerBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Stays null until the holder's first bind.
         */
        var layoutManager: LinearLayoutManager? = null

        val adapter: TopicContainerAdapter
            get() = this@TopicContainerAdapter

    }
}
