/*
 * Gson-mapped, parcelable payload pairing a protocol string with a SingleControl, both nullable.
 */
package vn.briveren.ONEHome.data.network.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Null defaults allow a no-argument instance, and Gson leaves null fields out of its JSON by
 * default.
 */
@Parcelize
data class SingleControlCommandData(
    @SerializedName("protocol")
    var protocol: String? = null,
    @SerializedName("control")
    var control: SingleControl? = null
) : Parcelable
