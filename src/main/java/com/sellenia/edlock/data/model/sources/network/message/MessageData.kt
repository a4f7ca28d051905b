package com.sellenia.edlock.data.model.sources.network.message

import e.d.b.y.c

/**
 * Every field is an optional String, ids included, so callers must null-check before use.
 */
data class MessageData(
    @c(value = "PlayerId")
    val playerId: String? = null,

    @c(value = "Player")
    val player: String? = null,

    @c(value = "TopicFormattedName")
    val topicFormattedName: String? = null,

    @c(value ="Email")
    val email: String? = null,

    @c(value = "AchievementType")
    val achievementType: String? = null,

    @c(value = "UserId")
    val userId: String? = null,

    @c(value = "AchievementName")
    val achievementName: String? = null
)
