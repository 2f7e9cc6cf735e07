/*
 * Publishes the humanoid-focus on or off state to the camera's data point and returns the publish
 * result.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.TuyaDeviceUtils

internal suspend fun setHumanoidFocusAction(enable: Boolean, manager: TuyaCameraOtherActionManager): Boolean {
    val focus = if (enable) Constant.TuyaConstant.HumanoidFocusState.On else Constant.TuyaConstant.HumanoidFocusState.Off

    // No support check is made here, so the outcome depends only on publishDpWithTimeout.
    return TuyaDeviceUtils.publishDpWithTimeout(
        manager.deviceId,
        manager.ipcDpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.HumanoidFocus.feature),
        focus.value
    )
}
