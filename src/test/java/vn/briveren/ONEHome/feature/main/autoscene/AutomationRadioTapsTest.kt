/*
 * Drives the add-automation and add-scene screens under Robolectric, either by adding a settings
 * fragment straight to the screen or by tapping through the output and input lists, then reads
 * what the screen's view model, adapter or back end kept. Before each test a fresh AppSignedIn is
 * made over the inherited backEnd; it opens every screen and closes them after the test.
 * outputSaved and the two light helpers share one sequence: open, set up, change, confirm, read
 * back. Most waits use until, so view-model updates and fragment transactions settle before a
 * value is read or asserted.
 */
package vn.briveren.ONEHome.feature.main.autoscene

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.data.model.DevicesChildWrapper
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.dragToAThird
import vn.briveren.ONEHome.feature.devices.ir.view.activity.ChooseCommandIRActivity
import vn.briveren.ONEHome.feature.devices.pickTime
import vn.briveren.ONEHome.feature.devices.tap
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.ChooseDevicesInputManagerFragment
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.ChooseDevicesOutputManagerFragment
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.OutputDeviceAutoManagerFragment
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.SettingOutputDeviceAutoManager
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.SetupChildAutoFragment
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.TimeConditionAutoManagerFragment
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.ui.AddAutoActivity
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment.SettingOutputDevicesFragment
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.ui.AddSceneActivity
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork

/**
 * The automation screens whose choices are radio buttons, picked by a tap as the user picks them on the add-automation
 * screen: an output device's action and delay, an input sensor's state, a new automation's time period, a plug set off
 * in the settings that the output list opens, or a TV remote's key picked there, which the list's Done shows on the
 * screen and the saved automation holds; a scene output's delay. An output device deleted from its settings, which
 * leaves the screen's outputs. A light output's colour temperature, kept or dragged
 * on its warm bar, for an automation and a scene; a scene's light output without lighting values confirmed with the
 * screen's defaults. The screens are destroyed after each test.
 */
@RunWith(RobolectricTestRunner::class)
class AutomationRadioTapsTest : BackEndTest() {

    /**
     * Set in signIn before each test and used by open and closeScreens, so it must exist before
     * any screen is opened.
     */
    private lateinit var app: AppSignedIn

    @Before
    fun signIn() {
        // A new sign-in for each test, so screens and rules from one test do not reach the next
        // through this helper.
        app = AppSignedIn(backEnd)
    }

    /**
     * The explicit intent carries no extras, so each screen starts as a plain new add screen and
     * not as an edit of an existing rule.
     */
    private fun <A : Activity> open(screen: Class<A>) = app.open(screen, Intent(RuntimeEnvironment.getApplication(), screen))

    /**
     * Runs even when a test fails, so a failed test still has its screens destroyed.
     */
    @After
    fun closeScreens() = app.closeScreens()

    @Test
    fun anOutputDeviceTurnedOffAfterTenMinutesByTapsIsKeptForTheAutomation() {
        val screen = open(AddAutoActivity::class.java)
        // A plug chosen from the output list, on and without delay, opened as the list opens it.
        val plug = DevicesChildWrapper(deviceName = "Kettle", typeCode = "SP", modelCode = "SP", value = "On", delayType = 0, timeOnType = 0)
        val settings = SettingOutputDeviceAutoManager.newInstance(settingDetail = false, devicesChild = plug)
        screen.addFragment(settings, false)
        // Tapping before the binding exists would reach no views; the checked On radio shows that
        // the plug's "On" value has been bound.
        until { settings.bindingAvailable && settings.binding.radioButtonActionOn.isChecked }

        tap(settings.binding.radioButtonActionOff)
        tap(settings.binding.radioButtonTimeDelay10Minutes)
        // The click is performed directly, without the tap helper, and the result is read only
        // once the view model marks the device selected.
        settings.binding.btnConfirm!!.performClick()
        until { screen.viewModel.selectedDevice.value?.selected == true }

        val kept = screen.viewModel.selectedDevice.value!!
        assertEquals("Off", kept.value)
        // The ten-minute choice is kept as delay type 2, and the delay is kept in milliseconds as
        // a string: 10 × 60 × 1000 = 600000.
        assertEquals(2, kept.delayType)
        assertEquals("600000", kept.timeDelay)
    }

