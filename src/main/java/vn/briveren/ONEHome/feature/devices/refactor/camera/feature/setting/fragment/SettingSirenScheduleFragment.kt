/*
 * Edits a camera siren schedule made of time ranges and repeat weekdays, using two RecyclerViews
 * backed by a SettingCameraViewModel shared across the settings navigation graph. LiveData from
 * the view model fills the time list and the day selection. User edits change the time adapter's
 * items in place. Saving reads those items back through buildRecordSchedules and sends them to
 * setSirenSchedule. Results come back through the update-schedule event: success navigates up, and
 * an overlap offers a forced save with autoTrim = true. Both the toolbar back button and the
 * system back button call publishTimeSchedule before leaving.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import vn.briveren.ONEHome.core.base.BaseFragment
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.StateRecycleView
import vn.briveren.ONEHome.data.model.RecordSchedule
import vn.briveren.ONEHome.data.model.TimeScheduleItem
import vn.briveren.ONEHome.data.model.UpdateScheduleState
import vn.briveren.ONEHome.databinding.FragmentSettingSirenScheduleBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.adapter.CameraScheduleTimeAdapter
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel
import vn.briveren.ONEHome.feature.devices.timer.ui.adapter.MultiSelectionDaysAdapter2
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.observeLiveData
import vn.briveren.ONEHome.utils.extension.parseIntValue
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.sortNonZeroFirst
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.view.DialogView

@AndroidEntryPoint
class SettingSirenScheduleFragment :
    BaseFragment<FragmentSettingSirenScheduleBinding, SettingCameraViewModel>() {
    // ViewModel scoped to the navigation graph
    override val viewModel: SettingCameraViewModel by hiltNavGraphViewModels(R.id.nav_graph_setting_camera)

    // Adapters
    @Inject lateinit var scheduleTimeAdapter: CameraScheduleTimeAdapter
    /**
     * scheduleTimeAdapter is the source of truth while editing: pickers mutate its items,
     * buildRecordSchedules reads its itemList, and onDestroy clears it.
     */
    @Inject lateinit var listDayAdapter: MultiSelectionDaysAdapter2

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentSettingSirenScheduleBinding {
        return FragmentSettingSirenScheduleBinding.inflate(layoutInflater)
    }

    override fun onCommonViewLoaded() {
        shouldClearDisposable = false

        binding.rvTimes.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = scheduleTimeAdapter
        }

        binding.rvRepeatDays.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = listDayAdapter
            // Nested scrolling is off so this horizontal strip does not take part in nested
            // scrolling with the surrounding screen.
            isNestedScrollingEnabled = false
        }
        // Initialize adapter data immediately
        listDayAdapter.setTypeRecycleView(StateRecycleView.STATE_SUCCESS)
        // All days start selected; the day-list observer replaces this selection once the view
        // model emits.
        listDayAdapter.setAllDaySelected(true)

        // The argument defaults to false when absent. The same toolbar call is made with true
        // after every edit below.
        val isFirst = arguments?.getBoolean("KEY_FIRST_SIREN_SCHEDULE") ?: false
        binding.customToolbar.setStateRightActionText(isFirst)
    }
    override fun onViewPortraitLoaded() {}
    override fun onViewLandscapeLoaded() {}
    override fun addDataObserver() {
        super.addDataObserver()
        observeLiveData(viewModel.getUpdateScheduleEvent()) { featureState ->
            val state = featureState.state as UpdateScheduleState? ?: return@observeLiveData
            handleUpdateState(state)
        }

        // Observe Time Items (Both Start and End)
        observeLiveData(viewModel.getTimeScheduleLiveData()) { listSchedules ->
            if (listSchedules.isNotEmpty()) {
                // The list is submitted only when it is non-empty. Otherwise a single placeholder
                // row is shown whose end is 23:59 and whose other fields use the TimeScheduleItem
                // defaults.
                scheduleTimeAdapter.submitList(listSchedules)
            } else {
                // Default empty item
                val defaultList = ArrayList<TimeScheduleItem>()
                defaultList.add(TimeScheduleItem(endHour = 23, endMinute = 59))
                scheduleTimeAdapter.submitList(defaultList)
            }

            // Manage Add Button visibility
            if (listSchedules.size >= 5) {
                binding.ivAddItem.hide()
            } else {
                binding.ivAddItem.show()
            }
        }

        // Observe Day Selection
        observeLiveData(viewModel.getDayListLiveData()) { weekdays ->
            binding.tvRepeatDays.text = formatRepeatDays(weekdays)
            // The selected chips are kept in step with the summary text set just above.
            listDayAdapter.setSelectedDays(weekdays)
        }
    }
    fun handleUpdateState(state: UpdateScheduleState) {
        when (state) {
            UpdateScheduleState.UpdateSuccess -> {
                // The stored update states are cleared before the toast and navigateUp.
                viewModel.resetUpdateScheduleStates()
                requireContext().showDefaultToast(
                    getString(R.string.success_update_schedule_notification)
                )
                findNavController().navigateUp()
            }

            UpdateScheduleState.UpdateFailure -> {
                requireContext().showDefaultToast(
                    getString(R.string.setting_fail)
                )
            }

            UpdateScheduleState.InvalidTime -> {
                requireContext().showDefaultToast(
                    getString(R.string.activity_add_alert_compare_time_alert)
                )
            }

            UpdateScheduleState.TimeOverlap -> {
                // Show confirmation dialog
                DialogView.showConfirmNewDialog(
                    requireActivity(),
                    getString(R.string.notification),
                    getString(R.string.error_schedule_time_exists),
                    getString(R.string.dialog_cancel),
                    getString(R.string.agree),
                    { // On Confirm -> Force Save
                        // A forced save rebuilds the payload from the current adapter rows and day
                        // selection, passing autoTrim = true. The cancel lambda does nothing, so
                        // the schedule stays unsaved.
                        viewModel.setSirenSchedule(
                            RecordSchedule(
                                true,
                                buildRecordSchedules(),
                                listDayAdapter.getSelectedDays()
                            ),
                            autoTrim = true, resultCallback = null
                        )
                    }, { }
                )
            }
        }
    }

    override fun addViewListener() {

        binding.customToolbar.setOnBackClickListener {
            // Unsaved time edits are handed to publishTimeSchedule before leaving; the system back
            // callback below does the same.
            viewModel.publishTimeSchedule()
            findNavController().navigateUp()
        }

        binding.ivAddItem.setOnSafeClickListener {
            addTimeItem()
        }

        binding.customToolbar.setOnActionClickListener {
            // A normal save uses autoTrim = false, so overlapping ranges come back as TimeOverlap
            // and trigger the confirmation dialog in handleUpdateState.
            viewModel.setSirenSchedule(
                recordSchedule = RecordSchedule(
                    true,
                    buildRecordSchedules(),
                    listDayAdapter.getSelectedDays()
                ), autoTrim = false, resultCallback = null
            )
        }

        scheduleTimeAdapter.apply {
            // Row clicks are routed back into this fragment through function references, so the
            // adapter never opens dialogs itself.
            onClickStartTime = ::onClickStartTime
            onClickEndTime = ::onClickEndTime
            onDeleteItem = ::onDeleteTimeItem
        }

        listDayAdapter.setOnSelectDayOfWeek { weekdays ->
            binding.tvRepeatDays.text = formatRepeatDays(weekdays)
            // Toggling a day updates only the summary text and the toolbar state. The selection
            // reaches the view model only when the schedule is saved.
            binding.customToolbar.setStateRightActionText(true)
        }

        // The callback is tied to viewLifecycleOwner, so it is removed with the view and does not
        // stack up when the fragment's view is recreated.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, true) {
            viewModel.publishTimeSchedule()
            findNavController().navigateUp()
        }
    }

    // --- Helpers ---

    private fun formatRepeatDays(weekdays: ArrayList<Int>): String {
        // Day values are ordered with sortNonZeroFirst before they are turned into names.
        val sorted = weekdays.toList().sortNonZeroFirst()

        // Fewer than seven entries produce a list of day names; seven or more produce the "every
        // day" message.
        if (sorted.size < 7) {
            val dayStrings = mutableListOf<String>()
            val daysOfWeek = resources.getStringArray(R.array.days_of_week)

            sorted.forEach { dayIndex ->
                // Day 0 maps to the last entry of the array
                val index = if (dayIndex > 0) dayIndex - 1 else 6
                // Day n uses entry n - 1, and day 0 uses entry 6. For example, days 2 and 0 give
                // entries 1 and 6.
                dayStrings.add(daysOfWeek[index])
            }
            val join = dayStrings.joinToString(", ")
            return getString(R.string.activity_add_timer_eachday_repeat_msg, join)
        } else {
            return getString(R.string.activity_add_timer_everyday_repeat_msg)
        }
    }

    private fun addTimeItem() {
        // Create default item
        val defaultTime = TimeScheduleItem(0, 0, 23, 59)
        // When the callback reports true, the add button is hidden.
        scheduleTimeAdapter.addItem(defaultTime) { hasOneItem ->
            if (hasOneItem) binding.ivAddItem.hide()
        }
        binding.customToolbar.setStateRightActionText(true)
    }

    private fun onClickStartTime(itemTime: TimeScheduleItem, position: Int) {
        // Current values are passed as strings, which is the format the picker dialog takes.
        showTimePicker(
            itemTime, itemTime.startHour.toString(), itemTime.startMinute.toString(), position, true
        )
    }

    private fun onClickEndTime(itemTime: TimeScheduleItem, position: Int) {
        showTimePicker(
            itemTime, itemTime.endHour.toString(), itemTime.endMinute.toString(), position, false
        )
    }

    private fun onDeleteTimeItem(position: Int) {
        DialogView.showConfirmDialog(
            requireActivity(),
            getString(R.string.notification),
            getString(R.string.fragment_scene_confirm_delete),
            getString(R.string.button_cancel),
            getString(R.string.agree),
            {
                // The row is removed only after the user confirms. The add button reappears when
                // the callback reports true.
                scheduleTimeAdapter.removeItem(position) { hasItemRemain ->
                    if (hasItemRemain) binding.ivAddItem.show()
                }
                binding.customToolbar.setStateRightActionText(true)
            }
        )
    }

    private fun showTimePicker(
        itemTime: TimeScheduleItem, oldHour: String, oldMinute: String, position: Int, isClickStartTime: Boolean
    ) {
        // The second lambda runs when the picker is dismissed without confirming and rebinds the
        // row from its item.
        DialogView.showTimePickerDialog(
            requireActivity(),
            oldHour,
            oldMinute,
            isClickStartTime,
            { newHour, newMinute, bottomSheetDialogDate ->
                applyPickedTime(
                    itemTime, position, isClickStartTime, newHour, newMinute, bottomSheetDialogDate
                )
            },
            { scheduleTimeAdapter.notifyItemChanged(position) })
    }

    private fun applyPickedTime(
        itemTime: TimeScheduleItem, position: Int, isClickStartTime: Boolean, newHour: String, newMinute: String, bottomSheetDialogDate: BottomSheetDialog
    ) {

        // If either value cannot be parsed, the method returns early, so the dialog stays open and
        // the item is unchanged.
        val newHourInt = newHour.parseIntValue() ?: return
        val newMinuteInt = newMinute.parseIntValue() ?: return

        // Choosing a start time updates the row, closes this picker and immediately opens the
        // end-time picker seeded with the current end. Each start edit therefore continues into an
        // end edit.
        if (isClickStartTime) {

            if (itemTime.startHour != newHourInt || itemTime.startMinute != newMinuteInt) {
                itemTime.startHour = newHourInt
                itemTime.startMinute = newMinuteInt
                binding.customToolbar.setStateRightActionText(true)
            }

            scheduleTimeAdapter.updateItem(itemTime, position)
            bottomSheetDialogDate.dismiss()

            showTimePicker(itemTime, itemTime.endHour.toString(), itemTime.endMinute.toString(), position, isClickStartTime = false)
            return
        }

        // The end must be strictly after the start on the same day. With a start of 08:30, the
        // values 08:30 and 07:59 are rejected, while 08:31 is accepted.
        val isInvalidPicked = newHourInt < itemTime.startHour || (newHourInt == itemTime.startHour && newMinuteInt <= itemTime.startMinute)

        if (isInvalidPicked) {
            activity?.showDefaultToast(
                getString(R.string.activity_add_alert_compare_time_alert)
            )
            // A rejected end time keeps the picker open and leaves the item unchanged.
            return
        }

        if (itemTime.endHour != newHourInt || itemTime.endMinute != newMinuteInt) {
            itemTime.endHour = newHourInt
            itemTime.endMinute = newMinuteInt
        }

        scheduleTimeAdapter.updateItem(itemTime, position)
        bottomSheetDialogDate.dismiss()
        // Unlike the start path, this marks the toolbar state even when the end time did not
        // change.
        binding.customToolbar.setStateRightActionText(true)
    }

    // --- Form Helpers ---

    fun buildRecordSchedules(): MutableList<RecordSchedule.Schedule> {
        val schedules = mutableListOf<RecordSchedule.Schedule>()
        scheduleTimeAdapter.itemList.forEach { item ->
            schedules.add(
                RecordSchedule.Schedule(
                    item.startHour, item.startMinute, item.endHour, item.endMinute
                )
            )
        }
        return schedules
    }

    /**
     * The canonical name is used when there is one; otherwise the simple name is the fallback.
     */
    override val tagFragment get(): String {
        return SettingSirenScheduleFragment::class.java.canonicalName
            ?: SettingSirenScheduleFragment::class.java.simpleName
    }

    override fun onDestroy() {
        super.onDestroy()
        // The injected adapter's rows are cleared when the fragment is destroyed.
        scheduleTimeAdapter.clearList()
    }
}
