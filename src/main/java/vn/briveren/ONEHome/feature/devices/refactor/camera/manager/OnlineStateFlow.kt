/*
 * Turns a source flow of camera states into reachability booleans, running the source only when
 * collected.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnlineStateFlow(
    private val source: Flow<Any?>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(OnlineStateCollector(collector))
    }
}
