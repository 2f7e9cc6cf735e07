/*
 * Stand-in for the mini-app container SDK's permission (scope) states of each mini app (not in the
 * tree): 0 granted, -1 refused, 1 not asked yet. The states are stored per mini app.
 */
package com.zenlanex.smart.gzlminiapp.core.compliance.permission

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.zenlanex.smart.gzlminiapp.core.db.GZLMMKVManager

class PermissionStateManager private constructor() {
    private fun key(miniAppId: String?) = "miniapp_scope_states_${miniAppId ?: ""}"

    @Synchronized
    private fun load(miniAppId: String?): LinkedHashMap<String, Int> {
        val json = GZLMMKVManager.getString(key(miniAppId))
        if (json.isNullOrEmpty()) return LinkedHashMap()
        return try {
            JSON.parseObject(json, object : TypeReference<LinkedHashMap<String, Int>>() {})
        } catch (e: RuntimeException) {
            LinkedHashMap()
        }
    }

    /** A copy the caller may change. */
    fun getPermissionStates(miniAppId: String?): MutableMap<String, Int> = load(miniAppId)

    fun getAuthStates(miniAppId: String?): Map<String, Int> = load(miniAppId)

    /** 1 (not asked) for a scope the mini app has no state for. */
    fun getPermissionState(scope: String, miniAppId: String?): Int = load(miniAppId)[scope] ?: 1

    fun containsScope(scope: String?, miniAppId: String?): Boolean = scope != null && load(miniAppId).containsKey(scope)

    /** A scope can be changed once it has been asked for. */
    fun canChoosePermission(scope: String?, miniAppId: String?): Boolean =
        scope != null && (load(miniAppId)[scope] ?: 1) != 1

    @Synchronized
    fun setPermissionState(scope: String, state: Int, miniAppId: String?) {
        val states = load(miniAppId)
        states[scope] = state
        GZLMMKVManager.putString(key(miniAppId), JSON.toJSONString(states))
    }

    companion object {
        private val instance = PermissionStateManager()

        @JvmStatic
        fun getInstance(): PermissionStateManager = instance
    }
}
