/*
 * Runs a gateway's firmware update end to end through the application's shared update manager. A
 * policy record with a newer version is added to the back end's catalogue, a gateway pointing at
 * it is created, and checkFirmwareUpdate hands back the updating object whose stateSubject the
 * test observes. onDeviceUpdate is called repeatedly until the manager has the policy and starts
 * the update. A firmware-result push through the messaging service then ends it, and outcome()
 * reduces each state to a phase and a success flag.
 */
package vn.briveren.ONEHome.utils.updatefirmware

import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.observers.TestObserver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork
import vn.briveren.ONEHome.utils.OneHomeFirebaseMessageService
import vn.briveren.ONEHome.BackEndTest

/**
 * A gateway's firmware update through the app's update manager: refused until the gateway's firmware policy has
 * come from the back end, then started on the server, and ended by the result push that names the gateway.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReactiveNetwork::class])
class GatewayFirmwareUpdateTest : BackEndTest() {

    /**
     * Maps each state to a (phase, success) pair so that state sequences compare as plain lists.
     */
    private fun UpdateFirmwareState.outcome() = when (this) {
        is UpdateFirmwareState.StartUpdateFirmware -> "start" to success
        is UpdateFirmwareState.UpdateFirmwareSuccess<*> -> "result" to success
    }

    @Test
    fun aGatewayUpdateWaitsForItsPolicyStartsOnTheServerAndEndsWithTheResultPush() {
        val app = AppSignedIn(backEnd)
        // The policy's firmware version GW_2.0.1 is newer than the gateway's GW_1.0.0, so the
        // manager has an update to offer.
        val policy = backEnd.addCatalogRecord("policies", """{"fwVersioning":{"firmwareVersion":"GW_2.0.1"}}""")
        val gateway = app.device(""""name":"Hub","uid":"U-GW","iotDeviceName":"GW-F","modelCode":"gateway","policyId":$policy,"firmwareVersion":"GW_1.0.0"""")
        val status = { app.user.get("api/devices/${gateway.id}").asJsonObject["statusUpdateFw"]?.asInt }
        val manager = (RuntimeEnvironment.getApplication() as OneHomeApplication).updateFirmwareManager
        lateinit var states: TestObserver<UpdateFirmwareState>
        // states is lateinit, so reading it on the next lines throws if this callback has not run
        // by then.
        manager.checkFirmwareUpdate(gateway) { states = it.stateSubject.test() }

        // This first attempt comes before the policy has arrived, so only a failed start is
        // emitted.
        manager.onDeviceUpdate(gateway)
        assertEquals(listOf("start" to false), states.values().map { it.outcome() })
        // Retries onDeviceUpdate each round until the server status is 2 and the last state is a
        // successful start; once the status is 2 the retry is skipped, so the update is not
        // started twice.
        until {
            if (status() != 2) manager.onDeviceUpdate(gateway)
            states.values().last().outcome() == ("start" to true)
        }
        assertEquals(("start" to true) to 2, states.values().last().outcome() to status())

        // Notifications are switched on in the service's data manager before the push arrives; the
        // push carries type 0, result 1 and the gateway's id.
        val service = Robolectric.buildService(OneHomeFirebaseMessageService::class.java).create().get()
        service.dataManager.setNotificationStatus(true)
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("notificationType", "0")
            putString("resultUpdateFw", "1")
            putString("deviceId", "${gateway.id}")
        }))
        // The result state arrives asynchronously, so the test waits for it before checking
        // success.
        until { states.values().last().outcome().first == "result" }
        assertEquals("result" to true, states.values().last().outcome())
    }
}
