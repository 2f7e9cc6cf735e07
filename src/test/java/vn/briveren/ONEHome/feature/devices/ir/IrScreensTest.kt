/*
 * Opens each IR screen in the list below under Robolectric, giving it the extras its callers pass,
 * and gathers every fault into one list of strings. Because of this, one run reports all broken
 * screens rather than stopping at the first. For each screen, started builds the intent, the
 * screen is set up, and the main looper is drained. A screen that throws at either step adds a
 * single line and is not checked further. A screen that survives is checked for finishing, for an
 * empty or detached layout, and for whatever missingInjections reports on it and on its view
 * model. The test passes only when the combined list is empty.
 */
package vn.briveren.ONEHome.feature.devices.ir

import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.di.missingInjections
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.model.CommonRemote
import vn.briveren.ONEHome.data.model.DevicesChildWrapper
import vn.briveren.ONEHome.data.network.model.response.AvailableRemoteResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.ir.aircondition.view.activity.AirConditionRemoteActivity
import vn.briveren.ONEHome.feature.devices.ir.aircondition.view.activity.AirConditionTryRemoteActivity
import vn.briveren.ONEHome.feature.devices.ir.fan.view.activity.FanRemoteControlActivity
import vn.briveren.ONEHome.feature.devices.ir.fan.view.activity.FanTryRemoteActivity
import vn.briveren.ONEHome.feature.devices.ir.television.view.activity.TVRemoteControlActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.AddRemoteDeviceForIrActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.ChooseCommandIRActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.ManualLearningRemoteActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.QuickMatchingActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.BrandePrivateLibActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.ConfigRemoteFromPrivateLibActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.LibraryProviderActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.MatchingRemoteListActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.SelectCommonRemoteActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.SelectSourceRemoteActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.SettingControlSuccessActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.TryRemoteActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.setting.DetailWifiIRActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.setting.SettingIRActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.setting.SettingRemoteIRActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.setting.SettingRemoteManualIRActivity
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.IRTempData

/**
 * Every IR blaster and remote screen of the manifest opens through the app's own Hilt component, with the
 * start extras its callers give, shows its layout and holds every member it and its view model ask to be injected.
 */
@RunWith(RobolectricTestRunner::class)
class IrScreensTest : BackEndTest() {


    /**
     * One blaster device (id 7, IoT name IR-7) serves as the IR hub for every screen; tvRemote
     * below points back to it through deviceId 7 and parentUid IR-7.
     */
    private val blaster = DeviceResponse(id = 7, name = "Blaster", iotDeviceName = "IR-7", homeId = 1)
    /**
     * A TV remote on that blaster, given to the screens that control or set up an existing remote;
     * the settings screens take it under KEY_SEND_IR instead of the blaster.
     */
    private val tvRemote = AvailableRemoteResponse(
        id = 11, remoteName = "TV", deviceId = 7, categoryId = 1, brandId = 2, parentId = "7", userId = 1,
        type = 1, model = "TV-1", protocol = null, parentUid = "IR-7", brandName = "Brand"
    )

