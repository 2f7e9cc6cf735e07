package vn.briveren.ONEHome.utils

import java.io.File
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

    /** Human-readable size, e.g. 512 B, 1.5 KB, 2.0 MB. */
    fun formatSize(bytes: Long): String {
        if (bytes < 1024) return "$bytes B"
        val units = arrayOf("KB", "MB", "GB")
        var value = bytes / 1024.0
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit])
    }

    /** The crash log (written by the logger's crash handler) as opposed to a day's log. */
    fun isCrashFile(file: File): Boolean = file.name.startsWith("crash")
}
