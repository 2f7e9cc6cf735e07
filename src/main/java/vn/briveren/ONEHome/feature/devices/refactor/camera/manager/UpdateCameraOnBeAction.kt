/*
 * Sends a partial device update to the backend for the manager's current device and, on success,
 * copies the returned fields onto the manager's cached deviceResponse.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import vn.briveren.ONEHome.utils.extension.ResultSource
import vn.briveren.ONEHome.data.network.model.response.UpdateDeviceResponse

class UpdateCameraOnBeAction(
    private val camera: UpdateDeviceResponse,
    private val manager: CameraCommonManagerImpl,
) {
    suspend operator fun invoke(): ResultSource<Boolean> {
        val deviceId = manager.deviceResponse?.id
        // Writes the id into the passed camera object itself, and writes null when deviceResponse
        // is null.
        camera.id = deviceId
        val resultSource = manager.settingCameraRepository.updateDevicePartial(camera)
        if (resultSource.status == ResultSource.Status.SUCCESS) {
            val updatedDevice = resultSource.data
            // Copy the values returned by the backend onto the cached device.
            manager.deviceResponse?.apply {
                name = updatedDevice?.name
                roomId = updatedDevice?.roomId
                roomName = updatedDevice?.roomName
                configs = updatedDevice?.configs
                autoUpdateFw = updatedDevice?.autoUpdateFw
            }
        }
        // Failure is wrapped as a success result holding false, so callers must read the outcome
        // from data rather than status.
        return ResultSource.success(resultSource.status == ResultSource.Status.SUCCESS)
    }
}
