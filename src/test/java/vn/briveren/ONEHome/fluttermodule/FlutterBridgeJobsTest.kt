/*
 * Drives the Flutter-to-native method channel end to end under Robolectric, against the test back
 * end. Before each test, signIn signs a new user in, creates a home holding a gateway and a plug,
 * stores the token and home id in the app's data manager, registers the bundle manager as its own
 * device listener and opens an engine binding on "/main". Each test plays the Dart side: it
 * invokes a method on the NATIVE channel through call or ask and checks the reply, the back-end
 * record read through device or rules, or the calls the native side makes back into the channel.
 * waitFor runs the main looper until an answer arrives or five seconds pass, so asynchronous
 * replies are seen. Several tests reset process-wide singletons by reflection because they outlive
 * a single test.
 */
package vn.briveren.ONEHome.fluttermodule

import com.calverex.smart.android.user.api.ILoginCallback
import com.calverex.smart.android.user.bean.User
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.bean.HomeBean
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback
import com.calverex.smart.sdk.bean.DeviceBean
import com.google.gson.JsonArray
import io.flutter.plugin.common.MethodChannel
import onehome.standin.GatewayStandIn
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.app.AlertDialog
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import okhttp3.OkHttpClient
import okhttp3.Request
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import io.flutter.embedding.engine.FlutterEngineCache
import java.time.Duration
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.feature.auth.ui.LoginActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.ChooseCommandIRActivity
import vn.briveren.ONEHome.feature.main.ui.FlutterMainActivity
import vn.briveren.ONEHome.utils.manager.OHActivityManager
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.network.OHNetworkService
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.utils.extension.MainTaskExtension
import vn.briveren.ONEHome.utils.manager.OHUpdateAppVersionManager
import vn.briveren.ONEHome.utils.view.DialogView
import vn.briveren.ONEHome.feature.home.SignedInUser
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.feature.uibundle.registerDeviceListener
import vn.briveren.ONEHome.fluttermodule.activity.OHUICloudPackageActivity
import vn.briveren.ONEHome.fluttermodule.library.engine.OHEngineBinding
import vn.briveren.ONEHome.utils.manager.scheme.OHSchemeManager

/**
 * The Dart side of a Flutter screen calls vn.briveren.ONEHome/onehome_flutter; the app's own bundle manager
 * (OHAppUIBundleManager, registered as at the app's start) answers from the signed-in session and the back end.
 */
@RunWith(RobolectricTestRunner::class)
class FlutterBridgeJobsTest : BackEndTest() {

    companion object {
        /**
         * Lives in the companion object, so it is never reset between tests: each signIn gets a
         * new username (0910000001, then 0910000002, …) and back-end records of earlier tests
         * never share a user with the current one.
         */
        private var users = 0


        /**
         * The channel every test both invokes and listens on; Dart calls to the native side and
         * the native side's calls back to Dart travel on this one name.
         */
        private const val NATIVE = "vn.briveren.ONEHome/onehome_flutter"
    }

    /**
     * A getter, so every access reads the current Robolectric application; the cast throws
     * ClassCastException if the runner's application is not OneHomeApplication.
     */
    private val app get() = RuntimeEnvironment.getApplication() as OneHomeApplication
    /**
     * Back-end client of the user signed in by signIn; later tests also read its username to log
     * in again.
     */
    private lateinit var owner: SignedInUser
    /**
     * The access token the back end issued at sign-in; getToken must hand exactly this string to
     * Flutter, and the refresh test waits for the data manager's token to differ from it.
     */
    private lateinit var token: String
    private lateinit var binding: OHEngineBinding
    private var homeId = 0L
    private var plugId = 0L

