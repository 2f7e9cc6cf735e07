/*
 * Turns a curtain schedule's list of repeat days into a localized summary line, and adds two small
 * view helpers for the schedule screen. Days use 0 for Sunday through 6 for Saturday, and an empty
 * list means a one-time schedule dated today or tomorrow. Every string comes from the passed
 * Context, so a null Context yields an empty string rather than an error.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.utils.DateUtils

/**
 * Picks the message by list size: 0 gives the one-time date message, 1 to 6 lists the days, and 7
 * or more gives the every-day message. Duplicates count toward the size, so seven entries with
 * repeats still read as every day.
 */
fun List<Int>.formatRepeatDays(context: Context?, isToDay: Boolean): String {
    return when (this.size) {
        0 -> {
            return getRepeatDateMessage(context, isToDay)?:""
        }

        in 1..6 -> {
            // Sunday (0) is listed after the other days
            val sunIncluded = this.contains(0)
            // For example, [0, 3, 1] becomes [1, 3], and Sunday is then appended to give [1, 3,
            // 0].
            val dowList = this.filter { it > 0 }.sorted().toMutableList()
            if (sunIncluded) dowList.add(0)

            val sb = StringBuilder()
            val daysOfWeek = context?.resources?.getStringArray(R.array.days_of_week)
                ?: arrayOf<String>()
            dowList.forEach {
                // Day 1 maps to array index 0 and Sunday to index 6; getOrNull silently skips
                // values outside the array.
                val index = if (it > 0) it - 1 else 6
                daysOfWeek.getOrNull(index)?.run {
                    sb.append(this).append(", ")
                }
            }
            // Drops the trailing ", " after the last day name.
            if (sb.length >= 2) sb.setLength(sb.length - 2)

            context?.getString(R.string.activity_add_timer_eachday_repeat_msg, sb.toString())?:""
        }

        else -> {
            context?.getString(R.string.activity_add_timer_everyday_repeat_msg)?:""
        }
    }
}

/**
 * Returns null when the Context is null; the tomorrow date is now plus exactly 24 hours in
 * milliseconds.
 */
fun getRepeatDateMessage(context: Context?, isToDay: Boolean): String? {
    return if (isToDay) {
        val today = System.currentTimeMillis()
        val todayStr: String = DateUtils.formatDate(today)?:""
        context?.getString(R.string.activity_add_timer_today_repeat_msg, todayStr)
    } else {
        val tomorrow = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1)
        val tomorrowStr: String = DateUtils.formatDate(tomorrow)?:""
        context?.getString(R.string.activity_add_timer_tomorrow_repeat_msg, tomorrowStr)
    }
}


@SuppressLint("SetTextI18n")
fun TextView.setScheduleCount(scheduleNum: Int) {
    if (scheduleNum > 0) {
        visibility = View.VISIBLE
        text = scheduleNum.toString()
    } else {
        visibility = View.GONE
    }
}


/**
 * Forwards every progress change, whether from the user or from code, because fromUser is ignored;
 * a null listener makes changes a no-op.
 */
fun SeekBar.setProgressChangedListener(listener:((progress:Int)->Unit)?){
    this.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            listener?.invoke(progress)
        }
        override fun onStartTrackingTouch(seekBar: SeekBar?) {

        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {

        }
    })
}
