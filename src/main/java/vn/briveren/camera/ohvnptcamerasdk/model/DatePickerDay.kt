/*
 * Holds one calendar day for a date picker, plus enable and selected flags for display. Order and
 * sameness checks compare the zero-padded year-month-day text from toString, and nextDay moves
 * forward using Gregorian month lengths.
 */
package vn.briveren.camera.ohvnptcamerasdk.model

data class DatePickerDay(
    val day: Int = -1,
    val month: Int = -1,
    val year: Int = -1,
    var enable: Boolean = false,
    var selected: Boolean = false
) {
    val keyMonth: String
        get() = "$month-$year"

    override fun toString(): String {
        return "%04d-%02d-%02d".format(year, month, day)
    }

    /**
     * Zero padding makes text order match date order when all fields are non-negative: month 9
     * prints as 09 and sorts before 10. The enable and selected flags are ignored.
     */
    fun isAfterDay(otherDay: DatePickerDay): Boolean {
        return toString().compareTo(otherDay.toString()) > 0
    }

    fun isSameDay(otherDay: DatePickerDay): Boolean {
        return toString() == otherDay.toString()
    }

    private fun daysInMonth(): Int = when (month) {
        // Gregorian leap rule: year 4 and year 400 give 29 days, while year 100 gives 28.
        2 -> if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) 29 else 28
        4, 6, 9, 11 -> 30
        else -> 31
    }

    /**
     * Returns a new day with both flags false. The last day of a month rolls over to day 1 of the
     * next month, and December rolls over to January 1 of the next year.
     */
    fun nextDay(): DatePickerDay {
        return if (day < daysInMonth()) {
            DatePickerDay(day + 1, month, year)
        } else if (month < 12) {
            DatePickerDay(1, month + 1, year)
        } else {
            DatePickerDay(1, 1, year + 1)
        }
    }
}