    @Before
    fun signIn() {
        // The pre-increment makes the first test use number 01; the password pw1 set here is the
        // one the refresh test logs in with again.
        val username = "09100000%02d".format(++users)
        owner = SignedInUser(backEnd, username)
        // The token sits at data.token of the OAuth reply.
        token = owner.post("api/oh-access-token/oauth/token", """{"username":"$username","password":"pw1"}""")["data"]
            .asJsonObject["token"].asString
        homeId = owner.post("api/homes", """{"name":"Home"}""")["id"].asLong
        // The gateway's iotDeviceName GW-1 is what the plug's iotGatewayName names next, so the
        // back end links the plug to this gateway; the control test attaches a gateway object
        // under the same name.
        owner.post("api/devices", """{"name":"Gateway","homeId":$homeId,"iotDeviceName":"GW-1"}""")
        plugId = owner.post("api/devices", """{"name":"Plug","homeId":$homeId,"deviceEui":"EUI-PLUG","iotGatewayName":"GW-1"}""")["id"].asLong
        // The bridge answers session questions from the data manager, so token and home must be
        // stored here, before any call is made.
        app.dataManager.setAccessToken(token)
        app.dataManager.setCurrentHomeId(homeId)
        // The manager is passed as its own listener, as at the app's start; without it the bridge
        // has nobody to answer the device-related methods.
        OHAppUIBundleManager.getInstance().let { it.registerDeviceListener(app, it) }
        // Opens a new engine on route "/main" for each test; close disposes it, so no engine or
        // channel handler carries over into the next test.
        binding = OHEngineBinding(null, null, "/main", null)
    }

    @After
    fun close() = binding.dispose()

    /** Calls the method from Dart and waits (bounded) for the answer, which the app gives once the back end replied. */
    private fun call(method: String, args: Any? = null): Any? {
        // single() throws when no answer came within the wait, or when more than one did, so a
        // missing reply fails the test instead of passing as null.
        val reply = ask(method, args)
        waitFor { reply.isNotEmpty() }
        return reply.single()
    }

    /** Calls the method from Dart; the answer comes into the list. */
    private fun ask(method: String, args: Any?): List<Any?> {
        // Returned at once, still empty; invokeMethod is asynchronous and the list fills only when
        // the main looper delivers the reply.
        val reply = mutableListOf<Any?>()
        // Every outcome becomes one list element: a success value, the string "error <code>
        // <message>", or "none"; tests check errors with startsWith("error").
        MethodChannel(binding.getFlutterEngine().dartExecutor.dartMessenger, NATIVE).invokeMethod(method, args, object : MethodChannel.Result {
            override fun success(result: Any?) { reply += result }
            override fun error(code: String, message: String?, details: Any?) { reply += "error $code $message" }
            override fun notImplemented() { reply += "none" }
        })
        return reply
    }

    private fun waitFor(done: () -> Boolean) {
        // The wait is bounded at 5000 ms and ends silently; a timeout shows up as the caller's own
        // assertion failing.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            // Idling runs callbacks posted to the main thread, and the 10 ms sleep lets background
            // work such as network calls progress between turns.
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        // A last idle runs whatever the final completion posted after the condition turned true.
        ShadowLooper.idleMainLooper()
    }

    private fun device(id: Long) = owner.get("api/devices/$id").asJsonObject
    /**
     * Search results are nested twice under data, so the array is at data.data.
     */
    private fun rules(): JsonArray = owner.get("api/rules/search?query=homeId==$homeId").asJsonObject["data"].asJsonObject["data"].asJsonArray

    @Test
    fun flutterGetsTheSessionItNeedsToCallTheBackEnd() {
        assertEquals(token, call("getToken"))
        assertEquals(backEnd.url(), call("getBaseURL"))
        // Read through Number because the channel codec may hand the id back as Int or Long.
        assertEquals(homeId, (call("getCurrentHomeId") as Number).toLong())
        // Only checked to be non-empty; its content depends on the device and build.
        assertTrue(call("getUserAgent").toString().isNotEmpty())
        // The preferences file Flutter is told to read is the one that holds the native session.
        val file = call("getSharedPrefFileName", mapOf("key" to "KEY_TOKEN")) as String
        assertEquals(token, app.getSharedPreferences(file, 0).getString("KEY_TOKEN", null))
    }

    @Test
    fun theCallPageWaitingForAVoiceCallGetsItsStateWhetherItWaitsBeforeOrAfterThePush() {
        // Pushes a processing voice-call state for the given item, stamped with the current time,
        // as the scheme manager receives it from outside.
        val processing = { item: String ->
            OHSchemeManager.instance.handleVoiceCallState(
                mapOf("stateVoiceCall" to "processing", "itemId" to item, "timeStamp" to System.currentTimeMillis().toString())
            )
        }
        val state = """{"stateVoiceCall":"processing"}"""
        // Pushed before the wait: the state is already stored, so waitData for voicecall_31
        // answers at once with the JSON of that state.
        processing("31")
        assertEquals(state, call("waitData", mapOf("key" to "voicecall_31")))

        // Here the wait comes first; ask rather than call is used so the test can go on while this
        // reply is still pending.
        val waiting = ask("waitData", mapOf("key" to "voicecall_32"))
        // Flutter asking for the preferences file meanwhile takes nothing of the call's wait.
        call("getSharedPrefFileName", mapOf("key" to "voicecall_32"))
        // Still empty: the pending wait on voicecall_32 is neither answered nor consumed by the
        // other call on the same key.
        assertEquals(emptyList<Any?>(), waiting)
        // Only the push releases the wait, and it yields exactly one reply.
        processing("32")
        waitFor { waiting.isNotEmpty() }
        assertEquals(listOf(state), waiting)
    }

