/*
 * Lets the user edit a camera's notification schedule as a vertical list of time ranges plus a
 * horizontal row of repeat days, both seeded from a SettingCameraViewModel shared across the
 * camera setting graph. Adapter callbacks and time picker bottom sheets change the adapter items
 * in place and set the toolbar's right action state to true. Pressing that action submits the
 * adapter items and selected days to the view model. The result returns as an UpdateScheduleState
 * event that shows a toast, navigates up, or asks before resubmitting through updateSchedule.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import android.view.LayoutInflater
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.StateRecycleView
import vn.briveren.ONEHome.data.model.TimeScheduleItem
import vn.briveren.ONEHome.data.model.UpdateScheduleState
import vn.briveren.ONEHome.databinding.FragmentSettingNotificationScheduleBinding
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
class SettingNotificationScheduleFragment :
    Hilt_SettingNotificationScheduleFragment<FragmentSettingNotificationScheduleBinding, SettingCameraViewModel>() {
    @Inject
    lateinit var scheduleTimeAdapter: CameraScheduleTimeAdapter

    @Inject
    lateinit var listDayAdapter: MultiSelectionDaysAdapter2

    /**
     * Scoped to the nav_graph_setting_camera back-stack entry, so this screen shares one view
     * model instance, and the LiveData it holds, with the other screens of that graph.
     */
    override val viewModel: SettingCameraViewModel by hiltNavGraphViewModels(R.id.nav_graph_setting_camera)

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentSettingNotificationScheduleBinding =
        FragmentSettingNotificationScheduleBinding.inflate(layoutInflater)

    override fun onCommonViewLoaded() {
        shouldClearDisposable = false

        binding.rvTimes.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = scheduleTimeAdapter
        }

        binding.rvRepeatDays.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = listDayAdapter
            // Nested scrolling is off so the day row stays out of the parent's scroll handling.
            isNestedScrollingEnabled = false
        }
        // All days start selected here; the day list observer below replaces this with the view
        // model's days whenever it emits.
        listDayAdapter.apply {
            setTypeRecycleView(StateRecycleView.STATE_SUCCESS)
            setAllDaySelected(true)
        }

        // The current value is read once, not observed. The action state is set to true when the
        // stored request has no schedules or no days of week, the same state every edit below
        // sets.
        val scheduleDays = viewModel.getMotionDetectRequestLiveData().value
        binding.customToolbar.setStateRightActionText(
            scheduleDays?.schedules.isNullOrEmpty() || scheduleDays?.dayofweek.isNullOrEmpty()
        )
    }

    override fun addViewListener() {
        binding.customToolbar.setOnBackClickListener {
            findNavController().navigateUp()
        }
        binding.ivAddItem.setOnSafeClickListener {
            addScheduleItem()
        }

        // The third argument is false here; the overlap dialog's agree path calls updateSchedule
        // instead of repeating this call.
        binding.customToolbar.setOnActionClickListener {
            // Checked first: invalid or overlapping times are refused, and an overlap asks below.
            viewModel.updateNotificationSchedule(
                scheduleTimeAdapter.copyItems(),
                listDayAdapter.getSelectedDays(),
                false
            )
        }

        scheduleTimeAdapter.apply {
            onClickStartTime = { itemTime, position ->
                onClickStartTime(itemTime, position)
            }

            onClickEndTime = { itemTime, position ->
                onClickEndTime(itemTime, position)
            }

            onDeleteItem = { position ->
                onDeleteTimeItem(position)
            }
        }

        // Each day tap rebuilds the summary text from the list the adapter reports and sets the
        // action state to true.
        listDayAdapter.setOnSelectDayOfWeek {
            binding.tvRepeatDays.setText(getRepeatDescription(it))
            binding.customToolbar.setStateRightActionText(true)
        }
    }

    override fun addDataObserver() {
        super.addDataObserver()
        val updateStateEvent = viewModel.getUpdateScheduleStateEvent()
        // Ignore the value already held when the observer is attached
        var skipFirst = updateStateEvent.value != null
        // The fragment itself is the lifecycle owner here, not viewLifecycleOwner, unlike the
        // observeLiveData helper used below.
        updateStateEvent.observe(this) { event ->
            if (skipFirst) {
                skipFirst = false
                return@observe
            }

            (event.state as UpdateScheduleState?)?.let {
                onUpdateState(it)
            }
        }

        observeLiveData(viewModel.getTimeScheduleLiveData()) {
            scheduleTimeAdapter.submitList(it)
            // Five or more ranges hide the add button; four or fewer show it. This check runs on
            // every emission of the list.
            if (it.size >= 5) {
                binding.ivAddItem.hide()
            } else {
                binding.ivAddItem.show()
            }
        }

        observeLiveData(viewModel.getDayListLiveData()) {
            binding.tvRepeatDays.setText(getRepeatDescription(it))
            listDayAdapter.setSelectedDays(it)
        }
    }

    /**
     * Only UpdateSuccess leaves the screen. Failure and invalid time only toast, and TimeOverlap
     * opens a confirm dialog.
     */
    fun onUpdateState(state: UpdateScheduleState) {
        when (state) {
            UpdateScheduleState.UpdateSuccess -> {
                requireContext().showDefaultToast(getString(R.string.update_schedule_notification_success))
                findNavController().navigateUp()
            }

            UpdateScheduleState.UpdateFailure -> {
                requireContext().showDefaultToast(getString(R.string.setting_fail))
            }

            UpdateScheduleState.InvalidTime -> {
                requireContext().showDefaultToast(getString(R.string.activity_add_alert_compare_time_alert))
            }

            UpdateScheduleState.TimeOverlap -> {
                DialogView.showConfirmNewDialog(
                    requireActivity(),
                    getString(R.string.notification),
                    getString(R.string.error_schedule_time_exists),
                    getString(R.string.dialog_cancel),
                    getString(R.string.agree),
                    {
                        // Agreeing resubmits the same times and days through updateSchedule, which
                        // merges the overlapping ones and saves them unchecked. Cancelling does
                        // nothing and leaves the screen as it is.
                        viewModel.updateSchedule(
                            scheduleTimeAdapter.copyItems(),
                            listDayAdapter.getSelectedDays()
                        )
                    },
                    {}
                )
            }
        }
    }

    private fun addScheduleItem() {
        // A new range covers the whole day, from 0:00 to 23:59. The add button is hidden only when
        // the callback reports true.
        scheduleTimeAdapter.addItem(TimeScheduleItem(0, 0, 23, 59)) {
            if (it)
                binding.ivAddItem.hide()
        }
        binding.customToolbar.setStateRightActionText(true)
    }

    private fun onClickStartTime(itemTime: TimeScheduleItem, position: Int) {
        // Hour and minute reach the picker as unpadded strings, so 9:05 is passed as "9" and "5".
        showTimePickerDialog(itemTime, itemTime.startHour.toString(), itemTime.startMinute.toString(), position, true)
    }

    private fun onClickEndTime(itemTime: TimeScheduleItem, position: Int) {
        showTimePickerDialog(itemTime, itemTime.endHour.toString(), itemTime.endMinute.toString(), position, false)
    }

    /**
     * The position is captured when the row is tapped and used after the user confirms. The remove
     * callback shows the add button again when it reports true.
     */
    private fun onDeleteTimeItem(position: Int) {
        DialogView.showConfirmDialog(
            requireActivity(),
            getString(R.string.notification),
            getString(R.string.fragment_scene_confirm_delete),
            getString(R.string.button_cancel),
            getString(R.string.agree),
            {
                with(scheduleTimeAdapter) {
                    this.removeItem(position) {
                        if (it)
                            binding.ivAddItem.show()
                    }
                    binding.customToolbar.setStateRightActionText(true)
                }
            }
        )
    }

    private fun showTimePickerDialog(
        itemTime: TimeScheduleItem,
        oldHour: String,
        oldMinute: String,
        position: Int,
        isClickStartTime: Boolean
    ) {
        // The isClickStartTime flag tells the picker which end of the range is being edited. The
        // second lambda redraws the row from its item.
        DialogView.showTimePickerBottomSheet(
            requireActivity(),
            oldHour,
            oldMinute,
            isClickStartTime,
            { newHour, newMinute, dialog ->
                onTimeSelected(itemTime, position, isClickStartTime, newHour, newMinute, dialog)
            },
            {
                scheduleTimeAdapter.notifyItemChanged(position) // Làm mới item
            }
        )
    }

    private fun onTimeSelected(
        itemTime: TimeScheduleItem,
        position: Int,
        isClickStartTime: Boolean,
        newHour: String,
        newMinute: String,
        dialog: BottomSheetDialog
    ) {
        // If either string parses to null, the method returns early, leaving the dialog open and
        // the item unchanged.
        val hour = newHour.parseIntValue() ?: return
        val minute = newMinute.parseIntValue() ?: return

        when {
            // A start time is stored without checking it against the end. The end picker then
            // opens at once for the same row, so every start edit leads straight into an end edit.
            isClickStartTime -> {
                // The action state is set only when the start really changed.
                if (itemTime.startHour != hour || itemTime.startMinute != minute) {
                    itemTime.startHour = hour
                    itemTime.startMinute = minute
                    binding.customToolbar.setStateRightActionText(true)
                }
                scheduleTimeAdapter.updateItem(itemTime, position)

                dialog.dismiss()
                onClickEndTime(itemTime, position)
            }
            // The end must be strictly after the start. With a start of 8:30, an end of 8:30 or
            // 8:10 shows a toast and keeps the picker open, while 8:31 is accepted.
            hour < itemTime.startHour || (hour == itemTime.startHour && minute <= itemTime.startMinute) -> {
                activity?.showDefaultToast(getString(R.string.activity_add_alert_compare_time_alert))
            }
            else -> {
                // Unlike the start branch, the action state below is set to true even when the end
                // is unchanged.
                if (itemTime.endHour != hour || itemTime.endMinute != minute) {
                    itemTime.endHour = hour
                    itemTime.endMinute = minute
                }
                scheduleTimeAdapter.updateItem(itemTime, position)

                dialog.dismiss()
                binding.customToolbar.setStateRightActionText(true)
            }
        }
    }

    /**
     * Builds the repeat summary. A value of 1 to 6 picks days_of_week at that value minus 1, and 0
     * or less picks index 6. For example, [1, 3] yields the names at indexes 0 and 2 joined by ",
     * ". Seven or more values, even with duplicates, give the everyday text.
     */
    fun getRepeatDescription(weekdays: ArrayList<Int>): String {
        // toList sorts a new list, so the caller's list keeps its order.
        val sortedWeekdays = weekdays.toList().sortNonZeroFirst()
        return if (sortedWeekdays.size < 7) {
            val names = sortedWeekdays.map {
                resources.getStringArray(R.array.days_of_week)[if (it > 0) it - 1 else 6]
            }
            getString(R.string.activity_add_timer_eachday_repeat_msg, names.joinToString(", "))
        } else {
            getString(R.string.activity_add_timer_everyday_repeat_msg)
        }
    }

    /**
     * No orientation-specific setup; all views are prepared in onCommonViewLoaded.
     */
    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }

    /**
     * Falls back to simpleName when canonicalName is null, which the platform returns for local
     * and anonymous classes.
     */
    override val tagFragment get(): String =
        SettingNotificationScheduleFragment::class.java.canonicalName
            ?: SettingNotificationScheduleFragment::class.java.simpleName
}
