package com.sellenia.edlock.data.model.sources.network.message

import e.d.b.y.c

/**
 * Only constant, and the default MessageType for MessageRequest.
 */
enum class MessageType {
    @c("AchievementUnlocked")
    ACHIEVEMENT_UNLOCKED
}
