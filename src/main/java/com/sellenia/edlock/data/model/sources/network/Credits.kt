/*
 * Gson fills this credits response from the JSON keys UserID, RemainingCredits and status, not
 * from the Kotlin property names.
 */
package com.sellenia.edlock.data.model.sources.network

import com.sellenia.edlock.data.model.sources.Status
import com.google.gson.annotations.SerializedName

data class Credits(
    @SerializedName("UserID")
    val userID: String,
    @SerializedName("RemainingCredits")
    val remainingCredits: Int,
    @SerializedName("status")
    val status: Status.ResponseStatus
)
