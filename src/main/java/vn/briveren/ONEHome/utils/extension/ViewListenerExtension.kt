package vn.briveren.ONEHome.utils.extension

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.os.SystemClock
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.widget.RadioButton
import com.jakewharton.rxbinding4.view.longClicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

fun Vibrator.vibrateShort() {
    // VibrationEffect needs API 26 or later.
    this.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE))
}

fun RadioButton.setRadioChecked(isCheck: Boolean) {
    isChecked = isCheck
}

/**
 * Rung và xử lí click, bỏ qua các click trong khoảng vibrationMillis kể từ click được xử lí gần nhất
 */
fun View.setOnVibratingClickListener(
    vibrator: Vibrator,
    vibrationMillis: Long = 200L,
    onClick: () -> Unit,
) {
    this.setOnClickListener {
        val currentTime = SystemClock.elapsedRealtime()
        // ViewUtils.lastClickTime is shared by every listener in this file. A handled click on any
        // view blocks clicks on all views for the window.
        if (currentTime - ViewUtils.lastClickTime >= vibrationMillis) {
            vibrator.vibrateShort()
            onClick.invoke()
            // The time is taken after onClick returns, so the window starts when the handler
            // finishes, not when the tap happened.
            ViewUtils.lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}

/**
 * Bỏ qua các click trong khoảng delayMillis kể từ click được xử lí gần nhất
 */
fun View.setOnSafeClickListener(
    delayMillis: Long = 200L,
    onClick: () -> Unit,
) {
    this.setOnClickListener {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - ViewUtils.lastClickTime >= delayMillis) {
            onClick.invoke()
            ViewUtils.lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}

/**
 * Bỏ qua các click trong khoảng delayMillis (mặc định 300ms) kể từ click được xử lí gần nhất
 */
fun View.setOnSlowSafeClickListener(
    delayMillis: Long = 300,
    onClick: () -> Unit,
) {
    this.setOnClickListener {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - ViewUtils.lastClickTime >= delayMillis) {
            onClick.invoke()
            ViewUtils.lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}

/**
 * Khi giữ lâu, gọi onLongClick mỗi 300ms cho đến khi nhả tay
 */
@SuppressLint("CheckResult", "ClickableViewAccessibility")
inline fun View.setOnSafeLongClickListener(crossinline onLongClick: () -> Unit) {
    // Each long-click emission makes a new timer and replaces the view's touch listener.
    this.longClicks().observeOn(
        AndroidSchedulers.mainThread()
    ).subscribe {
        // Long.MAX_VALUE as the total duration means the timer never finishes on its own. It stops
        // only when cancel() is called on touch up or cancel.
        val timer = object : CountDownTimer(Long.MAX_VALUE, 300) {
            override fun onTick(millisUntilFinished: Long) {
                onLongClick()
            }

            override fun onFinish() {}
        }
        // The timer starts only if the finger is still down when the emission reaches the main
        // thread.
        if (isPressed) {
            timer.start()
        }
        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                timer.cancel()
            }
            // Returning false lets the view keep its normal touch handling, including long-click
            // detection.
            return@setOnTouchListener false
        }
    }
}
