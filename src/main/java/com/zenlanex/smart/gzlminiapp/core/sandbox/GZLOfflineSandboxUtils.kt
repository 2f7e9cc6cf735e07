/*
 * Builds the offline package paths under one base path as a process-wide singleton. Reading
 * miniOfflineDir creates that directory, offlineDir sits inside it, and deleteAll removes the
 * whole tree.
 */
package com.zenlanex.smart.gzlminiapp.core.sandbox

import com.zenlanex.smart.gzlminiapp.core.utils.GZLFileUtils
import java.io.File

class GZLOfflineSandboxUtils private constructor(private val baseDirPath: String) : IGZLOfflineSandboxManager {

    /**
     * 获取小程序离线包所在的父级目录
     */
    override val offlineDir: String
        get() = "$miniOfflineDir${File.separator}miniapp_offline"

    /**
     * 获取小程序离线包所在的父级目录
     */
    override val miniOfflineDir: String
        get() = "${baseDirPath}MiniOffline".also(GZLFileUtils::createDirs)

    override fun deleteAll() {
        GZLFileUtils.deleteFile(File(miniOfflineDir))
    }

    companion object {
        @Volatile
        private var INSTANCE: GZLOfflineSandboxUtils? = null

        @JvmStatic
        fun obtain(baseDirPath: String): GZLOfflineSandboxUtils {
            // Only the first call's baseDirPath takes effect; later calls return that instance
            // whatever path they pass.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: GZLOfflineSandboxUtils(baseDirPath).also { INSTANCE = it }
            }
        }
    }
}
