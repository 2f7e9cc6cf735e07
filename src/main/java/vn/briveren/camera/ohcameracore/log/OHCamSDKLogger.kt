package vn.briveren.camera.ohcameracore.log

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

/**
 * Timber-style SDK Logger: forward logs đến logging platform của bạn.
 *
 * Zero Duplication: SDK KHÔNG hardcode bất kỳ logging platform nào.
 *
 * ### Basic usage
 * ```kotlin
 * // Debug / error
 * d("connect")
 * e("Exception occurred")
 * ```
 */
object OHCamSDKLogger {
    /**
     * Every log method uses this as the default tag. A two-string call sets a prefix, not the tag.
     */
    const val SDK_TAG = "OHCamSDKLogger"
    private const val SDK_PREFIX = "OHCamSDKLogger"

    /**
     * Logcat output is off until setEnabled(true). The listener is not affected by this flag.
     */
    @Volatile
    private var isEnabled: Boolean = false

    /**
     * Your platform-specific logging callback.
     *
     * Called for EVERY log entry with full metadata.
     */
    private val listenerRef = AtomicReference<OHLogListener?>(null)

    // Internal logcat min level (default VERBOSE when enabled)
    @Volatile
    private var minLevel: OHLogLevel = OHLogLevel.VERBOSE

