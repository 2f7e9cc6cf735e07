/*
 * Gson reads the JSON fileName field of an avatar upload response here.
 */
package vn.briveren.ONEHome.data.network.model.response

import com.google.gson.annotations.SerializedName

data class UploadAvatarResponse(
    @SerializedName("fileName") var fileName: String? = null,
)
