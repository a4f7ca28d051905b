package app.question

import com.sellenia.edlock.data.model.sources.OutputRequest
import com.sellenia.edlock.data.model.sources.network.NextQuestion
import com.sellenia.edlock.data.model.sources.network.OutputResult
import io.reactivex.Observable

/**
 * The question calls of the server: questions out, answers in.
 */
interface OutputRepository {
    fun insertOutput(request: OutputRequest): Observable<OutputResult>

    fun getNextQuestions(userId: String, playerId: String): Observable<NextQuestion>
}
