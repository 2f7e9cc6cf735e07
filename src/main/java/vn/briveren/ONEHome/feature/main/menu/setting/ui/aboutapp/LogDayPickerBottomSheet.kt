/*
 * Lets the user choose which days of logs to export and hands that choice to the activity-scoped
 * SettingAppViewModel. setLogDays must be called before the views load, because onCommonViewLoaded
 * closes the sheet when the list is empty. The selection is a set of date strings. Row taps, the
 * select-all row and the initial load all change it, then call refreshSelectionUi to redraw the
 * rows, the select-all icon and the Done button. Done closes the sheet and passes the chosen days
 * to exportLogs.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.ui.aboutapp

import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.BottomsheetLogDayPickerBinding
import vn.briveren.ONEHome.feature.main.menu.setting.viewmodel.SettingAppViewModel
import vn.briveren.ONEHome.utils.FileUtil
import vn.briveren.ONEHome.utils.LogDay
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener

@AndroidEntryPoint
class LogDayPickerBottomSheet
    : Hilt_LogDayPickerBottomSheet<BottomsheetLogDayPickerBinding, SettingAppViewModel>() {

    // Scoped to the hosting activity, so exportLogs runs on the same view model instance that the
    // opening screen uses.
    private val viewModelLazy = activityViewModels<SettingAppViewModel>()
    private var logDays: List<LogDay> = emptyList()
    // Selection is keyed by date string, so a selected date matches every LogDay carrying that
    // date when filtering for export.
    private var selectedDays: Set<String> = emptySet()
    private val adapter = LogDayAdapter { day ->
        toggleDay(day)
    }

    // Only the first day starts out selected
    fun setLogDays(days: List<LogDay>) {
        this.logDays = days
        selectedDays = setOfNotNull(days.firstOrNull()?.date)
    }

    override fun addViewListener() {
        binding.ivClose.setOnSafeClickListener {
            dismiss()
        }

        binding.layoutSelectAll.setOnSafeClickListener {
            // Acts as a toggle: with 2 of 3 days selected, a tap selects all 3; with all 3
            // selected, a tap clears the selection.
            selectedDays = if (isAllSelected()) emptySet() else logDays.map { it.date }.toSet()
            refreshSelectionUi()
        }

        binding.tvDone.setOnSafeClickListener {
            dismiss()
            // Filtering logDays rather than mapping the set keeps the exported days in list order.
            viewModel.exportLogs(logDays.filter { it.date in selectedDays })
        }
    }

    override val viewModel: SettingAppViewModel
        get() = viewModelLazy.value

    override fun inflateLayout(layoutInflater: LayoutInflater): BottomsheetLogDayPickerBinding {
        return BottomsheetLogDayPickerBinding.inflate(layoutInflater)
    }

    override fun onCommonViewLoaded() {
        // Reached when setLogDays was never called or got an empty list, so the sheet closes
        // without binding anything.
        if (logDays.isEmpty()) {
            dismiss()
            return
        }
        binding.rvLogDay.adapter = adapter
        binding.tvSelectAll.text = getString(
            R.string.about_app_export_all_log_days,
            FileUtil.formatSize(logDays.sumOf { it.sizeInBytes })
        )
        adapter.submitItemsCopy(logDays)
        refreshSelectionUi()
    }

    fun toggleDay(day: LogDay) {
        selectedDays = if (day.date in selectedDays) {
            selectedDays - day.date
        } else {
            selectedDays + day.date
        }
        refreshSelectionUi()
    }

    fun isAllSelected(): Boolean {
        // The isNotEmpty check stops an empty list from counting as all selected when both sizes
        // are 0.
        return logDays.isNotEmpty() && selectedDays.size == logDays.size
    }

    fun refreshSelectionUi() {
        adapter.updateSelectedDates(selectedDays)
        binding.ivSelectAll.isSelected = isAllSelected()
        binding.tvDone.isEnabled = selectedDays.isNotEmpty()
        // With nothing selected, Done is disabled and drawn at 40% opacity, so it can't start an
        // export of zero days.
        binding.tvDone.alpha = if (selectedDays.isNotEmpty()) 1f else 0.4f
    }

    companion object {
        fun newInstance(): LogDayPickerBottomSheet {
            return LogDayPickerBottomSheet()
        }
    }
}
