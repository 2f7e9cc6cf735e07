/*
 * Runs collectCameraPropertiesBlock on the flow whenever the view lifecycle is at least the given
 * state, restarting it each time that state is re-entered.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment

internal suspend fun BaseFragment<*, *>.collectCameraPropertiesOnView(
    state: Lifecycle.State,
    flow: Flow<*>,
    fragment: CameraLiveViewFragment,
) {
    viewLifecycleOwner.repeatOnLifecycle(state) {
        collectCameraPropertiesBlock(flow, fragment)
    }
}
