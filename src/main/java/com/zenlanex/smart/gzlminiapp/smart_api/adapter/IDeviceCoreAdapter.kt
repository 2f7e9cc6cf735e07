/*
 * Declares the device and group panel queries and panel start calls that DeviceCoreWrapper
 * forwards to the instance reached through MiniAppConfig.adapters. Most members take a nullable
 * device id, a nullable group id, or both, so an implementation has to accept null for either one.
 * The panelInit calls return nothing, so callers get no result back from them.
 */
package com.zenlanex.smart.gzlminiapp.smart_api.adapter

import android.app.Activity
import android.os.Bundle

/**
 * 业务用的deviceCore提供的接口
 * */
interface IDeviceCoreAdapter {
    /**
     * The return type is a non-null Long even though both ids may be null, so an implementation
     * needs some value for that case.
     */
    fun getPanelI18nTime(deviceId: String?, groupId: Long?): Long
    fun getPanelName(deviceId: String?, groupId: Long?): String?
    fun getPanelProductId(deviceId: String? = null, groupId: Long? = null): String?
    fun getPanelUIString(deviceId: String?, groupId: Long?): String?
    fun hasDeviceBean(devId: String?): Boolean
    fun hasGroupBean(groupId: Long?): Boolean
    fun hasPanelBeanInGroup(deviceId: String?, groupId: Long?): Boolean
    fun hasPanelBean(deviceId: String?): Boolean
    fun panelInitInGroup(activity: Activity?, groupId: Long?, bundle: Bundle?)
    fun panelInitInGroupWithMiniApp(activity: Activity?, groupId: Long?, bundle: Bundle?, miniAppId: String?)
    fun panelInitByDevice(activity: Activity?, deviceId: String?, bundle: Bundle?, miniAppId: String?)
    fun panelInitByPanelUiBean(activity: Activity?, deviceId: String?, bundle: Bundle?, miniAppId: String?)
    fun panelInitGoMiniApp(activity: Activity?, deviceId: String?, bundle: Bundle?, miniAppId: String?)
}
