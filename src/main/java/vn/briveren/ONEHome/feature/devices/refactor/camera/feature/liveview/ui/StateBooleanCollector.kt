/*
 * Maps feature-state emissions to Booleans for StateBooleanFlow's downstream collector.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import kotlinx.coroutines.flow.FlowCollector

import vn.briveren.ONEHome.data.model.CameraFeatureState

class StateBooleanCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<CameraFeatureState<*>> {
    override suspend fun emit(value: CameraFeatureState<*>) =
        collector.emit(value.state == true)
}
