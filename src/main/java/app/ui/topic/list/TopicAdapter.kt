/*
 * Fills topic cards from a list of DataItem. Each bind sets the title, loads the image through
 * Picasso with a rounded mask, picks one of three progress overlays and attaches a
 * TopicClickListener. That listener reaches back through TopicViewHolder.adapter to call the
 * optional listener with the bound item, so clicks do nothing when listener is null.
 */
package app.ui.topic.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TopicCardBinding as LayoutItemTopicBinding
import jp.wasabeef.picasso.transformations.MaskTransformation
import com.sellenia.edlock.R
import com.sellenia.edlock.data.model.sources.network.DataItem
import com.squareup.picasso.Picasso

class TopicAdapter(
        var dataItems: List<DataItem> = ArrayList(),
        val listener: ((DataItem) -> Unit)? = null
): RecyclerView.Adapter<TopicAdapter.TopicViewHolder>() {

    override fun getItemCount()  = dataItems.size

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        val item = dataItems[position]

        holder.binding.topicTitle.text = item.formattedTopicName

        // The placeholder drawable also stands in when the load fails. fit() scales the image to
        // the ImageView's measured size.
        Picasso.get()
                .load(item.imageUrl)
                .placeholder(R.drawable.animation_placeholder)
                .error(R.drawable.animation_placeholder)
                .transform(MaskTransformation(holder.binding.topicImage.context, R.drawable.rounded_image))
                .fit()
                .into(holder.binding.topicImage, null)

        // Mastery wins over progress: an item with isMastered true and progress 40 shows the
        // crown, not the percentage. A progress of zero or below hides the whole overlay. Each
        // branch sets all three views because a recycled holder keeps the visibility left by its
        // previous item.
        when {
            item.isMastered -> {
                holder.binding.topicOverlay.visibility = View.VISIBLE
                holder.binding.topicProgressCrown.visibility = View.VISIBLE
                holder.binding.topicProgressPercent.visibility = View.GONE
            }
            item.progress > 0 -> {
                holder.binding.topicOverlay.visibility = View.VISIBLE
                holder.binding.topicProgressCrown.visibility = View.GONE
                holder.binding.topicProgressPercent.visibility = View.VISIBLE
                holder.binding.topicProgressPercent.text =
                        holder.binding.topicProgressPercent.context.getString(
                                R.string.progress_format, item.progress)
            }
            else -> {
                holder.binding.topicOverlay.visibility = View.GONE
                holder.binding.topicProgressCrown.visibility = View.GONE
                holder.binding.topicProgressPercent.visibility = View.GONE
            }
        }

        // A new listener on each bind captures this item, so a recycled holder reports the item it
        // shows now rather than an earlier one.
        holder.binding.topicImageLayout.setOnClickListener(TopicClickListener(holder, item))

        // Applies pending binding changes at once, so the card is measured with its new content.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : TopicViewHolder {
        val itemBinding = LayoutItemTopicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TopicViewHolder(itemBinding)
    }

    inner class TopicViewHolder(val binding: LayoutItemTopicBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Exposes the outer adapter so TopicClickListener can reach its listener through the
         * holder.
         */
        val adapter: TopicAdapter
            get() = this@TopicAdapter

    }
}
