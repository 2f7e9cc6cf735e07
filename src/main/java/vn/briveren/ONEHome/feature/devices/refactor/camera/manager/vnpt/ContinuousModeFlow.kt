/*
 * A cold Flow of booleans: each collection collects the source state flow through
 * ContinuousModeCollector, so every upstream emission yields one continuous-mode flag.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.data.model.CameraFeatureState

class ContinuousModeFlow(private val flow: Flow<CameraFeatureState<*>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(ContinuousModeCollector(collector))
    }

}
