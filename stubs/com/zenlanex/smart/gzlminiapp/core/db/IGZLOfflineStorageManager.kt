package com.zenlanex.smart.gzlminiapp.core.db

import com.zenlanex.smart.gzlminiapp.core.bean.offline.GZLOfflineInfoBean

/**
 * Stand-in for the mini-app container SDK's offline package record store contract (not in the
 * tree).
 */
interface IGZLOfflineStorageManager {
    var offlineInfo: GZLOfflineInfoBean?

    var isUnZipped: Boolean

    fun clearCache()
}
