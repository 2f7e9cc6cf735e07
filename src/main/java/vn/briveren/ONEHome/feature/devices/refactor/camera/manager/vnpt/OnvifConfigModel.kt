/*
 * Holds an ONVIF IP setting: its addressing type plus address fields, all of them optional except
 * the type.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

import vn.briveren.ONEHome.data.model.OvifIpTypeConfig

data class OnvifConfigModel(
    var type: OvifIpTypeConfig,
    var ipAddress: String?,
    var subnetMask: String? = null,
    var gateway: String? = null,
    var dns1: String? = null
)
