/*
 * Casts each getNextQuestions item to NextQuestion and passes its status to
 * OutputRepositoryImpl.setStatus; other types throw ClassCastException.
 */
package app.question.repo

import com.sellenia.edlock.data.model.sources.network.NextQuestion
import io.reactivex.functions.Consumer

class NextQuestionConsumer<T>(
        private val questionRepo: OutputRepositoryImpl
) : Consumer<T> {
    override fun accept(t: T) {
        val data = t as NextQuestion
        questionRepo.setStatus(data.status)
    }
}
