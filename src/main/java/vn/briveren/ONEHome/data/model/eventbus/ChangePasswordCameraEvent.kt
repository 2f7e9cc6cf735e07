/*
 * Wraps one optional DeviceResponse; device is null unless the caller supplies it, so readers must
 * check it.
 */
package vn.briveren.ONEHome.data.model.eventbus

import androidx.compose.runtime.internal.StabilityInferred
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

@StabilityInferred(parameters = 0)
data class ChangePasswordCameraEvent(
    var device: DeviceResponse? = null
)
