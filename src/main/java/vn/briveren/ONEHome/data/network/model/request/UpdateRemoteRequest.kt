/*
 * Holds the fields of a remote-update request as a Gson-mapped data class: each property is
 * written under the JSON key named in its SerializedName annotation, while the key list and the
 * current IR setting become nested JSON objects.
 */
package vn.briveren.ONEHome.data.network.model.request

import com.google.gson.annotations.SerializedName
import vn.briveren.ONEHome.data.network.model.response.KeyAddRemoteDeviceResponse

/**
 * Every property except currentSetting defaults to null, so callers pass only what they set;
 * currentSetting has no default and must always be given, even as null. Only protocol and
 * currentSetting are var and can be changed after construction.
 */
data class UpdateRemoteRequest(

    @field:SerializedName("id")
    val id: Long? = null,

    @field:SerializedName("remoteName")
    val remoteName: String? = null,

    @field:SerializedName("type")
    val type: Int? = null,

    @field:SerializedName("deviceId")
    val deviceId: Long? = null,

    @field:SerializedName("categoryId")
    val categoryId: Long? = null,

    @field:SerializedName("brandId")
    val brandId: Long? = null,

    @field:SerializedName("parentId")
    val parentId: Long? = null,

    @field:SerializedName("userId")
    val userId: Long? = null,

    @field:SerializedName("privateLibId")
    val privateLibId: Long? = null,

    @field:SerializedName("isUpdatePrivateLib")
    val isUpdatePrivateLib: Boolean? = null,

    @field:SerializedName("parentUid")
    val parentUid: String? = null,

    @field:SerializedName("model")
    val model: String? = null,

    @field:SerializedName("keys")
    val keys: List<KeyAddRemoteDeviceResponse>? = null,

    @field:SerializedName("protocol")
    var protocol: String? = null,

    @field:SerializedName("currentSetting")
    var currentSetting: HavRemoteIrControl?,
)
