/*
 * Three Robolectric tests drive AddAlertActivity against the back end that BackEndTest provides,
 * through an AppSignedIn user with a hub and a sensor on that hub. The first two tests open the
 * screen with a bundle holding the sensor, the buzzer state and, for editing, an existing rule.
 * They then tap the screen's views and use until to wait for the user's type-5 rules on the back
 * end to change, and read those rules back as JSON. The third test builds the activity with
 * Robolectric itself, so that it can recreate it and check that the value picker fragment is gone
 * afterwards.
 */
package vn.briveren.ONEHome.feature.devices.alert

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.alert.ui.AddAlertActivity
import vn.briveren.ONEHome.feature.devices.pickTime
import vn.briveren.ONEHome.feature.devices.tap
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork
import vn.briveren.ONEHome.utils.view.MenuBottomDynamicUiDialog

/**
 * A thermometer's all-day alert opened on its edit screen, given a time window with the window option and the two
 * time pickers, and saved with the toolbar's save: the back end's alert keeps that window, named after it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReactiveNetwork::class])
class AlertEditJobsTest : BackEndTest() {


    @Test
    fun anAllDayAlertIsGivenATimeWindowAndSaved() {
        val app = AppSignedIn(backEnd)
        // Device fields are given as JSON without braces; this hub's iotDeviceName is repeated as
        // the sensor's iotGatewayName, and its buzzerState "1" matches the key_buzzer_state passed
        // to the screen.
        val hub = app.device(""""name":"Hub","iotDeviceName":"GW-AE","configs":{"buzzerState":"1"}""")
        // gatewayId ties the sensor to the hub created just above, by the id the back end gave it.
        val sensor = app.device(""""name":"Thermo","uid":"E-AE","deviceEui":"E-AE","gatewayId":${hub.id},"iotGatewayName":"GW-AE","modelCode":"OHTHZD01"""")
        // Seeds an all-day rule (isFullDay true, 00:00 to 23:59, days [1,2]) whose name is its
        // window, so a later change of name shows that the save has reached the back end.
        app.user.postElement("api/rules/m-ae", """{"homeId":${app.homeId},"type":5,"state":1,"name":"00:00-23:59","inPut":{"condition":"and",
            "time":[{"dayOfWeek":[1,2],"flagIndex":"0","start":{"hour":"00","minute":"00"},"end":{"hour":"23","minute":"59"},"isFullDay":true}],
            "sensorStatus":[{"name":"E-AE.1.traitTemperature","modelCode":"OHTHZD01","operator":0,"type":"max","data":[28]}]},"outPut":{"alarmTrigger":[1,0]}}""")
        // single() fails unless exactly one type-5 rule exists; parsing it gives the screen the
        // rule with the id the back end assigned.
        val rule = Gson().fromJson(app.rules(5).single(), RuleDevicesResponse::class.java)
        // The save asks whether the network reaches the internet.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // The capability is added through the shadow, because a NetworkCapabilities object has no
        // public way to gain one.
        val capabilities = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        // Attaching the capabilities to activeNetwork makes the app's own connectivity query see
        // internet access.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val screen = app.open(AddAlertActivity::class.java, Bundle().apply {
            putParcelable("key_device_entity", sensor)
            putInt("key_buzzer_state", 1)
            putParcelable("key_selected_rule", rule)
        })
        // Pairing both radio states checks them in one assertion: the seeded rule must open as
        // all-day, with the option radio off.
        assertEquals(true to false, screen.binding.rdAllDay.isChecked to screen.binding.rdOption.isChecked)

        // The option radio has to be checked before the time pickers are used for the window.
        tap(screen.binding.rdOption)
        tap(screen.binding.tvStartTime)
        // Start 07:00; with the end of 21:30 below, the expected name becomes "07:00-21:30".
        pickTime(7, 0)
        tap(screen.binding.tvEndTime)
        pickTime(21, 30)
        // The right-hand text of the screen's toolbar is its save action.
        tap(screen.binding.tbAddNewAlert.binding.tvRight)
        // The seeded name is "00:00-23:59", so the wait ends once the back end holds the saved
        // rule under its new name.
        until { app.rules(5).single()["name"].asString != "00:00-23:59" }

        val saved = app.rules(5).single()
        val time = saved["inPut"].asJsonObject["time"].asJsonArray[0].asJsonObject
        // isFullDay is read with asString, so false compares as "false"; "[1,2]" checks that the
        // days were carried over from the seeded rule unchanged.
        assertEquals(listOf("07:00-21:30", "false", "21", "30", "[1,2]"), listOf(saved["name"].asString, time["isFullDay"].asString,
            time["end"].asJsonObject["hour"].asString, time["end"].asJsonObject["minute"].asString, time["dayOfWeek"].toString()))
        // Closes the opened screens so that their work ends with this test.
        app.closeScreens()
    }

    @Test
    fun aNewDoorAlertShowsItsDefaultConditionAndKeepsItWhenItsLastBoxIsUntapped() {
        val app = AppSignedIn(backEnd)
        val hub = app.device(""""name":"Hub","iotDeviceName":"GW-AD","configs":{"buzzerState":"1"}""")
        val door = app.device(""""name":"Door","uid":"E-AD","deviceEui":"E-AD","gatewayId":${hub.id},"iotGatewayName":"GW-AD","modelCode":"OHDSZ01"""")
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Without key_selected_rule the screen starts a new alert rather than editing one.
        val screen = app.open(AddAlertActivity::class.java, Bundle().apply {
            putParcelable("key_device_entity", door)
            putInt("key_buzzer_state", 1)
        })
        // The view model starts with the closed-door condition (data 0).
        assertEquals(true to false, screen.binding.cbDoorClosed.isChecked to screen.binding.cbDoorOpened.isChecked)

        // Untapping the only checked box; the test expects the screen to keep it checked rather
        // than save a rule with no condition.
        tap(screen.binding.cbDoorClosed)
        tap(screen.binding.tbAddNewAlert.binding.tvRight)
        // A new alert only needs a type-5 rule to appear at all, since none existed before.
        until { app.rules(5).isNotEmpty() }

        // Each sensorStatus entry's single data value as a float; single() fails if an entry
        // carries more or fewer than one value.
        val conditions = app.rules(5).single()["inPut"].asJsonObject["sensorStatus"].asJsonArray.map { it.asJsonObject["data"].asJsonArray.single().asFloat }
        // One condition with data 0 means the closed-door condition was saved as it was shown.
        assertEquals(true to listOf(0f), screen.binding.cbDoorClosed.isChecked to conditions)
        app.closeScreens()
    }

    @Test
    fun anOpenValuePickerClosesWhenTheScreenIsRecreated() {
        val app = AppSignedIn(backEnd)
        val hub = app.device(""""name":"Hub","iotDeviceName":"GW-AP","configs":{"buzzerState":"1"}""")
        val sensor = app.device(""""name":"Thermo","uid":"E-AP","deviceEui":"E-AP","gatewayId":${hub.id},"iotGatewayName":"GW-AP","modelCode":"OHTHZD01"""")
        // The screen's arguments are passed as a Bundle inside the KEY_BUNDLE extra; setup() runs
        // the activity through create, start and resume.
        val controller = Robolectric.buildActivity(AddAlertActivity::class.java, Intent(RuntimeEnvironment.getApplication(), AddAlertActivity::class.java)
            .putExtra("KEY_BUNDLE", Bundle().apply { putParcelable("key_device_entity", sensor); putInt("key_buzzer_state", 1) })).setup()
        try {
            // The lookup goes through controller.get() on each call, because recreate replaces the
            // activity, and a fragment manager captured once would belong to the old one.
            val picker = { controller.get().supportFragmentManager.findFragmentByTag(MenuBottomDynamicUiDialog::class.java.simpleName) }
            // Tapping the temperature threshold row opens the MenuBottomDynamicUiDialog that the
            // lookup finds by its class's simple name.
            tap(controller.get().binding.llTemperatureThreshold)
            until { picker()?.isResumed == true }
            // recreate destroys the activity and builds a new one from its saved state; the test
            // expects the picker not to come back under its tag.
            controller.recreate()
            until { picker() == null }
            assertEquals(null, picker())
        } finally {
            // Runs even when an assertion fails, so that the activity is torn down and does not
            // carry into later tests.
            controller.pause().stop().destroy()
        }
    }
}
