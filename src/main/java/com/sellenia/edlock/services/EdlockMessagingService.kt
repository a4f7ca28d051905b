/*
 * Turns each incoming Firebase message that has a notification payload into a notification that
 * opens MainActivity, plus a group summary. On API 26+ the channel is created before anything
 * else, so both builders can rely on channelID existing, and data-only messages return right after
 * that step. Each posted notification takes the next value of a counter shared by the whole
 * process. The summary always reuses id 0, so each message replaces the previous summary.
 */
package com.sellenia.edlock.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.sellenia.edlock.R
import com.sellenia.edlock.component.main.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class EdlockMessagingService : FirebaseMessagingService() {

    /**
     * Built from the package name and the channel_name string, so every message maps to the same
     * channel; lazy defers getString until first use, after the service has its context.
     */
    val channelID: String by lazy {
        "${packageName}_${getString(R.string.channel_name)}"
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Creating a channel with an id that already exists does not add a second channel, so
        // repeating this on every message leaves one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                channelID,
                getString(R.string.channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationChannel.description = getString(R.string.channel_description)
            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(true)
            notificationChannel.lightColor = Color.GREEN
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }
        if (message.notification == null) {
            return
        }

        val notificationTitle = message.notification!!.title
        val notificationBody = message.notification!!.body
        val notificationIntent = Intent(this, MainActivity::class.java)
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // A missing title falls back to the app name, and a missing body becomes an empty string,
        // which then also feeds the big-text style and the summary line.
        val title: String = if (notificationTitle == null) resources.getString(R.string.app_name) else notificationTitle
        val description: String = notificationBody ?: ""

        // The request code is the current notificationId, so each posted notification gets its own
        // PendingIntent slot instead of FLAG_UPDATE_CURRENT rewriting one shared slot.
        val pendingIntent = PendingIntent.getActivity(
            this,
            notificationId, notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationCompat.Builder(this, channelID)
        builder.setSmallIcon(R.drawable.ic_notification)
        builder.setContentTitle(title)
        builder.setAutoCancel(true)
        builder.setContentIntent(pendingIntent)
        builder.setContentText(description)
        val bigStyle = NotificationCompat.BigTextStyle()
        bigStyle.bigText(description)
        builder.setStyle(bigStyle)
        builder.setColor(ContextCompat.getColor(this, R.color.colorNotification))
        // Same key as the summary below; the summary only collapses notifications whose group
        // matches.
        builder.setGroup("com.sellenia.edlock.NOTIFY")

        // Group summary shown above the individual notifications
        val summaryBuilder = NotificationCompat.Builder(this, channelID)
        summaryBuilder.setContentTitle(resources.getString(R.string.app_name))
        summaryBuilder.setSmallIcon(R.drawable.ic_notification)
        summaryBuilder.setAutoCancel(true)
        summaryBuilder.setColor(ContextCompat.getColor(this, R.color.colorNotification))
        val style = NotificationCompat.InboxStyle()
        // Only the current body is added, so the summary shows one line rather than a history of
        // messages.
        style.addLine(description)
        summaryBuilder.setStyle(style)
        summaryBuilder.setGroup("com.sellenia.edlock.NOTIFY")
        summaryBuilder.setGroupSummary(true)

        val notificationManagerCompat = NotificationManagerCompat.from(this)
        // Post-increment: the first message posts id 1, the next id 2, and so on; id 0 stays
        // reserved for the summary posted next.
        notificationManagerCompat.notify(notificationId++, builder.build())
        notificationManagerCompat.notify(0, summaryBuilder.build())
    }

    companion object {
        /**
         * Lives in the companion, so it outlasts a single service instance but starts again at 1
         * in a new process, which lets new ids reuse old ones.
         */
        private var notificationId = 1
    }
}
