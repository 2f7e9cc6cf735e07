/*
 * Turns an upstream flow into a Boolean flow by handing every upstream value to an
 * ObserveCameraPropertiesMap7Collector wrapped around the downstream collector.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ObserveCameraPropertiesMap7(
    private val flow: Flow<Any>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(ObserveCameraPropertiesMap7Collector(collector))
    }
}
