package vn.briveren.ONEHome.feature.devices.add

import android.app.ActivityManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Looper
import com.google.gson.Gson
import java.io.Closeable
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWifiInfo
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.data.network.model.response.DeviceModelResponse
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.activity.OHAddDeviceActivity
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairGatewayViewModel
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.activity.AddGatewayActivity
import vn.briveren.ONEHome.feature.devices.add.iotdevices.viewmodel.AddSmartDeviceViewModel
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork
import vn.briveren.ONEHome.utils.Constant

/**
 * A gateway set up over its own Wi-Fi: the phone joins the gateway's network and hands it the home Wi-Fi (and,
 * for a new gateway, its cloud identity) on the gateway's LAN socket; the gateway then joins the cloud, where the
 * app finds it. The gateway's socket is a local server socket that the setting `onehome.gatewaySocket` points at.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReactiveNetwork::class])
class GatewayLanPairingTest : BackEndTest() {


    /** A gateway in set-up mode: it takes each JSON message written on its socket and answers OK (or [answer]), as its protocol says. */
    private class GatewayInSetUp : Closeable {
        private val server = ServerSocket(0, 5, InetAddress.getLoopbackAddress())
        val received = LinkedBlockingQueue<JSONObject>()
        @Volatile var answer = "OK"
        val address get() = "127.0.0.1:${server.localPort}"

        init {
            thread(isDaemon = true) {
                while (true) {
                    val socket = runCatching { server.accept() }.getOrNull() ?: break
                    thread(isDaemon = true) { socket.use { serve(it) } }
                }
            }
        }

        private fun serve(socket: Socket) {
            val text = StringBuilder()
            val buffer = ByteArray(1024)
            while (true) {
                val read = runCatching { socket.getInputStream().read(buffer) }.getOrDefault(-1)
                if (read < 0) return
                text.append(String(buffer, 0, read))
                val message = runCatching { JSONObject(text.toString()) }.getOrNull() ?: continue
                text.setLength(0)
                received.put(message)
                socket.getOutputStream().write("{\"GatewayMessage\":\"$answer\"}\n".toByteArray())
            }
        }

        override fun close() = server.close()
    }

    private val application = RuntimeEnvironment.getApplication()
    private val app = AppSignedIn(backEnd)
    private val gateway = GatewayInSetUp()
    private val model = Gson().fromJson(
        """{"id":1,"name":"Home gateway","code":"gateway","childDevice":false,"deviceModelPairModeDTOS":[{"pairMode":{"code":"ap","name":"AP"}}]}""",
        DeviceModelResponse::class.java
    )

    @Before
    fun phoneOnTheGatewaysWifi() {
        System.setProperty("onehome.gatewaySocket", gateway.address)
        phoneOn("HOME_GATEWAY_5A")
        // The add screens are opened over another screen: the task holds two activities.
        shadowOf(application.getSystemService(ActivityManager::class.java))
            .setTasks(listOf(ActivityManager.RunningTaskInfo().apply { numActivities = 2 }))
    }

    @After
    fun stop() {
        gateway.close()
        System.clearProperty("onehome.gatewaySocket")
    }

    private fun phoneOn(ssid: String) = shadowOf(application.getSystemService(WifiManager::class.java))
        .setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID(ssid) })

    /** The gateway, given its identity, joins the cloud under it. */
    private fun joinsTheCloud(config: JSONObject) =
        app.device(""""name":"GW","iotDeviceName":"${config.getString("deviceName")}","modelCode":"gateway"""")

    private fun received() = gateway.received.poll(10, TimeUnit.SECONDS)!!

    @Test
    fun aNewGatewayTakesTheHomeWifiAndItsIdentityAndIsFoundInTheCloud() {
        val flow = app.open(OHAddDeviceActivity::class.java, Bundle().apply { putParcelable("KEY_MODEL_ADDING", model) }).viewModel
        val pairing = flow.pairViewModel as OHPairGatewayViewModel

        // The Wi-Fi page fetches the gateway's cloud identity, takes the home network and starts pairing.
        pairing.beginPairing()
        until { pairing.getVirtualDevice() != null }
        flow.saveWifiCredentials("HomeWifi", "wifi-pw")
        flow.connectDevice()
        val config = received()
        val identity = pairing.getVirtualDevice()!!
        assertEquals(
            listOf("HomeWifi", "wifi-pw", identity.iotToken, identity.iotDeviceName),
            listOf("ssid", "passwd", "token", "deviceName").map { config.getString(it) }
        )

        // Back online, the connectivity watcher looks the gateway up.
        val joined = joinsTheCloud(config)
        pairing.checkExistingDevice(false)
        until { pairing.getProgressFlow().value == 100 }
        assertEquals(joined.id to "Home gateway", pairing.getDeviceResponse()?.let { it.id to it.name })
    }

    /** The re-add screen up to the gateway's answer to the config it is sent. */
    private fun reAddUntilTheConfigIsSent(): Pair<AddSmartDeviceViewModel, JSONObject> {
        phoneOn("HomeWifi")
        val model = app.open(AddGatewayActivity::class.java, Bundle().apply { putParcelable("KEY_MODEL_ADDING", model) }).viewModel
        until { model.virtualDevice.value != null }
        // The Wi-Fi page's accept, then the page asking to join the gateway's network.
        model.selectedSsid.value = "HomeWifi"
        model.setWifiCredentials("HomeWifi", "wifi-pw")
        model.setNumberPager(Constant.PairFlow.AddGateway.PICK_WIFI_GATEWAY_SCREEN.index)

        // Back from the Wi-Fi settings on the gateway's network: five seconds later the config goes out.
        phoneOn("HOME_GATEWAY_5A")
        model.checkGatewayWifi()
        until { model.numberPager.value == Constant.PairFlow.AddGateway.CONNECT_GATEWAY_SCREEN.index }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        return model to received()
    }

    @Test
    fun aGatewayReAddedOverWifiIsSentItsConfigThenFoundInTheCloud() {
        val (model, config) = reAddUntilTheConfigIsSent()
        until { model.pairingProgress.value == Constant.PairFlow.ConnectDeviceProgress.FIFTY_PERCENT.value }
        assertEquals(model.virtualDevice.value!!.iotToken, config.getString("token"))

        val joined = joinsTheCloud(config)
        model.checkExistedDevice()
        until { model.addedDevice.value != null }
        assertEquals(joined.id, model.addedDevice.value?.id)
    }

    @Test
    fun aGatewayThatRefusesTheConfigShowsTheFailurePage() {
        gateway.answer = "ERROR"
        val (model, _) = reAddUntilTheConfigIsSent()
        until { model.numberPager.value == Constant.PairFlow.AddGateway.CONNECT_GATEWAY_FAIL_SCREEN.index }
        assertEquals(Constant.PairFlow.AddGateway.CONNECT_GATEWAY_FAIL_SCREEN.index, model.numberPager.value)
    }

    @Test
    fun aSetUpGatewayIsGivenANewWifiOnItsOpenSocket() {
        val model = app.open(AddGatewayActivity::class.java, Bundle().apply { putBoolean("KEY_CHANGE_WIFI_GATEWAY", true) }).viewModel
        model.selectedSsid.value = "NewWifi"
        model.setWifiCredentials("NewWifi", "new-pw")

        model.checkGatewayWifi()
        until { model.numberPager.value == 2 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        until { model.connectionStateLive.value == Constant.ConnectionState.Connected }
        // What the waiting page sends once the socket is open.
        model.sendWifiCredentials()
        until { model.resultFlagLive.value != null }
        assertEquals(true, model.resultFlagLive.value)
        assertEquals("NewWifi" to "new-pw", received().let { it.getString("ssid") to it.getString("passwd") })
    }

    @Test
    fun aGatewayOutOfReachIsTriedFiveTimesThenReportedAsAnError() {
        gateway.close()
        val model = app.open(AddGatewayActivity::class.java, Bundle().apply { putBoolean("KEY_CHANGE_WIFI_GATEWAY", true) }).viewModel
        model.checkGatewayWifi()
        until { model.numberPager.value == 2 }
        // Five seconds on the socket is tried, then again a second after each failure.
        until { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)).let { model.connectionStateLive.value != null } }
        assertEquals(Constant.ConnectionState.Error, model.connectionStateLive.value)
    }
}
