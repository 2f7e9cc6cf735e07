/*
 * Pushes every siren Boolean, repeats included, straight to the Siren item of the fragment's
 * quick-settings adapter, with no filtering.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import kotlinx.coroutines.flow.FlowCollector

import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.model.QuickSetting

class SirenCollector(
    private val fragment: LiveViewQuickSettingsFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.adapter.updateItemStatus(QuickSetting.Siren, value)
    }
}
