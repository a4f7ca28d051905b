/*
 * Message types, sent under their JSON names.
 */
package com.sellenia.edlock.data.model.sources.network.message

import com.google.gson.annotations.SerializedName

enum class MessageType {
    /**
     * Gson writes this constant as AchievementUnlocked.
     */
    @SerializedName("AchievementUnlocked")
    ACHIEVEMENT_UNLOCKED
}
