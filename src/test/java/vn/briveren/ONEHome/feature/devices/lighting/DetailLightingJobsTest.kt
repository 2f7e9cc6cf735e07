/*
 * Drives the light detail screen against the back end and, in some tests, an attached gateway that
 * keeps the trait values it receives. Each asynchronous effect is awaited with until before
 * anything is asserted. Each test signs in through AppSignedIn, registers the devices it needs as
 * JSON fragments, and opens DetailLightingActivity with the light under key_device_entity. Most
 * tests then call the view model directly, while the slider, bar, settings and sheet tests work
 * through views, started intents and the activity controller. Every test that attaches a gateway
 * closes it at its end.
 */
package vn.briveren.ONEHome.feature.devices.lighting

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.google.gson.Gson
import onehome.standin.GatewayStandIn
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
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.ModeLightingResponse
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.countdown.ui.activity.CountDownActivity
import vn.briveren.ONEHome.feature.devices.timer.ui.activity.TimerActivity
import vn.briveren.ONEHome.feature.devices.lighting.view.DetailLightingActivity
import vn.briveren.ONEHome.feature.devices.lighting.view.adapter.ModeBrightLightAdapter
import vn.briveren.ONEHome.feature.devices.lighting.view.fragment.BottomSheetBrightLighting
import vn.briveren.ONEHome.feature.devices.tap
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork

