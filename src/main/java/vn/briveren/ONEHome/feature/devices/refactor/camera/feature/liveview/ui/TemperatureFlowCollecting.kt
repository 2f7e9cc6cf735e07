/*
 * Starts collecting a temperature flow into a TemperatureCollector wired to the manager, fragment
 * and layout. Each emission rewrites the temperature text, and the call suspends until the flow
 * completes or the coroutine is cancelled.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.databinding.LayoutCameraLivestreamBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager

internal suspend fun collectTemperature(
    flow: Flow<Any?>,
    manager: AbsCameraManager,
    fragment: CameraLiveViewFragment,
    binding: LayoutCameraLivestreamBinding,
) {
    flow.collect(
        collector = TemperatureCollector(
            manager = manager,
            fragment = fragment,
            binding = binding,
        ),
    )
}
