package vn.briveren.camera.ohvnptcamerasdk.utils

import android.os.Environment
import android.os.StatFs

/**
 * Return the memory space left in the internal storage, in MB
 */
class OHMemoryStorageSpaceUtil {

    companion object {
        fun getInternalMemoryStorageSpace(): Int {
            val stat = StatFs(Environment.getDataDirectory().path)
            return formatSizeToMB(stat.availableBlocksLong * stat.blockSizeLong)
        }

        private fun formatSizeToMB(sizeInBytes: Long): Int {
            // 1048576 is 1024 * 1024 bytes; toInt truncates, so 1.9 MB free reports as 1.
            return (sizeInBytes.toDouble() / 1048576).toInt()
        }
    }
}
