/*
 * Forwards each CameraFeatureState from a collected flow to the motion-detect settings fragment's
 * human-detect update.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.data.model.CameraFeatureState

internal class MotionDetectObserveCameraPropertiesCollector(private val fragment: SettingCameraMotionDetectFragment) :
    FlowCollector<CameraFeatureState<*>> {
    override suspend fun emit(value: CameraFeatureState<*>) {
        // emit returns only after this call, so the upstream flow waits for each update to finish.
        SettingCameraMotionDetectFragment.bridgeUpdateHumanDetect(fragment, value)
    }
}
