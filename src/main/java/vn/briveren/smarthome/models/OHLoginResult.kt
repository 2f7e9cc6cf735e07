package vn.briveren.smarthome.models

import com.google.gson.annotations.SerializedName

/**
 * Login response.
 */
data class OHLoginResult(
    @SerializedName("token") val accessToken: String,
    @SerializedName("refreshToken") val refreshToken: String? = null,
    @SerializedName("id_token") val idToken: String? = null,
    /** Access token expiry in epoch millis. */
    @SerializedName("expireTime") val expireTimeMillis: Long? = null,
    @SerializedName("scope") val scope: List<String>? = null
)
