/*
 * Stores queued answers through OutputDao and question sets through QuestionDao, converting
 * between NextQuestionDto and NextQuestionEntity. It also warms the Picasso cache for image
 * questions. loadNextQuestion does its work only when subscribed and signals completion without
 * emitting any items.
 */
package app.question.repo

import app.data.dao.OutputDao
import app.data.dao.QuestionDao
import app.data.mapping.QuestionParser
import app.question.QuestionRepository
import com.sellenia.edlock.data.model.destination.NextQuestionDto
import com.sellenia.edlock.data.model.destination.question.QuestionData
import com.sellenia.edlock.data.model.sources.OutputRequest
import com.sellenia.edlock.data.model.sources.local.NextQuestionEntity
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class QuestionRepositoryImpl(
        private val questionDao: QuestionDao,
        private val outputDao: OutputDao
) : QuestionRepository {

    override fun insertOutput(request: OutputRequest): Completable = outputDao.insert(request)

    override fun getOutput(): Single<OutputRequest> = outputDao.getOutput()

    override fun deleteAllOutput(): Completable = outputDao.deleteAll()

    /** Kept as the player's offline set: the stored row is read back in offline mode. */
    override fun saveQuestion(question: NextQuestionDto): Completable =
        questionDao.insert(NextQuestionEntity(question.playerID, question.delimiter, question.hints, question.data))

    /**
     * Maps the stored row back to NextQuestionDto and carries over isOfflineMode and itemIndex,
     * which saveQuestion does not pass into the entity.
     */
    override fun getQuestion(playerId: String): Single<NextQuestionDto> =
        questionDao.getQuestionByPlayerId(playerId).map {
            NextQuestionDto(it.playerID, it.delimiter, it.hints, it.data, it.isOfflineMode, it.itemIndex)
        }

    /**
     * Parses the set into questions and asks Picasso to fetch each question value into its cache
     * without a target. The fetches run asynchronously and their results are ignored.
     */
    fun fetchQuestionImages(nextQuestion: NextQuestionDto) {
        val questions = QuestionParser.parseQuestions(nextQuestion)
        questions.forEach {
            Picasso.get()
                    .load(it.question)
                    .fetch(ImagePrefetchCallback(it))
        }
    }

    override fun loadNextQuestion(nextQuestion: NextQuestionDto): Observable<Any> {
        return Observable.create<Any> { emitter ->
            if (nextQuestion.data.contains("image", true)) {
                fetchQuestionImages(nextQuestion)
            }
            // Completes without emitting and without waiting for the image fetches started above.
            emitter.onComplete()
        }
    }

    // Prefetch callback; the outcome of the image fetch is not acted upon.
    private class ImagePrefetchCallback(val data: QuestionData) : Callback {
        override fun onSuccess() {
        }

        override fun onError(e: Exception) {
        }
    }

}
