/*
 * Throwable with an optional message for player-related failures.
 */
package com.sellenia.edlock.data.error

class PlayerException(message: String? = null): Throwable(message)
