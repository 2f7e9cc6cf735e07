/*
 * Holds motion-detection settings that Gson maps from JSON, pairing each short JSON key with a
 * readable property name. It is also Parcelable, so the same object can be passed through Android
 * Bundles or Intents.
 */
package vn.briveren.ONEHome.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable and defaults to null, so any key missing from the JSON stays null.
 */
@Parcelize
data class MotionDetectModel(
    @SerializedName("md")
    var motionDetect: Boolean? = null,
    @SerializedName("fulltime")
    var fulltime: Boolean? = null,
    @SerializedName("speaker")
    var speaker: Boolean? = null,
    @SerializedName("resolution")
    var resolution: Resolution? = null,
    @SerializedName("noti_freq")
    var notiFreq: Int? = null,
    @SerializedName("sensi")
    var sensi: Int? = null,
    @SerializedName("region")
    var region: Region? = null,
    @SerializedName("schedules")
    var schedules: List<List<String>>? = null,
    @SerializedName("dayofweek")
    var dayofweek: ArrayList<Int>? = null,
    @SerializedName("human_detect")
    var humanDetect: Boolean? = null,
    @SerializedName("smart_tracking")
    var smartTracking: Boolean? = null,
) : Parcelable
