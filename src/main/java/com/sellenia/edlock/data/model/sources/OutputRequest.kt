package com.sellenia.edlock.data.model.sources

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * One answer for insertOutput, filled field by field by the quiz; kept in the output table until
 * it is sent.
 */
@Entity(tableName = "output")
data class OutputRequest(
    @SerializedName("App")
    var app: String = "",
    @SerializedName("DeviceModel")
    var deviceModel: String = "",
    @SerializedName("Company")
    var company: String = "",
    @SerializedName("Answers")
    var answers: String = "",
    @SerializedName("UpdateCT")
    var updateCT: String = "",
    @PrimaryKey
    @SerializedName("UserID")
    var userID: String = "",
    @SerializedName("Level")
    var level: String = "",
    @SerializedName("DeviceOS")
    var deviceOS: String = ""
)
