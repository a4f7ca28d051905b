/*
 * Gson model of a message, pairing a type string with its optional payload.
 */
package com.sellenia.edlock.data.model.sources.network.message

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable and default to null.
 */
data class Message(
    @SerializedName(value = "MessageData")
    val messageData: MessageData? = null,

    @SerializedName(value = "MessageType")
    val messageType: String? = null
)
