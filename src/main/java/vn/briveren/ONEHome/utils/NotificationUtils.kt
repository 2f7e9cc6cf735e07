/*
 * Turns a push message's string data map into a posted notification and decides which screen a tap
 * opens. initNotify and createChannels set up the shared Notify defaults and the
 * "application_notification" channel. showNotification then takes the title and body from the map,
 * or from the remote notification when the map lacks them. It gets a target Intent and request
 * code from resolveTargetIntent, which branches on the numeric "notificationType". It wraps the
 * target in a broadcast PendingIntent or in a tap-activity intent that also carries a fallback
 * shell intent from buildShellIntent. buildNotificationData produces a map with the same keys from
 * values held by DataManager.
 */
package vn.briveren.ONEHome.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import io.karn.notify.Notify
import io.karn.notify.entities.NotifyConfig
import io.karn.notify.entities.Payload
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.feature.devices.sensor.temperature.ui.activity.TemperatureSensorActivity
import vn.briveren.ONEHome.feature.devices.sensor.ui.activity.SensorDetailsActivity
import vn.briveren.ONEHome.feature.devices.smartplug.ui.SmartPlugDetailsActivity
import vn.briveren.ONEHome.feature.main.autoscene.automation.ui.AutoManagerActivity
import vn.briveren.ONEHome.feature.main.notification.detail.ui.camera.DetailNotificationCameraVNPTDetectActivity
import vn.briveren.ONEHome.feature.main.notification.detail.ui.firmware.DetailNotificationFirmwareActivity
import vn.briveren.ONEHome.feature.main.notification.detail.ui.other.DetailNotificationOtherActivity
import vn.briveren.ONEHome.feature.main.notification.detail.ui.servicepayment.ui.DetailServicePaymentNotificationActivity
import vn.briveren.ONEHome.feature.main.ui.FlutterMainActivity
import vn.briveren.ONEHome.utils.extension.parseLongValue
import vn.briveren.ONEHome.utils.manager.scheme.OHNotificationTapActivity
import vn.briveren.ONEHome.utils.manager.scheme.OHSchemeManager
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

