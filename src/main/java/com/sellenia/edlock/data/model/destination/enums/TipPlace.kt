/*
 * Defines only one constant, QUIZ, so every TipPlace value is QUIZ.
 */
package com.sellenia.edlock.data.model.destination.enums

enum class TipPlace {
    QUIZ
}
