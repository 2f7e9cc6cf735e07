/*
 * Holds a start and end time of day as "HH:mm" strings, parcelable for passing between Android
 * components, and compares them as seconds since midnight.
 */
package vn.briveren.ONEHome.data.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize
import org.apache.commons.lang.StringUtils

@Parcelize
@StabilityInferred(parameters = 0)
data class ItemTimeSchedulerRecord(
    var startTime: String, var endTime: String
) : Parcelable {
    // Converts "HH:mm" into seconds since midnight
    fun startTimeToInt(): Int {
        // Each half goes through toInt, so a non-numeric part throws NumberFormatException;
        // "07:30" gives 7*3600 + 30*60 = 27000.
        return (startTime.substringBefore(":").toInt()) * 3600 + (startTime.substringAfter(":")
            .toInt()) * 60
    }

    fun endTimeToInt(): Int {
        return (endTime.substringBefore(":").toInt()) * 3600 + (endTime.substringAfter(":")
            .toInt()) * 60
    }

    fun isValidItem(): Boolean {
        // The placeholder checks run first and short-circuit, so "hh:mm" never reaches toInt,
        // which would throw on it.
        return !StringUtils.equals(
            startTime,
            "hh:mm"
        ) && !StringUtils.equals(endTime, "hh:mm") && endTimeToInt() > startTimeToInt()
    }

    // True when both records are valid and their time ranges overlap
    fun isInPeriodTime(itemTimeSchedulerRecord: ItemTimeSchedulerRecord): Boolean {
        // Touching ends don't count as overlap: 08:00-09:00 against 09:00-10:00 fails all three
        // cases because 32400 > 32400 is false.
        return isValidItem() && itemTimeSchedulerRecord.isValidItem() && ((startTimeToInt() <= itemTimeSchedulerRecord.startTimeToInt() && endTimeToInt() >= itemTimeSchedulerRecord.endTimeToInt()) || (startTimeToInt() >= itemTimeSchedulerRecord.startTimeToInt() && startTimeToInt() < itemTimeSchedulerRecord.endTimeToInt()) || (endTimeToInt() > itemTimeSchedulerRecord.startTimeToInt() && endTimeToInt() <= itemTimeSchedulerRecord.endTimeToInt()))
    }
}
