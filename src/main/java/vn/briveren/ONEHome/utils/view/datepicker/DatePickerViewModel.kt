/*
 * Holds the date picker's state as LiveData: the selected day, the enabled day numbers for each
 * month key, whether picking is allowed, and a dismiss signal. Private mutable holders are exposed
 * read-only through getters. The range overload walks the range day by day and hands each finished
 * month to the single-month overload, which merges into the map inside a lock.
 */
package vn.briveren.ONEHome.utils.view.datepicker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.core.base.BaseViewModel

@HiltViewModel
class DatePickerViewModel @Inject constructor() : BaseViewModel() {
    private val selectedDay = MutableLiveData<DatePickerDay?>()
    private val enableDaysByMonth = MutableLiveData<Map<String, List<Int>>>(mapOf())
    private val pickerEnabled = MutableLiveData(true)
    /**
     * A plain flag that nothing observes; clear sets it back to true.
     */
    var isFirstLoad = true
    private val dismissEvent = MutableLiveData(false)

    val selectedDayLiveData: LiveData<DatePickerDay?>
        get() = selectedDay

    val enableDaysByMonthLiveData: LiveData<Map<String, List<Int>>>
        get() = enableDaysByMonth

    val pickerEnabledLiveData: LiveData<Boolean>
        get() = pickerEnabled

    val dismissEventLiveData: LiveData<Boolean>
        get() = dismissEvent

    /**
     * With isKeepData the new days are appended to the month's list, otherwise they replace it,
     * and distinct drops repeats, e.g. [1,2] plus [2,3] gives [1,2,3]; the map is copied first so
     * a new map is posted.
     */
    fun setEnableDay(month: DatePickerDay, enableDay: List<Int>, isKeepData: Boolean): Job = viewModelScope.launch {
        synchronized(enableDaysByMonth) {
            val data = enableDaysByMonth.value.orEmpty().toMutableMap()
            val ed = (if (isKeepData) {
                (data[month.keyMonth].orEmpty() + enableDay)
            } else {
                enableDay
            }).distinct()
            data[month.keyMonth] = ed
            enableDaysByMonth.value = data
        }
    }

    // Enables every day from dayStart to dayEnd, submitting one list per month.
    fun setEnableDay(dayStart: DatePickerDay, dayEnd: DatePickerDay, isKeepData: Boolean): Job = viewModelScope.launch {
        var day = dayStart
        var keyMonth = dayStart.keyMonth
        var monthDays = mutableListOf<Int>()
        // The loop includes dayEnd itself.
        while ((dayEnd.isAfterDay(day) || dayEnd.isSameDay(day))) {
            monthDays.add(day.day)
            val nextDay = day.nextDay()
            when {
                // The month is about to change, so the days collected so far are sent under the
                // current day's month key.
                nextDay.keyMonth != keyMonth -> {
                    setEnableDay(day, monthDays, isKeepData)
                    monthDays = mutableListOf()
                    keyMonth = nextDay.keyMonth
                }

                // The next day is still in range and in the same month, so collecting continues.
                dayEnd.isAfterDay(nextDay) || dayEnd.isSameDay(nextDay) -> {}
                else -> {
                    // The next day is past dayEnd, so the last part-month is sent; e.g. 30 Jan to
                    // 2 Feb gives [30,31] for January and [1,2] for February.
                    setEnableDay(day, monthDays, isKeepData)
                    break
                }
            }

            day = nextDay
        }
    }

    fun setSelectedDay(day: DatePickerDay?) {
        selectedDay.value = day
    }

    fun setPickerEnabled(enable: Boolean) {
        pickerEnabled.value = enable
    }

    fun clear() {
        // Resets to a default-built DatePickerDay, not null.
        selectedDay.value = DatePickerDay()
        enableDaysByMonth.value = mutableMapOf()
        isFirstLoad = true
    }

    fun dismiss() {
        dismissEvent.value = true
    }
}
