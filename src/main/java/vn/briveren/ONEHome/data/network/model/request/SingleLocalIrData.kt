/*
 * Parcelable, Gson-mapped envelope that carries a LocalIrData payload together with routing and
 * message metadata.
 */
package vn.briveren.ONEHome.data.network.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is required and non-null. SerializedName maps camelCase properties such as msgId,
 * srcId and dstId to snake_case JSON keys.
 */
@Parcelize
data class SingleLocalIrData(
    @SerializedName("tid")
    var tid: String,
    @SerializedName("timestamp")
    var timestamp: Long,
    @SerializedName("version")
    var version: String,
    @SerializedName("data")
    var data: LocalIrData,
    @SerializedName("msg_id")
    var msgId: String,
    @SerializedName("src_id")
    var srcId: String,
    @SerializedName("dst_id")
    var dstId: String
) : Parcelable
