package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.model.QuickSetting

// Pushes each emitted value into the humidity quick setting while the view lifecycle is at least in [state].
private suspend inline fun CollectHumidityOnView(
    baseFragment: BaseFragment<*, *>,
    state: Lifecycle.State,
    flow: Flow<Boolean>,
    quickSettingsFragment:LiveViewQuickSettingsFragment
) {
        // Uses the view lifecycle, not the fragment's, so collection ends with the view. The block
        // is cancelled below [state] and restarts when the view comes back.
        baseFragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            // Every restart collects the flow from the start again.
            flow.collect {
                quickSettingsFragment.adapter.updateItemStatus(
                    QuickSetting.Humidity,
                        it
                    )

            }
        }
}
