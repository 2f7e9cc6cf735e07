/*
 * Listens for local timer broadcasts and passes those that match its tag to the interval or finish
 * callback.
 */
package vnpt.ONEHome.ohbackgroundtimer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

class TimerReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return

        // Drops other actions and broadcasts for other timers. The tag must be set before any
        // broadcast arrives, or the lateinit access throws.
        if (intent.action != "timer_action" || intent.getStringExtra("timer_tag") != this.tag) return

        when (intent.getStringExtra("timer_action")) {
            "timer_interval_action" -> {
                // Remaining milliseconds, or -1 when the extra is missing.
                val remainTime = intent.getLongExtra("timer_remaining_time", -1L)
                this.onInterval(remainTime)
            }
            "timer_finished_action" -> this.onFinished()
        }
    }

    lateinit var onInterval: (Long) -> Unit
    lateinit var onFinished: () -> Unit
    lateinit var broadcastManager: LocalBroadcastManager
    lateinit var tag: String

    /**
     * broadcastManager must be assigned before this is called.
     */
    fun unregister() {
        this.broadcastManager.unregisterReceiver(this)
    }
}
