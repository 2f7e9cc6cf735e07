/*
 * Drives the app's add-device screens under Robolectric against a local back end and checks where
 * each pairing path ends: a started activity, a page of the flow, or records the back end now
 * holds. Before each test the application's activity tracker and device listener are registered
 * and a Flutter engine binding is made; pick() sends the category screen's choice over that
 * engine's messenger, and the engine is disposed after the test. Gateway messages are posted on
 * EventBus as ReceivedMqttDataEvent through fromGateway. Results are read back with the signed-in
 * user's REST calls and polled with until, while the main looper's clock is moved on by hand
 * wherever the screens wait on timers.
 */
package vn.briveren.ONEHome.feature.devices.add

import android.app.ActivityManager
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanResult
import android.net.wifi.WifiManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.calverex.smart.android.user.api.ILoginCallback
import com.calverex.smart.android.user.bean.User
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.time.Duration
import java.util.UUID
import org.robolectric.shadows.ShadowLooper
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairTuyaDeviceViewModel
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import io.flutter.plugin.common.MethodChannel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import onehome.standin.GatewayStandIn
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.DeviceCategory
import vn.briveren.ONEHome.data.model.eventbus.ReceivedMqttDataEvent
import vn.briveren.ONEHome.data.network.model.response.DeviceModelResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.add.category.OHUICategoryActivity
import vn.briveren.ONEHome.feature.devices.add.dynamicload.dialog.BottomSheetSelectRoomOfIRFragment
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.activity.OHAddDeviceActivity
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHConfigureDeviceFragment
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairIrViewModel
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairVNPTCameraViewModel
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairZigbeeDeviceViewModel
import vn.briveren.ONEHome.feature.devices.add.gatewayspicker.ui.GatewaysPickerFragment
import vn.briveren.ONEHome.feature.devices.devicespicker.ui.DevicesPickerActivity
import vn.briveren.ONEHome.feature.devices.tap
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.activity.AddONTMeshActivity
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.feature.uibundle.registerDeviceListener
import vn.briveren.ONEHome.fluttermodule.library.engine.OHEngineBinding
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.ViewUtils
import vn.briveren.ONEHome.utils.view.CustomEditText
import vn.briveren.ONEHome.utils.manager.OHActivityManager

