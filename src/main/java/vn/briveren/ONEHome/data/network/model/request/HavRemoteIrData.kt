/*
 * Infrared command payload, mapped by Gson to the annotated JSON keys.
 */
package vn.briveren.ONEHome.data.network.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only mode has a default, so callers may omit it.
 */
@Parcelize
data class HavRemoteIrData(
    @SerializedName("protocol")
    var protocol: String?,
    @SerializedName("control")
    var control: HavRemoteIrControl,
    @SerializedName("mode")
    var mode: String? = null,
) : Parcelable
