package com.zenlanex.smart.gzlminiapp.core.sandbox

/**
 * Stand-in for the mini-app container SDK's offline package directories contract (not in the
 * tree).
 */
interface IGZLOfflineSandboxManager {
    val offlineDir: String

    val miniOfflineDir: String

    fun deleteAll()
}
