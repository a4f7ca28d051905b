/*
 * Response carrying user and player IDs, a message and a status.
 */
package com.sellenia.edlock.data.model.sources.network.message

import com.sellenia.edlock.data.model.sources.Status
import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, and the status key is lowercase, unlike the other keys.
 */
data class MessageResponse(
    @SerializedName(value = "PlayerID")
    val playerID: Int? = null,

    @SerializedName(value = "Message")
    val message: Message? = null,

    @SerializedName(value = "UserID")
    val userID: Int? = null,

    @SerializedName(value = "status")
    val status: Status.ResponseStatus? = null
)
