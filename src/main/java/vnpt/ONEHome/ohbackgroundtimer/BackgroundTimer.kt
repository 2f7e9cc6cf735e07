/*
 * Holds one timer's state; finishing unregisters its receiver, clears the running flag, then runs
 * the callback.
 */
package vnpt.ONEHome.ohbackgroundtimer

import android.content.IntentFilter

class BackgroundTimer {
    lateinit var onFinished: () -> Unit
    var running = false

    /**
     * The lateinit fields receiver and onFinished must be assigned before this is called.
     */
    fun onTimerFinished() {
        receiver.unregister()
        running = false
        onFinished()
    }

    companion object {
        val timerFilter = IntentFilter("timer_action")
    }

    lateinit var receiver: TimerReceiver
}
