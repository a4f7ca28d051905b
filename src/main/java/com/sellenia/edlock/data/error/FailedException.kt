/*
 * Throwable with an optional message; handle maps it to bad request.
 */
package com.sellenia.edlock.data.error

class FailedException(message: String? = null): Throwable(message)
