/*
 * Holds one playback file entry that Gson fills from JSON: its name, event type, timestamp,
 * duration and the page numbers it came with.
 */
package vn.briveren.ONEHome.data.model

import com.google.gson.annotations.SerializedName

data class PlaybackFileModel(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("event_type")
    var eventType: String? = null,
    @SerializedName("timestamp")
    var timestamp: Int,
    @SerializedName("duration")
    var duration: Int,
    @SerializedName("page")
    var page: Int = 0,
    @SerializedName("page_total")
    var pageTotal: Int = 0
)
