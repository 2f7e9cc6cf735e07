/*
 * Writes SDK messages to the Android log under one tag, but only after setEnabled(true). Every log
 * method checks the flag first, so with the default false nothing is written.
 */
package vn.briveren.smarthome

import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean

internal object OHLogger {

    /**
     * AtomicBoolean lets one thread switch logging while other threads log and still see the
     * change.
     */
    private val enabled = AtomicBoolean(false)

    fun setEnabled(value: Boolean) {
        enabled.set(value)
    }

    @JvmStatic
    fun logInfo(message: String) {
        if (!enabled.get()) return
        Log.i(TAG, formatMessage(message))
    }

    @JvmStatic
    fun logWarning(message: String, throwable: Throwable? = null) {
        if (!enabled.get()) return
        if (throwable != null) {
            Log.w(TAG, formatMessage(message), throwable)
        } else {
            Log.w(TAG, formatMessage(message))
        }
    }

    @JvmStatic
    fun logError(message: String, throwable: Throwable?) {
        if (!enabled.get()) return
        if (throwable != null) {
            Log.e(TAG, formatMessage(message), throwable)
        } else {
            Log.e(TAG, formatMessage(message))
        }
    }

    /**
     * The prefix repeats the tag inside the message text, so the marker stays visible wherever
     * only the message is shown.
     */
    private fun formatMessage(message: String): String = "$LOG_PREFIX $message"

    private const val TAG = "OHSmartHome"
    private const val LOG_PREFIX = "[OHSmartHome]"
}
