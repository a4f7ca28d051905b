/*
 * Carries the same JSON keys as Accuracy, but all nullable with null defaults, so callers can tell
 * a missing key from a real zero.
 */
package com.sellenia.edlock.data.model.sources.network.statistics

import com.google.gson.annotations.SerializedName

data class AccuracyNewItem(
    @SerializedName("QuestionsCorrect") val questionsCorrect: Double? = null,
    @SerializedName("QuestionsAnswered") val questionsAnswered: Int? = null,
    @SerializedName("PercentageCorrect") val percentageCorrect: Double? = null,
    @SerializedName("QuestionSet") val questionSet: String? = null
)
