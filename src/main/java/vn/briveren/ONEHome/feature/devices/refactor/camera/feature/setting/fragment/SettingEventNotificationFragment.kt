/*
 * Shows and edits a camera's event-notification settings: an on/off switch, a frequency row and a
 * schedule row. addDataObserver collects the shared view model's camera-manager flow. For each
 * non-null manager it restarts one collector on that manager's eventNotificationFlow, which sets
 * the switch and the frequency text and shows or hides the frequency and schedule rows. A separate
 * LiveData observer shows the motion-detect schedule as full time, as listed days or as every day.
 * User actions go to the view model, and the frequency picker opens with the minutes from the
 * latest notification state.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import android.view.LayoutInflater
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.EventNotificationState
import vn.briveren.ONEHome.databinding.FragmentSettingEventNotificationBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetNotificationFrequency
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.navigateWithAnim
import vn.briveren.ONEHome.utils.extension.observeLiveData
import vn.briveren.ONEHome.utils.extension.parseIntOrNull
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.sortNonZeroFirst
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener

@AndroidEntryPoint
class SettingEventNotificationFragment() :
    Hilt_SettingEventNotificationFragment<FragmentSettingEventNotificationBinding, SettingCameraViewModel>() {

    /**
     * Scoped to the nav_graph_setting_camera graph, so this fragment and the schedule screen it
     * navigates to share one view model and its schedule LiveData.
     */
    override val viewModel: SettingCameraViewModel by hiltNavGraphViewModels(R.id.nav_graph_setting_camera)

    /**
     * The collector for the current manager's notification flow. It is replaced on each new
     * manager so that only one manager writes to the views.
     */
    private var cameraPropertiesJob: Job? = null


    /**
     * The canonical name of the binding class, or its simple name when canonicalName is null.
     */
    override val tagFragment get(): String {

        return FragmentSettingEventNotificationBinding::class.java.canonicalName
            ?: FragmentSettingEventNotificationBinding::class.java.simpleName
    }

    override fun onCommonViewLoaded() {
        shouldClearDisposable = false
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentSettingEventNotificationBinding {

        return FragmentSettingEventNotificationBinding.inflate(layoutInflater)
    }

    override fun onViewPortraitLoaded() {
    }


    override fun onViewLandscapeLoaded() {
    }

    private fun observeCameraProperties(
        absCameraManager: AbsCameraManager
    ) {
        val stateFlow = absCameraManager.eventNotificationFlow

        // Cancel the old collector first. Without this, a previous manager's flow could still
        // overwrite the switch and rows.
        cameraPropertiesJob?.cancel()
        cameraPropertiesJob = viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses when the view drops below STARTED and resumes on the next start.
            // While the view is stopped, no UI updates are made.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateFlow.collect { state ->
                    if (state is EventNotificationState.EventNotificationOn) {
                        binding.eventNotification.setSwitchChecked(true)

                        (state.frequency)?.let {
                            (it.toIntOrNull())?.let {
                                // The frequency string is divided by 60 with integer division and
                                // labelled in minutes. For example, "300" shows 5 and "90" shows
                                // 1. A missing or non-numeric value leaves the previous text
                                // unchanged.
                                binding.notificationFrequency.setTextStatus("${it / 60} ${getString(R.string.common_minute)}")
                            }
                        }

                        // The frequency and schedule rows are visible only while notifications are
                        // on.
                        setNotificationOptionsVisible(true)
                    } else {
                        binding.eventNotification.setSwitchChecked(false)
                        setNotificationOptionsVisible(false)
                    }
                }
            }
        }
    }

    private fun setNotificationOptionsVisible(isShow: Boolean) {
        if (isShow) {
            binding.notificationFrequency.show()
            binding.scheduleLayout.show()
        } else {
            binding.notificationFrequency.hide()
            binding.scheduleLayout.hide()
        }
    }

    override fun addDataObserver() {
        super.addDataObserver()

        // Emissions are ignored until the view model has a camera manager.
        val cameraManagerFlow = viewModel.getCameraManagerFlow().filterNotNull()

        viewLifecycleOwner.lifecycleScope.launch {
            // This stays active for the whole view lifetime. Each manager it receives starts its
            // own STARTED-bound job in observeCameraProperties.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                cameraManagerFlow.collect { absCameraManager ->
                    observeCameraProperties(absCameraManager)
                }
            }
        }

        observeLiveData(viewModel.getMotionDetectRequestLiveData()) { schedule ->
            if (schedule.fulltime == true) {
                binding.notificationSchedule.setTextDescription(getString(R.string.fulltime_notification_schedule))
                binding.notificationSchedule.setExtraActionVisible(false)
                binding.notificationSchedule.setSwitchChecked(false)
            } else {
                var daysOfWeek = mutableListOf<String>()
                val dayArray = binding.notificationSchedule.resources.getStringArray(R.array.days_of_week)
                // Day values 1 to 6 map to array entries 0 to 5, and 0 maps to entry 6. For
                // example, [1, 3, 0] gives entries 0, 2 and 6.
                schedule.dayofweek?.sortNonZeroFirst()?.forEach { data ->
                    // day 0 maps to the last entry of the array
                    val index = if (data.toInt() > 0) data.toInt() - 1 else 6
                    dayArray[index].let { daysOfWeek.add(it) }
                }
                // With fewer than seven day names, the text shows the schedule count and the
                // listed days. Otherwise it uses the every-day text with the count.
                if (daysOfWeek.size < 7) {
                    binding.notificationSchedule.setTextDescription(
                        String.format(
                            getString(R.string.setting_camera_sleep_mode_schedule_detail), schedule.schedules?.size, daysOfWeek.joinToString(", ")
                        )
                    )
                } else {
                    binding.notificationSchedule.setTextDescription(String.format(getString(R.string.setting_camera_sleep_mode_schedule_every_day), schedule.schedules?.size))
                }
                binding.notificationSchedule.setExtraActionVisible(true)
                binding.notificationSchedule.setSwitchChecked(true)
            }
        }
    }

    override fun addViewListener() {
        binding.toolbar.setOnBackClickListener {
            findNavController().navigateUp()
        }
        // Only the request is sent here. The switch and rows then follow whatever
        // eventNotificationFlow emits.
        binding.eventNotification.setOnSwitchCheckedChangeListener {
            viewModel.switchEventNotification(it)
        }
        binding.notificationFrequency.setOnSafeClickListener {
            showFrequencyPicker()
        }

        binding.notificationSchedule.setOnSwitchCheckedChangeListener {
            if (it) {
                // With no stored times or no stored days, turning the switch on opens the schedule
                // editor instead of saving. Otherwise the view model's current time and day lists
                // are saved with full time off.
                if (viewModel.getMotionDetectRequestLiveData().value?.schedules.isNullOrEmpty()
                    || viewModel.getMotionDetectRequestLiveData().value?.dayofweek.isNullOrEmpty()
                ) {
                    findNavController().navigateWithAnim(R.id.action_settingEventNotificationFragment_to_settingNotificationScheduleFragment)
                }
                else{
                    viewModel.updateNotificationSchedule(viewModel.getTimeScheduleLiveData().value ?: arrayListOf(), viewModel.getDayListLiveData().value?: arrayListOf(), false)
                    // The view model's update-schedule states are reset 500 ms after the request.
                    runAfterDelay(500){
                        viewModel.resetUpdateScheduleStates()
                    }

                }
            } else {
                // Turning the switch off saves empty time and day lists with full time on.
                viewModel.updateNotificationSchedule(arrayListOf(), arrayListOf(), isFullTime = true)
            }
        }

        binding.notificationSchedule.setExtraActionClickListener {
            findNavController().navigateWithAnim(R.id.action_settingEventNotificationFragment_to_settingNotificationScheduleFragment)
        }
    }

    fun showFrequencyPicker() {
        // The current frequency is converted to minutes in the same way as the displayed text, so
        // "600" gives 10. The value falls back to 2 when there is no manager, notifications are
        // off, or the frequency is missing or not a number.
        val currentFrequency = viewModel
            .getCameraManagerFlow()
            .value
            ?.eventNotificationFlow
            ?.value
            ?.let {
                if (it is EventNotificationState.EventNotificationOn) {
                    it.frequency
                        ?.parseIntOrNull()
                        ?.div(60)
                } else {
                    null
                }
            }
            ?: 2

        // The sheet receives the view model's updateNotificationFrequency as its callback and is
        // shown under the sheet's class name as its tag.
        BottomSheetNotificationFrequency
            .newInstance(currentFrequency, viewModel::updateNotificationFrequency)
            .show(
                childFragmentManager,
                BottomSheetNotificationFrequency::class.java.name
            )
    }
}
