/*
 * Gson model pairing a topic's name and id with an integer progress value.
 */
package com.sellenia.edlock.data.model.sources

import com.google.gson.annotations.SerializedName

data class TopicProgressItem(
    @SerializedName("Progress")
    var progress: Int = 0,
    @SerializedName("TopicId")
    var topicId: Int = 0,
    @SerializedName("Topic")
    var topic: String
)
