/*
 * Request body pairing a logged-in user ID with a player avatar number and name.
 */
package com.sellenia.edlock.data.model.sources.network.user

import com.google.gson.annotations.SerializedName

/**
 * The playerName property is sent under the JSON key NewPlayer.
 */
data class PlayerRequest(

    @SerializedName("LoggedInUserID") val userID: String,
    @SerializedName("PlayerAvatar") val playerAvatar: Int,
    @SerializedName("NewPlayer") val playerName: String

)
