package vn.briveren.ONEHome.data.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * A device type with its models, as listed when adding a device.
 */
data class DeviceTypeResponse(
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("name")
    var name: String? = null,
    var deviceModelResponses: List<DeviceModelResponse> = emptyList()
)
