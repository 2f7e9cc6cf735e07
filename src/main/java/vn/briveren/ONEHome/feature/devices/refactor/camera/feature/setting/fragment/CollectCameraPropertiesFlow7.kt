/*
 * Collects an untyped camera feature state flow, handing every value to a
 * CameraPropertiesCollector7 built around the fragment.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.data.model.CameraFeatureState

/**
 * Helper class for collecting a camera property flow.
 */
class CollectCameraPropertiesFlow7(
    private val flow: Flow<CameraFeatureState<*>>,
    private val fragment: SettingCameraImageModeFragment
) {
    suspend fun execute() {
        // Suspends until the flow completes or the coroutine is cancelled.
        flow.collect(CameraPropertiesCollector7(fragment))
    }
}
