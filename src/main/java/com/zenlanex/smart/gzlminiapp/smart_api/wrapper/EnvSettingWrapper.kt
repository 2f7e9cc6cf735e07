/*
 * Implements IEnvSettingAdapter with default bodies that forward each call to
 * MiniAppConfig.adapters.envSettingAdapter(), looked up afresh on every call. Most methods wrap
 * the lookup and call in a try/catch on Exception, print the stack trace and return a fixed
 * fallback. The fallback is null for nullable strings, false for flags, an empty string for
 * getLang and a two-element zero array for the container size. isDebugOpen and getApplication have
 * no catch, so their failures propagate. Every method except logMessage passes a message to
 * WrapperLog.log before forwarding, and that log call sits outside the try.
 */
package com.zenlanex.smart.gzlminiapp.smart_api.wrapper

import android.app.Application
import android.content.Context
import com.zenlanex.smart.gzlminiapp.smart_api.MiniAppConfig
import com.zenlanex.smart.gzlminiapp.smart_api.WrapperLog
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.IEnvSettingAdapter
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.LogType

interface EnvSettingWrapper : IEnvSettingAdapter {
    /**
     * A null returned by the adapter and the null returned on failure look the same to the caller;
     * only the printed stack trace tells them apart.
     */
    override fun getConfigCenterJson(configPath: String, configKey: String): String? {
        WrapperLog.log("getConfigCenterJson,configPath=$configPath,configKey=$configKey")
        return try {
            MiniAppConfig.adapters.envSettingAdapter().getConfigCenterJson(configPath, configKey)
        }catch (e: Exception){
            e.printStackTrace()
            null
        }
    }

    override fun getAppVersionName(context: Context?): String? {
        WrapperLog.log("getAppVersionName")
        return try {
            MiniAppConfig.adapters.envSettingAdapter().getAppVersionName(context)
        }catch (e: Exception){
            e.printStackTrace()
            null
        }
    }


    /**
     * A throwing adapter reads as no split-screen support, because the catch returns false.
     */
    override fun isSupportSplit(context: Context?): Boolean {
        WrapperLog.log("isSupportSplit")
        return try {
            MiniAppConfig.adapters.envSettingAdapter().isSupportSplit(context)
        }catch  (e: Exception){
            e.printStackTrace()
            false
        }
    }

    /**
     * There is no return value, so on failure the exception ends here and the caller gets no
     * signal.
     */
    override fun openHelpCenter(context: Context?, miniAppId: String) {
        WrapperLog.log("openHelpCenter,miniAppId=$miniAppId")
        try {
            MiniAppConfig.adapters.envSettingAdapter().openHelpCenter(context, miniAppId)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * On failure the result is null rather than def, so a caller that wants def as its fallback
     * must apply it itself when null comes back.
     */
    override fun getCountryCode(context: Context?, def: String?): String? {
        WrapperLog.log("getCountryCode,def=$def")
        return try {
            MiniAppConfig.adapters.envSettingAdapter().getCountryCode(context, def)
        }catch (e: Exception){
            e.printStackTrace()
            null
        }
    }

    /**
     * This method passes nothing to WrapperLog.log, so a log call made through here adds no
     * wrapper trace message of its own. Exceptions are still caught and printed.
     */
    override fun logMessage(type: LogType, tag: String?, msg: String?) {
        try {
            MiniAppConfig.adapters.envSettingAdapter().logMessage(type, tag, msg)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun isAppDebug(): Boolean {
        WrapperLog.log("isAppDebug")
        return try {
            MiniAppConfig.adapters.envSettingAdapter().isAppDebug()
        }catch (e: Exception){
            e.printStackTrace()
            false
        }
    }

    override fun isPad(): Boolean {
        WrapperLog.log("isPad")
        return try {
            MiniAppConfig.adapters.envSettingAdapter().isPad()
        }catch (e: Exception){
            e.printStackTrace()
            false
        }
    }

    override fun showAsNormalPad(context: Context?): Boolean {
        WrapperLog.log("showAsNormalPad")
        return try {
            MiniAppConfig.adapters.envSettingAdapter().showAsNormalPad(context)
        }catch (e: Exception){
            e.printStackTrace()
            false
        }
    }

    /**
     * The fallback keeps a two-element shape, so a caller reading indexes 0 and 1 does not fail on
     * the array size even though both values are zero.
     */
    override fun getLandscapeContainerSize(context: Context): IntArray {
        WrapperLog.log("getLandscapeContainerSize")
        return try {
            MiniAppConfig.adapters.envSettingAdapter().getLandscapeContainerSize(context)
        }catch (e: Exception){
            e.printStackTrace()
            intArrayOf(0, 0)
        }
    }

    override fun openPanelHelpCenter(context: Context?, deviceId: String, title: String?) {
        WrapperLog.log("openPanelHelpCenter,deviceId=$deviceId,title=$title")
        try {
            MiniAppConfig.adapters.envSettingAdapter().openPanelHelpCenter(context, deviceId, title)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * The declared return type is a non-null String, so the fallback is an empty string rather
     * than null.
     */
    override fun getLang(context: Context?): String {
        WrapperLog.log("getLang")
        return try {
            MiniAppConfig.adapters.envSettingAdapter().getLang(context)
        }catch (e: Exception){
            e.printStackTrace()
            ""
        }
    }

    /**
     * This call is not wrapped in try/catch, so an exception from the lookup or from isDebugOpen
     * reaches the caller instead of becoming false.
     */
    override fun isDebugOpen(): Boolean {
        WrapperLog.log("isDebugOpen")
        return MiniAppConfig.adapters.envSettingAdapter().isDebugOpen()
    }

    override fun getRegionCode(): String? {
        WrapperLog.log("getRegionCode")
        return try {
            MiniAppConfig.adapters.envSettingAdapter().getRegionCode()
        }catch (e: Exception){
            e.printStackTrace()
            null
        }
    }

    override fun getTimeZone(): String? {
        WrapperLog.log("getTimeZone")
        return try {
            MiniAppConfig.adapters.envSettingAdapter().getTimeZone()
        }catch (e: Exception){
            e.printStackTrace()
            null
        }
    }

    /**
     * The return type is a non-null Application, so there is no fallback, and any failure
     * propagates to the caller.
     */
    override fun getApplication(): Application {
        WrapperLog.log("getApplication")
        return MiniAppConfig.adapters.envSettingAdapter().getApplication()
    }
}
