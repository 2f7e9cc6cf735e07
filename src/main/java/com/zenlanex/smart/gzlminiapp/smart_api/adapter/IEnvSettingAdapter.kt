/*
 * Collects host environment queries and actions: config-center JSON, app version, locale, region,
 * time zone, form factor, debug flags, help-center openers and a log sink. EnvSettingWrapper
 * forwards each member, and for most of them substitutes a fixed fallback when the call throws.
 */
package com.zenlanex.smart.gzlminiapp.smart_api.adapter

import android.app.Application
import android.content.Context

interface IEnvSettingAdapter {
    fun getConfigCenterJson(configPath: String, configKey: String): String?
    fun getAppVersionName(context: Context?): String?
    /**
     * Desciption:是否支持分屏
     */
    fun isSupportSplit(context: Context?): Boolean

    /**
     * Desciption:用于打开帮助中心
     * @param miniAppId 小程序ID
     */
    fun openHelpCenter(context: Context?, miniAppId: String)

    fun getCountryCode(context: Context?, def: String?): String?
    /**
     * 日志接口
     */
    fun logMessage(type: LogType, tag: String?, msg: String?)
    /**
     * The return type is a non-null Application, and EnvSettingWrapper does not catch failures
     * here, so an implementation must be able to supply one whenever it is called.
     */
    fun getApplication(): Application
    fun isAppDebug(): Boolean
    /**
     * Desciption:是否是平板
     */
    fun isPad(): Boolean

    /**
     * Desciption:是否是平板模拟成normal的
     */
    fun showAsNormalPad(context: Context?): Boolean
    /**
     * Takes a non-null Context, unlike most members here; EnvSettingWrapper returns a two-element
     * zero array if this throws.
     */
    fun getLandscapeContainerSize(context: Context): IntArray

    /**
     * Desciption:用于打开设备堆的帮助中心
     * @param deviceId 设备ID
     */
    fun openPanelHelpCenter(context: Context?, deviceId: String, title: String?)
    fun getLang(context: Context?): String
    fun isDebugOpen(): Boolean
    fun getRegionCode(): String?
    fun getTimeZone(): String?
}
