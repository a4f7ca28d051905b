/*
 * Shows one topic in a reusable dialog: its image, formatted name, scrollable description and an
 * action button. The button's label and click handler depend on the topic's status. onCreate must
 * run, by showing the dialog, before showTopic, because showTopic writes to the binding inflated
 * there. Button clicks go through small listener classes that call back through the listener
 * property; the unlock one changes the topic's status and calls showTopic again. The binding also
 * holds the listener as dialogHandler while the dialog is attached.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.ScrollingMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.sellenia.edlock.R
import com.sellenia.edlock.data.model.sources.network.DataItem
import com.sellenia.edlock.data.model.sources.network.DataItem.TopicStatus
import app.ui.binding.TopicDialogBinding as DialogTopicLayoutBinding
import jp.wasabeef.picasso.transformations.MaskTransformation
import com.squareup.picasso.Picasso

class TopicDialog(context: Context, listener: TopicDialogListener) : Dialog(context) {
    private lateinit var binding: DialogTopicLayoutBinding
    /**
     * Sets the amount in the locked cost text and is passed back unchanged when
     * UnlockClickListener re-renders; zero turns the locked button into get-more.
     */
    var credits: Int = 0
    lateinit var currentTopic: DataItem
    /**
     * Read at click time by the click listener classes and the get-more lambda, so a null here
     * makes those clicks do nothing.
     */
    var listener: TopicDialogListener? = listener

    fun showTopic(topic: DataItem, credits: Int) {
        currentTopic = topic

        // The same dialog is reused for many topics, so the description is scrolled back to the
        // top for each new one.
        binding.dialogDescription.scrollTo(0, 0)
        this.credits = credits

        // The image loads asynchronously; the placeholder shows while loading and on failure, and
        // the result is masked by rounded_image and fitted to the view.
        Picasso.get().load(currentTopic.imageUrl)
            .placeholder(R.drawable.animation_placeholder)
            .error(R.drawable.animation_placeholder)
            .transform(MaskTransformation(context, R.drawable.rounded_image))
            .fit()
            .into(binding.iconView, null)


        binding.dialogTitle.text = currentTopic.getFormattedTopicName()
        binding.dialogDescription.text = currentTopic.description

        // A branch only sets what it touches, so values from an earlier call stay. PLACEHOLDER and
        // the other statuses leave the credits layout visibility and the button's click listener
        // as they were.
        when (currentTopic.status) {
            TopicStatus.UNLOCKED -> {
                binding.dialogButton.setText(R.string.topic_dialog_select)
                binding.dialogButton.setOnClickListener(SelectClickListener(this, topic))
                binding.dialogCreditsLayout.visibility = View.GONE
            }
            TopicStatus.LOCKED -> {
                binding.dialogCreditsLayout.visibility = View.VISIBLE
                // The plural form is picked by credits, and credits is also formatted into the
                // text.
                val quantityString = context.resources.getQuantityString(R.plurals.dialog_credits, this.credits, this.credits)
                // Example: if the text were "Costs 5 credits" with credits 5, the span would cover
                // "5 credits". indexOf finds the first occurrence of the number.
                val cost = SpannableString(quantityString)
                val color = ContextCompat.getColor(context, R.color.colorOrange)

                // Colors the text from the credit amount to the end
                cost.setSpan(ForegroundColorSpan(color), quantityString.indexOf(this.credits.toString()), quantityString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.dialogCredits.text = cost

                if (this.credits == 0) {
                    binding.dialogButton.setText(R.string.topic_dialog_get_more)
                    binding.dialogButton.setOnClickListener(GetMoreClickListener(this, topic))
                } else {
                    binding.dialogButton.setText(R.string.topic_dialog_unlock)
                    binding.dialogButton.setOnClickListener(UnlockClickListener(this, topic))
                }
            }
            TopicStatus.PLACEHOLDER -> {
                binding.dialogButton.setClickable(false)
                binding.dialogButton.setText(R.string.placeholder_button_text)
            }
            else -> {
            }
        }

        // The get-more button reports the topic shown at click time, whatever its status.
        binding.getMoreButton.setOnClickListener {
            listener?.onGetMore(currentTopic)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.dialogHandler = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogTopicLayoutBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Lets the description scroll inside its own text view.
        binding.dialogDescription.movementMethod = ScrollingMovementMethod()

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.dialogHandler = null
    }
}
