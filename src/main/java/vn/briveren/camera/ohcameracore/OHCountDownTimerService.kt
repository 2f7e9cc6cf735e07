package vn.briveren.camera.ohcameracore

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import java.util.Locale

/**
 * Counts down minutes:seconds in steps of intervalSeconds. The listener hears the remaining time
 * ("mm:ss") after each step and onCountDownFinished when it reaches zero. start() always starts
 * over from the full time; pause() stops the count. Ticks run on the main thread until
 * runOnBackgroundThread() moves them to a thread of their own.
 */
class OHCountDownTimerService(
    minutes: Long,
    seconds: Long,
    intervalSeconds: Long,
    private val listener: OnCountDownListener,
) {
    interface OnCountDownListener {
        fun onCountDownActive(time: String)
        fun onCountDownFinished()
    }

    private val totalSeconds = minutes * 60 + seconds
    private val stepSeconds = intervalSeconds.coerceAtLeast(1)
    private var handler = Handler(Looper.getMainLooper())
    private var backgroundThread: HandlerThread? = null
    @Volatile private var remainingSeconds = totalSeconds
    @Volatile private var running = false

    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            remainingSeconds = (remainingSeconds - stepSeconds).coerceAtLeast(0)
            if (remainingSeconds == 0L) {
                running = false
                listener.onCountDownFinished()
            } else {
                listener.onCountDownActive(format(remainingSeconds))
                handler.postDelayed(this, stepSeconds * 1000)
            }
        }
    }

    @Synchronized
    fun start() {
        handler.removeCallbacks(tick)
        remainingSeconds = totalSeconds
        running = true
        handler.postDelayed(tick, stepSeconds * 1000)
    }

    @Synchronized
    fun pause() {
        running = false
        handler.removeCallbacks(tick)
    }

    /** Moves the ticks (and the listener calls) to a background thread; a running count goes on there. */
    @Synchronized
    fun runOnBackgroundThread() {
        if (backgroundThread != null) return
        val thread = HandlerThread("OHCountDownTimerService").apply { start() }
        backgroundThread = thread
        val wasRunning = running
        handler.removeCallbacks(tick)
        handler = Handler(thread.looper)
        if (wasRunning) handler.postDelayed(tick, stepSeconds * 1000)
    }

    private fun format(secondsLeft: Long): String =
        String.format(Locale.US, "%02d:%02d", secondsLeft / 60, secondsLeft % 60)
}
