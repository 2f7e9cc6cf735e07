/*
 * Stand-in for the mini-app container SDK's launch and runtime tracking (not in the tree). Each
 * event goes to the host's event-log adapter with the mini app's id, version and the event data;
 * a host without that adapter only gets the event in the log, tracking never breaks the caller.
 */
package com.zenlanex.smart.gzlminiapp.core.track

import android.app.Activity
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppInfo
import com.zenlanex.smart.gzlminiapp.smart_api.GZLWrapper
import java.lang.ref.WeakReference

object TrackUtil {
    private const val TAG = "GZLTrack"

    @Volatile
    private var loadingStartTime = 0L

    @Volatile
    private var lastResumeTime = 0L

    @JvmStatic
    fun report(eventId: String, params: Map<String, Any?>) {
        @Suppress("UNCHECKED_CAST")
        val values = params.filterValues { it != null } as Map<String, Any>
        GZLLog.debug(TAG, "$eventId $values")
        try {
            GZLWrapper.event(eventId, values)
        } catch (e: RuntimeException) {
            GZLLog.warn(TAG, "event $eventId not reported: ${e.message}")
        }
    }

    private fun appParams(miniApp: MiniApp?): MutableMap<String, Any?> = mutableMapOf(
        "miniAppId" to miniApp?.appId2,
        "extraId" to miniApp?.launchPath,
        "version" to miniApp?.versionCode,
        "jsEngine" to miniApp?.engineType?.name
    )

    private fun infoParams(info: MiniAppInfo?): MutableMap<String, Any?> = mutableMapOf(
        "miniAppId" to info?.miniProgramId,
        "version" to info?.versionCode,
        "versionType" to info?.versionType
    )

    private fun appEvent(eventId: String, miniApp: MiniApp?, vararg extra: Pair<String, Any?>) {
        val params = appParams(miniApp)
        params.putAll(extra)
        report(eventId, params)
    }

    @JvmStatic
    fun onCodeConfigCheck() = report("miniapp_code_config_check", emptyMap())

    @JvmStatic
    fun trackMiniAppOpen(miniApp: MiniApp?) = appEvent("miniapp_open", miniApp)

    @JvmStatic
    fun trackOpenSuccess(miniApp: MiniApp?) = appEvent("miniapp_open_success", miniApp)

    @JvmStatic
    fun trackOpenMiniAppFail(miniAppId: String?, errorCode: String?, errorMsg: String?) =
        report("miniapp_open_fail", mapOf("miniAppId" to miniAppId, "errorCode" to errorCode, "errorMsg" to errorMsg))

    @JvmStatic
    fun trackOpenMiniAppInvalid(miniApp: MiniApp?, activityRef: WeakReference<Activity>?) =
        appEvent("miniapp_open_invalid", miniApp, "hasActivity" to (activityRef?.get() != null))

    /** Time from the launch (the mini app's start time) to now. */
    @JvmStatic
    fun trackLaunchCost(miniApp: MiniApp?) {
        val start = StartStepTrack.getStartTime(miniApp)
        appEvent("miniapp_launch_cost", miniApp, "cost" to if (start > 0) System.currentTimeMillis() - start else null)
    }

    @JvmStatic
    fun trackLaunchSteps(miniApp: MiniApp?) = appEvent("miniapp_launch_steps", miniApp, "steps" to StartStepTrack.getSteps(miniApp))

    @JvmStatic
    fun trackLaunchStep(miniApp: MiniApp?) = appEvent("miniapp_launch_step", miniApp, "step" to "viewLoaded")

    @JvmStatic
    fun trackLaunchError(miniApp: MiniApp?, msg: String?) = appEvent("miniapp_launch_error", miniApp, "msg" to msg)

    @JvmStatic
    fun trackLaunchCancel(miniApp: MiniApp?) = appEvent("miniapp_launch_cancel", miniApp)

    @JvmStatic
    fun trackLoadingStart() {
        loadingStartTime = System.currentTimeMillis()
        report("miniapp_loading_start", emptyMap())
    }

    @JvmStatic
    fun trackLoadingExit(miniApp: MiniApp?) = appEvent(
        "miniapp_loading_exit", miniApp,
        "duration" to if (loadingStartTime > 0) System.currentTimeMillis() - loadingStartTime else null
    )

    @JvmStatic
    fun trackEarlyExit(miniApp: MiniApp?, duration: Long) = appEvent("miniapp_early_exit", miniApp, "duration" to duration)

    @JvmStatic
    fun trackResume() {
        lastResumeTime = System.currentTimeMillis()
        report("miniapp_resume", emptyMap())
    }

