/*
 * Gson maps product type strings onto these constants; any other string deserializes to null.
 */
package com.sellenia.edlock.data.model.sources.network.products

import com.google.gson.annotations.SerializedName

enum class ProductType {
    @SerializedName("Subscription")
    SUBSCRIPTION,

    @SerializedName("Credits")
    CREDITS,
}
