/*
 * Edits a camera's recording schedule, which is a list of time slots plus the weekdays they repeat
 * on. Every edit goes through viewModel.updateRecordSchedule as a transform of the current
 * schedule. The record-schedule flow then redraws the slot list, the add button and the repeat
 * text, so the screen follows the flow rather than holding its own copy. A start-time edit chains
 * straight into an end-time picker. The toolbar action submits the schedule, and the update-state
 * flow turns the result into navigation, a toast or a confirm dialog.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import android.view.LayoutInflater
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.StateRecycleView
import vn.briveren.ONEHome.data.model.RecordSchedule
import vn.briveren.ONEHome.data.model.TimeScheduleItem
import vn.briveren.ONEHome.data.model.UpdateScheduleState
import vn.briveren.ONEHome.databinding.FragmentSettingNotificationScheduleBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.adapter.CameraScheduleTimeAdapter
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetCommonSettingOptions
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel
import vn.briveren.ONEHome.feature.devices.timer.ui.adapter.MultiSelectionDaysAdapter2
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.parseIntValue
import vn.briveren.ONEHome.utils.extension.setNavigationResult
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.view.DialogView

@AndroidEntryPoint
class SettingCameraRecordScheduleFragment : Hilt_SettingCameraRecordScheduleFragment<FragmentSettingNotificationScheduleBinding, SettingCameraViewModel>() {

    @Inject
    lateinit var scheduleTimeAdapter: CameraScheduleTimeAdapter

    @Inject
    lateinit var listDayAdapter: MultiSelectionDaysAdapter2

    override val tagFragment: String
        get() = SettingCameraRecordScheduleFragment::class.java.canonicalName ?: SettingCameraRecordScheduleFragment::class.java.simpleName

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentSettingNotificationScheduleBinding =
        FragmentSettingNotificationScheduleBinding.inflate(layoutInflater)

    /**
     * Scoped to the nav_graph_setting_camera back-stack entry, so the edited schedule is shared
     * with other destinations in that graph and outlives this fragment's view.
     */
    override val viewModel: SettingCameraViewModel by hiltNavGraphViewModels(R.id.nav_graph_setting_camera)

    override fun onCommonViewLoaded() {
        shouldClearDisposable = false
        binding.rvTimes.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTimes.adapter = scheduleTimeAdapter

        binding.rvRepeatDays.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvRepeatDays.adapter = listDayAdapter

        binding.rvRepeatDays.isNestedScrollingEnabled = false
        listDayAdapter.setTypeRecycleView(StateRecycleView.STATE_SUCCESS)
        // Starts with every day selected; the first schedule emission replaces this via
        // setSelectedDays.
        listDayAdapter.setAllDaySelected(true)

        binding.customToolbar.apply {
            // Seeded from the negation of hasScheduleChanged; each edit handler below sets it to
            // true.
            setStateRightActionText(!viewModel.hasScheduleChanged())
            setTitle(getString(R.string.record_scheduler_1))
        }
        // Ignores the incoming value and replaces it with getRecordSchedule(), so the observers in
        // addDataObserver draw that schedule on entry.
        viewModel.updateRecordSchedule { viewModel.getRecordSchedule() }
    }

    override fun onViewLandscapeLoaded() {}

    override fun onViewPortraitLoaded() {}

    override fun addDataObserver() {
        super.addDataObserver()
        val updateScheduleFlow = viewModel.getUpdateScheduleFlow()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted when it
            // returns, so binding is only touched while the view is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                updateScheduleFlow
                    .collect { state ->
                        handleUpdateState(state)
                    }
            }
        }

        val recordScheduleFlow = viewModel.getRecordScheduleFlow()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                recordScheduleFlow
                    .collect { schedule ->
                        val listTimeSchedule = schedule.schedules.map { it.toTimeScheduleItem() }
                        scheduleTimeAdapter.submitList(listTimeSchedule)
                        // Five or more slots hide the add button, and deleting one brings it back.
                        // That means the cap is only enforced through the button's visibility.
                        if (listTimeSchedule.size >= 5) binding.ivAddItem.hide()
                        else binding.ivAddItem.show()

                        binding.tvRepeatDays.text = buildRepeatMessage(schedule.dayOfWeek)
                        // Passed as a fresh ArrayList, so the adapter never holds the schedule's
                        // own list.
                        listDayAdapter.setSelectedDays(ArrayList(schedule.dayOfWeek))
                    }
            }
        }
    }

    override fun addViewListener() {
        binding.customToolbar.setOnBackClickListener {
            // Reports SettingType.Nothing under the common-setting result key before popping, the
            // same result sent on a successful update.
            setNavigationResult("KEY_FRAGMENT_COMMON_SETTING_RESULT", Pair(BottomSheetCommonSettingOptions.SettingType.Nothing, null))
            findNavController().navigateUp()
        }

        binding.ivAddItem.setOnSafeClickListener { addTimeSlot() }

        // Submits the current flow value with enable forced to true. The second argument is false
        // here and true when the overlap dialog is confirmed.
        binding.customToolbar.setOnActionClickListener { viewModel.setRecordSchedule(viewModel.getRecordScheduleFlow().value.copy(enable = true), false) }

        scheduleTimeAdapter.onClickStartTime = { itemTime, position -> onClickStartTime(itemTime, position) }

        scheduleTimeAdapter.onClickEndTime = { itemTime, position -> onClickEndTime(itemTime, position) }

        scheduleTimeAdapter.onDeleteItem = { position -> onDeleteTimeItem(position) }

        listDayAdapter.setOnSelectDayOfWeek { selectedDays ->
            binding.customToolbar.setStateRightActionText(true)
            // Each toggle stores a copy of the adapter's selection and marks the schedule as
            // changed.
            viewModel.updateRecordSchedule { it.copy(dayOfWeek = selectedDays.toList()) }
        }
    }

    private fun buildRepeatMessage(weekdays: List<Int>): String {
        // Moves day 0 to the end and sorts the rest, e.g. [0, 3, 1] becomes [1, 3, 0], which reads
        // as days_of_week entries 0, 2 and 6.
        val processedWeekdays = weekdays.filter { it != 0 }.sorted() + weekdays.filter { it == 0 }

        // Counts entries, not distinct days, so any list of seven or more entries gives the
        // every-day text.
        if (processedWeekdays.size < 7) {
            val daysOfWeek = resources.getStringArray(R.array.days_of_week)
            val daysFollowingSchedule = processedWeekdays.map { day ->
                // Day 0 is listed last and maps to the final entry of days_of_week
                val adjustedIndex = if (day > 0) day - 1 else 6
                daysOfWeek[adjustedIndex]
            }
            return getString(R.string.activity_add_timer_eachday_repeat_msg, daysFollowingSchedule.joinToString(", "))
        }

        return getString(R.string.activity_add_timer_everyday_repeat_msg)
    }

    private fun handleUpdateState(state: UpdateScheduleState) {
        when (state) {
            UpdateScheduleState.UpdateSuccess -> {
                setNavigationResult("KEY_FRAGMENT_COMMON_SETTING_RESULT", Pair(BottomSheetCommonSettingOptions.SettingType.Nothing, null))
                findNavController().navigateUp()
            }
            UpdateScheduleState.UpdateFailure -> requireContext().showDefaultToast(getString(R.string.update_record_schedule_fail))

            UpdateScheduleState.InvalidTime -> {
                requireContext().showDefaultToast(getString(R.string.activity_add_alert_compare_time_alert))
            }
            UpdateScheduleState.TimeOverlap -> {
                // Cancelling does nothing, which leaves the unsaved edits on screen.
                DialogView.showConfirmNewDialog(
                    requireActivity(),
                    getString(R.string.notification),
                    getString(R.string.error_schedule_time_exists),
                    getString(R.string.dialog_cancel),
                    getString(R.string.agree),
                    {
                        // Resubmits the same schedule with the second argument set to true.
                        viewModel.setRecordSchedule(viewModel.getRecordScheduleFlow().value.copy(enable = true), true)
                    },
                    {})
            }
        }
    }

    private fun applyTimeChange(
        itemTime: TimeScheduleItem,
        position: Int,
        isClickStartTime: Boolean,
        newHour: String,
        newMinute: String,
        dialog: BottomSheetDialog
    ) {
        // An unparsable hour or minute returns early and leaves the picker open.
        val newHourInt = newHour.parseIntValue() ?: return
        val newMinuteInt = newMinute.parseIntValue() ?: return

        if (isClickStartTime) {
            // Writes only when the start actually changed. Either way the end picker opens next.
            if (itemTime.startHour != newHourInt || itemTime.startMinute != newMinuteInt) {
                binding.customToolbar.setStateRightActionText(true)
                viewModel.updateRecordSchedule {
                    val listTimeSchedule = it.schedules.toMutableList()
                    // Replaces the slot at position, which must still be a valid index in the view
                    // model's current list.
                    listTimeSchedule[position] = it.schedules[position].copy(startHour = newHourInt, startMinute = newMinuteInt)
                    it.copy(schedules = listTimeSchedule)
                }
            }
            dialog.dismiss()
            // Opens the end picker with itemTime carrying the new start, so the end check below
            // compares against the start the user just chose.
            showTimePicker(itemTime.copy(startHour = newHourInt, startMinute = newMinuteInt), itemTime.endHour.toString(), itemTime.endMinute.toString(), position, false)
        } else {
            // Accepts only an end strictly after the start. For a start of 8:30, an end of 8:30
            // fails because the minute is not greater, 8:31 passes, and 7:59 fails on the hour.
            if (newHourInt >= itemTime.startHour && (newHourInt != itemTime.startHour || newMinuteInt > itemTime.startMinute)) {
                // An unchanged end skips the write but still dismisses and flags the toolbar.
                if (itemTime.endHour != newHourInt || itemTime.endMinute != newMinuteInt) {
                    viewModel.updateRecordSchedule {
                        val listTimeSchedule = it.schedules.toMutableList()
                        listTimeSchedule[position] = it.schedules[position].copy(endHour = newHourInt, endMinute = newMinuteInt)
                        it.copy(schedules = listTimeSchedule)
                    }
                }
                dialog.dismiss()
                binding.customToolbar.setStateRightActionText(true)
            } else {
                // A rejected end keeps the picker open so the user can choose again.
                activity?.run { this.showDefaultToast(getString(R.string.activity_add_alert_compare_time_alert)) }
            }
        }
    }

    /**
     * The start and end pickers share this method. isClickStartTime decides which branch of
     * applyTimeChange handles the chosen time.
     */
    private fun showTimePicker(itemTime: TimeScheduleItem, oldHour: String, oldMinute: String, position: Int, isClickStartTime: Boolean) {
        DialogView.showTimePickerBottomSheet(
            requireActivity(),
            oldHour,
            oldMinute,
            isClickStartTime, {newHour, newMinute, dialog ->
                applyTimeChange(itemTime, position, isClickStartTime, newHour, newMinute, dialog)
            }, {
                // The other callback redraws just this row from the adapter's current data.
                scheduleTimeAdapter.notifyItemChanged(position)
            })
    }

    private fun onDeleteTimeItem(position: Int) {
        DialogView.showDeleteConfirmDialog(
            requireActivity(),
            getString(R.string.delete_time_period),
            getString(R.string.fragment_scene_confirm_delete),
            getString(R.string.button_cancel),
            getString(R.string.home_activity_text_delete),
            {
                // Uses the position captured when the row's delete was tapped, applied to the list
                // as it stands when the user confirms.
                viewModel.updateRecordSchedule {
                    val listTimeSchedule = it.schedules.toMutableList()
                    listTimeSchedule.removeAt(position)
                    it.copy(schedules = listTimeSchedule)
                }
                binding.customToolbar.setStateRightActionText(true)
            }
        )
    }

    private fun addTimeSlot() {
        viewModel.updateRecordSchedule {
            // Appends a Schedule built from its constructor defaults; the flow observer then shows
            // it and rechecks the five-slot limit.
            it.copy(schedules = it.schedules + RecordSchedule.Schedule())
        }
        binding.customToolbar.setStateRightActionText(true)
    }

    private fun onClickStartTime(itemTime: TimeScheduleItem, position: Int) {
        // The slot's current start is passed as the picker's initial hour and minute.
        showTimePicker(itemTime, itemTime.startHour.toString(), itemTime.startMinute.toString(), position, true)
    }

    private fun onClickEndTime(itemTime: TimeScheduleItem, position: Int) {
        // Opens only the end picker, so a start edited on its own is never paired with an end
        // check here.
        showTimePicker(itemTime, itemTime.endHour.toString(), itemTime.endMinute.toString(), position, false)
    }
}
