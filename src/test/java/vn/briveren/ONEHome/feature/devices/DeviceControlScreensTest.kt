/*
 * Opens each device-control screen in turn with Robolectric, filling its intent with the extras
 * its callers set. For each screen it collects a line of text per problem instead of stopping at
 * the first one. The screens list pairs each activity class with a function that fills its intent:
 * entity wraps the device in a bundle under KEY_BUNDLE, while direct puts it in as a plain extra.
 * problems sets the activity up, then checks that it is not finishing, that its binding root is
 * attached, and that missingInjections finds nothing in the activity or its view model. The single
 * test expects the combined list to be empty, so a failure names every broken screen at once.
 */
package vn.briveren.ONEHome.feature.devices

import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.di.missingInjections
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.alert.ui.AddAlertActivity
import vn.briveren.ONEHome.feature.devices.alert.ui.DeviceAlertListActivity
import vn.briveren.ONEHome.feature.devices.countdown.ui.activity.AddCountDownActivity
import vn.briveren.ONEHome.feature.devices.countdown.ui.activity.CountDownActivity
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.view.ListLightsInGroupActivity
import vn.briveren.ONEHome.feature.devices.lighting.view.DetailLightingActivity
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.activity.SceneSwitchDetailActivity
import vn.briveren.ONEHome.feature.devices.sensor.temperature.ui.activity.TemperatureSensorActivity
import vn.briveren.ONEHome.feature.devices.sensor.ui.activity.SensorDetailsActivity
import vn.briveren.ONEHome.feature.devices.smartplug.ui.SmartPlugDetailsActivity
import vn.briveren.ONEHome.feature.devices.smartplug.ui.SmartPlugStatisticActivity
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.activity.SmartCurtainDetailActivity
import vn.briveren.ONEHome.feature.devices.smartswitch.ui.SmartSwitchActivity
import vn.briveren.ONEHome.feature.devices.timer.ui.activity.AddTimerActivity
import vn.briveren.ONEHome.feature.devices.timer.ui.activity.TimerActivity
import vn.briveren.ONEHome.feature.devices.ui.activity.AddLightToGroupSettingsActivity
import vn.briveren.ONEHome.feature.devices.ui.activity.SettingChildDeviceActivity
import vn.briveren.ONEHome.feature.devices.ui.activity.WarningSettingChildDeviceActivity

/**
 * Every screen of the lighting, curtain, sensor, plug/switch, scene-switch, alert, timer and countdown part opens
 * through the app's own Hilt component with the device its callers hand it: it stays open, shows its layout, and it
 * and its view model hold every injected member.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceControlScreensTest : BackEndTest() {


    /**
     * All devices share id 31, home 1, room 2, gateway GW-1 and status 1; only the model code and
     * eui differ.
     */
    private fun device(model: String, eui: String) =
        DeviceResponse(
            id = 31, uid = "uid-$eui", name = "Device $eui", homeId = 1, roomId = 2, modelCode = model, deviceEui = eui, iotGatewayName = "GW-1", status = 1
        )

    private val light = device("RGBCCT", "E-LAMP")
    private val plug = device("OHSPZ1CU01", "E-PLUG")

    /**
     * The lambda ends in Unit so its type is (Intent) -> Unit, the type the screens list holds,
     * since putExtra would otherwise make it return the Intent.
     */
    private fun entity(type: Class<out Activity>, device: DeviceResponse) = type to { it: Intent ->
        it.putExtra("KEY_BUNDLE", Bundle().apply { putParcelable("key_device_entity", device) })
        Unit
    }

    /**
     * For screens that read the device straight from the intent's extras rather than from a
     * bundle.
     */
    private fun direct(type: Class<out Activity>, device: DeviceResponse) = type to { it: Intent ->
        it.putExtra("key_device_entity", device)
        Unit
    }

    // Each as the device detail screens, the scheme navigators and the device list start it.
    private val screens: List<Pair<Class<out Activity>, (Intent) -> Unit>> = listOf(
        entity(DetailLightingActivity::class.java, light),
        ListLightsInGroupActivity::class.java to { it: Intent ->
            it.putExtra("KEY_BUNDLE", Bundle().apply {
                // The group screen gets a group device plus the lights in it, here the one lamp.
                putParcelable("key_device_entity", device("GRRGBCCT", "E-GROUP"))
                putParcelableArrayList("key_group_device", arrayListOf(light))
            })
            Unit
        },
        entity(AddLightToGroupSettingsActivity::class.java, light),
        direct(SettingChildDeviceActivity::class.java, light),
        entity(WarningSettingChildDeviceActivity::class.java, device("OHTHZD01", "E-TH")),
        entity(SensorDetailsActivity::class.java, device("OHDSZ01", "E-DOOR")),
        entity(TemperatureSensorActivity::class.java, device("OHTHZD01", "E-TH")),
        entity(SmartPlugDetailsActivity::class.java, plug),
        entity(SmartPlugStatisticActivity::class.java, plug),
        entity(SmartCurtainDetailActivity::class.java, device("CMZ-W-101", "E-CURTAIN")),
        direct(SmartSwitchActivity::class.java, device("OHSSZL2Y01", "E-SWITCH")),
        SceneSwitchDetailActivity::class.java to { it: Intent ->
            it.putExtra("KEY_BUNDLE", Bundle().apply {
                // The scene switch is started with an id and an eui alone, not a device object;
                // the id is the same 31 the other devices carry.
                putLong("key_device_id", 31L)
                putString("key_device_eui", "E-SCENE")
            })
            Unit
        },
        entity(DeviceAlertListActivity::class.java, device("OHTHZD01", "E-TH")),
        entity(AddAlertActivity::class.java, device("OHTHZD01", "E-TH")),
        entity(TimerActivity::class.java, plug),
        entity(AddTimerActivity::class.java, plug),
        entity(CountDownActivity::class.java, plug),
        entity(AddCountDownActivity::class.java, plug),
    )

    private fun problems(screen: Class<out Activity>, extras: (Intent) -> Unit): List<String> {
        val intent = Intent(RuntimeEnvironment.getApplication(), screen).also(extras)
        // A crash while the activity is created, started or resumed is caught, so the remaining
        // screens are still checked.
        val activity = try {
            Robolectric.buildActivity(screen, intent).setup().get()
        } catch (e: Throwable) {
            e.printStackTrace()
            // Reports the deepest cause, found by following cause links until none is left.
            return listOf("${screen.simpleName} fails: ${generateSequence(e) { it.cause }.last()}")
        }
        // This cast and the reads below sit outside the try, so a failure here ends the whole test
        // instead of adding a line.
        val base = activity as BaseActivity<*, *>
        val viewModel = base.viewModel
        viewModel.dataManager
        // takeIf yields null when a check passes, and listOfNotNull drops those nulls, so each
        // check adds a line only when it fails.
        return listOfNotNull(
            "${screen.simpleName} finished".takeIf { activity.isFinishing },
            "${screen.simpleName} shows no layout".takeIf { !base.binding.root.isAttachedToWindow },
        ) + missingInjections(activity) + missingInjections(viewModel)
    }

    @Test
    fun everyScreenOpensWithItsLayoutAndInjectedMembers() {
        // flatMap runs every screen before the assertion, so one run reports every screen's
        // problems together.
        assertEquals(emptyList<String>(), screens.flatMap { (screen, extras) -> problems(screen, extras) })
    }
}