    /** The extras under "KEY_BUNDLE" that each screen's callers give it. */
    private fun started(screen: Class<out Activity>): Intent {
        // Each branch only fills this one bundle, which goes under KEY_BUNDLE at the end, so every
        // screen receives its extras the same way.
        val bundle = Bundle()
        when (screen) {
            // The command chooser reads a child-device wrapper instead of a remote response; its
            // model code and device id match the TV remote and the blaster.
            ChooseCommandIRActivity::class.java -> bundle.putParcelable(
                "KEY_SEND_REMOTE_IR_RES", DevicesChildWrapper(modelCode = "TV-1", categoryId = 1, deviceId = "7")
            )
            // The three control screens take the remote and the blaster under separate keys.
            TVRemoteControlActivity::class.java, FanRemoteControlActivity::class.java, AirConditionRemoteActivity::class.java -> {
                bundle.putParcelable("KEY_SEND_REMOTE_IR_RES", tvRemote)
                bundle.putParcelable("KEY_SEND_IR", blaster)
            }
            // The select screen keeps the common remotes it loaded and the mode, and passes the picked one.
            TryRemoteActivity::class.java, FanTryRemoteActivity::class.java, AirConditionTryRemoteActivity::class.java -> {
                // The try screens are given only an index, so the list it indexes must already be
                // in IRTempData before the screen is built; index 0 below picks the one remote
                // parsed here, which has no keys.
                IRTempData.remotesLiveData.value = arrayListOf(
                    Gson().fromJson("""{"id":5,"name":"TV A","brandName":"Brand","type":1,"keys":[]}""", CommonRemote::class.java)
                )
                IRTempData.remoteMode = Constant.IRConstant.TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_MORE_THREE_MODE
                bundle.putInt("KEY_SELECTED_INDEX", 0)
            }
            // Relearning from the remote's settings.
            ManualLearningRemoteActivity::class.java -> {
                bundle.putParcelable("KEY_SEND_DEVICE_RESPONSE", tvRemote)
                bundle.putParcelable("KEY_SEND_IR", blaster)
            }
            SettingRemoteIRActivity::class.java, SettingRemoteManualIRActivity::class.java -> {
                // These two settings screens take the keys the other way round from the control
                // screens: the remote under KEY_SEND_IR and the blaster under
                // KEY_SEND_DEVICE_RESPONSE.
                bundle.putParcelable("KEY_SEND_IR", tvRemote)
                bundle.putParcelable("KEY_SEND_DEVICE_RESPONSE", blaster)
            }
            else -> {
                // Every screen not named above gets the blaster and category 1.
                bundle.putParcelable("KEY_SEND_IR", blaster)
                bundle.putLong("KEY_CATEGORY_ID", 1)
            }
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), screen).putExtra("KEY_BUNDLE", bundle)
        // Only the manual learning screen's intent has flag 2 added; every other intent goes out
        // unchanged.
        return if (screen == ManualLearningRemoteActivity::class.java) intent.addFlags(2) else intent
    }

    /**
     * Twenty-one screens, opened one after another in this order; a screen added here falls into
     * the else branch of started unless it is given its own branch.
     */
    private val screens: List<Class<out Activity>> = listOf(
        AddRemoteDeviceForIrActivity::class.java,
        QuickMatchingActivity::class.java,
        ManualLearningRemoteActivity::class.java,
        ChooseCommandIRActivity::class.java,
        SettingIRActivity::class.java,
        DetailWifiIRActivity::class.java,
        SettingRemoteIRActivity::class.java,
        SettingRemoteManualIRActivity::class.java,
        SelectSourceRemoteActivity::class.java,
        SelectCommonRemoteActivity::class.java,
        MatchingRemoteListActivity::class.java,
        LibraryProviderActivity::class.java,
        BrandePrivateLibActivity::class.java,
        ConfigRemoteFromPrivateLibActivity::class.java,
        TryRemoteActivity::class.java,
        SettingControlSuccessActivity::class.java,
        TVRemoteControlActivity::class.java,
        FanRemoteControlActivity::class.java,
        FanTryRemoteActivity::class.java,
        AirConditionRemoteActivity::class.java,
        AirConditionTryRemoteActivity::class.java,
    )

    @Test
    fun everyIrScreenOpensWithItsLayoutAndInjectedMembers() {
        // flatMap turns each screen into zero or more fault lines, so a failing screen does not
        // stop the screens after it from being checked.
        val faults = screens.flatMap { screen ->
            val activity = try {
                // setup takes the screen through create, start, post-create, resume and visible; a
                // throw anywhere there, injection included, becomes one fault line and skips the
                // later checks for this screen.
                Robolectric.buildActivity(screen, started(screen)).setup().get()
            } catch (e: Throwable) {
                e.printStackTrace()
                return@flatMap listOf("${screen.simpleName}: $e")
            }
            try {
                // Runs the work the screen posted while starting, so failures in delayed work are
                // caught here and labelled "after start".
                ShadowLooper.idleMainLooper()
            } catch (e: Throwable) {
                e.printStackTrace()
                return@flatMap listOf("${screen.simpleName} after start: $e")
            }
            val content = activity.findViewById<ViewGroup>(android.R.id.content)
            // Screens not derived from BaseActivity give a null view model; they skip the
            // view-model injection check, and the binding part of the layout check gives null for
            // them.
            val viewModel = (activity as? BaseActivity<*, *>)?.viewModel
            // The value is discarded; this only touches the property, and a throw here is not
            // caught, so it fails the whole test instead of adding a fault line.
            viewModel?.dataManager
            listOfNotNull(
                "${screen.simpleName} finishing".takeIf { activity.isFinishing },
                "${screen.simpleName} layout not shown".takeIf {
                    // The layout counts as missing when the content frame is empty, or when a
                    // binding root exists and is not attached; a null binding or root yields null
                    // rather than false and so passes.
                    content.childCount == 0 || (activity as? BaseActivity<*, *>)?.binding?.root?.isAttachedToWindow == false
                },
            ) + missingInjections(activity) + viewModel?.let { missingInjections(it) }.orEmpty()
        }
        // Comparing with an empty list makes the failure message print every collected fault.
        assertEquals(emptyList<String>(), faults)
    }
}
