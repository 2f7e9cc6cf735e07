/*
 * Wraps a camera feature state flow as a cold Boolean flow, using
 * ObserveCameraPropertiesMap6Collector to turn a null or false state into false.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.data.model.CameraFeatureState

/** Maps each upstream [CameraFeatureState] to whether it is enabled. */
class ObserveCameraPropertiesMap6(
    val upstream: Flow<CameraFeatureState<*>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call starts its own pass over upstream, and upstream errors reach the
        // caller.
        upstream.collect(ObserveCameraPropertiesMap6Collector<CameraFeatureState<*>>(collector))
    }
}
