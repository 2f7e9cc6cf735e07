/*
 * Login request body whose JSON keys come from Gson annotations; every field defaults to null, so
 * callers set only the fields a request needs.
 */
package vn.briveren.smarthome.models

import com.google.gson.annotations.SerializedName

data class OHLoginRequest(
    @SerializedName("username") val username: String? = null,
    @SerializedName("password") val password: String? = null,
    @SerializedName("grantType") val grantType: String? = null,
    @SerializedName("type") val type: Int? = null,
    @SerializedName("refreshToken") val refreshToken: String? = null
)