    @Test
    fun anOutputDeviceDeletedFromItsSettingsLeavesTheAutomationsOutputs() {
        val screen = open(AddAutoActivity::class.java)
        val kettle = DevicesChildWrapper(deviceName = "Kettle", typeCode = "SP", modelCode = "SP", value = "On", delayType = 0, timeOnType = 0)
        val heater = DevicesChildWrapper(deviceName = "Heater", typeCode = "SP", modelCode = "SP", value = "Off", delayType = 0, timeOnType = 0)
        // Both plugs go into the view model directly, so the screen's adapter shows them without
        // going through the output list.
        screen.viewModel.addOutputDeviceWrapper(arrayListOf(kettle, heater))
        // Reads the adapter again on each call, so the waits below see the list after the delete.
        val shown = { screen.deviceOutputAutomationAdapter.copyItemList().map { it.deviceName } }
        until { shown().size == 2 }
        // The kettle's row opens its settings for editing; Delete is confirmed there.
        val rows = screen.binding.rvDeviceControl
        // A RecyclerView that was never measured and laid out has no view holders, so
        // findViewHolderForAdapterPosition would return null.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        tap(rows.findViewHolderForAdapterPosition(shown().indexOf("Kettle"))!!.itemView)
        // Looks in the fragment manager again on each call; once the deletion removes the settings
        // it returns null, and the wait below depends on that.
        fun settings() = screen.supportFragmentManager.fragments.filterIsInstance<SettingOutputDeviceAutoManager>().lastOrNull()
        until { settings()?.bindingAvailable == true }
        tap(settings()!!.binding.btnDelete!!)
        // Delete asks first in an AlertDialog; its positive button confirms the deletion.
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The settings closing and the list updating can settle at different times, so the wait
        // covers both.
        until { settings() == null && shown() == listOf("Heater") }

        assertEquals(null to listOf("Heater"), settings() to shown())
        // The view model's device list loses the kettle as well, not only the adapter.
        assertEquals(listOf("Heater"), screen.viewModel.devices.value!!.map { it.deviceName })
    }

    @Test
    fun aNewAutomationsTimePeriodOnTwoDaysIsKeptAndAnOvernightOneIsRefused() {
        val screen = open(AddAutoActivity::class.java)
        // Add input opens the input chooser; its time card then opens the time condition fragment,
        // which is read right after the tap without a wait.
        tap(screen.binding.clAddInput)
        fun <F> shown(type: Class<F>) = screen.supportFragmentManager.fragments.filterIsInstance(type).lastOrNull()
        until { shown(ChooseDevicesInputManagerFragment::class.java)?.bindingAvailable == true }
        tap(shown(ChooseDevicesInputManagerFragment::class.java)!!.binding.cardViewTime)
        val time = shown(TimeConditionAutoManagerFragment::class.java)!!
        tap(time.binding.rbTimePeriod)
        // Picks the start and end times through their pickers, then confirms with the toolbar's
        // right button.
        fun period(from: Pair<Int, Int>, to: Pair<Int, Int>) {
            tap(time.binding.timeTvFrom); pickTime(from.first, from.second)
            tap(time.binding.timeTvTo); pickTime(to.first, to.second)
            tap(time.binding.toolbar.binding.tvRight)
        }
        // Reads the rule's input time list again on each call, so it always shows what has been
        // kept so far.
        val times = { screen.viewModel.ruleLiveData.value!!.inPut.time }

        period(22 to 0, 6 to 0)
        // 22:00 to 06:00 crosses midnight and has no days picked: the time fragment stays open and
        // no time is added.
        assertEquals(true to 0, time.isAdded to times().size)

        // Monday and Wednesday, each day's row as wide as the list.
        val days = time.binding.rvRepeatDays
        for (day in listOf(0, 2)) {
            // Each day is scrolled to, then measured and laid out, so a holder exists at that
            // position before it is tapped.
            days.scrollToPosition(day); days.measure(0, 0); days.layout(0, 0, 1080, 1920)
            tap(days.findViewHolderForAdapterPosition(day)!!.itemView)
        }
        period(18 to 0, 22 to 30)
        until { times().isNotEmpty() }
        val kept = times().single()
        // Hours and minutes are kept as two-digit strings, so 18:00 gives "18" and "00".
        assertEquals(listOf("18", "00", "22", "30"), listOf(kept.start?.hour, kept.start?.minute, kept.end?.hour, kept.end?.minute))
        // List positions 0 and 2 are kept as days 1 and 3. They are sorted, so the check does not
        // depend on the order in which the days were stored.
        assertEquals(listOf(1, 3), kept.dayOfWeek.sorted())
    }

