package com.sellenia.edlock.data.model.sources.network.message

import com.sellenia.edlock.data.model.sources.Status
import e.d.b.y.c

/**
 * Every field may be null, status included, so callers must check before reading message.
 */
data class MessageResponse(
    @c(value = "PlayerID")
    val playerID: Int? = null,

    @c(value = "Message")
    val message: Message? = null,

    @c(value = "UserID")
    val userID: Int? = null,

    @c(value = "status")
    val status: Status.ResponseStatus? = null
)
