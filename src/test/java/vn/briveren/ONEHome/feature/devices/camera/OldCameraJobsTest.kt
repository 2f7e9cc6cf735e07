package vn.briveren.ONEHome.feature.devices.camera

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.view.NotificationCameraActivity
import vn.briveren.ONEHome.feature.devices.camera.detail.view.DetailCameraActivity
import vn.briveren.ONEHome.feature.devices.camera.playback.view.PlaybackCameraCloudActivity
import vn.briveren.ONEHome.feature.devices.camera.settings.view.CameraSettingsActivity
import vn.briveren.ONEHome.feature.home.SignedInUser
import vn.briveren.ONEHome.utils.Constant

/**
 * The older (KHJ) camera screens, opened as the app opens them for a signed-in user's camera on the back-end
 * stand-in: cloud playback from the live view, and the settings screen's rename and delete.
 */
@RunWith(RobolectricTestRunner::class)
class OldCameraJobsTest : BackEndTest() {
    companion object {
        private var users = 0

        // The app reads the back end's address when it starts, before a test runs.
    }

    private lateinit var user: SignedInUser
    private lateinit var phone: String
    private val app get() = RuntimeEnvironment.getApplication() as OneHomeApplication

    @Before
    fun signIn() {
        phone = "09000016${users++}0"
        user = SignedInUser(backEnd, phone)
        val token = user.post("api/oh-access-token/oauth/token", """{"username":"$phone","password":"pw1"}""")
        app.dataManager.setAccessToken(token["data"].asJsonObject["token"].asString)
    }

    private fun camera(storage: String, extra: String = "", config: String = ""): DeviceResponse {
        val id = user.post("api/devices", """{"name":"Gate","typeCode":"camera","modelCode":"176","uid":"KHJCAM-$phone",$extra
            "configs":{$config"storage":"$storage","record_mode":"1","watermark_mode":"off"}}""")["id"].asLong
        return Gson().fromJson(user.get("api/devices/$id"), DeviceResponse::class.java)
    }

    private fun <T : Activity> open(screen: Class<T>, device: DeviceResponse, justAdded: Boolean = false): T =
        Robolectric.buildActivity(screen, Intent(app, screen).putExtra("KEY_BUNDLE", Bundle().apply {
            putParcelable("KEY_SEND_CAMERA", device)
            putBoolean("key_view_first_time_after_add_success", justAdded)
        })).setup().get()

    private fun configs(device: DeviceResponse) = user.get("api/devices/${device.id}").asJsonObject["configs"].asJsonObject

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    @Test
    fun playbackOfACameraInACloudPackageOpensTheCloudDaysOfItsPackageAndItsRecordings() {
        val packId = backEnd.addCatalogRecord("servicePackages", """{"name":"Cloud 7 days","storageTime":7,"storageTimeType":0}""")
        val paymentId = user.post("api/service-payments/register", """{"servicePackageId":$packId}""")["data"].asJsonObject["id"].asLong
        val id = camera("on").id
        user.post("api/service-payments/add-devices", """{"id":$paymentId,"deviceIds":[$id]}""")
        val live = open(DetailCameraActivity::class.java, Gson().fromJson(user.get("api/devices/$id"), DeviceResponse::class.java))

        live.navigateToPlayback()
        val next = shadowOf(live).nextStartedActivity
        assertEquals(PlaybackCameraCloudActivity::class.java.name, next.component?.className)
        val cloud = Robolectric.buildActivity(PlaybackCameraCloudActivity::class.java, next).setup().get()
        waitFor { cloud.viewModel.dateListLiveData.value != null }

        assertFalse(cloud.isFinishing)
        assertEquals("Cloud 7 days", cloud.viewModel.packageLiveData.value?.name)
        // Registered today: the one day offered is today.
        assertEquals(1, cloud.viewModel.dateListLiveData.value!!.size)
        // The cloud holds no recording of the camera: today, then the day before it (outside the package), show none.
        waitFor { cloud.viewModel.playbackStateLiveData.value == Constant.PlaybackCloudState.PlaybackNoData }
    }

    @Test
    fun renamingTheCameraInItsSettingsIsSavedOnTheBackEnd() {
        val device = camera("off")
        val settings = open(CameraSettingsActivity::class.java, device)

        settings.viewModel.saveDevice(device.copy(name = "Porch"))
        waitFor { settings.viewModel.observeDevice().value?.name == "Porch" }

        assertEquals("Porch", user.get("api/devices/${device.id}").asJsonObject["name"].asString)
    }

    @Test
    fun deletingTheCameraInItsSettingsRemovesItFromTheBackEnd() {
        val device = camera("off")
        val settings = open(CameraSettingsActivity::class.java, device)

        settings.viewModel.deleteCamera()
        waitFor { settings.viewModel.observeDeleteSuccess().value == true }

        assertEquals(emptyList<Long>(), user.get("api/devices/search").asJsonArray.map { it.asJsonObject["id"].asLong })
    }

    @Test
    fun theCameraNotificationsScreenListsOnlyTheCamerasEventsAndMarksAllRead() {
        val owner = SignedInUser(backEnd, "09000016${users++}0")
        val home = owner.post("api/homes", """{"name":"Villa"}""")["id"].asLong
        owner.post("api/members/invite-member", """{"homeId":$home,"username":"$phone"}""")
        fun unread() = user.get("api/notifications/search").asJsonArray.count { it.asJsonObject["isNew"].asInt == 1 }
        assertEquals(1, unread())

        val screen = open(NotificationCameraActivity::class.java, camera("off"))
        waitFor { screen.viewModel.getListNotificationData().value != null && unread() == 0 }

        // The invitation is no event of this camera.
        assertEquals(0, screen.viewModel.getListNotificationData().value!!.size)
    }

    @Test
    fun firmwareUpdateOfAnOnlineCameraWithoutAnSdCardIsRefused() {
        val policy = backEnd.addCatalogRecord("policies", """{"active":1,"modelCode":"176",
            "fwVersioning":{"firmwareVersion":"1.0.1","url":"http://firmware.invalid/176.bin"}}""")
        val device = camera("off", "\"policyId\":$policy,")
        open(DetailCameraActivity::class.java, device)
        val settings = open(CameraSettingsActivity::class.java, device)
        waitFor { settings.viewModel.getCurrentCameraState() == Constant.CameraState.CameraOnline }

        settings.viewModel.checkFirmwarePolicy(true)
        waitFor { settings.viewModel.observeOtaErrors().value != null }

        assertEquals(Constant.EventErrorUpdateOTA.SdCardUnavailable, settings.viewModel.observeOtaErrors().value!!.peekContent())
    }

    @Test
    fun aCameraJustAddedWithoutAnSdCardRecordsToTheCloudAndItsStorageIsSaved() {
        val device = camera("off")
        val live = open(DetailCameraActivity::class.java, device, justAdded = true)
        waitFor { configs(device)["sdcard_total"]?.asString == "0" }

        assertEquals("0", configs(device)["record_mode"].asString)
        assertEquals(0, live.viewModel.getSdcardFree().value)
    }

    @Test
    fun theSleepButtonPutsTheCameraToSleepAndSavesItsSleepMode() {
        val device = camera("off", config = "\"sleep_mode\":\"1\",")
        val live = open(DetailCameraActivity::class.java, device)
        waitFor { live.viewModel.cameraStateLiveData().value == Constant.CameraState.CameraOnline }

        live.viewModel.setSleepMode(true)
        waitFor { live.viewModel.getConnectedLiveData().value == true && configs(device)["sleep_mode"].asString == "0" }
    }
}
