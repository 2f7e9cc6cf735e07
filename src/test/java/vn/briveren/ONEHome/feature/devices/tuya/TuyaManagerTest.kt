/*
 * Robolectric tests of the application's device manager over the cloud SDK, with the session
 * opened by openCloudSession before each test. Most tests pair a device through pair(), then drive
 * the manager's switching, renaming, home-joining, scan-pairing, panel and removal calls and read
 * the outcome from the SDK's data or the callbacks. Most results are checked only after
 * ShadowLooper.idleMainLooper() has run the queued work.
 */
package vn.briveren.ONEHome.feature.devices.tuya

import com.calverex.smart.android.user.api.ILoginCallback
import com.calverex.smart.android.user.bean.User
import com.calverex.smart.home.sdk.ThingHomeSdk
import androidx.fragment.app.FragmentActivity
import com.calverex.smart.panel.base.activity.ThingRCTSmartPanelActivity
import com.calverex.smart.sdk.bean.DeviceBean
import com.calverex.smart.home.sdk.bean.HomeBean
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import vn.briveren.ONEHome.data.network.model.response.UserResponse
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.data.model.eventbus.TuyaDeviceListenerEvent
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager
import vn.briveren.ONEHome.utils.Constant.TuyaConstant.TuyaCommand
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

/**
 * The app's TuyaManager on the vendor cloud SDK (its in-memory stand-in), for an account whose cloud session is open:
 * pairing a device into the home, switching it and renaming it through the manager the device screens use.
 */
@RunWith(RobolectricTestRunner::class)
class TuyaManagerTest : BackEndTest() {
    private lateinit var tuya: TuyaManager
    /**
     * Default home for pairing; tests that need a separate home pass their own id.
     */
    private val homeId = 71L

    @Before
    fun openCloudSession() {
        // The app's own manager, set up as the app's start-up steps initAppLogger and initThingSDK do.
        val app = RuntimeEnvironment.getApplication() as OneHomeApplication
        OneHomeLogger.initialize(app)
        tuya = app.tuyaManager
        tuya.initTuyaSdk(app)
        tuya.initTuya(app)
        ShadowLooper.idleMainLooper()
        ThingHomeSdk.getUserInstance().loginWithPhonePassword("84", "0900000001", "cloud-pw", object : ILoginCallback {
            override fun onSuccess(user: User?) {}
            override fun onError(code: String?, error: String?) {}
        })
        ShadowLooper.idleMainLooper()
    }

    /**
     * Gets an activator token for the home, pairs with currentToken() and returns the paired
     * DeviceBean. It asserts that the token was granted and that no failure was reported, so a
     * test stops here if pairing breaks.
     */
    private fun pair(homeId: Long = this.homeId): DeviceBean {
        var tokenGiven = false
        tuya.getActivatorToken(homeId) { tokenGiven = it }
        ShadowLooper.idleMainLooper()
        assertEquals(true, tokenGiven)
        var paired: DeviceBean? = null
        var failure: String? = null
        tuya.startPairing("HomeWifi", "wifi-pw", "EZ", homeId, tuya.currentToken(), null, null, null, { paired = it }, { failure = it })
        ShadowLooper.idleMainLooper()
        assertEquals(null, failure)
        return paired!!
    }

    /**
     * addDevice gives the paired device a manager. Setting dp 1 through setDeviceDp must then show
     * in getDeviceState, first true and then false, and renameDevice must change the name the SDK
     * holds.
     */
    @Test
    fun aPairedDeviceIsSwitchedOnThenOffAndRenamedThroughItsManager() {
        val devId = pair().devId
        tuya.addDevice(devId)

        tuya.setDeviceDp(devId, true, 1)
        ShadowLooper.idleMainLooper()
        assertEquals(true, tuya.getDeviceState(devId))
        tuya.setDeviceDp(devId, false, 1)
        ShadowLooper.idleMainLooper()
        assertEquals(false, tuya.getDeviceState(devId))

        var renamed = false
        tuya.renameDevice(devId, "Desk lamp", onSuccessRename = { renamed = true })
        ShadowLooper.idleMainLooper()
        assertEquals(true, renamed)
        assertEquals("Desk lamp", ThingHomeSdk.getDataInstance().getDeviceBean(devId).name)
    }

    /**
     * With dps 1 true and 2 false already known, a report that turns 1 off while 2 stays off must
     * post exactly one TuyaDeviceListenerEvent, with the NotifyDevice command.
     */
    @Test
    fun aReportWhereAnEarlierSwitchChangedAndTheLastDidNotTellsTheScreens() {
        val devId = pair().devId
        tuya.addDevice(devId)
        val device = ThingHomeSdk.newDeviceInstance(devId)
        // This first report sets the starting state before the subscriber registers, so its events
        // are not counted.
        device.publishDps("""{"1":true,"2":false}""", null)
        ShadowLooper.idleMainLooper()
        val told = mutableListOf<String>()
        val screens = object {
            @Subscribe
            fun on(event: TuyaDeviceListenerEvent) { told += event.command }
        }
        EventBus.getDefault().register(screens)

        // Switch 1 goes off while switch 2 stays off.
        device.publishDps("""{"1":false,"2":false}""", null)
        ShadowLooper.idleMainLooper()
        // The subscriber is unregistered before the check, so it does not stay on the default
        // EventBus after this test.
        EventBus.getDefault().unregister(screens)
        assertEquals(listOf(TuyaCommand.NotifyDevice.command), told)
    }

