package vn.briveren.ONEHome.oh_camera_sdk

import android.app.Application
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The Flutter side calls channel oh_camera_sdk; OhCameraSdkPlugin answers through the camera session, the P2P-V
 * camera device and the P2P SDK (its native side is the stand-in behind the SdkInterface shadow).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OhCameraSdkPluginTest {
    private lateinit var dart: MethodChannel

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        OhCameraSdkPlugin.instance.initSdk(app)
        dart = MethodChannel(FlutterEngine(app).dartExecutor.dartMessenger, "oh_camera_sdk")
    }

    @Test
    fun connectReachesTheCameraAndRepliesTrue() {
        assertEquals(Reply.Success(true), call("CONNECT", camera("VNPTCAM-000001-AAAAA")))
    }

    private fun camera(id: String, extra: Map<String, Any?> = emptyMap()): Map<String, Any?> =
        mapOf("camera" to mapOf("id" to id, "modelCode" to "VNPT-IPC", "password" to "secret")) + extra

    private sealed class Reply {
        data class Success(val value: Any?) : Reply()
        data class Error(val code: String, val message: String?) : Reply()
        object NotImplemented : Reply()
    }

    /** Calls a method as the Dart side does and waits for the plugin's reply. */
    private fun call(method: String, arguments: Any?): Reply {
        val latch = CountDownLatch(1)
        var reply: Reply? = null
        dart.invokeMethod(method, arguments, object : MethodChannel.Result {
            override fun success(result: Any?) { reply = Reply.Success(result); latch.countDown() }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                reply = Reply.Error(errorCode, errorMessage); latch.countDown()
            }
            override fun notImplemented() { reply = Reply.NotImplemented; latch.countDown() }
        })
        val deadline = System.currentTimeMillis() + 20_000
        while (!latch.await(20, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
        }
        return reply ?: error("no reply to $method")
    }
}
