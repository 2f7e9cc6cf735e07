package vn.briveren.smarthome.models

import com.google.gson.annotations.SerializedName

/**
 * 1 channel (child) trong thiết bị, có [unicast] riêng.
 *
 * [childInfo] mang metadata của từng trait trên channel.
 */
data class OHDeviceChild(
    @SerializedName(value = "child") val child: Int? = null,
    @SerializedName(value = "childName") val childName: String? = null,
    @SerializedName(value = "unicast") val unicast: String? = null,
    @SerializedName(value = "childInfo") val childInfo: List<OHDeviceChildInfo>? = null
)
