/*
 * Holds a player's update for Gson, mapping each property to a capitalized JSON key.
 */
package com.sellenia.edlock.data.model.sources

import com.google.gson.annotations.SerializedName

/**
 * avatar defaults to 0 when a Kotlin constructor call leaves it out.
 */
data class PlayerUpdate(
    @SerializedName("UserID")
    var userID: String,
    @SerializedName("PlayerID")
    var playerID: String,
    @SerializedName("PlayerName")
    var playerName: String,
    @SerializedName("PlayerAvatar")
    var avatar: Int = 0,
    @SerializedName("Topic")
    var topicName: String
)
