package vn.briveren.ONEHome.feature.devices.refactor.camera

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.data.model.RecordSchedule
import vn.briveren.ONEHome.data.model.UpdateScheduleState
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.ui.CameraDetailActivity
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.SessionCameraManager
import vn.briveren.ONEHome.feature.home.SignedInUser
import vn.briveren.ONEHome.oh_camera_sdk.OhCameraSdkPlugin
import vn.briveren.ONEHome.utils.Constant

/** More camera setting jobs, set up as in [CameraJobsTest]: a signed-in user's P2P camera on the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class CameraSettingsJobsTest : BackEndTest() {
    companion object {
        private var users = 0
    }

    private lateinit var user: SignedInUser
    private lateinit var phone: String
    private val app get() = RuntimeEnvironment.getApplication() as OneHomeApplication
    private val hosts = mutableListOf<ActivityController<CameraDetailActivity>>()

    @Before
    fun signIn() {
        OhCameraSdkPlugin.instance.initSdk(app)
        phone = "09000029${users++}0"
        user = SignedInUser(backEnd, phone)
        val token = user.post("api/oh-access-token/oauth/token", """{"username":"$phone","password":"pw1"}""")
        app.dataManager.setAccessToken(token["data"].asJsonObject["token"].asString)
    }

    @After
    fun closeScreens() {
        hosts.forEach { it.pause().stop().destroy() }
        ShadowLooper.idleMainLooper()
    }

    private fun camera(n: Int): DeviceResponse {
        val id = user.post("api/devices", """{"name":"Hall","typeCode":"camera","modelCode":"VNPT-IPC",
            "uid":"VNPTCAM-${phone.takeLast(6)}-BBBB$n","configs":{"storage":"on"}}""")["id"].asLong
        return Gson().fromJson(user.get("api/devices/$id"), DeviceResponse::class.java)
    }

    /**
     * The setting screens' view model, on the camera's detail screen once its live view has connected the camera: the
     * settings then share the session's camera, as they do when opened from the connected live view.
     */
    private fun settings(device: DeviceResponse): SettingCameraViewModel {
        val host = Robolectric.buildActivity(CameraDetailActivity::class.java, Intent(app, CameraDetailActivity::class.java)
            .putExtra("KEY_BUNDLE", Bundle().apply { putParcelable("KEY_SEND_CAMERA", device) })).also { hosts += it }.setup().get()
        waitFor { SessionCameraManager.hasCamera(device.uid!!) }
        return ViewModelProvider(host)[SettingCameraViewModel::class.java].apply {
            init(host.schedulerProvider, host.resourcesService, host.dataManager)
            onDidBindViewModel()
            bindCameraData(device)
            waitFor { getCameraManager()?.isConnected == true }
        }
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    private val morning = RecordSchedule(true, listOf(RecordSchedule.Schedule(8, 0, 12, 0)), listOf(1, 2))

    @Test
    fun aRecordScheduleSavedInTheRecordScheduleSettingsPutsTheCameraAndItsRecordOnScheduledRecording() {
        val device = camera(1)
        val settings = settings(device)

        settings.setRecordSchedule(morning, false)
        waitFor { user.get("api/devices/${device.id}").asJsonObject["configs"].asJsonObject["record_mode"]?.asString ==
            Constant.VNPTCameraRecordType.Schedule.type.toString() }
    }

    @Test
    fun aSirenScheduleSavedInItsSettingsIsTakenByTheCamera() {
        val settings = settings(camera(2))
        var saved = false

        settings.setSirenSchedule(morning, false) { saved = true }
        waitFor { settings.getUpdateScheduleEvent().value?.state == UpdateScheduleState.UpdateSuccess }

        assertEquals(true, saved)
    }
}
