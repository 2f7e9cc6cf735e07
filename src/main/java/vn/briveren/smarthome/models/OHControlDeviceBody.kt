package vn.briveren.smarthome.models

import com.google.gson.annotations.SerializedName

/**
 * Body điều khiển thiết bị.
 *
 * Field `deviceId` bắt buộc; [child], [traits], [irCommand], [irHavCommand] tùy chọn.
 */
data class OHControlDeviceBody(
    @SerializedName(value = "deviceId") val deviceId: Long,
    @SerializedName(value = "child") val child: Int? = null,
    @SerializedName(value = "traits") val traits: List<OHTrait>? = null,
    @SerializedName(value = "irCommand") val irCommand: OHIrCommand? = null,
    @SerializedName(value = "irHavCommand") val irHavCommand: OHIrHavCommand? = null
)
