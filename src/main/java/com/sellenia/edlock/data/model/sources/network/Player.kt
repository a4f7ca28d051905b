/*
 * Gson model of a player: level, name, ID and formatted topic name strings, plus integer avatar
 * and demoAccount fields that default to zero.
 */
package com.sellenia.edlock.data.model.sources.network

import com.google.gson.annotations.SerializedName

data class Player(
    @SerializedName("level")
    var level: String,

    @SerializedName("name")
    var name: String,

    @SerializedName("avatar")
    var avatar: Int = 0,

    @SerializedName("demoAccount")
    var demoAccount: Int = 0,

    @SerializedName("id")
    var id: String,

    @SerializedName("formattedTopicName")
    var formattedTopicName: String
)
