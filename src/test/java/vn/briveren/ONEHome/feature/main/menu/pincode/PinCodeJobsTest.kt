package vn.briveren.ONEHome.feature.main.menu.pincode

import android.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.feature.main.menu.pincode.ui.activity.SecureCameraPINCodeActivity
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.Constant.PINCode.StepEnterPINCode
import vn.briveren.ONEHome.utils.Constant.PINCode.TypePINCode
import vn.briveren.ONEHome.utils.manager.OHActivityManager
import vn.briveren.ONEHome.utils.manager.scheme.OHNavigateManager
import vn.briveren.ONEHome.utils.view.pincode.VerifyPINCodeBottomSheet

/**
 * The app PIN on its settings screen (SecureCameraPINCodeActivity) with its own view model and PIN manager against the
 * back-end stand-in: creating, changing and resetting it on the PIN pad, its type, turning it off, the check before a
 * protected page, and the suggestion to set one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReactiveNetwork::class])
class PinCodeJobsTest : BackEndTest() {


    private lateinit var me: AppSignedIn
    private lateinit var screen: SecureCameraPINCodeActivity
    private lateinit var nav: NavController

    @Before
    fun openPinSettings() {
        me = AppSignedIn(backEnd)
        // As the app follows its screens, for the PIN check to show over the one on top.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(OHActivityManager.getInstance())
        // The PIN's owner, as the app keeps it after log-in: its local copy of the user is looked up by this id.
        (RuntimeEnvironment.getApplication() as OneHomeApplication).dataManager.setUserId(current()["id"].asLong)
        screen = Robolectric.buildActivity(SecureCameraPINCodeActivity::class.java).setup().get()
        // The navigation controller comes from the host fragment in the settings layout, and tests
        // use it both to move between screens and to see where the app has gone.
        nav = (screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_pin_code) as NavHostFragment).navController
    }

    /**
     * The current-user reply carries its user as a JSON string inside data, so that string is
     * parsed a second time.
     */
    private fun current(): JsonObject =
        JsonParser.parseString(me.user.get("api/v2/users/current").asJsonObject["data"].asString).asJsonObject

    /** Whether the server takes [pin] as the user's PIN. */
    private fun accepted(pin: String) = me.user.post("api/users/auth-pin-code", """{"pinCode":"$pin"}""")["status"].asInt == 0

    /** The PIN pad opened from the PIN settings for [type]. */
    private fun pad(type: TypePINCode) = nav.navigate(R.id.action_secureCameraPINCodeFragment_to_secureCameraServiceFragment,
        bundleOf("KEY_BUNDLE_TYPE_PIN" to type)).let {
        // Idling lets the navigation create the pad fragment, which hands its view to the PIN
        // manager, and the !! fails if it has not.
        ShadowLooper.idleMainLooper()
        screen.viewModel.ohPINCodeManager.pinCodeView!!
    }

    private fun createOnThePad(pin: String) {
        val pad = pad(TypePINCode.CREATE_PIN_CODE)
        // Creating takes the same PIN twice, once to enter it and once to confirm it, after which
        // the app returns to the settings screen.
        pad.onPinEntered(pin)
        pad.onPinEntered(pin)
        until { nav.currentDestination?.id == R.id.secureCameraPINCodeFragment }
    }

    @Test
    fun aPinTypedTwiceOnThePadIsCreatedAndTheScreenGoesBack() {
        createOnThePad("123456")

        // After creation the server must take the PIN and report a statusPin of 1.
        assertEquals(listOf(true, 1), listOf(accepted("123456"), current()["statusPin"].asInt))
        assertEquals(R.id.secureCameraPINCodeFragment, nav.currentDestination?.id)
    }

    @Test
    fun thePinIsChangedOnThePadAfterTheCurrentOneIsChecked() {
        createOnThePad("123456")
        val pad = pad(TypePINCode.CHANGE_PIN_CODE)
        pad.onPinEntered("123456")
        // Changing first has the server check the current PIN. Only at step three does the pad
        // take the new PIN, entered and confirmed.
        until { pad.stepEnterPINCode == StepEnterPINCode.STEP_THREE }
        pad.onPinEntered("654321")
        pad.onPinEntered("654321")
        until { nav.currentDestination?.id == R.id.secureCameraPINCodeFragment }

        assertEquals(listOf(false, true), listOf(accepted("123456"), accepted("654321")))
    }

    @Test
    fun aForgottenPinIsResetOnThePadOnceAnOwnedCamerasSerialIsGiven() {
        createOnThePad("123456")
        // The camera's serial ends in the seven characters sent as the serial below.
        me.device(""""name":"Gate cam","typeCode":"camera","serialNumber":"CAM0012345"""")
        nav.navigate(R.id.action_secureCameraPINCodeFragment_to_forgotPINCodeFragment)
        ShadowLooper.idleMainLooper()
        // As the forgot-PIN screen's Continue sends the serial typed.
        screen.viewModel.authenticateSerialNumber("0012345")
        // Once the serial is accepted the app opens the PIN pad, where the new PIN is then entered
        // twice as on creation.
        until { nav.currentDestination?.id == R.id.secureCameraServiceFragment }
        val pad = screen.viewModel.ohPINCodeManager.pinCodeView!!
        pad.onPinEntered("999999")
        pad.onPinEntered("999999")
        until { nav.currentDestination?.id == R.id.secureCameraPINCodeFragment }

        assertEquals(listOf(false, true), listOf(accepted("123456"), accepted("999999")))
    }

    @Test
    fun aProtectedPageOpensOnlyOnceTheRightPinIsTypedOnTheSheet() {
        createOnThePad("123456")
        var opened = false
        // The lambda runs only after the PIN check passes, so opened records whether the protected
        // page was let through.
        OHNavigateManager.instance.verifyPinThen(screen) { opened = true }
        var sheet: VerifyPINCodeBottomSheet? = null
        // The wait ends either when the page opened with no check, or when the sheet is resumed,
        // in which case it is kept in sheet.
        until { opened || (screen.supportFragmentManager.findFragmentByTag("VerifyPINCodeBottomSheet") as VerifyPINCodeBottomSheet?)
            ?.takeIf { it.isResumed }.also { sheet = it } != null }
        assertFalse(opened)
        val sheetPad = sheet!!.viewModel.ohPINCodeManager.pinCodeView!!
        sheetPad.onPinEntered("000000")
        ShadowLooper.idleMainLooper()
        // A wrong PIN must leave the page closed even after the main looper has run what it
        // queued.
        assertFalse(opened)

        sheetPad.onPinEntered("123456")
        until { opened }
        assertEquals(true, opened)
    }

    @Test
    fun theTypePickedForThePinIsSavedAtTheServer() {
        createOnThePad("123456")
        // As the type sheet hands its pick on once the PIN is verified.
        screen.viewModel.handlePINCodeTypeSelection(Constant.PINCodeType.ALWAYS.type, screen)
        // The type reaches the server asynchronously, so the test waits for current to report it.
        until { current()["operationTypePin"].asInt == Constant.PINCodeType.ALWAYS.type }

        assertEquals(Constant.PINCodeType.ALWAYS.type, current()["operationTypePin"].asInt)
    }

    @Test
    fun thePinIsTurnedOffOnlyWithTheCurrentOne() {
        // Here the PIN is created at the server directly, already switched on, without the pad.
        me.user.post("api/users/pin-create", """{"pinCode":"123456","statusPin":1}""")
        screen.viewModel.togglePINCode("000000")
        // Any answer to the wrong PIN sets pinCodeState, so waiting for non-null is enough, and
        // false with statusPin still 1 is expected.
        until { screen.viewModel.pinCodeState.value != null }
        assertEquals(listOf(false, 1), listOf(screen.viewModel.pinCodeState.value, current()["statusPin"].asInt))

        screen.viewModel.togglePINCode("123456")
        // The state is already false from the first attempt, so this waits for true specifically,
        // which must come with statusPin 0.
        until { screen.viewModel.pinCodeState.value == true }
        assertEquals(0, current()["statusPin"].asInt)
    }

    private fun suggest(): Boolean? {
        var shown: Boolean? = null
        // checkAndShowDialogSuggestPin suspends, so it runs in the screen's lifecycle scope, and
        // its answer is kept for the poll below.
        screen.lifecycleScope.launch { shown = screen.viewModel.ohPINCodeManager.checkAndShowDialogSuggestPin(screen, null) }
        until { shown != null }
        return shown
    }

    @Test
    fun aUserWithoutAPinIsOfferedOneAndSettingUpOpensThePinPad() {
        // A user who has no PIN yet gets true, with the suggestion dialog shown.
        assertEquals(true, suggest())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling runs the navigation that the positive button started.
        ShadowLooper.idleMainLooper()

        assertEquals(R.id.secureCameraServiceFragment, nav.currentDestination?.id)
    }
}
