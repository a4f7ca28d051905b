/*
 * Gson fills a streak record: its length, plus start and end kept as raw strings, each null when
 * absent.
 */
package com.sellenia.edlock.data.model.sources.network.statistics

import com.google.gson.annotations.SerializedName

data class Best(
	@SerializedName("StreakLength") val streakLength: Int? = null,
	@SerializedName("StreakStart") val streakStart: String? = null,
	@SerializedName("StreakEnd") val streakEnd: String? = null
)