    // SimpleDateFormat is NOT thread-safe — use ThreadLocal to give each thread its own instance.
    private val DATE_FORMAT: ThreadLocal<SimpleDateFormat> =
        ThreadLocal.withInitial { SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US) }

    // --- Dispatcher for listener callbacks ---
    private val logDispatcher = OHLogDispatcher(512)

    /**
     * Enable/disable SDK logging to logcat.
     */
    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    /**
     * Set minimum log level to emit (logcat) — listener still receives all logs.
     */
    @JvmStatic
    fun setMinLevel(level: OHLogLevel) {
        minLevel = level
    }

    /**
     * Set your custom logging callback.
     *
     * ### Example — forward to your logger
     * ```kotlin
     * OHCamSDKLogger.setLogListener { entry ->
     *     when (entry.level) {
     *         OHLogLevel.ERROR -> Crashlytics.recordException(entry.throwable ?: RuntimeException(entry.message))
     *         OHLogLevel.WARN  -> Crashlytics.log(entry.message)
     *         else             -> Log.d(entry.tag, entry.message, entry.throwable)
     *     }
     * }
     * ```
     *
     * ### Example — filter by tag or level
     * ```kotlin
     * OHCamSDKLogger.setLogListener { entry ->
     *     if (entry.tag == "CameraModule" || entry.level >= OHLogLevel.ERROR) {
     *         myLogger.log(formatForListener(entry))
     *     }
     * }
     * ```
     *
     * Pass null để disable listener.
     */
    @JvmStatic
    fun setLogListener(listener: OHLogListener?) {
        listenerRef.set(listener)
    }

    /**
     * Check if SDK logging is enabled.
     */
    @JvmStatic
    fun isEnabled() = isEnabled

    // ==================================================================================
    //  Log Methods (Timber-like)
    // ==================================================================================

    @JvmStatic
    fun v(message: String, throwable: Throwable? = null, tag: String = SDK_TAG) =
        log(OHLogLevel.VERBOSE, null, message, throwable, tag)

    /**
     * The first string is a prefix joined as "prefix: message". A blank prefix is dropped.
     */
    @JvmStatic
    fun v(prefix: String, message: String, throwable: Throwable? = null, tag: String = SDK_TAG) =
        log(OHLogLevel.VERBOSE, prefix, message, throwable, tag)

    @JvmStatic
    fun d(message: String, throwable: Throwable? = null, tag: String = SDK_TAG) =
        log(OHLogLevel.DEBUG, null, message, throwable, tag)

    @JvmStatic
    fun d(prefix: String, message: String, throwable: Throwable? = null, tag: String = SDK_TAG) =
        log(OHLogLevel.DEBUG, prefix, message, throwable, tag)

    @JvmStatic
    fun i(message: String, throwable: Throwable? = null, tag: String = SDK_TAG) =
        log(OHLogLevel.INFO, null, message, throwable, tag)

    @JvmStatic
    fun i(prefix: String, message: String, throwable: Throwable? = null, tag: String = SDK_TAG) =
        log(OHLogLevel.INFO, prefix, message, throwable, tag)

    @JvmStatic
    fun w(message: String, throwable: Throwable? = null, tag: String = SDK_TAG) =
        log(OHLogLevel.WARN, null, message, throwable, tag)

    @JvmStatic
    fun w(prefix: String, message: String, throwable: Throwable? = null, tag: String = SDK_TAG) =
        log(OHLogLevel.WARN, prefix, message, throwable, tag)

    @JvmStatic
    fun e(message: String, throwable: Throwable? = null, tag: String = SDK_TAG) =
        log(OHLogLevel.ERROR, null, message, throwable, tag)

    @JvmStatic
    fun e(prefix: String, message: String, throwable: Throwable? = null, tag: String = SDK_TAG) =
        log(OHLogLevel.ERROR, prefix, message, throwable, tag)

    @JvmStatic
    fun wtf(message: String, throwable: Throwable? = null, tag: String = SDK_TAG) =
        log(OHLogLevel.WTF, null, message, throwable, tag)

    @JvmStatic
    fun wtf(prefix: String, message: String, throwable: Throwable? = null, tag: String = SDK_TAG) =
        log(OHLogLevel.WTF, prefix, message, throwable, tag)

    // === Core log ===

    private fun log(level: OHLogLevel, prefix: String?, message: String, throwable: Throwable?, tag: String) {
        // Build message (include prefix if provided)
        val msg = if (prefix.isNullOrBlank()) message else "$prefix: $message"

        // The entry is built before the level and enabled checks, so the listener receives every
        // level.
        val entry = OHLogEntry(
            level = level,
            tag = tag,
            message = msg,
            throwable = throwable,
            timestamp = System.currentTimeMillis()
        )

        // Route to logcat if enabled and level >= minLevel
        if (isEnabled && level.priority >= minLevel.priority) {
            // Even writing to logcat can be risky under extreme conditions — protect against unexpected Throwable.
            try {
                // Any Throwable from logcat is swallowed so a log call never throws into the
                // caller.
                writeToLogcat(entry)
            } catch (t: Throwable) {
                // swallow to ensure caller thread is never interrupted
                // (logcat failure is rare but possible).
            }
        }

        // Always forward to listener for external routing / telemetry
        dispatchToListener(entry)
    }

    /**
     * Shutdown the internal dispatcher.
     */
    @JvmStatic
    fun shutdown() {
        logDispatcher.shutdown()
    }

    private fun dispatchToListener(entry: OHLogEntry) {
        // With no listener set, nothing is dispatched.
        val listener = listenerRef.get() ?: return
        logDispatcher.dispatch(entry, listener, ::formatForListener)
    }

    private fun writeToLogcat(entry: OHLogEntry) {
        // Use local references to avoid repeated property lookups
        val tag = entry.tag
        val msg = entry.message
        val throwable = entry.throwable
        when (entry.level) {
            OHLogLevel.VERBOSE -> if (throwable != null) Log.v(tag, msg, throwable) else Log.v(tag, msg)
            OHLogLevel.DEBUG -> if (throwable != null) Log.d(tag, msg, throwable) else Log.d(tag, msg)
            OHLogLevel.INFO -> if (throwable != null) Log.i(tag, msg, throwable) else Log.i(tag, msg)
            OHLogLevel.WARN -> if (throwable != null) Log.w(tag, msg, throwable) else Log.w(tag, msg)
            OHLogLevel.ERROR -> if (throwable != null) Log.e(tag, msg, throwable) else Log.e(tag, msg)
            OHLogLevel.WTF -> if (throwable != null) Log.wtf(tag, msg, throwable) else Log.wtf(tag, msg)
            else -> {}
        }
    }

    @PublishedApi
    internal fun formatForListener(entry: OHLogEntry): String {
        val time = entry.timestamp
        val timeStr = DATE_FORMAT.get()!!.format(Date(time))
        // Do not include time or throwable inside returned string — identity fields are provided separately.
        return entry.message
    }

    // === Helpers ===

    /**
     * Redact token / credential cho log an toàn. `null` trả về `"***"`.
     */
    @JvmStatic
    fun redact(value: String?): String {
        // Blank values and values of six characters or fewer are fully masked. For example,
        // "abcdefgh" becomes "abc***...***fgh".
        return if (value.isNullOrBlank() || value.length <= 6) {
            "***"
        } else {
            value.take(3) + "***...***" + value.takeLast(3)
        }
    }

    /**
     * Redact helper cho (possibly) nullable string. Keeps Java interop ergonomic.
     */
    @JvmStatic
    fun redactOrNull(value: String?): String = value?.let { OHCamSDKLogger.redact(it) } ?: "null"
}
