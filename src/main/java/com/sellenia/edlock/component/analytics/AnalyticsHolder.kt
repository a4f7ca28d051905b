/*
 * Logs named events with no parameters to Firebase Analytics; the instance is fetched once, when
 * the holder is constructed.
 */
package com.sellenia.edlock.component.analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Analytics through Firebase.
 */
class AnalyticsHolder(context: Context) : Analytics {

    val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun logEvent(name: String) = firebaseAnalytics.logEvent(name, null)
}
