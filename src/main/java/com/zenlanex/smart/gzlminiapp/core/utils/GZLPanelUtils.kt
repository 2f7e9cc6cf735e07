/*
 * Both methods treat devType 3 as a panel; the device form also needs GZLWrapper to know the given
 * device or group.
 */
package com.zenlanex.smart.gzlminiapp.core.utils

import android.os.Bundle
import com.zenlanex.smart.gzlminiapp.smart_api.GZLWrapper
import kotlin.jvm.JvmStatic

object GZLPanelUtils {
    @JvmStatic
    fun isPanelDevice(deviceId: String?, groupId: Long?, devType: Int?): Boolean =
        GZLWrapper.hasDeviceOrGroup(deviceId, groupId) && devType != null && 3 == devType

    @JvmStatic
    fun isPanelBundle(bundle: Bundle): Boolean =
        bundle.containsKey("devType") && 3 == bundle.getInt("devType")
}
