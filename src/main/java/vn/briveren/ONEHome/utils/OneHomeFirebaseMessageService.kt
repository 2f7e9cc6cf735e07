/*
 * Receives Firebase Cloud Messaging pushes and reacts to them. For each message it first publishes
 * the unread total if one is present, then may show a system notification, then dispatches on the
 * numeric notificationType. Most types become events posted to the shared
 * notificationEventLiveData, firmware results also go to the eventStateLiveData, and voice-call
 * and remote-unlock payloads go to OHSchemeManager only while the app is in the foreground. Token
 * refreshes are stored through the injected DataManager, which also supplies the user id and
 * notification setting that gate the system notification.
 */
package vn.briveren.ONEHome.utils

import android.app.NotificationManager
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.utils.Constant.NotificationEvent.*
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.FirebaseEvent
import vn.briveren.ONEHome.utils.extension.FirebaseEvent.notificationEventLiveData
import vn.briveren.ONEHome.utils.manager.scheme.OHSchemeManager
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

/**
 * Hilt injects the fields, so dataManager and gson are usable in the callbacks below.
 */
@AndroidEntryPoint
class OneHomeFirebaseMessageService : FirebaseMessagingService() {

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var gson: Gson

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val notification = remoteMessage.notification

        //- Type Notification
        val notifyType = remoteMessage.data["notificationType"]

        val totalIsNew = remoteMessage.data["totalIsNew"]

        if (!totalIsNew.isNullOrEmpty()) {
            // The count is published before any type check, so it updates even for messages that
            // have no notificationType.
            val totalNewNotify = totalIsNew.toInt()
            notificationEventLiveData.postValue(Event(NotificationTotalNew to totalNewNotify))
        }

        // Log dữ liệu để debug
        OneHomeLogger.log("data -> ${remoteMessage.data}")
        OneHomeLogger.log("notifyType -> $notifyType")

        // Lấy thông tin từ DataManager
        val localUserId = dataManager.getUserId()
        val isNotificationEnabled = dataManager.isNotificationEnabled()

        // A type that is not numeric becomes null here. For example, "abc" gives null, matches no
        // numeric branch below and falls into the else branch.
        val notificationTypeInt = notifyType?.toIntOrNull()
        // Call notifications (38, 66) never show a system notification
        val isCallNotificationType =
            notificationTypeInt in setOf(
                38,
                66
            )
        // Remote unlock calls (67) are handled in-app while in foreground
        val isForegroundRemoteUnlockCall =
            notificationTypeInt == 67 &&
                OneHomeApplication.getNonNullInstance().isAppInForeground

        // Gửi thông báo nếu cần thiết
        if (localUserId != 0L && isNotificationEnabled && !isCallNotificationType && !isForegroundRemoteUnlockCall) {
            val notificationManager = ContextCompat.getSystemService(
                baseContext,
                NotificationManager::class.java
            )
            // Records whether the push had a notification block or was data-only, so
            // showNotification can tell the two apart.
            val isNotify = remoteMessage.notification != null
            if (notificationManager != null) {
                // The notification setup runs before every show call, ahead of showNotification.
                NotificationUtils.initNotify(application)
                NotificationUtils.showNotification(
                    application,
                    remoteMessage.data,
                    notification,
                    isNotify
                )
            }
        }

        // The total count and the system notification have already been handled, so a message
        // without a type stops only the in-app dispatch.
        if (notifyType == null) return

