/*
 * Room type converters that store hint and player lists as JSON text and a response status as its
 * enum ordinal. Each method creates its own Gson instance.
 */
package e.a.a.m.json

import androidx.room.TypeConverter

import com.sellenia.edlock.data.model.sources.Status
import com.sellenia.edlock.data.model.sources.network.HintsItem
import com.sellenia.edlock.data.model.sources.network.PlayersItem

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class JsonConverter {
    @TypeConverter
    fun toHintsJson(hints: List<HintsItem>): String {
        return Gson().toJson(hints)
    }
    @TypeConverter
    fun toPlayersJson(players: List<PlayersItem>): String {
        return Gson().toJson(players)
    }
    @TypeConverter
    fun parseHints(json: String): List<HintsItem> {
        // The anonymous TypeToken keeps the element type, so Gson builds HintsItem objects instead
        // of generic maps.
        val listType = object : TypeToken<ArrayList<HintsItem>>() {}.type
        return Gson().fromJson(json, listType)
    }
    @TypeConverter
    fun parsePlayers(json: String): List<PlayersItem> {
        val listType = object : TypeToken<ArrayList<PlayersItem>>() {}.type
        return Gson().fromJson(json, listType)
    }
    @TypeConverter
    fun fromStatus(status: Status.ResponseStatus): Int {
        // Stored values depend on the constant order, so reordering ResponseStatus changes the
        // meaning of rows already saved.
        return status.ordinal
    }
    @TypeConverter
    fun toStatus(ordinal: Int): Status.ResponseStatus = Status.ResponseStatus.values()[ordinal]
}