    @Test
    fun flutterGetsTheSessionRenewedWithItsRefreshToken() {
        // OHNetworkService is process-wide: it keeps the data manager of the first app this test process started.
        val kept = OHNetworkService::class.java.getDeclaredField("dataManager\$delegate").apply { isAccessible = true }.get(null)
        // Overwrites the holder's stored value with this test's data manager, so the refresh
        // writes its new token where the test then reads it.
        kept.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(kept, app.dataManager)
        // A fresh login provides a refresh token; the one from signIn was not kept.
        val session = owner.post("api/oh-access-token/oauth/token", """{"username":"${owner.username}","password":"pw1"}""")["data"].asJsonObject
        app.dataManager.setRefreshToken(session["refreshToken"].asString)
        call("refreshAccessToken")
        // The refresh is asynchronous, so the test waits for the stored token to change away from
        // the sign-in token.
        waitFor { app.dataManager.getToken() != token }
        // Proves the new token is accepted: the current-user endpoint must answer 200 with it as
        // bearer.
        val renewed = Request.Builder().url(backEnd.url() + "api/v2/users/current").header("Authorization", "Bearer ${app.dataManager.getToken()}")
        assertEquals(200, OkHttpClient().newCall(renewed.build()).execute().use { it.code })
    }

    @Test
    fun devicesHeardByTheAutoScanAreListedWithTheirSignalAndEachIsSentToFlutter() {
        val bluetooth = app.getSystemService(BluetoothManager::class.java).adapter
        // The adapter starts disabled in Robolectric; a scan on a disabled adapter would hear
        // nothing.
        shadowOf(bluetooth).setEnabled(true)
        // Two devices advertise near the phone.
        val plug = ScanResult(bluetooth.getRemoteDevice("AA:BB:CC:DD:EE:01"), null, -40, 0L)
        val bulb = ScanResult(bluetooth.getRemoteDevice("AA:BB:CC:DD:EE:02"), null, -70, 0L)
        // Queued on the shadow scanner, these are what the scan reports once started.
        listOf(plug, bulb).forEach { shadowOf(bluetooth.bluetoothLeScanner).addScanResult(it) }
        // Done before installing the handler, as in every test here that expects the native side
        // to call back into Dart.
        binding.notifyAttached()
        val channel = MethodChannel(binding.getFlutterEngine().dartExecutor.dartMessenger, NATIVE)
        val found = mutableSetOf<String>()
        // Collects the address of each autoScanDeviceFound push and answers success to every
        // method, so no native call back into Dart is left waiting.
        channel.setMethodCallHandler { c, r -> if (c.method == "autoScanDeviceFound") found += JSONObject(c.arguments as String).getString("address"); r.success(null) }
        val listed = mutableListOf<Any?>()
        // The timeout of 2 is matched by the two seconds the looper is advanced below.
        channel.invokeMethod("autoScanSearch", mapOf("timeout" to 2), object : MethodChannel.Result {
            override fun success(result: Any?) { listed += result }
            override fun error(code: String, message: String?, details: Any?) { listed += message }
            override fun notImplemented() {}
        })
        // Advancing the main looper's clock by two seconds lets the scan's timeout fire, which
        // ends the scan and sends the list as the reply.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor { found.size == 2 }

        // Builds address to signal strength from the reply, e.g. AA:BB:CC:DD:EE:01 to -40.
        val heard = (listed.single() as List<*>).associate { (it as Map<*, *>)["address"] to (it["rssi"] as Number).toInt() }
        assertEquals(mapOf("AA:BB:CC:DD:EE:01" to -40, "AA:BB:CC:DD:EE:02" to -70), heard)
        // Every device in the final list was also pushed to Flutter on its own.
        assertEquals(heard.keys, found)
    }

