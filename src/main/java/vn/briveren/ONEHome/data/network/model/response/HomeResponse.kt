package vn.briveren.ONEHome.data.network.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A home with its rooms. currentHome (1 = the user's current home), the counts and sharing are
 * filled in by the app after loading.
 */
@Parcelize
data class HomeResponse(
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("avatar")
    var avatar: String? = null,
    @SerializedName("created")
    var created: Long = 0,
    @SerializedName("updated")
    var updated: Long? = null,
    @SerializedName("ownId")
    var ownId: Int? = null,
    @SerializedName("shareType")
    var shareType: Int? = null,
    @SerializedName("homeIdTuya")
    var homeIdTuya: Long? = null,
    @SerializedName("rooms")
    var rooms: List<RoomResponse>? = null,
    @SerializedName("numberOfRoom")
    var numberOfRoom: Int = 0,
    @SerializedName("numberOfDevice")
    var numberOfDevice: Int = 0,
    @SerializedName("numberOfCamera")
    var numberOfCamera: Int = 0,
    var currentHome: Int = 0,
    var sharing: Boolean = false
) : Parcelable
