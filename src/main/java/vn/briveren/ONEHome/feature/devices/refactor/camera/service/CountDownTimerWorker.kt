package vn.briveren.ONEHome.feature.devices.refactor.camera.service

import vn.briveren.camera.ohcameracore.OHCountDownTimerService

/**
 * Countdown of minutes:seconds used by the camera screens as a timeout watchdog. The listener hears
 * the remaining time ("mm:ss") after each interval and onCountDownFinished when it reaches zero.
 * prepare() moves the ticks off the main thread; start() and restart() count again from the full
 * time; stop() halts the count.
 */
class CountDownTimerWorker(
    minutes: Long,
    seconds: Long,
    intervalSeconds: Long,
    listener: OnCountDownListener,
) {
    interface OnCountDownListener {
        fun onCountDownActive(time: String)
        fun onCountDownFinished()
    }

    private val timer = OHCountDownTimerService(
        minutes,
        seconds,
        intervalSeconds,
        object : OHCountDownTimerService.OnCountDownListener {
            override fun onCountDownActive(time: String) = listener.onCountDownActive(time)

            override fun onCountDownFinished() = listener.onCountDownFinished()
        }
    )

    fun prepare() = timer.runOnBackgroundThread()

    fun start() = timer.start()

    fun restart() = timer.start()

    fun stop() = timer.pause()
}
