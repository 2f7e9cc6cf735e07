/*
 * Parcelable request body for creating a room within the home given by homeId, with an optional
 * avatar and device list.
 */
package vn.briveren.ONEHome.data.network.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateNewRoomRequest(
    @SerializedName("name") val name: String,
    @SerializedName("homeId") val homeId: Long,
    @SerializedName("avatar") var avatar: String?,
    @SerializedName("devices") var devices: List<IdDeviceRequest>?
) : Parcelable
