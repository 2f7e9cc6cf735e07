package vn.briveren.ONEHome.utils.extension.feedbackinteraction

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Gắn các hiệu ứng phản hồi tương tác (rung, âm thanh, hiệu ứng zoom,...) vào View.
 *
 * @param config Cấu hình các hiệu ứng cần bật (mặc định: defaultPreset)
 * @param onLongPress Callback khi người dùng nhấn giữ
 * @param waitForAnimation nếu true, delay click cho đến khi animation kết thúc
 *
 */
fun View.attachFeedback(
    config: OHFeedbackInteractionConfig = OHFeedbackPresets.defaultPreset,
    onLongPress: (() -> Unit)? = null,
    waitForAnimation: Boolean = false
): View {
    isClickable = true

    if (config.enableRipple) {
        OHRippleEffectHandler.applyRipple(this, config)
    }

    val gestureListener = OHFeedbackGestureListener(this, config, onLongPress)
    val gestureDetector = GestureDetector(context, gestureListener)

    // The listener always returns true, so the view's own touch handling never runs. Pressed state
    // and performClick are driven here instead.
    setOnTouchListener { _, event ->
        gestureDetector.onTouchEvent(event)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isPressed = true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isPressed = false

                if (event.action == MotionEvent.ACTION_UP) {
                    // This is data-class equality. zoomRipple has the same fields, so it also
                    // takes this branch.
                    if (config == OHFeedbackPresets.defaultPreset) {
                        when {
                            // A long press without scrolling still counts as a click after the
                            // scale is reset.
                            gestureListener.isLongPressWithoutScroll -> {
                                animate().scaleX(1f).scaleY(1f).setDuration(100).start()
                                performClick()
                            }

                            // A long press that scrolled only resets the scale and does not click.
                            gestureListener.isLongPressed -> {
                                animate().scaleX(1f).scaleY(1f).setDuration(100).start()
                            }

                            // A drag is no tap: it neither plays the feedback nor clicks.
                            !gestureListener.isScrolled -> {
                                // With waitForAnimation the click runs after the zoom bounce ends,
                                // or at once if zoom is off.
                                if (waitForAnimation) {
                                    OHFeedbackManager.playFeedbackThen(this, config) {
                                        performClick()
                                    }
                                } else {
                                    OHFeedbackManager.playFeedback(this, config)
                                    performClick()
                                }
                            }
                        }
                    } else if (!gestureListener.isLongPressed && !gestureListener.isScrolled) {
                        // Hành vi cho presets khác
                        if (waitForAnimation) {
                            // For other configs any long press or drag drops the click. Otherwise
                            // the same play-then-click flow applies.
                            OHFeedbackManager.playFeedbackThen(this, config) {
                                performClick()
                            }
                        } else {
                            OHFeedbackManager.playFeedback(this, config)
                            performClick()
                        }
                    }
                }
            }
        }
        true
    }
    return this
}

/**
 * Gắn preset mặc định (Zoom + Ripple)
 */
fun View.attachDefaultFeedback(
    onLongPress: (() -> Unit)? = null
): View = attachFeedback(OHFeedbackPresets.defaultPreset, onLongPress)

/**
 * Gắn preset Zoom + Sound
 */
fun View.attachZoomSoundFeedback(
    onLongPress: (() -> Unit)? = null
) : View = attachFeedback(OHFeedbackPresets.zoomSound, onLongPress)

/**
 * Gắn preset Zoom + Ripple
 */
fun View.attachZoomRippleFeedback(
    onLongPress: (() -> Unit)? = null,
    waitForAnimation: Boolean = false
): View = attachFeedback(OHFeedbackPresets.zoomRipple, onLongPress, waitForAnimation)

/**
 * Gắn preset Vibration + Sound + Ripple
 */
fun View.attachVibrationFeedback(
    onLongPress: (() -> Unit)? = null
): View = attachFeedback(OHFeedbackPresets.vibrationSoundRipple, onLongPress)

/**
 * Gắn preset bật mọi hiệu ứng
 */
fun View.attachFullFeedback(
    onLongPress: (() -> Unit)? = null
): View = attachFeedback(OHFeedbackPresets.all, onLongPress)

/**
 * Gắn preset Zoom + Ripple và NHẢY click khi animation chạy xong
 */
fun View.attachFeedbackAwaitingAnimation(
    onLongPress: (() -> Unit)? = null
): View = attachZoomRippleFeedback(onLongPress, waitForAnimation = true)
