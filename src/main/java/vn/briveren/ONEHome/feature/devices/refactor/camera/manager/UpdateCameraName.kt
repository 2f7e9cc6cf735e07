package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import kotlinx.coroutines.flow.update
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

/**
 * Update camera name from BE.
 *
 * @param device the newest DeviceResponse.
 * @return a Boolean value represents if it update the Camera Name or not.
 */
internal suspend fun CameraCommonManagerImpl.getCameraName(device: DeviceResponse? = null): Boolean {
    val newDeviceResponse = device ?: callGetCameraOnBE()
    val cameraName = newDeviceResponse?.name

    // A missing response or name keeps the current name and returns false.
    cameraNameFlow.update { cameraName ?: it }

    return cameraName != null
}
