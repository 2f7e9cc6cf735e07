package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.model.QuickSetting

// Pushes each emitted value into the lullaby quick setting while the view lifecycle is at least in [state].
private suspend inline fun CollectLullabyOnView(
    baseFragment: BaseFragment<*, *>,
    state: Lifecycle.State,
    flow: Flow<Boolean>,
    quickSettingsFragment:LiveViewQuickSettingsFragment
) {
        // Call only while the fragment has a view. Leaving [state] cancels collection, and
        // returning to it starts a fresh collect, so earlier values can be delivered again.
        baseFragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            flow.collect {
                quickSettingsFragment.adapter.updateItemStatus(
                    QuickSetting.Lullaby,
                        it
                    )

            }
        }
}
