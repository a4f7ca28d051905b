package app.data.repository.impl

import app.question.OutputRepository
import app.question.QuestionRepository
import app.repository.QuestionSource
import com.sellenia.edlock.data.error.FailedException
import com.sellenia.edlock.data.model.destination.NextQuestionDto
import com.sellenia.edlock.data.model.destination.enums.SourceStatus
import com.sellenia.edlock.data.model.sources.OutputRequest
import io.reactivex.Completable
import io.reactivex.Observable
import java.io.IOException

/**
 * The quiz questions: online from the server, offline from the last set the server sent for the
 * player, which is kept on the device. Answers that cannot be sent are queued on the device.
 */
class QuestionDataSource(
    private val outputRepository: OutputRepository,
    private val questionRepository: QuestionRepository
) : QuestionSource {

    /**
     * The user and player of the last question request: loadQuestions refreshes their set (before
     * any request it has nothing to load).
     */
    @Volatile
    private var lastRequest: Pair<String, String>? = null

    /**
     * Before any getNextQuestion, this is empty. It only repeats the online request and never
     * falls back to the kept set.
     */
    override fun loadQuestions(): Observable<NextQuestionDto> =
        lastRequest?.let { (userId, playerId) -> getNextQuestion(userId, playerId) } ?: Observable.empty()

    /** Keeps the set and starts loading the images of its image questions. */
    override fun cacheQuestion(question: NextQuestionDto): Completable =
        questionRepository.saveQuestion(question)
            .andThen(questionRepository.loadNextQuestion(question).ignoreElements())

    /**
     * Only an IOException switches to the set kept for playerId. Server-side errors still reach
     * the caller.
     */
    override fun getQuestion(userId: String, playerId: String): Observable<NextQuestionDto> =
        getNextQuestion(userId, playerId)
            .onErrorResumeNext { error: Throwable ->
                if (error is IOException) questionRepository.getQuestion(playerId).toObservable()
                else Observable.error(error)
            }

    override fun getNextQuestion(userId: String, playerId: String): Observable<NextQuestionDto> {
        // This is set before the request, so a failed request is still the one loadQuestions
        // repeats.
        lastRequest = Pair(userId, playerId)
        // The server's set is copied field by field into the DTO. Nothing is kept here;
        // cacheQuestion does that.
        return outputRepository.getNextQuestions(userId, playerId)
            .map { NextQuestionDto(it.playerID, it.delimiter, it.hints, it.data) }
    }

    /**
     * SUCCESS once the server has the answer (the queued answer, if any, is then sent and the
     * queue emptied); SAVED when it could not be reached and the answer was queued; ERROR when
     * the server answered fail.
     */
    override fun sendOutput(request: OutputRequest): Observable<SourceStatus> =
        outputRepository.insertOutput(request)
            .map { SourceStatus.SUCCESS }
            .concatMap { status -> sendQueuedOutput().andThen(Observable.just(status)) }
            .onErrorResumeNext { error: Throwable ->
                when (error) {
                    is FailedException -> Observable.just(SourceStatus.ERROR)
                    is IOException -> questionRepository.insertOutput(request).andThen(Observable.just(SourceStatus.SAVED))
                    else -> Observable.error(error)
                }
            }

    /** Nothing queued, or the server not taking it, leaves the queue as it is. */
    private fun sendQueuedOutput(): Completable =
        questionRepository.getOutput()
            .flatMapCompletable { outputRepository.insertOutput(it).ignoreElements() }
            .andThen(questionRepository.deleteAllOutput())
            .onErrorComplete()
}
