/*
 * Treats each emitted value as a camera manager and passes it, with the fragment, to the
 * fragment's static bridge that observes camera properties.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager

internal class MotionDetectAddDataObserverCollector<T>(
    private val fragment: SettingCameraMotionDetectFragment,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null value or one that is not a camera manager makes this cast throw, and the
        // exception propagates out of collect.
        val absCameraManager = value as AbsCameraManager
        SettingCameraMotionDetectFragment.bridgeObserveCameraProperties(fragment, absCameraManager)
    }
}
