/*
 * Data for one error: optional message, category, and status code.
 */
package com.sellenia.edlock.data.error

data class ErrorResponse (
    val error: String?,
    val type: ErrorType,
    var code: Int = -1
)
