/*
 * Collects a humidity flow into a HumidityCollector bound to the given layout, suspending until
 * the flow completes or the calling coroutine is cancelled.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.databinding.LayoutCameraLivestreamBinding

internal suspend fun collectHumidity(
    flow: Flow<Any?>,
    binding: LayoutCameraLivestreamBinding,
    fragment: CameraLiveViewFragment,
) {
    flow.collect(
        collector = HumidityCollector(
            binding = binding,
            fragment = fragment,
        ),
    )
}
