/*
 * Handles the start-time picker result: stores the picked hour and minute, shows them padded as
 * HH:mm, recomputes the repeat text, enables saving and refreshes the change flag.
 */
package vn.briveren.ONEHome.feature.devices.timer.ui.activity

import kotlin.Unit
import kotlin.jvm.functions.Function2

import vn.briveren.ONEHome.databinding.ActivityAddTimerBinding
import vn.briveren.ONEHome.utils.extension.parseIntValue

internal class StartTimeSelectedListener(
    private val activity: AddTimerActivity,
    private val binding: ActivityAddTimerBinding
) : Function2<String, String, Unit> {
    override fun invoke(hour: String, min: String) {
        // A null parse result becomes 0, so the label then shows 00 for that part.
        activity.viewModel.startHour = hour.parseIntValue() ?: 0
        activity.viewModel.startMinute = min.parseIntValue() ?: 0

        binding.tvTimeOn.text = String.format("%02d:%02d", activity.viewModel.startHour, activity.viewModel.startMinute)
        activity.processRepeatTime(activity.viewModel.daysOfWeek)
        activity.setEnableBtnSave(true)
        activity.viewModel.updateHasChanges()
    }
}
