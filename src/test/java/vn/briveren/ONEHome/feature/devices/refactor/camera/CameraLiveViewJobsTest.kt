package vn.briveren.ONEHome.feature.devices.refactor.camera

import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.TalkMode
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.ui.CameraDetailActivity
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui.CameraLiveViewFragment
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui.HomeCameraDetailFragment
import vn.briveren.ONEHome.feature.home.SignedInUser
import vn.briveren.ONEHome.oh_camera_sdk.OhCameraSdkPlugin
import vn.briveren.ONEHome.utils.extension.ViewUtils

/**
 * The live view's jobs of the refactored camera detail (as CameraJobsTest opens it) for a signed-in user's P2P camera:
 * the SDK stand-in behind the SdkInterface shadow, the back end its stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CameraLiveViewJobsTest : BackEndTest() {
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
        phone = "09000019${users++}0"
        user = SignedInUser(backEnd, phone)
        val token = user.post("api/oh-access-token/oauth/token", """{"username":"$phone","password":"pw1"}""")
        app.dataManager.setAccessToken(token["data"].asJsonObject["token"].asString)
    }

    @After
    fun closeScreens() {
        hosts.forEach { it.pause().stop().destroy() }
        ShadowLooper.idleMainLooper()
    }

    private fun host(n: Int): CameraDetailActivity {
        val id = user.post("api/devices", """{"name":"Hall","typeCode":"camera","modelCode":"VNPT-IPC",
            "uid":"VNPTCAM-${phone.takeLast(6)}-AAAA$n","configs":{"storage":"on"}}""")["id"].asLong
        val device = Gson().fromJson(user.get("api/devices/$id"), DeviceResponse::class.java)
        return Robolectric.buildActivity(CameraDetailActivity::class.java, Intent(app, CameraDetailActivity::class.java)
            .putExtra("KEY_BUNDLE", Bundle().apply { putParcelable("KEY_SEND_CAMERA", device) })).also { hosts += it }.setup().get()
    }

    private fun liveView(host: CameraDetailActivity): CameraLiveViewFragment {
        val home = host.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_camera_detail)!!
            .childFragmentManager.primaryNavigationFragment as HomeCameraDetailFragment
        return (home.childFragmentManager.findFragmentById(R.id.nav_host_fragment_home_camera) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as CameraLiveViewFragment
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun theLiveViewComesOnlineWithItsFramesAndStartsTwoWayTalk() {
        val live = liveView(host(1)).viewModel
        // The camera is online once its live frames come after the connect: the screen leaves its loading state.
        waitFor { live.isCameraOnline() }

        // Two-way talk: the camera acknowledges the talk audio it is sent
        val camera = live.getCameraManager()!!
        live.startVideoTalk(TalkMode.TWO_WAY)
        waitFor { camera.talkStateFlow.value }
    }

    @Test
    fun theSpeakerButtonTurnsTheLiveSoundOnAndShowsIt() {
        val live = liveView(host(4))
        val speaker = live.binding.layoutCameraLiveViewNormal.cameraLiveViewControl.ivSoundOnOff
        // A tap, a while after the screen opened (taps closer together than 200 ms count once)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        ViewUtils.lastClickTime = 0
        val before = live.viewModel.audioEnabledLiveData.value == true

        speaker.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(!before, live.viewModel.audioEnabledLiveData.value)
        assertEquals(if (before) R.drawable.ic_camera_sound_off else R.drawable.ic_camera_sound_on,
            shadowOf(speaker.drawable).createdFromResId)
    }
}
