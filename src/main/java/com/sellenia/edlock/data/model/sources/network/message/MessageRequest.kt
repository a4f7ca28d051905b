package com.sellenia.edlock.data.model.sources.network.message

import e.d.b.y.c

/**
 * userID has no default and must always be given, while playerID may stay null.
 */
data class MessageRequest(
    @c("PlayerID")
    val playerID: Int? = null,
    @c("UserID")
    val userID: Int,
    @c("MessageType")
    val messageType: MessageType = MessageType.ACHIEVEMENT_UNLOCKED
)
