/*
 * Gson target for a code-check response: a validity flag plus the shared response status.
 */
package com.sellenia.edlock.data.model.sources.network

import com.sellenia.edlock.data.model.sources.Status
import com.google.gson.annotations.SerializedName

data class ValidateCode(
    @SerializedName("Valid")
    val valid: Boolean,
    @SerializedName("status")
    val status: Status.ResponseStatus
)
