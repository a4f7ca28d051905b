/*
 * Headline totals for a player: XP, XP position and mastered topic count.
 */
package com.sellenia.edlock.data.model.sources.network.statistics

import com.google.gson.annotations.SerializedName

/**
 * All three are nullable ints, so callers must handle absent keys.
 */
data class Summary(

	@SerializedName("XP")
	val xp: Int? = null,

	@SerializedName("MasteredTopicsCount")
	val masteredTopicsCount: Int? = null,

	@SerializedName("XPPosition")
	val xpPosition: Int? = null
)