    @JvmStatic
    fun trackClose(miniApp: MiniApp?) = appEvent(
        "miniapp_close", miniApp,
        "stay" to if (lastResumeTime > 0) System.currentTimeMillis() - lastResumeTime else null
    )

    @JvmStatic
    fun trackPageShow(miniApp: MiniApp?) = appEvent("miniapp_page_show", miniApp, "page" to miniApp?.pagePath)

    @JvmStatic
    fun trackViewLoaded(miniApp: MiniApp?) = appEvent("miniapp_view_loaded", miniApp)

    @JvmStatic
    fun trackViewLoadError(miniApp: MiniApp?, msg: String?) = appEvent("miniapp_view_load_error", miniApp, "msg" to msg)

    @JvmStatic
    fun trackWebViewLoadError(miniApp: MiniApp?, msg: String?) = appEvent("miniapp_webview_load_error", miniApp, "msg" to msg)

    @JvmStatic
    fun trackWhiteScreen(miniApp: MiniApp?, pagePath: String?, userAgent: String?) =
        appEvent("miniapp_white_screen", miniApp, "page" to pagePath, "ua" to userAgent)

    @JvmStatic
    fun trackError(miniApp: MiniApp?, msg: String?) = appEvent("miniapp_error", miniApp, "msg" to msg)

    @JvmStatic
    fun trackError(msg: String?) = report("miniapp_error", mapOf("msg" to msg))

    @JvmStatic
    fun trackMiniAppError(miniApp: MiniApp?, msg: String?) = appEvent("miniapp_runtime_error", miniApp, "msg" to msg)

    @JvmStatic
    fun trackMiniAppEvent(miniApp: MiniApp?, msg: String?) = appEvent("miniapp_event", miniApp, "msg" to msg)

    @JvmStatic
    fun trackLangError(miniApp: MiniApp?, msg: String?) = appEvent("miniapp_lang_error", miniApp, "msg" to msg)

    @JvmStatic
    fun trackApiFailure(miniApp: MiniApp?, pluginName: String?, methodName: String?, error: String?) =
        appEvent("miniapp_api_fail", miniApp, "api" to "$pluginName.$methodName", "error" to error)

    @JvmStatic
    fun trackUnconfiguredAccess(info: MiniAppInfo?, target: String?) {
        val params = infoParams(info)
        params["target"] = target
        report("miniapp_unconfigured_access", params)
    }

    @JvmStatic
    fun trackJsError(info: MiniAppInfo?, message: String?, source: String?, lineno: Long, colno: Long, error: Any?) {
        val params = infoParams(info)
        params["message"] = message
        params["source"] = "$source:$lineno:$colno"
        params["error"] = error?.toString()
        report("miniapp_js_error", params)
    }

    @JvmStatic
    fun trackWidgetUnsupported(miniAppId: String?) = report("miniapp_widget_unsupported", mapOf("miniAppId" to miniAppId))

    @JvmStatic
    fun trackMemory(miniApp: MiniApp?) = appEvent(
        "miniapp_memory", miniApp,
        "start" to MemoryUtil.getStartMemory(), "end" to MemoryUtil.getEndMemory()
    )

    @JvmStatic
    fun trackQuickJSEngineMismatch(miniApp: MiniApp?) = appEvent("miniapp_engine_fallback", miniApp, "from" to "QuickJS")

    @JvmStatic
    fun trackWrapperV8EngineMismatch(miniApp: MiniApp?) = appEvent("miniapp_engine_fallback", miniApp, "from" to "WrapperV8")

    @JvmStatic
    fun trackI18nCheckStart(miniApp: MiniApp?) = appEvent("miniapp_i18n_check", miniApp, "state" to "start")

    @JvmStatic
    fun trackI18nCheckSuccess(miniApp: MiniApp?) = appEvent("miniapp_i18n_check", miniApp, "state" to "success")

    @JvmStatic
    fun trackI18nCheckFail(miniApp: MiniApp?, mark: String?) = appEvent("miniapp_i18n_check", miniApp, "state" to "fail", "mark" to mark)

    @JvmStatic
    fun trackPackageCheckStart(miniApp: MiniApp?) = appEvent("miniapp_package_check", miniApp, "state" to "start")

    @JvmStatic
    fun trackPackageCheckSuccess(miniApp: MiniApp?) = appEvent("miniapp_package_check", miniApp, "state" to "success")

    @JvmStatic
    fun trackPackageCheckFail(miniApp: MiniApp?, mark: String?) = appEvent("miniapp_package_check", miniApp, "state" to "fail", "mark" to mark)
}
