/*
 * Carries the server's reply to an account request, decoded by Gson from the keys firstTimeLogin,
 * data, Method and status.
 */
package com.sellenia.edlock.data.model.sources.network.user

import com.sellenia.edlock.data.model.sources.Status
import com.google.gson.annotations.SerializedName

/**
 * The method comes back as a plain String, while status is decoded into Status.ResponseStatus.
 */
data class AccountResponse(@SerializedName("firstTimeLogin") val firstTimeLogin: Int,
                           @SerializedName("data") val data: String,
                           @SerializedName("Method") val method: String,
                           @SerializedName("status") val status: Status.ResponseStatus)