    /**
     * A new automation named [name] with each device's row of the output list as an output, its settings set on the
     * settings that the row opens and confirmed; the list's Done closes it back to the screen, which shows the devices among
     * the outputs; then saved. The output of the rule that the back end keeps.
     */
    private fun outputSaved(name: String, vararg outputs: Pair<String, (AddAutoActivity, SettingOutputDeviceAutoManager) -> Unit>): JsonObject {
        val screen = open(AddAutoActivity::class.java)
        fun <F> shown(type: Class<F>) = screen.supportFragmentManager.fragments.filterIsInstance(type).lastOrNull()
        screen.binding.edtAutoName.setText(name)
        // Each pair is a device name and the steps that set its settings; the steps also get the
        // screen, for work that needs the activity, such as results.
        for ((device, set) in outputs) {
            tap(screen.binding.clAddOutput)
            until { shown(ChooseDevicesOutputManagerFragment::class.java)?.bindingAvailable == true }
            tap(shown(ChooseDevicesOutputManagerFragment::class.java)!!.binding.cardViewDevices)
            val list = { shown(OutputDeviceAutoManagerFragment::class.java) }
            // Items that are not DevicesChildWrapper are skipped, and the result stays -1 until
            // the device's row has loaded.
            val row = { list()!!.chooseOutputDevicesAdapter.itemList.indexOfFirst { it is DevicesChildWrapper && it.deviceName == device } }
            until { list()?.bindingAvailable == true && row() >= 0 }
            val rows = list()!!.binding.rvChooseOutputDevice
            rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
            tap(rows.findViewHolderForAdapterPosition(row())!!.itemView)
            until { shown(SettingOutputDeviceAutoManager::class.java)?.bindingAvailable == true }
            val settings = shown(SettingOutputDeviceAutoManager::class.java)!!
            set(screen, settings)
            tap(settings.binding.btnConfirm!!)
            // Confirm closes the settings back to the output list, and the assertion names the
            // device whose settings stayed open.
            until { !settings.isAdded }
            assertEquals("$device's settings closed on Confirm", false, settings.isAdded)
            // The list's Done pops the chooser fragments; an empty back stack shows that the
            // screen itself is showing again.
            tap(list()!!.binding.ttToolbar!!.binding.tvRight)
            until { screen.supportFragmentManager.backStackEntryCount == 0 }
        }
        val shownOutputs = screen.deviceOutputAutomationAdapter.copyItemList().map { it.deviceName }.toSet()
        // The back stack count and the shown outputs are compared as one pair, so a failure
        // reports both.
        assertEquals(0 to outputs.map { it.first }.toSet(), screen.supportFragmentManager.backStackEntryCount to shownOutputs)

        // The toolbar's right button saves the rule; the save is asynchronous, so the rule is read
        // only once the back end lists it.
        tap(screen.binding.ttToolbar.binding.tvRight)
        until { app.rules(2).isNotEmpty() }
        // single() fails if more than one rule was kept, so each call must start with no saved
        // rules.
        return app.rules(2).single()["outPut"].asJsonObject
    }

    @Test
    @Config(shadows = [ShadowReactiveNetwork::class])
    fun aPlugSetOnAfterTenMinutesAndAnotherSetOffFromTheOutputListAreSavedInTheAutomation() {
        // Two plugs with one child each are registered at the back end, so the output list shows a
        // row for each.
        app.device(""""name":"Kettle","deviceEui":"E-KT","modelCode":"OHSPZ1CU01","typeCode":"SP","deviceChild":[{"child":1}]""")
        app.device(""""name":"Heater","deviceEui":"E-HT","modelCode":"OHSPZ1CU01","typeCode":"SP","deviceChild":[{"child":1}]""")
        val saved = outputSaved("Kettle on, heater off",
            "Kettle" to { _: AddAutoActivity, settings: SettingOutputDeviceAutoManager ->
                tap(settings.binding.radioButtonActionOn); tap(settings.binding.radioButtonTimeDelay10Minutes) },
            "Heater" to { _: AddAutoActivity, settings: SettingOutputDeviceAutoManager -> tap(settings.binding.radioButtonActionOff) })
        // Each output is reduced to its EUI, its value and its delay. A missing or JSON-null delay
        // becomes null, so the heater's expected "0" needs an explicit zero delay.
        val outputs = saved["controlDevice"].asJsonArray.map { it.asJsonObject }
        // The kettle is expected On with 600000 ms and the heater Off with no wait; a set is used,
        // so order does not matter.
        assertEquals(setOf(listOf("E-KT", "On", "600000"), listOf("E-HT", "Off", "0")), outputs.map { output ->
            listOf(output["device"].asJsonObject["deviceEUI"].asString, output["device"].asJsonObject["value"].asString,
                output["delay"]?.takeUnless { it.isJsonNull }?.asString)
        }.toSet())
    }

