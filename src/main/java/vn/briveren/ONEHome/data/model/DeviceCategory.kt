/*
 * Holds one device category, filled by Gson from the JSON keys in the annotations, with its device
 * models nested and Parcelable so it can be passed between Android components.
 */
package vn.briveren.ONEHome.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlinx.android.parcel.Parcelize
import vn.briveren.ONEHome.data.network.model.response.DeviceModelResponse

/**
 * All fields except selected are nullable, and selected has no default, so every constructor call
 * must pass it.
 */
@Parcelize
data class DeviceCategory(
    @SerializedName("name") var name: String?,
    @SerializedName("id") var id: Int?,
    @SerializedName("description") var description: String?,
    @SerializedName("code") var code: String?,
    @SerializedName("active") var active: Int?,
    @SerializedName("avatar") var avatar: String?,
    @SerializedName("hideOnMobile") var hideOnMobile: Int? = null,
    @SerializedName("deviceModels") var deviceModels: ArrayList<DeviceModelResponse>?,
    var selected: Boolean
) : Parcelable
