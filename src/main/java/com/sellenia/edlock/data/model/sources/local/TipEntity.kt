/*
 * Holds a tip's id, name and place as plain local data.
 */
package com.sellenia.edlock.data.model.sources.local

data class TipEntity(
    val id: Int,
    val name: String,
    val place: String
)
