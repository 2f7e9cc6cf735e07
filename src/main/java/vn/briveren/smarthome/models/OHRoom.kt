/*
 * Describes one room as a Gson-mapped value object whose fields are all nullable.
 */
package vn.briveren.smarthome.models

import com.google.gson.annotations.SerializedName

/**
 * Several properties differ from their JSON keys: id becomes apiRoomId, homeId becomes homeIdNum,
 * numberOfDevice becomes deviceCount and active becomes activeFlag, an Int rather than a Boolean.
 */
data class OHRoom(
    @SerializedName("id")
    val apiRoomId: Long? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("homeId")
    val homeIdNum: Long? = null,
    @SerializedName("numberOfDevice")
    val deviceCount: Int? = null,
    @SerializedName("numberOfCamera")
    val cameraCount: Int? = null,
    @SerializedName("itemIndex")
    val itemIndex: Int? = null,
    @SerializedName("active")
    val activeFlag: Int? = null,
)
