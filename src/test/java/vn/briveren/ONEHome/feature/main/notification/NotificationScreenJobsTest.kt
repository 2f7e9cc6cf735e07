package vn.briveren.ONEHome.feature.main.notification

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.NotificationResponse
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.ui.CameraDetailActivity
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui.CameraFragmentNavigate
import vn.briveren.ONEHome.feature.devices.tap
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.feature.home.SignedInUser
import vn.briveren.ONEHome.feature.main.notification.detail.ui.camera.DetailNotificationCameraVNPTDetectActivity
import vn.briveren.ONEHome.feature.main.notification.detail.ui.servicepayment.ui.DetailServicePaymentNotificationActivity
import vn.briveren.ONEHome.feature.main.notification.ui.NotificationActivity
import vn.briveren.ONEHome.feature.main.notification.ui.NotificationFragment
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork
import vn.briveren.ONEHome.utils.manager.OHActivityManager
import vn.briveren.ONEHome.utils.view.datepicker.DatePickerBottomSheet
import vn.briveren.ONEHome.utils.view.datepicker.DatePickerDay

/**
 * The notification screen's own controls, tapped as a signed-in user taps them, against the back-end stand-in: the day
 * picked on the calendar, clearing every notification from the selection bar, the bell that turns push on or off, and
 * the detail screens that a row's tap opens.
 * Each test destroys the screen it opened, so that its view models leave the process-wide EventBus.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReactiveNetwork::class])
class NotificationScreenJobsTest : BackEndTest() {

    companion object {
        private var users = 0
    }

    private val app get() = RuntimeEnvironment.getApplication() as OneHomeApplication
    private lateinit var signedIn: AppSignedIn
    private val guest get() = signedIn.user

    /** The app signs in as the guest, who is invited to the owner's Flat and Villa (two notifications of today). */
    @Before
    fun invite() {
        val owner = SignedInUser(backEnd, "09400000%02d".format(++users))
        signedIn = AppSignedIn(backEnd, "09400000%02d".format(++users))
        for (name in listOf("Flat", "Villa")) {
            val homeId = owner.post("api/homes", """{"name":"$name"}""")["id"].asLong
            owner.post("api/members/invite-member", """{"homeId":$homeId,"username":"${guest.username}","shareType":1}""")
        }
    }

    @After
    fun closeScreen() {
        signedIn.closeScreens()
        ShadowLooper.idleMainLooper()
    }

    /** NotificationActivity as the app opens it, once its list shows [rows] notifications (both invitations). */
    private fun openList(rows: Int = 2): Pair<NotificationActivity, NotificationFragment> {
        val activity = signedIn.open(NotificationActivity::class.java, Intent(app, NotificationActivity::class.java))
        until { activity.findNotificationFragment()?.titles()?.size == rows }
        return activity to activity.findNotificationFragment()!!
    }

    private fun NotificationFragment.titles() =
        mNotificationAdapter.itemList.filterIsInstance<NotificationResponse>().map { it.contents?.title }

    private fun records() = guest.get("api/notifications/search?page=0&size=20").asJsonArray.map { it.asJsonObject }

    @Test
    fun aDayPickedOnTheCalendarListsOnlyThatDaysNotifications() {
        val list = openList().second
        var answers = 0
        list.viewModel.listNotificationData.observeForever { answers++ }

        fun pick(day: Calendar) {
            val seen = answers
            val tag = DatePickerBottomSheet::class.java.toString()
            val earlier = list.childFragmentManager.findFragmentByTag(tag)
            tap(list.binding.filterCalendarIcon)
            var sheet: DatePickerBottomSheet? = null
            until { (list.childFragmentManager.findFragmentByTag(tag) as DatePickerBottomSheet?)?.takeIf { it !== earlier && it.isResumed }.also { sheet = it } != null }
            // As the day's cell on the month page reports it (months from 0, as Calendar counts them).
            sheet!!.viewModel.setSelectedDay(DatePickerDay(day.get(Calendar.DAY_OF_MONTH), day.get(Calendar.MONTH), day.get(Calendar.YEAR)))
            tap(sheet!!.binding.tvDone)
            until { answers > seen }
        }

        pick(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) })
        assertEquals(emptyList<String>(), list.titles())

        pick(Calendar.getInstance())
        assertEquals(listOf("Villa", "Flat"), list.titles())
    }

    @Test
    fun everyNotificationSelectedOnTheBarIsClearedOnceConfirmed() {
        val (activity, list) = openList()
        val bar = activity.binding.toolbarBottomSelected
        tap(activity.binding.btnActionEdit)
        tap(bar.bottomBinding.selectedAllNotificationView)
        tap(bar.bottomBinding.deleteNotificationView)
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        until { records().isEmpty() && list.titles().isEmpty() && activity.binding.rlBottomGroupView.visibility == View.GONE }

        assertEquals(emptyList<JsonObject>(), records())
        assertEquals(emptyList<String>(), list.titles())
        assertEquals(View.GONE, activity.binding.rlBottomGroupView.visibility)
    }

    @Test
    fun theBellTurnsThisPhonesPushOffAtTheServerAndSaysSo() {
        app.dataManager.setFcmToken("fcm-${guest.username}")
        app.dataManager.setNotificationStatus(true)
        val activity = openList().first
        tap(activity.binding.btnActionNotification)
        until { !app.dataManager.isNotificationEnabled() }

        val user = JsonParser.parseString(guest.get("api/v2/users/current").asJsonObject["data"].asString).asJsonObject
        assertEquals(0, user["fcmTokenStatus"].asJsonObject["fcm-${guest.username}"].asInt)
        assertEquals(false, app.dataManager.isNotificationEnabled())
        // The app's toast is a view of its own, with the text in tv_default.
        assertEquals(app.getString(R.string.turn_off_push_noti),
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_default)?.text?.toString())
    }

    /** The next screen started of [screen]'s class, if one was (others started meanwhile are passed over). */
    private fun started(screen: Class<*>): Intent? {
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: return null
            if (intent.component?.className == screen.name) return intent
        }
    }

    /** The row of the notification of [type] (filed beside the two invitations) tapped in the list, and [screen] as the app opens it. */
    private fun <A : Activity> tapRow(type: Int, screen: Class<A>): A {
        // As the app's start-up does (not run in this host), for the tap to open the detail over the screen on top.
        app.registerActivityLifecycleCallbacks(OHActivityManager.getInstance())
        val list = openList(3).second
        val adapter = list.mNotificationAdapter
        val position = adapter.itemList.indexOfFirst { (it as? NotificationResponse)?.type == type }
        val row = adapter.createViewHolder(list.binding.notificationList, adapter.getItemViewType(position))
        adapter.bindViewHolder(row, position)
        row.itemView.performClick()
        var opened: Intent? = null
        until { started(screen)?.also { opened = it } != null }
        return signedIn.open(screen, opened!!)
    }

    /** The camera's motion event tapped in the list, and the detail screen the app opens for it, once it has the camera. */
    private fun openEventDetail(camera: DeviceResponse): DetailNotificationCameraVNPTDetectActivity {
        backEnd.cameraEvent(camera.uid!!, 1, System.currentTimeMillis())
        val detail = tapRow(1, DetailNotificationCameraVNPTDetectActivity::class.java)
        until { detail.viewModel.deviceResponse?.id == camera.id }
        return detail
    }

    private fun porch() =
        signedIn.device(""""name":"Porch","typeCode":"camera","modelCode":"VNPT-IPC","uid":"VNPTCAM-${guest.username.takeLast(6)}-EVT1"""")

    @Test
    fun aCamerasMotionEventTappedInTheListOpensItsDetailAndItsLiveViewOpensTheCamera() {
        val camera = porch()
        val detail = openEventDetail(camera)
        assertEquals(camera.uid, detail.viewModel.getNotificationResponse()?.contents?.deviceUid)
        detail.binding.tvCameraLivestream.performClick()
        var live: Intent? = null
        until { started(CameraDetailActivity::class.java)?.also { live = it } != null }
        val bundle = live!!.getBundleExtra("KEY_BUNDLE")!!
        assertEquals(camera.id, bundle.getParcelable<DeviceResponse>("KEY_SEND_CAMERA")?.id)
        assertEquals(CameraFragmentNavigate.LiveView.ordinal, bundle.getInt("KEY_CAMERA_HOME_PAGE"))
    }

    @Test
    fun aServicePaymentNoticeTappedInTheListShowsItsMessageHotlineAndContent() {
        backEnd.servicePaymentNotice(guest.username, "Cloud package", "Your cloud package ends in 3 days", "18001091",
            "<b>Renew</b> it in the app")
        val detail = tapRow(20, DetailServicePaymentNotificationActivity::class.java)
        until { detail.binding.tvHotline.text.isNotEmpty() }
        assertEquals("Your cloud package ends in 3 days", detail.binding.tvTitleNotification.text.toString())
        assertEquals("18001091", detail.binding.tvHotline.text.toString())
        assertEquals("Renew it in the app", detail.binding.tvContentNotification.text.toString())
    }
}
