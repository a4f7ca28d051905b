/*
 * Click listener for one answer card: on a click, it hands its bound answer to the owning
 * adapter's listener function.
 */
package app.quiz.switchmap

import android.view.View
import com.sellenia.edlock.data.model.destination.question.Answer

internal class AnswerClickListener(
    private val holder: AnswersAdapter.AnswerHolder,
    private val answer: Answer
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.adapter.listener.invoke(answer)
    }
}
