package com.sellenia.edlock.data.model.destination.question

/**
 * One quiz question as QuestionParser reads it from the server's delimited text.
 */
class QuestionData {
    var id: String = ""
    var hint: String = ""
    /** The question text, or the image URL when type is IMAGE. */
    var question: String = ""
    var answers: List<Answer> = emptyList()
    var categories: String = ""
    var type: Type = Type.TEXT
    /** The player's last results on this question, oldest first; empty when the server sent none. */
    var previouslyResult: List<Result> = emptyList()

    enum class Type {
        TEXT,
        IMAGE
    }

    enum class Result {
        CORRECT,
        INCORRECT,
        NO_RESULT
    }
}
