/*
 * Checks how a sensor's automations and settings are reached and changed. Each test signs in its
 * own app on the shared back end and registers only the devices and rules it needs. Rules are
 * posted straight to the back end with an input that names a sensor EUI; a screen is then opened
 * and its view model's automation list is polled until it loads. Two tests drive an adapter by
 * hand, creating and binding rows without a laid-out list, to check change notices and the
 * state-switch callback. The longest test walks the add-automation screen through its input and
 * output pickers, submits, and then posts the gateway's acknowledgement so the screen finishes.
 */
package vn.briveren.ONEHome.feature.devices.sensor

import android.content.Intent
import android.os.Bundle
import android.view.View
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.DevicesChildWrapper
import vn.briveren.ONEHome.data.model.eventbus.ReceivedMqttDataEvent
import vn.briveren.ONEHome.data.model.rule.input.DeviceRuleInput
import vn.briveren.ONEHome.data.model.rule.input.RuleDevicesInput
import vn.briveren.ONEHome.data.model.rule.output.RuleDevicesOutput
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.ui.activity.SettingChildDeviceActivity
import vn.briveren.ONEHome.feature.devices.sensor.ui.activity.AutomationActivity
import vn.briveren.ONEHome.feature.devices.sensor.ui.activity.SensorDetailsActivity
import vn.briveren.ONEHome.feature.devices.tap
import vn.briveren.ONEHome.feature.devices.reportRangesTo
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.ChooseDevicesInputManagerFragment
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.ChooseDevicesOutputManagerFragment
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.NotificationOutputFragment
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.SensorDevicesAutoManagerFragment
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.SetupChildAutoFragment
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.ui.AddAutoActivity
import vn.briveren.ONEHome.feature.main.autoscene.automation.ui.AutoManagerActivity
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork

