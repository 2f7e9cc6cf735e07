/*
 * Pushes night mode changes from a flow into the quick settings adapter, collecting only while the
 * view lifecycle is at least the given state.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.NightMode
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.model.QuickSetting

suspend fun BaseFragment<*, *>.collectNightModeFlow(
    lifecycleState: Lifecycle.State,
    flow: Flow<Any?>,
    f: LiveViewQuickSettingsFragment
) = viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
    // Values with a null state are skipped; otherwise the state must be a NightMode, which sets
    // the advanced night mode item's status.
    flow.collect { data ->
        (data as CameraFeatureState<*>).state?.let { nightMode ->
            f.adapter
                .updateItemStatus(QuickSetting.NightModeAdvance, NightMode.getNightModeAdvanceResponse(nightMode as NightMode))
        }
    }

}
