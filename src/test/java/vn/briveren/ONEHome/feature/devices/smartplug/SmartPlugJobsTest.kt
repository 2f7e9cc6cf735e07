/*
 * Robolectric tests that drive the plug, switch and statistics screens against the back end of
 * BackEndTest and, where a gateway is attached, against a GatewayStandIn that records the readings
 * and commands it is sent. Each test builds an AppSignedIn, registers devices on it as JSON
 * fragments, and opens a screen with the device parcelled under "key_device_entity". It then
 * presses views or calls the view model. The outcome is read back from the gateway, the back end's
 * device API, a Flutter method channel or the next started activity. Checks on asynchronous
 * results are mostly preceded by until on the same condition, and every test that attaches a
 * gateway closes it at its end.
 */
package vn.briveren.ONEHome.feature.devices.smartplug

import android.content.Intent
import android.os.Bundle
import io.flutter.plugin.common.MethodChannel
import java.util.Calendar
import java.util.TimeZone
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
import org.robolectric.shadows.ShadowLooper
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.countdown.ui.activity.CountDownActivity
import vn.briveren.ONEHome.feature.devices.smartplug.ui.SmartPlugDetailsActivity
import vn.briveren.ONEHome.feature.devices.smartplug.ui.SmartPlugStatisticActivity
import vn.briveren.ONEHome.feature.devices.timer.ui.activity.TimerActivity
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.smartswitch.ui.SmartSwitchActivity
import vn.briveren.ONEHome.feature.devices.ui.fragment.NameChildDeviceFragment
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.feature.uibundle.registerDeviceListener
import vn.briveren.ONEHome.fluttermodule.library.engine.OHEngineBinding
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork

