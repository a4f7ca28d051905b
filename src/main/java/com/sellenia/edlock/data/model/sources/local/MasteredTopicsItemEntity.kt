/*
 * Room row in mastered_topics recording one topic for a user and player pair.
 */
package com.sellenia.edlock.data.model.sources.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id null lets Room generate it on insert.
 */
@Entity(tableName = "mastered_topics")
data class MasteredTopicsItemEntity (
        @PrimaryKey(autoGenerate = true)
        var id: Int? = null,
        val userID: String,
        val playerID: String,
        val topicId: Int? = null,
        val topicName: String? = null
)
