/*
 * Gson maps one product entry from the network JSON, linking a product id and type to a store.
 */
package com.sellenia.edlock.data.model.sources.network.products

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a missing JSON key leaves that field null.
 */
data class DataItem(
    @SerializedName("StoreId")
    val storeId: String? = null,
    @SerializedName("ProductType")
    val productType: ProductType? = null,
    @SerializedName("Store")
    val store: Store? = null,
    @SerializedName("ProductId")
    val productId: Int? = null
)
