/*
 * Request body for creating a home; Gson writes hoomName under the key name, and avatar and rooms
 * default to null.
 */
package vn.briveren.ONEHome.data.network.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateNewHomeRequest(
    @SerializedName("name") var hoomName: String,
    @SerializedName("avatar") var avatar: String? = null,
    @SerializedName("rooms") var listRoom: List<RoomNameRequest>? = null
) : Parcelable
