package vn.briveren.ONEHome.utils.onehomelogger

import android.content.Context
import android.util.Log
import com.elvishew.xlog.LogConfiguration
import com.elvishew.xlog.LogLevel
import com.elvishew.xlog.XLog
import com.elvishew.xlog.printer.AndroidPrinter
import com.elvishew.xlog.printer.file.FilePrinter
import com.elvishew.xlog.printer.file.backup.NeverBackupStrategy
import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy
import java.io.File
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.data.network.model.response.UserResponse

/**
 * App-wide logger. After [initialize] every message goes to logcat and to one file per day in the
 * app's log folder (named by OneHomeFileNameGenerator); an uncaught exception is appended to the
 * crash file (CrashFileNameGenerator) before the previous handler runs. Before [initialize], and in
 * processes that never call it, messages go to logcat only. Several arguments are joined with a
 * space, so `log("Result:", value)` reads "Result: value".
 */
object OneHomeLogger {
    private const val TAG = "OneHome"
    private const val LOG_FOLDER = "logs"

    /**
     * Daily files older than this are removed by XLog's clean strategy.
     */
    private val KEEP_LOGS_MILLIS = TimeUnit.DAYS.toMillis(7)

    /** The folder of the daily and crash files; null until [initialize]. */
    @Volatile
    var logFolder: File? = null
        private set

    /**
     * Set by [setUser]; each line then starts with the signed-in user's id.
     */
    @Volatile
    private var userId: Long? = null

    /**
     * Safe to call again: XLog keeps its first configuration, and the crash handler is installed
     * once.
     */
    @Synchronized
    fun initialize(context: Context) {
        if (logFolder != null) return
        val folder = File(context.filesDir, LOG_FOLDER)
        folder.mkdirs()
        val filePrinter = FilePrinter.Builder(folder.path)
            .fileNameGenerator(OneHomeFileNameGenerator())
            .backupStrategy(NeverBackupStrategy())
            .cleanStrategy(FileLastModifiedCleanStrategy(KEEP_LOGS_MILLIS))
            .build()
        XLog.init(
            LogConfiguration.Builder().logLevel(LogLevel.ALL).tag(TAG).build(),
            AndroidPrinter(true),
            filePrinter
        )
        logFolder = folder
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            writeCrash(thread, throwable)
            previous?.uncaughtException(thread, throwable)
        }
    }

    /**
     * Written synchronously: the process ends right after, before XLog's file worker would run.
     */
    private fun writeCrash(thread: Thread, throwable: Throwable) {
        val folder = logFolder ?: return
        runCatching {
            folder.mkdirs()
            val now = System.currentTimeMillis()
            val file = File(folder, CrashFileNameGenerator().generateFileName(LogLevel.ERROR, now))
            file.appendText("${java.util.Date(now)} [${thread.name}] ${Log.getStackTraceString(throwable)}\n")
        }
    }

    /**
     * Recreates the log folder when it was removed while the app ran (cleared storage), so the
     * next lines are written again.
     */
    fun prepareLogFile() {
        logFolder?.let { if (!it.exists()) it.mkdirs() }
    }

    fun onAppResumed() {
        prepareLogFile()
        info("App resumed")
    }

    fun setUser(user: UserResponse) {
        userId = user.id
        info("User signed in: id=${user.id}")
    }

    fun log(vararg messages: Any?) = print(LogLevel.INFO, null, messages)

    fun info(vararg messages: Any?) = print(LogLevel.INFO, null, messages)

    fun logInfo(vararg messages: Any?) = print(LogLevel.INFO, null, messages)

    fun logMessage(vararg messages: Any?) = print(LogLevel.INFO, null, messages)

    fun logEvent(vararg messages: Any?) = print(LogLevel.INFO, null, messages)

    fun logFlow(vararg messages: Any?) = print(LogLevel.INFO, null, messages)

    fun track(vararg messages: Any?) = print(LogLevel.INFO, null, messages)

    fun debug(vararg messages: Any?) = print(LogLevel.DEBUG, null, messages)

    fun logDebug(vararg messages: Any?) = print(LogLevel.DEBUG, null, messages)

    fun logDetail(vararg messages: Any?) = print(LogLevel.DEBUG, null, messages)

    fun logMethodCall(vararg messages: Any?) = print(LogLevel.DEBUG, null, messages)

    fun logVerbose(vararg messages: Any?) = print(LogLevel.VERBOSE, null, messages)

    fun warn(vararg messages: Any?) = print(LogLevel.WARN, null, messages)

    fun warning(vararg messages: Any?) = print(LogLevel.WARN, null, messages)

    fun logWarning(vararg messages: Any?) = print(LogLevel.WARN, null, messages)

    fun error(vararg messages: Any?) = print(LogLevel.ERROR, null, messages)

    fun logError(vararg messages: Any?) = print(LogLevel.ERROR, null, messages)

    fun logFailure(vararg messages: Any?) = print(LogLevel.ERROR, null, messages)

    fun logAuthError(vararg messages: Any?) = print(LogLevel.ERROR, null, messages)

    fun logWithTag(tag: String, vararg messages: Any?) = print(LogLevel.INFO, tag, messages)

    fun logTagged(tag: String, vararg messages: Any?) = print(LogLevel.INFO, tag, messages)

    private fun print(level: Int, tag: String?, messages: Array<out Any?>) {
        val text = buildString {
            userId?.let { append("[user:").append(it).append("] ") }
            append(messages.joinToString(" "))
        }
        val lineTag = tag?.let { "$TAG/${it.trim().trimEnd(':')}" } ?: TAG
        if (logFolder == null) {
            Log.println(androidLevel(level), lineTag, text)
            return
        }
        XLog.tag(lineTag).build().log(level, text)
    }

    private fun androidLevel(level: Int): Int = when (level) {
        LogLevel.VERBOSE -> Log.VERBOSE
        LogLevel.DEBUG -> Log.DEBUG
        LogLevel.WARN -> Log.WARN
        LogLevel.ERROR -> Log.ERROR
        else -> Log.INFO
    }
}
