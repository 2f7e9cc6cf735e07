/*
 * Prepares the i18n language pack for a panel or mini app during the IDE launch checks. check
 * picks the panel or mini-app path from launchPath and startTime, records the language file path
 * in the launch bundle, queues the rest on a pool thread and returns WAITING. On that thread, an
 * existing pack, read locally or downloaded, is merged with the developer's local strings for the
 * current language and passed to updateLang. The two callback classes then either resume the check
 * flow through continueCheck or report failure code 10007.
 */
package com.zenlanex.smart.gzlminiapp.ide.check

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.zenlanex.smart.gzlminiapp.R
import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog
import com.zenlanex.smart.gzlminiapp.core.check.BaseEntranceCheck.CheckBuilder
import com.zenlanex.smart.gzlminiapp.core.check.CheckAction
import com.zenlanex.smart.gzlminiapp.core.check.GZLCheckResult
import com.zenlanex.smart.gzlminiapp.core.download.GZLAtopRequest
import com.zenlanex.smart.gzlminiapp.core.i18n.GZLMiniAppI18n
import com.zenlanex.smart.gzlminiapp.core.i18n.GZLPanelI18n
import com.zenlanex.smart.gzlminiapp.core.sandbox.GZLSandboxMiniApp
import com.zenlanex.smart.gzlminiapp.core.thread.ThreadPoolManager
import com.zenlanex.smart.gzlminiapp.core.utils.GZLFileUtils
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil
import com.zenlanex.smart.gzlminiapp.ide.constants.IDEConstants
import com.zenlanex.smart.gzlminiapp.smart_api.GZLWrapper

/**
 * 检查面板或小程序的 i18n 语言包
 */
class IdeaI18nCheck : IDEBaseEntranceCheck() {

    /**
     * Whole mini-app language document from the last local read or download. On upload its
     * langContent is replaced and its other top-level fields are kept. It is written and read on
     * the pool thread within one upload run.
     */
    private var miniAppI18nJson: JSONObject? = null
    /**
     * Panel language document keyed by language code. On upload only the current code's entry is
     * replaced, so other languages fetched with it are sent back unchanged.
     */
    private var panelI18nJson: JSONObject? = null
    /**
     * Set once when the check is constructed, so this instance does not see a later language
     * change. Some methods below query the language code again instead of using this field.
     */
    private val langCode: String = GZLWrapper.getLanguageCode(GZLMiniAppUtil.getAppContext())

    override fun getCheckName(): String {
        return GZLMiniAppUtil.getAppContext().getString(R.string.gzl_ide_check_i18n)
    }

    override fun check(
        builder: CheckBuilder,
        callback: IGZLResultCallback<GZLCheckResult<*>>?,
    ): CheckAction {
        GZLLog.info(IDEConstants.tag, "=== check i18n")
        // The panel id and version are stored on the builder before branching because every later
        // panel step, including the file path, the status check, the read and the upload, reads
        // them from there.
        val isPanel = GZLWrapper.isPanel(builder.miniApp?.launchPath, builder.miniApp?.startTime)
        if (isPanel) {
            builder.panelId = GZLWrapper.getPanelId(builder.miniApp?.launchPath, builder.miniApp?.startTime)
            builder.panelVersion = GZLWrapper.getPanelVersion(builder.miniApp?.launchPath, builder.miniApp?.startTime)
            return checkPanelI18n(builder, callback)
        }

        // 走小程序语言包检查逻辑

        return checkMiniAppI18n(builder, callback)
    }

    override fun destroy() {
        GZLLog.debug(IDEConstants.tag, "IdeaI18nCheck.destroy")
        super.destroy()
    }

    /**
     * 供回调继续执行检查流程
     */
    internal fun continueCheck(
        builder: CheckBuilder,
        callback: IGZLResultCallback<GZLCheckResult<*>>?,
    ) {
        // Only the onSuccess methods of MiniAppI18nCallback and PanelI18nCallback call this, after
        // updateLang succeeds.
        proceedCheck(builder, callback)
    }

