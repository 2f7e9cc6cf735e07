/*
 * Wraps a SingleControlCommandData under the JSON key "data" to form the request body.
 */
package vn.briveren.ONEHome.data.network.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The data field is non-null, so callers must always supply a payload.
 */
@Parcelize
data class SingleControlCommandRequest(
    @SerializedName("data")
    var data: SingleControlCommandData
) : Parcelable
