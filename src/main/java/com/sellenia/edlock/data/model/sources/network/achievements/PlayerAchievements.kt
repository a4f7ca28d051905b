/*
 * Top-level achievements response: numeric player and user IDs, a nullable Data block, and the
 * response status, which has no default.
 */
package com.sellenia.edlock.data.model.sources.network.achievements

import com.sellenia.edlock.data.model.sources.Status
import com.google.gson.annotations.SerializedName

data class PlayerAchievements(
	@SerializedName("PlayerID")
	val playerID: Int? = null,
	@SerializedName("data")
	val data: Data? = null,
	@SerializedName("UserID")
	val userID: Int? = null,
	@SerializedName("status")
	val status: Status.ResponseStatus
)
