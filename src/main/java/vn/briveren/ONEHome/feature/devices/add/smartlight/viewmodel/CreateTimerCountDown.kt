/*
 * A timer that counts down in one-second steps but does no work on each tick. When it runs out, it
 * asks the view model for its devices past the timeout, marks them failed and moves provisioning
 * on.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel

import android.os.CountDownTimer
import vn.briveren.ONEHome.data.lightingnew.model.NetworkingDevice
import vn.briveren.ONEHome.data.lightingnew.model.NetworkingState

class CreateTimerCountDown(
    millisInFuture: Long,
    private val model: AddSmartLightViewModel
) : CountDownTimer(millisInFuture, 1000L) {

    /**
     * Nothing happens per tick, so only the total length passed in as millisInFuture matters.
     */
    override fun onTick(millisUntilFinished: Long) {}

    // Devices still waiting when the timer runs out are marked as failed
    override fun onFinish() {
        model.getListDeviceOverTimeout().forEach { device: NetworkingDevice ->
            device.state = NetworkingState.BIND_FAIL
            model.updateDeviceNetworking(device)
            // This runs once for each timed-out device, so two expired devices mean two calls to
            // provisionNext.
            model.provisionNext()
        }
    }
}
