/*
 * Carries a player ID, delimiter, hints and data; offline mode starts off and item index at zero.
 */
package com.sellenia.edlock.data.model.destination

import com.sellenia.edlock.data.model.sources.network.HintsItem

data class NextQuestionDto(
    var playerID: String,
    var delimiter: String,
    var hints: List<HintsItem>,
    var data: String,
    var isOfflineMode: Boolean = false,
    var itemIndex: Int = 0
)
