/*
 * Firmware update states: a start result with optional device and error message, and a generic
 * success result naming the updated device.
 */
package vn.briveren.ONEHome.utils.updatefirmware

import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

sealed class UpdateFirmwareState{
    data class StartUpdateFirmware(val success: Boolean = false, val device: DeviceResponse? = null,val errorMessage:String? = null) :UpdateFirmwareState()
    data class UpdateFirmwareSuccess<T>(val device: T,val success: Boolean,val  deviceUpdateName:String?):UpdateFirmwareState()
}
