/*
 * Holds a response body describing a remote, filled from JSON by Gson using each @SerializedName
 * key, with its key entries parsed as nested KeyAddRemoteDeviceResponse objects.
 */
package vn.briveren.ONEHome.data.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so the class gets a no-argument constructor and
 * any key absent from the JSON stays null.
 */
data class UpdateRemoteResponse(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("remoteName") val remoteName: String? = null,
    @SerializedName("type") val type: Int? = null,
    @SerializedName("deviceId")val deviceId: Long?=null,
    @SerializedName("categoryId")val categoryId: Long?=null,
    @SerializedName("brandId")val brandId: Long?=null,
    @SerializedName("parentId")val parentId: Long?=null,
    @SerializedName("userId")val userId: Long?=null,
    @SerializedName("privateLibId")val privateLibId: Long?=null,
    @SerializedName("isUpdatePrivateLib")val isUpdatePrivateLib: Boolean?=null,
    @SerializedName("parentUid")val parentUid: String?=null,
    @SerializedName("model")val model: String?=null,
    @SerializedName("keys") val keys: List<KeyAddRemoteDeviceResponse>? = null
)
