/*
 * Wraps a single device id for a room's device list.
 */
package vn.briveren.smarthome.models

import com.google.gson.annotations.SerializedName

data class OHRoomDeviceId(
    @SerializedName("id")
    val id: Long,
)