    @Test
    @Config(shadows = [ShadowReactiveNetwork::class])
    fun aTvRemotesChPlusPickedFromTheOutputListIsSavedInTheAutomation() {
        // The TV remote's parentId points to the IR blaster, and its remote record holds a single
        // CHANNEL_UP key.
        val blaster = app.device(""""name":"Blaster","iotDeviceName":"IR-1","modelCode":"IR"""")
        val tv = app.device(""""name":"Living TV","modelCode":"REMOTE","categoryId":1,"parentId":${blaster.id}""")
        app.user.post("api/remote", """{"remoteName":"Living TV","type":1,"categoryId":1,"parentId":${blaster.id},"deviceId":${tv.id},
            "protocol":"NEC","keys":[{"key":"CHANNEL_UP","name":"CH+","code":"0x20DF00FF"}]}""")
        // The remote action opens the key picker, where CH+ is tapped; its answer goes back to the settings.
        val saved = outputSaved("Channel up", "Living TV" to { screen: AddAutoActivity, settings: SettingOutputDeviceAutoManager ->
            settings.binding.vRemoteAction!!.performClick()
            // The remote action starts the picker for a result; Robolectric only records that
            // intent, so the picker is opened by hand from it.
            val asked = shadowOf(screen).nextStartedActivityForResult
            val picker = app.open(ChooseCommandIRActivity::class.java, asked.intent)
            // Tapping before the picker has a selected command would come too early.
            until { picker.viewModel.selectedCommand.value != null }
            picker.binding.tvSmartboxRemote.btnChannelUp.performClick()
            // The picker's result code and intent are handed back to the screen, which passes them
            // to the settings.
            shadowOf(screen).receiveResult(asked.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        })
        // The saved remote output is expected to hold exactly one command, whose control key is
        // read below.
        val command = saved["controlRemote"].asJsonArray.single().asJsonObject["ruleOutputRemoteHec"].asJsonObject
        assertEquals("CHANNEL_UP", command["singleControlCommandRequest"].asJsonObject["data"].asJsonObject["control"].asJsonObject["key"].asString)
    }

    @Test
    fun theStateOfAnInputSensorPickedByATapIsKeptByItsIndex() {
        val screen = open(AddAutoActivity::class.java)
        val door = DevicesChildWrapper(deviceName = "Front door", typeCode = "DS", modelCode = "DS")
        val setup = SetupChildAutoFragment.newInstanceForChild(0, door)
        screen.addFragment(setup, false)
        // A door sensor opens with its first state checked.
        until { setup.bindingAvailable && setup.binding.rb1.isChecked }

        tap(setup.binding.rb2)
        setup.binding.btnDone.performClick()
        // Picking the second radio keeps index 1, counted from zero.
        until { screen.viewModel.selectedDevice.value?.radioSettingDeviceIndex == 1 }

        // The second state of a door sensor: closed.
        assertEquals(1, screen.viewModel.actionType)
        // The kept status is compared with the radio's own label, so the check follows the
        // layout's text.
        assertEquals(setup.binding.rb2.text.toString(), screen.viewModel.selectedDevice.value!!.deviceStatus)
    }

    @Test
    fun aSceneOutputWithACustomDelaySetToFiveMinutesByATapKeepsFiveMinutes() {
        // An output of the scene that waits 20 minutes (a custom delay), opened for editing as the output list opens it.
        val screen = open(AddSceneActivity::class.java)
        // Delay type 4 with 1200000 ms is a custom delay of 20 × 60000 ms, that is 20 minutes.
        val fan = DevicesChildWrapper(id = 7, deviceName = "Fan", typeCode = "SP", modelCode = "SP", value = "On",
            delayType = 4, timeDelay = "1200000")
        val settings = SettingOutputDevicesFragment.newInstance(isFromDetailScene = false, isEditMode = true, deviceChild = fan)
        screen.addFragment(settings, false)
        // The custom-delay radio being checked shows that the fan's delay has been bound.
        until { settings.bindingAvailable && settings.binding.radioButtonDelayRunOptions.isChecked }

        tap(settings.binding.radioButtonTimeDelay5Minutes)
        tap(settings.binding.btnConfirm!!)

        // The custom delay is no longer the chosen one.
        val kept = screen.viewModel.selectedDevice.value!!
        // The five-minute choice replaces the custom one: type 1 and 5 × 60000 = 300000 ms.
        assertEquals(1, kept.delayType)
        assertEquals("300000", kept.timeDelay)
    }

    @Test
    fun aSceneOutputWithACustomDelayOfTwentyMinutesLoweredByATapOnMinusKeepsNineteenMinutes() {
        val screen = open(AddSceneActivity::class.java)
        val fan = DevicesChildWrapper(id = 7, deviceName = "Fan", typeCode = "SP", modelCode = "SP", value = "On",
            delayType = 4, timeDelay = "1200000")
        val settings = SettingOutputDevicesFragment.newInstance(isFromDetailScene = false, isEditMode = true, deviceChild = fan)
        screen.addFragment(settings, false)
        until { settings.bindingAvailable && settings.binding.radioButtonDelayRunOptions.isChecked }

        tap(settings.binding.ivMinusDelay)
        tap(settings.binding.btnConfirm!!)

        // Minus lowers the custom delay by one minute: 1200000 − 60000 = 1140000.
        assertEquals("1140000", screen.viewModel.selectedDevice.value!!.timeDelay)
    }

    /** A light output of an automation at 3000 K, opened as the output list opens it, [changed] and confirmed. */
    private fun automationLightKept(changed: (SettingOutputDeviceAutoManager) -> Unit): String? {
        val screen = open(AddAutoActivity::class.java)
        // The lamp starts at 3000 K with brightness 60 and an empty colour.
        val lamp = DevicesChildWrapper(deviceName = "Lamp", typeCode = "LD", modelCode = "RGBCCT", value = "On", delayType = 0,
            timeOnType = 0, brightNessValue = "60", tempColorValue = "3000", colorValue = "")
        val settings = SettingOutputDeviceAutoManager.newInstance(settingDetail = false, devicesChild = lamp)
        screen.addFragment(settings, false)
        until { settings.bindingAvailable && settings.binding.radioButtonActionOn.isChecked }
        changed(settings)
        settings.binding.btnConfirm!!.performClick()
        until { screen.viewModel.selectedDevice.value?.selected == true }
        // The colour temperature is returned as the string that was kept, or null if none was
        // kept.
        return screen.viewModel.selectedDevice.value!!.tempColorValue
    }

    @Test
    fun anAutomationLightOutputKeepsItsColourTemperatureOrTheOneAtAThirdOfTheWarmBar() {
        // With no changes the 3000 K is kept; a third of the way along the bar gives 9600 / 3 +
        // 800 = 4000 K.
        assertEquals("3000", automationLightKept {})
        // The bar runs 0-9600 for 800-10400 K.
        assertEquals("4000", automationLightKept { dragToAThird(it.binding.seekBarWarm) })
    }

    /**
     * A light output of a scene without lighting values, opened for editing as the output list opens it, [changed] and
     * confirmed.
     */
    private fun sceneLightKept(changed: (SettingOutputDevicesFragment) -> Unit): DevicesChildWrapper {
        val screen = open(AddSceneActivity::class.java)
        // No brightness, temperature or colour is given, so the screen fills in its defaults.
        val lamp = DevicesChildWrapper(id = 8, deviceName = "Lamp", typeCode = "LD", modelCode = "RGBCCT", value = "On", delayType = 0)
        val settings = SettingOutputDevicesFragment.newInstance(isFromDetailScene = false, isEditMode = true, deviceChild = lamp)
        screen.addFragment(settings, false)
        until { settings.bindingAvailable && settings.binding.radioButtonActionOn.isChecked }
        changed(settings)
        tap(settings.binding.btnConfirm!!)
        // The view model's selected device is read straight after Confirm, with no wait.
        return screen.viewModel.selectedDevice.value!!
    }

    @Test
    fun aSceneLightOutputDraggedToAThirdOfTheWarmBarKeeps4000K() {
        // The same third of the bar gives the same 4000 K for a scene as for an automation.
        assertEquals("4000", sceneLightKept { dragToAThird(it.binding.seekBarWarm) }.tempColorValue)
    }

    @Test
    fun aSceneLightOutputWithoutLightingValuesIsConfirmedWithTheDefaults() {
        val kept = sceneLightKept {}
        // The defaults are brightness 50, 10400 K (the bar's top) and an empty colour.
        assertEquals(listOf("50", "10400", ""), listOf(kept.brightNessValue, kept.tempColorValue, kept.colorValue))
    }
}
