/*
 * Describes the most recent streak, read from the Last key of Streaks.
 */
package com.sellenia.edlock.data.model.sources.network.statistics

import com.google.gson.annotations.SerializedName

/**
 * Start and end stay raw strings; no date parsing happens here.
 */
data class Last(

	@SerializedName("StreakLength")
	val streakLength: Int? = null,

	@SerializedName("StreakStart")
	val streakStart: String? = null,

	@SerializedName("StreakEnd")
	val streakEnd: String? = null
)
