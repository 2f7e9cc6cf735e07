/*
 * Forwards true to the wrapped collector for each feature state equal to RecordMode.CONTINUOUS,
 * and false otherwise.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.RecordMode

class ContinuousModeCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<CameraFeatureState<*>> {
    override suspend fun emit(value: CameraFeatureState<*>) {
        // Repeated values are not filtered out.
        collector.emit(value.state == RecordMode.CONTINUOUS)
    }

}
