/*
 * Carries a room's name, its home and optional device ids as a Gson-mapped object.
 */
package vn.briveren.smarthome.models

import com.google.gson.annotations.SerializedName

/**
 * name and homeId have no defaults, so they must be given at construction; id, avatar and devices
 * may stay null.
 */
data class OHRoomRequest(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("name")
    val name: String,
    @SerializedName("homeId")
    val homeId: Long,
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("devices")
    val devices: List<OHRoomDeviceId>? = null,
)
