/*
 * Describes one page of playback files, with Gson mapping the JSON keys amount, list, page and
 * page_total onto its fields.
 */
package vn.briveren.ONEHome.data.model

import com.google.gson.annotations.SerializedName

data class PlaybackByDateModel(
    @SerializedName("amount")
    var amount: Int,
    @SerializedName("list")
    var playbackFiles: ArrayList<PlaybackFileModel> = ArrayList(),
    @SerializedName("page")
    val page: Int = 0,
    @SerializedName("page_total")
    val pageTotal: Int = 0
)