/**
 * The plug screen: it shows the day's average consumption of the energy readings its gateway reported, and its
 * power button, with no LAN session to the gateway, switches the plug through the back end; with a LAN session that
 * Flutter reports, the command goes to Flutter to publish on that session instead; its timer and countdown
 * bars open their screens for it. Its statistics screen charts those readings by day, month and year. The switch
 * screen switches one gang the same way and renames it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReactiveNetwork::class])
class SmartPlugJobsTest : BackEndTest() {


    /**
     * Two energy readings for child 1 of E-PLUG are reported before the screen opens, and the
     * screen's figure must be their mean: (1.5 + 2.5) / 2 = 2.0, followed by the kWh unit string.
     */
    @Test
    fun thePlugShowsItsAverageConsumptionAndIsSwitchedOnFromItsPowerButton() {
        val app = AppSignedIn(backEnd)
        // The hub's iotDeviceName GW-P is the same name that the plug gives as iotGatewayName and
        // that the gateway is attached under.
        app.device(""""name":"Hub","iotDeviceName":"GW-P"""")
        val plug = app.device(""""name":"Plug","deviceEui":"E-PLUG","iotGatewayName":"GW-P","modelCode":"OHSPZ1CU01"""")
        val gateway = GatewayStandIn("GW-P", "127.0.0.1").also { backEnd.attachGateway(it) }
        // Both readings go in before the screen opens, so the average is computed over exactly
        // these two values.
        listOf("1.5", "2.5").forEach { gateway.sensorReading("E-PLUG", "1", "traitEnergy", it) }

        val screen = app.open(SmartPlugDetailsActivity::class.java, Bundle().apply { putParcelable("key_device_entity", plug) })
        // The text is read only once exposeValueLiveData holds a value, so the check does not run
        // before the load has finished.
        until { screen.viewModel.exposeValueLiveData().value != null }
        assertEquals("2.0 ${screen.getString(R.string.unit_kwh)}", screen.binding.tvValueElectricConsumption!!.text.toString())

        // No LAN session is reported in this test, so the press has to reach the gateway through
        // the back end.
        screen.binding.clButtonPower!!.performClick()
        // The screen sends its button's value, 1.0, as the child.
        until { gateway.valueOf("E-PLUG", "1.0", "traitOnOff") != null }
        // The On command is recorded as the string "1" under child "1.0", the button's value as
        // the screen sends it.
        assertEquals("1", gateway.valueOf("E-PLUG", "1.0", "traitOnOff"))
        gateway.close()
    }

    /**
     * With a connected LAN session for gateway id GWID-PL reported from the Dart side, the power
     * press must be handed to Dart as one publishMQTT call rather than going to the back end.
     */
    @Test
    fun withALanSessionToItsGatewayThePowerButtonsCommandGoesToFlutterToPublish() {
        val app = AppSignedIn(backEnd)
        val plug = app.device(""""name":"Plug","uid":"E-PL","deviceEui":"E-PL","iotDeviceId":"ID-PL","iotGatewayId":"GWID-PL","modelCode":"OHSPZ1CU01"""")
        // The bundle manager is registered as the device listener before the engine binding is
        // made and before any session is reported.
        OHAppUIBundleManager.getInstance().let { it.registerDeviceListener(RuntimeEnvironment.getApplication(), it) }
        // The Dart side of a Flutter page: it reports its gateway sessions and is handed the messages to publish.
        val flutter = OHEngineBinding(null, null, "/plug_detail", null).apply { notifyAttached() }
        // The test uses this channel, on the engine's own messenger and under the app's channel
        // name, both to send Dart's calls to the app and to catch the calls the app makes back.
        val dart = MethodChannel(flutter.getFlutterEngine().dartExecutor.dartMessenger, "vn.briveren.ONEHome/onehome_flutter")
        val published = mutableListOf<JSONObject>()
        // Each publishMQTT call carries a JSON string, which is parsed and kept so the test can
        // later require exactly one message.
        dart.setMethodCallHandler { call, _ -> if (call.method == "publishMQTT") published += JSONObject(call.arguments as String) }
        // Builds the session entry for the plug's gateway id at host gw.local, either connected or
        // not.
        val session = { connected: Boolean -> mapOf("ip" to "gw.local", "iotDeviceId" to "GWID-PL", "connected" to connected) }
        dart.invokeMethod("updateLocalMQTTDevices", mapOf("devices" to listOf(session(true))))

        val screen = app.open(SmartPlugDetailsActivity::class.java, Bundle().apply { putParcelable("key_device_entity", plug) })
        screen.binding.clButtonPower!!.performClick()
        until { published.isNotEmpty() }
        // The session is reported as disconnected and the engine is disposed before the checks, so
        // nothing from this test is left open.
        dart.invokeMethod("updateLocalMQTTDevices", mapOf("devices" to listOf(session(false))))
        flutter.dispose()

        val message = published.single()
        // The payload is itself a JSON string, and the command sits under
        // data.dataMessage.properties.data inside it.
        val command = JSONObject(message.getString("payload")).getJSONObject("data").getJSONObject("dataMessage")
            .getJSONObject("properties").getJSONObject("data")
        // The expected values are the session's ip, the local topic, and a traitOnOff On command
        // for the plug's deviceEUI E-PL, all compared as strings.
        assertEquals(listOf("gw.local", "MessageOutSideMobileToAgentLocal", "E-PL", "traitOnOff", "On"),
            listOf(message.getString("ip"), message.getString("topic")) + listOf("deviceEUI", "trait", "value").map(command::getString))
    }

    /**
     * The switch E-SW has two gangs, L1 and L2. controlLan(2, "On") must set child "2" only, and
     * renameChild must change only the second gang's name in the back end's device record.
     */
    @Test
    fun aSwitchGangIsSwitchedOnAndRenamedFromTheSwitchScreen() {
        val app = AppSignedIn(backEnd)
        app.device(""""name":"Hub","iotDeviceName":"GW-W"""")
        val switch = app.device(
            """"name":"Switch","deviceEui":"E-SW","iotGatewayName":"GW-W","modelCode":"OHSSZL2Y01","deviceChild":[{"child":1,"childName":"L1"},{"child":2,"childName":"L2"}]"""
        )
        val gateway = GatewayStandIn("GW-W", "127.0.0.1").also { backEnd.attachGateway(it) }
        // The activity is built and set up through Robolectric, and from then on only its view
        // model is used.
        val model = Robolectric.buildActivity(
            SmartSwitchActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SmartSwitchActivity::class.java).putExtra("key_device_entity", switch)
        ).setup().get().viewModel

        model.controlLan(2, "On")
        until { gateway.valueOf("E-SW", "2", "traitOnOff") != null }
        // Pairing both children in one comparison shows that child "2" recorded "1" for On while
        // child "1" recorded nothing.
        assertEquals("1" to null, gateway.valueOf("E-SW", "2", "traitOnOff") to gateway.valueOf("E-SW", "1", "traitOnOff"))

        // deviceChild[1] is the second gang, L2, so the expected names afterwards are L1 then
        // Hall.
        model.renameChild("Hall", switch.deviceChild!![1])
        until { model.renameChildSuccess().value == true }
        val children = app.user.get("api/devices/${switch.id}").asJsonObject["deviceChild"].asJsonArray.map { it.asJsonObject["childName"].asString }
        assertEquals(listOf("L1", "Hall"), children)
        gateway.close()
    }

    /**
     * The rename page, opened for gang L2, must come back with that gang after the activity is
     * rebuilt from its saved state. Saving from the rebuilt page must then rename L2 on the back
     * end.
     */
    @Test
    fun theGangRenamePageKeepsItsGangWhenTheScreenIsRestored() {
        val app = AppSignedIn(backEnd)
        val switch = app.device(
            """"name":"Switch","deviceEui":"E-SR","modelCode":"OHSSZL2Y01","deviceChild":[{"child":1,"childName":"L1"},{"child":2,"childName":"L2"}]"""
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), SmartSwitchActivity::class.java).putExtra("key_device_entity", switch)
        val first = Robolectric.buildActivity(SmartSwitchActivity::class.java, intent).setup()
        // Asks the gang adapter to open the rename page for the second gang.
        first.get().switchButtonAdapter.onChangeNameChildDevice(switch.deviceChild!![1])
        // Idling the main looper lets the page's fragment transaction run, so the page is on the
        // screen when its state is saved.
        ShadowLooper.idleMainLooper()
        // The system rebuilds the screen, with the rename page on it, from its saved state.
        val saved = Bundle().also { first.saveInstanceState(it) }
        val screen = Robolectric.buildActivity(SmartSwitchActivity::class.java, intent).setup(saved).get()
        // Exactly one NameChildDeviceFragment must exist on the rebuilt screen, and its name field
        // must start out as L2.
        val page = screen.supportFragmentManager.fragments.filterIsInstance<NameChildDeviceFragment>().single()
        assertEquals("L2", page.binding.edtChangeDeviceName.text.toString())

        page.binding.edtChangeDeviceName.setText("Hall")
        page.binding.btnSave.performClick()
        val children = { app.user.get("api/devices/${switch.id}").asJsonObject["deviceChild"].asJsonArray.map { it.asJsonObject["childName"].asString } }
        // The record is polled until its names differ from the originals, then must be exactly L1
        // and Hall, so renaming the wrong gang fails the check.
        until { children() != listOf("L1", "L2") }
        assertEquals(listOf("L1", "Hall"), children())
    }

    /**
     * The parcelled switch's gang list is replaced by an empty list. The screen must still open,
     * with a grid of one span.
     */
    @Test
    fun aSwitchWithAnEmptyGangListOpensItsScreen() {
        val app = AppSignedIn(backEnd)
        val switch = app.device(""""name":"Switch","deviceEui":"E-SW0","modelCode":"OHSSZL2Y01"""").copy(deviceChild = arrayListOf())
        val screen = Robolectric.buildActivity(
            SmartSwitchActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SmartSwitchActivity::class.java).putExtra("key_device_entity", switch)
        ).setup().get()
        assertEquals(1, screen.gridLayoutManager.spanCount)
    }

    /**
     * Each bar press must start its own activity and pass the plug in a Bundle extra named
     * KEY_BUNDLE, under key_device_entity.
     */
    @Test
    fun thePlugsTimerAndCountdownBarsOpenTheirScreensForThePlug() {
        val app = AppSignedIn(backEnd)
        val plug = app.device(""""name":"Heater","deviceEui":"E-PT","modelCode":"OHSPZ1CU01"""")
        val screen = app.open(SmartPlugDetailsActivity::class.java, Bundle().apply { putParcelable("key_device_entity", plug) })
        val opened = { bar: android.view.View ->
            bar.performClick()
            val next = shadowOf(screen).nextStartedActivity
            @Suppress("DEPRECATION")
            next.component!!.className to next.getBundleExtra("KEY_BUNDLE")!!.getParcelable<DeviceResponse>("key_device_entity")?.id
        }

        assertEquals(TimerActivity::class.java.name to plug.id, opened(screen.binding.llBoxAlarm))
        assertEquals(CountDownActivity::class.java.name to plug.id, opened(screen.binding.llCountDownTimer))
    }

    /**
     * Readings of 1.5 and 2.5 for child 1 are reported before the statistics screen opens. The
     * chart's first data set must then hold one bar per reading with exactly those values.
     */
    @Test
    fun theStatisticsScreenChartsTheEnergyReadingsOfTheDayAndOfTheYear() {
        val app = AppSignedIn(backEnd)
        app.device(""""name":"Hub","iotDeviceName":"GW-PS"""")
        val plug = app.device(""""name":"Plug","deviceEui":"E-PS","iotGatewayName":"GW-PS","modelCode":"OHSPZ1CU01"""")
        val gateway = GatewayStandIn("GW-PS", "127.0.0.1").also { backEnd.attachGateway(it) }
        listOf("1.5", "2.5").forEach { gateway.sensorReading("E-PS", "1", "traitEnergy", it) }

        val screen = app.open(SmartPlugStatisticActivity::class.java, Bundle().apply { putParcelable("key_device_entity", plug) })
        // Reads the y values of the chart's first data set, or null while the chart has no data.
        val bars = { screen.binding.bcElectricComsumption.data?.dataSets?.firstOrNull()?.let { set -> (0 until set.entryCount).map { set.getEntryForIndex(it).y } } }
        until { screen.viewModel.yearGraphListLiveData.value != null && bars() != null }
        assertEquals(listOf(1.5f, 2.5f), bars())

        // The chart is cleared and the year tab tapped with no until after it, so the chart must
        // be redrawn from the year data already loaded, within the click.
        screen.binding.bcElectricComsumption.clear()
        screen.binding.tvYear.performClick()
        assertEquals(listOf(1.5f, 2.5f), bars())
        gateway.close()
    }

    /**
     * computeEndTime(2) read in the Asia/Ho_Chi_Minh zone must fall at hour 0 of day 1 of the
     * month after the current one.
     */
    @Test
    fun theMonthsRangeEndsAtTheStartOfTheNextMonth() {
        val app = AppSignedIn(backEnd)
        val plug = app.device(""""name":"Plug","deviceEui":"E-PM","modelCode":"OHSPZ1CU01"""")
        val model = app.open(SmartPlugStatisticActivity::class.java, Bundle().apply { putParcelable("key_device_entity", plug) }).viewModel
        val zone = TimeZone.getTimeZone("Asia/Ho_Chi_Minh")
        val end = Calendar.getInstance(zone).apply { timeInMillis = model.computeEndTime(2) }
        // Only the year and month of next are compared. Setting day 1 before adding a month
        // carries December over into January of the next year.
        val next = Calendar.getInstance(zone).apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, 1) }
        assertEquals(listOf(next[Calendar.YEAR], next[Calendar.MONTH], 1, 0),
            listOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY).map { end[it] })
    }
}
