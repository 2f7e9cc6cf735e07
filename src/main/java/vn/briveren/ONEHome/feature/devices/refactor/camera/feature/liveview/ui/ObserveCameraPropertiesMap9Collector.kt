/*
 * Converts each state to a Boolean that is true only for a state value of exactly true. Null or
 * non-Boolean values give false.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.data.model.CameraFeatureState

internal class ObserveCameraPropertiesMap9Collector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any other value type fails this cast with ClassCastException.
        val item = value as CameraFeatureState<*>
        collector.emit(item.state == true)
    }
}
