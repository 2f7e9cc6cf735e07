/*
 * Receives each camera feature state the flow emits and passes it to the settings fragment's
 * anti-flicker handler, making one call per value on the collecting coroutine.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.data.model.AntiFlicker
import vn.briveren.ONEHome.data.model.CameraFeatureState

internal class ObserveCameraPropertiesCollector7(
    val settingFragment: SettingCameraImageModeFragment
) : FlowCollector<CameraFeatureState<*>> {
    override suspend fun emit(uiState: CameraFeatureState<*>) {
        // Generic type arguments are erased at runtime, so this cast changes only compile-time
        // typing.
        settingFragment.onAntiFlickerState(uiState as CameraFeatureState<AntiFlicker>)
    }
}
