/*
 * Carries one binding record, filled by Gson from the JSON keys named in each SerializedName and
 * made Parcelable so it can travel in a Bundle or Intent.
 */
package vn.briveren.ONEHome.data.network.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable with a null default, so a key missing from the JSON leaves that field
 * null instead of failing parsing.
 */
@Parcelize
data class DeviceBindingResponse(
    @SerializedName("active")
    var active: Int? = null,
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("sourceId")
    var sourceId: Int? = null,
    @SerializedName("sourceChild")
    var sourceChild: Int? = null,
    @SerializedName("targetId")
    var targetId: Int? = null,
    @SerializedName("targetChild")
    var targetChild: Int? = null,
    @SerializedName("bindingTrait")
    var bindingTrait: String? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("messageId")
    var messageId: String? = null,
    @SerializedName("targetDeviceName")
    var targetDeviceName: String? = null,
    @SerializedName("targetEndpointName")
    var targetEndpointName: String? = null,
) : Parcelable
