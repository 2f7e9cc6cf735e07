/*
 * Emits an empty device list into the collector, so a failed device-list flow still yields a
 * value.
 */
package vn.briveren.ONEHome.feature.uibundle

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

internal suspend fun FlowCollector<List<DeviceResponse>>.emitEmptyDeviceList(error: Throwable) {
    emit(emptyList())
}
