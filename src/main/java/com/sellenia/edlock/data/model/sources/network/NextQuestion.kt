/*
 * Gson model of a next-question response, holding the player ID, a delimiter string, a list of
 * hints, a raw data string and a response status.
 */
package com.sellenia.edlock.data.model.sources.network

import com.sellenia.edlock.data.model.sources.Status
import com.google.gson.annotations.SerializedName

data class NextQuestion(
    @SerializedName("PlayerID")
    var playerID: String,

    @SerializedName("Delimiter")
    var delimiter: String,

    @SerializedName("Hints")
    var hints: List<HintsItem>,

    @SerializedName("data")
    var data: String,

    @SerializedName("status")
    val status: Status.ResponseStatus
)
