/*
 * Watches one IR blaster for missing heartbeats with a 30-second countdown that each startTimer
 * call restarts. If the countdown runs out, the blaster's MAC goes out on a PublishSubject so
 * subscribers can treat it as dead, and timerRunning goes back to false.
 */
package vn.briveren.ONEHome.feature.devices.ir.manager

import android.os.CountDownTimer
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import timber.log.Timber
import vn.briveren.ONEHome.data.model.irModel.IrHeartBeat

class IrBlasterHeartBeat(val data: IrHeartBeat) {
    private val subject: PublishSubject<String> by lazy { PublishSubject.create<String>() }

    /**
     * Being a PublishSubject, it gives each subscriber only the MACs emitted after it subscribed.
     */
    fun getSubjectStream(): PublishSubject<String> = subject

    /**
     * Only stored here; the timer does not use it.
     */
    var heartBeatId: Int? = null
        private set
    var timerRunning: Boolean = false
        private set

    // Reports the blaster's MAC as dead when no heartbeat arrives within 30 seconds
    private val timer: CountDownTimer =
        object : CountDownTimer(TimeUnit.SECONDS.toMillis(30), TimeUnit.SECONDS.toMillis(1)) {
            override fun onTick(millisUntilFinished: Long) {
            }

            // Runs only if neither startTimer nor stopTimer was called within the 30 s.
            override fun onFinish() {
                Timber.d("IR dead")
                subject.onNext(data.mac)
                timerRunning = false
            }

        }

    fun updateHeartBeatId(id: Int) {
        heartBeatId = id
    }

    fun startTimer() {
        // Cancelling first makes a repeated call start a fresh 30 s window rather than continue
        // the old one.
        timer.cancel()
        timer.start()
        timerRunning = true
    }

    fun stopTimer() {
        // After this call no MAC is emitted until startTimer is called again.
        timer.cancel()
        timerRunning = false
    }
}
