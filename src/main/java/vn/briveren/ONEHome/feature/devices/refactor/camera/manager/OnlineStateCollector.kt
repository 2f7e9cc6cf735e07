package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import kotlinx.coroutines.flow.FlowCollector

import vn.briveren.ONEHome.utils.Constant

// Emits true when the camera is reachable, i.e. online or sleeping.
class OnlineStateCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a CameraState, null included, throws here and ends the collection.
        val state = value as Constant.CameraState
        val isOnline = state == Constant.CameraState.CameraOnline ||
                state == Constant.CameraState.CameraSleep
        collector.emit(isOnline)
    }
}
