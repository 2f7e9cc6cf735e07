package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.model.QuickSetting

// Pushes each emitted value into the temperature quick setting while the view lifecycle is at least in [state].
private suspend inline fun CollectTemperatureOnView(
    baseFragment: BaseFragment<*, *>,
    state: Lifecycle.State,
    flow: Flow<Boolean>,
    quickSettingsFragment:LiveViewQuickSettingsFragment
) {
        // Call only while the fragment has a view. The block is cancelled when the view lifecycle
        // drops below [state] and restarts, re-collecting the flow, when it returns.
        baseFragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            flow.collect {
                quickSettingsFragment.adapter.updateItemStatus(
                    QuickSetting.Temperature,
                        it
                    )

            }
        }
}
