/*
 * A mastered topic as a numeric ID and name, both null when absent.
 */
package com.sellenia.edlock.data.model.sources.network.achievements

import com.google.gson.annotations.SerializedName

data class MasteredTopicsItem(
	@SerializedName("TopicId")
	val topicId: Int? = null,
	@SerializedName("TopicName")
	val topicName: String? = null
)
