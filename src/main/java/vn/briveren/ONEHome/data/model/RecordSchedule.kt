/*
 * Models a recording schedule as daily time windows plus the weekdays they apply to. Every check
 * compares windows as hour*60+minute totals: isInvalid, isDuplicate, and trim, which merges
 * overlapping windows. contain tests a moment against both the windows and the weekdays.
 * schedulesString builds a localized summary. Each method returns a value or a copy and leaves the
 * instance unchanged.
 */
package vn.briveren.ONEHome.data.model

import android.content.Context

import java.util.Calendar
import java.util.Date

import kotlin.math.max
import kotlin.math.min

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.GetListScheduleRecordResponse

/**
 * Weekdays run from 0 for Sunday to 6 for Saturday. By default the schedule covers every day with
 * one window from 00:00 to 23:59.
 */
data class RecordSchedule(
  val enable: Boolean = false,
  val schedules: List<Schedule> = listOf(Schedule()),
  val dayOfWeek: List<Int> = listOf(0, 1, 2, 3, 4, 5, 6),
  val isFullTime: Boolean? = false
) {

  data class Schedule(
    val startHour: Int = 0,
    val startMinute: Int = 0,
    val endHour: Int = 23,
    val endMinute: Int = 59
  ) {
    fun toTimeScheduleItem() = TimeScheduleItem(
      startHour,
      startMinute,
      endHour,
      endMinute
    )

    fun startTimeAsString() =
      "${startHour.toString().padStart(2, '0')}:${startMinute.toString().padStart(2, '0')}"

    fun endTimeAsString() =
      "${endHour.toString().padStart(2, '0')}:${endMinute.toString().padStart(2, '0')}"

    fun isIntersect(other: Schedule): Boolean {
      val start1 = startHour * 60 + startMinute
      val end1 = endHour * 60 + endMinute
      val start2 = other.startHour * 60 + other.startMinute
      val end2 = other.endHour * 60 + other.endMinute

      // Both ends are inclusive, so touching windows intersect: for 08:00-10:00 and 10:00-11:00,
      // 600 <= 600 is true.
      return if (start1 < start2) start2 <= end1 else start1 <= end2
    }

    fun merge(other: Schedule): Schedule {
      val start1 = startHour * 60 + startMinute
      val end1 = endHour * 60 + endMinute
      val start2 = other.startHour * 60 + other.startMinute
      val end2 = other.endHour * 60 + other.endMinute

      // Takes the span of both windows, so 08:00-10:00 merged with 09:00-12:00 gives 08:00-12:00.
      val newStart = min(start1, start2)
      val newEnd = max(end1, end2)

      return Schedule(
        startHour = newStart / 60,
        startMinute = newStart % 60,
        endHour = newEnd / 60,
        endMinute = newEnd % 60
      )
    }
  }

  fun contain(date: Date): Boolean {
    val calendar = Calendar.getInstance().apply {
      time = date
    }
    val hour = calendar.get(Calendar.HOUR_OF_DAY)
    val minute = calendar.get(Calendar.MINUTE)
    val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

    // The first window holding the time decides the result through its weekday check alone. With
    // no windows the result is false.
    schedules.forEach { schedule ->
      val startInMinutes = schedule.startHour * 60 + schedule.startMinute
      val endInMinutes = schedule.endHour * 60 + schedule.endMinute
      val requestedTimeInMinutes = hour * 60 + minute

      if (startInMinutes <= requestedTimeInMinutes && requestedTimeInMinutes <= endInMinutes) {
        // Calendar counts Sunday as 1, the schedule counts it as 0
        return dayOfWeek - 1 in this.dayOfWeek
      }
    }

    return false
  }

  fun isDuplicate(): Boolean {
    val sortedSchedule = schedules.sortedBy { it.startHour * 60 + it.startMinute }

    if (sortedSchedule.size < 2) return false

    for (i in 0..sortedSchedule.size - 2) {
      val schedule = sortedSchedule[i]
      val nextSchedule = sortedSchedule[i + 1]

      // After sorting, an end at or past the next start counts as overlap, so 08:00-10:00 followed
      // by 10:00-11:00 is a duplicate.
      if (schedule.endHour * 60 + schedule.endMinute >= nextSchedule.startHour * 60 + nextSchedule.startMinute) {
        return true
      }
    }

    return false
  }

  fun isInvalid(): Boolean {
    return schedules.any {
      // A window ending at or before its start, such as 22:00-02:00, is rejected, so no window
      // wraps past midnight.
      it.endHour * 60 + it.endMinute <= it.startHour * 60 + it.startMinute
    }
  }

  fun schedulesString(context: Context): String {
    val weekDays = context.resources.getStringArray(R.array.days_of_week)
    // Sunday moves last, then 1..6 map to indices 0..5 and Sunday maps to 6. For example, [0, 2,
    // 1] gives indices [0, 1, 6].
    val dayOfWeek = dayOfWeek.filter { it != 0 }.sorted() + dayOfWeek.filter { it == 0 }
    val dayOfWeekString = dayOfWeek
      .mapNotNull { dayIndex ->
        if (dayIndex in 0..6) {
          dayIndex.takeIf { it > 0 }?.minus(1) ?: 6
        } else null
      }.mapNotNull { index ->
        weekDays[index]
      }

    return if (dayOfWeekString.size < 7) {
      context.getString(
        R.string.setting_camera_sleep_mode_schedule_detail,
        schedules.size,
        dayOfWeekString.joinToString(", ")
      )
    } else {
      context.getString(
        R.string.setting_camera_sleep_mode_schedule_every_day,
        schedules.size
      )
    }
  }

  // Merges overlapping schedules into one
  fun trim(): RecordSchedule {
    val finalSchedules = mutableListOf<Schedule>()
    // Sorting by start lets each window merge into the first accumulated window it touches.
    schedules.sortedBy { it.startHour * 60 + it.startMinute }.forEach { schedule ->
      val index = finalSchedules.indexOfFirst { it.isIntersect(schedule) }
      if (index == -1) {
        finalSchedules.add(schedule)
      } else {
        finalSchedules[index] = finalSchedules[index].merge(schedule)
      }
    }
    return copy(schedules = finalSchedules)
  }

  companion object {
    /**
     * Enabled only when record_mode is 1. Schedule entries that are null or not pairs of "H:m"
     * strings are skipped.
     */
    fun from(data: GetListScheduleRecordResponse): RecordSchedule {
      return RecordSchedule(
        enable = data.record_mode == 1,
        schedules = data.schedules?.mapNotNull { item ->
          if (item != null && item.size == 2) Schedule(
            item[0].substringBefore(":").toInt(),
            item[0].substringAfter(":").toInt(),
            item[1].substringBefore(":").toInt(),
            item[1].substringAfter(":").toInt(),
          ) else null
        } ?: emptyList(),
        dayOfWeek = data.dayofweek?.toList() ?: emptyList()
      )
    }
  }
}
