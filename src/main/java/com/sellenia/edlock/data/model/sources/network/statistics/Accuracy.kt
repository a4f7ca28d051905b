/*
 * Gson fills the accuracy figures for one question set.
 */
package com.sellenia.edlock.data.model.sources.network.statistics

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and missing numbers
 * become zero instead of null.
 */
data class Accuracy(
    @SerializedName("QuestionsCorrect")
    val questionsCorrect: Double = 0.0,
    @SerializedName("QuestionsAnswered")
    val questionsAnswered: Int = 0,
    @SerializedName("PercentageCorrect")
    val percentageCorrect: Double = 0.0,
    @SerializedName("QuestionSet")
    val questionSet: String? = null
)
