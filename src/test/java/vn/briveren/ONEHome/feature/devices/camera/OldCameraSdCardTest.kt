package vn.briveren.ONEHome.feature.devices.camera

import android.app.AlertDialog
import com.khj.Camera
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.feature.devices.tap
import vn.briveren.ONEHome.feature.devices.camera.detail.view.DetailCameraActivity
import vn.briveren.ONEHome.feature.devices.camera.playbacksd.view.PlaybackSdActivity
import vn.briveren.ONEHome.feature.devices.camera.settings.view.CameraSettingsActivity
import vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment.UpdateFirmwareFragment

/**
 * The older (KHJ) camera with an SD card in it (the camera stand-in's card): its firmware update and its SD-card
 * playback and its screenshot, opened as the app opens them for a signed-in user's camera on the back-end stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class OldCameraSdCardTest : OldCameraBackEndTest() {
    /** A camera of the user with an SD card of 1000 MB. */
    private fun cameraWithCard(extra: String = "") = camera("off", extra, sdCardMb = 1000)

    @Test
    fun firmwareUpdateOfAnOnlineCameraWithAnSdCardStartsOnTheBackEndAndTheCameraThenRunsTheNewVersion() {
        val policy = backEnd.addCatalogRecord("policies", """{"active":1,"modelCode":"176","checkSdCard":true,
            "fwVersioning":{"firmwareVersion":"1.0.1","url":"http://192.168.50.7/khj/176-1.0.1.bin"}}""")
        val device = cameraWithCard("\"policyId\":$policy,\"statusUpdateFw\":1,\"firmwareVersionUpdate\":\"1.0.1\",")
        val settings = onlineSettings(device)

        // The firmware row opens the update page with the policy; its update button, confirmed, starts the update.
        tap(settings.binding.updateFirmwareCamera)
        fun page() = settings.supportFragmentManager.findFragmentByTag(UpdateFirmwareFragment::class.java.simpleName)
            as UpdateFirmwareFragment?
        waitFor { ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS); page()?.binding?.nameVersionText?.text == "1.0.1" }
        tap(page()!!.binding.upgradeText)
        waitFor { ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS); ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { user.get("api/devices/${device.id}").asJsonObject["statusUpdateFw"]?.asInt == 2 }
        assertEquals(null, settings.viewModel.observeOtaErrors().value)

        // Opened again, the settings read the firmware that the camera now runs.
        val again = open(CameraSettingsActivity::class.java, device)
        waitFor { again.binding.cameraFirmwareVersion.text.contains("1.0.1") }
    }

    /** Today's start, in seconds since the epoch. */
    private fun today() = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis / 1000

    /** The SD-card playback, opened from the live view's playback button once the live view knows of the card. */
    private fun sdPlayback(live: DetailCameraActivity, sdcardFree: Int): PlaybackSdActivity {
        waitFor { live.viewModel.getSdcardFree().value == sdcardFree }
        live.navigateToPlayback()
        waitFor { ShadowLooper.idleMainLooper(); shadowOf(live).peekNextStartedActivity() != null }
        val next = shadowOf(live).nextStartedActivity
        assertEquals(PlaybackSdActivity::class.java.name, next.component?.className)
        return open(PlaybackSdActivity::class.java, next)
    }

    @Test
    fun sdPlaybackShowsTheDaysRecordingsOnTheTimeLineAndPlaysTheLatest() {
        val device = cameraWithCard()
        val day = today()
        Camera.recordToSdCard(key(device), day + 600, 60)
        Camera.recordToSdCard(key(device), day + 1200, 120)
        // The live view learns of the card from the camera (1000 MB, 3 MB of it recorded).
        val playback = sdPlayback(open(DetailCameraActivity::class.java, device), 997)
        waitFor { playback.viewModel.observeTimeColors().value?.size == 2 }

        val colors = playback.viewModel.observeTimeColors().value!!
        assertEquals(TimeUnit.SECONDS.toMillis(day + 600), colors[0].start)
        // The latest recording plays: the cursor moves inside it.
        waitFor { (playback.viewModel.observePlaybackTime().value ?: 0L) > TimeUnit.SECONDS.toMillis(day + 1200) }
        assertTrue(playback.viewModel.observePlaybackTime().value!! <= TimeUnit.SECONDS.toMillis(day + 1320))
    }

    @Test
    fun sdPlaybackLeftAndResumedPassesEachPlayedFrameOnOnce() {
        val device = cameraWithCard()
        Camera.recordToSdCard(key(device), today() + 600, 600)
        val playback = sdPlayback(open(DetailCameraActivity::class.java, device), 990)
        waitForPicture(playback.videoDecodec)

        // Left and resumed, as the screen's onPause and onResume do: the camera goes online again.
        playback.viewModel.releaseRepository()
        playback.viewModel.saveDeviceResponse()
        val frames = java.util.Collections.synchronizedList(ArrayList<ByteArray>())
        val counting = playback.viewModel.exposePrimaryStream().subscribe { frames.add(it) }
        waitFor { frames.size >= 10 }
        counting.dispose()

        val once = java.util.Collections.newSetFromMap(java.util.IdentityHashMap<ByteArray, Boolean>())
        synchronized(frames) { assertEquals(frames.size, frames.count { once.add(it) }) }
    }

    @Test
    fun sdPlaybacksScreenshotButtonSavesThePlayedPictureToTheGallery() {
        val device = cameraWithCard()
        Camera.recordToSdCard(key(device), today() + 600, 60)
        val playback = sdPlayback(open(DetailCameraActivity::class.java, device), 999)
        waitForPicture(playback.videoDecodec)

        tap(playback.binding.screenshotIcon)
        waitFor { ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS); playback.viewModel.observeRenameResult().value == true }

        assertCameraPicture(galleryPictures().single())
    }
}
