/*
 * Names the three product kinds a SKU can have: credits, monthly or annual.
 */
package com.sellenia.edlock.data.model.destination

enum class AugmentedSkuDetailsType {
    CREDITS,
    MONTHLY,
    ANNUAL
}
