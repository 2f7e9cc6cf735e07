/*
 * Mirrors each Boolean from the flow onto the flip-image item of the passed fragment's adapter,
 * collecting only while the receiver's view lifecycle is at least the given state.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.model.QuickSetting

internal suspend fun BaseFragment<*, *>.collectFlipCameraImage(
    state: Lifecycle.State,
    flow: Flow<Boolean>,
    fragment: LiveViewQuickSettingsFragment
) {
    viewLifecycleOwner.repeatOnLifecycle(state) {
        // Inside this lambda, state is the emitted Boolean, which hides the lifecycle state
        // parameter.
        flow.collect { state ->
            fragment.adapter.updateItemStatus(
                QuickSetting.FlipCameraImage,
                state
            )
        }
    }
}
