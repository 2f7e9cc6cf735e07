/*
 * Pairs an optional topic with a required JSONObject; JSONObject does not override equals, so
 * equality checks the message by reference.
 */
package vn.briveren.ONEHome.data.model.eventbus

import org.json.JSONObject

data class ReceivedMqttDataEvent(
    var topic: String? = null,
    var mqttMessage: JSONObject
)
