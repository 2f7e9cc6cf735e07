/*
 * Opens SmartDevicesSettingActivity for a gateway created through AppSignedIn, reaches each
 * settings page by tapping its row, and finds the page with page<F>() among the activity's
 * fragments. Checks on a page first poll with until for bindingAvailable, because the page
 * attaches after the tap. Effects are read from the gateway's record through app.user.get; a
 * gateway's confirmation is delivered by posting a ReceivedMqttDataEvent on the default EventBus;
 * the shared-home case is set on the application's dataManager. Each test destroys its controller
 * in a finally block.
 */
package vn.briveren.ONEHome.feature.devices.gateway

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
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
import org.robolectric.shadows.ShadowToast
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.eventbus.ReceivedMqttDataEvent
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.activity.AddGatewayActivity
import vn.briveren.ONEHome.feature.devices.gateway.ui.activity.SmartDevicesSettingActivity
import vn.briveren.ONEHome.feature.devices.gateway.ui.fragment.GatewayConnectionGuildFragment
import vn.briveren.ONEHome.feature.devices.gateway.ui.fragment.GatewayNameFragment
import vn.briveren.ONEHome.feature.devices.gateway.ui.fragment.GatewayNotificationFragment
import vn.briveren.ONEHome.feature.devices.gateway.ui.fragment.GatewayWifiConnectionFragment
import vn.briveren.ONEHome.feature.devices.tap
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork

