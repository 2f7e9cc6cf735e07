/*
 * Holds a camera's motion-detection settings for Gson, with each property bound to a short JSON
 * key by @SerializedName. Every property is nullable and defaults to null, so a key missing from
 * the JSON leaves its property null.
 */
package vn.briveren.camera.ohcameracore.model

import com.google.gson.annotations.SerializedName

data class OHMotionDetectModel(
    @SerializedName("md") var motionDetect: Boolean? = null,
    @SerializedName("fulltime") var fulltime: Boolean? = null,
    @SerializedName("speaker") var speaker: Boolean? = null,
    @SerializedName("resolution") var resolution: Resolution? = null,
    @SerializedName("noti_freq") var notiFreq: Int? = null,
    @SerializedName("sensi") var sensi: Int? = null,
    @SerializedName("region") var region: Region? = null,
    @SerializedName("schedules") var schedules: List<List<String>>? = null,
    @SerializedName("dayofweek") var dayofweek: ArrayList<Int>? = null,
    @SerializedName("human_detect") var humanDetect: Boolean? = null,
    @SerializedName("smart_tracking") var smartTracking: Boolean? = null,
) {
    /**
     * 1280 by 720 gives a 16:9 frame.
     */
    companion object{
        const val DEFAULT_HEIGHT = 720
        const val DEFAULT_WIDTH = 1280
    }
}
