/*
 * Runs the public OHSmartHomeSDK against a local back end that pointAppHere makes the app's base
 * URL. A signed-in owner sets up a home with a gateway GW-1 and a plug behind it. setUp creates
 * the home, makes it current, adds the devices and calls initSDK. stop closes the server and
 * clears both base-URL properties so that later tests do not reach a closed server. Each test logs
 * in through the SDK's auth, then calls its home, device, scenario and notification APIs, checking
 * Kotlin Result values and cross-checking against the owner's own API calls.
 */
package vn.briveren.smarthome

import android.app.Application
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import onehome.standin.BackEndStandIn
import onehome.standin.GatewayStandIn
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import vn.briveren.ONEHome.feature.home.SignedInUser
import vn.briveren.smarthome.internal.OHApiLoggingFormatter
import vn.briveren.smarthome.models.OHDevice
import vn.briveren.smarthome.models.OHSDKEvent
import vn.briveren.smarthome.models.OHSDKException
import vn.briveren.smarthome.models.OHSDKListener
import vn.briveren.smarthome.models.OHSwitchChannel
import vn.briveren.smarthome.models.OnOffControlRequest

/** A host app uses the SDK against the back end (stand-in): signs in, then reads and changes the user's home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OHSmartHomeSDKTest {
    /**
     * JUnit creates a new instance for each test, so each test starts its own server here.
     */
    private val backEnd = BackEndStandIn().start().pointAppHere()
    private lateinit var owner: SignedInUser
    /**
     * homeId and plugId hold the ids the server assigned in setUp, which tests compare against the
     * SDK's output.
     */
    private var homeId = 0L
    private var plugId = 0L

    @Before
    fun setUp() {
        owner = SignedInUser(backEnd, "0920000001")
        // change-current-home makes this the home that currentHomeId reports in the first test.
        homeId = owner.post("api/homes", """{"name":"Home"}""")["id"].asLong
        owner.post("api/users/change-current-home", """{"homeId":$homeId}""")
        owner.post("api/devices", """{"name":"Gateway","homeId":$homeId,"iotDeviceName":"GW-1"}""")
        // The plug's iotGatewayName ties it to GW-1, the gateway attached later in the first test.
        plugId = owner.post("api/devices", """{"name":"Plug","homeId":$homeId,"deviceEui":"EUI-PLUG","iotGatewayName":"GW-1"}""")["id"].asLong
        // initSDK runs only after the home and both devices exist on the server.
        OHSmartHomeSDK.initSDK(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        backEnd.close()
        // Both base-URL properties are cleared so other test classes do not inherit this closed
        // server's address.
        System.clearProperty(BackEndStandIn.BASE_URL_PROPERTY)
        System.clearProperty(BackEndStandIn.SMARTHOME_BASE_URL_PROPERTY)
    }

    @Test
    fun signedInHostAppSeesTheUserHomeAndDevicesAndSwitchesAPlug() = runBlocking {
        // A wrong password comes back as a failed Result rather than an exception; the correct one
        // succeeds.
        assertTrue(OHSmartHomeSDK.auth.login("0920000001", "wrong").isFailure)
        assertTrue(OHSmartHomeSDK.auth.login("0920000001", "pw1").isSuccess)
        assertEquals("0920000001", OHSmartHomeSDK.auth.getCurrentUser().getOrThrow().username)
        assertEquals(homeId.toString(), OHSmartHomeSDK.currentHomeId())
        assertEquals(listOf("Home"), OHSmartHomeSDK.home.listHomes().getOrThrow().map { it.name })

        // Only events after this listener is added are collected; listDevices must fire a
        // DevicesUpdated event.
        val events = mutableListOf<OHSDKEvent>()
        OHSmartHomeSDK.addListener(object : OHSDKListener {
            override fun onSDKEvent(event: OHSDKEvent) { events += event }
        })
        val plug = OHSmartHomeSDK.device.listDevices().getOrThrow().single { it.name == "Plug" }
        assertTrue(events.any { it is OHSDKEvent.DevicesUpdated })

        // A gateway on the loopback address, attached to the back end so the control request
        // reaches it and its stored values can be read back.
        val gateway = GatewayStandIn("GW-1", "127.0.0.1")
        backEnd.attachGateway(gateway)
        assertTrue(OHSmartHomeSDK.device.controlDevice(plug, OnOffControlRequest(OHSwitchChannel.SWITCH_1, true)).getOrThrow())
        // After switching on, channel 1's traitOnOff for EUI-PLUG holds 1.
        assertEquals("1", gateway.valueOf("EUI-PLUG", "1", "traitOnOff"))
        gateway.close()
        // The plug's log holds what its gateway reported.
        assertEquals(listOf("1"), OHSmartHomeSDK.device.deviceLogs(plugId.toString(), null).getOrThrow().map { it.value })

        // After the deletion, only the gateway remains in the device list.
        assertTrue(OHSmartHomeSDK.device.deleteDevice(plugId.toString()).isSuccess)
        assertEquals(listOf("Gateway"), OHSmartHomeSDK.device.listDevices().getOrThrow().map { it.name })
    }

    @Test
    fun aPinFileTheSdkCannotReadLeavesItWithNoClientRatherThanAnUnpinnedOne() {
        // The host app's pin file is the back end's certificate document, which this host (without the native key)
        // cannot decrypt into pins.
        System.setProperty("onehome.smarthome.sslPinnerUrl", backEnd.url() + "ce-prod")
        try {
            // runCatching captures configure's exception, which must be an OHSDKException about
            // the pin file; a configure that succeeded would fail this assertion.
            val error = runCatching { OHSmartHomeSDK.configure(RuntimeEnvironment.getApplication()) }.exceptionOrNull()
            assertTrue("$error", error is OHSDKException && error.message!!.contains("expected JSON pin file"))
        } finally {
            // Cleared in finally so that other tests use the default pin source even if the
            // assertion fails.
            System.clearProperty("onehome.smarthome.sslPinnerUrl")
        }
    }

    @Test
    fun aLapsedHostAppSessionIsRenewedWithItsRefreshTokenAndTheCallGoesThrough() = runBlocking {
        OHSmartHomeSDK.auth.login("0920000001", "pw1").getOrThrow()
        // Expires every session on the server, so listHomes succeeds only if the SDK renews its
        // token with the refresh token and retries.
        backEnd.expireSessions()
        assertEquals(listOf("Home"), OHSmartHomeSDK.home.listHomes().getOrThrow().map { it.name })
    }

    @Test
    fun hostAppListsOnlyThePlugsOrOnlyTheCamerasOfTheHome() = runBlocking {
        OHSmartHomeSDK.auth.login("0920000001", "pw1").getOrThrow()
        // Adds one device for each model code; the setUp gateway and plug have no model code and
        // must appear in neither list.
        owner.post("api/devices", """{"name":"Smart plug","homeId":$homeId,"modelCode":"OHSPZ1CU01"}""")
        owner.post("api/devices", """{"name":"Camera","homeId":$homeId,"modelCode":"178"}""")
        assertEquals(listOf("Smart plug"), OHSmartHomeSDK.device.listPlugDevices().getOrThrow().map { it.name })
        assertEquals(listOf("Camera"), OHSmartHomeSDK.device.listCameraDevices().getOrThrow().map { it.name })
    }

    @Test
    fun roomsAreCreatedRenamedAndDeleted() = runBlocking {
        OHSmartHomeSDK.auth.login("0920000001", "pw1").getOrThrow()
        // apiRoomId is the server's id for the room, passed as a string to the update and delete
        // calls.
        val room = OHSmartHomeSDK.home.createRoom("Kitchen", null, null).getOrThrow()
        OHSmartHomeSDK.home.updateRoom(room.apiRoomId.toString(), "Pantry", null, null).getOrThrow()
        assertEquals(listOf("Pantry"), OHSmartHomeSDK.home.listRooms().getOrThrow().map { it.name })
        assertTrue(OHSmartHomeSDK.home.deleteRoom(room.apiRoomId.toString()).isSuccess)
        // After the deletion, no rooms are left at all.
        assertEquals(emptyList<String>(), OHSmartHomeSDK.home.listRooms().getOrThrow().map { it.name })
    }

    @Test
    fun scenariosOfTheHomeAreListedAndRun() = runBlocking {
        OHSmartHomeSDK.auth.login("0920000001", "pw1").getOrThrow()
        // Created through the owner's API, this is the home's only scenario, so single() below
        // finds it.
        owner.postElement("api/rules/m1", """{"name":"Movie","type":2,"homeId":$homeId}""")
        val scenario = OHSmartHomeSDK.scenario.listScenarios().getOrThrow().single()
        assertEquals("Movie", scenario.name)
        assertTrue(OHSmartHomeSDK.scenario.controlScenario(scenario.apiRuleId.toString()).getOrThrow())
        val rule = owner.get("api/rules/${scenario.apiRuleId}").asJsonObject["data"].asJsonObject
        // Running the scenario must set the rule's runState on the server to 1.
        assertEquals(1, rule["runState"].asInt)
    }

    @Test
    fun hostAppListsTheNotificationsOfTheCurrentHomeOnly() = runBlocking {
        OHSmartHomeSDK.auth.login("0920000001", "pw1").getOrThrow()
        val member = SignedInUser(backEnd, "0920000002")
        val otherHome = member.post("api/homes", """{"name":"Other"}""")["id"].asLong
        // An invitation to another home, then a member who leaves the current home.
        member.post("api/members/invite-member", """{"homeId":$otherHome,"username":"0920000001"}""")
        // The owner invites the member to the current home; the member accepts with the
        // notification id, then leaves the home.
        val invitation = owner.post("api/members/invite-member", """{"homeId":$homeId,"username":"0920000002"}""")["data"].asJsonObject
        member.post("api/members", """{"notificationId":${invitation["notificationId"].asLong}}""")
        member.get("api/members/leave?homeId=$homeId")
        // Only one notification, of type 14, is listed for the current home; the invitation to the
        // other home is left out.
        assertEquals(listOf(14), OHSmartHomeSDK.notification.listNotifications(0, 20).getOrThrow().map { it.type })
    }

    @Test
    fun hostAppReadsADeviceAndStartsItsFirmwareUpdate() = runBlocking {
        OHSmartHomeSDK.auth.login("0920000001", "pw1").getOrThrow()
        assertEquals("Plug", OHSmartHomeSDK.device.deviceDetail(plugId.toString()).getOrThrow().name)
        // Starting the update sets the plug's statusUpdateFw on the server to 2.
        assertTrue(OHSmartHomeSDK.device.updateFirmware(plugId.toString()).isSuccess)
        assertEquals(2, owner.get("api/devices/$plugId").asJsonObject["statusUpdateFw"].asInt)
        // A non-numeric device id comes back as a failed Result.
        assertTrue(OHSmartHomeSDK.device.updateFirmware("plug").isFailure)
    }

    @Test
    fun callsBeforeTheSdkIsConfiguredFailInsteadOfThrowing() = runBlocking {
        // As before initSDK: the SDK has no repository yet.
        OHSmartHomeSDK::class.java.getDeclaredField("repository").apply { isAccessible = true }.set(OHSmartHomeSDK, null)
        // With no repository set, control, delete, firmware update and scenario calls must each
        // return a failed Result instead of throwing.
        val plug = OHDevice(id = plugId)
        assertTrue(OHSmartHomeSDK.device.controlDevice(plug, OnOffControlRequest(OHSwitchChannel.SWITCH_1, true)).isFailure)
        assertTrue(OHSmartHomeSDK.device.deleteDevice(plugId.toString()).isFailure)
        assertTrue(OHSmartHomeSDK.device.updateFirmware(plugId.toString()).isFailure)
        assertTrue(OHSmartHomeSDK.scenario.controlScenario("1").isFailure)
    }

    @Test
    fun aLoggedImageUploadIsSentWithItsBytesUnchanged() {
        // The bytes include 0 and 0xFF, which a text conversion of the body would not carry
        // through unchanged.
        val image = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 0, 0xFF.toByte())
        val request = Request.Builder().url(backEnd.url() + "api/upload")
            .post(image.toRequestBody("image/png".toMediaType())).build()
        // Writes the body of the formatted request into a buffer; its bytes must equal the
        // original image exactly.
        val sent = Buffer().also { OHApiLoggingFormatter().formatRequest(request).first.body!!.writeTo(it) }
        assertArrayEquals(image, sent.readByteArray())
    }
}
