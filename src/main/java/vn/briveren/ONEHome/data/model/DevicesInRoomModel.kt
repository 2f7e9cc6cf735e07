/*
 * Groups a room's name, index and creation value with a mutable device list, all nullable and null
 * by default.
 */
package vn.briveren.ONEHome.data.model

import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

data class DevicesInRoomModel(
    var roomName: String? = null,
    var roomItemIndex: Int? = null,
    var roomCreated: Long? = null,
    var listDevices: MutableList<DeviceResponse>? = null
)
