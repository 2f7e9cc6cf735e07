/*
 * Gson request body for adding a member to a home by username and share type. Only username and
 * shareType are non-null; every other field may be left null, including the optional deviceIds and
 * ruleIds lists.
 */
package vn.briveren.ONEHome.data.network.model.request

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class AddMemberRequest(
    @SerializedName("homeId")
    var homeId: Long?,

    @SerializedName("username")
    var username: String,

    @SerializedName("shareType")
    var shareType: Int,

    @SerializedName("nickname")
    var nickname: String?,

    @SerializedName("deviceIds")
    var deviceIds: ArrayList<Long>?,

    @SerializedName("ruleIds")
    var ruleIds: ArrayList<Long>?,

    @SerializedName("ownerId")
    var ownerId: Long?,

    @SerializedName("notificationId")
    var notificationId: Long?,

    @SerializedName("schema")
    var schema: String?
)
