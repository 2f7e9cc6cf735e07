/*
 * Wraps a response whose data payload of type T, message and status may each be null.
 */
package vn.briveren.ONEHome.data.network.model.response

import com.google.gson.annotations.SerializedName

data class NullableDataResponse<T>(
    @SerializedName("data") val data: T?,
    @SerializedName("message") val message: String?,
    @SerializedName("status") val status: Int?
)
