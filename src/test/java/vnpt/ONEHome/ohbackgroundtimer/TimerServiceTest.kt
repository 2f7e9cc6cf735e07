/*
 * Robolectric tests that start TimerService with a tag, a 3000 ms duration and a 1000 ms interval,
 * move the main looper's clock forward, and then check what the TimerReceivers recorded. Receivers
 * are registered on the app's LocalBroadcastManager before the service starts. They append
 * "tag:tick:left" and "tag:done" strings to events, which each test inspects afterwards.
 */
package vnpt.ONEHome.ohbackgroundtimer

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A tagged countdown runs in TimerService and reaches the TimerReceiver registered for its tag. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimerServiceTest {
    /**
     * JUnit builds a new instance for each test, so events starts empty in each one.
     */
    private val events = mutableListOf<String>()
    private val manager = LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())

    private fun receiver(tag: String) = TimerReceiver().also {
        it.tag = tag
        it.broadcastManager = manager
        it.onInterval = { left -> events += "$tag:tick:$left" }
        it.onFinished = { events += "$tag:done" }
        manager.registerReceiver(it, BackgroundTimer.timerFilter)
    }

    /**
     * startCommand(0, 1) passes flags 0 and start id 1; get() on the returned controller gives the
     * service instance.
     */
    private fun start(tag: String) = Robolectric.buildService(
        TimerService::class.java,
        Intent().putExtra("timer_action", "start_timer").putExtra("timer_tag", tag)
            .putExtra("timer_duration", 3000L).putExtra("timer_interval", 1000L)
    ).create().startCommand(0, 1)

    /**
     * Runs the main-looper tasks that fall due within ms of simulated time, so 3500 covers the
     * whole 3000 ms countdown.
     */
    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun countdownTicksAndFinishesForItsTagOnly() {
        receiver("t1"); receiver("other")
        start("t1")
        advance(3500)
        assertTrue(events.toString(), events.first().startsWith("t1:tick:"))
        assertEquals("t1:done", events.last())
        assertTrue(events.none { it.startsWith("other") })
    }

    @Test
    fun stopRequestWithItsTagCancelsTheCountdown() {
        receiver("t1")
        val service = start("t1").get()
        // A stop request that carries another tag must leave the countdown running.
        manager.sendBroadcast(Intent("stop_timer_action").putExtra("timer_tag", "x"))
        assertTrue(service.running)
        manager.sendBroadcast(Intent("stop_timer_action").putExtra("timer_tag", "t1"))
        advance(3500)
        assertEquals(false, service.running)
        assertTrue(events.none { it == "t1:done" })
    }

    @Test
    fun aServiceStoppedMidCountdownStopsTicking() {
        receiver("t1")
        val service = start("t1")
        advance(1500)
        // The service is destroyed about halfway through, so no event may arrive after this point.
        service.destroy()
        val seen = events.size
        advance(3500)
        assertEquals(seen, events.size)
    }
}
