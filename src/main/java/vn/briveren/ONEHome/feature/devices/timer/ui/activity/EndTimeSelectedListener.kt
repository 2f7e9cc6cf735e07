/*
 * Handles the end-time picker result: stores hour and minute in the view model, shows them as
 * HH:mm, recomputes the repeat text, enables saving and refreshes the change flag.
 */
package vn.briveren.ONEHome.feature.devices.timer.ui.activity

import kotlin.Unit
import kotlin.jvm.functions.Function2

import vn.briveren.ONEHome.databinding.ActivityAddTimerBinding
import vn.briveren.ONEHome.utils.extension.parseIntValue

internal class EndTimeSelectedListener(
    private val activity: AddTimerActivity,
    private val binding: ActivityAddTimerBinding
) : Function2<String, String, Unit> {
    override fun invoke(hour: String, min: String) {
        // When parsing yields null the field becomes 0.
        activity.viewModel.endHour = hour.parseIntValue() ?: 0
        activity.viewModel.endMinute = min.parseIntValue() ?: 0

        // The format pads to two digits, so 7 and 5 show as 07:05.
        binding.tvTimeOff.text = String.format("%02d:%02d", activity.viewModel.endHour, activity.viewModel.endMinute)
        activity.processRepeatTime(activity.viewModel.daysOfWeek)
        activity.setEnableBtnSave(true)
        activity.viewModel.updateHasChanges()
    }
}
