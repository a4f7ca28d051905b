/*
 * Declares the two server calls for messages: fetching an in-app message as an Observable, and
 * sending feedback as a Single that yields the answer's Status.
 */
package app.repository

import com.sellenia.edlock.data.model.sources.Status
import com.sellenia.edlock.data.model.sources.network.FeedbackRequest
import com.sellenia.edlock.data.model.sources.network.message.MessageRequest
import com.sellenia.edlock.data.model.sources.network.message.MessageResponse
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Messages between the app and its makers: in-app messages and feedback.
 */
interface MessageRepository {
    fun fetchInAppMessage(messageRequest: MessageRequest): Observable<MessageResponse>

    fun sendFeedback(feedback: FeedbackRequest): Single<Status>
}
