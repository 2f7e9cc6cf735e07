/*
 * Request body with a user id, the current password, a new password and its confirmation, all
 * required non-null strings.
 */
package vn.briveren.ONEHome.data.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * The userId property goes to JSON under the key id.
 */
data class ChangePassRequest(
    @SerializedName("id")
    var userId: String,
    @SerializedName("password")
    var password: String,
    @SerializedName("newPassword")
    var newPassword: String,
    @SerializedName("confirmPassword")
    var confirmPassword: String
)
