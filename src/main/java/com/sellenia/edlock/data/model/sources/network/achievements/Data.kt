/*
 * Groups high-score, achievement and mastered-topic lists; each defaults to null, so callers check
 * for null as well as emptiness.
 */
package com.sellenia.edlock.data.model.sources.network.achievements

import com.google.gson.annotations.SerializedName

data class Data(
	@SerializedName("HighScores")
	val highScores: List<HighScoresItem>? = null,
	@SerializedName("Achievements")
	val achievements: List<AchievementsItem>? = null,
	@SerializedName("MasteredTopics")
	val masteredTopics: List<MasteredTopicsItem>? = null
)
