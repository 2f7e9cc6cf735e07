package vn.briveren.ONEHome.feature.devices.add

import android.Manifest
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHWaitConnectCameraDeviceFragment
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairIrViewModel
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork
import vn.briveren.ONEHome.utils.Constant.TuyaConstant.AddTuyaDeviceFlowScreen

/**
 * The add flow's Bluetooth page (the one page that pairs over BLE; it scans for the IR blaster's pair model alone): with
 * the permissions held it scans as it opens, takes the one device found and moves to the waiting page, which connects to it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReactiveNetwork::class])
class BlePairingPageTest : BackEndTest() {

    private val application = RuntimeEnvironment.getApplication()
    private val app = AppSignedIn(backEnd)

    @After
    fun closeScreens() = app.closeScreens()

    @Test
    fun theOneDeviceFoundIsTakenAndTheWaitingPageConnectsToIt() {
        val bluetooth = application.getSystemService(BluetoothManager::class.java).adapter
        shadowOf(bluetooth).setEnabled(true)
        shadowOf(application).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val screen = app.openAddFlow(
            """{"id":11,"name":"IR blaster","code":"IR","childDevice":false,"deviceModelPairModeDTOS":[{"pairMode":{"code":"ble","name":"BLE"}}]}"""
        )
        val flow = screen.viewModel
        until { flow.pairViewModel != null }
        val pairing = flow.pairViewModel as OHPairIrViewModel
        pairing.beginPairing()
        until { pairing.getVirtualDevice() != null }
        flow.saveWifiCredentials("HomeWifi", "wifi-pw")

        // The blaster advertises; the Wi-Fi page's confirm in BLE mode opens the page, which scans.
        val blaster = bluetooth.getRemoteDevice("A4:C1:38:00:00:02").also { shadowOf(it).setName("OH-IR") }
        shadowOf(bluetooth.bluetoothLeScanner).addScanResult(ScanResult(blaster, null, -50, 0L))
        flow.currentStep = 0
        flow.setNumberPager(AddTuyaDeviceFlowScreen.CONNECT_BLE_DEVICE_SCREEN.index)
        until { screen.page() is OHWaitConnectCameraDeviceFragment }
        assertEquals(true, screen.page() is OHWaitConnectCameraDeviceFragment)
        assertEquals(blaster, pairing.getBluetoothDevice())
        until { shadowOf(blaster).bluetoothGatts.isNotEmpty() }
        assertEquals(1, shadowOf(blaster).bluetoothGatts.size)
    }
}
