package vn.briveren.ONEHome.feature.devices.camera

import android.os.Bundle
import onehome.standin.BackEndStandIn
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.camera.detail.view.DetailCameraActivity
import vn.briveren.ONEHome.feature.devices.camera.settings.view.CameraSettingsActivity
import vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment.RecordModeCameraFragment
import vn.briveren.ONEHome.feature.devices.tap
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.utils.Constant

/**
 * The older (KHJ) camera's record mode, opened from its settings screen and switched by a tap: the camera takes the
 * mode and the back end keeps it. The screens are destroyed after the test.
 */
@RunWith(RobolectricTestRunner::class)
class OldCameraRecordModeTest {
    companion object {
        private lateinit var backEnd: BackEndStandIn

        @JvmStatic
        @BeforeClass
        fun startBackEnd() {
            System.setProperty("robolectric.createActivityContexts", "true")
            backEnd = BackEndStandIn().start().pointAppHere()
        }

        @JvmStatic
        @AfterClass
        fun stopBackEnd() {
            backEnd.close()
            System.clearProperty(BackEndStandIn.BASE_URL_PROPERTY)
            System.clearProperty(BackEndStandIn.SMARTHOME_BASE_URL_PROPERTY)
        }
    }

    private lateinit var app: AppSignedIn

    @Before
    fun signIn() {
        app = AppSignedIn(backEnd)
    }

    @After
    fun closeScreens() = app.closeScreens()

    @Test
    fun recordingSwitchedOffAndBackOnByATapReachesTheCameraAndIsSaved() {
        val device = app.device(""""name":"Gate","typeCode":"camera","modelCode":"176","uid":"KHJREC-${app.homeId}",
            "configs":{"storage":"off","record_mode":"1","watermark_mode":"off"}""")
        fun recordMode() = app.user.get("api/devices/${device.id}").asJsonObject["configs"].asJsonObject["record_mode"].asString
        val bundle = Bundle().apply { putParcelable("KEY_SEND_CAMERA", device) }
        app.open(DetailCameraActivity::class.java, bundle)
        val settings = app.open(CameraSettingsActivity::class.java, bundle)
        until { settings.viewModel.getCurrentCameraState() == Constant.CameraState.CameraOnline }

        tap(settings.binding.modeRecordCamera)
        fun page() = settings.supportFragmentManager.fragments.filterIsInstance<RecordModeCameraFragment>().firstOrNull()
        until { ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS); page()?.bindingAvailable == true }
        val page = page()!!
        until { page.binding.rbRecordContinue.isChecked }

        tap(page.binding.rbRecordOff)
        until { recordMode() == "0" }
        assertEquals("0", recordMode())

        tap(page.binding.rbRecordContinue)
        until { recordMode() == "1" }
        assertEquals("1", recordMode())
    }
}
