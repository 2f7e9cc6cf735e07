/*
 * Passes each AbsCameraManager that a collected flow emits to the fragment's
 * observeCameraProperties, so every new manager value triggers another observeCameraProperties
 * call.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.ui

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager

class ManagerObserver(
    private val fragment: CameraPlaybackFragment,
) : FlowCollector<AbsCameraManager> {

    override suspend fun emit(value: AbsCameraManager) {
        fragment.observeCameraProperties(value)
    }
}
