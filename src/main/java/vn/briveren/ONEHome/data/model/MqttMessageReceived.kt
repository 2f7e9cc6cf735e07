/*
 * Groups the fields of one received message, keeping its data payload as a JSONObject; every field
 * is nullable.
 */
package vn.briveren.ONEHome.data.model

import org.json.JSONObject

data class MqttMessageReceived(
    val status: Int?,
    val message: String?,
    val messageId: String?,
    val messageType: String?,
    val iotDeviceName: String?,
    val originator: String?,
    val topic: String?,
    val lifespan: Int?,
    val data: JSONObject?
)
