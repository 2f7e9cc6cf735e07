/*
 * Groups a Paho MqttMessage with its host and topic; every field may be null.
 */
package vn.briveren.ONEHome.data.model.mqtt

import org.eclipse.paho.client.mqttv3.MqttMessage

data class MessageInput(
    var host: String? = null,
    var message: MqttMessage? = null,
    var topic: String? = null
)
