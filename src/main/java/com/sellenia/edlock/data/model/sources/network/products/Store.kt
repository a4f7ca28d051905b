/*
 * Gson maps store name strings, including the spaced Google one, to constants; unmatched names
 * become null.
 */
package com.sellenia.edlock.data.model.sources.network.products

import com.google.gson.annotations.SerializedName

enum class Store {
    @SerializedName("Google Play")
    GOOGLE,

    @SerializedName("Apple")
    APPLE,

    @SerializedName("Web")
    WEB,
}
