/*
 * Shows a camera's notification settings: three alarm switches and a volume seek bar, all backed
 * by an activity-scoped CameraSettingsViewModel. When the common view loads, it asks the view
 * model for the notification state and volume. Observers copy the results into the switches and
 * the seek bar. Once the first state arrives, listeners are attached so that user changes call the
 * matching view model setters. One-shot result events from those calls are turned into success or
 * failure toasts.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment

import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.databinding.FragmentNotificationCameraBinding
import vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel.CameraSettingsViewModel
import vn.briveren.ONEHome.utils.Constant.ChangeNotificationEvent.*
import vn.briveren.ONEHome.utils.extension.showDefaultToast

@AndroidEntryPoint
class NotificationCameraFragment :
    BaseFragment<FragmentNotificationCameraBinding, CameraSettingsViewModel>() {

    /**
     * activityViewModels scopes this to the host activity, so the fragment shares one
     * CameraSettingsViewModel instance with that activity and its other fragments that ask the
     * same way.
     */
    private val viewModelDelegate: CameraSettingsViewModel by activityViewModels()

    override val tagFragment: String
        get() = NotificationCameraFragment::class.java.simpleName

    override val viewModel: CameraSettingsViewModel
        get() = viewModelDelegate

    companion object {
        @JvmStatic
        fun newInstance() = NotificationCameraFragment()
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentNotificationCameraBinding =
        FragmentNotificationCameraBinding.inflate(layoutInflater)

    override fun addDataObserver() {
        super.addDataObserver()
        // The Triple maps in order to the camera alarm, phone alarm and motion-detection switches.
        // Listeners are assigned again on every emission, each time after the switches are set.
        viewModel.observeNotificationState().observe(this) {
            binding.apply {
                notificationCameraItem.setCheckVnptChangeSwitch(it.first)
                notificationMobileItem.setCheckVnptChangeSwitch(it.second)
                notifyWhenMotionDetectItem.setCheckVnptChangeSwitch(it.third)
                setCheckChangeListener()
            }
        }

        viewModel.observeNotificationEvent().observe(this) { event ->
            when (event.getContentIfNotHandled()) {
                // The On and Off results share one success message. Only the Error variants show
                // the failure text.
                AlarmInCameraOn,
                AlarmInCameraOff -> {
                    activity?.showDefaultToast(getString(R.string.setting_alarm_on_camera_success))
                }
                ErrorAlarmInCamera -> {
                    activity?.showDefaultToast(getString(R.string.setting_alarm_on_camera_failed))
                }
                AlarmInPhone -> {
                    activity?.showDefaultToast(getString(R.string.setting_alarm_on_phone_success))
                }
                ErrorAlarmInPhone -> {
                    activity?.showDefaultToast(getString(R.string.setting_alarm_on_phone_failed))
                }
                MotionDetectionOn,
                MotionDetectionOff -> {
                    activity?.showDefaultToast(getString(R.string.setting_motion_detect_alarm_success))
                }
                ErrorMotionDetection -> {
                    activity?.showDefaultToast(getString(R.string.setting_motion_detect_alarm_failed))
                }
                ErrorVolume -> activity?.showDefaultToast(getString(R.string.setting_volume_on_camera_failed))
                VolumeNotification -> activity?.showDefaultToast(getString(R.string.setting_volume_on_camera_success))
                else -> {}
            }
        }

        // Setting progress here reaches only the empty onProgressChanged, so the value is not sent
        // back to the view model.
        viewModel.observeVolume().observe(this) {
            binding.volumeSeekBar.progress = it
        }
    }

    /**
     * These calls only start loading. The results reach the views through the observers registered
     * in addDataObserver.
     */
    override fun onCommonViewLoaded() {
        viewModel.loadNotificationState()
        viewModel.loadVolume()
    }

    fun setCheckChangeListener() {
        binding.apply {
            toolbar.setOnClickBackPress(requireActivity()::onBackPressed)
            notificationCameraItem.onChangeStateVNPTSwitch = {
                viewModel.setAlarmNotificationCamera(it)
            }
            notificationMobileItem.onChangeStateVNPTSwitch = {
                viewModel.setAlarmToPhone(it)
            }
            notifyWhenMotionDetectItem.onChangeStateVNPTSwitch = {
                viewModel.setAlarmMotionDetection(it)
            }
            volumeSeekBar.setOnSeekBarChangeListener(object :
                    SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                // Volume is sent once, when the user releases the thumb, rather than on every
                // progress step during the drag.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    seekBar?.progress?.let { viewModel.setVolumeCamera(it) }
                }

            })
        }
    }

    override fun onViewLandscapeLoaded() {
    }

    override fun onViewPortraitLoaded() {

    }

    override fun addViewListener() {
    }


}
