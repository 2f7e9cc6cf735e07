/*
 * Supplies default bodies for all thirteen IDeviceCoreAdapter methods, so a class that implements
 * this interface gets the whole device core API without writing any of it. Each method first
 * passes a message with its id arguments to WrapperLog.log. It then calls the same method, with
 * the same arguments, on MiniAppConfig.adapters.deviceCoreAdapter() and returns that result
 * unchanged. The adapter is fetched on every call, so the wrapper itself holds no state. Nothing
 * is caught, so an exception from the lookup, from the log call or from the adapter reaches the
 * caller.
 */
package com.zenlanex.smart.gzlminiapp.smart_api.wrapper

import android.app.Activity
import android.os.Bundle
import com.zenlanex.smart.gzlminiapp.smart_api.MiniAppConfig
import com.zenlanex.smart.gzlminiapp.smart_api.WrapperLog
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.IDeviceCoreAdapter

/**
 * 使用deviceCore的接口的wrapper
 * */
interface DeviceCoreWrapper : IDeviceCoreAdapter {
    /**
     * The Long comes straight from the adapter; the wrapper supplies no value of its own when both
     * ids are null.
     */
    override fun getPanelI18nTime(deviceId: String?, groupId: Long?): Long {
        WrapperLog.log("getPanelI18nTime,deviceId=$deviceId,groupId=$groupId")
        return MiniAppConfig.adapters.deviceCoreAdapter().getPanelI18nTime(deviceId, groupId)
    }

    override fun getPanelName(deviceId: String?, groupId: Long?): String? {
        WrapperLog.log("getPanelName,deviceId=$deviceId,groupId=$groupId")
        return MiniAppConfig.adapters.deviceCoreAdapter().getPanelName(deviceId, groupId)
    }

    /**
     * The defaults of null declared in IDeviceCoreAdapter still apply, because a Kotlin override
     * inherits parameter defaults and cannot restate them. A call of getPanelProductId() with no
     * arguments therefore forwards null and null.
     */
    override fun getPanelProductId(deviceId: String?, groupId: Long?): String? {
        WrapperLog.log("getPanelProductId,deviceId=$deviceId,groupId=$groupId")
        return MiniAppConfig.adapters.deviceCoreAdapter().getPanelProductId(deviceId, groupId)
    }

    override fun getPanelUIString(deviceId: String?, groupId: Long?): String? {
        WrapperLog.log("getPanelUIString,deviceId=$deviceId,groupId=$groupId")
        return MiniAppConfig.adapters.deviceCoreAdapter().getPanelUIString(deviceId, groupId)
    }

    override fun hasDeviceBean(devId: String?): Boolean {
        WrapperLog.log("hasDeviceBean,devId=$devId")
        return MiniAppConfig.adapters.deviceCoreAdapter().hasDeviceBean(devId)
    }

    override fun hasGroupBean(groupId: Long?): Boolean {
        WrapperLog.log("hasGroupBean,groupId=$groupId")
        return MiniAppConfig.adapters.deviceCoreAdapter().hasGroupBean(groupId)
    }

    /**
     * The log label here is hasPanelBean, the same as the next method, so the groupId field in the
     * message is what marks this call.
     */
    override fun hasPanelBeanInGroup(deviceId: String?, groupId: Long?): Boolean {
        WrapperLog.log("hasPanelBean,deviceId=$deviceId,groupId=$groupId")
        return MiniAppConfig.adapters.deviceCoreAdapter().hasPanelBeanInGroup(deviceId, groupId)
    }

    override fun hasPanelBean(deviceId: String?): Boolean {
        WrapperLog.log("hasPanelBean,deviceId=$deviceId")
        return MiniAppConfig.adapters.deviceCoreAdapter().hasPanelBean(deviceId)
    }

    /**
     * Only groupId goes into the log message; the activity and bundle are forwarded but not
     * logged.
     */
    override fun panelInitInGroup(activity: Activity?, groupId: Long?, bundle: Bundle?) {
        WrapperLog.log("panelInit,groupId=$groupId")
        MiniAppConfig.adapters.deviceCoreAdapter().panelInitInGroup(activity, groupId, bundle)
    }

    override fun panelInitInGroupWithMiniApp(
        activity: Activity?,
        groupId: Long?,
        bundle: Bundle?,
        miniAppId: String?
    ) {
        WrapperLog.log("panelInit,groupId=$groupId,miniAppId=$miniAppId")
        MiniAppConfig.adapters.deviceCoreAdapter().panelInitInGroupWithMiniApp(activity, groupId, bundle, miniAppId)
    }

    /**
     * This method and the two after it share one signature and differ only in which adapter method
     * they reach. In each, activity and bundle are forwarded in the same position but left out of
     * the log.
     */
    override fun panelInitByDevice(activity: Activity?, deviceId: String?, bundle: Bundle?, miniAppId: String?) {
        WrapperLog.log("panelInit,deviceId=$deviceId,miniAppId=$miniAppId")
        MiniAppConfig.adapters.deviceCoreAdapter().panelInitByDevice(activity, deviceId, bundle, miniAppId)
    }

    override fun panelInitByPanelUiBean(
        activity: Activity?,
        deviceId: String?,
        bundle: Bundle?,
        miniAppId: String?
    ) {
        WrapperLog.log("panelInitByPanelUiBean,deviceId=$deviceId,miniAppId=$miniAppId")
        MiniAppConfig.adapters.deviceCoreAdapter().panelInitByPanelUiBean(activity, deviceId, bundle, miniAppId)
    }

    override fun panelInitGoMiniApp(activity: Activity?, deviceId: String?, bundle: Bundle?, miniAppId: String?) {
        WrapperLog.log("panelInitGoMiniApp,deviceId=$deviceId,miniAppId=$miniAppId")
        MiniAppConfig.adapters.deviceCoreAdapter().panelInitGoMiniApp(activity, deviceId, bundle, miniAppId)
    }
}
