/*
 * Gson-mapped device log record whose JSON keys timeStamp and deviceEUI fill timestampMillis and
 * deviceEui. Every field is nullable and defaults to null.
 */
package vn.briveren.smarthome.models

import com.google.gson.annotations.SerializedName

data class OHDeviceLog(
    @SerializedName("trait")
    val trait: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("timeStamp")
    val timestampMillis: Long? = null,
    @SerializedName("deviceEUI")
    val deviceEui: String? = null,
    @SerializedName("child")
    val child: String? = null,
    @SerializedName("groupID")
    val groupID: String? = null
)
