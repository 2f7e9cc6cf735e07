package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.data.model.CameraFeatureState

/**
 * Helper class for collecting a camera property flow for Setting screen.
 */
class CameraFeatureStateCollector8(private val fragment: SettingCameraImageModeFragment) : FlowCollector<CameraFeatureState<Boolean>> {
    override suspend fun emit(value: CameraFeatureState<Boolean>) {
        // Each emitted state is forwarded in emission order, with no filtering or deduplication.
        fragment.onBasicIndicatorState(value)
    }
}
