/*
 * Sends a partial device update to the backend for the manager's device and turns the repository
 * status into a Boolean success result.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

import kotlinx.coroutines.withTimeoutOrNull
import vn.briveren.ONEHome.data.network.model.response.UpdateDeviceResponse
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.ResultSource

internal suspend fun VNPTCameraSettingRecordManager.updateCameraOnBEInternal(camera: UpdateDeviceResponse): ResultSource<Boolean> {

    // Overwrites any caller-set id; it is null when the manager has no device.
    camera.id = parentManager.device?.id
    // Past Constant.Timeout.sevenSeconds the block yields null, which maps to success(false), so
    // callers see false rather than an error.
    return withTimeoutOrNull(Constant.Timeout.sevenSeconds) {
        val updateResult = parentManager.getSettingCamRepository().updateDevicePartial(camera)
        ResultSource.success(updateResult.status == ResultSource.Status.SUCCESS)
    } ?: ResultSource.success(false)
}
