/*
 * Holds one session's IP, IoT device id and connected flag, all fixed at construction.
 */
package vn.briveren.ONEHome.di.component.mqttservice

import javax.inject.Inject

class OHMQTTSession @Inject constructor(
    val ip: String?,
    val iotDeviceId: String?,
    private val connected: Boolean
) {
    fun isConnected(): Boolean = this.connected
}
