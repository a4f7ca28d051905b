/*
 * Gson model of a response that carries app, device model, company, user ID, level and device OS
 * strings, plus a raw data string and a status. Parameters is typed Any, so Gson fills it with a
 * generic structure such as a map or list, matching the JSON.
 */
package com.sellenia.edlock.data.model.sources.network

import com.sellenia.edlock.data.model.sources.Status
import com.google.gson.annotations.SerializedName

data class OutputResult(
    @SerializedName("App")
    var app: String,

    @SerializedName("DeviceModel")
    var deviceModel: String,

    @SerializedName("Company")
    var company: String,

    @SerializedName("Parameters")
    var parameters: Any,

    @SerializedName("data")
    var data: String,

    @SerializedName("UserID")
    var userID: String,

    @SerializedName("Level")
    var level: String,

    @SerializedName("DeviceOS")
    var deviceOS: String,

    @SerializedName("status")
    val status: Status.ResponseStatus
)
