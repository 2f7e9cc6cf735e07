/*
 * Wraps a status code, message and CommonRemoteData payload decoded by Gson.
 */
package vn.briveren.ONEHome.data.network.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import vn.briveren.ONEHome.data.model.CommonRemoteData

/**
 * Every field must be passed but may be null, so callers check status and data.
 */
@Parcelize
data class CommonRemoteResponse(
    @SerializedName("status")
    var status: Int?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("data")
    var data: CommonRemoteData?
) : Parcelable
