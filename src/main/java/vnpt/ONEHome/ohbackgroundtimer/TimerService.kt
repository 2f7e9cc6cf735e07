/*
 * Runs one tagged countdown inside a started service and reports on it over local broadcasts.
 * onStartCommand reads the tag and timing extras and starts a SenseiTimer. Each tick and the end
 * of that timer become "timer_action" broadcasts that carry the tag. A stop broadcast with the
 * same tag cancels the timer. The running flag and timerTag are shared between start handling and
 * StopReceiver, so only one timer runs at a time.
 */
package vnpt.ONEHome.ohbackgroundtimer

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder

import androidx.localbroadcastmanager.content.LocalBroadcastManager

class TimerService : Service() {
    lateinit var stopReceiver: BroadcastReceiver
    lateinit var timer: SenseiTimer
    var running = false
    lateinit var broadcastManager: LocalBroadcastManager
    var timerTag: String? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private fun broadcastTimerFinished(tag: String) {
        val intent = Intent("timer_action")
        intent.putExtra("timer_action", "timer_finished_action")
        intent.putExtra("timer_tag", tag)
        this.broadcastManager.sendBroadcast(intent)
        // Finishing also stops the service, which leads to onDestroy.
        this.stopSelf()
    }

    inner class StopReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return

            // Only a stop for the current tag while the timer is running cancels it; other stops
            // are ignored.
            if (!this@TimerService.running) return
            if (intent.getStringExtra("timer_tag") != this@TimerService.timerTag) return

            this@TimerService.running = false
            this@TimerService.timer.cancel()
            this@TimerService.stopSelf()
        }
    }

    private fun broadcastTimerInterval(tag: String, remainTime: Long) {
        val intent = Intent("timer_action")
        intent.putExtra("timer_action", "timer_interval_action")
        intent.putExtra("timer_remaining_time", remainTime)
        intent.putExtra("timer_tag", tag)
        this.broadcastManager.sendBroadcast(intent)
    }

    private fun handleStartIntent(intent: Intent?) {
        if (intent == null) return
        val timerAction = intent.getStringExtra("timer_action") ?: return
        val tag = intent.getStringExtra("timer_tag") ?: return

        // A timer starts only when the service is idle and the action is "start_timer"; a second
        // start while one is running is dropped.
        if (!(this.running || timerAction != "start_timer")) {
            this.timerTag = tag
            this.running = true
            this.startTimer(tag, intent)
        }
    }

    private fun startTimer(tag: String, intent: Intent) {
        // Both values default to 1000 ms when the extras are missing.
        val totalTime = intent.getLongExtra("timer_duration", 1000L)
        val interval = intent.getLongExtra("timer_interval", 1000L)
        this.timer = SenseiTimer(totalTime, interval, tag, this::broadcastTimerInterval, this::broadcastTimerFinished)
        this.timer.start()
    }

    override fun onCreate() {
        super.onCreate()

        this.stopReceiver = StopReceiver()
        this.broadcastManager = LocalBroadcastManager.getInstance(this)
        this.broadcastManager.registerReceiver(this.stopReceiver, IntentFilter("stop_timer_action"))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        handleStartIntent(intent)
        // START_STICKY asks the system to restart the service after it is killed; the restart
        // intent may be null, and handleStartIntent ignores a null intent.
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guards against a destroy that comes before any timer was started, when the lateinit
        // field is still unset.
        if (this::timer.isInitialized) this.timer.cancel()
        this.running = false
        this.broadcastManager.unregisterReceiver(this.stopReceiver)
    }
}
