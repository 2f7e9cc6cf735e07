/*
 * Holds one remote entry from a JSON response, with each property filled by Gson under its
 * SerializedName key, and is Parcelable so the object can be passed between Android components.
 */
package vn.briveren.ONEHome.data.network.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import vn.briveren.ONEHome.data.model.KeyRoom
import vn.briveren.ONEHome.data.network.model.request.HavRemoteIrControl

/**
 * Parcelize generates the parcel code from the constructor properties, so KeyRoom and
 * HavRemoteIrControl must be parcel-compatible too. Only id and deviceId are non-null.
 */
@Parcelize
data class AvailableRemoteResponse (
    @SerializedName("id") var id: Long,
    @SerializedName("remoteName") var remoteName: String?,
    @SerializedName("deviceId") var deviceId: Long,
    @SerializedName("categoryId") var categoryId: Long?,
    @SerializedName("brandId") var brandId: Long?,
    @SerializedName("parentId") var parentId: String?,
    @SerializedName("userId") var userId: Long?,
    @SerializedName("type") var type: Int?,
    @SerializedName("model") var model: String?,
    @SerializedName("keys") var keys: ArrayList<KeyRoom>? = null,
    @SerializedName("protocol") var protocol: String?,
    @SerializedName("parentUid") var parentUid: String?,
    @SerializedName("brandName") var brandName: String?,
    @SerializedName("currentSetting") var currentSetting: HavRemoteIrControl? = null,
    @SerializedName("privateLibId") val privateLibId: Long? = null,
) : Parcelable
