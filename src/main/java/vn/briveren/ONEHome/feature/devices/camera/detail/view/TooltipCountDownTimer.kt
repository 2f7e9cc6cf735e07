/*
 * Once start() is called, dismisses the given balloon tooltip after 500 ms if it is still showing;
 * onTick does nothing.
 */
package vn.briveren.ONEHome.feature.devices.camera.detail.view

import android.os.CountDownTimer
import com.skydoves.balloon.Balloon

class TooltipCountDownTimer(
    private val balloon: Balloon
) : CountDownTimer(500L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        if (balloon.isShowing) {
            balloon.dismiss()
        }
    }
}