/**
 * The light screen's view model, with no LAN session to the gateway: a brightness chosen while the light is off
 * first switches it on and then sets the brightness, and a colour is set, each through the back end; its timer and
 * countdown bars open their screens. A light group switched on from the same screen turns on each of its lights. A
 * light that had no modes lists those it has been given (by another phone of the home) when its settings hand it back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReactiveNetwork::class])
class DetailLightingJobsTest : BackEndTest() {


    @Test
    fun aBrightnessSwitchesTheLightOnAndIsSetAndAColourIsSet() {
        // The hub is registered under the IoT name GW-LD that the lamp names as its gateway, and
        // the gateway attached under that same name is the one that receives the lamp's commands.
        val app = AppSignedIn(backEnd)
        app.device(""""name":"Hub","iotDeviceName":"GW-LD"""")
        val light = app.device(""""name":"Lamp","deviceEui":"E-LD","iotGatewayName":"GW-LD","modelCode":"RGBCCT"""")
        val gateway = GatewayStandIn("GW-LD", "127.0.0.1").also { backEnd.attachGateway(it) }
        val model = app.open(DetailLightingActivity::class.java, Bundle().apply { putParcelable("key_device_entity", light) }).viewModel
        // The light's commands name no child; the gateway keeps them under child 0.
        val onGateway = { trait: String -> gateway.valueOf("E-LD", "0", trait) }

        // The pending brightness is recorded before the switch-on, so the test expects
        // controlOnOff to send On and then brightness 40, leaving 1 for on/off and 40 for
        // brightness on the gateway.
        model.setPendingControl(true, "control_brightness", "40")
        model.controlOnOff(light, "On")
        // Brightness is sent after the switch-on, so once it has arrived the on/off value is
        // expected to be there too.
        until { onGateway("traitBrightness") != null }
        assertEquals(listOf("1", "40"), listOf(onGateway("traitOnOff"), onGateway("traitBrightness")))

        // The colour is sent as the hex string given, and the gateway is expected to store it
        // unchanged.
        model.sendColorControlRequest(light, "#FF8800")
        until { onGateway("traitColor") != null }
        assertEquals("#FF8800", onGateway("traitColor"))
        gateway.close()
    }

    @Test
    fun theWarmSliderSendsTheColourTemperatureItIsDraggedTo() {
        val app = AppSignedIn(backEnd)
        app.device(""""name":"Hub","iotDeviceName":"GW-LW"""")
        val light = app.device(""""name":"Lamp","deviceEui":"E-LW","iotGatewayName":"GW-LW","modelCode":"RGBCCT"""")
        val gateway = GatewayStandIn("GW-LW", "127.0.0.1").also { backEnd.attachGateway(it) }
        // Only the slider view is kept; its values reach the gateway through the screen's own
        // listeners.
        val warm = app.open(DetailLightingActivity::class.java, Bundle().apply { putParcelable("key_device_entity", light) }).binding.warmSeekbar
        // The slider's own first value (half a second after opening) only marks it as ready for the user's.
        until { warm.isSelected }
        val sent = { gateway.valueOf("E-LW", "0", "traitTempColor") }
        // Sends one down, move, up touch sequence at x, halfway up the slider, then waits until
        // the stored temperature differs from the one before; a drag must therefore change the
        // value for the wait to end.
        fun dragTo(x: Float): String? {
            val before = sent()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)) {
                warm.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, warm.height / 2f, 0))
            }
            until { sent() != before }
            return sent()
        }

        // The bar runs 0-9600 for 800-10400 K.
        assertEquals("4000", dragTo(warm.paddingLeft + (warm.width - warm.paddingLeft - warm.paddingRight) / 3f))
        // The full width puts the bar at its end, 9600, and 800 + 9600 gives 10400 K.
        assertEquals("10400", dragTo(warm.width.toFloat()))
        gateway.close()
    }

    @Test
    fun anOnOffReportOfAnotherLightLeavesThisLightsShownState() {
        val app = AppSignedIn(backEnd)
        // No gateway is attached here: reports are fed straight into the view model as MQTT
        // messages.
        val light = app.device(""""name":"Lamp","deviceEui":"E-LO","modelCode":"RGBCCT"""")
        val model = app.open(DetailLightingActivity::class.java, Bundle().apply { putParcelable("key_device_entity", light) }).viewModel
        // Builds a notify_telemetry_data message with status 0 whose data field is, as a JSON
        // string, an on/off report for child 0 of the given device EUI.
        val reported = { eui: String, value: String ->
            val data = JSONObject().put("deviceEUI", eui).put("child", "0").put("trait", "traitOnOff").put("value", value)
            model.mqttMessageReceived("user", JSONObject().put("status", 0).put("messageType", "notify_telemetry_data").put("data", data.toString()))
        }

        reported("E-LO", "1")
        // This off report names another EUI, so it must be ignored, and the light stays shown as
        // on from the report before.
        reported("E-OTHER", "0")
        assertEquals(true, model.getOnOffLiveData().value)
    }

    @Test
    fun theLightsTimerAndCountdownBarsOpenTheirScreensForTheLight() {
        val app = AppSignedIn(backEnd)
        // Child 0's brightness trait is 35 in the device record, which the screen shows in its
        // brightness label.
        val light = app.device(""""name":"Desk lamp","deviceEui":"E-DL","modelCode":"RGBCCT",
            "deviceChild":[{"child":0,"childInfo":[{"traitName":"traitBrightness","value":"35"}]}]""")
        val screen = app.open(DetailLightingActivity::class.java, Bundle().apply { putParcelable("key_device_entity", light) })
        assertEquals("Brightness 35%", screen.binding.tvBrightness.text.toString())
        // Clicks a bar, waits for the next started activity, and returns that activity's class
        // name with the id of the device in its KEY_BUNDLE extras.
        val opened = { bar: View ->
            bar.performClick()
            var next: Intent? = null
            until { shadowOf(screen).nextStartedActivity?.also { next = it } != null }
            @Suppress("DEPRECATION")
            next!!.component!!.className to next!!.getBundleExtra("KEY_BUNDLE")!!.getParcelable<DeviceResponse>("key_device_entity")?.id
        }

        // nextStartedActivity removes the intent it returns, so the countdown call below sees only
        // the intent its own click started.
        assertEquals(TimerActivity::class.java.name to light.id, opened(screen.binding.layoutTimerBar.alarmLayout))
        assertEquals(CountDownActivity::class.java.name to light.id, opened(screen.binding.layoutTimerBar.countdownLayout))
    }

    @Test
    fun aLightWithoutModesListsTheModesItIsGivenWhenItsSettingsHandItBack() {
        val app = AppSignedIn(backEnd)
        val light = app.device(""""name":"Lamp","uid":"U-LN","deviceEui":"E-LN","modelCode":"RGBCCT","configs":{}""")
        val screen = app.open(DetailLightingActivity::class.java, Bundle().apply { putParcelable("key_device_entity", light) })
        // The light's record, without modes, is loaded: no "more modes" button.
        until { screen.binding.frameSelectBright.visibility == View.GONE }

        val modes = (1L..5L).map { ModeLightingResponse(it, "M$it") }
        // The modes are added on the back end only; the open screen has not loaded them and still
        // shows no button.
        app.user.services.updateDevices(light.id!!, light.copy(scenes = ArrayList(modes))).blockingGet()
        // The toolbar's right icon starts the settings screen for a result.
        tap(screen.binding.toolbarDetailLighting.binding.icRightFirst)
        var settings: Intent? = null
        until { shadowOf(screen).nextStartedActivityForResult?.also { settings = it.intent } != null }
        // The settings answer comes back with result code 156 and the renamed light; the screen is
        // expected to reload the light then and pick up the five modes.
        shadowOf(screen).receiveResult(settings!!, 156, Intent().putExtra("key_device_entity", light.copy(name = "Desk lamp")))

        val grid = screen.binding.rcvBrightAvailable.adapter as ModeBrightLightAdapter
        until { grid.itemList.size == 5 }
        // The grid is expected to keep the back end's order, ids 1 to 5.
        assertEquals((1L..5L).toList(), grid.itemList.map { it.id })
        assertEquals(View.VISIBLE, screen.binding.frameSelectBright.visibility)
    }

    @Test
    fun theModesSheetRebuiltByTheSystemWithoutItsCallbacksCloses() {
        val app = AppSignedIn(backEnd)
        val modes = (1L..5L).joinToString(",") { """{"id":$it,"name":"M$it"}""" }
        // Five modes in the record make the more-modes button visible from the start.
        val light = app.device(""""name":"Lamp","deviceEui":"E-LS","modelCode":"RGBCCT","scenes":[$modes]""")
        // The screen is kept as an ActivityController so the test can recreate it and later
        // destroy it.
        val screen = Robolectric.buildActivity(DetailLightingActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            DetailLightingActivity::class.java).putExtra("KEY_BUNDLE", Bundle().apply { putParcelable("key_device_entity", light) })).setup()
        until { screen.get().binding.frameSelectBright.visibility == View.VISIBLE }
        tap(screen.get().binding.frameSelectBright)
        // The sheet is looked up under the simple name of its class.
        val sheet = { screen.get().supportFragmentManager.findFragmentByTag(BottomSheetBrightLighting::class.java.simpleName) }
        until { sheet() != null }

        // As on rotation: the rebuilt sheet has neither the modes nor anyone to hand a pick to, so it closes.
        screen.recreate()
        until { sheet() == null }
        assertEquals(null, sheet())
        // This screen was not opened through app, so it is paused, stopped and destroyed here.
        screen.pause().stop().destroy()
    }

    @Test
    fun aGroupSwitchedOnTurnsOnEachOfItsLightsOnly() {
        val app = AppSignedIn(backEnd)
        app.device(""""name":"Hub","iotDeviceName":"GW-LG"""")
        // Three lamps on the same gateway; only the first two are put into the group.
        val lamps = listOf("E-G1", "E-G2", "E-G3").map { app.device(""""name":"$it","deviceEui":"$it","iotGatewayName":"GW-LG","modelCode":"RGBCCT"""") }
        // The group is created on the back end for gateway GW-LG, and the data field of the
        // response is parsed into the device record handed to the screen.
        val created = app.user.post("api/group-devices/GW-LG/1", """{"name":"Kitchen","ids":[${lamps[0].id},${lamps[1].id}]}""")["data"]
        val group = Gson().fromJson(created, DeviceResponse::class.java)
        val gateway = GatewayStandIn("GW-LG", "127.0.0.1").also { backEnd.attachGateway(it) }
        val model = app.open(DetailLightingActivity::class.java, Bundle().apply { putParcelable("key_device_entity", group) }).viewModel

        model.controlOnOff(group, "On")
        until { gateway.valueOf("E-G2", "0", "traitOnOff") != null }
        // E-G3 is outside the group and must have received nothing, so its value is null.
        assertEquals(listOf("1", "1", null), listOf("E-G1", "E-G2", "E-G3").map { gateway.valueOf(it, "0", "traitOnOff") })
        gateway.close()
    }
}
