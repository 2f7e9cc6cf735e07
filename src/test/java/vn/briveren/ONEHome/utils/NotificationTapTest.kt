/*
 * Drives a push from arrival to tap. The messaging service is created with the data manager it is
 * given at creation, and it receives a message with a notification part for a signed-in user with
 * notifications on. The notification it posts is then opened through the tap activity, using the
 * notification's saved content intent, while a plain activity is live. Screen tracking is
 * registered before that activity is built, so the activity is known as the top screen when the
 * tap activity routes to the target.
 */
package vn.briveren.ONEHome.utils

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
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
import org.robolectric.shadows.ShadowLooper
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.feature.main.notification.detail.ui.other.DetailNotificationOtherActivity
import vn.briveren.ONEHome.utils.manager.OHActivityManager
import vn.briveren.ONEHome.utils.manager.scheme.OHNotificationTapActivity

/** A push as the app's own messaging service (injected by the app's Hilt component) shows it, then tapped. */
@RunWith(RobolectricTestRunner::class)
class NotificationTapTest : BackEndTest() {

    @Test
    fun tappingAPushWhileTheAppShowsAScreenOpensItsTargetOverThatScreen() {
        val service = Robolectric.buildService(OneHomeFirebaseMessageService::class.java).create().get()
        service.dataManager.setUserId(7)
        service.dataManager.setNotificationStatus(true)
        // The assertions expect type 15 to open DetailNotificationOtherActivity, and the id 77 to
        // come back in its bundle as notification_id.
        val data = mapOf("gcm.n.e" to "1", "notificationType" to "15", "notificationId" to "77", "title" to "News")
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { putString(it.key, it.value) } }))
        // Idling runs the work the service posted to the main looper, so the notification exists
        // before activeNotifications is read. single() fails if no notification or more than one
        // was posted.
        ShadowLooper.idleMainLooper()
        val shown = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java).activeNotifications.single()
        // As the app's start work does, the app tracks its screens.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(OHActivityManager.getInstance())
        val live = Robolectric.buildActivity(Activity::class.java).setup().get()

        val tap = Robolectric.buildActivity(OHNotificationTapActivity::class.java, shadowOf(shown.notification.contentIntent).savedIntent)
            .setup().get()

        // The tap activity finishes itself and the target is started from the live screen, so the
        // started intent is read from that activity's shadow.
        assertTrue(tap.isFinishing)
        val opened: Intent = shadowOf(live).nextStartedActivity
        assertEquals(DetailNotificationOtherActivity::class.java.name, opened.component!!.className)
        assertEquals("77", opened.getBundleExtra("KEY_BUNDLE")!!.getString("notification_id"))
    }
}
