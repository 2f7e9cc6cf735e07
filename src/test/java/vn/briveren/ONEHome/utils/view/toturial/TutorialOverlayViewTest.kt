/*
 * Places a TutorialOverlayView over a 120 by 60 target inside a FrameLayout and drives it through
 * show calls, touches and clicks. After each show, the main looper runs for a second so the
 * overlay can lay out its bubble against the target. The first test checks three things: touches
 * away from the bubble, the step counter, and a dismiss callback that fires once. The second calls
 * show twice and checks that the later step wins, even when the earlier step's target is laid out
 * afterwards.
 */
package vn.briveren.ONEHome.utils.view.toturial

import android.app.Activity
import android.app.Application
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vn.briveren.ONEHome.utils.extension.ViewUtils
import vn.briveren.ONEHome.R
import java.time.Duration

/**
 * A tutorial step ends only through its bubble's button: the overlay swallows other taps, and the
 * button tells the manager once, then takes the bubble away.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TutorialOverlayViewTest {

    @Test
    fun stepEndsOnceThroughTheBubbleButtonAndOtherTapsAreSwallowed() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity)
        val target = View(activity)
        root.addView(target, FrameLayout.LayoutParams(120, 60))
        val overlay = TutorialOverlayView(activity)
        // -1 is MATCH_PARENT for both sides, so the overlay covers the whole root and receives
        // every touch on it.
        root.addView(overlay, FrameLayout.LayoutParams(-1, -1))
        activity.setContentView(root)
        val looper = shadowOf(activity.mainLooper)
        // Lets the first layout pass finish so the target has a position before show is called.
        looper.idleFor(Duration.ofSeconds(1))

        var dismissed = 0
        overlay.setOnDismissListener { dismissed++ }
        // Step index 0 of 2 total is displayed as 1/2.
        overlay.show(target, "Tap here", "Title", TutorialOverlayView.Position.BELOW, stepIndex = 0, totalSteps = 2)
        looper.idleFor(Duration.ofSeconds(1))

        // A down at (5, 500), well below the 60-pixel-high target: the overlay must report it as
        // handled while the dismiss count stays 0.
        val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 500f, 0)
        assertTrue(overlay.dispatchTouchEvent(down))
        assertEquals(0, dismissed)

        val next = overlay.findViewById<TextView>(R.id.tooltip_next_button)
        assertEquals("1/2", overlay.findViewById<TextView>(R.id.tooltip_step).text.toString())
        ViewUtils.lastClickTime = 0 // the click guard is process-wide; other tests' clicks ran on their own clocks
        // Two clicks in a row must produce exactly one dismissal, and afterwards the button is no
        // longer in the overlay.
        next.performClick()
        next.performClick()
        assertEquals(1, dismissed)
        assertNull(overlay.findViewById(R.id.tooltip_next_button))
    }

    @Test
    fun aStepStillWaitingForItsTargetIsDroppedWhenAnotherStepShows() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity)
        val target = View(activity)
        root.addView(target, FrameLayout.LayoutParams(120, 60))
        val overlay = TutorialOverlayView(activity)
        root.addView(overlay, FrameLayout.LayoutParams(-1, -1))
        activity.setContentView(root)
        val looper = shadowOf(activity.mainLooper)
        looper.idleFor(Duration.ofSeconds(1))

        // Not yet attached when the first show is called, so this target has no layout yet.
        val notLaidOut = View(activity)
        overlay.show(notLaidOut, "Earlier", "Earlier step", TutorialOverlayView.Position.BELOW)
        overlay.show(target, "Current", "Current step", TutorialOverlayView.Position.BELOW)
        // The earlier target is attached only after the second show; once it is laid out, it must
        // not bring the earlier step back.
        root.addView(notLaidOut, FrameLayout.LayoutParams(80, 40))
        looper.idleFor(Duration.ofSeconds(1))

        // The safe calls let a missing title fail the assertion as null instead of throwing.
        assertEquals("Current step", overlay.findViewById<TextView>(R.id.tooltip_title)?.text?.toString())
    }
}
