/*
 * Device query filter; only homeId has no default, and every field is nullable.
 */
package vn.briveren.ONEHome.data.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * The last four fields lack SerializedName, so Gson keys them by their property names.
 */
class DeviceQueryRequest(
    @SerializedName("homeId")
    var homeId: Long?,
    @SerializedName("userId")
    var userId: Int? = null,
    @SerializedName("modelCode")
    var modelCode: String? = null,
    @SerializedName("type")
    var type: Int? = null,
    @SerializedName("galleryView")
    var galleryView: Int? = null,
    var listTypeCode: List<String>? = null,
    var listModelCode: List<String>? = null,
    var gatewayId: Int? = null,
    var listId: List<Int>? = null
)
