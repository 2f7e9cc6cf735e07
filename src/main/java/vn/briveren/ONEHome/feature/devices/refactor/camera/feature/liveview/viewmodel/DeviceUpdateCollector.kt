/*
 * Refreshes the view model's camera when an updated device uid matches the cached camera's uid.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class DeviceUpdateCollector(
    private val viewModel: LiveViewCameraViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) = onDeviceUidUpdated(value)

    suspend fun onDeviceUidUpdated(deviceUid: String?) {
        val currentDevice = viewModel.cachedCamera
        // Through emit deviceUid is never null, so a missing cached camera or a null uid never
        // triggers a refresh.
        if (currentDevice?.uid == deviceUid) {
            viewModel.refreshCamera()
        }
    }
}
