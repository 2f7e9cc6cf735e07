package vn.briveren.camera.ohcamerasdk

import android.app.Application
import com.calverex.smart.android.user.api.ILoginCallback
import com.calverex.smart.android.user.bean.User
import com.calverex.smart.home.sdk.ThingHomeSdk
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohvnptcamerasdk.OHVNPTCameraDevice

/**
 * Several screens (keys) share one camera session: the P2P-V camera is disconnected only when the last key that
 * connected it lets go.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OHCameraManagerTest {
    @Test
    fun theCameraStaysConnectedUntilTheLastKeyDisconnects() {
        val manager = OHCameraManager.sharedInstance
        manager.initSDK(RuntimeEnvironment.getApplication())
        val id = "VNPTCAM-100001-AAAAA"
        fun session(key: String) = manager.session(key = key, id = id, modelCode = "VNPT-IPC", password = "secret")

        assertTrue(session("live").connectNow().await())
        assertTrue(session("settings").connectNow().await())

        val firstLeaves = session("live").disconnectNow()
        assertFalse("the settings screen still holds the camera", firstLeaves.latch.await(1, TimeUnit.SECONDS))
        assertTrue(session("settings").disconnectNow().await())
    }

    @Test
    fun loggingOutOfTheTuyaCloudAnswersTheCaller() {
        val manager = OHCameraManager.sharedInstance
        manager.initSDK(RuntimeEnvironment.getApplication())
        ThingHomeSdk.getUserInstance().loginWithPhonePassword("84", "912345678", "secret", object : ILoginCallback {
            override fun onSuccess(user: User?) {}
            override fun onError(code: String?, error: String?) {}
        })
        var answered = false
        manager.logout(OHCameraVendor.TUYA, object : OHCameraCallback<Any?> {
            override fun onSuccess(result: Any?) { answered = true }
            override fun onError(error: OHError) {}
        })
        assertTrue("the caller hears that the logout succeeded", answered)
    }

    @Test
    fun aConnectToACameraBackOnItsFactoryPasswordIsAnswered() {
        val manager = OHCameraManager.sharedInstance
        manager.initSDK(RuntimeEnvironment.getApplication())
        val session = manager.session(key = "factory", id = "VNPTCAM-100004-AAAAA", modelCode = "VNPT-IPC", password = "secret")
        val device = (session as OHCameraSessionImpl).manager as OHVNPTCameraDevice
        assertTrue(session.connectNow().await())
        // The camera is reset: it takes its factory password again.
        device.camera.setPassword("", device.cameraSecureValidate.passWordDefault)
        assertTrue(session.disconnectNow().await())

        assertTrue("the connect is answered", session.connectNow().latch.await(20, TimeUnit.SECONDS))
    }

    @Test
    fun aScreenshotAskedForWithoutALiveViewIsAnsweredWithAnError() {
        val manager = OHCameraManager.sharedInstance
        manager.initSDK(RuntimeEnvironment.getApplication())
        val session = manager.session(key = "shot", id = "VNPTCAM-100002-AAAAA", modelCode = "VNPT-IPC", password = "secret")
        val path = RuntimeEnvironment.getApplication().cacheDir.resolve("shot.jpg").path

        assertFalse(Result().also { session.takeScreenShot(path, it) }.await())
        assertFalse(Result().also { session.takeScreenShotToGallery(path, it) }.await())
    }

    private class Result : OHCameraCallback<Boolean> {
        val latch = CountDownLatch(1)
        var value: Boolean? = null
        override fun onSuccess(result: Boolean) { value = result; latch.countDown() }
        override fun onError(error: OHError) { latch.countDown() }
        fun await(): Boolean { check(latch.await(20, TimeUnit.SECONDS)) { "no answer" }; return value == true }
    }

    private fun OHCameraSession.connectNow() = Result().also { connect(it) }
    private fun OHCameraSession.disconnectNow() = Result().also { disconnect(it) }
}
