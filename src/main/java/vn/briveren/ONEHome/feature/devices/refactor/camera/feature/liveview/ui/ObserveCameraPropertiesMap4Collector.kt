package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.data.model.CameraFeatureState

/** Emits whether the received [CameraFeatureState] has its state set to `true`. */
class ObserveCameraPropertiesMap4Collector<T>(
    val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Throws ClassCastException unless value is a CameraFeatureState; a state other than true
        // yields false.
        collector.emit((value as CameraFeatureState<*>).state == true)
    }
}