class NotificationUtils {
    companion object {
        @JvmField
        val logTag: String = NotificationUtils::class.java.simpleName

        /**
         * Fills the global Notify config once; the alert block is bound to the channel key
         * "application_notification", the same id createChannels registers, so posted
         * notifications land on that channel.
         */
        private fun buildDefaultConfig(
            context: Context,
            defaultUri: Uri?,
            config: NotifyConfig,
        ) {
            config.header {
                applyHeader(context, this)
            }

            config.alerting("application_notification") {
                applyAlerts(defaultUri, this)
            }
        }

        /**
         * Every notification posted through the default config gets this resource tint and small
         * icon.
         */
        private fun applyHeader(
            context: Context,
            header: Payload.Header,
        ) {
            header.color = ContextCompat.getColor(context, R.color.light_blue)
            header.icon = R.drawable.ic_app
        }

        /**
         * The sound is only replaced when RingtoneManager returned a URI, so a null result keeps
         * Notify's own sound setting. 3 is the platform's default importance level, matching the
         * IMPORTANCE_DEFAULT used in createChannels.
         */
        private fun applyAlerts(
            defaultUri: Uri?,
            alerting: Payload.Alerts,
        ) {
            alerting.lightColor = Color.RED
            if (defaultUri != null) {
                alerting.sound = defaultUri
            }
            alerting.channelImportance = 3
        }

        /**
         * Attaches the PendingIntent built in showNotification as the notification's tap action.
         */
        private fun applyMeta(
            intent: PendingIntent?,
            meta: Payload.Meta,
        ) {
            meta.clickIntent = intent
        }

        /**
         * The message fills both the collapsed text and the expanded text. The large icon is only
         * set when BitmapFactory managed to decode a bitmap, because decodeResource returns null
         * on failure.
         */
        private fun applyBigPicture(
            title: String?,
            message: String?,
            largeIconBmp: Bitmap?,
            config: Payload.Content.BigPicture,
        ) {
            config.title = title
            config.text = message
            config.expandedText = message
            if (largeIconBmp != null) {
                config.largeIcon = largeIconBmp
            }
        }

        /**
         * A key is added only when DataManager holds a non-null, non-blank value, so absent values
         * become missing keys rather than empty strings. That matters downstream:
         * getNotificationId and resolveTargetIntent test for key presence, and the stored action
         * is exposed under "click_action", the key resolveTargetIntent reads.
         */
        fun buildNotificationData(dataManager: DataManager): Map<String, String> =
            buildMap {
                val notificationType = dataManager.getNotificationType()
                val notificationId = dataManager.getNotificationIdValue()
                if (!notificationType.isNullOrBlank()) {
                    put("notificationType", notificationType)
                }
                if (!notificationId.isNullOrBlank()) {
                    put("notificationId", notificationId)
                }
                dataManager.getNotificationItemId()
                    ?.takeIf(String::isNotBlank)
                    ?.let { put("itemId", it) }
                dataManager.getNotificationModelCode()
                    ?.takeIf(String::isNotBlank)
                    ?.let { put("modelCode", it) }
                dataManager.getNotificationData()
                    ?.takeIf(String::isNotBlank)
                    ?.let { put("data", it) }
                dataManager.getNotificationAction()
                    ?.takeIf(String::isNotBlank)
                    ?.let { put("click_action", it) }
            }

        /**
         * Builds a FlutterMainActivity intent that repeats the target's action and extras. Map
         * entries are written first and the target's extras second, so same-named target extras
         * win. For example, a raw "data" entry is replaced by the JSON of the whole map, because
         * resolveTargetIntent always puts that JSON under "data".
         */
        private fun buildShellIntent(
            context: Context,
            data: Map<String, String>,
            targetIntent: Intent,
        ): Intent {
            val notificationId = getNotificationId(data)
            return Intent(context, FlutterMainActivity::class.java).apply {
                // CLEAR_TOP reuses an existing main activity in the task by finishing whatever
                // sits above it. NEW_TASK lets the intent be started from a non-activity context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                action = targetIntent.action
                data.forEach { (key, value) ->
                    putExtra(key, value)
                }
                targetIntent.extras?.let { putExtras(it) }
                // Written last so these two keys override anything copied from the map or the
                // target. They are only added when getNotificationId found an id or fell back to
                // "-1".
                if (notificationId != null) {
                    putExtra("notification_id", notificationId)
                    putExtra("KET_BODY_DATA_NOTIFICATION", Gson().toJson(data))
                }
            }
        }

        /**
         * Returns the screen intent plus a PendingIntent request code. A missing or non-numeric
         * type gives a null notificationApi and lands in the else branch. Because
         * getNotificationId yields "-1" whenever a type exists without an id, the
         * notificationId?.let blocks still run in that case. For example,
         * {"notificationType":"20"} gives the payment screen with "-1" in its bundle and request
         * code -1.
         */
        private fun resolveTargetIntent(
            context: Context,
            data: Map<String, String>,
        ): Pair<Intent, Int> {
            val notificationType = data["notificationType"]
            val notificationApi = notificationType?.toIntOrNull()
            val deviceId = data["itemId"]
            val action = data["click_action"]
            val modelCode = data["modelCode"]
            // JSON of the entire incoming map, reused for the "data", KET_BODY_DATA_NOTIFICATION
            // and broadcast bundle extras.
            val bodyData = Gson().toJson(data)
            val fwResult = data["resultUpdateFw"]
            val imageUrl = data["imageUrl"]
            val body = data["body"]
            val deepLink = data["deepLink"]
            val messageId = data["messageId"]
            val notificationId = getNotificationId(data)

            // Pick the screen to open from the numeric notification type
            val intent =
                when (notificationApi) {
                    // A "resultUpdateFw" entry sends the tap to the main screen on tab 2. Without
                    // it, the firmware detail screen gets itemId parsed into "policy_id", not the
                    // notification id.
                    0 -> {
                        if (fwResult != null) {
                            Intent(context, FlutterMainActivity::class.java).apply {
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                notificationId?.let { putTabBundle(this, 2, it) }
                            }
                        } else {
                            Intent(
                                context,
                                DetailNotificationFirmwareActivity::class.java,
                            ).apply {
                                notificationId?.let { putDeviceIdBundle(this, "policy_id", deviceId) }
                            }
                        }
                    }
                    // These types open the main screen carrying only the top-level notification
                    // id, with no tab bundle.
                    48, 49, 50 -> {
                        Intent(context, FlutterMainActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            notificationId?.let {
                                putExtra("notification_id", it)
                            }
                        }
                    }
                    // These types open the main screen on tab index 2 and also pass the id at top
                    // level through putTabBundle.
                    37, 28, 42, 13, 14, 16, 47, 46, 40, 44, 39, 43, 17 -> {
                        Intent(context, FlutterMainActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            notificationId?.let { putTabBundle(this, 2, it) }
                        }
                    }
                    20 -> {
                        Intent(
                            context,
                            DetailServicePaymentNotificationActivity::class.java,
                        ).apply {
                            notificationId?.let { putNotificationIdBundle(this, it) }
                        }
                    }
                    // The camera detail screen receives the id twice: as a top-level extra and
                    // inside KEY_BUNDLE.
                    1, 29, 2, 41, 65, 99, 100, 101 -> {
                        Intent(
                            context,
                            DetailNotificationCameraVNPTDetectActivity::class.java,
                        ).apply {
                            notificationId?.let {
                                putExtra("notification_id", it)
                                putNotificationIdBundle(this, it)
                            }
                        }
                    }
                    15 -> {
                        Intent(
                            context,
                            DetailNotificationOtherActivity::class.java,
                        ).apply {
                            notificationId?.let { putNotificationIdBundle(this, it) }
                        }
                    }
                    // A broadcast receiver is the target here; showNotification detects this class
                    // and uses getBroadcast instead of the tap activity.
                    38 -> {
                        Intent(context, OHSchemeManager.NotificationReceiver::class.java).apply {
                            notificationId?.let { putBodyDataBundle(this, bodyData) }
                        }
                    }
                    // itemId is converted to a long under "key_device_id". If it is null or does
                    // not convert, KEY_BUNDLE is attached but empty.
                    6, 5, 7, 11 -> {
                        Intent(context, SensorDetailsActivity::class.java).apply {
                            notificationId?.let { putDeviceIdBundle(this, "key_device_id", deviceId) }
                        }
                    }
                    10 -> {
                        Intent(context, SmartPlugDetailsActivity::class.java).apply {
                            notificationId?.let { putDeviceIdBundle(this, "key_device_id", deviceId) }
                        }
                    }
                    8, 9 -> {
                        Intent(
                            context,
                            TemperatureSensorActivity::class.java,
                        ).apply {
                            notificationId?.let { putDeviceIdBundle(this, "key_device_id", deviceId) }
                        }
                    }
                    // For automation, itemId is treated as the rule to preselect.
                    3 -> {
                        Intent(context, AutoManagerActivity::class.java).apply {
                            notificationId?.let { putDeviceIdBundle(this, "key_selected_rule", deviceId) }
                        }
                    }
                    // The screen depends on the device model code. Unknown codes fall back to the
                    // main screen, which gets no device bundle and no extra launch flags.
                    12 -> {
                        val classTarget =
                            when (modelCode) {
                                Constant.DeviceModel.ThermometerSensor.value -> TemperatureSensorActivity::class.java
                                Constant.DeviceModel.DoorSensor.value,
                                Constant.DeviceModel.PirSensor.value,
                                Constant.DeviceModel.SmokeSensor.value,
                                -> SensorDetailsActivity::class.java
                                else -> FlutterMainActivity::class.java
                            }

                        val intent = Intent(context, classTarget)
                        if (notificationId != null && classTarget != FlutterMainActivity::class.java) {
                            putDeviceIdBundle(intent, "key_device_id", deviceId)
                        }

                        intent
                    }
                    else -> {
                        Intent(context, FlutterMainActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        }
                    }
                }

            // Applied on top of whichever branch ran. The action comes from "click_action" and is
            // set even when that is null. "data" is always written, while
            // KET_BODY_DATA_NOTIFICATION requires a resolved id.
            intent.apply {
                this.action = action
                if (!notificationType.isNullOrBlank()) {
                    putExtra("notificationType", notificationType)
                }
                if (notificationId != null) {
                    putExtra("KET_BODY_DATA_NOTIFICATION", bodyData)
                }
                if (!deviceId.isNullOrBlank()) {
                    putExtra("Notification", deviceId)
                }
                if (!modelCode.isNullOrBlank()) {
                    putExtra("KEY_NOTIFICATION_MODEL_CODE", modelCode)
                }
                if (!imageUrl.isNullOrBlank()) {
                    putExtra("imageUrl", imageUrl)
                }
                if (!body.isNullOrBlank()) {
                    putExtra("body", body)
                }
                if (!deepLink.isNullOrBlank()) {
                    putExtra("deepLink", deepLink)
                }
                if (!messageId.isNullOrBlank()) {
                    putExtra("messageId", messageId)
                }
                putExtra("data", bodyData)
            }

            // The request code is built from the last 9 digits of the notification id
            return intent to
                (notificationId?.takeLast(9)?.toIntOrNull() ?: 0)
        }

        /**
         * Registers the channel every notification is posted on ("application_notification", the
         * one initNotify configures), so it exists before the first message arrives.
         */
        fun createChannels(context: Context) {
            // Recreating a channel that already exists does not change its importance or light
            // settings; only the name can be updated.
            val channel = NotificationChannelCompat.Builder(
                "application_notification",
                NotificationManagerCompat.IMPORTANCE_DEFAULT
            ).setName(context.getString(R.string.app_name))
                .setLightsEnabled(true)
                .setLightColor(Color.RED)
                .build()
            NotificationManagerCompat.from(context).createNotificationChannel(channel)
        }

        /**
         * Sets process-wide defaults for later Notify.with calls; notifications shown before this
         * runs use Notify's built-in defaults instead.
         */
        fun initNotify(context: Context) {
            val defaultUri: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            Notify.defaultConfig {
                buildDefaultConfig(context, defaultUri, this)
            }
        }

        /**
         * Builds the tap action first and only then checks showNotificationBanner. When the flag
         * is false, nothing is posted and the map is only logged.
         */
        fun showNotification(
            context: Context,
            data: Map<String, String>,
            remoteNotification: RemoteMessage.Notification?,
            showNotificationBanner: Boolean,
        ) {
            val body = data["body"] ?: remoteNotification?.body
            val title = data["title"] ?: remoteNotification?.title
            val notificationId = data["notificationId"]
            val bodyData = Gson().toJson(data)
            val deviceId = data["itemId"]
            val notificationType = data["notificationType"]
            val modelCode = data["modelCode"]
            OneHomeLogger.log("notificationType:$notificationType")
            OneHomeLogger.log("itemId:$deviceId")
            OneHomeLogger.log("notificationId:$notificationId")
            OneHomeLogger.log("bodyData:$bodyData")

            // Decoded on every call and passed through applyBigPicture as the large icon.
            val icon = BitmapFactory.decodeResource(context.resources, R.drawable.ic_default_notification)
            val (intent, requestCode) = resolveTargetIntent(context, data)
            // The choice is made by comparing the target's component class name, so only type 38
            // takes the broadcast path.
            val pendingIntent =
                if (intent.component?.className == OHSchemeManager.NotificationReceiver::class.java.name) {
                    PendingIntent.getBroadcast(
                        context,
                        requestCode,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                    )
                } else {
                    // Setting the action to the target class name makes tap intents for different
                    // screens unequal under Intent.filterEquals, which ignores extras. Without it,
                    // two notifications sharing a request code would collapse into one
                    // PendingIntent even with different targets.
                    val tapIntent =
                        Intent(
                            context,
                            OHNotificationTapActivity::class.java,
                        ).apply {
                            addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_NO_ANIMATION,
                            )
                            action = intent.component?.className
                            putExtra("KEY_NOTIFICATION_TARGET_INTENT", intent)
                            putExtra(
                                "KEY_NOTIFICATION_SHELL_INTENT",
                                buildShellIntent(context, data, intent),
                            )
                        }

                    // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with
                    // the same request code and equal intent. For example, two messages whose ids
                    // end in the same 9 digits and open the same screen both end up carrying the
                    // newer extras. FLAG_IMMUTABLE satisfies the mutability flag required on
                    // Android 12 and later.
                    PendingIntent.getActivity(
                        context,
                        requestCode,
                        tapIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                    )
                }

            // The PendingIntent has already been created at this point, so a matching earlier one
            // has had its extras updated even though no banner is shown.
            if (!showNotificationBanner) {
                return
            }

            Notify
                .with(context)
                .asBigPicture {
                    applyBigPicture(
                        title = title,
                        message = body,
                        largeIconBmp = icon,
                        config = this,
                    )
                }.meta {
                    applyMeta(
                        intent = pendingIntent,
                        meta = this,
                    )
                }.show()
        }

