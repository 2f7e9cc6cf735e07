/*
 * Robolectric tests of the cloud SDK session that the application's manager sets up and Flutter
 * reaches over the app's method channel. Before each test the logger, the SDK and the manager are
 * initialised, and the bundle manager is registered as device listener. An engine binding for
 * "/main" is then created, and an account signs in by phone and password. The binding is disposed
 * after each test, and results are read only after idling the main looper or under until.
 */
package vn.briveren.ONEHome.feature.devices.tuya

import androidx.fragment.app.FragmentActivity
import com.calverex.smart.android.user.api.ILoginCallback
import com.calverex.smart.android.user.bean.User
import com.calverex.smart.home.sdk.ThingHomeSdk
import io.flutter.plugin.common.MethodChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.feature.uibundle.registerDeviceListener
import vn.briveren.ONEHome.fluttermodule.library.engine.OHEngineBinding
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

/**
 * The cloud SDK (its in-memory stand-in) as the app starts it and Flutter reaches it through the app's bundle manager:
 * a QR login code is checked with the cloud; a device's panel follows the app's language.
 */
@RunWith(RobolectricTestRunner::class)
class CloudLoginAndPanelTest : BackEndTest() {


    /**
     * Both getters read the application again on each use, since Robolectric gives each test its
     * own application.
     */
    private val app get() = RuntimeEnvironment.getApplication() as OneHomeApplication
    private val tuya get() = app.tuyaManager
    private lateinit var binding: OHEngineBinding

    @Before
    fun openCloudSession() {
        // As the app's start-up steps initAppLogger, initThingSDK and the bundle manager's registration do.
        OneHomeLogger.initialize(app)
        tuya.initTuyaSdk(app)
        tuya.initTuya(app)
        OHAppUIBundleManager.getInstance().let { it.registerDeviceListener(app, it) }
        binding = OHEngineBinding(null, null, "/main", null)
        // The looper is idled after start-up and again after the login is sent, so both have run
        // before a test begins.
        ShadowLooper.idleMainLooper()
        ThingHomeSdk.getUserInstance().loginWithPhonePassword("84", "0900000001", "cloud-pw", object : ILoginCallback {
            override fun onSuccess(user: User?) {}
            override fun onError(code: String?, error: String?) {}
        })
        ShadowLooper.idleMainLooper()
    }

    @After
    fun close() = binding.dispose()

    @Test
    fun qrLoginCodeThatTheCloudDidNotIssueIsRefusedToFlutter() {
        var reply: String? = null
        MethodChannel(binding.getFlutterEngine().dartExecutor.dartMessenger, "vn.briveren.ONEHome/onehome_flutter")
            .invokeMethod("loginTuya", mapOf("token" to "qr-unknown"), object : MethodChannel.Result {
                override fun success(result: Any?) { reply = "success $result" }
                override fun error(code: String, message: String?, details: Any?) { reply = "error $code" }
                override fun notImplemented() { reply = "none" }
            })
        until { reply != null }
        assertEquals("error 400", reply)
    }

    @Test
    fun devicePanelOpensInTheAppsLanguageOrInVietnameseWhenNoneIsChosen() {
        var tokenGiven = false
        // The token has to be granted first, because startPairing is given currentToken().
        tuya.getActivatorToken(71L) { tokenGiven = it }
        ShadowLooper.idleMainLooper()
        assertEquals(true, tokenGiven)
        var devId: String? = null
        tuya.startPairing("HomeWifi", "wifi-pw", "EZ", 71L, tuya.currentToken(), null, null, null, { devId = it.devId }, {})
        ShadowLooper.idleMainLooper()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        try {
            app.dataManager.setLanguage("en")
            tuya.openTuyaUi(host.get(), devId!!)
            ShadowLooper.idleMainLooper()
            assertEquals("en", app.resources.configuration.locales[0].language)
            app.dataManager.setLanguage("")
            tuya.openTuyaUi(host.get(), devId!!)
            ShadowLooper.idleMainLooper()
            assertEquals("vi", app.resources.configuration.locales[0].language)
        } finally {
            // The host activity is taken down in finally, so a failed assertion still destroys it.
            host.pause().stop().destroy()
        }
    }
}
