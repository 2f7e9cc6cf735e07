/*
 * Carries the fields for adding a remote device; Gson writes each property under the JSON name in
 * its annotation, and every field is nullable with a null default.
 */
package vn.briveren.ONEHome.data.network.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so the whole request, including its keys list, can be
 * passed in a Bundle or Intent.
 */
@Parcelize
data class AddRemoteDeviceRequest(
    @SerializedName("remoteName")
    var remoteName: String? = null,
    @SerializedName("type")
    var type: Int? = null,
    @SerializedName("categoryId")
    var categoryId: Long? = null,
    @SerializedName("brandId")
    var brandId: Long? = null,
    @SerializedName("parentId")
    var parentId: Long? = null,
    @SerializedName("userId")
    var userId: Long? = null,
    @SerializedName("isUpdatePrivateLib")
    var isUpdatePrivateLib: Boolean? = null,
    @SerializedName("parentUid")
    var parentUid: String? = null,
    @SerializedName("keys")
    val keys: List<KeyAddRemoteDeviceRequest>? = null,
    @SerializedName("protocol")
    var protocol: String? = null,
) : Parcelable
