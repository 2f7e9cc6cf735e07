/*
 * Maps ONVIF addressing types to the integer codes 0 (static) and 1 (dynamic) and back again.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

import vn.briveren.ONEHome.data.model.OvifIpTypeConfig

enum class OnvifMethod(val value: Int) {
    STATIC_IP(0),
    DYNAMIC_IP(1);

    companion object {
        fun Int.toIpTypeConfig(): OvifIpTypeConfig {
            // Any code other than 0 or 1, for example 5, is read as DYNAMIC_IP.
            return when (this) {
                STATIC_IP.value -> OvifIpTypeConfig.STATIC_IP
                DYNAMIC_IP.value -> OvifIpTypeConfig.DYNAMIC_IP
                else -> OvifIpTypeConfig.DYNAMIC_IP
            }
        }

        fun OvifIpTypeConfig.toValue(): Int {
            return when (this) {
                OvifIpTypeConfig.STATIC_IP -> STATIC_IP.value
                OvifIpTypeConfig.DYNAMIC_IP -> DYNAMIC_IP.value
            }
        }
    }
}
