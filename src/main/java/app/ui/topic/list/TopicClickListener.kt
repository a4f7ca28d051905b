/*
 * Forwards a card click to the owning adapter's listener with the item captured at bind time.
 */
package app.ui.topic.list

import android.view.View
import com.sellenia.edlock.data.model.sources.network.DataItem

class TopicClickListener(
        val holder: TopicAdapter.TopicViewHolder,
        val item: DataItem
): View.OnClickListener {
    override fun onClick(v: View?) {
        holder.adapter.listener?.invoke(item)
    }
}
