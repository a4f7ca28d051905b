/*
 * Wraps the status field of a JSON response as an enum that Gson fills in.
 */
package com.sellenia.edlock.data.model.sources

import com.google.gson.annotations.SerializedName

class Status(
    @SerializedName("status")
    val status: ResponseStatus
) {
    enum class ResponseStatus {
        @SerializedName("success")
        SUCCESS,

        /**
         * Gson reads both "fail" and "failed" as FAIL.
         */
        @SerializedName(value = "fail", alternate = ["failed"])
        FAIL
    }
}
