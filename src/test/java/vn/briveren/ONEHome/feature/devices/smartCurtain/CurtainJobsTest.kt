/*
 * Tests the curtain detail screen's view model against the back end and a gateway attached to it.
 * The fields build the whole setup once per test instance: a hub and curtain on gateway GW-C, the
 * gateway, and the opened screen. Commands are checked by polling the value the gateway stores for
 * a trait, through onGateway. Reports back to the app are simulated by reported, which posts a
 * notify event on the default EventBus carrying whatever value the gateway holds. A command must
 * reach the gateway before reported can echo it, so each reported call follows a wait on the
 * gateway.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain

import android.os.Bundle
import onehome.standin.GatewayStandIn
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.data.model.eventbus.ReceivedMqttDataEvent
import vn.briveren.ONEHome.data.network.model.response.ErrorResponse
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.activity.SmartCurtainDetailActivity
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.CurtainState
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.SettingCurtainActionState
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork
import vn.briveren.ONEHome.utils.Constant.Curtain.MotorDirection

/**
 * The curtain screen's view model, as the opened screen holds it: its commands go through the back end to the
 * gateway the curtain hangs on, and the gateway's reports, as the cloud hands them on, move the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReactiveNetwork::class])
class CurtainJobsTest : BackEndTest() {


    /**
     * Field initialisers run in declaration order, so the app must exist before the devices, the
     * gateway and the screen that use it.
     */
    private val app = AppSignedIn(backEnd)
    /**
     * run returns its last expression, so curtain holds the curtain's record, not the hub's.
     */
    private val curtain = app.run {
        device(""""name":"Hub","iotDeviceName":"GW-C","iotDeviceId":"GWID-C"""")
        device(""""name":"Curtain","deviceEui":"E-CUR","iotDeviceId":"ID-CUR","iotGatewayName":"GW-C","modelCode":"CMZ-W-101"""")
    }
    /**
     * Attached before the screen opens, so the first command already has a gateway to reach.
     */
    private val gateway = GatewayStandIn("GW-C", "127.0.0.1").also { backEnd.attachGateway(it) }
    /**
     * The screen gets both the curtain's id and its parcelled record.
     */
    private val screen = app.open(SmartCurtainDetailActivity::class.java, Bundle().apply {
        putLong("key_device_id", curtain.id!!)
        putParcelable("key_device_entity", curtain)
    })
    private val model = screen.viewModel

    /**
     * Returns null until the gateway has received a value for the trait on child 1 of the curtain.
     */
    private fun onGateway(trait: String) = gateway.valueOf("E-CUR", "1", trait)

    /** The gateway's report of a trait's value, as the cloud broker hands it to the app. */
    private fun reported(trait: String) {
        // The value is read from the gateway, so the report echoes the last command that reached
        // it; the data object is nested as a JSON string, not as an object.
        val data = JSONObject().put("deviceEUI", "E-CUR").put("child", "1").put("trait", trait).put("value", onGateway(trait))
        // Posted on the default bus, so whatever the screen registered there receives it as if it
        // came from the broker.
        EventBus.getDefault().post(
            ReceivedMqttDataEvent(mqttMessage = JSONObject().put("status", 0).put("messageType", "notify_telemetry_data").put("data", data.toString()))
        )
    }

    @Test
    fun curtainOpensClosesStopsAndGoesToAPositionThatTheScreenShows() {
        // Each command is followed by a wait on the motor trait: open is expected as 0, close as 2
        // and stop as 1.
        model.openCurtain()
        until { onGateway("traitSetCurtainMotor") == "0" }
        model.closeCurtain()
        until { onGateway("traitSetCurtainMotor") == "2" }
        model.stopCurtain()
        until { onGateway("traitSetCurtainMotor") == "1" }
        assertEquals("1", onGateway("traitSetCurtainMotor"))

        // 140 is past the range; the assertion below expects the gateway to receive 100.
        model.setPercentage(140)
        // Waits for any value rather than for 100, so a wrong value fails the assertion instead of
        // timing out.
        until { onGateway("traitSetPercentage") != null }
        assertEquals("100", onGateway("traitSetPercentage"))
        model.setPercentage(40)
        until { onGateway("traitSetPercentage") == "40" }
        // The screen does not move on the command alone; only this report of 40 leads to the
        // Open(40) state awaited next.
        reported("traitSetPercentage")
        until { model.curtainState.value == CurtainState.Open(40) }
        // The model's state and its lastPosition both take the reported 40.
        assertEquals(CurtainState.Open(40) to 40, model.curtainState.value to model.lastPosition)
        assertEquals("40%", screen.binding.tvCurtainOpenPercent.text.toString())
    }

    @Test
    fun motorDirectionIsReversedOnceTheGatewayReportsIt() {
        model.rotateMotor(MotorDirection.CounterClockwise)
        until { onGateway("traitMotorSteering") != null }
        // Sending the direction leaves the action state at None while no report has come back.
        assertEquals(SettingCurtainActionState.None, model.getActionState().value)

        reported("traitMotorSteering")
        until { model.getActionState().value != SettingCurtainActionState.None }
        // The model's motor direction only changes once the report arrives, and the action state
        // becomes RotateDirectionSuccess.
        assertEquals(MotorDirection.CounterClockwise, model.getMotorDirection().value)
        assertEquals(SettingCurtainActionState.RotateDirectionSuccess, model.getActionState().value)
    }

    @Test
    fun aCommandForACurtainWhoseGatewayIsOfflineIsRefusedAndTheCurtainStaysWhereItWas() {
        app.device(""""name":"Offline hub","iotDeviceName":"GW-OFF"""")
        // setDevice switches the model to a second curtain whose hub, GW-OFF, has no gateway
        // attached to the back end.
        model.setDevice(app.device(""""name":"Far","deviceEui":"E-FAR","iotDeviceId":"ID-FAR","iotGatewayName":"GW-OFF","modelCode":"CMZ-W-101""""))
        model.openCurtain()
        until { model.errorKey.value != null }
        // The refusal reaches the model as an ErrorResponse with status 400.
        assertEquals(400, (model.errorKey.value as ErrorResponse).status)
        // The curtain state stays at Stop(100), the state it held before the refused command.
        assertEquals(CurtainState.Stop(100), model.curtainState.value)
    }
}
