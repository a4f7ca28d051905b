/*
 * One achievement entry whose three fields default to null when their JSON keys are absent.
 */
package com.sellenia.edlock.data.model.sources.network.achievements

import com.google.gson.annotations.SerializedName

data class AchievementsItem(
	@SerializedName("Type")
	val type: String? = null,
	@SerializedName("Description")
	val description: String? = null,
	@SerializedName("Name")
	val name: String? = null
)
