/*
 * Stand-in for the mini-app container SDK's launch codes (not in the tree): a code ("uniqueCode"
 * or a plugin's entry code) resolves, through the cloud, to the mini program, channel, version and
 * path it opens; each resolved code is stored.
 */
package com.zenlanex.smart.gzlminiapp.core.codeconfig

import com.alibaba.fastjson.JSON
import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback
import com.zenlanex.smart.gzlminiapp.core.bean.CodeConfigInfo
import com.zenlanex.smart.gzlminiapp.core.check.GZLCheckResult
import com.zenlanex.smart.gzlminiapp.core.db.GZLMMKVManager
import com.zenlanex.smart.gzlminiapp.core.download.GZLAtopRequest
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.BusinessResponseWrapper
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.OnResponseListener

object GZLCodeConfig {
    private fun key(code: String) = "miniapp_code_config_$code"

    private fun store(code: String, info: CodeConfigInfo) {
        info.entranceCode = code
        GZLMMKVManager.putString(key(code), JSON.toJSONString(info))
    }

    @JvmStatic
    fun getLocalConfig(code: String?): CodeConfigInfo? {
        if (code.isNullOrEmpty()) return null
        val json = GZLMMKVManager.getString(key(code))
        if (json.isNullOrEmpty()) return null
        return try {
            JSON.parseObject(json, CodeConfigInfo::class.java)
        } catch (e: RuntimeException) {
            null
        }
    }

    @JvmStatic
    fun getCodeConfig(code: String?): CodeConfigInfo? = getLocalConfig(code)

    @JvmStatic
    fun requestConfig(code: String, callback: IGZLResultCallback<GZLCheckResult<CodeConfigInfo>>) {
        GZLAtopRequest().requestCodeConfig(code, object : OnResponseListener<CodeConfigInfo> {
            override fun onSuccess(bizResponse: BusinessResponseWrapper?, bizResult: CodeConfigInfo?, apiName: String?) {
                if (bizResponse?.isSuccess() == true) {
                    bizResult?.let { store(code, it) }
                    callback.callback(GZLCheckResult(true, bizResult))
                } else {
                    onFailure(bizResponse, bizResult, apiName)
                }
            }

            override fun onFailure(bizResponse: BusinessResponseWrapper?, bizResult: CodeConfigInfo?, apiName: String?) {
                callback.callback(GZLCheckResult(false, bizResponse?.errorCode ?: "10008", bizResponse?.errorMsg))
            }
        })
    }

    /** Resolves a plugin's entry code on the calling thread: stored, else from the cloud. */
    @JvmStatic
    fun parseEntryCode(entryCode: String): GZLCheckResult<CodeConfigInfo> {
        getLocalConfig(entryCode)?.let { return GZLCheckResult(true, it) }
        val reply = GZLAtopRequest().getCodeConfig(entryCode)
        val info = reply.bizResult
        if (reply.bizResponse?.isSuccess() == true && info != null) {
            store(entryCode, info)
            return GZLCheckResult(true, info)
        }
        return GZLCheckResult(false, reply.bizResponse?.errorCode ?: "10008", reply.bizResponse?.errorMsg)
    }
}
