/*
 * Motion-detection schedule request with time-range pairs, weekday numbers and a full-time flag
 * defaulting to false.
 */
package vn.briveren.camera.ohcameracore.model

data class AddScheduleMotionDetectRequest(
  var schedules: List<List<String>>? = null, // e.g. ["hour:minute", "hour:minute"]
  var dayofweek: List<Int>? = null, // e.g. [0,1,2,3,4,5,6]
  var fulltime: Boolean? = false
)
