package vn.briveren.ONEHome.data.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * The latest app version published for this platform.
 */
data class MobileVersionResponse(
    @SerializedName("versionName")
    var versionName: String? = null
)
