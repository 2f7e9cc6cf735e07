/*
 * Drives thirteen Flutter screens through the same call each one's caller makes, then builds the
 * started activity from the intent Robolectric recorded and inspects it. After onCreate, the
 * engine a host cached under its entry point plus route is looked up. A handler on the native
 * channel records what the host pushes to Dart, and getArgs on the navigate channel reads back the
 * route the engine was given. The main test gathers every failure into one list, so a single run
 * names every broken screen. The other tests cover launch extras from a notification tap, the
 * scenario fragment's injected members and the warm-up host closing itself.
 */
package vn.briveren.ONEHome.fluttermodule

import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.di.missingInjections
import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.feature.main.autoscene.ui.FlutterScenarioFragment
import vn.briveren.ONEHome.feature.main.ui.FlutterMainActivity
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.feature.uibundle.registerDeviceListener
import vn.briveren.ONEHome.fluttermodule.activity.OHUICameraActivity
import vn.briveren.ONEHome.fluttermodule.activity.OHUICloudPackageActivity
import vn.briveren.ONEHome.fluttermodule.activity.OHUIDeviceDetailDefaultActivity
import vn.briveren.ONEHome.fluttermodule.activity.OHUIDeviceSettingActivity
import vn.briveren.ONEHome.fluttermodule.activity.OHUIDeviceUpdateFirmwareActivity
import vn.briveren.ONEHome.fluttermodule.activity.OHUIRemoteUnlockActivity
import vn.briveren.ONEHome.fluttermodule.activity.OHUISwitchDetailActivity
import vn.briveren.ONEHome.fluttermodule.activity.OHUIVoiceCallActivity
import vn.briveren.ONEHome.fluttermodule.activity.OHUIWarmUpActivity
import vn.briveren.ONEHome.fluttermodule.library.OHFlutterActivity
import vn.briveren.ONEHome.utils.manager.scheme.OHSchemeManager

/**
 * The Flutter shell and its Flutter hosts, each opened with the intent its caller starts: the screen stays open with
 * its Flutter view, its engine runs its entry point and route (the Dart side reads them with getArgs), the hosts that
 * hand the device over after the first frame do so, and the shell's injected members are set.
 */
@RunWith(RobolectricTestRunner::class)
class FlutterShellScreensTest : BackEndTest() {

    companion object {
        /**
         * Channel on which hosts send calls to Dart; the main test listens on it to see what a
         * host pushes after its first frame.
         */
        private const val NATIVE = "vn.briveren.ONEHome/onehome_flutter"
    }

    /**
     * A getter, so each use reads the application current at that moment rather than one captured
     * when the test object was built; the same holds for the manager below.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val ui get() = OHUIBundleManager.getInstance()
    /**
     * Device handed to each device screen; the first-frame check expects the id 5 back inside a
     * "device" object.
     */
    private val device = JSONObject().put("id", 5).put("name", "Plug")

    /** A screen, how its caller starts it, and what its engine must run. */
    private class Screen(
        val type: Class<out OHFlutterActivity>,
        val entryPoint: String?,
        val route: String,
        val firstFrameMethod: String?,
        val start: () -> Unit,
    )

