/*
 * Declares seven constants; NONE comes first, so its ordinal is 0.
 */
package com.sellenia.edlock.data.model.destination.enums

enum class TipQuiz {
    NONE, TOPIC, PROGRESS, PAST_RESULTS, STREAK, MASTERY_ACHIEVED, PROGRESS_50
}
