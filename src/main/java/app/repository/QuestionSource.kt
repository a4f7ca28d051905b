package app.repository

import com.sellenia.edlock.data.model.destination.NextQuestionDto
import com.sellenia.edlock.data.model.destination.enums.SourceStatus
import com.sellenia.edlock.data.model.sources.OutputRequest
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The quiz questions, online from the server and offline from the set cached on the device, and
 * the answers sent back.
 */
interface QuestionSource {

    /** A fresh question set for the player last asked about, to be cached for offline use. */
    fun loadQuestions(): Observable<NextQuestionDto>

    /** Keeps the set on the device as the player's offline set. */
    fun cacheQuestion(question: NextQuestionDto): Completable

    /** The question to show: from the server, or the cached offline set when that fails. */
    fun getQuestion(userId: String, playerId: String): Observable<NextQuestionDto>

    /** The next questions from the server. */
    fun getNextQuestion(userId: String, playerId: String): Observable<NextQuestionDto>

    /** Sends one answer; SAVED when it could only be kept on the device. */
    fun sendOutput(request: OutputRequest): Observable<SourceStatus>
}
