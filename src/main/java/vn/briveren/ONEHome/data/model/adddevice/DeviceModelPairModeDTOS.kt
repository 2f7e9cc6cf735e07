package vn.briveren.ONEHome.data.model.adddevice

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import vn.briveren.ONEHome.data.model.ConnectionTypesResponse

/**
 * One way of pairing a device model (pairMode: its connection type) with the reset steps and
 * picture shown for it. Null texts fall back to the device model's own.
 */
@Parcelize
data class DeviceModelPairModeDTOS(
    @SerializedName("pairMode")
    var pairMode: ConnectionTypesResponse? = null,
    @SerializedName("resetDesc")
    var resetDesc: String? = null,
    @SerializedName("resetImage")
    var resetImage: String? = null,
    @SerializedName("pairGuideDesc")
    var pairGuideDesc: String? = null,
    @SerializedName("pairGuideImage")
    var pairGuideImage: String? = null
) : Parcelable