        // Xử lý các notificationType
        when (notificationTypeInt) {
            2 -> {
                Timber.d("Data Sound Alarm: ${remoteMessage.data}")
                // postValue is used because FCM calls onMessageReceived off the main thread, and
                // postValue may be called from any thread.
                notificationEventLiveData.postValue(
                    Event(NotificationSoundAlarmType to remoteMessage.data)
                )
            }

            29 -> {
                notificationEventLiveData.postValue(
                    Event(NotificationDetectHuman to remoteMessage.data)
                )
            }

            65 -> {
                Timber.d("Data Detect Intrusion: ${remoteMessage.data}")
                notificationEventLiveData.postValue(
                    Event(NotificationDetectIntrusion to remoteMessage.data)
                )
            }

            1 -> {
                notificationEventLiveData.postValue(
                    Event(NotificationDetectMotion to remoteMessage.data)
                )
            }

            99 -> {
                notificationEventLiveData.postValue(
                    Event(NotificationDangerZoneEntry to remoteMessage.data)
                )
            }

            100 -> {
                notificationEventLiveData.postValue(
                    Event(NotificationSafeZoneDeparture to remoteMessage.data)
                )
            }

            101 -> {
                notificationEventLiveData.postValue(
                    Event(NotificationFireDetected to remoteMessage.data)
                )
            }

            0 -> {
                // Firmware pushes are checked in a fixed order. A non-empty auto-update id list
                // wins, then a resultUpdateFw status, and only then is the manual-update list
                // parsed.
                val dataAutoUpgradeFirmwareString = remoteMessage.data["deviceIdsAutoUpdateFW"]
                try {
                    val listType = object : TypeToken<List<Int>>() {}.type
                    val dataAutoUpgradeFirmware: ArrayList<Int?>? = gson.fromJson(
                        dataAutoUpgradeFirmwareString,
                        listType
                    )
                    val resultUpdateFirmwareString = remoteMessage.data["resultUpdateFw"]
                    val newFirmwareData = remoteMessage.data["deviceIdsManualUpdateFW"]
                    if (!dataAutoUpgradeFirmware.isNullOrEmpty()) {
                        notificationEventLiveData.postValue(
                            Event(NotificationUpgradeFirmware to dataAutoUpgradeFirmware)
                        )
                        FirebaseEvent.eventStateLiveData.postValue(
                            FireBaseEventState.EventAutoUpdate(
                                dataAutoUpgradeFirmware
                            )
                        )
                    } else {
                        if (!resultUpdateFirmwareString.isNullOrEmpty()) {
                            val status = resultUpdateFirmwareString.toInt()
                            // The status is paired with the full data map, so observers get both
                            // the numeric result and the raw fields.
                            val pairStatusResult = status to remoteMessage.data
                            notificationEventLiveData.postValue(
                                Event(NotificationUpgradeFirmware to pairStatusResult)
                            )
                            FirebaseEvent.eventStateLiveData.postValue(
                                FireBaseEventState.EventResultUpdate(
                                    pairStatusResult
                                )
                            )
                        } else {
                            // This branch posts only a state event, not a notification event, and
                            // it posts even when the parsed list is null.
                            val newFirmwareUpdate: ArrayList<Int?>? = gson.fromJson(
                                newFirmwareData,
                                listType
                            )
                            FirebaseEvent.eventStateLiveData.postValue(
                                FireBaseEventState.EventNewFirmUpdate(
                                    newFirmwareUpdate
                                )
                            )
                        }
                    }
                    for (entry in remoteMessage.data) {
                        Timber.d("Data Notification Upgrade Firmware -> $entry")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            38 -> {
                val data = remoteMessage.data["data"]
                Timber.d("Data Call: $data")
                notificationEventLiveData.postValue(
                    Event(NotificationVideoCallType to data.toString())
                )
            }

            66 -> {
                OneHomeLogger.logWithTag(
                    "VOICE_CALL",
                    "Firebase nhận: ${remoteMessage.data}"
                )
                // Voice-call state goes to the scheme manager only in the foreground. In the
                // background the push is logged and ignored, and no system notification was shown
                // for type 66 either.
                if (!OneHomeApplication.getNonNullInstance().isAppInForeground) {
                    OneHomeLogger.logWithTag(
                        "VOICE_CALL",
                        "Firebase bỏ qua vì app đang background"
                    )
                    return
                }
                OHSchemeManager.instance.handleVoiceCallState(remoteMessage.data)
            }

            67 -> {
                // Remote-unlock payloads are handled in-app only in the foreground, which matches
                // the earlier rule that shows the system notification instead when the app is in
                // the background.
                if (!OneHomeApplication.getNonNullInstance().isAppInForeground) return
                OHSchemeManager.instance.handleRemoteUnlockPayload(remoteMessage.data)
            }

            41 -> {
                Timber.d("Data Miss Call: ${remoteMessage.data}")
                notificationEventLiveData.postValue(
                    Event(NotificationMissCallType to remoteMessage.data)
                )
            }

            31 -> {
                val dataForceUpgradeFirmwareString = remoteMessage.data["deviceIdsForceUpdateFw"]
                try {
                    val dataForceUpgradeFirmware: ArrayList<Int?>? = gson.fromJson(
                        dataForceUpgradeFirmwareString,
                        object :
                            TypeToken<List<Int>>() {}.type
                    )

                    // Unlike type 0, a force update posts nothing when the id list is missing or
                    // empty.
                    if (!dataForceUpgradeFirmware.isNullOrEmpty()) {
                        notificationEventLiveData.postValue(
                            Event(
                                NotificationForceUpdateFirmware to dataForceUpgradeFirmware
                            )
                        )
                    }

                    for (entry in remoteMessage.data) {
                        Timber.d("Data Notification Upgrade Firmware -> $entry")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            42 -> {
                val data = remoteMessage.data["body"]
                Timber.d("Data Switch Account: $data")
                notificationEventLiveData.postValue(
                    Event(NotificationSwitchAccountType to data.toString())
                )
            }

            3, 5, 6, 7, 8, 9, 10, 11, 12, 15, 16, 17, 18 -> {
                notificationEventLiveData.postValue(
                    Event(NewNotificationByType to notifyType.toInt())
                )
            }

            14 -> {
                notificationEventLiveData.postValue(
                    Event(NotificationMemberLeaveHome to notifyType.toInt())
                )
            }

            else -> {
                // setValue must run on the main thread, so this branch switches to
                // Dispatchers.Main instead of calling postValue.
                GlobalScope.launch(Dispatchers.Main) {
                    notificationEventLiveData.value =
                        Event(NotificationNone to "HelloTest")
                }
            }
        }
    }


    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.d("Change Token")
        // The token is stored and flagged for update only when it differs from the saved one, so a
        // repeated token does not trigger another sync.
        if (token != dataManager.getFcmToken()) {
            dataManager.setFcmToken(token)
            dataManager.setNeedUpdateFcmToken(true)
        }
    }
}
