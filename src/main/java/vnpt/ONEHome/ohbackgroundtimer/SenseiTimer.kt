/*
 * Wraps Android's CountDownTimer so that each tick and the finish go to callbacks together with
 * this timer's tag, which lets one handler serve several timers.
 */
package vnpt.ONEHome.ohbackgroundtimer

import android.os.CountDownTimer

class SenseiTimer(
    duration: Long,
    interval: Long,
    val tag: String,
    val onInterval: (String, Long) -> Unit,
    val onEnd: (String) -> Unit
) : CountDownTimer(
    duration, interval
) {

    override fun onFinish() {
        this.onEnd(this.tag)
    }

    override fun onTick(millisUntilFinished: Long) {
        this.onInterval(this.tag, millisUntilFinished)
    }
}