    private fun checkMiniAppI18n(
        builder: CheckBuilder,
        callback: IGZLResultCallback<GZLCheckResult<*>>?,
    ): CheckAction {
        val appId = builder.miniApp?.appId2
        val instanceId = builder.miniApp?.instanceId
        val version = builder.miniApp?.launchPath
        // The path is put into the launch bundle before the background work starts, so it is set
        // even if the later upload fails.
        builder.miniApp?.launchBundle?.putString(
            "langFilePath",
            GZLMiniAppI18n.getLangFilePath(
                appId,
                instanceId,
                GZLWrapper.getLanguageCode(GZLMiniAppUtil.getAppContext())
            )
        )
        // The result picks where the existing pack comes from: true downloads it from the server,
        // false reads the local language file.
        val isIncrement =
            GZLMiniAppI18n.needDownloadLang(
                appId,
                instanceId,
                GZLMiniAppI18n.getLocalLangKey(
                    appId = appId,
                    instanceId = instanceId,
                    langCode = langCode
                ),
                langCode,
                version
            )

        // The file reads, the network request and updateLang all run off the calling thread.
        // WAITING means the outcome arrives later through MiniAppI18nCallback.
        ThreadPoolManager.execute {
            uploadMiniAppI18n(isIncrement, builder, appId, instanceId, version, callback)
        }
        return CheckAction.WAITING
    }

    private fun uploadMiniAppI18n(
        isIncrement: Boolean,
        builder: CheckBuilder,
        appId: String?,
        instanceId: String?,
        version: String?,
        callback: IGZLResultCallback<GZLCheckResult<*>>?,
    ) {
        val langFile: JSONObject
        if (isIncrement) {
            // The merge is done after the pack is fetched, and later arguments win. A key in the
            // developer's local strings therefore overrides the same key from the existing pack.
            val oldLang = downloadMiniAppLang(builder)
            val curMiniAppLangFile = mergeLangJson(oldLang, loadLocalStrings(builder)) // 当前开发者的语言strings.json
            langFile = curMiniAppLangFile
        } else {
            val oldLang = loadMiniAppLang(builder)
            val curMiniAppLangFile = mergeLangJson(oldLang, loadLocalStrings(builder)) // 当前开发者的语言strings.json
            langFile = curMiniAppLangFile
        }
        // langContent is rebuilt with only the current language. Any other languages in the loaded
        // document are left out of the upload.
        val langMap = JSONObject().apply {
            put(langCode, langFile)
        }
        // The field is still null when no document was loaded or downloaded. In that case the
        // uploaded document holds only langContent.
        if (miniAppI18nJson == null) {
            miniAppI18nJson = JSONObject()
        }
        miniAppI18nJson?.put("langContent", langMap)
        GZLMiniAppI18n.updateLang(
            appId,
            instanceId,
            JSON.toJSONString(miniAppI18nJson) ?: "",
            langCode,
            version,
            MiniAppI18nCallback(this, builder, callback)
        )
    }

    private fun checkPanelI18n(
        builder: CheckBuilder,
        callback: IGZLResultCallback<GZLCheckResult<*>>?,
    ): CheckAction {
        val appId = builder.miniApp?.appId2
        val version = builder.miniApp?.launchPath
        builder.miniApp?.launchBundle?.putString(
            "langFilePath",
            GZLPanelI18n.getLangFilePath(appId, builder.panelId, builder.panelVersion)
        )
        // A status of NO_NEED reads the local panel pack. Any other status, including null,
        // downloads it.
        val isIncrement = GZLPanelI18n.checkUpdateStatus(appId, builder.panelId, builder.panelVersion, version)
        ThreadPoolManager.execute {
            uploadPanelI18n(isIncrement, builder, appId, callback)
        }
        return CheckAction.WAITING
    }

    /**
     * 合并多个 JsonString 项
     */
    private fun mergeLangJson(vararg langDataArg: String?): JSONObject {
        // Null arguments are skipped and each later argument overwrites equal keys. For example,
        // {"a":"1","b":"2"} then {"b":"3"} gives {"a":"1","b":"3"}.
        val langData = JSONObject()
        langDataArg.forEach {
            if (it != null) {
                val value = JSON.parseObject(it)
                langData.putAll(value)
            }
        }
        return langData
    }

