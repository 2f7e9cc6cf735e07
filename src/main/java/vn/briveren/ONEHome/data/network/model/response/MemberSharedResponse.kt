/*
 * Holds one shared-member record as Gson deserializes it from a network response, including device
 * and rule ID lists and nested device and rule responses.
 */
package vn.briveren.ONEHome.data.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson binds each property to the JSON key in its SerializedName annotation rather than the Kotlin
 * name, so shareTye reads the shareType key; nullable fields stay null when their key is absent.
 */
data class MemberSharedResponse(
    @SerializedName("updated")
    var updated: Long?,
    @SerializedName("created")
    var created: Long?,
    @SerializedName("createdBy")
    var createdBy: String?,
    @SerializedName("updatedBy")
    var updatedBy: String?,
    @SerializedName("active")
    var active: Int?,
    @SerializedName("id")
    var id: Long,
    @SerializedName("homeId")
    var homeId: Int,
    @SerializedName("shareType")
    var shareTye: Int,
    @SerializedName("username")
    var username: String?,
    @SerializedName("userId")
    var userId: Long,
    @SerializedName("role")
    var role: Int,
    @SerializedName("nickname")
    var nickname: String?,
    @SerializedName("deviceIds")
    var deviceIds: ArrayList<Long>?,
    @SerializedName("ruleIds")
    var ruleIds: ArrayList<Long>?,
    @SerializedName("devices")
    var devices: ArrayList<DeviceResponse>?,
    @SerializedName("rules")
    var rules: ArrayList<RuleDevicesResponse>?

)
