/*
 * Stores per-mini-app vConsole debug flags and reads a global JS console switch, all through
 * GZLMMKVManager, behind a lazily created singleton.
 */
package com.zenlanex.smart.gzlminiapp.core.db

import kotlin.jvm.JvmStatic

class GZLConfigKVManager private constructor() : IGZLConfigKVManager {

    override fun isVConsoleDebugOn(miniAppId: String): Boolean {
        // The key is the prefix plus the mini app id, so each mini app keeps its own flag.
        return GZLMMKVManager.getBoolean("miniapp_vconsole_debug_on_" + miniAppId)
    }

    override fun setVConsoleDebugOn(miniAppId: String, debugOn: Boolean) {
        GZLMMKVManager.putBoolean("miniapp_vconsole_debug_on_" + miniAppId, debugOn)
    }

    override fun isJsConsoleEnabled(): Boolean {
        return GZLMMKVManager.getBoolean("debug_js_console_enable", false)
    }

    companion object {
        @Volatile
        private var instance: GZLConfigKVManager? = null

        @JvmStatic
        fun getInstance(): GZLConfigKVManager {
            // Double-checked locking on the @Volatile field means at most one instance is built
            // even when threads race on the first call.
            return instance ?: synchronized(this) {
                instance ?: GZLConfigKVManager().also { instance = it }
            }
        }
    }
}
