/*
 * Gson target for a response that pairs player and user IDs with a list of DataItem entries and a
 * response status.
 */
package com.sellenia.edlock.data.model.sources.network

import com.sellenia.edlock.data.model.sources.Status
import com.google.gson.annotations.SerializedName

data class UserTopics(
    @SerializedName("PlayerID")
    var playerID: String,
    @SerializedName("data")
    var `data`: List<DataItem> = emptyList(),
    @SerializedName("UserID")
    var userID: String,
    @SerializedName("status")
    val status: Status.ResponseStatus
)
