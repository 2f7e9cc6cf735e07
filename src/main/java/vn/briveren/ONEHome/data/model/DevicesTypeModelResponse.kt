/*
 * Models a device type group decoded by Gson, along with its nested device categories.
 */
package vn.briveren.ONEHome.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Parcelize writes every constructor property to the parcel; isSelected has no SerializedName, so
 * Gson matches it by its field name.
 */
@Parcelize
data class DevicesTypeModelResponse(
    @SerializedName("id")
    var id: Long?,
    @SerializedName("deviceTypes")
    var deviceTypes: ArrayList<DeviceCategory>?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("active")
    var active: Int?,
    @SerializedName("hideOnMobile")
    var hideOnMobile: Int? = null,
    var isSelected: Boolean = false
) : Parcelable {
}
