/*
 * Opens LoginActivity with Robolectric as a BackEndTest and checks the screen and its view model.
 * It covers the login button's enabling, the forgot-password link under a tap and under a drag,
 * and switching language from the popup. It also checks the view model's empty-field checks, how
 * it counts the tries left from an ErrorResponse, and the dialog a refused log-in shows.
 */
package vn.briveren.ONEHome.feature.auth

import android.app.AlertDialog
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.home.sdk.ThingHomeSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.ErrorResponse
import vn.briveren.ONEHome.feature.auth.ui.ForgetPassActivity
import vn.briveren.ONEHome.feature.auth.ui.LoginActivity
import vn.briveren.ONEHome.feature.devices.tap
import vn.briveren.ONEHome.feature.devices.until

/** The log-in screen as the start chain opens it, the rules its view model applies, and a refused log-in. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest : BackEndTest() {
    // The app's start-up work (initStuff, on the process lifecycle's ON_CREATE, which this host doesn't start) starts
    // the cloud SDK, whose app context gives the colours of the screen's texts.
    @Before
    fun startCloudSdk() = ThingHomeSdk.init(RuntimeEnvironment.getApplication())

    /**
     * The screen is opened with no intent extras and taken through create, start and resume.
     */
    private fun open() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    @Test
    fun opensWithItsLayoutAndLoginStaysOffUntilBothFieldsAreFilled() {
        val activity = open()
        val login = activity.findViewById<View>(R.id.btn_login)
        assertNotNull(login)
        activity.binding.customEdtUsername.text = "0912345678"
        assertFalse(login.isEnabled)
        // A password of only spaces counts as empty and keeps the button off. Only a real password
        // turns it on.
        activity.binding.customEdtPassword.text = "   "
        assertFalse(login.isEnabled)
        activity.binding.customEdtPassword.text = "Secret@123"
        assertTrue(login.isEnabled)
    }

    @Test
    fun forgotPasswordOpensItsScreen() {
        val activity = open()
        activity.findViewById<View>(R.id.tv_forgot_password).performClick()
        assertEquals(ForgetPassActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun aFingerDraggedAcrossForgotPasswordAndLiftedOpensNothing() {
        val activity = open()
        val link = activity.findViewById<View>(R.id.tv_forgot_password)
        val at = SystemClock.uptimeMillis()
        // The finger goes down at x=1, moves to x=200 and lifts there, so the link sees a press
        // that slides away before release.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 1f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_UP to 200f)) {
            link.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, action, x, 1f, 0))
        }
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun theOtherLanguagePickedFromThePopupIsSavedAndLoginReopensInIt() {
        val app = RuntimeEnvironment.getApplication() as OneHomeApplication
        // The saved language is set to vi first, and picking the popup's first entry is expected
        // to save en.
        app.dataManager.setLanguage("vi")
        val activity = open()
        activity.binding.rlLanguageSelection.performClick()
        ShadowLooper.idleMainLooper()
        val offered = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rv_language)
        offered.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_language).performClick()

        assertEquals("en", app.dataManager.getLanguage())
        // Changing the language finishes the screen and starts LoginActivity again.
        assertTrue(activity.isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun emptyFieldsAreReportedBeforeAnyRequest() {
        val viewModel = open().viewModel
        // Neither call reaches the network. An empty account gives error_custom_edt_account_null
        // and an empty password gives error_custom_edt_password_null, each as the first element of
        // errorMessage.
        viewModel.login("", "x")
        assertEquals(R.string.error_custom_edt_account_null, viewModel.errorMessage.value?.first)
        viewModel.login("0912345678", "")
        assertEquals(R.string.error_custom_edt_password_null, viewModel.errorMessage.value?.first)
    }

    @Test
    fun invalidAccountShowsTheAttemptsLeftOutOfFive() {
        val viewModel = open().viewModel
        // With attempt 2 out of five, 3 tries remain. A second error with the key in another case
        // and no attempt count leaves the count at 3 and still sets errorState.
        viewModel.onError(ErrorResponse(errorKey = "ERROR.ACCOUNTINVALID", attempt = 2))
        assertEquals(3, viewModel.remainingAttemptsLiveData.value)
        viewModel.onError(ErrorResponse(errorKey = "error.accountInvalid"))
        assertEquals(3, viewModel.remainingAttemptsLiveData.value)
        assertNotNull(viewModel.errorState.value)
    }

    @Test
    fun aLogInTheServerRefusesShowsTheTriesLeftOutOfFive() {
        val activity = open()
        activity.binding.customEdtUsername.text = "0912345678"
        activity.binding.customEdtPassword.text = "Secret@123"
        tap(activity.binding.btnLogin)
        // The tap sends the log-in to the back-end, and the wait ends when an AlertDialog is
        // showing.
        until { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }

        // Without the native key the screen's credentials reach the server empty: it refuses the first of five tries.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The expected message is account_invalid_dialog_description filled with 4 and the word
        // attempts.
        assertEquals(activity.getString(R.string.account_invalid_dialog_description, 4, "attempts"),
            shadowOf(dialog).message.toString())
        dialog.dismiss()
    }
}
