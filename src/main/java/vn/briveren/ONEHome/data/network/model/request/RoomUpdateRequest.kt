/*
 * Carries a room's name, home, avatar and device list as a Gson body that, being Parcelable, can
 * also travel between Android components in a Bundle.
 */
package vn.briveren.ONEHome.data.network.model.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomUpdateRequest(
    @SerializedName("id")
    var id: Long?,

    @SerializedName("name")
    val name: String,

    @SerializedName("homeId")
    val homeId: Long,

    @SerializedName("avatar")
    var avatar: String?,

    @SerializedName("devices")
    var devices: List<IdDeviceRequest>?,
) : Parcelable
