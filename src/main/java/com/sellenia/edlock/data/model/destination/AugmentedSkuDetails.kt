/*
 * Holds one billing SKU with its order, ID and type; purchaseToken starts empty and skuDetails
 * null.
 */
package com.sellenia.edlock.data.model.destination

import com.android.billingclient.api.SkuDetails

data class AugmentedSkuDetails(
    val productOrder: Int,
    val productID: Int,
    val sku: String,
    val type: AugmentedSkuDetailsType,
    var purchaseToken: String = "",
    var skuDetails: SkuDetails? = null
)
