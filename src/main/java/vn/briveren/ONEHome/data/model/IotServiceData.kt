/*
 * requestId and status may be omitted, but typeMessage and dataMessage must be supplied.
 */
package vn.briveren.ONEHome.data.model

data class IotServiceData(
    var requestId: String? = null,
    var status: String? = null,
    var typeMessage: String,
    var dataMessage: IotDataMessage,
)
