package app.data.repository.impl

import app.data.network.source.MessageNetworkSource
import app.data.network.source.remote.FeedbackRemoteSource
import app.data.network.source.remote.StatusFailedMapper
import app.repository.RemoteSource
import com.sellenia.edlock.data.model.sources.network.message.MessageRequest
import com.sellenia.edlock.data.model.sources.network.message.MessageResponse
import k.b.j_2

class MessageRepositoryImpl(private val networkSource: MessageNetworkSource): RemoteSource {
    override fun fetchInAppMessage(messageRequest: MessageRequest): j_2<MessageResponse> {
        val remoteSource = networkSource as FeedbackRemoteSource
        return remoteSource.service.getInAppMessage(messageRequest).b(StatusFailedMapper(remoteSource))
    }
}
