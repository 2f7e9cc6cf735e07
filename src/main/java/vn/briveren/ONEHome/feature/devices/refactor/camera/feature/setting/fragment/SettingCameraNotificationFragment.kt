/*
 * Shows and edits a camera's notification settings: the offline alarm, the siren on events and its
 * schedule, the anti-dismantle alarm, and a link to the event notification screen. Once the view
 * model emits a camera manager, the fragment subscribes to that manager's connection, siren,
 * event-notification and anti-dismantle flows, and each flow updates its own row. Schedule state
 * and event results come in through LiveData. Each switch sends its change to the shared view
 * model. The offline-alarm switch is read from the device's configs both when the view loads and
 * on every resume.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.EventNotificationState
import vn.briveren.ONEHome.data.model.RecordSchedule
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.FragmentSettingCameraNotificationBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.navigateWithAnim
import vn.briveren.ONEHome.utils.extension.observeLiveData
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.extension.show

@AndroidEntryPoint
class SettingCameraNotificationFragment :
    BaseFragment<FragmentSettingCameraNotificationBinding, SettingCameraViewModel>() {

    /**
     * Scoped to the nav_graph_setting_camera graph, so this fragment and the other fragments in
     * that graph share one view model instance and its state.
     */
    override val viewModel: SettingCameraViewModel by hiltNavGraphViewModels(R.id.nav_graph_setting_camera)

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentSettingCameraNotificationBinding {
        return FragmentSettingCameraNotificationBinding.inflate(layoutInflater)
    }


    override fun addDataObserver() {
        super.addDataObserver()
        // Null values are dropped, so nothing is subscribed until the view model has a camera
        // manager.
        val cameraManagerFlow = viewModel.getCameraManagerFlow().filterNotNull()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs at CREATED and so continues while the view is stopped, as long as it
            // exists; each non-null manager emitted starts its own set of STARTED-bound
            // collectors.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                cameraManagerFlow.collect { manager ->
                    manager.observeCameraProperties()
                }
            }
        }
        observeLiveData(viewModel.getRecordScheduleState()) {
            binding.icsSirenEventSchedule.run {
                val schedule = it.requireState()
                // The checked state has different meanings: for Tuya cameras it follows
                // schedule.enable, and for other cameras it is checked only when isFullTime is
                // explicitly false, so a null isFullTime leaves it unchecked.
                setSwitchChecked(if (viewModel.isTuyaCamera()) schedule.enable else schedule.isFullTime == false)
                if (viewModel.isTuyaCamera()) {
                    if (schedule.enable) {
                        setTextDescription(schedule.schedulesString(context))
                        setExtraActionVisible(true)
                    } else {
                        // A full-time schedule shows the fixed full-time text and hides the extra
                        // action that opens the schedule editor.
                        setTextDescription(getString(R.string.fulltime_siren_schedule))
                        setExtraActionVisible(false)
                    }
                } else {
                    if (schedule.isFullTime == false) {
                        setTextDescription(schedule.schedulesString(context))
                        setExtraActionVisible(true)
                    } else {
                        setTextDescription(getString(R.string.fulltime_siren_schedule))
                        setExtraActionVisible(false)
                    }
                }
            }
        }

        observeLiveData(viewModel.getEventResults()) {
            // The loading indicator is cleared for every result, whatever the outcome.
            onLoading(false)
            if (it.getContentIfNotHandled() == true) {
                // A true result flips the offline switch from its current state instead of setting
                // a known value.
                binding.icsNotifyDeviceOffline.setSwitchChecked(!binding.icsNotifyDeviceOffline.getSwitchChecked())
            }
        }
    }

    /**
     * Starts four collectors on the manager's flows; each one restarts when the view reaches
     * STARTED and is cancelled when it stops.
     */
    private fun AbsCameraManager.observeCameraProperties() {
        val connectionFlow = this.connectionFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                connectionFlow.collect { connection ->
                    val isConnected = connection.state == true
                    // The state is recorded and the notification settings are reloaded only when
                    // isConnectionChanged returns true for the new value.
                    viewModel.takeIf { it.isConnectionChanged(isConnected) }?.run {
                        setConnected(isConnected)
                        getSettingsNotification()
                    }
                }
            }
        }
        val cameraOnlineFlow = featureEventSirenFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                cameraOnlineFlow.collect { state ->
                    if (state.isNotSupported) {
                        binding.layoutSirenSetting.hide()
                    } else {
                        binding.layoutSirenSetting.show()
                        binding.icsSirenEvent.setSwitchChecked(state.state == true)
                        setSirenScheduleVisible(state.state == true)
                    }
                }
            }
        }
        val eventNotificationStateFlow = eventNotificationFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventNotificationStateFlow.collect {
                    // Any state other than EventNotificationOn is shown as off.
                    if (it is EventNotificationState.EventNotificationOn) {
                        binding.icsEventNotification.setTextStatus(getString(R.string.on))
                    } else {
                        binding.icsEventNotification.setTextStatus(getString(R.string.off))
                    }
                }
            }
        }
        val motionStateFlow = this.featureAntiDismantleAlarmFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                motionStateFlow.collect {
                    updateFeatureSwitch(it)
                }
            }
        }
    }


    private fun setSirenScheduleVisible(enable: Boolean) {
        if (enable) {
            binding.icsSirenEventSchedule.show()
        } else {
            binding.icsSirenEventSchedule.hide()
        }
    }

    /**
     * An unsupported feature hides the anti-dismantle row; a null state shows the row with its
     * switch unchecked.
     */
    private fun updateFeatureSwitch(feature: CameraFeatureState<Boolean>) {
        binding.icsAntiDismantlingAlarm.run {
            if (feature.isNotSupported) {
                hide()
            } else {
                show()
                setSwitchChecked(feature.state == true)
            }
        }
    }

    override fun addViewListener() {
        binding.toolBar.setOnBackClickListener {
            findNavController().navigateUp()
        }

        binding.icsNotifyDeviceOffline.setOnSwitchCheckedChangeListener {
            // The "on"/"off" strings sent here are the same values that applyOfflineAlarmConfig
            // reads back from the device configs.
            viewModel.setNotificationOfflineCamera(if (it) "on" else "off")
        }

        binding.icsEventNotification.setOnSafeClickListener {
            findNavController().navigateWithAnim(
                R.id.action_settingCameraNotificationFragment_to_settingEventNotificationFragment
            )
        }

        binding.icsSirenEvent.setOnSwitchCheckedChangeListener {
            // Turning the siren off first resets its schedule to full time with autoTrim, and
            // disables the siren only in that call's callback; turning it on enables the siren
            // directly.
            if (it.not()) {
                viewModel.setSirenSchedule(
                    RecordSchedule(
                        isFullTime = true
                    ),
                    autoTrim = true
                ) {
                    viewModel.switchEventSiren(false)
                }
            } else {
                viewModel.switchEventSiren(true)
            }
        }
        binding.icsAntiDismantlingAlarm.setOnSwitchCheckedChangeListener {
            viewModel.setAntiDismantleAlarm(it)
        }
        binding.icsSirenEventSchedule.run {
            setOnSwitchCheckedChangeListener {
                // Checking the schedule switch opens the schedule editor with
                // KEY_FIRST_SIREN_SCHEDULE set to true; unchecking it resets the schedule to full
                // time with no callback.
                if (it) {
                    Bundle().apply {
                        putBoolean("KEY_FIRST_SIREN_SCHEDULE", true)
                    }.also { bundle ->
                        findNavController().navigateWithAnim(
                            R.id.action_settingCameraNotificationFragment_to_settingSirenScheduleFragment,
                            bundle
                        )
                    }
                } else {
                    viewModel.setSirenSchedule(
                        RecordSchedule(
                            isFullTime = true
                        ),
                        autoTrim = true,
                        resultCallback = null,
                    )
                }
                // This runs after either branch, whether the switch was checked or unchecked.
                viewModel.resetUpdateScheduleStates()
            }
            // The extra action opens the same editor but passes no arguments, so the
            // first-schedule flag is not set.
            setExtraActionClickListener {
                findNavController().navigateWithAnim(
                    R.id.action_settingCameraNotificationFragment_to_settingSirenScheduleFragment
                )
            }
        }
    }

    override fun onCommonViewLoaded() {
        shouldClearDisposable = false

        viewModel.getCameraManager()?.device?.let { camera ->
            applyOfflineAlarmConfig(camera)
        }
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }

    override fun onResume() {
        super.onResume()

        // Reading the config again on resume lets the switch show config changes made while
        // another screen was in front.
        viewModel.getCameraManager()?.device?.let { camera ->
            applyOfflineAlarmConfig(camera)
        }
    }

    private fun applyOfflineAlarmConfig(camera: DeviceResponse) {
        // A missing configs map or a missing offline_alarm key both default to "off", and only the
        // exact value "on" checks the switch.
        val offlineAlarmValue = camera.configs
            ?.get("offline_alarm")
            ?: "off"
        binding.icsNotifyDeviceOffline.setSwitchChecked(offlineAlarmValue == "on")
    }

    /**
     * canonicalName is null for local and anonymous classes, so simpleName is used as the
     * fallback.
     */
    override val tagFragment: String = SettingCameraNotificationFragment::class.java.canonicalName ?: SettingCameraNotificationFragment::class.java.simpleName
}
