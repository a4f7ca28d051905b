/*
 * Checks that the messaging service posts nothing for a data-only message and posts a notification
 * for one carrying notification keys. Robolectric builds and creates the service, feeds it two
 * messages in turn, and reads what the shadowed NotificationManager holds after each.
 */
package com.sellenia.edlock.services

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EdlockMessagingServiceTest {

    /**
     * A getter, so each read fetches the manager from the current application.
     */
    private val manager get() = RuntimeEnvironment.getApplication()
        .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Builds a RemoteMessage from a Bundle with every pair stored as a string extra.
     */
    private fun message(vararg pairs: Pair<String, String>) =
        RemoteMessage(Bundle().apply { pairs.forEach { putString(it.first, it.second) } })

    @Test
    fun aNotificationMessageIsPostedUnderItsSummaryAndADataMessageIsNot() {
        val service = Robolectric.buildService(EdlockMessagingService::class.java).create().get()

        // Carries no "gcm.n." notification keys, so nothing may be posted.
        service.onMessageReceived(message("from" to "server"))
        assertTrue(shadowOf(manager).allNotifications.isEmpty())

        service.onMessageReceived(message("gcm.n.e" to "1", "gcm.n.title" to "Streak", "gcm.n.body" to "Five in a row"))
        val posted = shadowOf(manager).allNotifications
        // Two entries: the titled notification and a group summary, as the next two checks tell
        // apart.
        assertEquals(2, posted.size)
        assertTrue(posted.any { it.extras.getString("android.title") == "Streak" })
        assertTrue(posted.any { it.group == "com.sellenia.edlock.NOTIFY" && it.flags and android.app.Notification.FLAG_GROUP_SUMMARY != 0 })
    }
}
