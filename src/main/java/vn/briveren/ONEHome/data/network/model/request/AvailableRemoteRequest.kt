/*
 * Gson-mapped request body carrying parent, user and active values, all nullable and defaulting to
 * null.
 */
package vn.briveren.ONEHome.data.network.model.request

import com.google.gson.annotations.SerializedName

data class AvailableRemoteRequest(
    @SerializedName("parentId") var parentId: Long? = null,
    @SerializedName("userId") var userId: Long? = null,
    @SerializedName("active") var active: Int? = null
)
