/*
 * Checks a door sensor's history on its detail screen. Readings sent by a gateway attached to the
 * back end are read back through the view model, grouped under day headers, filtered, and the
 * latest one fetched. Other tests drive the history adapter directly to check how a further page
 * is reported, check that the chosen tab survives a reload of the device, and open the screen by
 * device id to check its name, tabs and battery icon. Each test that attaches a gateway closes it
 * at its end.
 */
package vn.briveren.ONEHome.feature.devices.sensor

import android.os.Bundle
import onehome.standin.GatewayStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.BaseModelStateSensor
import vn.briveren.ONEHome.data.model.DataChildDevicesTelemetry
import vn.briveren.ONEHome.data.model.DateTimeInStateSensor
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.sensor.adapter.StateSensorAdapter
import vn.briveren.ONEHome.feature.devices.sensor.ui.activity.SensorDetailsActivity
import vn.briveren.ONEHome.feature.devices.reportRangesTo
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork

/**
 * A door sensor's history as its detail screen's view model reads it from the back end: the readings its gateway
 * reported, newest first under their day, all or only the openings, and the latest one; and the screen opened by id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReactiveNetwork::class])
class SensorHistoryTest : BackEndTest() {


    @Test
    fun doorHistoryListsTheGatewaysReadingsByDayAndFiltersTheOpenings() {
        val app = AppSignedIn(backEnd)
        app.device(""""name":"Hub","iotDeviceName":"GW-S"""")
        val door = app.device(""""name":"Door","deviceEui":"E-DOOR","iotGatewayName":"GW-S","modelCode":"OHDSZ01"""")
        app.device(""""name":"Hall door","deviceEui":"E-HALL","iotGatewayName":"GW-S","modelCode":"OHDSZ01"""")
        // The gateway is attached under the gateway name that both doors share.
        val gateway = GatewayStandIn("GW-S", "127.0.0.1").also { backEnd.attachGateway(it) }
        // Three readings for E-DOOR and one for E-HALL, sent in order. The short sleep gives each
        // reading a later time than the one before.
        listOf("E-DOOR" to "1.0", "E-HALL" to "1.0", "E-DOOR" to "0.0", "E-DOOR" to "1.0").forEach { (eui, value) ->
            gateway.sensorReading(eui, "1", "traitOpenClose", value)
            Thread.sleep(2)
        }

        val model = app.open(SensorDetailsActivity::class.java, Bundle().apply { putParcelable("key_device_entity", door) }).viewModel
        // Keeps only reading rows, dropping day headers. The list is the first half of the live
        // pair.
        val readings = { model.stateListLiveData().value?.first.orEmpty().filterIsInstance<DataChildDevicesTelemetry>().map { it.value } }
        until { readings().size == 3 }
        // Only the door's three readings count; the hall door's one is excluded.
        assertEquals(3, model.totalCountLiveData().value)
        val all = model.stateListLiveData().value!!.first
        // Newest first: the last 1.0, then 0.0, then the first 1.0.
        assertEquals(listOf("1.0", "0.0", "1.0"), readings())
        // Four rows: the three readings under a single day header.
        assertEquals(4, all.size)

        // Filter 2 followed by a fresh page. Only the two 1.0 readings, with a total of 2, are
        // expected.
        model.sensorFilter = 2
        model.fetchHistoryPage()
        until { readings().size == 2 }
        assertEquals(listOf("1.0", "1.0") to 2, readings() to model.totalCountLiveData().value)

        // Asks for one reading sorted by timestamp descending, which should be the last 1.0.
        model.callApiGetSensorHistoryLog("E-DOOR", "traitOpenClose", "data.timeStamp,desc", 1)
        until { model.latestTelemetryLive().value != null }
        assertEquals("1.0", model.latestTelemetryLive().value?.value)
        gateway.close()
    }

    @Test
    fun aFurtherPageOfHistoryIsReportedAsRowsInsertedAfterTheShownOnes() {
        val adapter = StateSensorAdapter()
        val told = mutableListOf<String>()
        adapter.reportRangesTo(told)
        val reading = { value: String -> DataChildDevicesTelemetry(deviceEUI = "E-DOOR", value = value, timeStamp = 1L) }
        adapter.submitList(listOf(DateTimeInStateSensor("02/01/2026"), reading("1.0")))
        // The new page repeats the shown day header, so only its other three rows are inserted,
        // starting at position 2, for five rows in all.
        adapter.appendListData(arrayListOf<BaseModelStateSensor>(DateTimeInStateSensor("02/01/2026"), reading("0.0"), DateTimeInStateSensor("01/01/2026"), reading("1.0")))
        assertEquals(listOf("inserted 2+3") to 5, told to adapter.itemCount)
    }

    @Test
    fun theChosenHistoryTabStaysWhenTheSensorIsLoadedAgain() {
        val app = AppSignedIn(backEnd)
        val door = app.device(""""name":"Door","deviceEui":"E-DT","modelCode":"OHDSZ01"""")
        val screen = app.open(SensorDetailsActivity::class.java, Bundle().apply { putParcelable("key_device_entity", door) })
        screen.binding.tabLayout.getTabAt(2)!!.select()

        // Posting the same device again reloads the sensor. The tab and the pager page must both
        // stay on 2.
        screen.viewModel.deviceLiveData().value = door
        assertEquals(2 to 2, screen.binding.tabLayout.selectedTabPosition to screen.binding.viewpagerHistorySensor.currentItem)
    }

    @Test
    fun aDoorSensorOpenedByIdShowsItsNameDoorTabsAndTheBatteryItsGatewayReported() {
        val app = AppSignedIn(backEnd)
        app.device(""""name":"Hub","iotDeviceName":"GW-B"""")
        val door = app.device(""""name":"Back door","deviceEui":"E-BACK","iotGatewayName":"GW-B","modelCode":"OHDSZ01"""")
        val gateway = GatewayStandIn("GW-B", "127.0.0.1").also { backEnd.attachGateway(it) }
        // A battery value of 2 is expected to show the full-battery icon.
        gateway.sensorReading("E-BACK", "1", "traitBatLevel", "2")

        // Opened by id rather than with the parcelable, so the screen loads the device itself.
        val screen = app.open(SensorDetailsActivity::class.java, Bundle().apply { putLong("key_device_id", door.id!!) })
        until { screen.viewModel.latestTelemetryLive().value != null }

        val tabs = screen.binding.tabLayout.let { t -> (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() } }
        // The name comes from the loaded device. The tabs are the all, close_door and open_door
        // strings, in that order.
        assertEquals(listOf("Back door") + listOf(R.string.all, R.string.close_door, R.string.open_door).map(screen::getString),
            listOf(screen.binding.tvNameSensor.text.toString()) + tabs)
        assertEquals(R.drawable.ic_battery_full, shadowOf(screen.binding.ivBattery.drawable).createdFromResId)
        gateway.close()
    }
}
