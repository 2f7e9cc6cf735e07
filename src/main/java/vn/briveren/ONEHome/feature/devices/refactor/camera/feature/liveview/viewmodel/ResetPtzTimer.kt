/*
 * Counts down once started; each 1-second tick is ignored, and completion writes StopResetPtz to
 * the view model's resetPtzState.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel

import android.os.CountDownTimer
import vn.briveren.ONEHome.utils.Constant

// Ends the PTZ reset state after 25 seconds.
internal class ResetPtzTimer(
    private val viewModel: LiveViewCameraViewModel
) : CountDownTimer(25000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {
        viewModel.resetPtzState.value = Constant.ResetPTZState.StopResetPtz
    }
}
