/*
 * Works like the motion-detect collector, but sends each feature state to the fragment's
 * motion-tracking bridge instead.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.data.model.CameraFeatureState

internal class MotionTrackingCollector<T>(
    private val fragment: SettingCameraMotionDetectFragment,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null value or one that is not a feature state makes this cast throw.
        val state = value as CameraFeatureState<*>
        SettingCameraMotionDetectFragment.bridgeUpdateMotionTracking(fragment, state)
    }
}
