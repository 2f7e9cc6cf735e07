/*
 * Stand-in for the mini-app container SDK's language packs of device panels (not in the tree): one
 * file per panel product and pack version ({lang:{key:text}}), the version being the product's
 * i18n time.
 */
package com.zenlanex.smart.gzlminiapp.core.i18n

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback2
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil
import java.io.File

object GZLPanelI18n {
    enum class UpdateStatus { NO_NEED, NEED_UPDATE }

    @Volatile
    private var langData: JSONObject? = null

    private fun baseDir(): File = File(GZLMiniAppUtil.getAppContext().filesDir, "gzlminiapp/i18n/panel")

    @JvmStatic
    fun getLangFilePath(miniAppId: String?, productId: String?, version: String?): String =
        File(baseDir(), "${miniAppId}_${productId}_${version ?: "0"}.json").absolutePath

    @JvmStatic
    fun getLocalLangFilePath(miniAppId: String?, productId: String?, checkVal: Long): String =
        getLangFilePath(miniAppId, productId, checkVal.toString())

    @JvmStatic
    fun getLangData(): JSONObject? = langData

    @JvmStatic
    fun readLangFile(miniAppId: String?, productId: String?, version: String?): String? {
        val file = File(getLangFilePath(miniAppId, productId, version))
        return if (file.isFile) file.readText() else null
    }

    /** The pack of this version is stored: nothing to update. */
    @JvmStatic
    fun checkUpdateStatus(miniAppId: String?, productId: String?, version: String?, deviceId: String?): UpdateStatus =
        if (File(getLangFilePath(miniAppId, productId, version)).isFile) UpdateStatus.NO_NEED else UpdateStatus.NEED_UPDATE

    @JvmStatic
    fun getUpdateStatus(miniAppId: String?, productId: String?, checkVal: Long, deviceId: String?): UpdateStatus {
        val status = checkUpdateStatus(miniAppId, productId, checkVal.toString(), deviceId)
        if (status == UpdateStatus.NO_NEED) remember(readLangFile(miniAppId, productId, checkVal.toString()))
        return status
    }

    private fun remember(json: String?) {
        langData = try {
            JSON.parseObject(json)
        } catch (e: RuntimeException) {
            null
        }
    }

    private fun store(path: String, json: String) {
        val file = File(path)
        file.parentFile?.mkdirs()
        file.writeText(json)
        remember(json)
    }

    /** Stores the pack the cloud sent; without one the download fails. */
    @JvmStatic
    fun downloadLang(miniAppId: String?, productId: String?, checkVal: Long, panelLangData: String?, deviceId: String?, callback: IGZLResultCallback2<String>) {
        if (panelLangData.isNullOrEmpty()) {
            callback.onFail("no language data for $productId")
            return
        }
        val path = getLocalLangFilePath(miniAppId, productId, checkVal)
        store(path, panelLangData)
        callback.onSuccess(path)
    }

    @JvmStatic
    fun updateLang(miniAppId: String?, productId: String?, version: String?, json: String?, deviceId: String?, callback: IGZLResultCallback2<String?>) {
        if (json.isNullOrEmpty()) {
            callback.onFail("empty language data")
            return
        }
        val path = getLangFilePath(miniAppId, productId, version)
        store(path, json)
        callback.onSuccess(path)
    }
}
