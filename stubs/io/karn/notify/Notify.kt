// Stand-in for Notify (io.karn.notify.Notify), which is not served. Builds a notification with
// NotificationCompat from the shared config and the given content and posts it through the
// platform NotificationManager, creating its channel on API 26 and up.
package io.karn.notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import androidx.core.app.NotificationCompat
import io.karn.notify.entities.NotifyConfig
import io.karn.notify.entities.Payload
import java.util.concurrent.atomic.AtomicInteger

class Notify private constructor(private val context: Context) {
    private var content: Payload.Content? = null
    private val meta = Payload.Meta()

    fun asBigText(init: Payload.Content.BigText.() -> Unit): Notify {
        content = Payload.Content.BigText().apply(init)
        return this
    }

    fun asBigPicture(init: Payload.Content.BigPicture.() -> Unit): Notify {
        content = Payload.Content.BigPicture().apply(init)
        return this
    }

    fun meta(init: Payload.Meta.() -> Unit): Notify {
        meta.init()
        return this
    }

    /** Posts the notification and returns its id. */
    fun show(): Int {
        val header = config.header
        val alerts = config.alerts
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(alerts.channelKey, alerts.channelKey, alerts.channelImportance)
            channel.enableLights(true)
            channel.lightColor = alerts.lightColor
            alerts.sound?.let {
                channel.setSound(
                    it,
                    AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
                )
            }
            manager.createNotificationChannel(channel)
        }

        val builder = NotificationCompat.Builder(context, alerts.channelKey)
            .setSmallIcon(if (header.icon != 0) header.icon else context.applicationInfo.icon)
            .setColor(header.color)
            .setAutoCancel(true)
            .setContentIntent(meta.clickIntent)
            .setLights(alerts.lightColor, LIGHT_ON_MS, LIGHT_OFF_MS)
            .setPriority(priorityOf(alerts.channelImportance))
        alerts.sound?.let { builder.setSound(it) }

        when (val c = content) {
            is Payload.Content.BigText -> {
                builder.setContentTitle(c.title).setContentText(c.text).setLargeIcon(c.largeIcon)
                builder.setStyle(
                    NotificationCompat.BigTextStyle().bigText(c.bigText).setSummaryText(c.expandedText)
                )
            }
            is Payload.Content.BigPicture -> {
                builder.setContentTitle(c.title).setContentText(c.text).setLargeIcon(c.largeIcon)
                // This stub uses the large icon as the expanded picture. Notify's BigPicture has
                // its own image field for that, which this stub does not offer.
                builder.setStyle(
                    NotificationCompat.BigPictureStyle().bigPicture(c.largeIcon).setSummaryText(c.expandedText)
                )
            }
            null -> Unit
        }

        val id = ids.incrementAndGet()
        manager.notify(id, builder.build())
        return id
    }

    private fun priorityOf(importance: Int): Int = when {
        importance >= NotificationManager.IMPORTANCE_HIGH -> NotificationCompat.PRIORITY_HIGH
        importance == NotificationManager.IMPORTANCE_DEFAULT -> NotificationCompat.PRIORITY_DEFAULT
        else -> NotificationCompat.PRIORITY_LOW
    }

    companion object {
        private const val LIGHT_ON_MS = 500
        private const val LIGHT_OFF_MS = 2000

        private val config = NotifyConfig()

        // Seeded from the clock so ids of an earlier run are not reused at once.
        private val ids = AtomicInteger((System.currentTimeMillis() / 1000 % 1_000_000).toInt())

        /** Changes the header and alert channel of every notification shown afterwards. */
        fun defaultConfig(init: NotifyConfig.() -> Unit) {
            config.init()
        }

        fun with(context: Context): Notify = Notify(context)
    }
}
