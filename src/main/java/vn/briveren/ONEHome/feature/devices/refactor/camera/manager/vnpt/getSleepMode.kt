/*
 * Publishes a device's sleep_mode config to the manager's flow, fetching the device from the
 * backend when none is passed.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

import kotlinx.coroutines.flow.update
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

internal suspend fun getSleepMode(
    device: DeviceResponse?,
    manager: VNPTCameraOtherActionManager
): Boolean {
    val deviceResponse = device ?: manager.callGetCameraOnBE()
    val sleepModeValue = deviceResponse?.configs?.get("sleep_mode")
    manager.sleepModeFlow.update { CameraFeatureState(sleepModeValue == "0") }
    // The flow state is on only for "0", but the return only says the key exists: "1" gives a
    // false state yet returns true.
    return sleepModeValue != null
}
