/*
 * Holds a status, a message and a data payload kept as a raw String with no further parsing; any
 * missing JSON key leaves its field null.
 */
package vn.briveren.ONEHome.data.network.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class SmartDeviceStateResponse(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: String? = null,
)
