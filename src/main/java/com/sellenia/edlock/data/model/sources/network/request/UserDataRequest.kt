/*
 * Request body carrying a required user id and an optional player id.
 */
package com.sellenia.edlock.data.model.sources.network.request

import com.google.gson.annotations.SerializedName

data class UserDataRequest(
    @SerializedName("UserID")
    val userID: String,

    @SerializedName("PlayerID")
    val playerID: String? = null,
)
