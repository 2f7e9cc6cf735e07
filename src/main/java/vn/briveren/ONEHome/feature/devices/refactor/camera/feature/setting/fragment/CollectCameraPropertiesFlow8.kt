/*
 * Collects a Boolean camera feature state flow through CameraFeatureStateCollector8, which passes
 * each value to the fragment's basic indicator handler.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.data.model.CameraFeatureState

/**
 * Helper class for collecting a camera property flow.
 */
class CollectCameraPropertiesFlow8(
    private val flow: Flow<CameraFeatureState<Boolean>>,
    private val fragment: SettingCameraImageModeFragment
) {
    suspend fun execute() {
        // Does not return while the flow stays open.
        flow.collect(CameraFeatureStateCollector8(fragment))
    }
}
