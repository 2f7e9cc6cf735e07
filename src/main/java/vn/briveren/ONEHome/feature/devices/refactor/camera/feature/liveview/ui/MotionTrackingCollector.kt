package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.model.QuickSetting

/**
 * Updates the quick settings entry for [QuickSetting.MotionTracking] from a boolean flow.
 */
internal class MotionTrackingCollector(
    private val fragment: LiveViewQuickSettingsFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Looks up the adapter on each emission, so no adapter reference outlives a single update.
        fragment.adapter.updateItemStatus(QuickSetting.MotionTracking, value)
    }
}
