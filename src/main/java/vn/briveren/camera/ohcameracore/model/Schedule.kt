/*
 * Daily time window, 00:00 to 23:59 by default, rendered as zero-padded strings.
 */
package vn.briveren.camera.ohcameracore.model

data class Schedule(
        val startHour: Int = 0,
        val startMinute: Int = 0,
        val endHour: Int = 23,
        val endMinute: Int = 59
) {
    /**
     * For example, endHour 7 and endMinute 5 format as 07:05.
     */
    fun endTimeAsString(): String =
        "${endHour.toString().padStart(2, '0')}:${endMinute.toString().padStart(2, '0')}"

    fun startTimeAsString(): String =
        "${startHour.toString().padStart(2, '0')}:${startMinute.toString().padStart(2, '0')}"
}
