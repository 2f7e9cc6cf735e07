/*
 * Pairs an isSelectedAll flag with a mutable DeviceResponse list, which is stored by reference
 * rather than copied, so later changes to it show through.
 */
package vn.briveren.ONEHome.data.model.eventbus

import androidx.compose.runtime.internal.StabilityInferred
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

@StabilityInferred(parameters = 0)
data class HomeDeviceSelectedListDevicesEvent(var isSelectedAll: Boolean, var list: MutableList<DeviceResponse>)
