/*
 * Groups the last, best and current streak records that Data exposes as streaks.
 */
package com.sellenia.edlock.data.model.sources.network.statistics

import com.google.gson.annotations.SerializedName

/**
 * Each record is null when its key is missing.
 */
data class Streaks(

	@SerializedName("Last")
	val last: Last? = null,

	@SerializedName("Best")
	val best: Best? = null,

	@SerializedName("Current")
	val current: Current? = null
)
