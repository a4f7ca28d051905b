/*
 * Fails every request before it is sent whenever the device reports no network, so callers get an
 * error instead of a timeout.
 */
package app.network

import app.util.NetworkUtils
import com.sellenia.edlock.application.App
import okhttp3.Interceptor
import okhttp3.Response
import java.net.UnknownHostException

/**
 * Interceptor that throws if no connectivity is available.
 */
class ConnectivityInterceptor: Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Thrown before chain.proceed, so nothing goes on the wire and the exception reaches the
        // caller.
        if (!NetworkUtils.isNetworkAvailable(App.appContext())){
            throw UnknownHostException()
        }

        return chain.proceed(chain.request())
    }
}
