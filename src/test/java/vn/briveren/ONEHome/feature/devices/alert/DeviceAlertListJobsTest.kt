/*
 * These tests cover a thermometer's alert list, mostly through DeviceAlertListActivity's view
 * model and the back end. screen() creates a hub with a given buzzer state and a thermometer on
 * it, and posts three rules, one of them for a different sensor, before opening the list. A test
 * asks for a switch by setting pendingToggle and then calls checkGatewayBuzzer. Depending on the
 * hub's buzzer, the test then expects the rule to be switched, a dialog to show, or the add screen
 * to be started. alertsOnServer reads the resulting states back from the back end. The last test
 * checks DeviceAlertListAdapter on its own, through the range notifications it reports.
 */
package vn.briveren.ONEHome.feature.devices.alert

import android.os.Bundle
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.alert.ui.AddAlertActivity
import vn.briveren.ONEHome.feature.devices.alert.ui.DeviceAlertListActivity
import vn.briveren.ONEHome.feature.devices.alert.ui.adapter.DeviceAlertListAdapter
import vn.briveren.ONEHome.feature.devices.reportRangesTo
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork

/**
 * A thermometer's alerts on its alert list screen: listed for that sensor only, switched after the screen has
 * checked the gateway's buzzer, and deleted, through the screen's own view model against the back end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReactiveNetwork::class])
class DeviceAlertListJobsTest : BackEndTest() {


    /**
     * JUnit makes a new instance of the class for each test, so each test signs in its own user.
     */
    private val app = AppSignedIn(backEnd)

    /** The alert list screen of a thermometer on a gateway whose buzzer is in [buzzerState], with two of its alerts. */
    private fun screen(buzzerState: Int): DeviceAlertListActivity {
        // The buzzer state is part of the gateway name and the sensor's EUI, so each test's
        // devices get names of their own.
        val hub = app.device(""""name":"Hub","iotDeviceName":"GW-A$buzzerState","configs":{"buzzerState":"$buzzerState"}""")
        val sensor = app.device(""""name":"Thermo","uid":"E-TH$buzzerState","deviceEui":"E-TH$buzzerState","gatewayId":${hub.id},"modelCode":"OHTHZD01"""")
        // The "Elsewhere" rule watches "E-OTHER", not this sensor, so the sensor's list should
        // leave it out.
        listOf("07:00-08:00" to "E-TH$buzzerState", "20:00-22:00" to "E-TH$buzzerState", "Elsewhere" to "E-OTHER").forEach { (name, eui) ->
            app.user.postElement(
                "api/rules/m-$name",
                """{"homeId":${app.homeId},"type":5,"state":1,"name":"$name","inPut":{"sensorStatus":[{"name":"$eui.1.traitTemperature","data":[28]}]}}"""
            )
        }
        return app.open(DeviceAlertListActivity::class.java, Bundle().apply { putParcelable("key_device_entity", sensor) })
    }

    /**
     * Searches the home's type-5 rules, unwraps data.data, drops "Elsewhere" and maps each name to
     * its state; associate keeps the last rule for a duplicate name.
     */
    private fun alertsOnServer() = app.user.get("api/rules/search?query=homeId==${app.homeId};type==5")
        .asJsonObject["data"].asJsonObject["data"].asJsonArray.map { it.asJsonObject }
        .filter { it["name"].asString != "Elsewhere" }.associate { it["name"].asString to it["state"].asInt }

    @Test
    fun theSensorsAlertsAreListedSwitchedOffAfterTheBuzzerCheckAndDeleted() {
        val model = screen(1).viewModel
        // The list loads asynchronously; the value stays null until the first result arrives.
        until { model.getAlertList().value != null }
        val listed = model.getAlertList().value!!
        // Compared as a set, so the order of the rows is not checked.
        assertEquals(setOf("07:00-08:00", "20:00-22:00"), listed.map { it.name }.toSet())

        val morning = listed.single { it.name == "07:00-08:00" }
        // The pair is the rule id and the state asked for; false means switch off, and it is
        // applied only through checkGatewayBuzzer.
        model.pendingToggle = morning.id!! to false
        model.checkGatewayBuzzer()
        until { alertsOnServer()["07:00-08:00"] == 0 }
        // Only the asked rule changes; "20:00-22:00" keeps its seeded state 1.
        assertEquals(mapOf("07:00-08:00" to 0, "20:00-22:00" to 1), alertsOnServer())

        // deleteAlertList deletes the rules in ruleDevices, here only the morning one.
        model.ruleDevices = mutableListOf(morning)
        model.deleteAlertList()
        // "Elsewhere" is filtered out of the count, so size 1 means only "20:00-22:00" is left.
        until { alertsOnServer().size == 1 }
        assertEquals(mapOf("20:00-22:00" to 1), alertsOnServer())
    }

    @Test
    fun anAlertIsNotSwitchedOnWhileTheGatewaysBuzzerIsOff() {
        val model = screen(0).viewModel
        until { model.getAlertList().value != null }
        val morning = model.getAlertList().value!!.single { it.name == "07:00-08:00" }
        // Switching the rule off on the back end first makes the later switch-on a real change of
        // state.
        app.user.postElement("api/rules/toggle-rule/m", """{"ruleId":${morning.id},"state":0}""")

        model.pendingToggle = morning.id!! to true
        model.checkGatewayBuzzer()
        // With the buzzer at 0, the test expects a dialog instead of a request to the back end.
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()
        // The morning rule is still 0, so the refused switch never reached the back end.
        assertEquals(mapOf("07:00-08:00" to 0, "20:00-22:00" to 1), alertsOnServer())
    }

    @Test
    fun afterASwitchRefusedForTheBuzzerTheAddActionOpensTheAddScreenOnceTheBuzzerIsOn() {
        // A gateway of its own (the back end's gateway names are unique), its buzzer turned off and later on.
        val model = screen(2).viewModel
        until { model.getAlertList().value != null }
        // The hub is read back by the gatewayId of the device the screen loaded.
        val hub = Gson().fromJson(app.user.get("api/devices/${model.getDeviceState().value!!.gatewayId}"), DeviceResponse::class.java)
        // copy replaces the hub's whole configs map with just buzzerState; blockingGet waits for
        // the update before the test goes on.
        fun buzzer(state: String) = app.user.services.updateDevices(hub.id!!, hub.copy(configs = hashMapOf("buzzerState" to state))).blockingGet()
        buzzer("0")
        val morning = model.getAlertList().value!!.single { it.name == "07:00-08:00" }
        app.user.postElement("api/rules/toggle-rule/m", """{"ruleId":${morning.id},"state":0}""")
        model.pendingToggle = morning.id!! to true
        model.checkGatewayBuzzer()
        // The buzzer state the model read is what the refusal dialog depends on; once it is set,
        // that dialog can be dismissed.
        until { model.getBuzzerState().value != null }
        ShadowDialog.getLatestDialog().dismiss()

        buzzer("1")
        // With the buzzer on now, the same check is expected to start AddAlertActivity;
        // peekNextStartedActivity reads the intent without consuming it.
        model.checkGatewayBuzzer()
        val started = { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() }
        until { started() != null }
        // The morning rule is still 0, so after the refusal the check opens the add screen and
        // does not apply the old pendingToggle.
        assertEquals(AddAlertActivity::class.java.name to 0, started()?.component?.className to alertsOnServer()["07:00-08:00"])
    }

    @Test
    fun aNextPageIsReportedAsInsertedAfterTheShownRowsAndASwitchResetRedrawsItsOwnRow() {
        // A bare adapter, with no screen, so that only its own notifications are recorded.
        val adapter = DeviceAlertListAdapter()
        val told = mutableListOf<String>()
        // Notifications are recorded as "inserted start+count" or "changed start+count"; the
        // expected list holds only the two calls after submitList.
        adapter.reportRangesTo(told)
        adapter.submitList(listOf(RuleDevicesResponse(name = "a", id = 7)))
        // Two rows appended after one shown row: start 1, count 2.
        adapter.insertItemToList(listOf(RuleDevicesResponse(name = "b"), RuleDevicesResponse(name = "c")))
        // The row with id 7 is at position 0, so only that one row is reported as changed.
        adapter.setSwitchAlertState(7, 0)
        assertEquals(listOf("inserted 1+2", "changed 0+1"), told)
    }
}
