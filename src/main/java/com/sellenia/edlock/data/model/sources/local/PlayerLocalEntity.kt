/*
 * Holds a locally stored player for a user; isMain defaults to false when omitted.
 */
package com.sellenia.edlock.data.model.sources.local

data class PlayerLocalEntity(
    val playerID: Int,
    val userID: Int,
    val name: String,
    val level: String,
    val formattedTopicName: String,
    val isMain: Boolean = false
)
