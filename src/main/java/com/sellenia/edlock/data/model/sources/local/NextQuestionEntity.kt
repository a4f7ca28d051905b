/*
 * Room row in the question table storing one question per player ID, with its hints, data and
 * delimiter.
 */
package com.sellenia.edlock.data.model.sources.local

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.sellenia.edlock.data.model.sources.network.HintsItem

/**
 * New rows default to offline mode with itemIndex 0.
 */
@Entity(tableName = "question")
data class NextQuestionEntity (
    @PrimaryKey
    var playerID: String,
    var delimiter: String,
    var hints: List<HintsItem>,
    var data: String,
    var isOfflineMode: Boolean = true,
    var itemIndex: Int = 0
)