/**
 * The add-device flow as the app joins it: the Flutter category screen hands the chosen model to the app
 * (openPairDevice), which routes it; a child device picks a live gateway and pairs through the gateway's
 * Zigbee network, then is named and put in a room.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReactiveNetwork::class])
class DeviceAddJobsTest : BackEndTest() {


    /**
     * The shared application, cast so tests can reach the managers the screens use (dataManager,
     * tuyaManager, irBlasterManager) and seed or read their state.
     */
    private val application = RuntimeEnvironment.getApplication() as OneHomeApplication
    /**
     * The signed-in user over this test's back end: app.user issues the REST calls that read and
     * write records, and app.device registers a device from the given JSON fields and returns it.
     */
    private val app = AppSignedIn(backEnd)
    /**
     * Set in startShell and disposed in stopShell, so it is valid only while a test runs; pick()
     * throws if it is used before startShell.
     */
    private lateinit var flutter: OHEngineBinding

    /**
     * Runs before every test, so each test starts with the tracker, the listener and a new engine
     * binding.
     */
    @Before
    fun startShell() {
        // What the application's start registers: its activity tracker and the Flutter screens' device listener.
        application.registerActivityLifecycleCallbacks(OHActivityManager.getInstance())
        // The manager is passed both as the listener's owner and as the listener itself,
        // registered on the application.
        OHAppUIBundleManager.getInstance().let { it.registerDeviceListener(application, it) }
        // An engine on route "/main"; pick() invokes the channel on this engine's Dart messenger,
        // so the call reaches the app as a call from Dart would.
        flutter = OHEngineBinding(null, null, "/main", null)
        // The add flow is opened over the category screen: its task holds two activities.
        shadowOf(application.getSystemService(ActivityManager::class.java))
            .setTasks(listOf(ActivityManager.RunningTaskInfo().apply { numActivities = 2 }))
    }

    /**
     * Disposing after each test leaves no engine running into the next test, whose startShell
     * builds its own.
     */
    @After
    fun stopShell() = flutter.dispose()

    /** The Flutter category screen's pick: a category (id, code) holding the chosen model. */
    private fun pick(categoryCode: String, model: String) {
        // The category's id is always 4 and the model JSON sits under "deviceCategory";
        // pick("SOCKET", m) gives {"id":4,"code":"SOCKET","deviceCategory":m}.
        val deviceModel = JSONObject("""{"id":4,"code":"$categoryCode","deviceCategory":$model}""")
        // The channel's standard codec carries maps, lists and plain values but not JSONObject,
        // which is why the JSON goes through toMap first.
        MethodChannel(flutter.getFlutterEngine().dartExecutor.dartMessenger, "vn.briveren.ONEHome/onehome_flutter")
            .invokeMethod("openPairDevice", mapOf("deviceModel" to toMap(deviceModel), "onlyChildTypes" to false))
    }

    /**
     * Turns nested JSONObjects into nested maps; any other value, a JSONArray included, passes
     * through unchanged, e.g. {"id":4,"deviceCategory":{"id":5}} becomes id to 4 and
     * deviceCategory to a map of id to 5.
     */
    private fun toMap(json: JSONObject): Map<String, Any?> = json.keys().asSequence().associateWith { key ->
        json.get(key).let { if (it is JSONObject) toMap(it) else it }
    }

    /**
     * put changes the caller's JSONObject too, adding status 0 to it before the event is posted.
     */
    private fun fromGateway(message: JSONObject) = EventBus.getDefault().post(ReceivedMqttDataEvent(mqttMessage = message.put("status", 0)))

    /**
     * Peeks without taking the intent, so repeated calls in one test see the same started activity
     * until nextStartedActivity takes it.
     */
    private fun started(screen: OHUICategoryActivity): Intent? = shadowOf(screen).peekNextStartedActivity()

    /**
     * A child device does not go straight to the add flow: the gateway picker comes first and
     * needs a gateway that answers its status request.
     */
    @Test
    fun aChildDevicePicksTheHomesLiveGatewayAndOpensTheAddFlowWithIt() {
        val gateway = GatewayStandIn("GW-P", "127.0.0.1").also { backEnd.attachGateway(it) }
        try {
            val hub = app.device(""""name":"Hub","iotDeviceName":"GW-P","modelCode":"gateway"""")
            // setup() takes the activity through create, start and resume, so the screen is live
            // before the pick arrives.
            val screen = Robolectric.buildActivity(OHUICategoryActivity::class.java).setup().get()
            pick("SOCKET", """{"id":5,"name":"Zigbee plug","code":"OHSPZ1CU01","childDevice":true}""")

            // The picker lists the home's one gateway, picks it and asks the back end whether it is alive.
            until { app.user.get("api/devices/${hub.id}").asJsonObject.has("statusRequested") }
            // The picker is found by its class's simple name used as the fragment tag.
            assertEquals(true, screen.supportFragmentManager.findFragmentByTag(GatewaysPickerFragment::class.java.simpleName) != null)
            // The back end records the status request's message id under statusRequested; the
            // reply below echoes it so the app can pair answer and request.
            val messageId = app.user.get("api/devices/${hub.id}").asJsonObject["statusRequested"].asString
            fromGateway(JSONObject().put("messageType", "gateway_status").put("messageId", messageId).put("data", "GW-P"))
            until { started(screen) != null }

            // The add flow's arguments travel inside one bundle under KEY_BUNDLE rather than as
            // separate extras.
            val bundle = started(screen)!!.getBundleExtra("KEY_BUNDLE")!!
            assertEquals(OHAddDeviceActivity::class.java.name, started(screen)!!.component?.className)
            assertEquals(hub.id, bundle.getParcelable<DeviceResponse>("KEY_GATEWAY")?.id)
            assertEquals("OHSPZ1CU01", bundle.getParcelable<DeviceModelResponse>("KEY_MODEL_ADDING")?.code)
        } finally {
            gateway.close()
        }
    }

    @Test
    fun anIGateMeshOpensTheMeshAddScreenAndOtherDevicesTheAddFlow() {
        // An IGATE_WIFI category is routed to the mesh add screen instead of the add flow.
        val screen = Robolectric.buildActivity(OHUICategoryActivity::class.java).setup().get()
        pick("IGATE_WIFI", """{"id":7,"name":"iGate","code":"IGW","childDevice":false}""")
        until { started(screen) != null }
        // nextStartedActivity takes the intent off the queue, so the next wait sees only what the
        // camera pick starts.
        assertEquals(AddONTMeshActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)

        // A non-child camera goes straight to the add flow, carrying its model in the bundle.
        pick("CAMERA", """{"id":8,"name":"Camera","code":"CAM1","childDevice":false}""")
        until { started(screen) != null }
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(OHAddDeviceActivity::class.java.name, next?.component?.className)
        assertEquals("CAM1", next?.getBundleExtra("KEY_BUNDLE")?.getParcelable<DeviceModelResponse>("KEY_MODEL_ADDING")?.code)
    }

    @Test
    fun aZigbeeChildPairsThroughItsGatewayAndIsNamedIntoARoom() {
        val hub = app.device(""""name":"Hub","iotDeviceName":"GW-Z","modelCode":"gateway"""")
        // A room in the user's home; its id is what the saved plug must carry afterwards.
        val kitchen = app.user.post("api/rooms", """{"name":"Kitchen","homeId":${app.homeId}}""")["id"].asLong
        // The zigbee pair mode and childDevice true make the flow build a Zigbee pairing view
        // model; the cast below throws if it built another.
        val model = Gson().fromJson(
            """{"id":5,"name":"Zigbee plug","code":"OHSPZ1CU01","childDevice":true,
               "deviceModelPairModeDTOS":[{"pairMode":{"code":"zigbee","name":"Zigbee"}}]}""",
            DeviceModelResponse::class.java
        )
        // Both the gateway and the model are passed, as the picker's started intent carries them.
        val screen = app.open(OHAddDeviceActivity::class.java, Bundle().apply {
            putParcelable("KEY_GATEWAY", hub)
            putParcelable("KEY_MODEL_ADDING", model)
        })
        val flow = screen.viewModel
        // Read straight after opening, without waiting, unlike the tests that open the flow with
        // openAddFlow.
        val pairing = flow.pairViewModel as OHPairZigbeeDeviceViewModel

        // What the reset page's "next" runs for a child device: the gateway opens its Zigbee network.
        flow.connectDevice()
        // The back end sets zigbeeNetworkOpened on the hub once the open request reaches it.
        until { app.user.get("api/devices/${hub.id}").asJsonObject.has("zigbeeNetworkOpened") }
        assertEquals(true, app.user.get("api/devices/${hub.id}").asJsonObject.has("zigbeeNetworkOpened"))

        // The gateway joins the plug, registers it and reports it under the request's message id.
        val plug = app.device(""""name":"OHSPZ1CU01","deviceEui":"00124B0001","modelCode":"OHSPZ1CU01","gatewayId":${hub.id}""")
        // The reply uses the pending request's name as its message id; this is what matches it to
        // the pairing in progress.
        fromGateway(JSONObject().put("messageType", "add_child_device").put("messageId", pairing.getPendingName())
            .put("data", JSONObject(Gson().toJson(plug))))
        // Checked straight after the post with no wait, so the event's handling is finished by the
        // time post returns.
        assertEquals(100, pairing.getProgressFlow().value)
        assertEquals(plug.id, pairing.getDeviceResponse()?.id)

        // The configure page names the plug and puts it in the kitchen.
        flow.updateDeviceRoom(pairing.getDeviceResponse()!!.apply { name = "Kettle"; roomId = kitchen; roomName = "Kitchen" })
        // Stays null until the update request returns, then holds whether it succeeded.
        until { flow.updateDeviceState.value != null }
        assertEquals(true, flow.updateDeviceState.value)
        // Read back from the back end, so the name and the room are checked as saved rather than
        // as held in the screen.
        val saved = app.user.get("api/devices/${plug.id}").asJsonObject
        assertEquals("Kettle" to kitchen, saved["name"].asString to saved["roomId"].asLong)
    }

    @Test
    fun theDevicesPickerListsTheCamerasAndReturnsTheOnesChosen() {
        // Two camera records that the picker should list; the plug of another type must not show
        // up.
        val cameras = listOf("Gate", "Yard").map { app.device(""""name":"$it","typeCode":"camera","modelSdk":"soldadex"""") }
        app.device(""""name":"Plug","typeCode":"SOCKET"""")
        // The filter limits the picker to records of the current home.
        val intent = Intent(application, DevicesPickerActivity::class.java)
            .putExtra("KEY_BUNDLE", Bundle().apply { putString("KEY_FILTER_DEVICES", "homeId==${app.homeId}") })
        val screen = Robolectric.buildActivity(DevicesPickerActivity::class.java, intent).setup().get()
        // The list loads asynchronously; until waits for the first non-empty value.
        until { screen.viewModel.devices.value!!.isNotEmpty() }
        assertEquals(listOf("Gate", "Yard"), screen.viewModel.devices.value!!.mapNotNull { it.name }.sorted())

        // Select-all checks every listed camera before the toolbar's confirm.
        screen.binding.selectAllCheckBox.performClick()
        // The toolbar takes a click 200 ms after the process's last one (earlier tests' clocks ran further).
        ViewUtils.lastClickTime = 0L
        // 300 ms of looper time clears the 200 ms gap that the toolbar's click guard needs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        screen.binding.toolbar.binding.tvRight.performClick()
        // The chosen devices come back as parcelables and are compared as id sets, so their order
        // does not matter.
        val result = shadowOf(screen).resultIntent.getParcelableArrayListExtra<DeviceResponse>("KEY_RESULT_DEVICES")
        assertEquals(cameras.map { it.id }.toSet(), result?.map { it.id }?.toSet())
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun aCloudWifiPlugPairsInTheChosenApModeAndIsRegisteredInTheHome() {
        // The cloud SDK as the application's start sets it up (initStuff), with the account's cloud session open.
        OneHomeLogger.initialize(application)
        // Both SDK setup steps run here; the first-cloud-device test below runs only initTuyaSdk.
        application.tuyaManager.initTuyaSdk(application)
        application.tuyaManager.initTuya(application)
        // Both callbacks are empty: the test checks the login through the state it leaves behind,
        // not through the callback.
        ThingHomeSdk.getUserInstance().loginWithPhonePassword("84", app.user.username, "cloud-pw", object : ILoginCallback {
            override fun onSuccess(user: User?) {}
            override fun onError(code: String?, error: String?) {}
        })
        // Runs whatever the login posted to the main looper before the flow opens.
        ShadowLooper.idleMainLooper()
        // Two pair modes in this order: ez at index 0 and ap at index 1, so setModeIndex(1) picks
        // ap.
        val model = Gson().fromJson(
            """{"id":9,"name":"Smart plug","code":"TYPLUG","modelSdk":"tuya","childDevice":false,
               "deviceModelPairModeDTOS":[{"pairMode":{"code":"ez","name":"EZ"}},{"pairMode":{"code":"ap","name":"AP"}}]}""",
            DeviceModelResponse::class.java
        )
        val flow = app.open(OHAddDeviceActivity::class.java, Bundle().apply { putParcelable("KEY_MODEL_ADDING", model) }).viewModel
        val pairing = flow.pairViewModel as OHPairTuyaDeviceViewModel
        // The toolbar's pair-mode popup picks the second mode.
        flow.setModeIndex(1)
        // Lets the mode change reach the pairing view model before getConnectMode is read.
        ShadowLooper.idleMainLooper()
        assertEquals("ap", pairing.getConnectMode())

        // The reset page fetches a pairing token; the Wi-Fi page takes the network and starts pairing.
        pairing.requestTuyaLogin()
        ShadowLooper.idleMainLooper()
        flow.saveWifiCredentials("HomeWifi", "wifi-pw")
        // Starts pairing with the saved Wi-Fi network in ap mode.
        flow.connectDevice()
        // The flow waits a second between its steps: the main looper's clock moves on while the requests run.
        repeat(100) {
            if (pairing.getDeviceResponse() == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
        }

        // The SDK device's devId becomes the back-end record's deviceEui; single() fails unless
        // exactly one record matches.
        val devId = pairing.getDeviceBean().devId
        val saved = app.user.get("api/devices/search?query=deviceEui=='$devId'").asJsonArray.single().asJsonObject
        assertEquals(listOf("TYPLUG", app.homeId), listOf(saved["modelCode"].asString, saved["homeId"].asLong))
        assertEquals(saved["id"].asLong, pairing.getDeviceResponse()?.id)
    }

    @Test
    fun aFirstCloudDeviceRegistersTheCloudAccountJoinsItsHomeAndOpensTheAddFlow() {
        OneHomeLogger.initialize(application)
        application.tuyaManager.initTuyaSdk(application)
        ThingHomeSdk.getUserInstance().loginWithPhonePassword("84", app.user.username, "cloud-pw", object : ILoginCallback {
            override fun onSuccess(user: User?) {}
            override fun onError(code: String?, error: String?) {}
        })
        ShadowLooper.idleMainLooper()
        // The back end links the user's cloud account (this machine has no cloud of its own to make it in).
        val me = JSONObject(app.user.get("api/v2/users/current").asJsonObject["data"].asString).getLong("id")
        // homeIdTuya 91 is the value asserted later; uidTuya is the uid of the user the SDK logged
        // in.
        val cloud = """{"userNameTuya":"${app.user.username}","passwordTuya":"sealed","homeIdTuya":91,"uidTuya":"${application.tuyaManager.currentUser!!.uid}"}"""
        // A bearer token for the raw PUT below, which goes around the app's own client.
        val token = app.user.post("api/oh-access-token/oauth/token", """{"username":"${app.user.username}","password":"pw1"}""")["data"]
            .asJsonObject["token"].asString
        // The response is closed at once to release the connection; only the record's new cloud
        // fields matter.
        OkHttpClient().newCall(Request.Builder().url(backEnd.url() + "api/users/$me").header("Authorization", "Bearer $token")
            .put(cloud.toRequestBody("application/json".toMediaType())).build()).execute().close()
        // With -1 stored, reading 91 afterwards shows the flow took the home id from the linked
        // account.
        application.dataManager.setTuyaHomeId(-1L)

        val screen = Robolectric.buildActivity(OHUICategoryActivity::class.java).setup().get()
        pick("PLUG", """{"id":9,"name":"Smart plug","code":"TYPLUG","modelSdk":"tuya","childDevice":false}""")
        until { started(screen) != null }

        // The flow stored the account's cloud home id before it started the add flow.
        assertEquals(91L, application.dataManager.getTuyaHomeId())
        assertEquals(OHAddDeviceActivity::class.java.name, started(screen)?.component?.className)
        assertEquals("TYPLUG", started(screen)?.getBundleExtra("KEY_BUNDLE")?.getParcelable<DeviceModelResponse>("KEY_MODEL_ADDING")?.code)
    }

    @Test
    fun theModelSearchKeepsCategoriesWhoseNameMatchesAndOtherwiseOnlyTheirMatchingModels() {
        val model = Robolectric.buildActivity(OHUICategoryActivity::class.java).setup().get().viewModel
        // Two categories: Lighting with Bulb and Strip, and Sockets whose two plugs differ only in
        // connection type.
        model.setAllCategories(Gson().fromJson(
            """[{"name":"Lighting","deviceModels":[{"name":"Bulb"},{"name":"Strip"}]},
                {"name":"Sockets","deviceModels":[{"name":"Plug A","connectionTypes":[{"name":"Wi-Fi"}]},
                  {"name":"Plug B","connectionTypes":[{"name":"Zigbee"}]}]}]""",
            object : TypeToken<ArrayList<DeviceCategory>>() {}.type
        ))
        // Each shown category as its name and its models' names, read from the observed list.
        fun shown() = model.observeCategories().value!!.map { it.name to it.deviceModels!!.map { m -> m.name } }

        // What the search field posts on each change.
        model.getMessageLiveData().value = "ZIGBEE"
        // "ZIGBEE" matches no category name but matches Plug B's connection type "Zigbee"
        // regardless of case, so Sockets is kept with only Plug B.
        assertEquals(listOf("Sockets" to listOf("Plug B")), shown())
        model.getMessageLiveData().value = "light"
        // "light" matches the category name Lighting, so both of its models stay even though
        // neither name contains it.
        assertEquals(listOf("Lighting" to listOf("Bulb", "Strip")), shown())
        model.getMessageLiveData().value = "fan"
        // "fan" matches no category and no model, so no category is left, not even an empty one.
        assertEquals(emptyList<Any>(), shown())
        model.getMessageLiveData().value = ""
        // An empty query brings back every category.
        assertEquals(listOf("Lighting", "Sockets"), shown().map { it.first })
    }

    @Test
    fun theRadioCheckNamesTheRadioThatIsOff() {
        // Opened with an empty bundle: the network check needs no model.
        val flow = app.open(OHAddDeviceActivity::class.java, Bundle()).viewModel
        val wifi = application.getSystemService(WifiManager::class.java)
        val bluetooth = shadowOf(application.getSystemService(BluetoothManager::class.java).adapter)
        // What CheckWifiBluetoothDialogFragment shows: 1 Bluetooth is off, 2 Wi-Fi is off, 0 both are off.
        fun status(wifiOn: Boolean, bluetoothOn: Boolean): Int {
            wifi.isWifiEnabled = wifiOn
            bluetooth.setEnabled(bluetoothOn)
            // The status comes from the radios' states at the time of the call.
            return flow.getNetworkStatus(application)
        }
        // Both off gives 0, Wi-Fi on with Bluetooth off gives 1, Wi-Fi off with Bluetooth on gives
        // 2; both on is not checked.
        assertEquals(listOf(0, 1, 2), listOf(status(false, false), status(true, false), status(false, true)))
    }

    @Test
    fun aCameraPairedByQrCodeIsShownACodeHoldingTheHomeWifiAndTheAccount() {
        val model = Gson().fromJson(
            """{"id":8,"name":"Camera","code":"CAM1","childDevice":false,"deviceModelPairModeDTOS":[{"pairMode":{"code":"qr","name":"QR"}}]}""",
            DeviceModelResponse::class.java
        )
        val flow = app.open(OHAddDeviceActivity::class.java, Bundle().apply { putParcelable("KEY_MODEL_ADDING", model) }).viewModel
        // The qr pair mode gives the camera pairing view model; the cast throws otherwise.
        val pairing = flow.pairViewModel as OHPairVNPTCameraViewModel

        // The Wi-Fi page's confirm in QR mode: the network goes into the code, then the QR page opens.
        pairing.connectWifi("HomeWifi", "wifi-pw")
        flow.setNumberPager(Constant.TuyaConstant.AddTuyaDeviceFlowScreen.GENERATE_QR_CODE_SCREEN.index)
        // The bitmap is built asynchronously after the QR page is chosen.
        until { pairing.qrCodeBitmap.value != null }
        val code = pairing.qrCodeBitmap.value!!
        // getPixels copies the bitmap's ARGB values row by row with a stride of one row's width,
        // the layout RGBLuminanceSource expects.
        val pixels = IntArray(code.width * code.height).also { code.getPixels(it, 0, code.width, 0, 0, code.width, code.height) }
        // Decoding the drawn bitmap checks what a camera would read; decode throws if no code is
        // found.
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(code.width, code.height, pixels)))).text
        // The decoded text holds the Wi-Fi name, its password and the user id taken from
        // dataManager.
        assertEquals("S=HomeWifi,P=wifi-pw,A=${application.dataManager.getUserId()},U= ,T=1,Z=420", text)
    }

    @Test
    fun anIrBlasterFoundOverBluetoothIsGivenTheWifiAndItsIdentityThenJoins() {
        val bluetooth = application.getSystemService(BluetoothManager::class.java).adapter
        // The shadow adapter must be enabled or no scan can run.
        shadowOf(bluetooth).setEnabled(true)
        val model = Gson().fromJson(
            """{"id":11,"name":"IR blaster","code":"IR","childDevice":false,"deviceModelPairModeDTOS":[{"pairMode":{"code":"ble","name":"BLE"}}]}""",
            DeviceModelResponse::class.java
        )
        val flow = app.open(OHAddDeviceActivity::class.java, Bundle().apply { putParcelable("KEY_MODEL_ADDING", model) }).viewModel
        val pairing = flow.pairViewModel as OHPairIrViewModel
        pairing.beginPairing()
        // beginPairing yields the virtual device whose identity is later written to the blaster.
        until { pairing.getVirtualDevice() != null }
        flow.saveWifiCredentials("HomeWifi", "wifi-pw")

        // The BLE page scans and the blaster advertises; the waiting page connects to it and writes.
        pairing.cancelPairing()
        val blaster = bluetooth.getRemoteDevice("A4:C1:38:00:00:01").also { shadowOf(it).setName("OH-IR") }
        // The shadow scanner delivers this advertised result to the app's scan.
        shadowOf(bluetooth.bluetoothLeScanner).addScanResult(ScanResult(blaster, null, -50, 0L))
        // The first value of foundDevices is the count found; the wait ends at exactly one.
        until { pairing.foundDevices.value?.first == 1 }
        pairing.saveTempBleDevice(blaster)
        // Connecting opens a GATT that the shadow device records, which single() below relies on.
        pairing.connectToIrDevice()
        // The blaster's one writable characteristic keeps what is written to it.
        val written = mutableListOf<String>()
        // Each value set on the characteristic is also appended to written as text.
        val input = object : BluetoothGattCharacteristic(UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE) {
            override fun setValue(value: ByteArray?) = super.setValue(value).also { written += String(value!!) }
        }
        // single() fails unless exactly one GATT was opened to the blaster.
        shadowOf(shadowOf(blaster).bluetoothGatts.single())
            .addDiscoverableService(BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY).apply { addCharacteristic(input) })
        // Reports the connection as up so discovery finds the added service; the idle runs the
        // resulting callbacks.
        shadowOf(blaster).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        ShadowLooper.idleMainLooper()
        pairing.writeWifiDataToDevice()
        // "CTRL:" is the last write, so waiting for it waits for the whole sequence.
        until { written.lastOrNull() == "CTRL:" }
        val identity = pairing.getVirtualDevice()!!
        // Seven writes in this exact order: network, password, then the virtual device's name, id,
        // token and app name, then the control line.
        assertEquals(
            listOf("SSID:HomeWifi", "PASSWD:wifi-pw", "DEVICENAME:${identity.iotDeviceName}", "DEVICEID:${identity.iotDeviceId}",
                "TOKEN:${identity.iotToken}", "APPNAME:${identity.appName}", "CTRL:"),
            written
        )

        // On the home Wi-Fi the blaster registers under its identity and reports itself.
        val joined = app.device(""""name":"IR","iotDeviceName":"${identity.iotDeviceName}","modelCode":"IR","configs":{}""")
        fromGateway(JSONObject().put("messageType", "add_ir").put("data", JSONObject(Gson().toJson(joined))))
        assertEquals(100, pairing.getProgressFlow().value)
        // The name comes from the model, "IR blaster", not from the record's "IR".
        assertEquals(joined.id to "IR blaster", pairing.getDeviceResponse()?.let { it.id to it.name })
        // The pairing started listening for the blaster's heartbeat on its fixed, process-wide port: once it is bound,
        // release it as going to the background does, or no later test's app can listen (IrRemoteJobsTest).
        val heartbeat = application.irBlasterManager.rxSocketConnect
        // The socket field stays null until the listener has bound its port.
        until { heartbeat.irSocket != null }
        application.irBlasterManager.releaseUpd()
        until { heartbeat.irSocket!!.isClosed }
    }

    @Test
    fun aRoomAddedFromTheRoomSheetOfTheIrBlastersNamingPageIsCreatedInTheHomeAndChosen() {
        val screen = app.openAddFlow(
            """{"id":11,"name":"IR blaster","code":"IR","childDevice":false,"deviceModelPairModeDTOS":[{"pairMode":{"code":"ble","name":"BLE"}}]}"""
        )
        until { screen.viewModel.pairViewModel != null }
        // Jumps straight to the naming page, skipping the pairing steps.
        screen.viewModel.setNumberPager(Constant.TuyaConstant.AddTuyaDeviceFlowScreen.CONFIG_TUYA_DEVICE_SCREEN.index)
        until { screen.page() is OHConfigureDeviceFragment }
        val naming = screen.page() as OHConfigureDeviceFragment

        // The room sheet, and a new room typed into it.
        naming.binding.btnSelectRoom.performClick()
        // Waits until the sheet's view exists, since its edit field is looked up in that view.
        until { naming.childFragmentManager.fragments.any { it is BottomSheetSelectRoomOfIRFragment && it.view != null } }
        val sheet = naming.childFragmentManager.fragments.filterIsInstance<BottomSheetSelectRoomOfIRFragment>().single()
        val newRoom = sheet.requireView().findViewById<CustomEditText>(R.id.edt_add_room)
        newRoom.setText("Phong tho")
        // The field's right-hand action adds the room typed into it.
        tap(newRoom.binding.tvRight)
        until { naming.binding.tvRoom.text.toString() == "Phong tho" }

        // The first page of up to 20 rooms of the home; the new room must be the only one.
        val rooms = app.user.get("api/rooms/search?query=homeId==${app.homeId}&page=0&size=20").asJsonArray
        assertEquals(listOf("Phong tho"), rooms.map { it.asJsonObject["name"].asString })
        assertEquals("Phong tho", naming.binding.tvRoom.text.toString())
    }

    @Test
    fun theNamingPageOfADeviceRecordWithoutANameStartsWithAnEmptyName() {
        val screen = app.openAddFlow(
            """{"id":11,"name":"IR blaster","code":"IR","childDevice":false,"deviceModelPairModeDTOS":[{"pairMode":{"code":"ble","name":"BLE"}}]}"""
        )
        until { screen.viewModel.pairViewModel != null }
        // The back end's record of the paired device carries no name.
        screen.viewModel.pairViewModel!!.setDeviceResponse(DeviceResponse(id = 1L))
        screen.viewModel.setNumberPager(Constant.TuyaConstant.AddTuyaDeviceFlowScreen.CONFIG_TUYA_DEVICE_SCREEN.index)
        until { screen.page() is OHConfigureDeviceFragment }
        // A null name shows as an empty field.
        assertEquals("", (screen.page() as OHConfigureDeviceFragment).binding.edtNameIr.text.toString())
    }
}
