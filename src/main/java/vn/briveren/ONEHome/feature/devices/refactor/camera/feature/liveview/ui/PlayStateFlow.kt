/*
 * Views a feature-state flow as a Boolean playing flow; each collect re-collects the upstream
 * through a new PlayStateCollector.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import vn.briveren.ONEHome.data.model.CameraFeatureState

class PlayStateFlow(private val flow: Flow<CameraFeatureState<*>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        flow.collect(PlayStateCollector(collector))
}
