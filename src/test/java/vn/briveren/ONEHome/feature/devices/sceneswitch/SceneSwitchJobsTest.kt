/*
 * Drives the scene-switch detail screen's view models against the back end and checks each result
 * in the back end's REST replies or the screen's live data. Every test starts from the fields
 * below: a signed-in app with a hub and a switch registered under it, and the detail screen opened
 * on the switch, which is ready once its view model has the device. The binding test must go in
 * order: reset the pending assignment, choose a button, pick a scene, choose a press count,
 * submit, then read back, list and delete. The other tests cover the scene picker's row, renaming
 * and deleting the switch, and the button pages with the battery icon shown in settings.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.eventbus.ReceivedMqttDataEvent
import vn.briveren.ONEHome.data.model.rule.output.ControlDeviceOutput
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.tap
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.adapter.SceneSelectAdapter
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.fragment.SceneSelectFragment
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.fragment.SceneSwitchSettingsFragment
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.activity.SceneSwitchDetailActivity
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.AssignSceneViewModel
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.SceneSwitchDetailScreenNavigation
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.SettingSceneSwitchActionState
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork

/**
 * A scene of the switch's gateway bound to the switch's second button with a single press, listed under that button
 * and unbound, as the scene-switch screen and its scene picker drive their view models against the back end; the
 * switch renamed and deleted from its settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReactiveNetwork::class])
class SceneSwitchJobsTest : BackEndTest() {


    /**
     * JUnit builds a new instance for each test, so every test gets its own sign-in, hub, switch
     * and screen.
     */
    private val app = AppSignedIn(backEnd)
    private val hub = app.device(""""name":"Hub","iotDeviceName":"GW-SS"""")
    /**
     * The switch is tied to the hub twice, by gateway name and by the hub's id. The scenes posted
     * later for the picker carry the same hub id.
     */
    private val switch = app.device(""""name":"Switch","deviceEui":"E-SS","iotGatewayName":"GW-SS","gatewayId":${hub.id},"modelCode":"HSS001"""")
    /**
     * The screen gets both the id and the EUI. The EUI is what starts the binding's input name, as
     * E-SS.2.traitSceneCount below shows.
     */
    private val screen = app.open(SceneSwitchDetailActivity::class.java, Bundle().apply {
        putLong("key_device_id", switch.id!!)
        putString("key_device_eui", "E-SS")
    })
    /**
     * Every test waits here until the view model has loaded the switch before driving it.
     */
    private val detail = screen.viewModel.also { until { it.getDevice().value != null } }

    @Test
    fun aGatewayScenePickedForAButtonIsBoundListedUnderItAndUnbound() {
        // A type-2 rule carrying the hub's id. The picker is expected to offer exactly this one,
        // since single() is taken below.
        app.user.postElement("api/rules/m0", """{"homeId":${app.homeId},"type":2,"state":1,"name":"Good night","gatewayId":${hub.id}}""")
        // Reads the home's type-7 rules fresh from the back end on each call, so it can be polled
        // until a binding appears or disappears.
        val bindings = { app.user.get("api/rules/search?query=homeId==${app.homeId};type==7").asJsonObject["data"].asJsonObject["data"].asJsonArray.map { it.asJsonObject } }

        // Clears any pending assignment before the button, scene and press count are chosen.
        detail.resetAssignScene()
        // Button 2 becomes the middle part of the input name, E-SS.2.traitSceneCount.
        detail.applyChildNumber(2)
        detail.navigateTo(SceneSwitchDetailScreenNavigation.SelectScene)
        val scenes = ViewModelProvider(screen)[AssignSceneViewModel::class.java]
        // The main looper is idled on each pass so that the picker's main-thread work can run
        // while the test waits for rules.
        until {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
            scenes.getRules().value.orEmpty().isNotEmpty()
        }
        detail.selectScene(scenes.getRules().value!!.single())
        // Press count 1 comes back as the first input data value, serialised as 1.0.
        detail.updateSelectedPress(1)
        detail.submitAssignScene()
        // Submission is asynchronous, so the back end is polled until a type-7 rule exists.
        until { bindings().isNotEmpty() }

        val bound = bindings().single()
        val input = bound["inPut"].asJsonObject["deviceStatus"].asJsonArray[0].asJsonObject
        val run = bound["outPut"].asJsonObject["runAutomation"].asJsonArray[0].asJsonObject
        // Checks three things at once: the input name built from EUI and button, the data taken
        // from the press count, and the scene run by its name.
        assertEquals(listOf("E-SS.2.traitSceneCount", "1.0", "Good night"), listOf(input["name"].asString, input["data"].asJsonArray[0].asString, run["ruleName"].asString))

        detail.loadRules()
        // The screen's bindings are a map keyed by button number, so the wait is for key 2.
        until { detail.getAssignScenes().value?.get(2) != null }
        val listed = detail.getAssignScenes().value!!
        // Only button 2 has an entry, and it holds the one scene.
        assertEquals(setOf(2) to listOf("Good night"), listed.keys to listed[2]!!.map { it.name })

        // Deletes every binding listed under button 2, then waits until the back end has none
        // left.
        detail.deleteAssignScenes(listed[2]!!)
        until { bindings().isEmpty() }
        assertEquals(emptyList<JsonObject>(), bindings())
    }

    @Test
    fun theScenePickerShowsEachScenesDevicesAndRedrawsTheTappedScene() {
        // A scene whose output controls one device, Hall light. The picker row is expected to list
        // it.
        app.user.postElement("api/rules/m1", """{"homeId":${app.homeId},"type":2,"state":1,"name":"Morning","gatewayId":${hub.id},
            "outPut":{"controlDevice":[{"device":{"deviceEUI":"E-HL","deviceName":"Hall light","trait":"traitOnOff","value":"1"}}]}}""")
        detail.resetAssignScene()
        detail.navigateTo(SceneSwitchDetailScreenNavigation.SelectScene)
        val scenes = ViewModelProvider(screen)[AssignSceneViewModel::class.java]
        until {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
            scenes.getRules().value.orEmpty().isNotEmpty()
        }
        // One more idle so the picker fragment is attached before it is looked up.
        ShadowLooper.idleMainLooper()
        val picker = screen.supportFragmentManager.fragments.filterIsInstance<SceneSelectFragment>().single()
        // Row 0 is created and bound by hand instead of through a laid-out RecyclerView.
        val row = picker.adapter.createViewHolder(picker.binding.root, picker.adapter.getItemViewType(0)) as SceneSelectAdapter.SceneViewHolder
        picker.adapter.bindViewHolder(row, 0)
        val redrawn = mutableListOf<Int>()
        // Overriding the three-argument form catches every change notification, with or without a
        // payload, and records its start position.
        picker.adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { redrawn += positionStart }
        })
        // Tapping the row should cause exactly one change notice, at position 0.
        tap(row.binding.root)
        // The row lists the scene's device, and the tapped row itself is redrawn with its check.
        assertEquals(listOf("Hall light") to listOf(0), row.deviceAdapter.itemList.map { (it as ControlDeviceOutput).device?.deviceName } to redrawn)
    }

    @Test
    fun theSceneSwitchIsRenamedAndDeleted() {
        detail.renameDevice("Bedside")
        // Rename is asynchronous. The action-state live data reports success, and then the back
        // end's device record is checked.
        until { detail.getSettingActionState().value == SettingSceneSwitchActionState.RenameSuccess }
        assertEquals("Bedside", app.user.get("api/devices/${switch.id}").asJsonObject["name"].asString)

        detail.deleteSceneSwitch()
        // After the switch is deleted, the device search should hold only the hub.
        until { app.user.get("api/devices/search?page=0&size=50").asJsonArray.size() == 1 }
        assertEquals(listOf("Hub"), app.user.get("api/devices/search?page=0&size=50").asJsonArray.map { it.asJsonObject["name"].asString })
    }

    @Test
    fun theSwitchShowsAPageForEachOfItsFourButtonsAndItsSettingsTheBatteryItsGatewayReports() {
        // The button adapter's labels and the pager's page count must both come to four.
        assertEquals(listOf("1", "2", "3", "4") to 4, screen.buttonSwitchAdapter.itemList to screen.binding.viewPager.adapter!!.itemCount)

        // The gateway's low-battery report, as the cloud broker hands it to the app.
        val report = JSONObject().put("deviceEUI", "E-SS").put("child", "1").put("trait", "traitBatLevel").put("value", "1")
        // Sent on the default EventBus, wrapping the report as a string in a notify_telemetry_data
        // message. A battery value of 1 is expected to show the low-battery icon.
        EventBus.getDefault().post(ReceivedMqttDataEvent(mqttMessage = JSONObject().put("status", 0).put("messageType", "notify_telemetry_data").put("data", report.toString())))
        until { detail.getBatteryLevel().value != null }
        // Settings are opened only once the battery level is set.
        detail.navigateTo(SceneSwitchDetailScreenNavigation.Setting)
        ShadowLooper.idleMainLooper()
        val shown = screen.supportFragmentManager.fragments.filterIsInstance<SceneSwitchSettingsFragment>().single().binding.layoutSceneSwitchName

        // The name shown is the one the switch was registered with, and its group is visible.
        assertEquals("Switch" to View.VISIBLE, shown.tvName.text.toString() to shown.group.visibility)
        assertEquals(R.drawable.ic_battery_scene_switch_low, shadowOf(shown.ivBattery.drawable).createdFromResId)
    }
}
