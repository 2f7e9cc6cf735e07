/*
 * Gson-mapped message envelope for a learning request, carrying msg_id, src_id, dst_id, tid,
 * timestamp and version around a LearningKey payload under data.
 */
package vn.briveren.ONEHome.data.network.model.request

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * SerializedName sets the JSON names, so the property timeStamp is written and read as timestamp.
 */
@StabilityInferred(parameters = 0)
data class LearningRequest(
    @SerializedName("msg_id")
    var msg_id: String? = null,
    @SerializedName("src_id")
    var src_id: String? = null,
    @SerializedName("dst_id")
    var dst_id: String? = null,
    @SerializedName("tid")
    var tid: String? = null,
    @SerializedName("timestamp")
    var timeStamp: Long? = null,
    @SerializedName("version")
    var version: String? = null,

    @SerializedName("data")
    var data: LearningKey? = null
)
