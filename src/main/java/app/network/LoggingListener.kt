/*
 * Receives OkHttp's log lines and discards each one, printing nothing.
 */
package app.network

import okhttp3.logging.HttpLoggingInterceptor

class LoggingListener : HttpLoggingInterceptor.Logger {

    /**
     * Override Httplogging method
     */
    override fun log(message: String) { }
}
