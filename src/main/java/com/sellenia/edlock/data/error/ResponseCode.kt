package com.sellenia.edlock.data.error

object ResponseCode
{
    // Not an HTTP status; sits below the 4xx and 5xx ranges so it cannot collide with them.
    const val CACHE_DATA = 1

    /* 4xx Client Errors */
    const val BAD_REQUEST = 400
    const val NOT_FOUND = 404
    const val TIMEOUT = 408

    /* 5xx Server Errors */
    const val SERVER_ERROR = 500
    const val SERVICE_UNAVAILABLE = 503
}
