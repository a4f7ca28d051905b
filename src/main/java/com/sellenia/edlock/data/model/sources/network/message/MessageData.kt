/*
 * Payload fields of a message, read by Gson from the capitalized JSON keys named in each
 * annotation.
 */
package com.sellenia.edlock.data.model.sources.network.message

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable strings, so absent keys stay null and IDs are kept as text rather than
 * numbers.
 */
data class MessageData(
    @SerializedName(value = "PlayerId")
    val playerId: String? = null,

    @SerializedName(value = "Player")
    val player: String? = null,

    @SerializedName(value = "TopicFormattedName")
    val topicFormattedName: String? = null,

    @SerializedName(value ="Email")
    val email: String? = null,

    @SerializedName(value = "AchievementType")
    val achievementType: String? = null,

    @SerializedName(value = "UserId")
    val userId: String? = null,

    @SerializedName(value = "AchievementName")
    val achievementName: String? = null
)
