/*
 * Converts between epoch milliseconds, formatted strings, calendar fields and day boundaries, all
 * in the default time zone. Formatting uses java.time on API 26 and above and SimpleDateFormat
 * below it. The end-of-day and range checks build on startOfDay, and the Long extensions delegate
 * to the top-level functions.
 */
package vn.briveren.ONEHome.utils.extension

import android.os.Build
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import vn.briveren.ONEHome.utils.view.datepicker.DatePickerDay

fun parseTimeMillis(data: String, format: String): Long {
    val dateFormat = SimpleDateFormat(format, Locale.getDefault())

    // DateFormat.parse throws ParseException on text it cannot parse, so such input throws here.
    // On success the string is parsed a second time to read the time.
    if (dateFormat.parse(data) == null)
        return 0
    else {
        return dateFormat.parse(data).time
    }
}

/**
 * timeSecond is read as epoch milliseconds on both branches.
 */
fun formatDateDayMonthYear(timeSecond: Long): String {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val pattern = "dd/MM/yyyy"
        val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern(pattern)
        val date = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(timeSecond),
            ZoneId.systemDefault()
        )
        println(formatter.format(date))
        return formatter.format(date)
    } else {
        return SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(timeSecond)
    }
}

fun formatMillisWithPattern(timeSecond: Long, formatString: String): String {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern(formatString)
        val date = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(timeSecond),
            ZoneId.systemDefault()
        )
        println(formatter.format(date))
        return formatter.format(date)
    } else {
        return SimpleDateFormat(formatString, Locale.getDefault()).format(timeSecond)
    }
}

fun parseTimeOfDay(timeString: String): Calendar {
    val simpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    // The Calendar holds the parsed clock time on the formatter's base day, not on the current
    // day.
    return Calendar.getInstance().apply { time = simpleDateFormat.parse(timeString) }
}

fun toDatePickerDay(timestamp: Long?): DatePickerDay {
    if (timestamp == null) {
        return DatePickerDay()
    }

    val calendar = Calendar.getInstance().apply { timeInMillis = timestamp }

    // Calendar.MONTH is zero-based, so January is passed as 0.
    return DatePickerDay(
        calendar.get(Calendar.DAY_OF_MONTH),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.YEAR),
    )
}

fun formatMillisNullable(currentTime: Long, pattern: String): String? {
    return SimpleDateFormat(pattern, Locale.getDefault()).format(currentTime)
}

// Returns the last millisecond of the day containing currentTime
fun endOfDay(currentTime: Long): Long {
    // This adds a fixed 86,399,999 ms (24·60·60·1000 − 1) to midnight, so it assumes the day is 24
    // hours long.
    return startOfDay(currentTime) + 24 * 60 * 60 * 1000 - 1
}

// Returns 12:00 of the day containing currentTime
fun noonOfDay(currentTime: Long): Long {
    return Calendar.getInstance().apply {
        time = Date(currentTime)
        set(Calendar.HOUR_OF_DAY, 12)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}

fun startOfDay(currentTime: Long): Long {
    return Calendar.getInstance().apply {
        time = Date(currentTime)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}

/**
 * Both forms would compile to a static startOfDay(long) in the same file class. The distinct JVM
 * names prevent that signature clash, and the same holds for the two extensions below.
 */
@JvmName("startOfDayOf")
fun Long.startOfDay(): Long = startOfDay(this)

@JvmName("endOfDayOf")
fun Long.endOfDay(): Long = endOfDay(this)

@JvmName("noonOfDayOf")
fun Long.noonOfDay(): Long = noonOfDay(this)

// Checks whether startTime is the start of a day and endTime is the end of a day
fun isWithinDay(startTime: Long, endTime: Long): Boolean {
    val startDay = startOfDay(startTime)
    val endDay = endOfDay(endTime)

    // endTime is checked against the end of its own day, not startTime's day. A range from
    // midnight of one day to 23:59:59.999 of a later day therefore also passes.
    return startTime == startDay && endTime == endDay
}
