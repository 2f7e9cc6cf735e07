/*
 * Gson request body that wraps a HavRemoteIrData payload with an optional remote id.
 */
package vn.briveren.ONEHome.data.network.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * remoteId defaults to null, and Gson leaves a null field out of the JSON unless serializeNulls is
 * enabled.
 */
@Parcelize
data class HavControlCommandRequest(
    @SerializedName("data")
    var data: HavRemoteIrData,
    @SerializedName("remoteId")
    var remoteId: Long? = null
) : Parcelable
