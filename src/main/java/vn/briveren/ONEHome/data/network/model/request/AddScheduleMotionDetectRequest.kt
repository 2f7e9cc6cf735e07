/*
 * Holds schedule entries as lists of strings, the days of week, and a fulltime flag that defaults
 * to false.
 */
package vn.briveren.ONEHome.data.network.model.request

import com.google.gson.annotations.SerializedName

data class AddScheduleMotionDetectRequest(
    @SerializedName("schedules")
    var schedules: List<List<String>>? = null,
    @SerializedName("dayofweek")
    var dayofweek: List<Int>? = null,
    @SerializedName("fulltime")
    var fulltime: Boolean? = false
)
