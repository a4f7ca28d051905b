/*
 * Holds one app's usage figures, read by Gson from the JSON keys App, QuestionsCorrect,
 * QuestionsAnswered and PercentageCorrect.
 */
package com.sellenia.edlock.data.model.sources.network.statistics

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing key leaves its field null.
 */
data class UsageItem(
    @SerializedName("App") val app: String? = null,
    @SerializedName("QuestionsCorrect") val questionsCorrect: Double? = null,
    @SerializedName("QuestionsAnswered") val questionsAnswered: Int? = null,
    @SerializedName("PercentageCorrect") val percentageCorrect: Double? = null
)
