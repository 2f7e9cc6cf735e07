/*
 * Counts down a fixed duration and, if it runs out, reports a timeout error to the given listener
 * through the manager.
 */
package vn.briveren.ONEHome.feature.uibundle

import android.os.CountDownTimer
import vn.briveren.ONEHome.data.network.model.response.ErrorResponse
import vn.briveren.ONEHome.fluttermodule.OHAppDeviceListener

class MqttTimeoutTimer(
    millisInFuture: Long,
    private val manager: OHAppUIBundleManager,
    private val listener: OHAppDeviceListener,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
    }

    /**
     * Runs only if the timer reaches its end without being cancelled.
     */
    override fun onFinish() {
        manager.reportError(
            ErrorResponse(
                message = "error.common.timeout"
            ), listener
        )
    }
}
