/*
 * Maps a flow of CameraFeatureState to Booleans lazily. Each collection subscribes upstream once
 * and routes values through ObserveCameraPropertiesMap9Collector.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.data.model.CameraFeatureState

private class ObserveCameraPropertiesMap9(
    private val flow: Flow<CameraFeatureState<*>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(ObserveCameraPropertiesMap9Collector(collector))
    }
}
