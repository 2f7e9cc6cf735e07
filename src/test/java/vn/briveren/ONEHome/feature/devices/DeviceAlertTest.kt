/*
 * Drives the add-alert view model against the back end reached through the owner from
 * HomeOwnerTest, then reads the saved rule back through the alert list repository. model() builds
 * the view model with a data manager that answers only the user id and current home id. It gives
 * the model a thermometer, then resets its time range and thresholds before each test sets its own
 * hours. Saving finishes after work on another thread, so the first test polls the list until the
 * rule appears.
 */
package vn.briveren.ONEHome.feature.devices

import vn.briveren.ONEHome.HomeOwnerTest
import android.app.Application
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.feature.devices.alert.repository.DeviceAlertListRepositoryImpl
import vn.briveren.ONEHome.feature.devices.alert.viewmodel.AddAlertViewModel
import vn.briveren.ONEHome.feature.devices.timer.repository.TimerRepositoryImpl
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.core.base.dataManagerOf
import vn.briveren.ONEHome.core.base.started

/** A temperature alert saved by the add-alert view model, then listed and deleted by the alert list's repository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceAlertTest : HomeOwnerTest() {

    /**
     * The lambda is handed a call's name; only the user id and the current home id get values, and
     * every other name gets null.
     */
    private fun model() = AddAlertViewModel(TimerRepositoryImpl(owner.services, Gson()), NetworkExtensions(CompositeDisposable()), db).started(
        dataManagerOf {
            when (it) {
                "getUserId" -> 7L
                "getCurrentHomeId" -> homeId
                else -> null
            }
        }
    ).apply {
        deviceLiveData.value = DeviceResponse().apply {
            name = "Thermometer"
            deviceEui = "EUI-TH"
            modelCode = Constant.DeviceModel.ThermometerSensor.value
        }
        resetTimeRange()
        resetThresholds()
    }

    private val alerts get() = DeviceAlertListRepositoryImpl(owner.services)

    /**
     * Lists the home's type 5 rules, the type the saved alert is stored under, oldest first.
     */
    private fun listed(): List<RuleDevicesResponse> =
        alerts.getListRule("homeId==$homeId;type==5", 0, 10, "created").blockingGet().data.data.orEmpty()

    @Test
    fun temperatureAlertIsCreatedForTheSensorAndDeleted() {
        model().apply { startHour = 7; startMinute = 5; endHour = 22; endMinute = 30 }.saveRule()
        // The rule is sent once the gateway lookup in the local cache has run on the io thread.
        val deadline = System.currentTimeMillis() + 10_000
        // Polling stops after ten seconds; if the rule never arrives, single() below fails rather
        // than the loop hanging.
        while (listed().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)

        val alert = listed().single()
        // The name is the time range as HH:mm-HH:mm, so 7:05 and 22:30 become 07:05-22:30.
        assertEquals("07:05-22:30", alert.name)
        val sensor = alert.inPut!!.sensorStatus!!.single()
        // The sensor input is named by the device eui, child 1 and the temperature trait joined by
        // dots, with one threshold of 28.
        assertEquals("EUI-TH.1.traitTemperature" to listOf(28f), sensor.name to sensor.data)

        // This repository's delete takes a list of ids, and blockingGet returns any error instead
        // of throwing.
        alerts.deleteScene(arrayListOf(alert.id!!), "m1").blockingGet()
        assertEquals(emptyList<RuleDevicesResponse>(), listed())
    }

    @Test
    fun anAlertWhoseStartIsNotBeforeItsEndIsRefusedBeforeAnyRequest() {
        val model = model().apply { startHour = 8; startMinute = 30; endHour = 8; endMinute = 0 }
        model.saveRule()
        // 08:30 is not before 08:00, so saveRule sets an error whose first item is the
        // compare-time string; the check happens at once, so no polling is needed before
        // confirming nothing was stored.
        assertEquals(R.string.activity_add_alert_compare_time_alert, model.errorMessage.value?.first)
        assertEquals(0, listed().size)
    }
}
