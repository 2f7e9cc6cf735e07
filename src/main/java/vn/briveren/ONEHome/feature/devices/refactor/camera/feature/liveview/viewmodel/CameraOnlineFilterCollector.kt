/*
 * Filters a camera state stream by wrapping the downstream collector; CameraOnlineFilterFlow
 * creates one of these for each collect call.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.utils.Constant

// Forwards only CameraOnline states to the downstream collector.
internal class CameraOnlineFilterCollector(
    private val collector: FlowCollector<Constant.CameraState>
) : FlowCollector<Constant.CameraState> {
    override suspend fun emit(value: Constant.CameraState) {
        // Any other state is dropped with no signal to the downstream.
        if (value == Constant.CameraState.CameraOnline) {
            collector.emit(value)
        }
    }
}
