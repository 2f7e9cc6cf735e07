package vn.briveren.ONEHome.data.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * A remote from the official IR library, as found by quick matching or the library list. Two
 * entries are the same library when all fields are equal.
 */
data class OfficalLibraryResponse(
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("officialLibraryName")
    var officialLibraryName: String = "",
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("model")
    var model: String? = null,
    @SerializedName("version")
    var version: String? = null,
    @SerializedName("priority")
    var priority: Int? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("protocol")
    var protocol: String? = null,
    @SerializedName("type")
    var type: Int? = null,
    @SerializedName("categoryId")
    var categoryId: Long? = null,
    @SerializedName("brandId")
    var brandId: Long? = null,
    @SerializedName("brandName")
    var brandName: String? = null,
    @SerializedName("keys")
    var listKeysResponse: List<KeyAddRemoteDeviceResponse>? = null
)
