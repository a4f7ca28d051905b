/*
 * Sends in-app message requests and feedback through the network source's service, and both calls
 * depend on that source being a FeedbackRemoteSource.
 */
package app.data.repository.impl

import app.data.network.source.MessageNetworkSource
import app.data.network.source.remote.FeedbackRemoteSource
import app.data.network.source.remote.StatusFailedMapper
import app.repository.MessageRepository
import com.sellenia.edlock.data.model.sources.Status
import com.sellenia.edlock.data.model.sources.network.FeedbackRequest
import com.sellenia.edlock.data.model.sources.network.message.MessageRequest
import com.sellenia.edlock.data.model.sources.network.message.MessageResponse
import io.reactivex.Observable
import io.reactivex.Single

class MessageRepositoryImpl(val networkSource: MessageNetworkSource): MessageRepository {
    override fun fetchInAppMessage(messageRequest: MessageRequest): Observable<MessageResponse> {
        // The cast throws ClassCastException if any other MessageNetworkSource was passed in. The
        // same remote source is handed to StatusFailedMapper, which maps every emitted response.
        val remoteSource = networkSource as FeedbackRemoteSource
        return remoteSource.service.getInAppMessage(messageRequest).map(StatusFailedMapper(remoteSource))
    }

    /** The server's status comes back as it is, fail included. */
    override fun sendFeedback(feedback: FeedbackRequest): Single<Status> =
        (networkSource as FeedbackRemoteSource).service.sendFeedback(feedback).singleOrError()
}
