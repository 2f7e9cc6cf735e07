/*
 * Sets a camera's ONVIF IP mode by publishing device data points, with the points chosen by the
 * requested type, and reports whether the publishes succeeded. Static mode publishes the mode and
 * then the address, while dynamic mode publishes only the mode.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import com.google.gson.Gson
import vn.briveren.ONEHome.data.model.OvifIpTypeConfig
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt.OnvifConfigModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.TuyaDeviceUtils
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

internal suspend fun TuyaCameraNetworkManager.setOnvifIpTypeConfig(ipMode: OnvifConfigModel): Boolean {
    OneHomeLogger.log("setOnvifIpConfiguration ipMode::" + Gson().toJson(ipMode))
    return when (ipMode.type) {
        // Each mode is sent as its enum ordinal in text form.
        OvifIpTypeConfig.STATIC_IP -> {
            // Both the mode publish and the address publish must succeed for a true result
            val modeSet = TuyaDeviceUtils.publishDpWithTimeout(
                cameraInstanceId,
                thingIpcDpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.OnvifIptypeConfig.feature), OvifIpTypeConfig.STATIC_IP.ordinal.toString()
            )
            // The address publish runs even when the mode publish failed, because modeSet is
            // evaluated earlier and placed after the &&.
            TuyaDeviceUtils.publishDpWithTimeout(
                cameraInstanceId,
                thingIpcDpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.OnvifIpAddress.feature), ipMode.ipAddress
            ) && modeSet
        }

        OvifIpTypeConfig.DYNAMIC_IP -> {
            // No address is sent here, only the dynamic mode value.
            TuyaDeviceUtils.publishDpWithTimeout(
                cameraInstanceId,
                thingIpcDpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.OnvifIptypeConfig.feature),
                OvifIpTypeConfig.DYNAMIC_IP.ordinal.toString()
            )
        }
    }
}
