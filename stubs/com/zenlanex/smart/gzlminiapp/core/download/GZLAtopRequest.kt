/*
 * Stand-in for the mini-app container SDK's cloud API calls of the launch steps (not in the tree):
 * version records, language packs, launch codes and the JS framework, all through the host's
 * network adapter.
 */
package com.zenlanex.smart.gzlminiapp.core.download

import com.zenlanex.smart.gzlminiapp.core.api.atop.T_Y_Replace
import com.zenlanex.smart.gzlminiapp.core.bean.CodeConfigInfo
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppFrameworkInfo
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppInfo
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil
import com.zenlanex.smart.gzlminiapp.smart_api.GZLWrapper
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.BusinessResultWrapper
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.OnResponseListener

class GZLAtopRequest {
    private fun api(name: String) = T_Y_Replace.getApiPrefix() + ".m.miniprogram." + name

    private fun params(vararg pairs: Pair<String, Any?>): Map<String, Any> {
        val map = HashMap<String, Any>()
        for ((k, v) in pairs) if (v != null) map[k] = v
        map["whiteMark"] = GZLMiniAppUtil.getWhiteMark()
        return map
    }

    /** The version record to run: the given version, or the latest one the framework supports. */
    fun requestMiniAppInfo(miniProgramId: String?, channelId: String?, jssdkVersion: String?, versionCode: String?): BusinessResultWrapper<MiniAppInfo> =
        GZLWrapper.requestSync(
            api("info.get"), "1.0",
            params("miniProgramId" to miniProgramId, "channelId" to channelId, "jssdkVersion" to jssdkVersion, "versionCode" to versionCode),
            MiniAppInfo::class.java
        )

    fun getMiniAppLang(miniProgramId: String?, channelId: String?, langCode: String?, versionCode: String?): BusinessResultWrapper<String> =
        GZLWrapper.requestSync(
            api("lang.get"), "1.0",
            params("miniProgramId" to miniProgramId, "channelId" to channelId, "lang" to langCode, "versionCode" to versionCode),
            String::class.java
        )

    fun requestMiniAppLang(miniProgramId: String?, channelId: String?, langCode: String?, listener: OnResponseListener<String>) =
        GZLWrapper.requestApi(
            api("lang.get"), "1.0",
            params("miniProgramId" to miniProgramId, "channelId" to channelId, "lang" to langCode),
            String::class.java, listener
        )

    fun getPanelLang(productId: String?): BusinessResultWrapper<String> =
        GZLWrapper.requestSync(api("panel.lang.get"), "1.0", params("productId" to productId), String::class.java)

    fun requestPanelLang(productId: String?, listener: OnResponseListener<String>) =
        GZLWrapper.requestApi(api("panel.lang.get"), "1.0", params("productId" to productId), String::class.java, listener)

    fun getCodeConfig(code: String?): BusinessResultWrapper<CodeConfigInfo> =
        GZLWrapper.requestSync(api("code.config.get"), "1.0", params("code" to code), CodeConfigInfo::class.java)

    fun requestCodeConfig(code: String?, listener: OnResponseListener<CodeConfigInfo>) =
        GZLWrapper.requestApi(api("code.config.get"), "1.0", params("code" to code), CodeConfigInfo::class.java, listener)

    fun getFrameworkInfo(jssdkVersion: String?): BusinessResultWrapper<MiniAppFrameworkInfo> =
        GZLWrapper.requestSync(api("basiclibrary.detail.get"), "1.0", params("jssdkVersion" to jssdkVersion), MiniAppFrameworkInfo::class.java)
}
