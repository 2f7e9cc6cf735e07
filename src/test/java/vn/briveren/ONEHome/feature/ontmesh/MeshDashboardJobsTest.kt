package vn.briveren.ONEHome.feature.ontmesh

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import dagger.hilt.internal.GeneratedComponentManagerHolder
import io.reactivex.schedulers.Schedulers
import java.time.Duration
import onehome.standin.MeshStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.DaggerOneHomeApplication_HiltComponents_SingletonC
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.mapper.HomeNetworkMapper
import vn.briveren.ONEHome.data.network.mapper.RoomNetworkMapper
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.HomeResponse
import vn.briveren.ONEHome.data.network.model.response.MeshChild
import vn.briveren.ONEHome.data.network.model.response.MeshData
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.bottomsheet.BottomSheetSelectRoomONTFragment
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap.AddCapActivity
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre.AddMreActivity
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.adapter.WifiManagementPagerAdapter
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimeshmanager.ui.WifiMeshInfoFragment
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.ui.IGateWifiDashBoardActivity
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork
import vn.briveren.ONEHome.utils.Constant

/**
 * An iGate Wi-Fi mesh's dashboard, opened as Flutter's openDevice opens it, against the mesh stand-in (the ONT SDK on
 * the Dart side of vnpt.sdk_wrapper and the meshes in reach): the dashboard connects with the device's token, reads its
 * topology and merges it into the back end's record; the node pages rename, move and delete nodes; Wi-Fi, LED, speed
 * test, ping and reboot act on the device; repeaters join the mesh and are named.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReactiveNetwork::class])
class MeshDashboardJobsTest : BackEndTest() {


    private val app = AppSignedIn(backEnd)

    /** The mesh SDK on the app's singleton engine that runs the SDK wrapper (FlutterModule). */
    private val sdk = MeshStandIn().attach(
        ((RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder).generatedComponent()
            as DaggerOneHomeApplication_HiltComponents_SingletonC.SingletonCImpl).flutterEngineProvider.get().dartExecutor.dartMessenger
    )

    /** A mesh in reach of the phone: a CAP controller with host and guest Wi-Fi on 5 GHz and a host network on 2.4 GHz. */
    private fun meshInReach(serial: String, mac: String = "AA:00") = sdk.mesh(serial, "EW12ST", 0, "Home", mac, "192.168.1.1", "1.0.0").apply {
        wifi("Wireless 5G", 0, "MAIN", "Home-5G", "home-pass-5")
        wifi("Wireless 5G", 1, "GUEST", "Guest-5G", "guest-pass-5")
        wifi("Wireless 2.4G", 4, "MAIN", "Home-2G", "home-pass-2")
    }

    /** The mesh's record on the back end, as the app added it. */
    private fun record(uid: String, nodes: String = "") = app.device(
        """"name":"Mesh","uid":"$uid","modelCode":"IGATE_WIFI","igateProperties":{"deviceSerial":"$uid",
           "deviceModel":"EW12ST","deviceName":"Home mesh","topoInfo":[$nodes]}"""
    )

    private val hallAndAttic = """{"nodeName":"Hall","nodeSerial":"N1","nodeMac":"AA:01","nodeModel":"EW12ST"},
        {"nodeName":"Attic","nodeSerial":"N2","nodeMac":"AA:02","nodeModel":"EW12ST","nodeStatus":"offline"}"""

    private fun open(mesh: DeviceResponse) =
        app.open(IGateWifiDashBoardActivity::class.java, Bundle().apply { putParcelable("key_device_entity", mesh) })

    /** Polls as until does, four times as long: the dashboard's connect goes through the token store and the SDK. */
    private fun untilLong(done: () -> Boolean) = repeat(4) { until(done) }

    /** Opens the dashboard and waits until the device's topology is merged into the record and saved. */
    private fun openConnected(mesh: DeviceResponse) = open(mesh).also { screen ->
        untilLong { screen.viewModel.clients.value != null && screen.viewModel.device !== mesh }
    }

    private fun fresh(mesh: DeviceResponse) = Gson().fromJson(app.user.get("api/devices/${mesh.id}"), DeviceResponse::class.java)

    private fun nodes(uid: String) = app.user.get("api/devices/search?query=uid=='$uid'").asJsonArray.singleOrNull()
        ?.asJsonObject?.getAsJsonObject("igateProperties")?.getAsJsonArray("topoInfo")
        ?.map { it.asJsonObject.let { n -> n["nodeName"].asString to n["roomId"]?.takeIf { r -> !r.isJsonNull }?.asLong } }

    /** What the node list page shows: the mesh, then its nodes, by name. */
    private fun IGateWifiDashBoardActivity.nodeList(mesh: DeviceResponse): List<Any> {
        viewModel.fetchMeshDevice(mesh.id!!)
        until { viewModel.devices.value?.size?.let { it > 1 } == true }
        return viewModel.devices.value!!
    }

    private fun List<Any>.names() = map { (it as? MeshData)?.capName ?: (it as MeshChild).nodeName }

    /** The node list's tap on a row opens its info page. */
    private fun IGateWifiDashBoardActivity.info(position: Int, row: Any) =
        (if (row is MeshData) WifiMeshInfoFragment.newInstance(position, row) else WifiMeshInfoFragment.newInstance(position, null, row as MeshChild))
            .also { addFragment(it, false); shadowOf(Looper.getMainLooper()).idle() }

    private fun WifiMeshInfoFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun theDashboardShowsTheNodesByNameAndTheirClients() {
        val mesh = record("IGW-S1", hallAndAttic)
        val device = meshInReach("IGW-S1").apply {
            node("N1", "AA:01", "EW12ST", true, "192.168.1.11", "1.0.0")
            node("N2", "AA:02", "EW12ST", false, "192.168.1.12", "1.0.0")
            client("IGW-S1", "Phone", "CC:01")
            client("N1", "TV", "CC:02")
            client("N2", "Radio", "CC:03")
        }
        val screen = openConnected(mesh)

        assertEquals(listOf("Home mesh", "Hall", "Attic"), screen.nodeList(mesh).names())
        // The dashboard's refresh reads the topology again: each client with the name of its node, and the count of
        // the clients on online nodes.
        device.client("N1", "Laptop", "CC:04")
        val shown = screen.viewModel.clients.value
        screen.viewModel.getTopology()
        val expected = listOf("Phone" to "Home mesh", "TV" to "Hall", "Laptop" to "Hall")
        fun clients() = screen.viewModel.clients.value?.map { it.hostName to it.nodeNameOfNode }
        untilLong { screen.viewModel.clients.value !== shown && clients() == expected }
        assertEquals(expected, clients())
        assertEquals(screen.getString(R.string.client_number) + " (3)", screen.findViewById<TextView>(R.id.tv_client_connect).text.toString())
    }

    @Test
    fun aNodesInfoPageShowsItAndARenameAndRoomChangeShowAndStayAfterReopening() {
        // The home's rooms, on the back end and stored on the phone with their home, as the app's home sync keeps them.
        val rooms = listOf("Bep", "Phong ngu").map { Gson().fromJson(app.user.post("api/rooms", """{"name":"$it","homeId":${app.homeId}}"""), RoomResponse::class.java) }
        (RuntimeEnvironment.getApplication() as OneHomeApplication).appDatabase.run {
            homeDao().saveHome(HomeNetworkMapper().mapToEntity(HomeResponse(id = app.homeId, name = "Home"))).subscribeOn(Schedulers.io()).blockingGet()
            roomDao().insertOrUpdateRoomsTable(rooms.map { RoomNetworkMapper().mapToEntity(it) }).subscribeOn(Schedulers.io()).blockingGet()
        }
        val mesh = record("IGW-S2", hallAndAttic)
        meshInReach("IGW-S2").apply { node("N1", "AA:01", "EW12ST", true, "192.168.1.21", "2.1.4"); node("N2", "AA:02", "EW12ST", false, "192.168.1.12", "1.0.0") }
        val screen = openConnected(mesh)
        val info = screen.info(1, screen.nodeList(mesh)[1])
        until { info.text(R.id.tv_firmware_value).isNotEmpty() }
        assertEquals(listOf("N1", "AA:01", "EW12ST", "192.168.1.21", "2.1.4"), listOf(R.id.tv_serial_value, R.id.tv_mac_value, R.id.tv_model_value, R.id.tv_ip_address_value, R.id.tv_firmware_value).map { info.text(it) })
        assertEquals(View.VISIBLE, info.requireView().findViewById<View>(R.id.cl_led_light).visibility)

        // The rename dialog's save, then the room row's sheet, which offers the home's rooms, and its save.
        screen.viewModel.renameMesh("Landing", 1, screen.viewModel.devices.value!![1])
        until { info.text(R.id.tv_device_name) == "Landing" }
        assertEquals("Landing", info.text(R.id.tv_device_name))
        until { screen.viewModel.rooms.size > 1 }
        info.requireView().findViewById<View>(R.id.ll_room).performClick()
        until { info.childFragmentManager.fragments.any { it is BottomSheetSelectRoomONTFragment } }
        val sheet = info.childFragmentManager.fragments.single() as BottomSheetSelectRoomONTFragment
        val offered = sheet.selectRoomONTDeviceAdapter.itemList
        assertEquals(listOf("Bep", "Phong ngu", "Other"), offered.map { it.name })
        sheet.onClickSave(offered[1], false)
        until { info.text(R.id.tv_room_name) == "Phong ngu" }
        assertEquals("Phong ngu", info.text(R.id.tv_room_name))

        app.closeScreens()
        val again = openConnected(fresh(mesh)).nodeList(mesh)
        assertEquals(listOf("Home mesh", "Landing", "Attic"), again.names())
        assertEquals(rooms[1].id, (again[1] as MeshChild).nodeRoomId)
    }

    @Test
    fun theOfflineNodeIsDeletedAndNoOtherThenTheMesh() {
        val mesh = record("IGW-S3", hallAndAttic)
        meshInReach("IGW-S3").apply { node("N1", "AA:01", "EW12ST", true, "192.168.1.11", "1.0.0"); node("N2", "AA:02", "EW12ST", false, "192.168.1.12", "1.0.0") }
        val screen = openConnected(mesh)
        val shown = screen.nodeList(mesh)

        // The offline node's info page: its delete, confirmed, leaves the page.
        val attic = screen.info(2, shown[2])
        screen.viewModel.deleteOfflineDevice(2)
        until { !attic.isAdded }
        assertFalse(attic.isAdded)
        assertEquals(listOf("Hall" to null), nodes("IGW-S3"))

        val info = screen.info(0, shown[0])
        screen.viewModel.confirmDeleteMesh()
        until { !info.isAdded }
        assertFalse(info.isAdded)
        assertEquals(null, nodes("IGW-S3"))
    }

    @Test
    fun hostAndGuestWifiChangesReachTheDeviceAndAShortPasswordIsRefused() {
        val device = meshInReach("IGW-S4")
        val model = openConnected(record("IGW-S4")).viewModel

        // The Wi-Fi management page: a mesh without an ONT controller shows one host network.
        untilLong { model.meshList.value.orEmpty().isNotEmpty() }
        assertEquals(listOf("Home-5G"), model.meshList.value!!.map { it.ssidName })
        val guest = model.guestList.value!!.single().listWifiGuest!!.single()
        assertEquals("Guest-5G", guest.ssidName)
        // The guest page's share dialog shows a code that a phone camera reads to join the network.
        val code = model.generateWifiQrCode(guest.ssidName, guest.password, 300)
        val pixels = IntArray(300 * 300).also { code.getPixels(it, 0, 300, 0, 0, 300, 300) }
        assertEquals("WIFI:S:Guest-5G;T:WPA2;P:guest-pass-5;;", QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(300, 300, pixels)))).text)

        // The host page's edit dialog saves a new name and password.
        model.requestSetWifiConfig(model.meshList.value!![0].apply { ssidName = "Home-new"; password = "new-pass-1"; authenMode = "password" }, "setWifiConfig_Host")
        until { model.meshDataResult.value != null }
        assertEquals("setWifiConfig_Host", model.meshDataResult.value?.first)
        assertEquals("new-pass-1", device.wifi("Home-new")?.password)
        // The guest page's: a WPA2 password under 8 characters is refused by the device, a longer one taken.
        model.requestSetWifiConfig(guest.apply { password = "short"; authenMode = "password" }, "setWifiConfig_Guest")
        until { model.meshDataResult.value?.first != "setWifiConfig_Host" }
        assertEquals(Constant.MeshChannel.ErrorSetWifiConfig.value to "guest-pass-5", model.meshDataResult.value?.first to device.wifi("Guest-5G")?.password)
        model.requestSetWifiConfig(guest.apply { password = "guest-pass-6" }, "setWifiConfig_Guest")
        until { model.meshDataResult.value?.first == "setWifiConfig_Guest" }
        assertEquals("guest-pass-6", device.wifi("Guest-5G")?.password)
    }

    @Test
    fun theSpeedTestMeasuresTheLineAndIsKeptInTheHistory() {
        meshInReach("IGW-S5").apply { downMbps = 95.0; upMbps = 40.5 }
        val model = openConnected(record("IGW-S5")).viewModel

        // The dashboard's speed-test button: upload, then download; the history page reads the saved results.
        model.startSpeedTestChannel(Constant.CustomChannelName.GetUpLoadDashBoard.value)
        until { model.speedTestHistory.value.orEmpty().isNotEmpty() || model.getSpeedTestHistory().let { false } }
        assertEquals(listOf(95.0f to 40.5f), model.speedTestHistory.value!!.single().speedTestList!!.map { it.download to it.upload })
    }

    @Test
    fun troubleshootingChecksTheLinkThenMeasuresSpeedsAndPing() {
        meshInReach("IGW-S6").apply { downMbps = 80.0; upMbps = 30.0; delayMs = 20.0; client("IGW-S6", "Phone", "CC:01") }
        val model = openConnected(record("IGW-S6")).viewModel

        // The troubleshooting page's start: network info, upload, download, then ping; each client takes 1 Mbit/s.
        model.startTroubleShooting()
        until { model.meshData?.averageResponseTime != null }
        val result = model.meshData!!
        assertEquals(listOf(true, 29.0f, 79.0f, 21.5f), listOf(result.isConnected, result.uploadSpeed, result.downloadSpeed, result.averageResponseTime))
    }

    @Test
    fun theLedTimingIsShownAndTurnedOffOnTheDevice() {
        val device = meshInReach("IGW-S7")
        val model = openConnected(record("IGW-S7")).viewModel

        // The node list's LED entry reads the timing; the info page's switch sets it.
        model.bindDevice("IGW-S7", "EW12ST")
        until { model.ledState.value != null }
        assertEquals(true, model.ledState.value?.third)
        model.setGuestWifi("IGW-S7", "EW12ST", false)
        until { !device.controller().ledTiming }
        model.bindDevice("IGW-S7", "EW12ST")
        until { model.ledState.value?.third == false }
        assertEquals(false, model.ledState.value?.third)
    }

    @Test
    fun theMeshIsRebootedAndTheDashboardWaitsUntilItTakesTheConnectionAgain() {
        val device = meshInReach("IGW-S8")
        val model = openConnected(record("IGW-S8")).viewModel

        // The info page's reboot, then the reboot page's countdown: a minute in, the app connects again.
        model.updateMacList("IGW-S8", "EW12ST", "AA:00")
        until { device.log.isNotEmpty() }
        assertEquals(listOf("reboot AA:00"), device.log)
        model.startRebootTimerDelayed()
        until { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)).let { model.ledState.value?.first == Constant.MeshUpdate.RebootMeshWifi.value } }
        assertEquals(Triple(Constant.MeshUpdate.RebootMeshWifi.value, null, true), model.ledState.value)
        assertEquals(true, device.connected)
    }

    @Test
    fun aNodeAddedToANewMeshIsOfferedAloneNamedAndSaved() {
        val mesh = record("IGW-S9")
        // The controller's MAC comes after the new node's in the device's node table.
        meshInReach("IGW-S9", "AA:09").waiting("MRE-1", "AA:05", "EW12ST", "192.168.1.5", "1.0.0")
        openConnected(mesh)
        val model = app.open(AddCapActivity::class.java, Bundle().apply { putParcelable("KEY_SEND_DEVICE", fresh(mesh)) }).viewModel

        // The instruction page's "next" turns the mesh on; a countdown asks for the topology until a second node shows.
        model.resetMesh()
        until { model.observeCapProgress().value == Constant.AddCapProgress.AddCapSuccess.value }
        until { model.getCurrentDevice()?.igateProperties?.topoInfo?.isNotEmpty() == true }

        // The success page offers the new node alone; the completion page names it.
        model.filterNewNodes()
        val added = model.observeNewNodes().value!!.single()
        assertEquals("MRE-1", added.serialNumber)
        model.saveNewNodes(listOf(added.apply { nodeName = "Attic" }))
        until { model.observeAddSuccess().value == true }
        assertEquals(listOf("Attic" to null), nodes("IGW-S9"))
    }

    @Test
    fun twoRepeatersJoinTheMeshAfterTheWaitAndAreNamed() {
        val mesh = record("IGW-S10")
        val device = meshInReach("IGW-S10").apply { waiting("MRE-1", "AA:11", "EW12ST", "192.168.1.11", "1.0.0"); waiting("MRE-2", "AA:12", "EW12ST", "192.168.1.12", "1.0.0") }
        openConnected(mesh)
        val model = app.open(AddMreActivity::class.java, Bundle().apply { putParcelable("KEY_SEND_DEVICE", fresh(mesh)) }).viewModel

        // The instruction page's "connect" opens the mesh to new nodes; after the wait the app reads the topology.
        model.startConnecting()
        until { device.waiting.isEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(150))
        until { model.observeMeshList().value != null }

        // The configuration page lists the new repeaters; the completion page names them.
        model.filterNewNodes()
        val added = model.observeNewNodes().value!!
        assertEquals(listOf("MRE-1", "MRE-2"), added.map { it.serialNumber })
        model.saveNewNodes(added.zip(listOf("Garage", "Porch")) { node, name -> node.apply { nodeName = name } })
        until { model.observeAddSuccess().value == true }
        assertEquals(listOf("Garage" to null, "Porch" to null), nodes("IGW-S10"))
    }

    @Test
    fun theWifiPagesOpenOnTheGuestPage() {
        meshInReach("IGW-S11")
        val pages = WifiManagementPagerAdapter(open(record("IGW-S11")))
        // The Wi-Fi management pager restored to the guest page asks for it first.
        assertEquals(pages.guestFragment, pages.createFragment(1))
        assertEquals(pages.hostFragment, pages.createFragment(0))
    }
}
