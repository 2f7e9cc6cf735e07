package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import kotlinx.coroutines.flow.update
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

/**
 * Update camera location from BE.
 *
 * @param device the newest [DeviceResponse].
 * @return a Boolean value represents if it update the Camera Location or not.
 */
internal suspend fun CameraCommonManagerImpl.getCameraLocation(device: DeviceResponse? = null): Boolean {
    // Fetches from BE only when no device is passed in.
    val newDeviceResponse = device ?: callGetCameraOnBE()

    // The location flow keeps its old value when no response exists.
    newDeviceResponse?.let { response ->
        cameraLocationFlow.update { response.roomId to response.roomName }
    }

    return newDeviceResponse != null
}
