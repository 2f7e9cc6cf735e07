/*
 * Plays one short vibration of fixed length when the device has a vibrator. It uses the one-shot
 * effect API on Android O and later and the older duration call before that, and any exception is
 * logged and swallowed.
 */
package vn.briveren.ONEHome.utils.extension.feedbackinteraction

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import timber.log.Timber

@SuppressLint("MissingPermission")
object OHVibrationFeedbackHandler {
    fun vibrate(context: Context) {
        try {
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            // A null service and a device without a vibrator both fail this check, so the method
            // returns without vibrating.
            if (vibrator?.hasVibrator() != true) {
                return
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(VIBRATION_DURATION_MS, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(VIBRATION_DURATION_MS)
            }
        } catch (e: Exception) {
            Timber.d("Vibration failed with $e")
        }
    }

    private const val VIBRATION_DURATION_MS = 40L
}
