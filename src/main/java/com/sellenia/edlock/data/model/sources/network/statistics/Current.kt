/*
 * Uses the same three JSON keys as Best, with streak dates kept as raw strings and null left for
 * any missing key.
 */
package com.sellenia.edlock.data.model.sources.network.statistics

import com.google.gson.annotations.SerializedName

data class Current(
	@SerializedName("StreakLength") val streakLength: Int? = null,
	@SerializedName("StreakStart") val streakStart: String? = null,
	@SerializedName("StreakEnd") val streakEnd: String? = null
)
