/*
 * Stand-in for the mini-app container SDK's store of preview (non-release) versions (not in the
 * tree): the last downloaded version record per mini program, channel and version type.
 */
package com.zenlanex.smart.gzlminiapp.core.utils

import com.alibaba.fastjson.JSON
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppInfo
import com.zenlanex.smart.gzlminiapp.core.db.GZLMMKVManager

object MiniAppPreviewUtil {
    private fun key(miniProgramId: String?, channelId: String?, versionType: Int) =
        "miniapp_preview_${miniProgramId}_${channelId ?: ""}_$versionType"

    @JvmStatic
    fun savePreviewInfo(info: MiniAppInfo) {
        GZLMMKVManager.putString(key(info.miniProgramId, info.channelId, info.versionType), JSON.toJSONString(info))
    }

    @JvmStatic
    fun getPreviewInfo(miniProgramId: String?, channelId: String?, versionType: Int): MiniAppInfo? {
        val json = GZLMMKVManager.getString(key(miniProgramId, channelId, versionType))
        if (json.isNullOrEmpty()) return null
        return try {
            JSON.parseObject(json, MiniAppInfo::class.java)
        } catch (e: RuntimeException) {
            null
        }
    }

    @JvmStatic
    fun getPreviewMiniAppInfo(miniAppId: String?, channelId: String?, previewType: Int): MiniAppInfo? =
        getPreviewInfo(miniAppId, channelId, previewType)
}
