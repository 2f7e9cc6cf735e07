/*
 * Starts one engine through OHEngineBinding with a route and launch args, registers a reflective
 * listener with OHUIBundleManager, and calls the two channels as Dart would. call() gathers each
 * answer into a plain list, so it compares as ["ok", result], [code, message] or ["none"]. The
 * call log and the registered flag must outlast a single test, so they sit in the companion; the
 * log is cleared before each test.
 */
package vn.briveren.ONEHome.fluttermodule

import android.app.Application
import io.flutter.plugin.common.MethodChannel
import java.lang.reflect.Proxy
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import vn.briveren.ONEHome.fluttermodule.library.engine.OHEngineBinding

/**
 * The Dart side calls vn.briveren.ONEHome/onehome_flutter and oh_flutter/navigate on the engine an
 * OHEngineBinding starts; OHUIMethodChannelHandler and the binding answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OHUIBridgeTest {
    /**
     * Built fresh per test with route "/device_setting" and launch args {id: 7}, which getArgs
     * must echo.
     */
    private lateinit var binding: OHEngineBinding

    @Before
    fun setUp() {
        calls.clear()
        // The app registers its listener once per process, as here.
        if (!registered) register()
        binding = OHEngineBinding(null, null, "/device_setting", mapOf("id" to 7))
    }

    private fun register() {
        registered = true
        // Every listener member records its name; getToken answers with the session token.
        val listener = Proxy.newProxyInstance(
            OHUIDeviceListener::class.java.classLoader, arrayOf(OHUIDeviceListener::class.java)
        ) { _, method, args ->
            calls += method.name
            // The first argument is taken as the caller's callback and answered at once with the
            // value the tests expect back.
            if (method.name == "getToken") (args[0] as OHAppDeviceListener).onSuccess("token-1")
            // This member answers with a JSON object; the pairing-token test expects the same
            // content back as a map.
            if (method.name == "getTuyaLoginInfo") (args[0] as OHAppDeviceListener).onSuccess(JSONObject().put("token", "tuya-1"))
            null
        } as OHUIDeviceListener
        OHUIBundleManager.getInstance().init(RuntimeEnvironment.getApplication(), listener)
    }

    private fun channel(name: String) =
        MethodChannel(binding.getFlutterEngine().dartExecutor.dartMessenger, name)

    /**
     * Invokes a method on the named channel and returns the reply as a list; the main looper is
     * idled so an answer posted there arrives before the list is returned.
     */
    private fun call(name: String, method: String, args: Any?): List<Any?> {
        val reply = mutableListOf<Any?>()
        channel(name).invokeMethod(method, args, object : MethodChannel.Result {
            override fun success(result: Any?) { reply.addAll(listOf("ok", result)) }
            override fun error(code: String, message: String?, details: Any?) { reply.addAll(listOf(code, message)) }
            override fun notImplemented() { reply += "none" }
        })
        ShadowLooper.idleMainLooper()
        return reply
    }

    @Test
    fun tokenRequestReachesGetToken2AndRepliesWithItsValue() {
        assertEquals(listOf("ok", "token-1"), call(NATIVE, "getToken", null))
        // getToken must be the only listener member reached, and reached once.
        assertEquals(listOf("getToken"), calls)
    }

    @Test
    fun tuyaPairingTokenRequestRepliesWithTheToken() {
        assertEquals(listOf("ok", mapOf("token" to "tuya-1")), call(NATIVE, "tuyaPairGetToken", null))
    }

    @Test
    fun cameraScreenshotPathIsBuiltFromBothIdsOrRefused() {
        val ok = call(NATIVE, "getCameraScreenshot", mapOf("userId" to "u1", "uidCam" to "c9"))
        // The path ends in SCREEN_SHOT/ followed by userId then uidCam, so "u1" and "c9" give
        // "u1c9.jpg"; with uidCam missing, the reply is error 400.
        assertTrue(ok.toString(), (ok[1] as String).endsWith("/SCREEN_SHOT/u1c9.jpg"))
        assertEquals(listOf("400", "userId and uidCam are required"),
            call(NATIVE, "getCameraScreenshot", mapOf("userId" to "u1")))
    }

    @Test
    fun errorWithJsonMessageSendsItsErrorMessageText() {
        // An empty argument map holds no device, so the reply is error 400 carrying only the
        // message text.
        assertEquals(listOf("400", "Missing device"), call(NATIVE, "autoScanPair", emptyMap<String, Any>()))
    }

    @Test
    fun navigateGetArgsRepliesRouteAndLaunchArgs() {
        val reply = call("oh_flutter/navigate", "getArgs", null)
        // The reply is a JSON string holding the route and the launch args given to the binding.
        val json = JSONObject(reply[1] as String)
        assertEquals("/device_setting", json.getString("route"))
        assertEquals(7, json.getJSONObject("args").getInt("id"))
        // A method the navigate channel does not know ends in notImplemented.
        assertEquals(listOf("none"), call("oh_flutter/navigate", "unknown", null))
    }

    @Test
    fun devicePushReachesAnAttachedEngineOnly() {
        val received = mutableListOf<Pair<String, Any?>>()
        channel(NATIVE).setMethodCallHandler { c, r -> received += c.method to c.arguments; r.success(null) }
        OHUIBundleManager.getInstance().sendDevice(JSONObject().put("uid", "d1"))
        ShadowLooper.idleMainLooper()
        // Before notifyAttached, the engine receives no device push.
        assertEquals(emptyList<Any>(), received)
        binding.notifyAttached()
        OHUIBundleManager.getInstance().sendDevice(JSONObject().put("uid", "d1"))
        ShadowLooper.idleMainLooper()
        assertEquals("notifyDevice", received.single().first)
        // After attaching, exactly one notifyDevice call arrives, and its argument is a JSON
        // string of the sent device.
        assertEquals("d1", JSONObject(received.single().second as String).getString("uid"))
        binding.dispose()
    }

    private companion object {
        /**
         * Listener member names in call order, shared across tests and cleared in setUp.
         */
        val calls = mutableListOf<String>()
        /**
         * Set once the listener is registered, so later tests do not register again.
         */
        var registered = false
        const val NATIVE = "vn.briveren.ONEHome/onehome_flutter"
    }
}
