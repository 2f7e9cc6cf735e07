/*
 * Applies each emitted CameraFeatureState to the cisContrast view through
 * onDisplayConfigurationState.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.databinding.FragmentSettingCameraImageModeBinding

class ObserveCameraPropertiesDisplayCollector<T>(
    private val fragment: SettingCameraImageModeFragment
) : FlowCollector<T> {
    /**
     * At runtime only the CameraFeatureState class is checked, because its Int type argument is
     * erased; a binding of another type throws.
     */
    override suspend fun emit(value: T) {
        (value as CameraFeatureState<Int>).let { featureState ->
            with(fragment.binding as FragmentSettingCameraImageModeBinding) {
                fragment.onDisplayConfigurationState(cisContrast, featureState)
            }
        }
    }
}
