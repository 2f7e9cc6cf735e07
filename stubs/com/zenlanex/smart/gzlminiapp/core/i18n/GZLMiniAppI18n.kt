/*
 * Stand-in for the mini-app container SDK's language packs of mini apps (not in the tree): one
 * file per mini program, channel and language ({"langKey":..., "langContent":{lang:{key:text}}}),
 * downloaded from the cloud and refreshed once a day.
 */
package com.zenlanex.smart.gzlminiapp.core.i18n

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback2
import com.zenlanex.smart.gzlminiapp.core.check.GZLCheckResult
import com.zenlanex.smart.gzlminiapp.core.download.GZLAtopRequest
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.BusinessResponseWrapper
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.OnResponseListener
import java.io.File

object GZLMiniAppI18n {
    private const val MAX_AGE_MS = 24 * 60 * 60 * 1000L

    @Volatile
    private var langData: JSONObject? = null

    private fun baseDir(): File = File(GZLMiniAppUtil.getAppContext().filesDir, "gzlminiapp/i18n/miniapp")

    @JvmStatic
    fun getLangFilePath(miniProgramId: String?, channelId: String?, langCode: String?): String =
        File(baseDir(), "${miniProgramId}_${channelId ?: ""}_${langCode ?: "default"}.json").absolutePath

    fun getLocalLangFilePath(miniProgramId: String?, channelId: String?, langCode: String?): String =
        getLangFilePath(miniProgramId, channelId, langCode)

    @JvmStatic
    fun getLocalLangKey(appId: String?, instanceId: String?, langCode: String?): String =
        getLangFilePath(appId, instanceId, langCode)

    /** The language content last read or downloaded, for the current language. */
    fun getLangData(): JSONObject? = langData

    @JvmStatic
    fun readLangFile(appId: String?, instanceId: String?, langCode: String?): String? {
        val file = File(getLangFilePath(appId, instanceId, langCode))
        return if (file.isFile) file.readText() else null
    }

    /** Missing, or older than a day. */
    @JvmStatic
    fun isNeedUpdate(miniProgramId: String?, channelId: String?, localPath: String?, langKey: String?, uiLang: String?): Boolean {
        val file = File(localPath ?: getLangFilePath(miniProgramId, channelId, langKey))
        return !file.isFile || System.currentTimeMillis() - file.lastModified() > MAX_AGE_MS
    }

    @JvmStatic
    fun needDownloadLang(appId: String?, instanceId: String?, localKey: String?, langCode: String?, version: String?): Boolean =
        isNeedUpdate(appId, instanceId, localKey, langCode, version)

    private fun store(path: String, json: String) {
        val file = File(path)
        file.parentFile?.mkdirs()
        file.writeText(json)
        remember(json, null)
    }

    private fun remember(json: String?, langCode: String?) {
        val doc = try {
            JSON.parseObject(json)
        } catch (e: RuntimeException) {
            null
        } ?: return
        val key = langCode ?: doc.getString("langKey")
        langData = doc.getJSONObject("langContent")?.getJSONObject(key)
    }

    /**
     * Downloads the pack into the local file. A failed download still succeeds with the stored
     * pack when there is one.
     */
    @JvmStatic
    fun downloadLang(
        miniProgramId: String?,
        channelId: String?,
        remotePath: String?,
        langCode: String?,
        uiLang: String?,
        callback: IGZLResultCallback2<GZLCheckResult<Any?>>
    ) {
        val path = getLangFilePath(miniProgramId, channelId, langCode)
        GZLAtopRequest().requestMiniAppLang(miniProgramId, channelId, langCode, object : OnResponseListener<String> {
            override fun onSuccess(bizResponse: BusinessResponseWrapper?, bizResult: String?, apiName: String?) {
                if (bizResponse?.isSuccess() == true && !bizResult.isNullOrEmpty()) {
                    store(path, bizResult)
                    callback.onSuccess(GZLCheckResult(true, path))
                } else {
                    onFailure(bizResponse, bizResult, apiName)
                }
            }

            override fun onFailure(bizResponse: BusinessResponseWrapper?, bizResult: String?, apiName: String?) {
                val cached = readLangFile(miniProgramId, channelId, langCode)
                if (cached != null) {
                    remember(cached, langCode)
                    callback.onSuccess(GZLCheckResult(true, path))
                } else {
                    callback.onFail(GZLCheckResult(false, bizResponse?.errorCode ?: "10007", bizResponse?.errorMsg))
                }
            }
        })
    }

    /** Writes a pack edited on this device (the IDE's) as the mini app's pack. */
    @JvmStatic
    fun updateLang(
        appId: String?,
        instanceId: String?,
        json: String,
        langCode: String?,
        version: String?,
        callback: IGZLResultCallback2<GZLCheckResult<Any?>?>
    ) {
        try {
            store(getLangFilePath(appId, instanceId, langCode), json)
            callback.onSuccess(GZLCheckResult(true))
        } catch (e: java.io.IOException) {
            callback.onFail(GZLCheckResult(false, "10007", e.message))
        }
    }
}
