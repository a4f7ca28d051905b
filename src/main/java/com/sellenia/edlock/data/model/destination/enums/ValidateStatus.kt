/*
 * Declares four validation outcomes, with UNKNOWN last at ordinal 3.
 */
package com.sellenia.edlock.data.model.destination.enums

enum class ValidateStatus{
    SUCCESS,EMPTY,INCORRECT,UNKNOWN
}
