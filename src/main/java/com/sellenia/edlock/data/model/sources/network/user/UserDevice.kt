/*
 * Links a user ID to a device token, serialized by Gson.
 */
package com.sellenia.edlock.data.model.sources.network.user

import com.google.gson.annotations.SerializedName

/**
 * tokenSource defaults to "Firebase" when the caller gives none.
 */
data class UserDevice(
    @SerializedName("UserID")
    val userID: String,

    @SerializedName("DeviceToken")
    val deviceToken: String,

    @SerializedName("TokenSource")
    val tokenSource: String = "Firebase"
)
