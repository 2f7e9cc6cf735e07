/*
 * Parcelable, Gson-mapped payload carrying a camera's uid and online flag, both nullable and
 * defaulting to null.
 */
package vn.briveren.ONEHome.feature.uibundle

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CameraStatusUpdateEvent(
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("isOnline")
    val isOnline: Boolean? = null
) : Parcelable {
    companion object
}
