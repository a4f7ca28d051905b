/*
 * Counts of started, learnt and mastered items for one question set, taken from the Mastery array
 * of Data.
 */
package com.sellenia.edlock.data.model.sources.network.statistics

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing key leaves it null.
 */
data class MasteryItem(

	@SerializedName("Started")
	val started: Int? = null,

	@SerializedName("Mastered")
	val mastered: Int? = null,

	@SerializedName("Learnt")
	val learnt: Int? = null,

	@SerializedName("QuestionSet")
	val questionSet: String? = null
)
