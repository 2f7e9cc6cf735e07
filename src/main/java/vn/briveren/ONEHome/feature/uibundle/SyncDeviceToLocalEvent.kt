/*
 * Wraps a list of DeviceResponse objects in a single data class event value.
 */
package vn.briveren.ONEHome.feature.uibundle

import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

data class SyncDeviceToLocalEvent(
    val devices: List<DeviceResponse>
)
