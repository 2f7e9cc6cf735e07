/*
 * Pairs a required command string with a required IoTRequest body.
 */
package vn.briveren.ONEHome.data.model

import vn.briveren.ONEHome.data.model.mqtt.request.IoTRequest

data class IotDataProperties(
    var command: String,
    var data: IoTRequest
)
