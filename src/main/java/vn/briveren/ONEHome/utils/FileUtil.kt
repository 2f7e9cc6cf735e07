package vn.briveren.ONEHome.utils

import android.content.ContentResolver
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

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

    /** Playback time as mm:ss, or H:mm:ss from one hour on, e.g. 75000 ms gives "01:15". */
    fun formatDuration(millis: Long): String {
        val totalSeconds = millis / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, seconds)
        }
    }

    /**
     * Reads the length of the video at [path] (a file path or URL) and hands it on formatted and
     * in milliseconds; an unreadable video gives 0.
     */
    fun loadDuration(path: String?, onDuration: (String, Long) -> Unit) {
        val retriever = MediaMetadataRetriever()
        val millis = try {
            if (path != null && path.startsWith("http")) {
                retriever.setDataSource(path, HashMap())
            } else {
                retriever.setDataSource(path)
            }
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } catch (e: Exception) {
            0L
        } finally {
            runCatching { retriever.release() }
        }
        onDuration(formatDuration(millis), millis)
    }

    /** The crash log (written by the logger's crash handler) as opposed to a day's log. */
    fun isCrashFile(file: File): Boolean = file.name.startsWith("crash")

    /** Today's log file, the one OneHomeLogger writes to now. */
    fun getFile(): File = File(OneHomeLogger.logFolder, fileNameOf(System.currentTimeMillis(), ".txt"))

    /** Creates the folders the app writes into (the log folder) when they are missing. */
    fun prepareDirectories() {
        OneHomeLogger.prepareLogFile()
    }

    /**
     * Removes files in the log folder that are neither a day's log (the fileNameOf form) nor the
     * crash log, i.e. files left by earlier log formats.
     */
    fun cleanLegacyLogs() {
        OneHomeLogger.logFolder?.listFiles()?.forEach { file ->
            if (file.isFile && !isCrashFile(file) && !DAY_LOG.matches(file.name)) {
                file.delete()
            }
        }
    }

    /**
     * Turns a picked or captured image Uri into a file path that can be read or uploaded.
     */
    object RealPathUtil {
        /**
         * A file Uri gives its own path; a content Uri the file MediaStore names for it, or else
         * a copy in the cache folder.
         */
        fun getRealPath(context: Context, uri: Uri): String {
            if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path.orEmpty()
            val dataPath = runCatching {
                context.contentResolver.query(
                    uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null
                )?.use { cursor ->
                    val column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                    if (column >= 0 && cursor.moveToFirst()) cursor.getString(column) else null
                }
            }.getOrNull()
            if (!dataPath.isNullOrEmpty() && File(dataPath).canRead()) return dataPath
            return getPathFromUri(context, uri)
        }

        /**
         * Copies the Uri's content to a file in the cache folder and gives its path; an empty
         * string when the content can't be read.
         */
        fun getPathFromUri(context: Context, uri: Uri): String {
            if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path.orEmpty()
            return runCatching {
                val target = File(context.cacheDir, "picked_${System.currentTimeMillis()}.jpg")
                context.contentResolver.openInputStream(uri)?.use { input ->
                    target.outputStream().use { output -> input.copyTo(output) }
                    target.path
                }
            }.getOrNull().orEmpty()
        }
    }

    private val DAY_LOG = Regex("""\d{4}-\d{2}-\d{2}\.txt""")
}
