package com.sellenia.edlock.data.model.destination.question

/**
 * One answer of a question: its id, its text and whether it is the right one. state follows what
 * the player did with it on screen.
 */
class Answer(
    val id: String,
    val answer: String,
    val type: Type
) {
    var state: TypeState = TypeState.DEFAULT

    enum class Type {
        RIGHT,
        WRONG
    }

    enum class TypeState {
        DEFAULT,
        SELECTED,
        HIDDEN
    }
}
