/*
 * Stand-in for the mini-app container SDK's widget launch tracking (not in the tree): each step
 * of loading a widget goes out as a tracking event.
 */
package com.zenlanex.smart.gzlminiapp.core.track

import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppInfo

object WidgetStepTrack {
    private fun step(step: String, params: Map<String, Any?>) {
        TrackUtil.report("miniapp_widget_step", params + ("step" to step))
    }

    @JvmStatic
    fun start(miniAppId: String?, pagePath: String?) = step("start", mapOf("miniAppId" to miniAppId, "path" to pagePath))

    @JvmStatic
    fun stop(miniAppId: String?, pagePath: String?) = step("stop", mapOf("miniAppId" to miniAppId, "path" to pagePath))

    @JvmStatic
    fun onFrameworkReady(miniAppId: String?, pagePath: String?) = step("frameworkReady", mapOf("miniAppId" to miniAppId, "path" to pagePath))

    @JvmStatic
    fun onFrameworkFail(miniAppId: String?, pagePath: String?) = step("frameworkFail", mapOf("miniAppId" to miniAppId, "path" to pagePath))

    @JvmStatic
    fun onI18nReady(info: MiniAppInfo?) = step("i18nReady", mapOf("miniAppId" to info?.miniProgramId, "version" to info?.versionCode))

    @JvmStatic
    fun trackCheckStart(miniAppId: String?, source: String?) = step("checkStart", mapOf("miniAppId" to miniAppId, "source" to source))

    @JvmStatic
    fun trackCheckSuccess(info: MiniAppInfo?) = step("checkSuccess", mapOf("miniAppId" to info?.miniProgramId, "version" to info?.versionCode))

    @JvmStatic
    fun trackCheckFail(trackInfo: Map<String, Any?>?, errorMsg: String?) = step("checkFail", (trackInfo ?: emptyMap()) + ("error" to errorMsg))

    @JvmStatic
    fun trackAllReady(trackInfo: Map<String, Any?>?) = step("allReady", trackInfo ?: emptyMap())

    @JvmStatic
    fun trackCreate(trackId: String?) = step("create", mapOf("trackId" to trackId))

    @JvmStatic
    fun trackLoadUrl(trackId: String?) = step("loadUrl", mapOf("trackId" to trackId))

    @JvmStatic
    fun trackDeploy(widgetId: String?, appId: String?, widgetVersion: String?) =
        step("deploy", mapOf("widgetId" to widgetId, "miniAppId" to appId, "version" to widgetVersion))

    @JvmStatic
    fun trackWidgetLoad(trackParams: Map<String, Any?>?, widgetId: String?, widgetPath: String?) =
        step("load", (trackParams ?: emptyMap()) + mapOf("widgetId" to widgetId, "path" to widgetPath))
}
