/*
 * Holds the statistics payload that Gson fills from JSON, with each property bound to a
 * capitalized key through @SerializedName.
 */
package com.sellenia.edlock.data.model.sources.network.statistics

import com.sellenia.edlock.data.model.sources.TopicProgressItem
import com.google.gson.annotations.SerializedName

/**
 * Lists default to empty and objects to null when defaults apply; currentTopicProgress is the only
 * var and has no explicit key, so callers can set it after parsing.
 */
data class Data(

	@SerializedName("Accuracy")
	val accuracy: Accuracy? = null,

	@SerializedName("Usage")
	val usage: List<UsageItem> = arrayListOf(),

	@SerializedName("TopicProgress")
	val topicProgress: List<TopicProgressItem> = arrayListOf(),

	@SerializedName("AccuracyNew")
	val accuracyNew: List<AccuracyNewItem> = arrayListOf(),

	@SerializedName("Mastery")
	val mastery: List<MasteryItem> = arrayListOf(),

	@SerializedName("Streaks")
	val streaks: Streaks? = null,

	@SerializedName("Summary")
	val summary: Summary? = null,

	var currentTopicProgress: TopicProgressItem? = null
)
