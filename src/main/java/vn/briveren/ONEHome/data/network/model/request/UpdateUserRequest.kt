/*
 * Carries a user-profile update as a Gson-mapped data class whose properties map to the JSON keys
 * in their SerializedName annotations.
 */
package vn.briveren.ONEHome.data.network.model.request

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Only id is required and non-null; every other field defaults to null.
 */
@StabilityInferred(parameters = 0)
data class UpdateUserRequest(
    @SerializedName("id")
    var id: String,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("fullName")
    var fullName: String? = null,

    @SerializedName("birthday")
    var birthday: String? = null,

    @SerializedName("userAvatar")
    var userAvatar: String? = null,

    @SerializedName("langKey")
    var langKey: String? = null,

    @SerializedName("acceptTerms")
    var acceptTerms: Int? = null,
)
