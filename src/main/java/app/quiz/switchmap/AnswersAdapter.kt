/*
 * Binds a list of answers to card views and sends taps to the listener function. The adapter has
 * two looks: a neutral one, and a result look that colours each card by its answer's state and
 * type. Calling setShowingResults only changes a flag. Cards change only when they are rebound, so
 * the caller must follow it with a refresh such as notifyDataSetChanged. Answers in the HIDDEN
 * state are bound as gone.
 */
package app.quiz.switchmap

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sellenia.edlock.R
import com.sellenia.edlock.data.model.destination.question.Answer
import app.ui.binding.QuestionItemBinding as LayoutItemQuestionBinding

class AnswersAdapter internal constructor(
    internal val listener: (Answer) -> Unit
) : RecyclerView.Adapter<AnswersAdapter.AnswerHolder>() {
    /**
     * Assigning a new list does not refresh the view; the caller must notify the adapter.
     */
    var answers: List<Answer> = emptyList()
    private var showingResults: Boolean = false

    override fun getItemCount(): Int = answers.size

    override fun onBindViewHolder(holder: AnswerHolder, position: Int) {
        val answer = answers[position]
        val ctx: Context = holder.binding.root.context
        // For example, a SELECTED WRONG answer gets colorItemWrong, and an unselected RIGHT answer
        // gets colorItemGreen.
        if (showingResults) {
            val cardColorId =
                if (answer.state == Answer.TypeState.SELECTED) {
                    if (answer.type == Answer.Type.WRONG) R.color.colorItemWrong else R.color.colorItemGreen
                } else {
                    if (answer.type == Answer.Type.WRONG) R.color.colorItemTransparent else R.color.colorItemGreen
                }
            // selected answers show right or wrong; unselected wrong ones fade out, right ones stay green

            holder.binding.questionLayout.setCardBackgroundColor(ContextCompat.getColor(ctx, cardColorId))
            // faded cards: transparent background, elevation set to zero
            if (cardColorId == R.color.colorItemTransparent) holder.binding.questionLayout.cardElevation =
                0.0f
            else holder.binding.questionName.setTextColor(
                ContextCompat.getColor(ctx, android.R.color.white)
            )
        } else {
            // The neutral look resets text colour, background and an elevation of 6, because
            // recycled views may still carry result styling.
            holder.binding.questionName.setTextColor(ContextCompat.getColor(ctx, R.color.colorTextItem))
            holder.binding.questionLayout.setCardBackgroundColor(
                ContextCompat.getColor(ctx, android.R.color.white)
            )
            holder.binding.questionLayout.cardElevation = 6.0f
        }
        // Hidden cards get no new listener or text. A recycled holder may keep an old listener,
        // but its card is gone and cannot be tapped.
        if (answer.state == Answer.TypeState.HIDDEN) holder.binding.questionLayout.visibility = View.GONE
        else {
            holder.binding.questionLayout.setOnClickListener(AnswerClickListener(holder, answer))
            holder.binding.questionName.text = answer.answer
            holder.binding.questionLayout.visibility = View.VISIBLE
        }
    }

    fun setShowingResults(boolean: Boolean) {
        showingResults = boolean
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerHolder =
        AnswerHolder(LayoutItemQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Holds the binding of one answer item.
     */
    inner class AnswerHolder internal constructor(val binding: LayoutItemQuestionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Gives AnswerClickListener a way from a holder to the adapter's listener.
        internal val adapter: AnswersAdapter
            get() = this@AnswersAdapter
    }
}
