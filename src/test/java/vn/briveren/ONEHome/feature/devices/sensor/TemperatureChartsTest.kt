/*
 * Drives the thermometer screen against the back end, with both tests building the same setup
 * first. A signed-in app records a hub and a sensor that names that hub's gateway. A gateway
 * object is attached to the back end and reports trait values for the sensor's EUI before the
 * screen opens. The first test passes a parcelled device, taps the statistics card and reads the
 * view model's chart data sets. The second passes only an id and reads the bound views once
 * telemetry arrives. Results arrive asynchronously, so both tests wait with until before
 * asserting.
 */
package vn.briveren.ONEHome.feature.devices.sensor

import android.os.Bundle
import androidx.core.view.isVisible
import onehome.standin.GatewayStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.sensor.temperature.ui.activity.TemperatureSensorActivity
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork

/**
 * A thermometer's screen: its readings and battery level, and its statistics, where the day's temperature and humidity
 * readings that its gateway reported come back from the back end's graphs and become the chart's two lines.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReactiveNetwork::class])
class TemperatureChartsTest : BackEndTest() {


    @Test
    fun theDaysTemperatureAndHumidityReadingsBecomeTheChartsLines() {
        val app = AppSignedIn(backEnd)
        app.device(""""name":"Hub","iotDeviceName":"GW-TS"""")
        // The sensor is tied to the hub only through iotGatewayName matching the hub's
        // iotDeviceName, GW-TS.
        val sensor = app.device(""""name":"Thermo","deviceEui":"E-TS","iotGatewayName":"GW-TS","modelCode":"OHTHZD01"""")
        // Attached before any reading is sent, so the back end can take the gateway's reports for
        // this sensor.
        val gateway = GatewayStandIn("GW-TS", "127.0.0.1").also { backEnd.attachGateway(it) }
        // Two temperature readings and one humidity reading, so the expected chart has a
        // temperature line of two points (24.5, 26) and a humidity line of one point (60); the
        // battery reading adds no line.
        listOf("traitTemperature" to "24.5", "traitHumidity" to "60", "traitTemperature" to "26", "traitBatLevel" to "90").forEach { (trait, value) ->
            gateway.sensorReading("E-TS", "1", trait, value)
        }

        val screen = app.open(TemperatureSensorActivity::class.java, Bundle().apply { putParcelable("key_device_entity", sensor) })
        // The chart data is only requested after the statistics card is tapped, so the wait below
        // would not end without this click.
        screen.binding.sensorStatisticsCard.performClick()
        val model = screen.viewModel
        // Both conditions must hold, so the mapping below only runs once the humidity graph has
        // arrived and both line sets exist.
        until { model.humidityMonthGraphs.value != null && model.lineDataSets.size == 2 }

        // Each data set becomes its list of y values in entry order, giving one list per line.
        val lines = model.lineDataSets.map { set -> (0 until set.entryCount).map { set.getEntryForIndex(it).y } }
        // Order matters: the temperature line is expected first and humidity second, with values
        // as floats.
        assertEquals(listOf(listOf(24.5f, 26f), listOf(60f)), lines)
        gateway.close()
    }

    @Test
    fun theThermometerOpenedByIdShowsItsReadingsAndTheBatteryItsGatewayReported() {
        val app = AppSignedIn(backEnd)
        app.device(""""name":"Hub","iotDeviceName":"GW-TB"""")
        val sensor = app.device(""""name":"Bedroom","deviceEui":"E-TB","iotGatewayName":"GW-TB","modelCode":"OHTHZD01"""")
        val gateway = GatewayStandIn("GW-TB", "127.0.0.1").also { backEnd.attachGateway(it) }
        // The screen shows the last reported readings, which the back end keeps in the sensor's record.
        listOf("traitTemperature" to "23", "traitHumidity" to "60", "traitTemperature" to "24.5", "traitBatLevel" to "1").forEach { (trait, value) ->
            gateway.sensorReading("E-TB", "1", trait, value)
        }

        // Only the id is passed here, so the name and readings shown must come from the back end's
        // record rather than from a parcelled device.
        val screen = app.open(TemperatureSensorActivity::class.java, Bundle().apply { putLong("key_device_id", sensor.id!!) })
        until { screen.viewModel.telemetryLiveData2.value != null }

        // The later temperature, 24.5, is shown rather than 23, and humidity 60 is shown with one
        // decimal as 60.0%.
        assertEquals(listOf("Bedroom", "24.5°C", "60.0%"), screen.binding.run { listOf(nameSensor, temp, percentHumidity) }.map { it.text.toString() })
        // A reported battery level of 1 must leave the icon visible with the low-battery drawable;
        // createdFromResId tells which resource the drawable was made from.
        assertEquals(true to R.drawable.ic_battery_low, screen.binding.batteryIcon.run { isVisible to shadowOf(drawable).createdFromResId })
        gateway.close()
    }
}
