package vn.briveren.ONEHome.feature.devices.camera

import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.di.missingInjections
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.view.NotificationCameraActivity
import vn.briveren.ONEHome.feature.devices.camera.detail.view.DetailCameraActivity
import vn.briveren.ONEHome.feature.devices.camera.playback.view.PlaybackCameraCloudActivity
import vn.briveren.ONEHome.feature.devices.camera.playbacksd.view.PlaybackSdActivity
import vn.briveren.ONEHome.feature.devices.camera.settings.view.CameraSettingsActivity

/**
 * The older (KHJ) camera screens open as the live view opens them: each with the camera under "KEY_SEND_CAMERA" in
 * the "KEY_BUNDLE" extra. Each shows its layout, and it and its view model hold every member they ask to be injected.
 */
@RunWith(RobolectricTestRunner::class)
class OldCameraScreensTest : BackEndTest() {


    private val camera = DeviceResponse(id = 161L, uid = "KHJCAM-161001-AAAAA", name = "Gate", modelCode = "176",
        configs = hashMapOf("record_mode" to "1", "watermark_mode" to "on", "watermark_text" to "Gate"))

    private val screens: List<Class<out Activity>> = listOf(
        DetailCameraActivity::class.java,
        NotificationCameraActivity::class.java,
        CameraSettingsActivity::class.java,
        PlaybackCameraCloudActivity::class.java,
        PlaybackSdActivity::class.java,
    )

    @Test
    fun everyOldCameraScreenOpensWithItsLayoutAndInjectedMembers() {
        val problems = screens.flatMap { screen -> runCatching {
            // The cloud playback reads the camera in its playback form, as the live view hands it on.
            val sent = if (screen == PlaybackCameraCloudActivity::class.java) camera.toCameraPlaybackCloud() else camera
            val intent = Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("KEY_BUNDLE", Bundle().apply { putParcelable("KEY_SEND_CAMERA", sent) })
            val activity = Robolectric.buildActivity(screen, intent).setup().get() as BaseActivity<*, *>
            // The base view model's services come from the screen that binds it.
            activity.viewModel.dataManager
            val shown = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            listOfNotNull(
                "${screen.simpleName} finishing".takeIf { activity.isFinishing },
                "${screen.simpleName} shows no layout".takeIf { shown !== activity.binding.root },
            ) + missingInjections(activity) + missingInjections(activity.viewModel)
        }.getOrElse { listOf("${screen.simpleName}: ${it.stackTraceToString().take(1500)}") } }
        assertEquals(emptyList<String>(), problems)
    }
}
