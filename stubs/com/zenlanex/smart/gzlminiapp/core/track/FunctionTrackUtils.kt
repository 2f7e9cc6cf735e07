/*
 * Stand-in for the mini-app container SDK's functional package (plugin) tracking (not in the
 * tree).
 */
package com.zenlanex.smart.gzlminiapp.core.track

import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppInfo

object FunctionTrackUtils {
    @JvmStatic
    fun trackFunctionEntry(functionId: String?) = TrackUtil.report("miniapp_function", mapOf("state" to "entry", "functionId" to functionId))

    @JvmStatic
    fun trackDownloadSuccess(info: MiniAppInfo) =
        TrackUtil.report("miniapp_function", mapOf("state" to "downloaded", "functionId" to info.miniProgramId, "version" to info.versionCode))

    @JvmStatic
    fun trackDownloadFail(functionId: String?, msg: String?) =
        TrackUtil.report("miniapp_function", mapOf("state" to "downloadFail", "functionId" to functionId, "msg" to msg))

    @JvmStatic
    fun trackScriptFail(functionId: String?, msg: String?) =
        TrackUtil.report("miniapp_function", mapOf("state" to "scriptFail", "functionId" to functionId, "msg" to msg))
}
