/*
 * Recording schedule request whose Gson keys for dayOfWeek and fullTime are dayofweek and
 * fulltime.
 */
package vn.briveren.camera.ohcameracore.model

import com.google.gson.annotations.SerializedName

data class AddScheduleRecordRequest(
  val schedules: List<List<String>>? = null,
  @SerializedName("dayofweek")
  val dayOfWeek: List<Int>? = null,
  @SerializedName("fulltime")
  val fullTime: Boolean? = null
)
