package vn.briveren.ONEHome.utils.extension.feedbackinteraction

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Listener xử lý các sự kiện gesture như tap, long press, scroll
 */
internal class OHFeedbackGestureListener(
    private val view: View,
    private val config: OHFeedbackInteractionConfig,
    private val onLongPress: (() -> Unit)?
) : GestureDetector.SimpleOnGestureListener() {

    private var tapped = false
    private var longPressed = false
    private var scrolled = false
    private var downTime: Long = 0L

    val isLongPressed: Boolean
        get() = longPressed

    val isLongPressWithoutScroll: Boolean
        get() = longPressed && !scrolled

    val isScrolled: Boolean
        get() = scrolled

    // Bắt đầu chạm
    override fun onDown(e: MotionEvent): Boolean {
        longPressed = false
        tapped = false
        scrolled = false
        downTime = System.currentTimeMillis()
        // Returning true keeps the detector tracking this gesture, so long press, scroll and
        // tap-up still arrive.
        return true
    }

    // Long press được kích hoạt
    override fun onLongPress(e: MotionEvent) {
        longPressed = true
        tapped = false
        onLongPress?.invoke()
    }

    // Cuộn xảy ra, reset scale hoàn toàn
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // A scroll cancels any press scaling and returns to scale 1 over 100 ms.
        scrolled = true
        view.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        return false
    }

    // Phát hiện single tap
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // Only marks the tap: attachFeedback's touch listener plays the feedback on the up event.
        if (!longPressed && !scrolled) {
            tapped = true
        }
        return true
    }
}
