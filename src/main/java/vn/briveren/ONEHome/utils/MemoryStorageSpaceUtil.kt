/*
 * Reports the free space on the internal data partition in whole megabytes, multiplying StatFs
 * block size by available blocks and converting the result.
 */
package vn.briveren.ONEHome.utils

import android.os.Environment
import android.os.StatFs

class MemoryStorageSpaceUtil {
    companion object {
        // Chuyển đổi byte sang Megabyte (MB)
        fun bytesToMegabytes(sizeInBytes: Long): Int {
            // Divides by 1,048,576 and truncates: 1,572,864 bytes gives 1.5, which becomes 1.
            val sizeInMB = sizeInBytes.toDouble() / (1024 * 1024)
            return sizeInMB.toInt()
        }

        fun getAvailableSpaceMb(): Int {
            val internalStorage = Environment.getDataDirectory()
            val statFs = StatFs(internalStorage.path)
            val blockSize = statFs.blockSizeLong
            val availableBlocks = statFs.availableBlocksLong
            return bytesToMegabytes(blockSize * availableBlocks)
        }
    }
}
