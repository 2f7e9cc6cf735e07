/*
 * Stand-in for the mini-app container SDK's default key-value store (not in the tree): one store,
 * "gzl_miniapp", opened through the host's key-value adapter.
 */
package com.zenlanex.smart.gzlminiapp.core.db

import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil
import com.zenlanex.smart.gzlminiapp.smart_api.GZLWrapper
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.IMMKVManagerWrapper

object GZLMMKVManager {
    private val store: IMMKVManagerWrapper by lazy {
        GZLWrapper.getMMKV(GZLMiniAppUtil.getAppContext(), "gzl_miniapp")
    }

    @JvmStatic
    fun contains(key: String): Boolean = store.contains(key)

    @JvmStatic
    fun getString(key: String): String? = store.getString(key)

    @JvmStatic
    fun getString(key: String, def: String): String? = store.getString(key, def)

    @JvmStatic
    fun putString(key: String, value: String?) {
        if (value == null) store.remove(key) else store.set(key, value)
    }

    @JvmStatic
    fun getBoolean(key: String): Boolean = store.getBoolean(key)

    @JvmStatic
    fun getBoolean(key: String, def: Boolean): Boolean = store.getBoolean(key, def)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = store.putBoolean(key, value)

    @JvmStatic
    fun remove(key: String) = store.remove(key)
}
