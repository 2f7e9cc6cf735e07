/*
 * Helpers that convert between milliseconds and seconds, find the local-midnight bounds of a
 * timestamp's day, and parse strings as integers without throwing.
 */
package vn.briveren.camera.ohcameracore

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

// Time conversion functions
fun convertMillisToSecond(time: Long): Int {
    // Truncates, e.g. 1999 ms gives 1; counts beyond Int range wrap on narrowing.
    return TimeUnit.MILLISECONDS.toSeconds(time).toInt()
}

fun convertSecondToMillis(time: Int): Long {
    return TimeUnit.SECONDS.toMillis(time.toLong())
}


/**
 * Clears the time fields in the default time zone, so results follow device settings.
 */
fun getStartOfDay(currentTime: Long): Long {
    val calendar = Calendar.getInstance()
    val currentDays = Date(currentTime)
    calendar.time = currentDays
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.timeInMillis
}

fun getEndOfDay(currentTime: Long): Long {
    val startOfDay = getStartOfDay(currentTime)
    // Last millisecond of the day: one millisecond before the next day's midnight.
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = startOfDay
    // Adds a calendar day, not 24 hours, so days with clock shifts still end correctly.
    calendar.add(Calendar.DAY_OF_MONTH, 1)
    return getStartOfDay(calendar.timeInMillis) - 1
}
// String extension functions

fun String.isNumber(): Boolean {
    return this.toIntOrNull() != null
}

fun String.safeToInt(): Int? {
    return try {
        this.toInt()
    } catch (e: NumberFormatException) {
        null
    }
}
