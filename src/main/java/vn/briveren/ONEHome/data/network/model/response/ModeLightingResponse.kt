package vn.briveren.ONEHome.data.network.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A lighting mode (scene) of a smart light: brightness, colour temperature and colour to apply.
 * order is its place in the device's list; selected marks the chosen mode in the pickers.
 */
@Parcelize
data class ModeLightingResponse(
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("avatar")
    var avatar: String? = null,
    @SerializedName("brightness")
    var brightness: Int? = null,
    @SerializedName("tempColor")
    var tempColor: Int? = null,
    @SerializedName("color")
    var color: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("customIcon")
    var customIcon: String? = null,
    @SerializedName("order")
    var order: Int = 0,
    var selected: Boolean = false
) : Parcelable
