/*
 * Turns each feature-state emission into a night-mode status update on the fragment's
 * quick-settings adapter.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import kotlinx.coroutines.flow.FlowCollector

import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.NightMode
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.model.QuickSetting

class NightModeCollector(
    private val fragment: LiveViewQuickSettingsFragment,
) : FlowCollector<CameraFeatureState<*>> {
    override suspend fun emit(value: CameraFeatureState<*>) {
        // A null state is skipped without touching the adapter, while a non-null state that isn't
        // a NightMode makes this cast throw.
        val state = value.state as NightMode?
        if (state != null) {
            fragment.adapter.updateItemStatus(QuickSetting.NightMode,
                NightMode.getNightModeResponse(state))
        }
    }
}
