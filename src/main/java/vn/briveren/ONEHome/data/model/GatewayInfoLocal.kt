/*
 * Wraps one gateway device response, which may be null.
 */
package vn.briveren.ONEHome.data.model

import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

data class GatewayInfoLocal(
    var gateway: DeviceResponse?,
) {
}
