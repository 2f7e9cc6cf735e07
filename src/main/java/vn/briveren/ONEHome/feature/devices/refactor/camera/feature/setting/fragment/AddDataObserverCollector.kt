/*
 * Adapts a flow collector so each emitted value reaches observeCameraProperties on
 * SettingCameraImageModeFragment.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager

class AddDataObserverCollector<T>(
    private val fragment: SettingCameraImageModeFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The unchecked cast throws if the value is not an AbsCameraManager, and the exception
        // propagates out of collect.
        fragment.observeCameraProperties(value as AbsCameraManager)
    }
}
