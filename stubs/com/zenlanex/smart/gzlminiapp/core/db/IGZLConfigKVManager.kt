package com.zenlanex.smart.gzlminiapp.core.db

/**
 * Stand-in for the mini-app container SDK's debug switches store contract (not in the tree).
 */
interface IGZLConfigKVManager {
    fun isVConsoleDebugOn(miniAppId: String): Boolean

    fun setVConsoleDebugOn(miniAppId: String, debugOn: Boolean)

    fun isJsConsoleEnabled(): Boolean
}
