/*
 * Formats and reformats times with SimpleDateFormat in the default locale and time zone. Each call
 * builds its own formatter.
 */
package vn.briveren.ONEHome.utils

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.StringTokenizer

@SuppressLint("SimpleDateFormat")
object TimeUtil {

    fun formatTimeWithPeriod(formatTime: String?): String? {
        // Whitespace splits the input into a date token and a time token, and any further tokens
        // are dropped. Null or single-token input throws from the tokenizer, and only
        // ParseException falls back to returning the input.
        val st = StringTokenizer(formatTime)
        val date = st.nextToken()
        val hour = st.nextToken()
        // The parse pattern uses K (hour within the half-day, 0-11); the output uses h (1-12).
        val sdf24 = SimpleDateFormat("K:mm")
        val sdf12 = SimpleDateFormat("h:mm aa")
        try {
            return "$date ${sdf12.format(sdf24.parse(hour))}"
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return formatTime
    }

    fun formatNow(formatTime: String?): String {
        val date = Date()
        val simpleDateFormat = SimpleDateFormat(formatTime)
        return simpleDateFormat.format(date)
    }

    fun currentTimestampForFileName(): String =
        SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(Date())

    fun formatTimestamp(timestamp: Long?, formatTime: String?): String {
        val simpleDateFormat = SimpleDateFormat(formatTime)
        return try {
            // A null timestamp makes format throw, and the catch turns that into an empty string.
            // A bad pattern throws from the constructor above, outside the try.
            simpleDateFormat.format(timestamp?.let { Date(it) })
        } catch (err: Exception) {
            ""
        }
    }
}
