/*
 * Mutable ONVIF network settings that default to dynamic IP, with the ONVIF flag and every address
 * field left null.
 */
package vn.briveren.camera.ohcameracore.model

data class OnvifConfigModel(
    var type: OvifIpTypeConfig = OvifIpTypeConfig.DYNAMIC_IP,
    var onvif: Boolean? = null,
    var ipAddress: String? = null,
    var subnetMask: String? = null,
    var gateway: String? = null,
    var dns1: String? = null,
    var dns2: String? = null,
)
