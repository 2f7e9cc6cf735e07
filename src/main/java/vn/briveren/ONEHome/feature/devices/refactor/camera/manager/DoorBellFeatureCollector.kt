package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import kotlinx.coroutines.flow.FlowCollector

import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.utils.Constant

// Replaces the feature state with an empty one when the door bell ring feature is not supported.
class DoorBellFeatureCollector<T>(
    private val collector: FlowCollector<CameraFeatureState<*>>,
    private val manager: AbsCameraManager
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a CameraFeatureState, or null, throws here.
        val feature = value as CameraFeatureState<*>

        // Support is re-checked for every value, not once per collection.
        val result =
            if (manager.isFunctionSupported(Constant.TuyaConstant.DpCode.DoorBellRingExist.feature))
                feature
            else
                CameraFeatureState<Any?>()

        collector.emit(result)
    }
}
