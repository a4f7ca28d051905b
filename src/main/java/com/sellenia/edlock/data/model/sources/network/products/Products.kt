/*
 * Gson fills this response wrapper with a list of product entries, a topic id and a response
 * status.
 */
package com.sellenia.edlock.data.model.sources.network.products

import com.sellenia.edlock.data.model.sources.Status
import com.google.gson.annotations.SerializedName

/**
 * The data field is a var, so callers can replace the parsed list afterwards.
 */
data class Products(
    @SerializedName("data")
    var data: List<DataItem>? = null,
    @SerializedName("TopicID")
    val topicID: Int? = null,
    @SerializedName("status")
    val status: Status.ResponseStatus? = null
)
