package com.sellenia.edlock.component.analytics

/**
 * The screens' analytics events.
 */
interface Analytics {
    /**
     * Events carry a name only, no parameters.
     */
    fun logEvent(name: String)
}
