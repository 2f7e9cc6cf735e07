/*
 * Carries a recording-schedule response mapped by Gson from JSON keys; every field defaults to
 * null, so a missing key stays null.
 */
package vn.briveren.ONEHome.data.network.model.response

import com.google.gson.annotations.SerializedName

data class GetListScheduleRecordResponse(
    @SerializedName("record_enable") var record_enable : Boolean? = null,
    @SerializedName("record_mode") var record_mode: Int? = null,
    @SerializedName("schedules") var schedules : List<List<String>?>? = null,
    @SerializedName("sdoverride") var sdoverride: Boolean? = null,
    @SerializedName("cloud") var cloud: Boolean? = null,
    @SerializedName("dayofweek") var dayofweek: ArrayList<Int>? = null
)
