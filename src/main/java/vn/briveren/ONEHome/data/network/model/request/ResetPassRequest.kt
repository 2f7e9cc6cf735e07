/*
 * Body for resetting a password: the username, the new password entered twice and a
 * forgot-password token, each required and named for Gson.
 */
package vn.briveren.ONEHome.data.network.model.request

import com.google.gson.annotations.SerializedName

data class ResetPassRequest(
        @SerializedName("username") var username: String,
        @SerializedName("newPassword") var newPassword:String,
        @SerializedName("confirmPassword") var confirmPassword: String,
        @SerializedName("forgotPasswordToken") var forgotPasswordToken: String
)
