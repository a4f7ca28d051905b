package com.sellenia.edlock.data.model.sources

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.sellenia.edlock.data.model.sources.network.PlayersItem

/**
 * A user's players: the answer of getUserPlayersData and the row of the player table (the list
 * is stored as JSON, the status as its ordinal, through JsonConverter).
 */
@Entity(tableName = "player")
data class PlayerData(
    @PrimaryKey
    @SerializedName("UserID")
    var userID: String,
    @SerializedName("data")
    var players: List<PlayersItem>,
    @SerializedName("status")
    var status: Status.ResponseStatus
)
