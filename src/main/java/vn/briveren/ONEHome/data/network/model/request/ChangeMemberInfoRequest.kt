/*
 * Request body pairing home, user and member ids with a nickname and lists of device and rule ids.
 */
package vn.briveren.ONEHome.data.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * All six arguments must be passed, because none has a default, though any of them may be null.
 */
data class ChangeMemberInfoRequest(
    @SerializedName("homeId") var homeId: Long?,
    @SerializedName("userId") var userId: Long?,
    @SerializedName("memberId") var memberId: Long?,
    @SerializedName("nickname") var nickname: String?,
    @SerializedName("deviceIds") var deviceIds: ArrayList<Long>?,
    @SerializedName("ruleIds") var ruleIds: ArrayList<Long>?,
)
