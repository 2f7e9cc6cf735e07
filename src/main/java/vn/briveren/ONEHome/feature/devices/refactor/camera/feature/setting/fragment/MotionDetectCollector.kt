/*
 * Casts each emitted value to a camera feature state and passes it to the fragment's motion-detect
 * bridge.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.data.model.CameraFeatureState

internal class MotionDetectCollector<T>(
    private val fragment: SettingCameraMotionDetectFragment,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The star projection accepts a state with any payload type, but a null or non-state value
        // throws here.
        val state = value as CameraFeatureState<*>
        SettingCameraMotionDetectFragment.bridgeUpdateMotionDetect(fragment, state)
    }
}
