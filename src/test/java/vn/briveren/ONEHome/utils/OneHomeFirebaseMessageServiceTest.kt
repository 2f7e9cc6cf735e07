/*
 * Feeds RemoteMessage data maps into the messaging service and checks three results: the
 * notifications posted to NotificationManager, the event left in
 * FirebaseEvent.notificationEventLiveData, and the intent a tap would start. The service is built
 * without being created, so a data manager over the app's shared preferences and a Gson are set on
 * it directly. Each test starts signed in as user 7 with notifications on and a known marker event
 * in the live data. A push that posts no event leaves that marker in place, which tells it apart
 * from one that did.
 */
package vn.briveren.ONEHome.utils

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vn.briveren.ONEHome.di.component.datamanager.DataManagerImpl
import vn.briveren.ONEHome.di.component.sharepref.AppPreferenceImpl
import vn.briveren.ONEHome.feature.devices.sensor.temperature.ui.activity.TemperatureSensorActivity
import vn.briveren.ONEHome.feature.devices.sensor.ui.activity.SensorDetailsActivity
import vn.briveren.ONEHome.feature.devices.smartplug.ui.SmartPlugDetailsActivity
import vn.briveren.ONEHome.feature.main.autoscene.automation.ui.AutoManagerActivity
import vn.briveren.ONEHome.feature.main.notification.detail.ui.camera.DetailNotificationCameraVNPTDetectActivity
import vn.briveren.ONEHome.feature.main.notification.detail.ui.firmware.DetailNotificationFirmwareActivity
import vn.briveren.ONEHome.feature.main.notification.detail.ui.other.DetailNotificationOtherActivity
import vn.briveren.ONEHome.feature.main.notification.detail.ui.servicepayment.ui.DetailServicePaymentNotificationActivity
import vn.briveren.ONEHome.feature.main.ui.FlutterMainActivity
import vn.briveren.ONEHome.utils.Constant.NotificationEvent
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.FirebaseEvent

