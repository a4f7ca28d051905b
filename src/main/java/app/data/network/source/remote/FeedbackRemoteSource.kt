package app.data.network.source.remote

import app.data.network.source.MessageNetworkSource
import app.network.service.StoreService
import app.repository.BaseRepository

/**
 * The store calls of the server (messages, feedback, topic purchases); the status mappers report
 * each answer's status through BaseRepository's setStatus.
 */
class FeedbackRemoteSource(
    val service: StoreService
) : MessageNetworkSource, BaseRepository()
