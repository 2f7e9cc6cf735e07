/*
 * Forwards each emitted value to the record fragment's applyRecordSwitchState.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.data.model.CameraFeatureState

internal class ObserveCameraFeatureCollector<T>(
    private val recordFragment: SettingCameraRecordFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null value or one that is not a CameraFeatureState throws here; the Boolean type
        // argument is not checked at runtime.
        recordFragment.applyRecordSwitchState(value as CameraFeatureState<Boolean>)
    }
}
