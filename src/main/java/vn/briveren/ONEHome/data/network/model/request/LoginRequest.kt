/*
 * Gson-mapped login request body with username, password, an integer type, refreshToken and
 * grantType. Each field is nullable and defaults to null, so callers fill in only the fields a
 * call needs.
 */
package vn.briveren.ONEHome.data.network.model.request

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class LoginRequest(
    @SerializedName("username")
    var username: String? = null,
    @SerializedName("password")
    var password: String? = null,
    @SerializedName("type")
    var type: Int? = null,
    @SerializedName("refreshToken")
    var refreshToken: String? = null,
    @SerializedName("grantType")
    var grantType: String? = null
)
