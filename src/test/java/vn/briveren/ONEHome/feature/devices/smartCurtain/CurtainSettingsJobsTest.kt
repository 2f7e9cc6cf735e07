/*
 * Tests the curtain screen's schedule and settings pages, each reached by navigating the screen's
 * view model. Every test starts from a signed-in app with a hub and a curtain and the detail
 * screen open, all built in field initialisers. The page helper navigates, runs the main looper,
 * and returns the single fragment of the asked type. Actions go through that fragment's view model
 * or its bound views. Results are read back from the back end's rules and devices endpoints as the
 * signed-in user. Because page needs exactly one fragment of a type, the first schedule test pops
 * a page off the back stack before it opens another of the same type.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.data.model.rule.input.TimeValue
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.activity.SmartCurtainDetailActivity
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.fragment.CurtainTimerDetailFragment
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.fragment.CurtainTimerListFragment
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.fragment.SmartCurtainSettingsFragment
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.CurtainDetailScreenNavigation
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.SettingCurtainActionState
import vn.briveren.ONEHome.feature.devices.pickTime
import vn.briveren.ONEHome.feature.devices.tap
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.feature.uibundle.registerDeviceListener
import vn.briveren.ONEHome.fluttermodule.activity.OHUIDeviceDetailDefaultActivity
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork

/**
 * The curtain screen's schedules and settings, each through the view model of the page that the screen shows:
 * a schedule added, listed, switched off and deleted; a schedule given another name, time and position from its
 * page's save; the curtain renamed and deleted; the settings page shows the curtain's firmware version and its
 * firmware button opens the curtain's Flutter page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReactiveNetwork::class])
class CurtainSettingsJobsTest : BackEndTest() {


    /**
     * Initialisers run in this order once per test instance, so each test gets its own app,
     * curtain and screen.
     */
    private val app = AppSignedIn(backEnd)
    /**
     * run returns the last device call, so curtain holds the curtain's record, not the hub's.
     */
    private val curtain = app.run {
        device(""""name":"Hub","iotDeviceName":"GW-CS"""")
        device(""""name":"Curtain","deviceEui":"E-CS","iotGatewayName":"GW-CS","modelCode":"CMZ-W-101"""")
    }
    private val screen = app.open(SmartCurtainDetailActivity::class.java, Bundle().apply {
        putLong("key_device_id", curtain.id!!)
        putParcelable("key_device_entity", curtain)
    })
    private val model = screen.viewModel

    /**
     * Runs after every test so no screen stays open into the next one.
     */
    @After
    fun closeScreens() = app.closeScreens()

    /**
     * Reads the home's type 3 rules as the signed-in user; the response nests the list under
     * data.data, and an empty list means no schedule exists.
     */
    private fun schedules() = app.user.get("api/rules/search?query=homeId==${app.homeId};type==3")
        .asJsonObject["data"].asJsonObject["data"].asJsonArray.map { it.asJsonObject }

    /**
     * Navigates first, then idles the main looper so the fragment transaction runs before the
     * fragments are read. single throws if none or more than one fragment of type F is present.
     */
    private inline fun <reified F : Fragment> page(to: CurtainDetailScreenNavigation): F {
        model.navigateTo(to)
        ShadowLooper.idleMainLooper()
        return screen.supportFragmentManager.fragments.filterIsInstance<F>().single()
    }

    @Test
    fun aScheduleIsAddedListedSwitchedOffAndDeleted() {
        // The name, time, repeat days and 60% position are set on the detail page's view model
        // before addSchedule sends them.
        page<CurtainTimerDetailFragment>(CurtainDetailScreenNavigation.ScheduleAdd).viewModel.apply {
            setScheduleName("Morning")
            setTimeOn(TimeValue("7", "30"))
            setRepeatDays(arrayListOf(1, 2))
            setOpenPercentage(60)
            addSchedule()
        }
        until { schedules().isNotEmpty() }
        // The curtain's action sits under outPut.controlDevice[0].device of the one saved rule.
        val device = schedules().single()["outPut"].asJsonObject["controlDevice"].asJsonArray[0].asJsonObject["device"].asJsonObject
        // The 60% set above is stored as the string value "60" for the percentage trait.
        assertEquals(listOf("E-CS", "traitSetPercentage", "60"), listOf("deviceEUI", "trait", "value").map { device[it].asString })
        // Pops the add page so the later ScheduleDetail page is the only
        // CurtainTimerDetailFragment that page finds.
        screen.supportFragmentManager.popBackStackImmediate()

        val list = page<CurtainTimerListFragment>(CurtainDetailScreenNavigation.ScheduleList).viewModel
        until {
            // Each poll runs 300 ms of main-looper time, so work the list page posts with a delay
            // still runs.
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
            list.schedules.value.orEmpty().isNotEmpty()
        }
        val listed = list.schedules.value!!.single()
        assertEquals("Morning", listed.name)
        // Toggling the enabled schedule is expected to switch it off, which the back end stores as
        // state 0.
        list.toggleSchedule(listed)
        until { schedules().single()["state"].asInt == 0 }
        assertEquals(0, schedules().single()["state"].asInt)

        // The detail page opened for the listed schedule deletes that schedule from the back end.
        page<CurtainTimerDetailFragment>(CurtainDetailScreenNavigation.ScheduleDetail(listed)).viewModel.deleteSchedule()
        until { schedules().isEmpty() }
        assertEquals(emptyList<JsonObject>(), schedules())
    }

    @Test
    fun aScheduleIsGivenAnotherNameTimeAndPositionFromItsPage() {
        // Creates the rule directly through the API as a schedule named Morning at 7:30 with
        // position 60, so this test covers only the edit path.
        app.user.postElement("api/rules/m-ce", """{"homeId":${app.homeId},"type":3,"state":1,"name":"Morning","inPut":{"condition":"and",
            "time":[{"dayOfWeek":[1],"flagIndex":"0","start":{"hour":"7","minute":"30"}}]},
            "outPut":{"controlDevice":[{"device":{"deviceEUI":"E-CS","child":1,"trait":"traitSetPercentage","value":"60"}}]}}""")
        // The back end's JSON becomes the response type that the detail page takes.
        val rule = Gson().fromJson(schedules().single(), RuleDevicesResponse::class.java)
        val edit = page<CurtainTimerDetailFragment>(CurtainDetailScreenNavigation.ScheduleDetail(rule))
        // The changes go through the page's views rather than its view model.
        edit.binding.layoutTimerName.edtRuleName.setText("Evening")
        edit.binding.layoutTimerAction.seekBarOpenPercentage.progress = 30
        tap(edit.binding.layoutTimerTimer.tvTimeOn)
        // Picks 19:00 from the time picker; the minute is later stored as "00".
        pickTime(19, 0)
        // The toolbar's right button saves the page.
        tap(edit.binding.customToolbar.binding.tvRight)
        // Waits on the name alone, then checks the saved time, device and position together.
        until { schedules().single()["name"].asString == "Evening" }

        val saved = schedules().single()
        val start = saved["inPut"].asJsonObject["time"].asJsonArray[0].asJsonObject["start"].asJsonObject
        val device = saved["outPut"].asJsonObject["controlDevice"].asJsonArray[0].asJsonObject["device"].asJsonObject
        // The seek bar's 30 is saved as the string value "30".
        assertEquals(listOf("Evening", "19", "00", "E-CS", "30"),
            listOf(saved["name"].asString, start["hour"].asString, start["minute"].asString, device["deviceEUI"].asString, device["value"].asString))
    }

    @Test
    fun theSettingsShowTheFirmwareVersionAndTheFirmwareButtonOpensTheCurtainsPage() {
        // Gives the curtain's record a firmware version of 1.2 and a statusUpdateFw of 1, and
        // blocks until the back end has stored them.
        app.user.services.updateDevices(curtain.id!!, curtain.copy(firmwareVersion = "1.2", statusUpdateFw = 1)).blockingGet()
        // The Flutter pages open from the app that the bridge was started with: this test's app.
        OHAppUIBundleManager.getInstance().let { it.registerDeviceListener(RuntimeEnvironment.getApplication(), it) }
        // The button asks whether the network reaches the internet.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Capabilities with internet access, set on the active network below so the button's check
        // passes.
        val capabilities = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The settings page reads the curtain's record again, so the wait below ends once the
        // version 1.2 is shown.
        val settings = page<SmartCurtainSettingsFragment>(CurtainDetailScreenNavigation.Setting).binding
        until { settings.tvFirmware.text.toString() == "1.2" }
        assertEquals("1.2", settings.tvFirmware.text.toString())

        settings.btnFirmwareUpdate.performClick()
        var opened: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is kept in opened on the poll
        // that finds it.
        until { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { opened = it } != null }
        @Suppress("DEPRECATION")
        val device = (opened!!.getSerializableExtra("args") as HashMap<*, *>)["device"] as Map<*, *>
        // The device id reaches the Flutter page's arguments as a Double, so the record's Long id
        // is converted before comparing.
        assertEquals(OHUIDeviceDetailDefaultActivity::class.java.name to curtain.id!!.toDouble(), opened!!.component!!.className to device["id"])
    }

    @Test
    fun theCurtainIsRenamedAndDeletedFromItsSettings() {
        model.renameDevice("Bedroom curtain")
        // Waits for the view model's RenameSuccess before checking the stored name.
        until { model.getActionState().value == SettingCurtainActionState.RenameSuccess }
        assertEquals("Bedroom curtain", app.user.get("api/devices/${curtain.id}").asJsonObject["name"].asString)

        model.deleteCurtain()
        // Polls the device search until the curtain's id no longer appears.
        until { app.user.get("api/devices/search?page=0&size=50").asJsonArray.none { it.asJsonObject["id"].asLong == curtain.id } }
        // Only the hub is left in the home's device list.
        assertEquals(listOf("Hub"), app.user.get("api/devices/search?page=0&size=50").asJsonArray.map { it.asJsonObject["name"].asString })
    }
}
