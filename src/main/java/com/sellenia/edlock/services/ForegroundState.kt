package com.sellenia.edlock.services

/**
 * What one poll of LockService found: NONE, or the package whose lock screen or quiz it opened.
 */
class ForegroundState(val status: Status, val packageName: String? = null) {

    constructor(packageName: String) : this(Status.LOCKED, packageName)

    enum class Status { NONE, LOCKED }
}
