/*
 * Turns a thrown error into at most one message for the user, delivered through a callback. handle
 * sorts the exception by type: some cases build an ErrorResponse and pass it to handleNetwork,
 * others show a string directly or return silently. handleNetwork picks a string resource by
 * status code or falls back to the response's own text. Both showError overloads end in one path
 * that drops null or blank text, so the listener runs zero or one time per call.
 */
package com.sellenia.edlock.data.error

import android.content.Context
import androidx.room.EmptyResultSetException
import com.sellenia.edlock.R
import app.util.NetworkUtils
import app.util.Logger
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.net.ssl.SSLException

object ErrorUtils
{
    fun handle(
        exception: Throwable?,
        context: Context,
        listener: (message: String) -> Unit
    )
    {
        val response: ErrorResponse

        // A null exception produces no message at all.
        if (exception == null)
            return

        when (exception)
        {
            // An HTTP error keeps its status code, so handleNetwork picks its string.
            is HttpException ->
                response = ErrorResponse(exception.message(), ErrorType.SERVER, exception.code())

            is SocketTimeoutException, is UnknownHostException, is SSLException ->
            {
                // Timeouts, unknown hosts and SSL failures end here without calling the listener.
                return
            }

            is EmptyResultSetException ->
            {
                // When the network is available, the empty result is treated as cache data and nothing is
                // shown.
                response = if (NetworkUtils.isNetworkAvailable(context))
                {
                    context.getString(R.string.errors_cache_data)
                    return
                }
                else
                {
                    val error = context.getString(R.string.errors_no_network_available)

                    ErrorResponse(
                        error,
                        ErrorType.NETWORK,
                        ResponseCode.SERVICE_UNAVAILABLE
                    )
                }
            }

            is FailedException ->
            {
                // Carries code 400, which handleNetwork sends to its fallback branch, so the
                // bad-request text itself is shown.
                response =
                    ErrorResponse(
                        context.getString(R.string.errors_bad_request),
                        ErrorType.SERVER,
                        ResponseCode.BAD_REQUEST
                    )
            }
            is ParseException ->
            {
                showError(R.string.errors_parsing, context, listener = listener)
                return
            }
            else ->
            {
                // Any other throwable is only logged, and the listener is not called.
                Logger.log(this, exception.message, exception)
                return
            }
        }

        handleNetwork(response, context, listener)
    }

    private fun handleNetwork(
        response: ErrorResponse,
        context: Context,
        listener: (message: String) -> Unit
    )
    {
        // Example: an HTTP 404 shows errors_server_unavailable and a 500 shows
        // errors_common_server_error, while a 401 or the offline 503 shows response.error.
        when (response.code)
        {
            ResponseCode.NOT_FOUND -> showError(R.string.errors_server_unavailable, context, listener)
            ResponseCode.SERVER_ERROR -> showError(R.string.errors_common_server_error, context, listener)
            else -> showError(response.error, listener)
        }
    }

    private fun showError(stringId: Int, context: Context, listener: (message: String) -> Unit) =
        showError(context.getString(stringId), listener)

    private fun showError(message: String?, listener: (message: String) -> Unit)
    {
        if (!message.isNullOrBlank())
            listener(message)
    }
}
