/*
 * Pairs a username with an OTP, and both must be non-null.
 */
package vn.briveren.ONEHome.data.network.model.request

import com.google.gson.annotations.SerializedName

data class AuthOtpRequest(
    @SerializedName("username")
    var username: String,
    @SerializedName("otp")
    var otp: String
)
