/*
 * Presents an untyped source flow as a flow of feature states holding an int pair, with each
 * collection going through a collector that is also given the manager.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.data.model.CameraFeatureState

class MappedFeatureStateFlow(
    private val source: Flow<Any?>,
    private val manager: AbsCameraManager
) : Flow<CameraFeatureState<Pair<Int?, Int?>>> {
    override suspend fun collect(collector: FlowCollector<CameraFeatureState<Pair<Int?, Int?>>>) {
        // Each collect call subscribes to the source again and builds a new wrapping collector for
        // that run.
        source.collect(FeatureStateMapCollector(collector, manager))
    }
}
