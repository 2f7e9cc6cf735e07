/*
 * Holds one page of playback files for a date as parsed by Gson, which maps the JSON keys amount,
 * list, page and page_total onto these properties.
 */
package vn.briveren.camera.ohvnptcamerasdk.model

import com.google.gson.annotations.SerializedName
import vn.briveren.camera.ohcameracore.model.PlaybackFileModel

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
