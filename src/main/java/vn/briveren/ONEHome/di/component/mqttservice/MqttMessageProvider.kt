/*
 * Relays MQTT payloads to EventBus subscribers as a ReceivedMqttDataEvent carrying the topic, and
 * drops null messages; OHMQTTManager uses the companion instance.
 */
package vn.briveren.ONEHome.di.component.mqttservice

import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import vn.briveren.ONEHome.data.model.eventbus.ReceivedMqttDataEvent

class MqttMessageProvider @Inject constructor() {
    companion object {
        val instance = MqttMessageProvider()
    }
    
    fun postMqttMessage(topic: String?, message: JSONObject?){
        message?.let { 
            EventBus.getDefault().post(ReceivedMqttDataEvent(topic, it))
        }
    }
}
