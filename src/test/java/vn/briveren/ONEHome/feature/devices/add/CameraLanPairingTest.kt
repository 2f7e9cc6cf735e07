package vn.briveren.ONEHome.feature.devices.add

import android.os.Looper
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHConfigureDeviceFragment
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHGenerateQrCodeFragment
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHWaitConnectCameraDeviceFragment
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairVNPTCameraViewModel
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork
import vn.briveren.ONEHome.utils.Constant.TuyaConstant.AddTuyaDeviceFlowScreen

/**
 * A P2P-V camera paired by QR code as the add flow runs it: the QR page's confirm opens the waiting page and listens on
 * the LAN for the camera; the camera, once on the home Wi-Fi, announces its uid, model and the account from the code;
 * the app registers it in the current home (validate) and the flow moves on to naming it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReactiveNetwork::class])
class CameraLanPairingTest : BackEndTest() {

    private val application = RuntimeEnvironment.getApplication() as OneHomeApplication
    private val app = AppSignedIn(backEnd)

    @After
    fun closeScreens() = app.closeScreens()

    @Test
    fun aCameraAnnouncingItselfOnTheLanWithTheAccountIsRegisteredInTheHomeAndNamedNext() {
        val screen = app.openAddFlow(
            """{"id":8,"name":"Camera","code":"CAM1","childDevice":false,"deviceModelPairModeDTOS":[{"pairMode":{"code":"qr","name":"QR"}}]}"""
        )
        val flow = screen.viewModel
        until { flow.pairViewModel != null }
        val pairing = flow.pairViewModel as OHPairVNPTCameraViewModel
        val lan = application.irBlasterManager.rxSocketConnect
        try {
            // The Wi-Fi page's confirm in QR mode; the QR page shows its confirm after 5 s.
            pairing.connectWifi("HomeWifi", "wifi-pw")
            flow.setNumberPager(AddTuyaDeviceFlowScreen.GENERATE_QR_CODE_SCREEN.index)
            until { screen.page() is OHGenerateQrCodeFragment }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            (screen.page() as OHGenerateQrCodeFragment).binding.btnConfirm.performClick()
            until { screen.page() is OHWaitConnectCameraDeviceFragment }
            assertEquals(true, screen.page() is OHWaitConnectCameraDeviceFragment)

            // The camera's announcement reaches the app's listener (port 6008) on this machine's loopback, as its
            // multicast does on a LAN; it is sent until the listener has it.
            val announcement = """{"uid":"VNTTA-000123-ABCDE","type":"178","account":"${application.dataManager.getUserId()}","capability":1}"""
                .toByteArray()
            DatagramSocket().use { camera ->
                until {
                    camera.send(DatagramPacket(announcement, announcement.size, InetAddress.getLoopbackAddress(), 6008))
                    pairing.getMulticastBean() != null
                }
            }
            until { pairing.getDeviceResponse() != null }
            val saved = app.user.get("api/devices/search?query=uid=='VNTTA-000123-ABCDE'").asJsonArray.single().asJsonObject
            assertEquals(listOf("178", app.homeId, "2"), listOf(saved["modelCode"].asString, saved["homeId"].asLong,
                saved["configs"].asJsonObject["record_mode"].asString))
            assertEquals(saved["id"].asLong, pairing.getDeviceResponse()?.id)
            // The announcement carried this account: the listener is closed.
            until { lan.multiCastSocket?.isClosed == true }
            assertEquals(true, lan.multiCastSocket?.isClosed)

            // The waiting page counts up to 100 % and then opens the naming page.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            until { screen.page() is OHConfigureDeviceFragment }
            assertEquals(AddTuyaDeviceFlowScreen.CONFIG_TUYA_DEVICE_SCREEN.index, flow.numberPager.value)
        } finally {
            pairing.removeRxUdp()
            until { lan.multiCastSocket?.isClosed != false }
        }
    }
}
