/*
 * Room row in the apps table holding only a unique package name.
 */
package com.sellenia.edlock.data.model.sources.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "apps")
data class NewAppEntity(
    @PrimaryKey
    var packageName: String
)
