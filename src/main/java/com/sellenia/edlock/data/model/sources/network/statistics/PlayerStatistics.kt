/*
 * Wraps the statistics Data together with player and user ids and a response status.
 */
package com.sellenia.edlock.data.model.sources.network.statistics

import com.sellenia.edlock.data.model.sources.Status
import com.google.gson.annotations.SerializedName

/**
 * status is the only parameter without a default, so Kotlin callers must pass it; its key, like
 * data, is lowercase.
 */
data class PlayerStatistics(

	@SerializedName("PlayerID")
	val playerID: Int? = null,

	@SerializedName("data")
	val data: Data? = null,

	@SerializedName("UserID")
	val userID: Int? = null,

	@SerializedName("status")
	val status: Status.ResponseStatus

)