        /**
         * Each bundle helper overwrites KEY_BUNDLE, so an intent carries at most one of these
         * bundles. Here the value goes through parseLongValue and is stored as a long under the
         * given key, or not at all when that gives null.
         */
        private fun putDeviceIdBundle(
            intent: Intent,
            key: String,
            value: String?,
        ) {
            intent.putExtra(
                "KEY_BUNDLE",
                Bundle().apply {
                    value?.parseLongValue()?.let { putLong(key, it.toLong()) }
                },
            )
        }

        /**
         * The tab index goes inside KEY_BUNDLE and the notification id stays at top level,
         * possibly as "-1".
         */
        private fun putTabBundle(
            intent: Intent,
            tabIndex: Int,
            notificationId: String?,
        ) {
            intent.putExtra(
                "KEY_BUNDLE",
                Bundle().apply {
                    putInt("KEY_TAB_MAIN_PAGER", tabIndex)
                },
            )
            intent.putExtra("notification_id", notificationId)
        }

        /**
         * Stores the id as a string inside KEY_BUNDLE.
         */
        private fun putNotificationIdBundle(
            intent: Intent,
            notificationId: String?,
        ) {
            intent.putExtra(
                "KEY_BUNDLE",
                Bundle().apply {
                    putString("notification_id", notificationId)
                },
            )
        }

        /**
         * Carries the whole map's JSON inside KEY_BUNDLE for the broadcast receiver.
         */
        private fun putBodyDataBundle(
            intent: Intent,
            bodyData: String?,
        ) {
            intent.putExtra(
                "KEY_BUNDLE",
                Bundle().apply {
                    putString("KET_BODY_DATA_NOTIFICATION", bodyData)
                },
            )
        }

        /**
         * Accepts either key spelling, preferring "notificationId". A blank id counts as missing.
         * For example, {"notificationType":"15"} gives "-1", and {"notificationId":" "} with no
         * type gives null, which makes every id-dependent extra be skipped.
         */
        private fun getNotificationId(data: Map<String, String>): String? {
            val notificationType = data["notificationType"]
            val notificationId = data["notificationId"] ?: data["notification_id"]

            return when {
                !notificationId.isNullOrBlank() -> notificationId
                !notificationType.isNullOrBlank() -> "-1"
                else -> null
            }
        }
    }
}
