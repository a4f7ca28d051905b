/*
 * Sends answers and fetches question sets through QuestionService. The status of each emitted
 * response goes to setStatus, inherited from BaseRepository, before the subscriber sees the
 * response.
 */
package app.question.repo

import app.network.service.QuestionService
import app.question.OutputRepository
import com.google.gson.JsonObject
import com.sellenia.edlock.data.model.sources.OutputRequest
import com.sellenia.edlock.data.model.sources.network.NextQuestion
import com.sellenia.edlock.data.model.sources.network.OutputResult
import io.reactivex.Observable
import app.repository.BaseRepository

class OutputRepositoryImpl(
        private val service: QuestionService
) : OutputRepository, BaseRepository() {

    override fun insertOutput(request: OutputRequest): Observable<OutputResult> {
        // An inline lambda does the same work the consumer classes do for the other calls.
        return service.insertOutput(request).doOnNext {
            setStatus(it.status)
        }
    }

    /**
     * Builds a JSON body with both ids, so user "3" and player "8" are sent as
     * {"UserID":"3","PlayerID":"8"}.
     */
    override fun getNextQuestions(userId: String, playerId: String): Observable<NextQuestion> =
        service.getNextQuestions(JsonObject().apply {
            addProperty("UserID", userId)
            addProperty("PlayerID", playerId)
        }).doOnNext(NextQuestionConsumer(this))
}
