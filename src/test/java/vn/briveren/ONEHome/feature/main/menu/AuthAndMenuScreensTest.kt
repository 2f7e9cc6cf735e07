/*
 * Opens each log-in and menu screen in turn through Robolectric and collects every problem found
 * instead of stopping at the first one. Each screen is paired with a function that puts the extras
 * its caller sends onto the launch intent. For each pair, problems builds the activity, runs it to
 * the resumed state, and reports whether it finished or shows no attached layout. It also reports
 * any member the activity or its view model left uninjected, or the root cause of any throw. The
 * single test then asserts that the combined list is empty.
 */
package vn.briveren.ONEHome.feature.main.menu

import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.di.missingInjections
import android.app.Activity
import android.content.Intent
import com.calverex.smart.home.sdk.ThingHomeSdk
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.feature.auth.ui.ConfigureAccountActivity
import vn.briveren.ONEHome.feature.auth.ui.ForgetPassActivity
import vn.briveren.ONEHome.feature.auth.ui.GuidelineActivity
import vn.briveren.ONEHome.feature.auth.ui.LoginActivity
import vn.briveren.ONEHome.feature.auth.ui.RegisterActivity
import vn.briveren.ONEHome.feature.auth.ui.SendOTPActivity
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.DataPackageActivity
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.DataPackageGcsActivity
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.MyDataPackageInfoActivity
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.OrderSurveyActivity
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.UnRegisterDataPackageGcsInfoActivity
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.AddMemberFamilyShareActivity
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.FamilyShareMemberActivity
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.ListDevicesFamilyShareActivity
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.ListSceneFamilyShareActivity
import vn.briveren.ONEHome.feature.main.menu.pincode.ui.activity.SecureCameraPINCodeActivity
import vn.briveren.ONEHome.feature.main.menu.playbackcloud.ui.PlaybackCloudManagerActivity
import vn.briveren.ONEHome.feature.main.menu.privatelibrary.ui.LibraryRemoteActivity
import vn.briveren.ONEHome.feature.main.menu.setting.ui.SettingAppActivity
import vn.briveren.ONEHome.feature.main.menu.setting.ui.aboutapp.AboutAppActivity
import vn.briveren.ONEHome.feature.main.menu.setting.ui.helpfeedback.HelpAndFeedbackActivity
import vn.briveren.ONEHome.feature.main.menu.setting.ui.helpfeedback.updatefwsupport.UpdateFwSupportActivity
import vn.briveren.ONEHome.feature.main.menu.setting.ui.language.LanguageAppActivity
import vn.briveren.ONEHome.feature.main.menu.setting.ui.smartotp.SmartOtpActivity
import vn.briveren.ONEHome.feature.main.menu.userinfo.ui.ActiveAccountActivity
import vn.briveren.ONEHome.feature.main.menu.userinfo.ui.UserInfoActivity

/**
 * Every screen of the log-in and menu parts opens through the app's own Hilt component, with the extras its callers
 * give: it stays open, shows its layout, and it and its view model hold every member they ask to be injected.
 */
@RunWith(RobolectricTestRunner::class)
class AuthAndMenuScreensTest : BackEndTest() {


    /**
     * Pairs a screen with an extras function that adds nothing, for screens that open without
     * extras.
     */
    private fun plain(type: Class<out Activity>) = type to { _: Intent -> }

