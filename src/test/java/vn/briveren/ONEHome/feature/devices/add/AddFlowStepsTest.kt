package vn.briveren.ONEHome.feature.devices.add

import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHConnectDeviceFailFragment
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHConnectWifiDeviceFragment
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment.OHResetDeviceFragment
import vn.briveren.ONEHome.feature.devices.tap
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.utils.Constant.TuyaConstant.AddTuyaDeviceFlowScreen

/**
 * The add flow's own pages as its pager shows them: the reset page lists the chosen mode's reset steps and its
 * confirm moves on to the Wi-Fi page; a mode picked from the toolbar's list brings its own steps; the failure page's
 * retry clears the loading and goes back to the reset page.
 * (Both buttons are debounced on a real-time thread: `until` waits for them.)
 */
@RunWith(RobolectricTestRunner::class)
class AddFlowStepsTest : BackEndTest() {

    private val app = AppSignedIn(backEnd)

    @After
    fun closeScreens() = app.closeScreens()

    private fun openCameraFlow(modes: String = """{"pairMode":{"code":"qr","name":"QR"},"resetDesc":"Hold reset for 5 s\nPlug it in\nWait for the blue light"}""") =
        app.openAddFlow("""{"id":8,"name":"Camera","code":"CAM1","childDevice":false,"faqTitle":"Not blinking?","deviceModelPairModeDTOS":[$modes]}""")

    @Test
    fun theResetPageListsTheModesStepsAndItsConfirmOpensTheWifiPage() {
        val screen = openCameraFlow()
        until { (screen.page() as? OHResetDeviceFragment)?.binding?.rvResetCameraInstruction?.adapter?.itemCount == 2 }
        val reset = screen.page() as OHResetDeviceFragment
        assertEquals(2, reset.binding.rvResetCameraInstruction.adapter?.itemCount)
        assertEquals("Hold reset for 5 s" to "Not blinking?", reset.binding.tvSkipInstruction.text.toString() to reset.binding.tvResetBtnNotFound.text.toString())

        tap(reset.binding.btnLightReady)
        until { screen.page() is OHConnectWifiDeviceFragment }
        assertEquals(AddTuyaDeviceFlowScreen.CONNECT_WIFI_SCREEN.index, screen.viewModel.numberPager.value)
        assertEquals(true, screen.page() is OHConnectWifiDeviceFragment)
    }

    @Test
    fun theFailurePagesRetryClearsTheLoadingAndGoesBackToTheResetPage() {
        // A Zigbee child, whose pairing runs through the back end alone. (A camera's pairing, started by the same
        // loading flag, listens for the camera on a LAN multicast socket that nothing here can close: its blocked
        // read keeps an RxJava io worker, and a later class's request queued on that worker never ran.)
        val screen = app.openAddFlow("""{"id":5,"name":"Zigbee plug","code":"OHSPZ1CU01","childDevice":true,
            "deviceModelPairModeDTOS":[{"pairMode":{"code":"zigbee","name":"Zigbee"},"resetDesc":"Hold 5 s\nRelease"}]}""")
        val flow = screen.viewModel
        until { flow.pairViewModel != null }
        // The pairing starts and the device never joins.
        flow.pairViewModel!!.getLoading().value = true
        ShadowLooper.idleMainLooper()
        flow.setNumberPager(AddTuyaDeviceFlowScreen.CONNECT_DEVICE_FAILED_SCREEN.index)
        until { screen.page() is OHConnectDeviceFailFragment }

        tap((screen.page() as OHConnectDeviceFailFragment).binding.btnTryAgain)
        until { screen.page() is OHResetDeviceFragment }
        assertEquals(true, screen.page() is OHResetDeviceFragment)
        assertEquals(AddTuyaDeviceFlowScreen.RESET_TUYA_DEVICE_SCREEN.index, flow.numberPager.value)
        assertEquals(false, flow.pairViewModel!!.getLoading().value)
    }

    @Test
    fun aModeChosenFromTheToolbarsListShowsItsOwnResetStepsAndPairsInThatMode() {
        val screen = openCameraFlow(
            """{"pairMode":{"code":"qr","name":"QR"},"resetDesc":"Hold reset for 5 s\nPlug it in"},
               {"pairMode":{"code":"ap","name":"Hotspot"},"resetDesc":"Hold reset for 10 s\nWait for the hotspot\nJoin it\nCome back"}"""
        )
        until { (screen.page() as? OHResetDeviceFragment)?.binding?.rvResetCameraInstruction?.adapter?.itemCount == 1 }
        val modeLabel = screen.binding.toolBar.binding.tuyaPairModeLayout
        assertEquals(View.VISIBLE, modeLabel.visibility)

        // The toolbar's mode opens the list of the model's modes; the second is picked.
        tap(modeLabel)
        assertEquals(listOf("QR", "Hotspot"), screen.selectPairModeAdapter.itemList.map { it.pairMode?.name })
        screen.selectPairModeAdapter.onClick(1)
        val reset = screen.page() as OHResetDeviceFragment
        until { reset.binding.rvResetCameraInstruction.adapter?.itemCount == 3 }
        assertEquals("Hold reset for 10 s", reset.binding.tvSkipInstruction.text.toString())
        assertEquals("ap", screen.viewModel.pairViewModel!!.getConnectMode())
    }
}
