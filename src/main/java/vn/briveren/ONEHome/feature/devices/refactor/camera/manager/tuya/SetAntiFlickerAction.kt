/*
 * Maps an anti-flicker mode to a data-point string and publishes it to the camera, returning false
 * when the device lacks that function.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import vn.briveren.ONEHome.data.model.AntiFlicker
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.TuyaDeviceUtils

internal suspend fun setAntiFlickerAction(mode: AntiFlicker, manager: TuyaCameraOtherActionManager): Boolean {
    // Any mode other than HZ_50 or HZ_60 is sent as "0".
    val value = when (mode) {
        AntiFlicker.HZ_50 -> "1"
        AntiFlicker.HZ_60 -> "2"
        else -> "0"
    }

    val dpCode = Constant.TuyaConstant.DpCode.AntiFlicker

    // Checked before publishing, so an unsupported camera returns false without any publish
    // attempt.
    if (!manager.isFunctionSupported(dpCode.feature)) {
        return false
    }

    return TuyaDeviceUtils.publishDpWithTimeout(
        manager.deviceId,
        manager.ipcDpHelper.getDPIdByCode(dpCode.feature),
        value
    )
}