    // SendOTPActivity as openSendOtp starts it, ConfigureAccountActivity as SendOTPActivity does after the code check.
    private val screens: List<Pair<Class<out Activity>, (Intent) -> Unit>> = listOf(
        plain(LoginActivity::class.java),
        plain(RegisterActivity::class.java),
        plain(ForgetPassActivity::class.java),
        plain(GuidelineActivity::class.java),
        SendOTPActivity::class.java to { it: Intent ->
            it.putExtra("KEY_USER_NAME", "0912345678").putExtra("KEY_CURRENT_OTP_CHANNEL", "SMS").putExtra("KEY_OTP_PERIOD", 60)
            // The lambda's last expression would otherwise be the Intent returned by putExtra. The
            // explicit Unit makes it an (Intent) -> Unit, the type the list is declared to hold.
            Unit
        },
        ConfigureAccountActivity::class.java to { it: Intent ->
            it.putExtra("KEY_USER_NAME", "0912345678").putExtra("KEY_TOKEN", 123456).putExtra("KEY_REQUEST", "Register")
            Unit
        },
        plain(SettingAppActivity::class.java),
        plain(AboutAppActivity::class.java),
        plain(HelpAndFeedbackActivity::class.java),
        plain(UpdateFwSupportActivity::class.java),
        plain(LanguageAppActivity::class.java),
        plain(SmartOtpActivity::class.java),
        plain(UserInfoActivity::class.java),
        plain(ActiveAccountActivity::class.java),
        plain(SecureCameraPINCodeActivity::class.java),
        plain(FamilyShareMemberActivity::class.java),
        plain(AddMemberFamilyShareActivity::class.java),
        plain(ListDevicesFamilyShareActivity::class.java),
        plain(ListSceneFamilyShareActivity::class.java),
        plain(DataPackageActivity::class.java),
        plain(DataPackageGcsActivity::class.java),
        plain(MyDataPackageInfoActivity::class.java),
        plain(UnRegisterDataPackageGcsInfoActivity::class.java),
        plain(OrderSurveyActivity::class.java),
        plain(PlaybackCloudManagerActivity::class.java),
        plain(LibraryRemoteActivity::class.java),
    )

    // The app's start-up work (initStuff, run on the process lifecycle's ON_CREATE, which this host doesn't start:
    // see README) starts the cloud SDK, whose app context gives the colours of the screens' texts.
    @Before
    fun startCloudSdk() = ThingHomeSdk.init(RuntimeEnvironment.getApplication())

    /**
     * Returns the problems of one screen as readable lines; an empty list means the screen passed.
     * The controller is always torn down in the finally block, so one screen's activity does not
     * stay alive while the next is checked.
     */
    private fun problems(screen: Class<out Activity>, extras: (Intent) -> Unit): List<String> {
        // The intent names the screen, and the extras function fills it in before the activity is
        // built.
        val controller = Robolectric.buildActivity(screen, Intent(RuntimeEnvironment.getApplication(), screen).also(extras))
        try {
            // setup runs the activity up to resumed. The cast to BaseActivity needs every listed
            // screen to extend it, and a failed cast is reported through the catch like any other
            // failure.
            val activity = controller.setup().get() as BaseActivity<*, *>
            val viewModel = activity.viewModel
            // The data manager is read here only so that any failure in reaching it is thrown
            // inside the try and reported as this screen's problem.
            viewModel.dataManager
            // takeIf keeps each message only when its condition holds, and listOfNotNull drops the
            // rest. A screen that stays open with an attached layout adds no line here.
            return listOfNotNull(
                "${screen.simpleName} finished".takeIf { activity.isFinishing },
                "${screen.simpleName} shows no layout".takeIf { !activity.binding.root.isAttachedToWindow },
            ) + missingInjections(activity) + missingInjections(viewModel)
        } catch (e: Throwable) {
            // generateSequence follows the cause chain, and last gives the innermost cause, so a
            // failure wrapped by the framework is reported by its root.
            return listOf("${screen.simpleName} fails: ${generateSequence(e) { it.cause }.last()}")
        } finally {
            // Teardown failures are swallowed by runCatching, so they neither hide the problems
            // already returned nor stop the loop over the remaining screens.
            runCatching { controller.pause().stop().destroy() }
        }
    }

    @Test
    fun everyScreenOpensWithItsLayoutAndInjectedMembers() {
        // flatMap checks every screen and joins their problems, so a failure names all failing
        // screens at once; comparing with an empty list makes the assertion message show them.
        assertEquals(emptyList<String>(), screens.flatMap { (screen, extras) -> problems(screen, extras) })
    }
}
