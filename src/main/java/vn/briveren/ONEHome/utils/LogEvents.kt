/*
 * Sealed family of five data classes, each carrying identifiers and trait or model strings for one
 * kind of log event. Handlers can match them exhaustively with when.
 */
package vn.briveren.ONEHome.utils

import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

sealed class LogEvents {
    data class DeviceDetail(val id: String, val modelCode: String, val remoteId: String? = null) :
        LogEvents()

    data class ControlIOTEvents(val device: DeviceResponse, val trait: String, val traitValue: String) :
        LogEvents()

    data class IGateWifiEvents(val modelCode: String, val model: String) : LogEvents()
    data class IGateWifiTypeEvents(val modelCode: String, val connectType: String) : LogEvents()

    /**
     * Unlike the other cases, its fields are var, so an instance can change after it is built.
     */
    data class DeviceIOTControlClick(
        var id: String,
        var modelCode: String,
        var trait: String,
        var traitValue: String
    ) : LogEvents()

}
