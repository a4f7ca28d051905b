package app.question

import com.sellenia.edlock.data.model.destination.NextQuestionDto
import com.sellenia.edlock.data.model.sources.OutputRequest
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The questions and answers kept on the device.
 */
interface QuestionRepository {
    /** Queues an answer that could not be sent. */
    fun insertOutput(request: OutputRequest): Completable

    /** The queued answer; an empty queue gives EmptyResultSetException. */
    fun getOutput(): Single<OutputRequest>

    fun deleteAllOutput(): Completable

    fun saveQuestion(question: NextQuestionDto): Completable

    fun getQuestion(playerId: String): Single<NextQuestionDto>

    /** Warms the image cache for the image questions of the set. */
    fun loadNextQuestion(nextQuestion: NextQuestionDto): Observable<Any>
}
