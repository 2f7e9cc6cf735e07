/*
 * Mirrors each Boolean from the flow onto the humanoid-focus item of the passed fragment's
 * adapter, timed by the receiver's view lifecycle rather than the passed fragment's.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.model.QuickSetting

internal suspend fun BaseFragment<*, *>.collectHumanoidFocus(
    state: Lifecycle.State,
    flow: Flow<Boolean>,
    fragment: LiveViewQuickSettingsFragment
) {
    // Collection is cancelled when the view drops below the state and started again by a fresh
    // collect when it re-enters.
    viewLifecycleOwner.repeatOnLifecycle(state) {
        flow.collect { state ->
            fragment.adapter.updateItemStatus(
                QuickSetting.HumanoidFocus,
                state
            )
        }
    }
}
