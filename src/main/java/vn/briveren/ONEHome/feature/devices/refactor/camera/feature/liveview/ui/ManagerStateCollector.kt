/*
 * Turns every emission into a temperature-manager-ready call on the live view fragment.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import kotlinx.coroutines.flow.FlowCollector

class ManagerStateCollector(private val fragment: CameraLiveViewFragment, private val manager: vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The emitted value is ignored; only its arrival matters.
        CameraLiveViewFragment.onTemperatureManagerReady(fragment, manager)
    }
}