/**
 * The gateway's settings pages as the home's owner opens them from the settings screen's rows: the notification row's
 * siren page, whose switch asks the gateway to arm its siren and turns on once the gateway confirms, and whose "siren off"
 * row silences it; the connection row's Wi-Fi page, whose change button leads through the guide to the Wi-Fi change; the
 * name row's page, which saves only a name of 1 to 50 characters.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReactiveNetwork::class])
class GatewaySettingsPagesTest : BackEndTest() {

    /**
     * Made when the test instance is created, from BackEndTest's backEnd, so each test method gets
     * its own signed-in user.
     */
    private val app = AppSignedIn(backEnd)

    /**
     * Builds and runs setup on the settings screen with the gateway's id and the gateway as
     * extras; the controller is returned for the finally block.
     */
    private fun openSettings(hub: DeviceResponse) = Robolectric.buildActivity(SmartDevicesSettingActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SmartDevicesSettingActivity::class.java)
            .putExtra("KEY_SEND_ID_GATEWAY", hub.id).putExtra("KEY_SEND_GATEWAY", hub)).setup()

    /**
     * The first fragment of type F directly in the screen's fragment manager, or null while the
     * page is not yet attached or after it closes; used both to wait for a page and to check that
     * it closed.
     */
    private inline fun <reified F : Fragment> SmartDevicesSettingActivity.page() = supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()

    @Test
    fun theOwnerArmsTheSirenFromTheNotificationRowOnceTheGatewayConfirmsAndSilencesIt() {
        // Notifications on and buzzer state "0" start the siren switch off with its "siren off"
        // row hidden.
        val hub = app.device(""""name":"Hub","iotDeviceName":"GW-S","modelCode":"gateway","configs":{"app_notification":"1","buzzerState":"0"}""")
        val controller = openSettings(hub)
        try {
            val screen = controller.get()
            // The row takes its tap after a 300 ms pause.
            tap(screen.binding.clBoxNotification)
            until { screen.page<GatewayNotificationFragment>()?.bindingAvailable == true }
            val siren = screen.page<GatewayNotificationFragment>()!!.binding
            assertEquals(false to View.GONE, siren.swActiveSiren.isChecked to siren.clOnOffSiren.visibility)

            // Reads the gateway's configs afresh on every call.
            val configs = { app.user.get("api/devices/${hub.id}").asJsonObject["configs"].asJsonObject }
            tap(siren.clActiveSiren)
            until { configs().has("gateway-buzzer-state") }
            // The tap asks for the siren with "1" under "gateway-buzzer-state" in the gateway's
            // configs.
            assertEquals("1", configs()["gateway-buzzer-state"].asString)
            // The switch waits for the gateway, which answers on the cloud broker under the request's message id.
            assertEquals(false, siren.swActiveSiren.isChecked)
            // The reply carries the message id the back end keeps in the gateway's
            // settingRequested field, status 0 and the buzzer message type, so the page can match
            // it to its pending request.
            EventBus.getDefault().post(ReceivedMqttDataEvent(mqttMessage = JSONObject().put("status", 0)
                .put("messageType", "config_buzzer_state_gateway").put("messageId", app.user.get("api/devices/${hub.id}").asJsonObject["settingRequested"].asString)))
            until { siren.swActiveSiren.isChecked }
            // Once confirmed, the switch is on and the "siren off" row is shown.
            assertEquals(true to View.VISIBLE, siren.swActiveSiren.isChecked to siren.clOnOffSiren.visibility)

            tap(siren.clOnOffSiren)
            until { configs().has("gateway-buzzer-control") }
            // The "siren off" row sends "Off" under "gateway-buzzer-control".
            assertEquals("Off", configs()["gateway-buzzer-control"].asString)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun theConnectionRowShowsTheGatewaysWifiAndItsChangeLeadsThroughTheGuideToTheWifiChange() {
        // The Wi-Fi MAC is empty while the Ethernet MAC is set, so the page must fall back to the
        // Ethernet one.
        val hub = app.device(""""name":"Hub","iotDeviceName":"GW-W","modelCode":"gateway",
            "configs":{"wifi_ssid":"HomeWifi","ip":"192.168.1.20","mac_wifi":"","mac_ethernet":"AA:BB:CC:00:11:22"}""")
        val controller = openSettings(hub)
        try {
            val screen = controller.get()
            // Waits until the screen's load of the gateway holds its configs, so the Wi-Fi page
            // reads them when it opens.
            until { screen.viewModel.deviceLiveData.value?.configs?.get("wifi_ssid") != null }
            tap(screen.binding.clBoxConnection)
            until { screen.page<GatewayWifiConnectionFragment>()?.bindingAvailable == true }
            val wifi = screen.page<GatewayWifiConnectionFragment>()!!.binding
            // An empty Wi-Fi MAC gives way to the Ethernet one.
            assertEquals(listOf("HomeWifi", "192.168.1.20", "AA:BB:CC:00:11:22"),
                listOf(wifi.tvWifiName, wifi.tvIpAddress, wifi.tvMacAddress).map { it.findViewById<TextView>(R.id.tv_info_value).text.toString() })

            // The change button first opens the connection guide page; only its agree button
            // leaves the screen.
            wifi.btnChangeWifi.performClick()
            until { screen.page<GatewayConnectionGuildFragment>()?.bindingAvailable == true }
            screen.page<GatewayConnectionGuildFragment>()!!.binding.btnAgree.performClick()
            val next = shadowOf(screen).nextStartedActivity
            assertEquals(AddGatewayActivity::class.java.name, next?.component?.className)
            // The gateway-adding screen is told to change the gateway's Wi-Fi through
            // KEY_CHANGE_WIFI_GATEWAY in its KEY_BUNDLE extra.
            assertEquals(true, next!!.getBundleExtra("KEY_BUNDLE")?.getBoolean("KEY_CHANGE_WIFI_GATEWAY"))
        } finally {
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun aMemberTheHomeIsSharedWithIsRefusedTheGatewaysSettings() {
        val hub = app.device(""""name":"Hub","iotDeviceName":"GW-M","modelCode":"gateway"""")
        val data = (RuntimeEnvironment.getApplication() as OneHomeApplication).dataManager
        // Marks the current home as shared, so the settings rows refuse the action.
        data.setSharing(true)
        val controller = openSettings(hub)
        try {
            val screen = controller.get()
            tap(screen.binding.clBoxNotification)
            until { ShadowToast.getLatestToast() != null }
            // The refusal is a toast whose custom view shows the "action denied" text, and no
            // notification page is attached.
            assertEquals(screen.getString(R.string.error_common_action_denied), ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_default).text.toString())
            assertEquals(null, screen.page<GatewayNotificationFragment>())
        } finally {
            // Turned back off before the screen is destroyed, whatever the test's outcome.
            data.setSharing(false)
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun theNamePageRefusesAnEmptyOrOverLongNameAndSavesAValidOne() {
        val hub = app.device(""""name":"Hub","iotDeviceName":"GW-R2","modelCode":"gateway"""")
        val controller = openSettings(hub)
        try {
            val screen = controller.get()
            // Waits for the loaded name, so the name page opens filled with "Hub".
            until { screen.viewModel.deviceLiveData.value?.name == "Hub" }
            tap(screen.binding.clBoxNameDevice)
            until { screen.page<GatewayNameFragment>()?.bindingAvailable == true }
            val name = screen.page<GatewayNameFragment>()!!.binding
            assertEquals("Hub", name.edtGatewayName.text.toString())

            // Blank, or past 50 characters, Save is off.
            name.edtGatewayName.setText("   ")
            // Three spaces count as blank, so Save is off.
            assertEquals(false, name.btnSave.isEnabled)
            name.edtGatewayName.setText("x".repeat(51))
            // 51 characters is one past the 50 allowed, so Save stays off.
            assertEquals(false, name.btnSave.isEnabled)
            name.edtGatewayName.setText(" Upstairs hub ")
            // Surrounding spaces do not count against the name, so " Upstairs hub " turns Save on.
            assertEquals(true, name.btnSave.isEnabled)

            name.btnSave.performClick()
            // The page removes itself after a successful save.
            until { screen.page<GatewayNameFragment>() == null }
            assertEquals(null, screen.page<GatewayNameFragment>())
            // The back end stores the name without its surrounding spaces.
            assertEquals("Upstairs hub", app.user.get("api/devices/${hub.id}").asJsonObject["name"].asString)
            // The settings screen's own name row shows the saved name too.
            until { screen.binding.tvDeviceName.text.toString() == "Upstairs hub" }
            assertEquals("Upstairs hub", screen.binding.tvDeviceName.text.toString())
        } finally {
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun theVersionAFirmwareUpdateReportsIsHandedBackToTheGatewayScreen() {
        // The back end knows the gateway as "Hub" at version 1.0.0, while the screen is opened
        // with a copy named "Gateway".
        val hub = app.device(""""name":"Hub","iotDeviceName":"GW-FW","modelCode":"gateway","firmwareVersion":"1.0.0"""")
        // Opened with the list's copy of the gateway, then shown with the back end's.
        val controller = openSettings(hub.copy(name = "Gateway"))
        try {
            val screen = controller.get()
            // The name "Hub" shows that the screen has replaced the copy it was opened with by the
            // back end's record.
            until { screen.viewModel.deviceLiveData.value?.name == "Hub" }
            // The update page closes with 156 and the version it installed.
            screen.onDataReceiverActivityForResult(ActivityResult(156, Intent().putExtra("key_update_firmware_success", "1.0.1")))

            screen.onBackPressed()
            // Leaving the screen after the update result finishes it with the same 156 code and
            // hands the installed version on in its result intent.
            assertEquals(156, shadowOf(screen).resultCode)
            assertEquals("1.0.1", shadowOf(screen).resultIntent.getStringExtra("key_update_firmware_success"))
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
