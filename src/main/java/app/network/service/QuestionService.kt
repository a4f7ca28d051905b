/*
 * Declares the quiz calls: sending an answer output and fetching the next questions, each as a
 * JSON POST.
 */
package app.network.service

import com.sellenia.edlock.data.model.sources.OutputRequest
import com.sellenia.edlock.data.model.sources.network.NextQuestion
import com.sellenia.edlock.data.model.sources.network.OutputResult
import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Question service for server communication
 */
interface QuestionService {

    @POST("insertOutput")
    fun insertOutput(@Body data: OutputRequest): Observable<OutputResult>

    /**
     * The body is a raw JsonObject, so its fields are set by the caller.
     */
    @POST("getNextQuestions")
    fun getNextQuestions(@Body data: JsonObject): Observable<NextQuestion>

}
