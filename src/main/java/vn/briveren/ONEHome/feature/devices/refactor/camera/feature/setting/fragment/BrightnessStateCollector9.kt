/*
 * Feeds each integer camera feature state from a flow into the fragment, paired with the
 * brightness control of the fragment's image-mode binding.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.databinding.FragmentSettingCameraImageModeBinding

/**
 * Helper class for collecting a camera property flow for Setting screen.
 */
class BrightnessStateCollector9(private val fragment: SettingCameraImageModeFragment) : FlowCollector<CameraFeatureState<Int>> {
    override suspend fun emit(value: CameraFeatureState<Int>) {
        // The cast requires the fragment's binding to be the image-mode binding type; otherwise
        // each emission throws.
        fragment.onDisplayConfigurationState(
            (fragment.binding as FragmentSettingCameraImageModeBinding).cisBrightness,
            value
        )
    }
}
