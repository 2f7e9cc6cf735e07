/*
 * Collects an integer camera feature state flow through BrightnessStateCollector9, which shows
 * each value on the fragment's brightness control.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.data.model.CameraFeatureState

/**
 * Helper class for collecting a camera property flow.
 */
class CollectCameraPropertiesFlow9(
    private val flow: Flow<CameraFeatureState<Int>>,
    private val fragment: SettingCameraImageModeFragment
) {
    suspend fun execute() {
        // Suspends until the flow completes or the coroutine is cancelled.
        flow.collect(BrightnessStateCollector9(fragment))
    }
}
