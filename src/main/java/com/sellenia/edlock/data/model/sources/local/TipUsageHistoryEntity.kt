/*
 * Links a player to a tip they used; id defaults to null when omitted.
 */
package com.sellenia.edlock.data.model.sources.local

data class TipUsageHistoryEntity(
    val id: Int? = null,
    val playerId: Int,
    val tipId: Int
)
