/*
 * Formats and splits epoch-millisecond times using the device's default time zone, creating a new
 * formatter or Calendar on each call, so no instance is shared between threads.
 */
package vn.briveren.ONEHome.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateUtils {
    companion object {
        fun formatDate(currentTime:Long):String?{
            // Uses the default locale and time zone; for example, 0L formats as "01/01/1970" in
            // UTC.
            val format = SimpleDateFormat("dd/MM/yyyy")
            // DateFormat.format accepts a Number and treats it as milliseconds, so the Long is
            // passed directly.
            return format.format(currentTime)
        }

        fun getHourOfDay(currentTime:Long): Int {
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTime(Date(currentTime))
            // Returns 0 to 23 in the default time zone; 3_600_000 in UTC+7 gives 8.
            return calendar.get(Calendar.HOUR_OF_DAY)
        }

        fun getMinuteOfHour(currentTime:Long): Int {
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTime(Date(currentTime))
            return calendar.get(Calendar.MINUTE)
        }

        fun formatCurrentTime(formatTimeStamp: String): String {
            // Locale.US keeps digits and month names in English whatever the device language.
            val sdf = SimpleDateFormat(formatTimeStamp, Locale.US)
            sdf.setTimeZone(TimeZone.getDefault())
            return sdf.format(Date(System.currentTimeMillis()))
        }
    }
}
