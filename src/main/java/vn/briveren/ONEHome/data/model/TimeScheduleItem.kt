/*
 * Holds a start and end time of day as hours and minutes.
 */
package vn.briveren.ONEHome.data.model

data class TimeScheduleItem(
    var startHour: Int = 0,
    var startMinute: Int = 0,
    var endHour: Int = 0,
    var endMinute: Int = 0
) {
    fun startTimeToInt(): Int {
        // Seconds since midnight, e.g. 8:30 gives 8*3600 + 30*60 = 30600.
        return startHour * 3600 + startMinute * 60
    }
    fun endTimeToInt(): Int {
        return endHour * 3600 + endMinute * 60
    }
}