    private fun uploadPanelI18n(
        isIncrement: GZLPanelI18n.UpdateStatus?,
        builder: CheckBuilder,
        appId: String?,
        callback: IGZLResultCallback<GZLCheckResult<*>>?,
    ) {
        val langFile: JSONObject
        if (isIncrement == GZLPanelI18n.UpdateStatus.NO_NEED) {
            val panelLang = loadPanelLang(builder)
            val curPanelLangFile = mergeLangJson(panelLang, loadLocalStrings(builder)) // 当前开发者的语言strings.json
            langFile = curPanelLangFile
        } else {
            val oldLang = downloadPanelLang(builder)
            val curMiniAppLangFile = mergeLangJson(oldLang, loadLocalStrings(builder)) // 当前开发者的语言strings.json
            langFile = curMiniAppLangFile
        }


        if (panelI18nJson == null) {
            panelI18nJson = JSONObject()
        }
        // Only the current language's entry is replaced, so other language codes already in the
        // panel document are uploaded unchanged.
        panelI18nJson?.put(langCode, langFile)
        GZLPanelI18n.updateLang(
            appId,
            builder.panelId,
            builder.panelVersion,
            JSON.toJSONString(panelI18nJson),
            builder.miniApp?.launchPath,
            PanelI18nCallback(this, builder, callback)
        )
    }

    /**
     * 读取本地语言包文件内容
     */
    private fun loadLocalStrings(builder: CheckBuilder): String? {
        try {
            // The file location comes from the sandbox and depends on the app id, the native
            // version and the version code.
            val nativeVersion = GZLMiniAppUtil.getNativeVersion(builder.miniAppInfo)
            val langFileMd5 = builder.miniApp?.let {
                GZLSandboxMiniApp.getInstance().getI18nFilePath(
                    it.appId2,
                    nativeVersion,
                    builder.miniAppInfo?.versionCode
                )
            }

            // 此处的langText是全部的langFile，
            val langText =
                GZLFileUtils.readFile(langFileMd5)
            val allLang = JSON.parseObject(langText)
            val appLangCode = GZLWrapper.getLanguageCode(GZLMiniAppUtil.getAppContext())
            // Only the part before the first underscore selects the language: a code of zh_CN
            // looks up the key zh in the file.
            val codeGroup = appLangCode.split("_")
            val curLang = allLang.getString(codeGroup[0])
            return curLang
        } catch (e: Exception) {
            GZLLog.i(IDEConstants.tag, "load i18n/strings.json fail...$e")
            e.printStackTrace()
        }
        return null
    }

    /**
     * 获取小程序的语言包
     */
    private fun loadMiniAppLang(builder: CheckBuilder): String? {
        val miniAppLangFile = GZLMiniAppI18n.readLangFile(
            builder.miniApp?.appId2,
            builder.miniApp?.instanceId,
            langCode
        )
        // Stored so that uploadMiniAppI18n keeps this document's other fields when it replaces
        // langContent.
        miniAppI18nJson = JSON.parseObject(miniAppLangFile)
        val langContent = miniAppI18nJson?.getJSONObject("langContent")
        val langText = langContent?.getString(langCode)
        return langText
    }

    /**
     * 获取面板的语言包
     */
    private fun loadPanelLang(builder: CheckBuilder): String? {
        val panelLangFile =
            GZLPanelI18n.readLangFile(builder.miniApp?.appId2, builder.panelId, builder.panelVersion)
        panelI18nJson = JSON.parseObject(panelLangFile)
        // The panel file's top level is keyed by language code, unlike the mini-app file, which
        // nests languages under langContent.
        val langText = panelI18nJson?.getString(langCode)
        return langText
    }

    private fun downloadMiniAppLang(builder: CheckBuilder): String? {
        try {
            val response =
                GZLAtopRequest().getMiniAppLang(
                    builder.miniApp?.appId2,
                    builder.miniApp?.instanceId,
                    langCode,
                    null
                )
            // The text is looked up under the server's langKey rather than langCode, but
            // uploadMiniAppI18n stores the merged result under langCode.
            miniAppI18nJson = JSON.parseObject(response.bizResult)
            val langKey = miniAppI18nJson?.getString("langKey")
            val langContent = miniAppI18nJson?.getJSONObject("langContent")
            val langText = langContent?.getString(langKey)
            return langText
        } catch (e: Exception) {
            GZLLog.i(IDEConstants.tag, "download miniapp lang fail...$e")
            e.printStackTrace()
        }
        return null
    }

    private fun downloadPanelLang(builder: CheckBuilder): String? {
        // The response has the same shape as the local panel file: language codes at the top
        // level.
        val atopResult = GZLAtopRequest().getPanelLang(builder.panelId)
        panelI18nJson = JSON.parseObject(atopResult.bizResult)
        val langText = panelI18nJson?.getString(langCode)
        return langText
    }
}
