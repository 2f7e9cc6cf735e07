package vn.briveren.ONEHome.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileUtil {
    /**
     * One name per local calendar day, e.g. "2024-05-31.txt", so a day's lines share one file and
     * the name carries the same yyyy-MM-dd form as LogDay.date.
     */
    fun fileNameOf(timestamp: Long, extension: String): String {
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(timestamp))
        return day + extension
    }
}
