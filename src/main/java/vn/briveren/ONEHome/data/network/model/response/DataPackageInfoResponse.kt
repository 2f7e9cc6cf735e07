/*
 * Wraps the nullable integer that Gson reads from the JSON key active.
 */
package vn.briveren.ONEHome.data.network.model.response

import com.google.gson.annotations.SerializedName

data class DataPackageInfoResponse(
    @SerializedName(value = "active")
    var active: Int? = null
)
