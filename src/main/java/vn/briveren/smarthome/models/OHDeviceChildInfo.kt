package vn.briveren.smarthome.models

import com.google.gson.annotations.SerializedName

/**
 * Metadata của 1 trait trong channel.
 */
data class OHDeviceChildInfo(
    @SerializedName(value = "traitName") val traitName: String? = null,
    @SerializedName(value = "bindDirection") val bindDirection: String? = null,
    @SerializedName(value = "value") val value: String? = null
)