    /**
     * Without addDevice, setDeviceDp must leave the state false and put no dp 1 on the SDK's bean.
     * renameDevice must report its error at once, with no looper idle before the check.
     */
    @Test
    fun aDeviceWithoutAManagerIsNeitherSwitchedNorRenamed() {
        val devId = pair().devId

        tuya.setDeviceDp(devId, true, 1)
        ShadowLooper.idleMainLooper()
        assertEquals(false, tuya.getDeviceState(devId))
        assertEquals(null, ThingHomeSdk.getDataInstance().getDeviceBean(devId).dps?.get("1"))
        var error: String? = null
        tuya.renameDevice(devId, "Desk lamp", onErrorRename = { error = it }) {}
        assertEquals("Tuya device manager is not available", error)
    }

    /**
     * The device is paired into home 72. loginTuya with a user record naming that home and the
     * session's own uid must then report success with exactly that device, and deviceName must
     * give back its devId.
     */
    @Test
    fun theSignedInUserJoinsTheirCloudHomeAndItsDevicesGetManagers() {
        val ownHome = 72L
        val devId = pair(ownHome).devId
        tuya.addDevice(devId)
        // The back end's user record names the cloud account and home; the SDK session is already that account's.
        val user = Gson().fromJson(
            """{"userNameTuya":"0900000001","passwordTuya":"sealed","homeIdTuya":$ownHome,"uidTuya":"${tuya.currentUser!!.uid}"}""",
            UserResponse::class.java
        )
        var joined: Pair<Boolean, List<String>?>? = null
        tuya.loginTuya(user) { ok, devices -> joined = ok to devices?.map { it.devId } }
        ShadowLooper.idleMainLooper()

        assertEquals(true to listOf(devId), joined)
        assertEquals(devId, tuya.deviceName(devId))
    }

    @Test
    fun pairingWithATokenTheCloudDidNotGiveFailsAndAddsNoDevice() {
        var failure: String? = null
        var paired: DeviceBean? = null
        // The token was never granted, so pairing must fail with its message, never call the
        // success callback, and leave home 73 with an empty device list.
        tuya.startPairing("HomeWifi", "wifi-pw", "EZ", 73L, "AYnotgiven", null, null, null, { paired = it }, { failure = it })
        ShadowLooper.idleMainLooper()

        assertEquals("pairing token unknown or expired", failure)
        assertEquals(null, paired)
        var devices: List<DeviceBean>? = null
        ThingHomeSdk.newHomeInstance(73L).getHomeDetail(object : IThingHomeResultCallback {
            override fun onSuccess(bean: HomeBean) { devices = bean.deviceList }
            override fun onError(code: String, errorMsg: String) {}
        })
        ShadowLooper.idleMainLooper()
        assertEquals(emptyList<DeviceBean>(), devices)
    }

    @Test
    fun openingAPairedDevicesPanelStartsThePanelScreenForIt() {
        val devId = pair().devId
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // openTuyaUi must start the panel activity with the devId in its EXTRA_DEV_ID extra.
        tuya.openTuyaUi(host, devId)
        ShadowLooper.idleMainLooper()

        val started = shadowOf(host).nextStartedActivity
        assertEquals(ThingRCTSmartPanelActivity::class.java.name, started.component?.className)
        assertEquals(devId, started.getStringExtra(ThingRCTSmartPanelActivity.EXTRA_DEV_ID))
    }

    @Test
    fun aDeviceFoundByTheScanIsPairedIntoTheHomeOnceTheCloudGaveAToken() {
        val found = JSONObject().put("name", "Plug").put("address", "AA:BB:CC:DD:EE:FF")
        var result: Triple<Boolean, Long?, String?>? = null
        val done = { ok: Boolean, bean: DeviceBean?, error: String? -> result = Triple(ok, bean?.homeId, error) }
        // Without a token for home 74, pairDevice must answer at once, with no idle needed, that
        // no token is available.
        tuya.pairDevice(found, "HomeWifi", "wifi-pw", 74L, done)
        assertEquals(Triple(false, null, "Token not available"), result)

        tuya.getActivatorToken(74L) {}
        ShadowLooper.idleMainLooper()
        // result is cleared so that the stale failure cannot satisfy the check after the token is
        // granted.
        result = null
        tuya.pairDevice(found, "HomeWifi", "wifi-pw", 74L, done)
        ShadowLooper.idleMainLooper()
        assertEquals(Triple(true, 74L, null), result)
    }

    /**
     * The callback set with setTuyaDeviceListener must receive the removed devId, and the SDK must
     * no longer hold its bean.
     */
    @Test
    fun removingAPairedDeviceTellsTheScreenWatchingIt() {
        val devId = pair().devId
        var removed: String? = null
        tuya.setTuyaDeviceListener(devId) { removed = it }
        tuya.removeDevice(devId)
        ShadowLooper.idleMainLooper()

        assertEquals(devId, removed)
        assertEquals(null, ThingHomeSdk.getDataInstance().getDeviceBean(devId))
    }
}

