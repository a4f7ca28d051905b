/*
 * Handles a press on a quiz answer in the question fragment. The hintBlocked flag lets a press
 * through only while it is false, and then sets it. That press vibrates, plays a sound, and on a
 * right answer raises the progress and may finish the quiz. It then marks the answer selected,
 * redraws the adapter in result mode, and asks the view model to record the answer and load the
 * next question.
 */
package app.quiz.switchmap

import android.os.Build
import e.a.a.m.feedback.impl.SoundFeedback
import com.sellenia.edlock.R
import com.sellenia.edlock.component.quiz.question.QuizQuestionFragment
import com.sellenia.edlock.data.model.destination.question.Answer

internal class AnswerPressFunction(private val fragment: QuizQuestionFragment) : (Answer) -> Unit {
    override fun invoke(answer: Answer) {
        if (!fragment.hintBlocked) {
            (fragment.speechPlayer as SoundFeedback?)?.vibrate(150L)
            fragment.hintBlocked = true
            if (answer.type == Answer.Type.RIGHT) {
                (fragment.speechPlayer as SoundFeedback?)?.run { playSound(correctSoundId) }
                fragment.questionProgress += 1
                val progress = fragment.questionProgress
                fragment.binding.quizProgressCount.text = fragment.getString(
                    R.string.quiz_progress_count,
                    progress,
                    3
                )
                // three right answers complete the quiz
                if (progress == 3) {
                    fragment.navigate(QuizQuestionDirections.actionFinishQuiz())
                    (fragment.speechPlayer as SoundFeedback?)?.run { playSound(successSoundId) }
                }
                // Progress of 1, 2 or 3 gives 33, 66 or 99.
                val progressPercentage = progress * 33
                // The animated setProgress overload exists only from API 24 (N), so older devices
                // set the value without animation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) fragment.binding.quizProgressBar.setProgress(
                    progressPercentage,
                    true
                )
                else fragment.binding.quizProgressBar.progress = progressPercentage
            } else {
                (fragment.speechPlayer as SoundFeedback?)?.run { playSound(wrongSoundId) }
            }
            // This must be set before the redraw, so that onBindViewHolder colours this card by
            // its type as a selected answer.
            answer.state = Answer.TypeState.SELECTED
            fragment.adapter.run { setShowingResults(true); notifyDataSetChanged() }
            fragment.viewModel.advanceOfflineIndex()
            fragment.viewModel.submitAnswer(fragment.questionShownAt, answer)

            // A right answer passes 300 to loadNextQuestion; a wrong one passes 2000.
            if (answer.type == Answer.Type.RIGHT) fragment.viewModel.loadNextQuestion(300L)
            else fragment.viewModel.loadNextQuestion(2000L)
            fragment.viewModel.loadPlayerAchievements()
        }
    }
}