    /**
     * One entry per screen. The engine is looked up under entryPoint.orEmpty() + route, so a null
     * entry point with "/device_setting" gives "/device_setting", while "launchCameraSetting" with
     * "/" gives "launchCameraSetting/". A null firstFrameMethod marks a host whose first-frame
     * push is not checked.
     */
    private fun screens() = listOf(
        Screen(FlutterMainActivity::class.java, null, OHUIRoute.SPLASH.value, null) {
            // Started from the application context, so FLAG_ACTIVITY_NEW_TASK is needed; Android
            // refuses such a start from a non-activity context without it.
            app.startActivity(Intent(app, FlutterMainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        },
        Screen(OHUIDeviceDetailDefaultActivity::class.java, null, "/device_detail_default", OHUIMethod.DEVICE_DETAIL_DEFAULT.value) {
            ui.openDeviceDetailDefault(device)
        },
        Screen(OHUISwitchDetailActivity::class.java, null, "/switch_detail", OHUIMethod.SWITCH_DEVICE.value) {
            ui.openSwitchDetail(device)
        },
        Screen(OHUIDeviceSettingActivity::class.java, null, "/device_setting", OHUIMethod.DEVICE_SETTINGS.value) {
            ui.openDeviceSetting(device)
        },
        Screen(OHUIDeviceUpdateFirmwareActivity::class.java, null, "/device_update", OHUIMethod.UPDATE_FIRMWARE_DETAIL.value) {
            ui.openDeviceUpdate(device, true)
        },
        Screen(OHUICameraActivity::class.java, "launchCameraSetting", "/", null) { ui.openCameraSetting(5, device, "u") },
        Screen(OHUIVoiceCallActivity::class.java, "launchCameraVoiceCall", "/", null) { ui.openCameraVoiceCall(5, device, "u", 9L) },
        Screen(OHUIRemoteUnlockActivity::class.java, "launchRemoteUnlock", "/", null) {
            ui.openRemoteUnlock(5, "Lock", "Hall", "m-1", 1L, 30)
        },
        Screen(OHUICloudPackageActivity::class.java, "launchCloudPackage", "/", null) { ui.openCloudPackage(5, device, "u") },
        Screen(OHFlutterActivity::class.java, null, OHUIRoute.SCAN_AUTHEN.value, null) { ui.openScanAuthen() },
        Screen(OHFlutterActivity::class.java, null, OHUIRoute.APP_FEEDBACK.value, null) { OHSchemeManager.instance.openFeedback() },
        Screen(OHFlutterActivity::class.java, null, OHUIRoute.SCENARIO_CREATE.value, null) { OHAppUIBundleManager.getInstance().openCreateScenario() },
        Screen(OHFlutterActivity::class.java, null, OHUIRoute.SCENARIO_DETAIL.value, null) {
            // Like the three generic-host entries above it, this one differs from the others only
            // by its route, since all four use OHFlutterActivity.
            OHAppUIBundleManager.getInstance().openMyScenarioDetail(RuleDevicesResponse(name = "Movie"))
        },
    )

    /**
     * Calls a Dart-side method from native code and returns its answer. The reply is read as soon
     * as invokeMethod returns, so only an answer given during that call is seen; otherwise the
     * result is null. An error becomes "code message" and a missing method becomes "none", which
     * the callers' JSON parsing then rejects.
     */
    private fun dartCall(messenger: MethodChannel, method: String): Any? {
        var reply: Any? = null
        messenger.invokeMethod(method, null, object : MethodChannel.Result {
            override fun success(result: Any?) { reply = result }
            override fun error(code: String, message: String?, details: Any?) { reply = "$code $message" }
            override fun notImplemented() { reply = "none" }
        })
        return reply
    }

    @Test
    fun eachShellScreenOpensWithItsFlutterViewAndItsEngineOnItsEntryPointAndRoute() {
        // The app's own bundle manager answers the Flutter side, as at the app's start.
        OHAppUIBundleManager.getInstance().let { it.registerDeviceListener(app, it) }
        // Failures are gathered instead of asserted at once, so one run reports every broken
        // screen and the final assertEquals prints them all.
        val problems = mutableListOf<String>()
        for (screen in screens()) {
            screen.start()
            // Robolectric records the intent rather than launching it, and the activity is built
            // from that intent below; a wrong component is reported and the screen skipped.
            val intent = shadowOf(app).nextStartedActivity
            val name = screen.type.simpleName
            if (intent?.component?.className != screen.type.name) {
                problems += "$name: started ${intent?.component?.className}"
                continue
            }
            // Only onCreate runs here: the engine lookup right after relies on the host having put
            // its engine in the cache by then.
            val controller = Robolectric.buildActivity(screen.type, intent).create()
            val engine = FlutterEngineCache.getInstance().get(screen.entryPoint.orEmpty() + screen.route)
            if (engine == null) {
                problems += "$name: no engine for ${screen.entryPoint} ${screen.route}"
                continue
            }
            // The handler is set before the activity starts and resumes, so calls the host sends
            // to Dart on its first frame are already captured.
            val toDart = mutableListOf<Pair<String, Any?>>()
            MethodChannel(engine.dartExecutor.dartMessenger, NATIVE).setMethodCallHandler { call, result ->
                toDart += call.method to call.arguments
                result.success(null)
            }
            val activity = controller.start().postCreate(null).resume().visible().get()
            // Runs tasks posted to the main looper, such as first-frame callbacks, before the
            // checks read their effects.
            ShadowLooper.idleMainLooper()

            val args = JSONObject(dartCall(MethodChannel(engine.dartExecutor.dartMessenger, "oh_flutter/navigate"), "getArgs") as String)
            if (args.getString("route") != screen.route) problems += "$name: route ${args.getString("route")}"
            if (activity.isFinishing) problems += "$name: finishing"
            // Exactly one child under the content view stands for the Flutter view the host
            // attached.
            if (activity.findViewById<ViewGroup>(android.R.id.content).childCount != 1) problems += "$name: no Flutter view"
            screen.firstFrameMethod?.let { method ->
                val sent = toDart.firstOrNull { it.first == method }?.second as? String
                // The pushed argument is a JSON string; its "device" object must carry id 5 from
                // the device passed at start.
                if (sent == null || JSONObject(sent).getJSONObject("device").getInt("id") != 5) problems += "$name: $method sent $sent"
            }
            // Only the shell has a main view model; for other hosts the null result adds no
            // entries.
            val viewModel = (activity as? FlutterMainActivity)?.getMainViewModel()
            problems += missingInjections(activity) + viewModel?.let { missingInjections(it) }.orEmpty()
            // Each host is driven through its teardown before the next screen is started.
            controller.pause().stop().destroy()
        }
        assertEquals(emptyList<String>(), problems)
    }

    @Test
    fun shellOpenedFromAPushHandsThePushToFlutterInItsLaunchArgs() {
        // Each test registers the listener itself before any host is built, as the main test does.
        OHAppUIBundleManager.getInstance().let { it.registerDeviceListener(app, it) }
        // Extras as a notification tap carries them; the test expects them copied unchanged under
        // args.notification.
        val tap = Intent(app, FlutterMainActivity::class.java).putExtra("notificationType", "5").putExtra("uid", "cam-1")
        Robolectric.buildActivity(FlutterMainActivity::class.java, tap).setup()
        // The shell runs the default entry point, so its engine sits in the cache under the splash
        // route alone.
        val engine = FlutterEngineCache.getInstance().get(OHUIRoute.SPLASH.value)!!
        val args = JSONObject(dartCall(MethodChannel(engine.dartExecutor.dartMessenger, "oh_flutter/navigate"), "getArgs") as String)
        val push = args.getJSONObject("args").getJSONObject("notification")
        assertEquals("5", push.getString("notificationType"))
        assertEquals("cam-1", push.getString("uid"))
    }

    @Test
    fun scenarioTabInTheShellGetsItsInjectedMembers() {
        OHAppUIBundleManager.getInstance().let { it.registerDeviceListener(app, it) }
        val shell = Robolectric.buildActivity(FlutterMainActivity::class.java).setup().get()
        val scenarios = FlutterScenarioFragment.newInstance()
        // commitNow attaches the fragment synchronously, so its injected members are in place when
        // checked on the next line.
        shell.supportFragmentManager.beginTransaction().add(android.R.id.content, scenarios).commitNow()
        assertEquals(emptyList<String>(), missingInjections(scenarios))
    }

    @Test
    fun warmUpHostClosesOnceFlutterHasDrawn() {
        OHAppUIBundleManager.getInstance().let { it.registerDeviceListener(app, it) }
        // setup() takes the host through create, start, resume and visible; the host is expected
        // to be finishing by the time it returns.
        val activity = Robolectric.buildActivity(OHUIWarmUpActivity::class.java).setup().get()
        assertEquals(true, activity.isFinishing)
    }
}
