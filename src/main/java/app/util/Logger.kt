package app.util

import android.util.Log

/**
 * Writes errors to the Android log, tagged with the caller's class name.
 */
object Logger {

    @JvmStatic
    fun log(source: Any, message: String?, throwable: Throwable) {
        // With no message the throwable's toString is logged, and the stack trace is always
        // attached.
        Log.e(source.javaClass.simpleName, message ?: throwable.toString(), throwable)
    }
}
