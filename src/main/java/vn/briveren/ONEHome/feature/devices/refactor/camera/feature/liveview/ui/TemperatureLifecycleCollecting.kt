/*
 * Ties temperature collection to the fragment's view lifecycle: collection restarts each time the
 * view reaches the given state and is cancelled when it falls below it.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.databinding.LayoutCameraLivestreamBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager

internal suspend fun CameraLiveViewFragment.collectTemperatureWhileStarted(
    state: Lifecycle.State,
    flow: Flow<Any?>,
    manager: AbsCameraManager,
    fragment: CameraLiveViewFragment,
    binding: LayoutCameraLivestreamBinding,
) {
    // This suspends until the view lifecycle is destroyed, and the receiver supplies only
    // viewLifecycleOwner, while the fragment argument goes to the collector.
    viewLifecycleOwner.repeatOnLifecycle(state) {
        collectTemperature(
            flow = flow,
            manager = manager,
            fragment = fragment,
            binding = binding,
        )
    }
}
