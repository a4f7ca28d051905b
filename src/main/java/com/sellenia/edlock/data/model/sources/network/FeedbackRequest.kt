package com.sellenia.edlock.data.model.sources.network

/**
 * Body of sendFeedback. Gson writes the fields under their own names; null fields are left out.
 */
data class FeedbackRequest(
    var moderatorId: String,
    var playerID: String,
    var feedbackDate: String,
    var productCode: String,
    var version: String
) {
    var deviceModel: String? = null
    var deviceOS: String? = null
    var company: String? = null
    var feedback: String? = null
    var userEmail: String? = null
}
