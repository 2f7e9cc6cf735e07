/*
 * Holds one playback span's start, end and source as Gson reads them from JSON, and works out the
 * span's length from the two timestamps.
 */
package vn.briveren.ONEHome.data.network.model.response

import com.google.gson.annotations.SerializedName

data class PlaybackDataResponse(
    @SerializedName("start")
    var start: Long? = null,
    @SerializedName("end")
    var end: Long? = null,
    @SerializedName("source")
    var source: String? = null,

    ) {

    /**
     * Subtracts start from end, so start 1000 and end 4000 give 3000; both must be set first.
     */
    fun getDuration(): Long {
        return end!!.minus(start!!)
    }

}
