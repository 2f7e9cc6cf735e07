/*
 * Has the same schedules and dayofweek shape as the motion-detect request, without the fulltime
 * flag.
 */
package vn.briveren.ONEHome.data.network.model.request

import com.google.gson.annotations.SerializedName

data class AddScheduleRecordRequest(
    @SerializedName("schedules")
    var schedules: List<List<String>>? = null,
    @SerializedName("dayofweek")
    var dayofweek: List<Int>? = null
)
