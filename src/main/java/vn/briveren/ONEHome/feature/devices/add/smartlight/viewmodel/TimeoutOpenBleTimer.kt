/*
 * A fixed timer that does nothing on each tick and only logs a message when it finishes.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel

import android.os.CountDownTimer
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

/**
 * 30 * 1000L gives 30000 ms in total, with a tick every 1000 ms.
 */
class TimeoutOpenBleTimer : CountDownTimer(30 * 1000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        OneHomeLogger.log("Timeout open BLE BE")

    }
}