/**
 * A sensor's automations and settings: its detail screen's automation card opens the automation list for this sensor,
 * which lists the home's automations that the sensor sets off, and none of its other rules or other devices'
 * automations; the sensor's own automation screen lists them too and switches one off; its toolbar's settings icon
 * opens the child-device settings for the sensor; a door sensor's state picked on the add-automation screen goes into
 * the new automation that the screen sends to the back end, through the input picker's sensor list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReactiveNetwork::class])
class SensorAutomationsJobsTest : BackEndTest() {


    @Test
    fun theAutomationCardListsTheAutomationsThatTheSensorSetsOff() {
        val app = AppSignedIn(backEnd)
        val door = app.device(""""name":"Door","deviceEui":"E-DA","modelCode":"OHDSZ01"""")
        // Three rules: two on E-DA, of types 2 and 5, and one of type 2 on another EUI. Only the
        // type-2 rule on the door is expected in the list.
        listOf(Triple("Door opens light", "E-DA", 2), Triple("Door alert", "E-DA", 5), Triple("Motion light", "E-MO", 2))
            .forEach { (name, eui, type) ->
                app.user.postElement("api/rules/m-$name",
                    """{"homeId":${app.homeId},"type":$type,"state":1,"name":"$name","inPut":{"sensorStatus":[{"name":"$eui.1.traitOpenClose","data":[1]}]}}""")
            }
        // The sensor is handed to the screen as a parcelable, not by id.
        val screen = app.open(SensorDetailsActivity::class.java, Bundle().apply { putParcelable("key_device_entity", door) })

        tap(screen.binding.cvAuto)
        // Robolectric only records the started intent, so it is replayed below into a fresh
        // AutoManagerActivity.
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(AutoManagerActivity::class.java.name, next.component!!.className)
        // setup() takes the activity through create, start and resume, so its view model begins
        // loading before the poll.
        val automations = Robolectric.buildActivity(AutoManagerActivity::class.java, next).setup().get().viewModel.automations
        until { automations.value != null }
        assertEquals(listOf("Door opens light"), automations.value!!.map { it.name })
    }

    @Test
    fun theSensorsAutomationScreenListsTheAutomationsItSetsOffAndSwitchesOneOff() {
        val app = AppSignedIn(backEnd)
        // Two motion rules on different EUIs. The screen opened for E-MA should list only the
        // first.
        listOf("Motion hall light" to "E-MA", "Motion other" to "E-MB").forEach { (name, eui) ->
            app.user.postElement("api/rules/m-$name",
                """{"homeId":${app.homeId},"type":2,"state":1,"name":"$name","inPut":{"sensorStatus":[{"name":"$eui.1.traitMotion","data":[1]}]}}""")
        }
        // This screen takes the sensor's EUI as a string under the key_device_id key.
        val screen = app.open(AutomationActivity::class.java, Bundle().apply { putString("key_device_id", "E-MA") })
        val automations = screen.viewModel.automations
        until { automations.value != null }
        val listed = automations.value!!.single()
        assertEquals("Motion hall light", listed.name)

        // The adapter's state-change handler is invoked directly with the listed rule. The rule's
        // stored state is then polled until it reads 0.
        screen.automationByDeviceAdapter.onChangeStateRule(listed, 0)
        // Reads the rule's state fresh from the back end on each call.
        val state = { app.user.get("api/rules/${listed.id}").asJsonObject["data"].asJsonObject["state"].asInt }
        until { state() == 0 }
        assertEquals(0, state())
    }

    @Test
    fun theAutomationListAddsANextPageAsNewRowsAndARowReusedForAnAutomationThatIsOnSwitchesNoOtherOne() {
        val app = AppSignedIn(backEnd)
        // No rules are posted for E-MR, so the adapter can be filled by hand once the empty list
        // has loaded.
        val screen = app.open(AutomationActivity::class.java, Bundle().apply { putString("key_device_id", "E-MR") })
        until { screen.viewModel.automations.value != null }
        val adapter = screen.automationByDeviceAdapter
        // Builds an automation on E-MR with a given state; 0 and 1 are the two states used below.
        val rule = { name: String, state: Int ->
            RuleDevicesResponse(name = name, state = state, inPut = RuleDevicesInput(sensorStatus = arrayListOf(DeviceRuleInput(name = "E-MR.1.traitMotion"))),
                outPut = RuleDevicesOutput(message = "Motion"))
        }
        val told = mutableListOf<String>()
        // told collects the adapter's range notices as strings. The expected "inserted 1+1" is one
        // row inserted at position 1.
        adapter.reportRangesTo(told)
        adapter.submitList(listOf(rule("Hall off", 0)))
        // The second page must be reported as an insertion after the existing row, not as a full
        // refresh.
        adapter.appendData(listOf(rule("Porch on", 1)))

        val switched = mutableListOf<String?>()
        // Any entry here means that binding a row fired the switch callback.
        adapter.onChangeStateRule = { changed, _ -> switched += changed.name }
        // One holder is bound to row 0 and then reused for row 1, whose state differs. Rebinding
        // must not be reported as a user switch, and neither row's state may change.
        val row = adapter.createViewHolder(screen.binding.root, adapter.getItemViewType(0))
        adapter.bindViewHolder(row, 0)
        adapter.bindViewHolder(row, 1)
        // Expected: one insertion, no switch callbacks, and the rows keeping states 0 and 1.
        assertEquals(Triple(listOf("inserted 1+1"), emptyList<String?>(), listOf(0, 1)), Triple(told, switched, adapter.itemList.map { it.state }))
    }

    @Test
    fun theSettingsIconOpensTheChildDeviceSettingsForTheSensor() {
        val app = AppSignedIn(backEnd)
        val door = app.device(""""name":"Door","deviceEui":"E-DS","modelCode":"OHDSZ01"""")
        val screen = app.open(SensorDetailsActivity::class.java, Bundle().apply { putParcelable("key_device_entity", door) })

        // The toolbar's first right-hand icon is the one that opens settings.
        tap(screen.binding.tbSensorDetails.findViewById<View>(R.id.ic_right_first))
        val next = shadowOf(screen).nextStartedActivity
        // The deprecated getParcelableExtra overload needs the suppression. The extra must carry
        // the same device id as the door.
        @Suppress("DEPRECATION")
        assertEquals(SettingChildDeviceActivity::class.java.name to door.id,
            next.component!!.className to next.getParcelableExtra<DeviceResponse>("key_device_entity")?.id)
    }

    @Test
    fun aDoorSensorsStatePickedOnTheAddScreenGoesIntoTheNewAutomation() {
        val app = AppSignedIn(backEnd)
        // The hub, which the door points at by id.
        val hub = app.device(""""name":"Hub","iotDeviceName":"GW-AA","modelCode":"gateway"""")
        // One child and a type code, so the sensor list is expected to show the door as a
        // DevicesChildWrapper row.
        app.device(""""name":"Front door","deviceEui":"E-AA","modelCode":"OHDSZ01","typeCode":"DS","childType":1,"gatewayId":${hub.id},
            "deviceChild":[{"child":1}]""")
        val screen = app.open(AddAutoActivity::class.java, Intent(RuntimeEnvironment.getApplication(), AddAutoActivity::class.java))
        // The finally block closes the screens even when a wait or an assertion fails.
        try {
            // Returns the last matching fragment in the manager's list, since pickers stack up as
            // the flow goes on.
            fun <F> shown(type: Class<F>) = screen.supportFragmentManager.fragments.filterIsInstance(type).lastOrNull()
            screen.binding.edtAutoName.setText("Door opened")

            // The input: the sensor list that the input picker opens, the door's row, its first state (opened) on its
            // setup page, then the list's Done.
            tap(screen.binding.clAddInput)
            // Each step waits until the fragment's binding is available before touching its views.
            until { shown(ChooseDevicesInputManagerFragment::class.java)?.bindingAvailable == true }
            tap(shown(ChooseDevicesInputManagerFragment::class.java)!!.binding.cardviewSensor)
            until { shown(SensorDevicesAutoManagerFragment::class.java)?.bindingAvailable == true }
            val sensorList = shown(SensorDevicesAutoManagerFragment::class.java)!!
            val rows = sensorList.binding.rvChooseOutputDevice
            // The list loads asynchronously. The door's row is the first child wrapper, wherever
            // it sits among the other rows.
            until { sensorList.chooseOutputDevicesAdapter.itemList.any { it is DevicesChildWrapper } }
            val doorRow = sensorList.chooseOutputDevicesAdapter.itemList.indexOfFirst { it is DevicesChildWrapper }
            // The RecyclerView is measured and laid out at a fixed size so that it creates view
            // holders. Without this, findViewHolderForAdapterPosition would return null.
            rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
            tap(rows.findViewHolderForAdapterPosition(doorRow)!!.itemView)
            // Waits for the setup page with its first option, opened, already checked.
            until { shown(SetupChildAutoFragment::class.java)?.run { bindingAvailable && binding.rb1.isChecked } == true }
            val setup = shown(SetupChildAutoFragment::class.java)!!
            tap(setup.binding.btnDone)
            // Done removes the setup page. The list's own Done then empties the back stack.
            until { !setup.isAdded }
            assertEquals(false, setup.isAdded)
            tap(sensorList.binding.ttToolbar!!.binding.tvRight)
            until { screen.supportFragmentManager.backStackEntryCount == 0 }

            // The output: a notification.
            tap(screen.binding.clAddOutput)
            // The output side follows the same pattern, through the notification picker.
            until { shown(ChooseDevicesOutputManagerFragment::class.java)?.bindingAvailable == true }
            tap(shown(ChooseDevicesOutputManagerFragment::class.java)!!.binding.cardviewNotificationApp)
            until { shown(NotificationOutputFragment::class.java)?.bindingAvailable == true }
            shown(NotificationOutputFragment::class.java)!!.binding.run {
                messageEdit.setText("The front door opened")
                tap(doneButton)
            }
            until { screen.supportFragmentManager.backStackEntryCount == 0 }

            // The toolbar's right-hand text submits, and app.rules(2) is polled for the rule the
            // screen sent.
            tap(screen.binding.ttToolbar.binding.tvRight)
            until { app.rules(2).isNotEmpty() }
            val rule = app.rules(2).single()
            assertEquals("Door opened", rule["name"].asString)
            val input = rule["inPut"].asJsonObject["sensorStatus"].asJsonArray.single().asJsonObject
            // The picked door state goes out as input name E-AA.1.traitAlarmTrigger with sensor
            // type 1.
            assertEquals("E-AA.1.traitAlarmTrigger" to 1, input["name"].asString to input["sensorType"].asInt)

            // The gateway takes the rule and says so: the screen closes.
            EventBus.getDefault().post(ReceivedMqttDataEvent(mqttMessage = JSONObject().put("status", 0)
                .put("messageType", "add_automation").put("messageId", screen.viewModel.addAutomationMessageId)))
            // The acknowledgement echoes the view model's own message id, and after it the screen
            // is expected to finish.
            until { screen.isFinishing }
            assertEquals(true, screen.isFinishing)
        } finally {
            app.closeScreens()
        }
    }
}
