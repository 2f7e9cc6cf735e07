package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.model.QuickSetting

/**
 * Updates the quick settings entry for [QuickSetting.MotionDetection] from a boolean flow.
 */
internal class MotionDetectionCollector(
    private val fragment: LiveViewQuickSettingsFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The adapter is read from the fragment on every emission instead of being held by this
        // collector.
        fragment.adapter.updateItemStatus(QuickSetting.MotionDetection, value)
    }
}
