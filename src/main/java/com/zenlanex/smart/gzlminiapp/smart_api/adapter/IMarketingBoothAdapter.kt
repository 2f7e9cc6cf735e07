/*
 * Declares opening a booth inside a ViewGroup supplied by the caller for a device or group, and
 * recording the JS SDK, container and kit version strings.
 */
package com.zenlanex.smart.gzlminiapp.smart_api.adapter

import android.content.Context
import android.view.ViewGroup

/**
 * 营销展台能力提供的接口
 * */
interface IMarketingBoothAdapter {
    fun openBooth(
        context: Context,
        containerView: ViewGroup,
        devId: String?,
        groupId: Long?,
        pid: String?,
        uiId: String,
        isBoothAccessed: Boolean?
    )

    fun setKitVersions(
        jssdkVersion: String?,
        containerVersion: String?,
        kitMap: Map<String, String>?
    )
}
