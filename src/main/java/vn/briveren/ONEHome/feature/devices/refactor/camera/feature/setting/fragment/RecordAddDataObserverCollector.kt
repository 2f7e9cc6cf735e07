/*
 * Hands each emitted value to the record fragment's observeCameraProperties, treating it as the
 * camera manager.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager

internal class RecordAddDataObserverCollector<T>(
    private val recordFragment: SettingCameraRecordFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null value or one that is not an AbsCameraManager throws here and ends the collection.
        recordFragment.observeCameraProperties(value as AbsCameraManager)
    }
}
