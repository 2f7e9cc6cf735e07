/*
 * Mutable record of a topic, JSON payload, message type and child-device list, where every field
 * defaults to null.
 */
package vn.briveren.ONEHome.data.model.mqtt

import java.util.ArrayList
import org.json.JSONObject
import vn.briveren.ONEHome.data.local.model.DeviceChildInfoLocal

data class MqttFlatmapOutput(
    var topic: String? = null,
    var data: JSONObject? = null,
    var messageType: String? = null,
    var childInfoList: ArrayList<DeviceChildInfoLocal>? = null
)
