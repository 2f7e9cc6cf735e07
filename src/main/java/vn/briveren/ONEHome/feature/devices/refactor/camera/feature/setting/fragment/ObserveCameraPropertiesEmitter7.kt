/*
 * Forwards each value collected from a camera-properties flow to the motion-detect fragment's
 * area-detection update.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.data.model.CameraFeatureState

class ObserveCameraPropertiesEmitter7<T>(private val fragment: SettingCameraMotionDetectFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value must be a CameraFeatureState; the cast fails for any other value, including
        // null.
        SettingCameraMotionDetectFragment.bridgeUpdateAreaDetection(fragment, value as CameraFeatureState<*>)
    }
}
