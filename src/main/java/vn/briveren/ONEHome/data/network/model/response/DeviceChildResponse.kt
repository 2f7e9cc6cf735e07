/*
 * Carries one child entry from a network response; Gson parses its nested childInfo array into
 * ChildInfoResponse items.
 */
package vn.briveren.ONEHome.data.network.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize needs ChildInfoResponse to be Parcelable too, since childInfo is written into the
 * Parcel with the other fields.
 */
@Parcelize
data class DeviceChildResponse(
    @SerializedName("child")
    var child: Long? = null,
    @SerializedName("childName")
    var childName: String? = null,
    @SerializedName("index")
    var index: String? = null,
    @SerializedName("deviceEUI")
    var deviceEUI: String? = null,
    @SerializedName("unicast")
    var unicast: String? = null,
    @SerializedName("childInfo")
    var childInfo: List<ChildInfoResponse>? = null,
) : Parcelable
