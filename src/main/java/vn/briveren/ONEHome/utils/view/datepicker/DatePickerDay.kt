/*
 * A parcelable calendar day whose fields default to -1, compared and ordered through its
 * zero-padded year-month-day string.
 */
package vn.briveren.ONEHome.utils.view.datepicker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DatePickerDay(val day: Int = -1, val month: Int = -1, val year: Int = -1, var enable: Boolean = false, var selected: Boolean = false) :
    Parcelable {

    override fun toString(): String {
        // Zero padding makes string order follow date order for non-negative fields, e.g.
        // 0005-03-09 sorts before 0005-03-10.
        return String.format("%04d-%02d-%02d", this.year, this.month, this.day)
    }

    fun isAfterDay(otherDay: DatePickerDay): Boolean {
        return toString() > otherDay.toString()
    }

    fun isSameDay(otherDay: DatePickerDay): Boolean {
        return toString() == otherDay.toString()
    }

    /**
     * Every month counts as 31 days: day 30 goes to 31, day 31 of month 12 rolls to 1/1 of the
     * next year, and enable and selected reset to false.
     */
    fun nextDay(): DatePickerDay {
        return when {
            day < 31 -> {
                DatePickerDay(day + 1, month, year)
            }
            month < 12 -> {
                DatePickerDay(1, month + 1, year)
            }
            else -> {
                DatePickerDay(1, 1, year + 1)
            }
        }
    }
    val keyMonth: String
        get() = "$month-$year"
}
