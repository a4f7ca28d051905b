/*
 * Categories for an error, chosen by where the failure arose.
 */
package com.sellenia.edlock.data.error

enum class ErrorType {
    NETWORK,
    SERVER,
    TIMEOUT,
    CACHE
}
