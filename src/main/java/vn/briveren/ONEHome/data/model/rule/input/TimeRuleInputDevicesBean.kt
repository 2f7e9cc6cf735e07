/*
 * Parcelable time entry for a rule, with optional start and end, day-of-week numbers and a
 * full-day flag.
 */
package vn.briveren.ONEHome.data.model.rule.input

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TimeRuleInputDevicesBean(
    var start: TimeValue? = null,
    var end: TimeValue? = null,
    var flagIndex: String? = null,
    var sunTime: Int? = null,
    var dayOfWeek: ArrayList<Int> = arrayListOf(),
    var isFullDay: Boolean = false
) : Parcelable
