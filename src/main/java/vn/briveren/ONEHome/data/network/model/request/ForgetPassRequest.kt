/*
 * Holds a username and an integer smsType; smsType is read-only, unlike username.
 */
package vn.briveren.ONEHome.data.network.model.request

import com.google.gson.annotations.SerializedName

data class ForgetPassRequest(
    @SerializedName("username")
    var username: String,

    @SerializedName("smsType")
    val smsType: Int
)
