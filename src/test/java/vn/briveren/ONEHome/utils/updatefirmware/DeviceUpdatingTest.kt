/*
 * Drives one DeviceUpdating for a single lamp registered in the owner's home, and checks both what
 * it emits on stateSubject and the lamp's status on the server. Each test builds a fresh instance
 * through updating() and subscribes a test observer before beginUpdate, so the start state is
 * captured. The update then ends in one of two ways: through onStatusEvent, or by advancing the
 * main looper ten minutes so its time-out runs. Between steps, the lamp's statusUpdateFw is read
 * back through the owner's API.
 */
package vn.briveren.ONEHome.utils.updatefirmware

import vn.briveren.ONEHome.HomeOwnerTest
import android.app.Application
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import vn.briveren.ONEHome.data.model.eventbus.StatusUpdateFirmwareEvent
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.core.base.ImmediateSchedulers

/**
 * A child device's firmware update run by DeviceUpdating against the back-end stand-in: the start request, the
 * status event that ends it, and the time-out that asks the server and reports the result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceUpdatingTest : HomeOwnerTest() {
    /**
     * Built in addLamp from the id the server assigned, so the device given to DeviceUpdating and
     * the record statusOnServer reads are the same.
     */
    private lateinit var lamp: DeviceResponse

    @Before
    fun addLamp() {
        // Registers the lamp in the test home at firmware version 1.0; events and status queries
        // must match the id read from this response.
        val id = owner.post("api/devices", """{"name":"Lamp","homeId":$homeId,"uid":"U-LAMP","firmwareVersion":"1.0"}""")["id"].asLong
        lamp = DeviceResponse(id = id, uid = "U-LAMP", name = "Lamp", firmwareVersion = "1.0")
    }

    /**
     * The schedulers are immediate, so beginUpdate's request and its first state complete before
     * the call returns; the trailing lambda always returns null.
     */
    private fun updating() = DeviceUpdating(
        CompositeDisposable(), owner.services, ImmediateSchedulers, lamp, db
    ) { null }

    /**
     * Reads statusUpdateFw from the lamp's server record; the tests expect 2 after beginUpdate and
     * 0 after the time-out.
     */
    private fun statusOnServer() = owner.get("api/devices/${lamp.id}").asJsonObject["statusUpdateFw"].asInt

    @Test
    fun updateStartsOnTheServerAndEndsWithTheGatewaysStatusEventForThisDeviceOnly() {
        val updating = updating()
        val states = updating.stateSubject.test()
        updating.beginUpdate(lamp)
        // The status is already 2 straight after beginUpdate, because nothing is deferred to
        // another thread.
        assertEquals(2, statusOnServer())

        // This event carries the lamp's id plus one and must be ignored; only the next event, with
        // the lamp's own id, adds a state, which leaves exactly two states.
        updating.onStatusEvent(StatusUpdateFirmwareEvent(isSuccess = true, deviceId = lamp.id!! + 1, statusUpdateFw = 0), "Lamp")
        updating.onStatusEvent(StatusUpdateFirmwareEvent(isSuccess = true, deviceId = lamp.id, statusUpdateFw = 0), "Lamp")
        assertEquals(
            listOf(UpdateFirmwareState.StartUpdateFirmware::class.java to true, UpdateFirmwareState.UpdateFirmwareSuccess::class.java to true),
            states.values().map {
                // Pairs each state's class with its success flag; the expected list is a
                // successful start followed by a successful result.
                it.javaClass to when (it) {
                    is UpdateFirmwareState.StartUpdateFirmware -> it.success
                    is UpdateFirmwareState.UpdateFirmwareSuccess<*> -> it.success
                }
            }
        )
    }

    @Test
    fun anUpdateWithoutStatusEventTimesOutAndReportsTheServersVersionAsNotUpdated() {
        val updating = updating()
        val states = updating.stateSubject.test()
        updating.beginUpdate(lamp)
        // Ten minutes of looper time lets the pending time-out run; with no event received, it
        // asks the server and emits a result.
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES)

        val result = states.values().last() as UpdateFirmwareState.UpdateFirmwareSuccess<*>
        // The result reports failure and names the lamp, whose version on the server is still 1.0.
        assertEquals(false to "Lamp", result.success to result.deviceUpdateName)
        // After the time-out, the server's status for the lamp is back to 0.
        assertEquals(0, statusOnServer())
    }

    @Test
    fun aStatusEventForAnotherDeviceLeavesThisUpdatesTimeOutToReportTheResult() {
        val updating = updating()
        val states = updating.stateSubject.test()
        updating.beginUpdate(lamp)
        // The event names another device (the lamp's id plus one) and the name Other; the lamp's
        // time-out must still run and report for the lamp.
        updating.onStatusEvent(StatusUpdateFirmwareEvent(isSuccess = true, deviceId = lamp.id!! + 1, statusUpdateFw = 0), "Other")
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES)

        // The as? cast makes a wrong last state fail the assertion with nulls instead of throwing
        // ClassCastException.
        val result = states.values().last() as? UpdateFirmwareState.UpdateFirmwareSuccess<*>
        assertEquals(false to "Lamp", result?.success to result?.deviceUpdateName)
    }
}
