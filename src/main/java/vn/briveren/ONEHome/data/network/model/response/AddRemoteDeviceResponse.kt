/*
 * Models the server's reply after a remote device is added: Gson fills each property from the JSON
 * key in its SerializedName, and Parcelize makes the object Parcelable so it can be passed between
 * Android components.
 */
package vn.briveren.ONEHome.data.network.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import vn.briveren.ONEHome.data.network.model.request.HavRemoteIrControl

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its field
 * null. Only currentSetting and protocol are var, so only they can be reassigned after parsing.
 */
@Parcelize

data class AddRemoteDeviceResponse(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("remoteName")
    val remoteName: String? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("deviceId")
    val deviceId: Long? = null,
    @SerializedName("categoryId")
    val categoryId: String? = null,
    @SerializedName("brandId")
    val brandId: Long? = null,
    @SerializedName("parentId")
    val parentId: Long? = null,
    @SerializedName("userId")
    val userId: Long? = null,
    @SerializedName("isUpdatePrivateLib")
    val isUpdatePrivateLib: Boolean? = null,
    @SerializedName("privateLibId")
    val privateLibId: Long? = null,
    @SerializedName("parentUid")
    val parentUid: String? = null,
    @SerializedName("keys")
    val keys: List<KeyAddRemoteDeviceResponse>? = null,
    @SerializedName("model")
    val model: String? = null,
    @SerializedName("brandName")
    val brandName: String? = null,
    @SerializedName("currentSetting")
    var currentSetting: HavRemoteIrControl? = null,
    @SerializedName("protocol")
    var protocol: String? = null
):Parcelable
