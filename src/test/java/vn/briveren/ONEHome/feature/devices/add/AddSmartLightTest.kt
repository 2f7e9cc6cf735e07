package vn.briveren.ONEHome.feature.devices.add

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.JsonParser
import onehome.standin.GatewayStandIn
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject
import java.security.Security
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.data.lightingnew.model.MeshInfo
import vn.briveren.ONEHome.data.model.eventbus.ReceivedMqttDataEvent
import vn.briveren.ONEHome.data.network.model.response.DeviceModelResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.activity.AddSmartLightActivity
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.activity.CompleteAddLightingActivity
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork

/**
 * Smart lights added over BLE mesh through a gateway that scans for them: the add screen's view model opens the
 * gateway's Bluetooth pairing on the back end, takes the lights the gateway reports found and added, and counts
 * the added ones.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReactiveNetwork::class])
class AddSmartLightTest : BackEndTest() {


    // Starting the mesh service replaces the process's security providers, as the app does on a device; the
    // test process gets its own back after the test.
    private val providers = Security.getProviders()

    @After
    fun restoreSecurityProviders() {
        Security.getProviders().forEach { Security.removeProvider(it.name) }
        providers.forEachIndexed { i, provider -> Security.insertProviderAt(provider, i + 1) }
    }

    private val app = AppSignedIn(backEnd)
    private val key = "0123456789ABCDEF0123456789ABCDEF"
    private val gateway = app.device(
        """"name":"Hub","iotDeviceName":"GW-L","features":{"gateway":["openBluetooth"]},"configs":{"appKey":"$key","netKey":"$key"}"""
    )

    /** A message from the gateway, as the cloud broker hands it to the app. */
    private fun fromGateway(type: String, data: Any) {
        EventBus.getDefault().post(ReceivedMqttDataEvent(mqttMessage = JSONObject().put("status", 0).put("messageType", type).put("data", data)))
    }

    @Test
    fun lightsTheGatewayFindsAndAddsAreCountedAsAdded() {
        // What the application's start work (initStuff) sets up before any screen: the BLE mesh's info.
        val application = RuntimeEnvironment.getApplication() as OneHomeApplication
        application.meshInfo = MeshInfo.createNewMesh(application)
        val screen = app.open(AddSmartLightActivity::class.java, Bundle().apply {
            putParcelable("KEY_GATEWAY", gateway)
            putParcelable("KEY_MODEL_ADDING", Gson().fromJson("""{"id":3,"name":"Bulb","code":"RGBCCT"}""", DeviceModelResponse::class.java))
        })
        val model = screen.viewModel

        // What the request page starts when it opens (the page itself pulses without end, which the main looper
        // under test would run for ever).
        model.startScanDevicesBluetooth()
        until { app.user.get("api/devices/${gateway.id}").asJsonObject.has("bluetoothNetworkOpened") }
        assertEquals(true, app.user.get("api/devices/${gateway.id}").asJsonObject.has("bluetoothNetworkOpened"))

        fromGateway("add_child_device_by_bluetooth", JSONArray().put(JSONObject().put("deviceEUI", "A4C1380001")))
        val added = app.device(""""name":"Bulb","deviceEui":"A4C1380001","modelCode":"RGBCCT","gatewayId":${gateway.id}""")
        fromGateway("add_child_device", JSONObject(Gson().toJson(added)))
        until { model.listDeviceSuccess.isNotEmpty() }
        assertEquals(listOf("A4C1380001"), model.listDeviceSuccess.map { it.deviceEui })

        // The add page counts the lights added of those found.
        assertEquals(1 to 1, model.singleNumberDevices.value)
    }

    @Test
    fun newLightsAreNamedAndPutInARoomTypedForThem() {
        // The lights join the user's second home, the current one (its id is not the user's).
        val cabin = app.user.post("api/homes", """{"name":"Cabin"}""")["id"].asLong
        (RuntimeEnvironment.getApplication() as OneHomeApplication).dataManager.setCurrentHomeId(cabin)
        val lights = listOf("A4C1380002", "A4C1380003")
            .map { app.device(""""name":"Bulb","deviceEui":"$it","modelCode":"RGBCCT","gatewayId":${gateway.id},"homeId":$cabin""") }
        val model = app.open(CompleteAddLightingActivity::class.java, Bundle().apply {
            putParcelableArrayList("KEY_SEND_LIST_LIGHTING", ArrayList(lights))
        }).viewModel

        // The name page renames the first light; the room page takes a new room's name with no room chosen.
        model.updateNameDeviceName(DeviceResponse().apply { id = lights[0].id; name = "Desk" })
        model.setValueRoom(null)
        model.setNameRoom("Study")
        model.addNewDevicesToRoom()
        fun saved() = lights.map { app.user.get("api/devices/${it.id}").asJsonObject.let { d -> d["name"].asString to d["roomName"]?.asString } }
        until { saved().all { it.second != null } }
        assertEquals(listOf("Desk" to "Study", "Bulb" to "Study"), saved())
    }

    @Test
    fun newLightsArePutInANewGroupOfTheCurrentHomeAndSwitchedOn() {
        // Signed in as the Flutter home signs in: the user's id, then the current home (the user's second).
        val cabin = app.user.post("api/homes", """{"name":"Cabin"}""")["id"].asLong
        (RuntimeEnvironment.getApplication() as OneHomeApplication).dataManager.apply {
            setUserId(JsonParser.parseString(app.user.get("api/v2/users/current").asJsonObject["data"].asString).asJsonObject["id"].asLong)
            setCurrentHomeId(cabin)
        }
        val hub = GatewayStandIn("GW-L", "127.0.0.1").also { backEnd.attachGateway(it) }
        val lights = listOf("A4C1380004", "A4C1380005").map {
            app.device(""""name":"Bulb","deviceEui":"$it","modelCode":"RGBCCT","gatewayId":${gateway.id},"iotGatewayName":"GW-L","homeId":$cabin""")
        }
        val model = app.open(CompleteAddLightingActivity::class.java, Bundle().apply {
            putParcelableArrayList("KEY_SEND_LIST_LIGHTING", ArrayList(lights))
        }).viewModel

        model.setNameGroup("Nhom den phong an")
        model.addGroup()
        fun group() = app.user.get("api/devices/${lights[0].id}").asJsonObject["groupId"]?.let { app.user.get("api/devices/${it.asLong}").asJsonObject }
        until { group() != null }
        val group = group()!!
        assertEquals(listOf("Nhom den phong an", "$cabin", group["id"].asString), listOf(group["name"].asString, group["homeId"].asString,
            app.user.get("api/devices/${lights[1].id}").asJsonObject["groupId"]?.asString))

        // The gateway's answer, as the Flutter side forwards it: the new lights are switched on.
        OHAppUIBundleManager.getInstance().publishMqttMessage(GatewayStandIn.TOPIC_TELEMETRY, JSONObject().put("messageType", "add_group")
            .put("messageId", "m-1").put("status", 0).put("data", group["id"].asString).put("message", "success"))
        val on = { lights.map { hub.valueOf(it.deviceEui, "0", "traitOnOff") } }
        until { on().all { it != null } }
        hub.close()
        assertEquals(listOf("1", "1"), on())
    }

    @Test
    fun lightsTheOfflineGatewayCannotSwitchOnAfterGroupingEndTheLoading() {
        val offline = app.device(""""name":"Hub 2","iotDeviceName":"GW-OFF"""")
        val light = app.device(""""name":"Bulb","deviceEui":"A4C1380006","modelCode":"RGBCCT","gatewayId":${offline.id},"iotGatewayName":"GW-OFF"""")
        val model = app.open(CompleteAddLightingActivity::class.java, Bundle().apply {
            putParcelableArrayList("KEY_SEND_LIST_LIGHTING", arrayListOf(light))
        }).viewModel

        model.setNameGroup("Den hien")
        model.addGroup()
        fun group() = app.user.get("api/devices/${light.id}").asJsonObject["groupId"]
        until { group() != null }
        // The group is made; switching the light on fails as its gateway is offline.
        OHAppUIBundleManager.getInstance().publishMqttMessage(GatewayStandIn.TOPIC_TELEMETRY, JSONObject().put("messageType", "add_group")
            .put("messageId", "m-2").put("status", 0).put("data", group()!!.asString).put("message", "success"))
        until { model.loadingState.value == false }
        assertEquals(false, model.loadingState.value)
    }
}
