/*
 * Holds a room name, Parcelable, which Gson writes under "name" rather than under the property
 * name roomName.
 */
package vn.briveren.ONEHome.data.network.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomNameRequest (
        @SerializedName("name") var roomName: String? = null
):Parcelable
