package vn.briveren.ONEHome.data.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Tokens from a login or a token refresh.
 */
data class LoginResponse(
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("refreshToken")
    var refreshToken: String? = null,
    @SerializedName("expireTime")
    var expireTime: Long? = null
)