    @Test
    fun userThatFlutterSyncsBecomesTheNativeSessionsUser() {
        // The user map's id 77 and currentHomeId 5 become the data manager's user id and current
        // home.
        assertEquals(true, call("syncNativeUserInfo", mapOf("user" to mapOf("id" to 77, "fullName" to "An", "currentHomeId" to 5))))
        assertEquals(listOf(77L, 5L), listOf(app.dataManager.getUserId(), app.dataManager.getCurrentHomeId()))
        // With no user entry the call answers an error rather than leaving the session as it was.
        assertTrue(call("syncNativeUserInfo", emptyMap<String, Any>()).toString().startsWith("error"))
    }

    @Test
    fun flutterOpensTheCloudPackageSheetForADevice() {
        // The device id is passed bare as an Int, not inside a map.
        call("openCloudPackageBottomSheet", plugId.toInt())
        // nextStartedActivity consumes the intent the bridge started, so it must be the cloud
        // package screen.
        assertEquals(OHUICloudPackageActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun cameraWhosePasswordFlutterChangedIsRemovedFromFlutter() {
        binding.notifyAttached()
        val removed = mutableListOf<Any?>()
        val channel = MethodChannel(binding.getFlutterEngine().dartExecutor.dartMessenger, NATIVE)
        // Records arguments of removedDevice and answers success to any method.
        channel.setMethodCallHandler { c, r -> if (c.method == "removedDevice") removed += c.arguments; r.success(null) }
        // Sent without a result callback; only the removedDevice push back from the native side is
        // checked.
        channel.invokeMethod("cameraChangePassword", mapOf("uid" to "cam-1"))
        waitFor { removed.isNotEmpty() }
        // The uid passed in appears in what Flutter is told to remove.
        assertTrue(removed.single().toString().contains("cam-1"))
    }

    @Test
    fun localGatewaySessionsFlutterReportsGiveTheLocalConnectionState() {
        // A single gateway session reported connected makes the local state true.
        val gateway = mapOf("ip" to "gw.local", "iotDeviceId" to "GW-1", "connected" to true)
        assertEquals(true, call("updateLocalMQTTDevices", mapOf("devices" to listOf(gateway))))
        assertEquals(true, call("getLocalConnected"))
        // Reporting the same gateway again with connected replaced by false turns the local state
        // false.
        call("updateLocalMQTTDevices", mapOf("devices" to listOf(gateway + ("connected" to false))))
        assertEquals(false, call("getLocalConnected"))
    }

    @Test
    fun firmwareUpdateStartedFromFlutterIsMarkedOnTheBackEnd() {
        // The reply is the device map, and its id is the plug's.
        assertEquals(plugId, ((call("startUpdateFirmware", mapOf("device" to mapOf("id" to plugId))) as Map<*, *>)["id"] as Number).toLong())
        // The back end now holds 2 in statusUpdateFw for the plug.
        assertEquals(2, device(plugId)["statusUpdateFw"].asInt)
    }

    @Test
    fun flutterGetsTheHomesDevicesRoomsAndCategoriesAndTheLanguageItSets() {
        owner.post("api/rooms", """{"name":"Kitchen","homeId":$homeId}""")
        backEnd.addCatalogRecord("deviceCategories", """{"name":"Lighting"}""")
        // Excluding the plug's id leaves only the gateway among the home's devices.
        val others = call("getCurrentHomeDevices", mapOf("filter" to mapOf("exclude" to mapOf("id" to listOf(plugId))), "page" to 0, "size" to 10))
        assertEquals(listOf("Gateway"), (others as List<*>).map { (it as Map<*, *>)["name"] })
        assertEquals("Plug", (call("getDevice", mapOf("id" to plugId)) as Map<*, *>)["name"])
        // Rooms, like categories below, come back as a JSON string rather than a list, so it is
        // parsed before reading names.
        val rooms = JSONArray(call("getListRooms") as String)
        assertEquals(listOf("Kitchen"), (0 until rooms.length()).map { rooms.getJSONObject(it).getString("name") })
        assertEquals("Lighting", JSONArray(call("getDevicesCategory") as String).getJSONObject(0).getString("name"))
        assertEquals(homeId, ((call("getGlobalMQTTConfig") as Map<*, *>)["homeId"] as Number).toLong())
        // A status set on the native side shows up in the policy Flutter reads for the device.
        app.dataManager.setNotificationStatus(true)
        assertEquals(true, (call("getPolicy", mapOf("deviceId" to plugId)) as Map<*, *>)["notificationEnabled"])
        // A permission the user has granted is no longer reported as denied.
        val denied = call("getDeniedPermissions") as List<*>
        // Assumes at least one permission is denied; first() throws on an empty list.
        shadowOf(app).grantPermissions(denied.first() as String)
        // The rest of the list keeps its order once the first entry is granted.
        assertEquals(denied.drop(1), call("getDeniedPermissions"))

        // The cloud SDK's panels follow the language too; an empty language is no choice: the one set before stays.
        call("setLanguage", "vi")
        // The app's resource configuration now has vi as its first locale.
        assertEquals("vi", app.resources.configuration.locales[0].language)
        call("setLanguage", "en")
        call("setLanguage", mapOf("language" to ""))
        assertEquals("en", app.dataManager.getLanguage())
    }

    @Test
    fun gatewayTelemetryThatFlutterReceivesComesBackAsTheDevicesState() {
        binding.notifyAttached()
        val updates = mutableListOf<JSONObject>()
        val channel = MethodChannel(binding.getFlutterEngine().dartExecutor.dartMessenger, NATIVE)
        channel.setMethodCallHandler { c, r ->
            if (c.method == "updateMQTT") updates += JSONObject(c.arguments as String)
            r.success(null)
        }
        val telemetry = mapOf("deviceEUI" to "EUI-PLUG", "child" to "1", "trait" to "traitOnOff", "value" to "1", "timeStamp" to "5")
        val message = mapOf("typeMessage" to "updateData", "dataMessage" to mapOf("properties" to mapOf("command" to "telemetry", "data" to telemetry)))
        // The message is sent in the shape a gateway publishes on the telemetry topic: type
        // updateData, with properties carrying command telemetry and its data.
        channel.invokeMethod("updateLocalMQTT", mapOf("topic" to GatewayStandIn.TOPIC_TELEMETRY, "payload" to message))
        waitFor { updates.isNotEmpty() }

        // The pushed update carries its state as a JSON string in the data field, parsed a second
        // time here.
        val state = JSONObject(updates.single().getString("data"))
        // The value "1" sent in comes back as "1.0", so the state is carried as a number, not the
        // original text.
        assertEquals(listOf("EUI-PLUG", "1", "1.0"), listOf(state.getString("deviceEUI"), state.getString("child"), state.getString("value")))
    }

    @Test
    fun deviceIsControlledThroughItsGatewayRenamedAndDeleted() {
        // A gateway object named GW-1, as the plug's iotGatewayName, at the loopback address.
        val gateway = GatewayStandIn("GW-1", "127.0.0.1")
        backEnd.attachGateway(gateway)
        val plug = mapOf("id" to plugId, "deviceEui" to "EUI-PLUG", "iotGatewayName" to "GW-1")
        // controlDevice answers 1 once the command for child 1 setting traitOnOff to "0" is sent.
        assertEquals(1, call("controlDevice", mapOf("device" to plug, "child" to "1", "trait" to mapOf("name" to "traitOnOff", "value" to "0"))))
        // The gateway receives the command asynchronously, so the test waits until it holds any
        // value for that trait.
        waitFor { gateway.valueOf("EUI-PLUG", "1", "traitOnOff") != null }
        assertEquals("0", gateway.valueOf("EUI-PLUG", "1", "traitOnOff"))

        // The reply to a rename is the updated device as a map.
        assertTrue(call("updateDevice", mapOf("id" to plugId, "name" to "Desk plug")) is Map<*, *>)
        assertEquals("Desk plug", device(plugId)["name"].asString)

        assertEquals(true, call("deleteDevice", mapOf("id" to plugId)))
        // Deleting the same id again answers an error, because the device no longer exists.
        assertTrue(call("deleteDevice", mapOf("id" to plugId)).toString().startsWith("error"))
    }

    @Test
    fun schedulesAndCountdownsAreCreatedListedApartUpdatedToggledAndDeleted() {
        val device = mapOf("id" to plugId, "deviceEui" to "EUI-PLUG")
        // The schedule is created with type 3 and the countdown below with type 4; both land among
        // the home's rules.
        assertEquals(true, call("createSchedule", mapOf("name" to "Morning", "type" to 3, "homeId" to homeId, "deviceEui" to "EUI-PLUG", "state" to 1)))
        assertEquals(true, call("createCountdown", mapOf("name" to "In 5 min", "type" to 4, "homeId" to homeId, "deviceEui" to "EUI-PLUG", "state" to 1)))
        // Listing schedules for the plug returns only the type 3 rule, so the countdown is kept
        // apart.
        val schedules = call("getListSchedules", mapOf("device" to device, "page" to 0, "size" to 10)) as List<*>
        assertEquals(listOf("Morning"), schedules.map { (it as Map<*, *>)["name"] })
        // The id of the only schedule is used for update, toggle and delete below.
        val id = ((schedules.single() as Map<*, *>)["id"] as Number).toLong()

        assertEquals(listOf("In 5 min"), (call("getListCountdowns", mapOf("device" to device, "page" to 0, "size" to 10)) as List<*>)
            .map { (it as Map<*, *>)["name"] })
        assertEquals(true, call("updateSchedule", mapOf("id" to id, "name" to "Late morning", "type" to 3, "homeId" to homeId, "deviceEui" to "EUI-PLUG")))
        // The rename is checked on the back end's rule with that id.
        assertEquals("Late morning", rules().first { it.asJsonObject["id"].asLong == id }.asJsonObject["name"].asString)

        // A toggle to false is stored on the back end as state 0.
        assertEquals(true, call("toggleSchedule", mapOf("id" to id, "state" to false)))
        assertEquals(0, rules().first { it.asJsonObject["id"].asLong == id }.asJsonObject["state"].asInt)

        assertEquals(true, call("deleteSchedules", mapOf("ids" to listOf(id))))
        // After deleting the schedule only the countdown is left among the home's rules.
        assertEquals(listOf("In 5 min"), rules().map { it.asJsonObject["name"].asString })
    }

    @Test
    fun ruleTurnedOffFromFlutterIsSavedAndAnswered() {
        // The rule is created directly on the back end with state 1.
        owner.postElement("api/rules/m1", """{"name":"Night","type":2,"homeId":$homeId,"state":1}""")
        // The only rule of the home, since each test signs in a new user with a new home.
        val id = rules().single().asJsonObject["id"].asLong
        val rule = mapOf("id" to id, "name" to "Night", "type" to 2, "homeId" to homeId, "state" to 0)
        // Sent with state 0; the bridge answers 1 and the back end keeps the new state.
        assertEquals(1, call("controlRulesDevice", mapOf("rule" to rule)))
        assertEquals(0, rules().single().asJsonObject["state"].asInt)
    }

    /** The cloud session as the app's start (initAppLogger, initThingSDK) and the user's cloud login open it. */
    private fun openCloudSession() {
        // The logger is set up before the cloud SDK, the same order as at the app's start.
        OneHomeLogger.initialize(app)
        app.tuyaManager.initTuyaSdk(app)
        app.tuyaManager.initTuya(app)
        // The login result is ignored; a failed login shows up only as later cloud calls failing.
        ThingHomeSdk.getUserInstance().loginWithPhonePassword("84", owner.username, "cloud-pw", object : ILoginCallback {
            override fun onSuccess(user: User?) {}
            override fun onError(code: String?, error: String?) {}
        })
        // Cloud calls and cloudHomeDevices both work on home 81.
        app.dataManager.setTuyaHomeId(81L)
    }

    /**
     * Shared by both cloud tests: the device name, the Wi-Fi credentials and the pairing mode sent
     * with tuyaPairStart.
     */
    private val pairing = mapOf("device" to mapOf("name" to "Bulb"), "wifiSsid" to "HomeWifi", "wifiPassword" to "wifi-pw", "pairMode" to "EZ")

    @Test
    fun cloudDevicePairedFromFlutterJoinsTheCloudHomeAndEachStepReachesFlutter() {
        openCloudSession()
        val steps = mutableListOf<String>()
        binding.notifyAttached()
        MethodChannel(binding.getFlutterEngine().dartExecutor.dartMessenger, NATIVE).setMethodCallHandler { c, r ->
            if (c.method == "tuyaPairStepSuccess") steps += JSONObject(c.arguments as String).getString("step")
            r.success(null)
        }

        // The cloud SDK's in-memory cloud lives as long as the test process: other tests may have paired into it.
        val before = cloudHomeDevices().size
        // The pairing call answers 1 on success.
        assertEquals(1, call("tuyaPairStart", pairing))
        // phoneConnect is the first step Flutter hears of.
        assertEquals("phoneConnect", steps.firstOrNull())
        // Exactly one device joins the cloud home.
        assertEquals(before + 1, cloudHomeDevices().size)
    }

    private fun cloudHomeDevices(): List<DeviceBean> {
        var devices = emptyList<DeviceBean>()
        // The result lands in devices only if the callback runs by the time the looper has been
        // idled; an error or a later callback leaves the list empty.
        ThingHomeSdk.newHomeInstance(81L).getHomeDetail(object : IThingHomeResultCallback {
            override fun onSuccess(bean: HomeBean) { devices = bean.deviceList }
            override fun onError(code: String, errorMsg: String) {}
        })
        ShadowLooper.idleMainLooper()
        return devices
    }

    @Test
    fun cloudDeviceOfTheUsersCloudHomeIsRenamedFromFlutter() {
        openCloudSession()
        call("tuyaPairStart", pairing)
        // The last device of the home is the one just paired.
        val devId = cloudHomeDevices().last().devId
        // Flutter hands the shell the home's device list, the cloud device among them.
        assertEquals(true, call("setDevices", mapOf("devices" to listOf(mapOf("id" to 9, "deviceEui" to devId, "modelSdk" to "tuya")))))

        // The name is trimmed before use, so " Desk lamp " is stored as "Desk lamp".
        assertEquals(1, call("renameTuyaDevice", mapOf("deviceEui" to devId, "name" to " Desk lamp ")))
        assertEquals("Desk lamp", ThingHomeSdk.getDataInstance().getDeviceBean(devId).name)
        // A name that is blank after trimming answers an error.
        assertTrue(call("renameTuyaDevice", mapOf("deviceEui" to devId, "name" to " ")).toString().startsWith("error"))
    }

    @Test
    fun bindingBetweenTwoDevicesIsCreatedAndDeleted() {
        // The lamp is on the same gateway as the plug.
        val lampId = owner.post("api/devices", """{"name":"Lamp","homeId":$homeId,"deviceEui":"EUI-LAMP","iotGatewayName":"GW-1"}""")["id"].asLong
        // The binding joins child 1 of the plug to child 1 of the lamp and answers 1.
        assertEquals(1, call("createDeviceBinding", mapOf("sourceId" to plugId, "sourceChild" to 1, "targetId" to lampId, "targetChild" to 1)))
        val bindings = device(plugId)["bindings"].asJsonArray
        // The binding is kept on the source device's record, with the lamp as target.
        assertEquals(lampId, bindings.single().asJsonObject["targetId"].asLong)

        // Deleting by the binding's own id leaves the plug with none.
        assertEquals(1, call("deleteBinding", mapOf("id" to bindings.single().asJsonObject["id"].asLong)))
        assertEquals(0, device(plugId)["bindings"].asJsonArray.size())
    }

    @Test
    fun newerAppVersionOnTheBackEndPromptsTheShellsUserToUpdateFromTheStore() {
        // Dialogs that earlier tests of the process left open would hold the prompt back (DialogView is process-wide).
        (DialogView::class.java.getDeclaredField("showingDialogs").apply { isAccessible = true }.get(DialogView) as MutableSet<*>).clear()
        // A back-end version 3.17.0 is newer than the build's 3.16.0, which is what calls for the
        // prompt.
        backEnd.addCatalogRecord("mobileVersions", """{"versionName":"3.17.0","status":1,"operatingSystem":1}""")
        val shell = Robolectric.buildActivity(FlutterMainActivity::class.java).setup().get()
        // Runs the shell's start tasks; the version check among them is what opens the prompt.
        MainTaskExtension.startFullMainTasks(shell, shell.getMainViewModel())
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }

        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(shell.getString(R.string.new_app_version_alert), shadowOf(prompt).title.toString())
        // The positive button sends the user to the store page of the app's package.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("market://details?id=vn.briveren.ONEHome", shadowOf(shell).nextStartedActivity?.dataString)
        // Dismissed so the prompt does not stay open after the test.
        prompt.dismiss()
    }

    @Test
    fun theStoresVersionEqualToTheRunningBuildsLetsTheShellsStartGoOnWithoutAnUpdatePrompt() {
        // A build later than the manifest's 3.16.0, as the package manager reports it, and that same version on the back end.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "3.17.0"
        backEnd.addCatalogRecord("mobileVersions", """{"versionName":"3.17.0","status":1,"operatingSystem":1}""")
        val shell = Robolectric.buildActivity(FlutterMainActivity::class.java).setup().get()

        // The first step of startFullMainTasks: true lets the start go on, false stops it for the update prompt.
        assertTrue(runBlocking { OHUpdateAppVersionManager.checkUpdateAppByUser(shell, shell.getMainViewModel().mainRepository) })
    }

    @Test
    fun forcedLogoutInTheShellClearsTheSessionAndLocalDataAndOpensLogin() {
        // The app's start registers its activity tracker (initStuff); the shell's sign-out asks it for the top screen.
        app.registerActivityLifecycleCallbacks(OHActivityManager.getInstance())
        // The route goes inside a bundle under KEY_BUNDLE, where the shell reads which screen to
        // open.
        val bundle = Bundle().apply { putString("route", OHUIRoute.MAIN.value) }
        val shell = Robolectric.buildActivity(FlutterMainActivity::class.java, Intent(app, FlutterMainActivity::class.java).putExtra("KEY_BUNDLE", bundle))
            .setup().get()
        // The shell caches its engine under the route's value; !! fails the test if no engine was
        // cached.
        val engine = FlutterEngineCache.getInstance().get(OHUIRoute.MAIN.value)!!
        // Sent from Dart on the shell's own engine, not on the test's binding.
        MethodChannel(engine.dartExecutor.dartMessenger, NATIVE).invokeMethod("forceLogout", null)
        // The home id changing away from signIn's is the sign that the session was cleared.
        waitFor { app.dataManager.getCurrentHomeId() != homeId }
        // Advancing the clock by 400 ms lets the delayed opening of the login screen run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

        // orEmpty() lets both a null and an empty token count as cleared.
        assertEquals("", app.dataManager.getToken().orEmpty())
        assertTrue(app.dataManager.getCurrentHomeId() != homeId)
        assertEquals(LoginActivity::class.java.name, shadowOf(shell).nextStartedActivity?.component?.className)
    }

    @Test
    fun aTvKeyPickedOverTheFlutterScreenIsTheReplyToGetIRRemoteConfig() {
        app.registerActivityLifecycleCallbacks(OHActivityManager.getInstance())
        // A TV with model code REMOTE and category 1, to which the remote below is attached.
        val tv = owner.post("api/devices", """{"name":"Hall TV","homeId":$homeId,"modelCode":"REMOTE","categoryId":1}""")["id"].asLong
        // The remote has one key, CHANNEL_UP, with the code the reply must carry.
        owner.post("api/remote", """{"remoteName":"Hall TV","type":1,"categoryId":1,"deviceId":$tv,"protocol":"NEC",
            "keys":[{"key":"CHANNEL_UP","name":"CH+","code":"0x20DF00FF"}]}""")
        val shell = Robolectric.buildActivity(FlutterMainActivity::class.java).setup().get()
        // The remoteId is the TV's device id; ask is used because the reply comes only after the
        // user picks a key.
        val reply = ask("getIRRemoteConfig", mapOf("remoteId" to tv, "havRemoteIRData" to emptyMap<String, Any>()))
        // The bridge answers by opening the key picker for a result over the shell.
        waitFor { shadowOf(shell).peekNextStartedActivityForResult() != null }

        // The picker opens over the Flutter screen; CH+ is tapped there.
        val asked = shadowOf(shell).nextStartedActivityForResult
        assertEquals(ChooseCommandIRActivity::class.java.name, asked.intent.component?.className)
        val picker = Robolectric.buildActivity(ChooseCommandIRActivity::class.java, asked.intent).setup().get()
        // The picker's view model loads asynchronously; the button is clicked only once a command
        // is selected.
        waitFor { picker.viewModel.selectedCommand.value != null }
        picker.binding.tvSmartboxRemote.btnChannelUp.performClick()
        // Delivering the picker's result to the shell is what answers the pending
        // getIRRemoteConfig call.
        shadowOf(shell).receiveResult(asked.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        waitFor { reply.isNotEmpty() }

        val command = (reply.single() as Map<*, *>)["singleRemoteIRData"] as Map<*, *>
        // The control entry carries the picked key's name and code, without its display name.
        assertEquals(mapOf("key" to "CHANNEL_UP", "code" to "0x20DF00FF"), command["control"])
    }
}
