/*
 * Views a feature-state flow as a Boolean flow; each collect re-collects the upstream through a
 * new StateBooleanCollector, so collectors share no state.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import vn.briveren.ONEHome.data.model.CameraFeatureState

class StateBooleanFlow(private val flow: Flow<CameraFeatureState<*>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        flow.collect(StateBooleanCollector(collector))
}
