package vn.briveren.ONEHome.data.network.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A device type with its models, as listed when adding a device.
 */
@Parcelize
data class DeviceTypeResponse(
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("name")
    var name: String? = null,
    var deviceModelResponses: List<DeviceModelResponse> = emptyList()
) : Parcelable
