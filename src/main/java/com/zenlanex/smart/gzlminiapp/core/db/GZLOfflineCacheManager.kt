/*
 * Persists the current offline package info and an "unzipped" flag in the injected MMKV wrapper,
 * behind a singleton. The flag's key embeds the host app's last install or update time, or its
 * version name if that lookup fails. After an app update, the flag is therefore read under a new
 * key and reports false until it is set again. clearCache removes the info, resets the flag and
 * deletes all sandbox storage in one call.
 */
package com.zenlanex.smart.gzlminiapp.core.db

import com.zenlanex.smart.gzlminiapp.core.bean.offline.GZLOfflineInfoBean
import com.zenlanex.smart.gzlminiapp.core.sandbox.GZLSandboxMiniApp
import com.zenlanex.smart.gzlminiapp.smart_api.GZLWrapper
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.IMMKVManagerWrapper

import kotlin.jvm.JvmStatic

class GZLOfflineCacheManager private constructor(private val mmkvManager: IMMKVManagerWrapper) :
    IGZLOfflineStorageManager {

    override var offlineInfo: GZLOfflineInfoBean?
        get() = mmkvManager.getParcelable("gzl_offline", GZLOfflineInfoBean::class.java, null)
        set(info) {
            // Null removes the entry instead of storing a value, so the getter then falls back to
            // its null default.
            if (info == null) {
                mmkvManager.remove("gzl_offline")
                return
            }
            mmkvManager.putParcelable("gzl_offline", info)
        }

    /**
     * Reads and writes go to cacheKey, which is fixed for the life of the process.
     */
    override var isUnZipped: Boolean
        get() = mmkvManager.getBoolean(cacheKey, false)
        set(hasUnZip) {
            mmkvManager.putBoolean(cacheKey, hasUnZip)
        }


    override fun clearCache() {
        offlineInfo = null
        isUnZipped = false
        GZLSandboxMiniApp.getInstance().getStorage().deleteAll()
    }

    companion object {
        // 计算一次：包更新时间取不到时退回到 GZLWrapper 提供的值
        private val cacheKey: String = run {
            var updateTime = appUpdateTime
            if (updateTime == null) {
                updateTime = GZLWrapper.getAppVersionName(GZLWrapper.getApplication())
            }
            "miniapp_offline" + updateTime
        }

        private val appUpdateTime: String?
            // 获取缓存标志里的有效期 有效期为当包更新时间
            get() {
                // Any exception, such as the package lookup failing, ends in null, which makes
                // cacheKey use the version name.
                try {
                    return GZLWrapper.getApplication().packageManager.getPackageInfo(
                        GZLWrapper.getApplication().packageName,
                        0
                    ).lastUpdateTime.toString()
                } catch (ignore: Exception) {
                }
                return null
            }

        @Volatile
        private var instance: GZLOfflineCacheManager? = null

        @JvmStatic
        fun getInstance(miniAppInfoMMKVManager: IMMKVManagerWrapper): GZLOfflineCacheManager {
            // The wrapper passed on the first call is kept. Arguments on later calls are ignored
            // once the instance exists.
            return instance ?: synchronized(this) {
                instance ?: GZLOfflineCacheManager(miniAppInfoMMKVManager).also { instance = it }
            }
        }
    }

}
