/*
 * Pairs one device response with a flag for whether it has been updated, so the pair can be passed
 * as a Parcelable.
 */
package vn.briveren.ONEHome.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

@Parcelize
data class DevicesUpgrade(
    var devicesResponse: DeviceResponse,
    var isUpdated: Boolean
) : Parcelable {
}
