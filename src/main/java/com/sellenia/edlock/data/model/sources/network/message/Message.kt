package com.sellenia.edlock.data.model.sources.network.message

import e.d.b.y.c

/**
 * Both fields are nullable with null defaults, so callers must handle either being absent.
 */
data class Message(
    @c(value = "MessageData")
    val messageData: MessageData? = null,

    @c(value = "MessageType")
    val messageType: String? = null
)
