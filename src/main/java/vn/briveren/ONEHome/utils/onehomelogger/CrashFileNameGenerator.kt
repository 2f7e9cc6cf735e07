/*
 * Gives the xlog file printer one fixed file name for every log level and timestamp, so all crash
 * entries share one file.
 */
package vn.briveren.ONEHome.utils.onehomelogger

import com.elvishew.xlog.printer.file.naming.FileNameGenerator

/**
 * Generate crash log file name
 */
class CrashFileNameGenerator : FileNameGenerator {
  override fun generateFileName(logLevel: Int, timestamp: Long): String {
            return "crash_logs.txt"
        }

  override fun isFileNameChangeable(): Boolean {
      return true
    }
}
