/*
 * Gson-mapped message envelope carrying message, source and destination ids and a nested data
 * payload; every field is nullable and defaults to null, so keys missing from the JSON stay null.
 */
package vn.briveren.ONEHome.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import vn.briveren.ONEHome.data.network.model.response.DataKeyButtonMqttResponse

@StabilityInferred(parameters = 0)
data class KeyButtonMqttResponse(
    @SerializedName("tid") var tid: String? = null,
    @SerializedName("timestamp") var timestamp: String? = null,
    @SerializedName("version") var version: String? = null,
    @SerializedName("data") var data: DataKeyButtonMqttResponse? = null,
    @SerializedName("msg_id") var msg_id: String? = null,
    @SerializedName("src_id") var src_id: String? = null,
    @SerializedName("dst_id") var dst_id: String? = null,
)
