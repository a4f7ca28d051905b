/*
 * Gson model pairing a hint's text with the numeric ID of the question it belongs to; both fields
 * have defaults.
 */
package com.sellenia.edlock.data.model.sources.network

import com.google.gson.annotations.SerializedName

data class HintsItem(
    @SerializedName("Hint")
    var hint: String = "",
    @SerializedName("QuestionID")
    var questionID: Int = 0
)
