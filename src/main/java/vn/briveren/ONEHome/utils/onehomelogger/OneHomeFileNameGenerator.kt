/*
 * Names xlog output files from each entry's timestamp through FileUtil.fileNameOf with a .txt
 * extension.
 */
package vn.briveren.ONEHome.utils.onehomelogger

import com.elvishew.xlog.printer.file.naming.FileNameGenerator
import vn.briveren.ONEHome.utils.FileUtil

class OneHomeFileNameGenerator : FileNameGenerator {
  override fun generateFileName(logLevel: Int, timestamp: Long): String {
            return FileUtil.fileNameOf(timestamp, ".txt")
        }

  override fun isFileNameChangeable(): Boolean {
    return true
  }
}
