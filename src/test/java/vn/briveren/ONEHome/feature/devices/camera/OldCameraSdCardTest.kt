package vn.briveren.ONEHome.feature.devices.camera

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.khj.Camera
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.camera.detail.view.DetailCameraActivity
import vn.briveren.ONEHome.feature.devices.camera.playbacksd.view.PlaybackSdActivity
import vn.briveren.ONEHome.feature.devices.camera.settings.view.CameraSettingsActivity
import vn.briveren.ONEHome.feature.home.SignedInUser
import vn.briveren.ONEHome.utils.Constant

/**
 * The older (KHJ) camera with an SD card in it (the camera stand-in's card): its firmware update and its SD-card
 * playback, opened as the app opens them for a signed-in user's camera on the back-end stand-in. Every screen that
 * a test opens is destroyed after it, so that its timers and camera subscriptions end with the test.
 */
@RunWith(RobolectricTestRunner::class)
class OldCameraSdCardTest : BackEndTest() {
    companion object {
        private var users = 0

        // The app reads the back end's address when it starts, before a test runs.
    }

    private lateinit var user: SignedInUser
    private lateinit var phone: String
    private val opened = mutableListOf<ActivityController<*>>()
    private val app get() = RuntimeEnvironment.getApplication() as OneHomeApplication

    @Before
    fun signIn() {
        phone = "09000019${users++}0"
        user = SignedInUser(backEnd, phone)
        val token = user.post("api/oh-access-token/oauth/token", """{"username":"$phone","password":"pw1"}""")
        app.dataManager.setAccessToken(token["data"].asJsonObject["token"].asString)
    }

    @After
    fun closeScreens() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        ShadowLooper.idleMainLooper()
    }

    /** A camera of the user with an SD card of 1000 MB; the camera stand-in is keyed as the app keys it. */
    private fun cameraWithCard(extra: String = ""): DeviceResponse {
        val uid = "KHJSD${phone}"
        Camera.insertSdCard(uid + Constant.CameraKey.getCameraSuffix(uid), 1000)
        val id = user.post("api/devices", """{"name":"Gate","typeCode":"camera","modelCode":"176","uid":"$uid",$extra
            "configs":{"storage":"off","record_mode":"1","watermark_mode":"off"}}""")["id"].asLong
        return Gson().fromJson(user.get("api/devices/$id"), DeviceResponse::class.java)
    }

    private fun key(device: DeviceResponse) = device.uid + Constant.CameraKey.getCameraSuffix(device.uid!!)

    private fun <T : Activity> open(screen: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(screen, intent).also { opened += it }.setup().get()

    private fun <T : Activity> open(screen: Class<T>, device: DeviceResponse): T =
        open(screen, Intent(app, screen).putExtra("KEY_BUNDLE", Bundle().apply { putParcelable("KEY_SEND_CAMERA", device) }))

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    @Test
    fun firmwareUpdateOfAnOnlineCameraWithAnSdCardStartsOnTheBackEnd() {
        val policy = backEnd.addCatalogRecord("policies", """{"active":1,"modelCode":"176",
            "fwVersioning":{"firmwareVersion":"1.0.1","url":"http://firmware.invalid/176.bin"}}""")
        val device = cameraWithCard("\"policyId\":$policy,")
        open(DetailCameraActivity::class.java, device)
        val settings = open(CameraSettingsActivity::class.java, device)
        waitFor { settings.viewModel.getCurrentCameraState() == Constant.CameraState.CameraOnline }

        settings.viewModel.checkFirmwarePolicy(true)
        waitFor { user.get("api/devices/${device.id}").asJsonObject["statusUpdateFw"]?.asInt == 2 }

        assertEquals(null, settings.viewModel.observeOtaErrors().value)
    }

    @Test
    fun sdPlaybackShowsTheDaysRecordingsOnTheTimeLineAndPlaysTheLatest() {
        val device = cameraWithCard()
        val day = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }.timeInMillis / 1000
        Camera.recordToSdCard(key(device), day + 600, 60)
        Camera.recordToSdCard(key(device), day + 1200, 120)
        val live = open(DetailCameraActivity::class.java, device)
        // The live view learns of the card from the camera (1000 MB, 3 MB of it recorded).
        waitFor { live.viewModel.getSdcardFree().value == 997 }

        live.navigateToPlayback()
        waitFor { ShadowLooper.idleMainLooper(); shadowOf(live).peekNextStartedActivity() != null }
        val next = shadowOf(live).nextStartedActivity
        assertEquals(PlaybackSdActivity::class.java.name, next.component?.className)
        val playback = open(PlaybackSdActivity::class.java, next)
        waitFor { playback.viewModel.observeTimeColors().value?.size == 2 }

        val colors = playback.viewModel.observeTimeColors().value!!
        assertEquals(TimeUnit.SECONDS.toMillis(day + 600), colors[0].start)
        // The latest recording plays: the cursor moves inside it.
        waitFor { (playback.viewModel.observePlaybackTime().value ?: 0L) > TimeUnit.SECONDS.toMillis(day + 1200) }
        assertTrue(playback.viewModel.observePlaybackTime().value!! <= TimeUnit.SECONDS.toMillis(day + 1320))
    }
}