/**
 * Push messages as the app's messaging service receives them, with the settings and Gson that its Hilt component
 * hands it (the app's own component does not start under Robolectric on this branch, so they are handed in here).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OneHomeFirebaseMessageServiceTest {
    /**
     * JUnit makes a new test object for each test, so each test gets its own lazily built service
     * and no state set on it carries over.
     */
    private val service by lazy {
        Robolectric.buildService(OneHomeFirebaseMessageService::class.java).get().apply {
            dataManager = DataManagerImpl(AppPreferenceImpl(RuntimeEnvironment.getApplication()))
            gson = Gson()
        }
    }
    /**
     * A marker event with the NotificationNone key and a plain string. Tests compare against its
     * peeked content to show that a push posted nothing.
     */
    private val before = Event(NotificationEvent.NotificationNone to ("before" as Any))

    @Before
    fun signedInWithNotificationsOn() {
        service.dataManager.setUserId(7)
        service.dataManager.setNotificationStatus(true)
        FirebaseEvent.notificationEventLiveData.value = before
    }

    /**
     * Puts the string pairs into the Bundle that RemoteMessage reads its data from. It then idles
     * the main looper, so live data values and notifications posted through the main thread are in
     * place before any assertion.
     */
    private fun push(vararg data: Pair<String, String>) {
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } }))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * peekContent reads the pair without marking the event handled, so a test can read it several
     * times.
     */
    private fun event() = FirebaseEvent.notificationEventLiveData.value!!.peekContent()

    private fun shown(): List<Notification> =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun aMotionPushIsShownOpensTheDetectionScreenOnTapAndTellsTheApp() {
        // A message with a notification part ("gcm.n.e") while the app runs: the service shows it itself.
        push("gcm.n.e" to "1", "gcm.n.title" to "Motion", "notificationType" to "1", "notificationId" to "55", "title" to "Motion", "body" to "Front door")

        // single() also checks that this push posted exactly one notification.
        val notification = shown().single()
        assertEquals("Motion", notification.extras.getString(Notification.EXTRA_TITLE))
        // The content intent wraps the real target, which it carries under
        // KEY_NOTIFICATION_TARGET_INTENT, so the screen is read from that extra.
        val tap = shadowOf(notification.contentIntent).savedIntent
        @Suppress("DEPRECATION")
        val target = tap.getParcelableExtra<Intent>("KEY_NOTIFICATION_TARGET_INTENT")!!
        assertEquals(DetailNotificationCameraVNPTDetectActivity::class.java.name, target.component!!.className)
        assertEquals(NotificationEvent.NotificationDetectMotion, event().first)
        // The event's second part is the message's data map, so its body entry is the text from
        // the push.
        assertEquals("Front door", (event().second as Map<*, *>)["body"])
    }

    @Test
    fun dataOnlyMessagesCallsDisabledNotificationsAndSignedOutUsersShowNothingButTheAppIsStillTold() {
        // With no gcm.n.e key the message is data-only and shows nothing, yet the motion event is
        // still posted.
        push("notificationType" to "1", "title" to "Motion")
        assertEquals(NotificationEvent.NotificationDetectMotion, event().first)

        push("gcm.n.e" to "1", "notificationType" to "38", "data" to "call-7")
        // For type 38 the event's payload is the raw data field, "call-7".
        assertEquals(NotificationEvent.NotificationVideoCallType to "call-7", event())

        service.dataManager.setNotificationStatus(false)
        push("gcm.n.e" to "1", "notificationType" to "14")
        // With notifications switched off, the event's payload is the type as an Int, 14 here.
        assertEquals(NotificationEvent.NotificationMemberLeaveHome to 14, event())

        service.dataManager.setNotificationStatus(true)
        // User id 0 is the signed-out case. The totalIsNew push then posts its count as an Int,
        // and after all four pushes no notification has been shown.
        service.dataManager.setUserId(0)
        push("gcm.n.e" to "1", "totalIsNew" to "3")
        assertEquals(NotificationEvent.NotificationTotalNew to 3, event())
        assertTrue(shown().isEmpty())
    }

    @Test
    fun firmwarePushesCarryTheAutoUpdateListOrTheResultAndBadOnesPostNothing() {
        // The id list arrives as a JSON array string and is parsed into Ints. The same ids also go
        // to eventStateLiveData as an EventAutoUpdate.
        push("notificationType" to "0", "deviceIdsAutoUpdateFW" to "[3,4]")
        assertEquals(NotificationEvent.NotificationUpgradeFirmware to listOf(3, 4), event())
        assertEquals(FireBaseEventState.EventAutoUpdate(listOf(3, 4)), FirebaseEvent.eventStateLiveData.value)

        push("notificationType" to "0", "resultUpdateFw" to "1")
        // A resultUpdateFw push carries a pair whose first element is the result as an Int, 1
        // here.
        assertEquals(1, (event().second as Pair<*, *>).first)

        // Resets the marker so that the next two pushes can be shown to post nothing: a malformed
        // array and an empty force-update list both leave it untouched.
        FirebaseEvent.notificationEventLiveData.value = before
        push("notificationType" to "0", "deviceIdsAutoUpdateFW" to "[3,")
        push("notificationType" to "31", "deviceIdsForceUpdateFw" to "[]")
        assertEquals(before.peekContent(), event())
        // A non-empty force-update list does post an event, with its ids parsed.
        push("notificationType" to "31", "deviceIdsForceUpdateFw" to "[9]")
        assertEquals(NotificationEvent.NotificationForceUpdateFirmware to listOf(9), event())
    }

    @Test
    fun eachAlertPushTellsTheAppItsOwnEvent() {
        val events = mapOf(
            "2" to NotificationEvent.NotificationSoundAlarmType, "29" to NotificationEvent.NotificationDetectHuman,
            "65" to NotificationEvent.NotificationDetectIntrusion, "99" to NotificationEvent.NotificationDangerZoneEntry,
            "100" to NotificationEvent.NotificationSafeZoneDeparture, "101" to NotificationEvent.NotificationFireDetected,
            "41" to NotificationEvent.NotificationMissCallType, "42" to NotificationEvent.NotificationSwitchAccountType,
            "10" to NotificationEvent.NewNotificationByType,
        )
        // mapValues pushes each type and records the event key that push produced. Comparing the
        // result with the original map checks every pairing in one assertion.
        assertEquals(events, events.mapValues { (type, _) -> push("notificationType" to type); event().first })
    }

    @Test
    fun aTypeThatIsNoNumberIsPostedAsNoEvent() {
        push("notificationType" to "alarm")
        // A type that is not a number yields NotificationNone with the HelloTest payload instead
        // of throwing.
        assertEquals(NotificationEvent.NotificationNone to "HelloTest", event())
    }

    @Test
    fun eachTypeIsTappedThroughToItsOwnScreen() {
        val screens = mapOf(
            "0" to DetailNotificationFirmwareActivity::class.java, "20" to DetailServicePaymentNotificationActivity::class.java,
            "15" to DetailNotificationOtherActivity::class.java, "6" to SensorDetailsActivity::class.java,
            "8" to TemperatureSensorActivity::class.java, "10" to SmartPlugDetailsActivity::class.java,
            "3" to AutoManagerActivity::class.java, "13" to FlutterMainActivity::class.java,
        )
        // Each round cancels earlier notifications first, so single() sees only the one posted for
        // this type. The id is "5" plus the type, so type "0" gives "50" and type "20" gives
        // "520". itemId 9 is supplied for the device screens.
        val tapped = screens.mapValues { (type, _) ->
            RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java).cancelAll()
            push("gcm.n.e" to "1", "notificationType" to type, "notificationId" to "5$type", "itemId" to "9")
            @Suppress("DEPRECATION")
            val target = shadowOf(shown().single().contentIntent).savedIntent.getParcelableExtra<Intent>("KEY_NOTIFICATION_TARGET_INTENT")!!
            // Class.forName turns the target's class name into a Class, so the result map compares
            // directly with the expected screens.
            Class.forName(target.component!!.className)
        }
        assertEquals(screens, tapped)
    }

    @Test
    fun aNewTokenIsKeptAndFlaggedForUploadButTheSameOneAgainIsNot() {
        // The data manager keeps its values in this preferences file, so the upload flag is read
        // from the file directly.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("ONEHome_Sharepreference", Context.MODE_PRIVATE)
        // A token that differs from the stored one is saved and marks an upload as needed.
        service.onNewToken("token-2")
        assertEquals("token-2", service.dataManager.getFcmToken())
        assertTrue(prefs.getBoolean("isNeedUpdateFcmToken", false))

        // Once uploaded, the same token again asks for no new upload.
        service.dataManager.setNeedUpdateFcmToken(false)
        service.onNewToken("token-2")
        // Reading with a default of true makes the assertion fail unless the flag was written
        // false, which means the repeated token did not set it again.
        assertFalse(prefs.getBoolean("isNeedUpdateFcmToken", true))
    }
}
