/*
 * Best score recorded per app ID; both fields are nullable and default to null.
 */
package com.sellenia.edlock.data.model.sources.network.achievements

import com.google.gson.annotations.SerializedName

data class HighScoresItem(
	@SerializedName("AppId")
	val appId: String? = null,
	@SerializedName("HighScore")
	val highScore: Int? = null
)
