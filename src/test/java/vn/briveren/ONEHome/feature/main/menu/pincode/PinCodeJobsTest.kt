package vn.briveren.ONEHome.feature.main.menu.pincode

import android.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.launch
import onehome.standin.BackEndStandIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.feature.main.menu.pincode.ui.activity.SecureCameraPINCodeActivity
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork
import vn.briveren.ONEHome.utils.Constant

/**
 * The app PIN on its settings screen (SecureCameraPINCodeActivity) with its own view model and PIN manager against the
 * back-end stand-in: creating it on the PIN pad, turning it off, and the suggestion to set one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReactiveNetwork::class])
class PinCodeJobsTest {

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

    private lateinit var me: AppSignedIn
    private lateinit var screen: SecureCameraPINCodeActivity
    private lateinit var nav: NavController

    @Before
    fun openPinSettings() {
        me = AppSignedIn(backEnd)
        screen = Robolectric.buildActivity(SecureCameraPINCodeActivity::class.java).setup().get()
        nav = (screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_pin_code) as NavHostFragment).navController
    }

    private fun current(): JsonObject =
        JsonParser.parseString(me.user.get("api/v2/users/current").asJsonObject["data"].asString).asJsonObject

    @Test
    fun aPinTypedTwiceOnThePadIsCreatedAndTheScreenGoesBack() {
        nav.navigate(R.id.action_secureCameraPINCodeFragment_to_secureCameraServiceFragment,
            bundleOf("KEY_BUNDLE_TYPE_PIN" to Constant.PINCode.TypePINCode.CREATE_PIN_CODE))
        ShadowLooper.idleMainLooper()
        val pad = screen.viewModel.ohPINCodeManager.pinCodeView!!
        pad.onPinEntered("123456")
        pad.onPinEntered("123456")
        until { nav.currentDestination?.id == R.id.secureCameraPINCodeFragment }

        assertEquals(listOf("123456", 1), listOf(current()["pinCode"].asString, current()["statusPin"].asInt))
        assertEquals(R.id.secureCameraPINCodeFragment, nav.currentDestination?.id)
    }

    @Test
    fun thePinIsTurnedOffOnlyWithTheCurrentOne() {
        me.user.post("api/users/pin-create", """{"pinCode":"123456","statusPin":1}""")
        screen.viewModel.togglePINCode("000000")
        until { screen.viewModel.pinCodeState.value != null }
        assertEquals(listOf(false, 1), listOf(screen.viewModel.pinCodeState.value, current()["statusPin"].asInt))

        screen.viewModel.togglePINCode("123456")
        until { screen.viewModel.pinCodeState.value == true }
        assertEquals(0, current()["statusPin"].asInt)
    }

    private fun suggest(): Boolean? {
        var shown: Boolean? = null
        screen.lifecycleScope.launch { shown = screen.viewModel.ohPINCodeManager.checkAndShowDialogSuggestPin(screen, null) }
        until { shown != null }
        return shown
    }

    @Test
    fun aUserWithoutAPinIsOfferedOneAndSettingUpOpensThePinPad() {
        assertEquals(true, suggest())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(R.id.secureCameraServiceFragment, nav.currentDestination?.id)
    }
}
