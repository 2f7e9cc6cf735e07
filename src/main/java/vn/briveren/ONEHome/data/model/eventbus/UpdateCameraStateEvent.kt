/*
 * Wraps one DeviceResponse as an immutable value compared by that device.
 */
package vn.briveren.ONEHome.data.model.eventbus

import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

data class UpdateCameraStateEvent (val device:DeviceResponse)
