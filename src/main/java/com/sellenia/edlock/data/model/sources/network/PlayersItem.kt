/*
 * Gson wrapper whose single "Player" JSON key holds one Player object.
 */
package com.sellenia.edlock.data.model.sources.network

import com.google.gson.annotations.SerializedName

data class PlayersItem(
    @SerializedName("Player")
    var player: Player
)
