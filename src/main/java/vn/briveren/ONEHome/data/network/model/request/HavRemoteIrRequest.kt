/*
 * Envelope around an infrared payload, adding source and destination ids, a tid and a string
 * timestamp.
 */
package vn.briveren.ONEHome.data.network.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only msgId and version have defaults (null); the other five fields must be passed.
 */
@Parcelize
data class HavRemoteIrRequest(
    @SerializedName("msg_id")
    var msgId: String? = null,
    @SerializedName("src_id")
    var srcId: String,
    @SerializedName("dst_id")
    var dstId: String,
    @SerializedName("version")
    var version: String? = null,
    @SerializedName("tid")
    var tId: String,
    @SerializedName("timestamp")
    var timeStamp: String,
    @SerializedName("data")
    var data: HavRemoteIrData
) : Parcelable
