/*
 * Stand-in for the mini-app container SDK's permission (scope) config (not in the tree): for each
 * scope its title and description language keys, fetched from the cloud and stored.
 */
package com.zenlanex.smart.gzlminiapp.core.compliance.permission

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.zenlanex.smart.gzlminiapp.core.api.atop.T_Y_Replace
import com.zenlanex.smart.gzlminiapp.core.db.GZLMMKVManager
import com.zenlanex.smart.gzlminiapp.smart_api.GZLWrapper
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.BusinessResponseWrapper
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.OnResponseListener

class PermissionConfigLoader private constructor() {
    private val api = T_Y_Replace.getApiPrefix() + ".m.miniprogram.scope.config.get"

    /** The stored config, by scope name; null before the first successful fetch. */
    fun getConfig(): Map<String, Any?>? {
        val json = GZLMMKVManager.getString(KEY)
        if (json.isNullOrEmpty()) return null
        return try {
            JSON.parseObject(json)
        } catch (e: RuntimeException) {
            null
        }
    }

    fun getScope(scope: String): JSONObject? = (getConfig() as? JSONObject)?.getJSONObject(scope)

    fun refresh() {
        GZLWrapper.requestApi(api, "1.0", emptyMap(), String::class.java, object : OnResponseListener<String> {
            override fun onSuccess(bizResponse: BusinessResponseWrapper?, bizResult: String?, apiName: String?) {
                if (bizResponse?.isSuccess() == true && !bizResult.isNullOrEmpty()) {
                    GZLMMKVManager.putString(KEY, bizResult)
                }
            }

            override fun onFailure(bizResponse: BusinessResponseWrapper?, bizResult: String?, apiName: String?) {
                // the stored config stays in use
            }
        })
    }

    companion object {
        private const val KEY = "miniapp_scope_config"
        private val instance = PermissionConfigLoader()

        @JvmStatic
        fun getInstance(): PermissionConfigLoader = instance
    }
}
