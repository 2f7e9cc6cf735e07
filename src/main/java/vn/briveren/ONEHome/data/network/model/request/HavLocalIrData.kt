/*
 * Envelope around a HavRemoteIrData payload and its remoteId, adding a tid, timestamp, version and
 * message routing ids; it is parcelable so it can pass between Android components.
 */
package vn.briveren.ONEHome.data.network.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Unlike HavControlCommandRequest, every field here is required, remoteId included, and msgId,
 * srcId and dstId map to snake_case JSON keys.
 */
@Parcelize
data class HavLocalIrData(
    @SerializedName("tid")
    var tid: String,
    @SerializedName("timestamp")
    var timestamp: Long,
    @SerializedName("version")
    var version: String,
    @SerializedName("data")
    var data: HavRemoteIrData,
    @SerializedName("remoteId")
    var remoteId: Long,
    @SerializedName("msg_id")
    var msgId: String,
    @SerializedName("src_id")
    var srcId: String,
    @SerializedName("dst_id")
    var dstId: String
) : Parcelable
