package app.data.network.source

/**
 * The server source of the message repository; FeedbackRemoteSource is the one there is.
 */
interface MessageNetworkSource
