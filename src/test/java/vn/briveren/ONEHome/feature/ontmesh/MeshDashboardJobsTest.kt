package vn.briveren.ONEHome.feature.ontmesh

import android.os.Bundle
import android.os.Looper
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import dagger.hilt.internal.GeneratedComponentManagerHolder
import io.flutter.plugin.common.MethodChannel
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.DaggerOneHomeApplication_HiltComponents_SingletonC
import vn.briveren.ONEHome.data.network.model.response.MeshChild
import vn.briveren.ONEHome.data.network.model.response.MeshData
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap.AddCapActivity
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre.AddMreActivity
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.ui.IGateWifiDashBoardActivity
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork
import vn.briveren.ONEHome.utils.Constant

/**
 * An iGate Wi-Fi mesh's dashboard through its view model: once the mesh device answers the ONT SDK's scan
 * (the Dart side of vnpt.sdk_wrapper, played here by the device), the mesh and its nodes are listed from the
 * back end; a node is renamed and moved to a room, an offline node deleted, and the whole mesh deleted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReactiveNetwork::class])
class MeshDashboardJobsTest : BackEndTest() {


    private val app = AppSignedIn(backEnd)

    /** Wi-Fi networks of the mesh device by band, and the settings the app sent it. */
    private val networks = mapOf(
        "Wireless 5G" to listOf(mapOf("ssidName" to "Home-5G", "type" to "MAIN", "enable" to 1), mapOf("ssidName" to "Guest-5G", "type" to "GUEST", "enable" to 1)),
        "Wireless 2.4G" to listOf(mapOf("ssidName" to "Home-2G", "type" to "MAIN", "enable" to 1)),
    )
    private val settingsSent = mutableListOf<JSONObject>()
    private var ledOn = true
    private val reboots = mutableListOf<String>()
    private var nodeAdds = 0
    private val topology = mapOf("nodeNum" to 2, "results" to listOf(
        mapOf("deviceType" to 0, "serialNumber" to "IGW-S5", "modelName" to "IGW-X", "nodeMac" to "AA:00", "clientInfo" to listOf(mapOf("hostName" to "Phone"))),
        mapOf("deviceType" to 1, "deviceTypeName" to "MRE", "serialNumber" to "MRE-1", "modelName" to "MRE-X", "nodeMac" to "AA:09", "clientInfo" to listOf(mapOf("hostName" to "TV"))),
    ))

    /**
     * The mesh device in reach of the phone: it answers a scan with itself, a network check with its link, speed
     * tests with its speeds, a ping with its delay, a Wi-Fi config request with that band's networks and a topology
     * request with its nodes and their clients; it takes new Wi-Fi settings, LED timing, a new node and a reboot, after which it takes
     * the app's connection. Other calls go unanswered.
     */
    private fun meshInReach(serial: String) {
        // The app's singleton engine that runs the SDK wrapper (FlutterModule), from the app's own component.
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder).generatedComponent()
        val engine = (component as DaggerOneHomeApplication_HiltComponents_SingletonC.SingletonCImpl)
            .flutterEngineProvider.get()
        val sdk = MethodChannel(engine.dartExecutor.dartMessenger, "vnpt.sdk_wrapper")
        sdk.setMethodCallHandler { call, result ->
            val speed = mapOf("appTestUploadSpeed" to 40.5, "appTestDownloadSpeed" to 95.0)[call.method]
            if (speed != null) return@setMethodCallHandler result.success(hashMapOf("errorCode" to 200, "data" to mapOf("speed" to speed)))
            val request = (call.arguments as? String)?.let { JSONObject(it) }
            if (call.method == "getWifiConfig") return@setMethodCallHandler result.success(hashMapOf("errorCode" to 200, "data" to networks[request!!.getString("bandType")]))
            if (call.method == "getNetworkInfo") return@setMethodCallHandler result.success(hashMapOf("errorCode" to 200, "data" to mapOf("isConnected" to true)))
            if (call.method == "pingTest") return@setMethodCallHandler result.success(hashMapOf("errorCode" to 200, "data" to mapOf("averageResponseTime" to 12.5)))
            if (call.method == "getTopology") return@setMethodCallHandler result.success(hashMapOf("errorCode" to 200, "data" to topology))
            if (call.method == "setLedTiming") ledOn = request!!.getBoolean("ledTiming")
            if (call.method.endsWith("LedTiming")) return@setMethodCallHandler result.success(hashMapOf("errorCode" to 200, "data" to mapOf("ledTiming" to ledOn)))
            if (call.method == "addMeshNode") return@setMethodCallHandler result.success(hashMapOf("errorCode" to 200, "data" to mapOf<String, Any>()))
                .also { nodeAdds++ }
            if (call.method == "rebootDevice") return@setMethodCallHandler result.success(hashMapOf("errorCode" to 200, "data" to mapOf<String, Any>()))
                .also { reboots += request!!.getString("macList") }
            // Once rebooted, the device takes the app's connection again.
            if (call.method == "connectDevice" && reboots.isNotEmpty()) return@setMethodCallHandler result.success(hashMapOf("errorCode" to 200, "data" to mapOf<String, Any>()))
            if (call.method == "setWifiConfig") return@setMethodCallHandler result.success(hashMapOf("errorCode" to 200, "data" to mapOf<String, Any>()).also { settingsSent += request!! })
            if (call.method != "deviceScan") return@setMethodCallHandler result.notImplemented()
            result.success(null)
            val found = mapOf("serialNumber" to serial, "modelName" to "IGW-X", "deviceType" to 0)
            sdk.invokeMethod("getDataScan", mapOf("errorCode" to 200, "data" to listOf(found)))
        }
    }

    private fun nodes(uid: String = "IGW-S1") = app.user.get("api/devices/search?query=uid=='$uid'").asJsonArray.singleOrNull()
        ?.asJsonObject?.getAsJsonObject("igateProperties")?.getAsJsonArray("topoInfo")
        ?.map { it.asJsonObject.let { n -> n["nodeName"].asString to n["roomId"]?.takeIf { r -> !r.isJsonNull }?.asLong } }

    @Test
    fun theMeshListsItsNodesWhichAreRenamedMovedAndDeletedWithTheMesh() {
        val kitchen = app.user.post("api/rooms", """{"name":"Kitchen","homeId":${app.homeId}}""")["id"].asLong
        val mesh = app.device(
            """"name":"Mesh","uid":"IGW-S1","modelCode":"IGATE_WIFI","igateProperties":{"deviceSerial":"IGW-S1",
               "deviceModel":"IGW-X","deviceName":"Home mesh","topoInfo":[{"nodeName":"Hall","nodeSerial":"N1","nodeMac":"AA:01"},
               {"nodeName":"Attic","nodeSerial":"N2","nodeMac":"AA:02","nodeStatus":"offline"}]}"""
        )
        meshInReach("IGW-S1")
        val model = app.open(IGateWifiDashBoardActivity::class.java, Bundle().apply { putParcelable("key_device_entity", mesh) }).viewModel

        // What the node list page asks for once the dashboard has the device.
        until { runCatching { model.meshManager.isMeshControllerReady }.isSuccess }
        model.fetchMeshDevice(mesh.id!!)
        until { model.devices.value != null }
        val shown = model.devices.value!!
        assertEquals(listOf("Home mesh", "Hall", "Attic"), shown.map { (it as? MeshData)?.capName ?: (it as MeshChild).nodeName })

        model.renameMesh("Landing", 1, shown[1])
        until { nodes()?.first()?.first == "Landing" }
        model.changeRoom(shown[1], 1, RoomResponse(id = kitchen, name = "Kitchen"))
        until { nodes()?.first()?.second == kitchen }
        assertEquals("Landing" to kitchen, nodes()?.first())
        // The mesh itself moves as a device.
        model.changeRoom(shown[0], 0, RoomResponse(id = kitchen, name = "Kitchen"))
        until { app.user.get("api/devices/${mesh.id}").asJsonObject["roomId"]?.takeIf { !it.isJsonNull }?.asLong == kitchen }
        assertEquals(kitchen, app.user.get("api/devices/${mesh.id}").asJsonObject["roomId"].asLong)

        model.deleteOfflineDevice(2)
        until { nodes()?.size == 1 }
        assertEquals(listOf("Landing" to kitchen), nodes())

        model.confirmDeleteMesh()
        until { nodes() == null }
        assertEquals(null, nodes())
    }

    @Test
    fun aSpeedTestOfTheMeshIsKeptInItsHistory() {
        val mesh = app.device(""""name":"Mesh","uid":"IGW-S2","modelCode":"IGATE_WIFI","igateProperties":{"deviceSerial":"IGW-S2","topoInfo":[]}""")
        meshInReach("IGW-S2")
        val model = app.open(IGateWifiDashBoardActivity::class.java, Bundle().apply { putParcelable("key_device_entity", mesh) }).viewModel
        until { runCatching { model.meshManager.isMeshControllerReady }.isSuccess }

        // The dashboard's speed-test button: upload, then download; the history page reads the saved results.
        model.startSpeedTestChannel(Constant.CustomChannelName.GetUpLoadDashBoard.value)
        until { model.speedTestHistory.value.orEmpty().isNotEmpty() || model.getSpeedTestHistory().let { false } }
        val tests = model.speedTestHistory.value!!.single().speedTestList!!
        assertEquals(listOf(95.0f to 40.5f), tests.map { it.download to it.upload })
    }

    @Test
    fun theMeshShowsItsHostAndGuestWifiSharesTheGuestByQrCodeAndTakesANewHostNetwork() {
        val mesh = app.device(""""name":"Mesh","uid":"IGW-S3","modelCode":"IGATE_WIFI","igateProperties":{"deviceSerial":"IGW-S3","topoInfo":[]}""")
        meshInReach("IGW-S3")
        val model = app.open(IGateWifiDashBoardActivity::class.java, Bundle().apply { putParcelable("key_device_entity", mesh) }).viewModel
        until { runCatching { model.meshManager.isMeshControllerReady }.isSuccess }

        // The Wi-Fi management page asks for 5 GHz, then 2.4 GHz; a mesh without an ONT controller shows one host network.
        model.requestWifi5G()
        until { model.meshList.value.orEmpty().isNotEmpty() }
        assertEquals(listOf("Home-5G"), model.meshList.value!!.map { it.ssidName })
        assertEquals(listOf("Guest-5G"), model.guestList.value!!.flatMap { it.listWifiGuest!!.map { g -> g.ssidName } })
        // The guest page's share dialog shows a code that a phone camera reads to join the network.
        val code = model.generateWifiQrCode("Guest-5G", "guest-pw-1", 300)
        val pixels = IntArray(300 * 300).also { code.getPixels(it, 0, 300, 0, 0, 300, 300) }
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(300, 300, pixels)))).text
        assertEquals("WIFI:S:Guest-5G;T:WPA2;P:guest-pw-1;;", text)

        // The host page saves a new name and password.
        model.requestSetWifiConfig(MeshData(ssidName = "Home-new", password = "new-pass-1", bandType = "Wireless 5G"), "setWifiConfig_Host")
        until { model.meshDataResult.value != null }
        assertEquals("setWifiConfig_Host", model.meshDataResult.value?.first)
        assertEquals(listOf("Home-new" to "new-pass-1"), settingsSent.map { it.getString("ssidName") to it.getString("password") })
    }

    @Test
    fun theMeshLedTimingIsShownAndTurnedOff() {
        val mesh = app.device(""""name":"Mesh","uid":"IGW-S4","modelCode":"IGATE_WIFI","igateProperties":{"deviceSerial":"IGW-S4","topoInfo":[]}""")
        meshInReach("IGW-S4")
        val model = app.open(IGateWifiDashBoardActivity::class.java, Bundle().apply { putParcelable("key_device_entity", mesh) }).viewModel
        until { runCatching { model.meshManager.isMeshControllerReady }.isSuccess }

        // The node list's LED entry reads the timing; the info page's switch sets it.
        model.bindDevice("IGW-S4", "IGW-X")
        until { model.ledState.value != null }
        assertEquals(true, model.ledState.value?.third)
        model.setGuestWifi("IGW-S4", "IGW-X", false)
        until { !ledOn }
        model.bindDevice("IGW-S4", "IGW-X")
        until { model.ledState.value?.third == false }
        assertEquals(false, model.ledState.value?.third)
    }

    @Test
    fun theMeshTopologyListsItsClientsAndIsSavedToTheMeshRecord() {
        val mesh = app.device(""""name":"Mesh","uid":"IGW-S5","modelCode":"IGATE_WIFI","igateProperties":{"deviceSerial":"IGW-S5","topoInfo":[]}""")
        meshInReach("IGW-S5")
        val model = app.open(IGateWifiDashBoardActivity::class.java, Bundle().apply { putParcelable("key_device_entity", mesh) }).viewModel
        until { runCatching { model.meshManager.isMeshControllerReady }.isSuccess }

        // What the dashboard asks after the network info: the mesh's nodes and the clients on them.
        model.getTopology()
        until { model.clients.value != null }
        assertEquals(listOf("Phone", "TV"), model.clients.value!!.map { it.hostName })
        // The controller's own entry fills the mesh's properties; the repeater becomes its node.
        until { app.user.get("api/devices/${mesh.id}").asJsonObject.getAsJsonObject("igateProperties").getAsJsonArray("topoInfo").size() == 1 }
        val saved = app.user.get("api/devices/${mesh.id}").asJsonObject.getAsJsonObject("igateProperties")
        assertEquals("AA:00" to "MRE-1", saved["deviceMac"].asString to saved.getAsJsonArray("topoInfo")[0].asJsonObject["nodeSerial"].asString)
    }

    @Test
    fun troubleshootingChecksTheLinkThenMeasuresSpeedsAndPing() {
        val mesh = app.device(""""name":"Mesh","uid":"IGW-S6","modelCode":"IGATE_WIFI","igateProperties":{"deviceSerial":"IGW-S6","topoInfo":[]}""")
        meshInReach("IGW-S6")
        val model = app.open(IGateWifiDashBoardActivity::class.java, Bundle().apply { putParcelable("key_device_entity", mesh) }).viewModel
        until { runCatching { model.meshManager.isMeshControllerReady }.isSuccess }

        // The troubleshooting page's start: network info, upload, download, then ping.
        model.startTroubleShooting()
        until { model.meshData?.averageResponseTime != null }
        val result = model.meshData!!
        assertEquals(listOf(true, 40.5f, 95.0f, 12.5f), listOf(result.isConnected, result.uploadSpeed, result.downloadSpeed, result.averageResponseTime))
    }

    @Test
    fun aNewNodeFoundInTheMeshTopologyIsNamedAndSavedToTheMesh() {
        val mesh = app.device(""""name":"Mesh","uid":"IGW-S7","modelCode":"IGATE_WIFI","igateProperties":{"deviceSerial":"IGW-S7","topoInfo":[]}""")
        meshInReach("IGW-S7")
        val dashboard = app.open(IGateWifiDashBoardActivity::class.java, Bundle().apply { putParcelable("key_device_entity", mesh) }).viewModel
        until { runCatching { dashboard.meshManager.isMeshControllerReady }.isSuccess }
        val model = app.open(AddCapActivity::class.java, Bundle().apply { putParcelable("KEY_SEND_DEVICE", mesh) }).viewModel

        // The instruction page's "next": a countdown that asks the mesh for its topology until a second node shows.
        model.resetMesh()
        until { model.observeCapProgress().value == Constant.AddCapProgress.AddCapSuccess.value }
        assertEquals(Constant.AddCapProgress.AddCapSuccess.value, model.observeCapProgress().value)
        until { model.getCurrentDevice()?.igateProperties?.topoInfo?.isNotEmpty() == true }

        // The success page names the new node.
        model.filterNewNodes()
        val added = model.observeNewNodes().value!!.single().apply { nodeName = "Attic" }
        model.saveNewNodes(listOf(added))
        until { model.observeAddSuccess().value == true }
        assertEquals(listOf("Attic" to null), nodes("IGW-S7"))
    }

    @Test
    fun theMeshIsRebootedAndTheDashboardWaitsUntilItTakesTheConnectionAgain() {
        val mesh = app.device(""""name":"Mesh","uid":"IGW-S8","modelCode":"IGATE_WIFI","igateProperties":{"deviceSerial":"IGW-S8","topoInfo":[]}""")
        meshInReach("IGW-S8")
        val model = app.open(IGateWifiDashBoardActivity::class.java, Bundle().apply { putParcelable("key_device_entity", mesh) }).viewModel
        until { runCatching { model.meshManager.isMeshControllerReady }.isSuccess }

        // The info page's reboot, then the reboot page's countdown: a minute in, the app connects again.
        model.updateMacList("IGW-S8", "IGW-X", "AA:00")
        until { reboots.isNotEmpty() }
        assertEquals(listOf("AA:00"), reboots)
        model.startRebootTimerDelayed()
        until { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)).let { model.ledState.value?.first == Constant.MeshUpdate.RebootMeshWifi.value } }
        assertEquals(Triple(Constant.MeshUpdate.RebootMeshWifi.value, null, true), model.ledState.value)
    }

    @Test
    fun aRepeaterAddedToTheMeshIsFoundAfterTheWaitNamedAndSaved() {
        val mesh = app.device(""""name":"Mesh","uid":"IGW-S9","modelCode":"IGATE_WIFI","igateProperties":{"deviceSerial":"IGW-S9","topoInfo":[]}""")
        meshInReach("IGW-S9")
        val dashboard = app.open(IGateWifiDashBoardActivity::class.java, Bundle().apply { putParcelable("key_device_entity", mesh) }).viewModel
        until { runCatching { dashboard.meshManager.isMeshControllerReady }.isSuccess }
        val model = app.open(AddMreActivity::class.java, Bundle().apply { putParcelable("KEY_SEND_DEVICE", mesh) }).viewModel

        // The instruction page's "connect" opens the mesh to a new node; after the wait the app reads the topology.
        model.startConnecting()
        until { nodeAdds == 1 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(150))
        until { model.observeMeshList().value != null }
        until { model.getCurrentDevice()?.igateProperties?.topoInfo?.isNotEmpty() == true }

        // The configuration page lists the new repeater; the completion page names it.
        model.filterNewNodes()
        val added = model.observeNewNodes().value!!.single().apply { nodeName = "Garage" }
        model.saveNewNodes(listOf(added))
        until { model.observeAddSuccess().value == true }
        assertEquals(listOf("Garage" to null), nodes("IGW-S9"))
    }
}
