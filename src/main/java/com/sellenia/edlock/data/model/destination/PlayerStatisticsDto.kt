/*
 * Bundles a required TopicProgressItem with an optional Summary and Streaks, which stay null
 * unless passed in or assigned later.
 */
package com.sellenia.edlock.data.model.destination

import com.sellenia.edlock.data.model.sources.TopicProgressItem
import com.sellenia.edlock.data.model.sources.network.statistics.Streaks
import com.sellenia.edlock.data.model.sources.network.statistics.Summary

data class PlayerStatisticsDto(
    var progressItem : TopicProgressItem,
    var summary : Summary? = null,
    var streaks: Streaks? = null
)
