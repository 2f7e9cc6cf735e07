/*
 * Mirrors each Boolean from the flow onto the anti-backlight item of the passed fragment's
 * adapter, collecting only while the receiver's view lifecycle is at least the given state.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.model.QuickSetting

internal suspend fun BaseFragment<*, *>.collectAntiBacklight(
    state: Lifecycle.State,
    flow: Flow<Boolean>,
    fragment: LiveViewQuickSettingsFragment
) {
    // This suspends the caller until the view is destroyed, and starts a fresh collect each time
    // the view re-enters the state.
    viewLifecycleOwner.repeatOnLifecycle(state) {
        flow.collect { state ->
            fragment.adapter.updateItemStatus(
                QuickSetting.AntiBacklight,
                state
            )
        }
    }
}
