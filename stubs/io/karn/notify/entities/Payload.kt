// Stand-in for Notify (io.karn.notify.entities.Payload), which is not served.
// The parts a notification is described by: header, alert channel, tap action and content.
package io.karn.notify.entities

import android.app.NotificationManager
import android.app.PendingIntent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

object Payload {

    /** Small icon (0 = the application's icon) and accent colour. */
    class Header internal constructor() {
        @ColorInt
        var color: Int = Color.TRANSPARENT

        @DrawableRes
        var icon: Int = 0
    }

    /** The channel notifications are posted on: its key, light colour, sound and importance. */
    class Alerts internal constructor(val channelKey: String) {
        @ColorInt
        var lightColor: Int = Color.WHITE

        var sound: Uri? = null

        var channelImportance: Int = NotificationManager.IMPORTANCE_DEFAULT
    }

    /** What a tap on the notification starts. */
    class Meta internal constructor() {
        var clickIntent: PendingIntent? = null
    }

    sealed class Content {
        var title: CharSequence? = null
        var text: CharSequence? = null
        var largeIcon: Bitmap? = null

        /** Text shown in full when expanded; expandedText is the summary line under it. */
        class BigText internal constructor() : Content() {
            var expandedText: CharSequence? = null
            var bigText: CharSequence? = null
        }

        /** The large icon shown as the expanded picture, with expandedText as its summary. */
        class BigPicture internal constructor() : Content() {
            var expandedText: CharSequence? = null
        }
    }
}
