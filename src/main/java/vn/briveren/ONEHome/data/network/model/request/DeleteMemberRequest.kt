/*
 * Carries a username and a nullable homeId, serialized under the same JSON keys.
 */
package vn.briveren.ONEHome.data.network.model.request

import com.google.gson.annotations.SerializedName

data class DeleteMemberRequest(
    @SerializedName("homeId") var homeId: Long?,
    @SerializedName("username") var username: String,
)
