package vn.briveren.ONEHome.utils

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vn.briveren.ONEHome.feature.main.notification.detail.ui.camera.DetailNotificationCameraVNPTDetectActivity
import vn.briveren.ONEHome.utils.Constant.NotificationEvent
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.FirebaseEvent

/** Push messages as the app's messaging service receives them, in the app as it starts (its Hilt component injects the service). */
@RunWith(RobolectricTestRunner::class)
class OneHomeFirebaseMessageServiceTest {
    private val service by lazy { Robolectric.buildService(OneHomeFirebaseMessageService::class.java).create().get() }
    private val before = Event(NotificationEvent.NotificationNone to ("before" as Any))

    @Before
    fun signedInWithNotificationsOn() {
        service.dataManager.setUserId(7)
        service.dataManager.setNotificationStatus(true)
        FirebaseEvent.notificationEventLiveData.value = before
    }

    private fun push(vararg data: Pair<String, String>) {
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } }))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun event() = FirebaseEvent.notificationEventLiveData.value!!.peekContent()

    private fun shown(): List<Notification> =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun aMotionPushIsShownOpensTheDetectionScreenOnTapAndTellsTheApp() {
        push("notificationType" to "1", "notificationId" to "55", "title" to "Motion", "body" to "Front door")

        val notification = shown().single()
        assertEquals("Motion", notification.extras.getString(Notification.EXTRA_TITLE))
        val tap = shadowOf(notification.contentIntent).savedIntent
        @Suppress("DEPRECATION")
        val target = tap.getParcelableExtra<Intent>("KEY_NOTIFICATION_TARGET_INTENT")!!
        assertEquals(DetailNotificationCameraVNPTDetectActivity::class.java.name, target.component!!.className)
        assertEquals(NotificationEvent.NotificationDetectMotion, event().first)
        assertEquals("Front door", (event().second as Map<*, *>)["body"])
    }

    @Test
    fun callsDisabledNotificationsAndSignedOutUsersShowNothingButTheAppIsStillTold() {
        push("notificationType" to "38", "data" to "call-7")
        assertEquals(NotificationEvent.NotificationVideoCallType to "call-7", event())

        service.dataManager.setNotificationStatus(false)
        push("notificationType" to "14")
        assertEquals(NotificationEvent.NotificationMemberLeaveHome to 14, event())

        service.dataManager.setNotificationStatus(true)
        service.dataManager.setUserId(0)
        push("totalIsNew" to "3")
        assertEquals(NotificationEvent.NotificationTotalNew to 3, event())
        assertTrue(shown().isEmpty())
    }

    @Test
    fun firmwarePushesCarryTheAutoUpdateListOrTheResultAndBadOnesPostNothing() {
        push("notificationType" to "0", "deviceIdsAutoUpdateFW" to "[3,4]")
        assertEquals(NotificationEvent.NotificationUpgradeFirmware to listOf(3, 4), event())
        assertEquals(FireBaseEventState.EventAutoUpdate(listOf(3, 4)), FirebaseEvent.eventStateLiveData.value)

        push("notificationType" to "0", "resultUpdateFw" to "1")
        assertEquals(1, (event().second as Pair<*, *>).first)

        FirebaseEvent.notificationEventLiveData.value = before
        push("notificationType" to "0", "deviceIdsAutoUpdateFW" to "[3,")
        push("notificationType" to "31", "deviceIdsForceUpdateFw" to "[]")
        assertEquals(before.peekContent(), event())
        push("notificationType" to "31", "deviceIdsForceUpdateFw" to "[9]")
        assertEquals(NotificationEvent.NotificationForceUpdateFirmware to listOf(9), event())
    }

    @Test
    fun aNewTokenIsKeptForTheBackEnd() {
        service.onNewToken("token-2")
        assertEquals("token-2", service.dataManager.getFcmToken())
    }
}
