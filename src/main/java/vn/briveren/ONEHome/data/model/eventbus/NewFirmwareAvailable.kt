/*
 * Immutable wrapper around one DeviceResponse; the data class equals and hashCode compare that
 * device with its own equals.
 */
package vn.briveren.ONEHome.data.model.eventbus

import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

data class NewFirmwareAvailable(val device: DeviceResponse)
