/*
 * Stand-in for the mini-app container SDK's MQTT link to the developer IDE (not in the tree). The
 * router puts the IDE's access token and broker (or LAN host) into the companion; the link
 * connects to the broker with the token as user name, receives on "miniapp/ide/<token>/ide" and
 * sends on "miniapp/ide/<token>/app" (this stand-in's topic convention).
 */
package com.zenlanex.smart.gzlminiapp.ide.mqtt

import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback2
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog
import com.zenlanex.smart.gzlminiapp.ide.constants.IDEConstants
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import java.util.UUID

class MqttClientService private constructor() {

    companion object {
        var token: String = ""
        var mqttHost: String = ""
        var lanIdeHost: String = ""

        private val holder: MqttClientService by lazy { MqttClientService() }

        @JvmStatic
        fun getInstance(): MqttClientService = holder
    }

    @Volatile
    private var client: MqttAsyncClient? = null

    private fun inTopic() = "miniapp/ide/$token/ide"
    private fun outTopic() = "miniapp/ide/$token/app"

    fun isConnected(): Boolean = client?.isConnected == true

    /** Connects and subscribes; [onMessage] hears every message the IDE sends, [onLost] a dropped link. */
    fun connect(onMessage: (String) -> Unit, onLost: (String) -> Unit, callback: IGZLResultCallback2<String>) {
        if (mqttHost.isEmpty()) {
            callback.onFail("no IDE broker")
            return
        }
        try {
            disconnect()
            val c = MqttAsyncClient(mqttHost, "miniapp-" + UUID.randomUUID(), MemoryPersistence())
            c.setCallback(object : MqttCallback {
                override fun connectionLost(cause: Throwable?) = onLost(cause?.toString() ?: "connection lost")
                override fun messageArrived(topic: String?, message: MqttMessage?) {
                    message?.let { onMessage(String(it.payload, Charsets.UTF_8)) }
                }
                override fun deliveryComplete(token: IMqttDeliveryToken?) {}
            })
            val options = MqttConnectOptions().apply {
                isCleanSession = true
                userName = token
                password = token.toCharArray()
            }
            client = c
            c.connect(options, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    try {
                        c.subscribe(inTopic(), 1)
                        callback.onSuccess(mqttHost)
                    } catch (e: MqttException) {
                        callback.onFail(e.toString())
                    }
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    callback.onFail(exception?.toString() ?: "connect failed")
                }
            })
        } catch (e: MqttException) {
            callback.onFail(e.toString())
        } catch (e: IllegalArgumentException) {
            callback.onFail(e.toString())
        }
    }

    fun publish(text: String): Boolean {
        val c = client ?: return false
        return try {
            c.publish(outTopic(), MqttMessage(text.toByteArray(Charsets.UTF_8)).apply { qos = 1 })
            true
        } catch (e: MqttException) {
            GZLLog.error(IDEConstants.tag, "publish failed: $e")
            false
        }
    }

    fun disconnect() {
        val c = client ?: return
        client = null
        try {
            if (c.isConnected) c.disconnect()
            c.close()
        } catch (e: MqttException) {
            GZLLog.error(IDEConstants.tag, "disconnect failed: $e")
        }
    }
}
