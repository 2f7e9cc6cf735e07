/*
 * Builds a JSON object holding the old and new ONVIF passwords and publishes it, with a timeout,
 * to the device's change-password data point.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import org.json.JSONObject

import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.TuyaDeviceUtils
import vn.briveren.ONEHome.utils.extension.hasDpCode

internal suspend fun TuyaCameraNetworkManager.changeOnvifPassword(
    oldPassword: String,
    newPassword: String
): Boolean {
    val data = JSONObject()
    data.put(Constant.TuyaConstant.OnvifFeature.OnvifOldPwd.value, oldPassword)
    data.put(Constant.TuyaConstant.OnvifFeature.OnvifNewPwd.value, newPassword)
    // Without that DP code nothing is sent and the call returns false.
    if (deviceBean.hasDpCode(Constant.TuyaConstant.DpCode.OnvifChangePwd.feature)) {
        val dpId =
            thingIpcDpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.OnvifChangePwd.feature)
        // The outcome is whatever publishDpWithTimeout reports.
        return TuyaDeviceUtils.publishDpWithTimeout(
            cameraInstanceId,
            dpId,
            data.toString()
        )
    }
    return false
}
