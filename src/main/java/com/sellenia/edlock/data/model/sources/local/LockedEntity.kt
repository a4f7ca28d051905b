/*
 * Room row for the locked table, keyed by package name, so each package has at most one row.
 */
package com.sellenia.edlock.data.model.sources.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "locked")
data class LockedEntity(
    @PrimaryKey(autoGenerate = false)
    var packageName: String,
    var lastLocked: Long? = null,
    var isFinishedQuiz: Boolean = false,
    var delayBySeconds: Long? = null,
    var launchName: String
)
