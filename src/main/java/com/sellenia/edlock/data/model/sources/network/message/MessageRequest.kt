/*
 * Request body naming a user, an optional player and the message type.
 */
package com.sellenia.edlock.data.model.sources.network.message

import com.google.gson.annotations.SerializedName

/**
 * Only userID is required; the message type defaults to ACHIEVEMENT_UNLOCKED.
 */
data class MessageRequest(
    @SerializedName("PlayerID")
    val playerID: Int? = null,
    @SerializedName("UserID")
    val userID: Int,
    @SerializedName("MessageType")
    val messageType: MessageType = MessageType.ACHIEVEMENT_UNLOCKED
)
