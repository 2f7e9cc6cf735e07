/*
 * Stand-in for the mini-app container SDK's offline package record store contract (not in the
 * tree).
 */
package com.zenlanex.smart.gzlminiapp.core.db

import com.zenlanex.smart.gzlminiapp.core.bean.offline.GZLOfflineInfoBean

interface IGZLOfflineStorageManager {
    var offlineInfo: GZLOfflineInfoBean?

    var isUnZipped: Boolean

    fun clearCache()
}
