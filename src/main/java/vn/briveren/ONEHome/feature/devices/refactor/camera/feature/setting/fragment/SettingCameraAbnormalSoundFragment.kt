/*
 * Shows and edits a camera's abnormal-sound settings: two switches and a detection-sensitivity
 * row, each kept in step with a state flow exposed by the camera manager that the shared view
 * model holds. Switch changes go straight to view model setters. Tapping the sensitivity row opens
 * a shared options bottom sheet, and the chosen level comes back as a fragment result. Observers
 * start only once the view model has a non-null manager; each manager flow then drives one
 * view-update method while the view is at least started.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.DetectionSensitivityLevel
import vn.briveren.ONEHome.databinding.FragmentSettingCameraAbnormalSoundBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetCommonSettingOptions
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.listenFragmentResult
import vn.briveren.ONEHome.utils.extension.show

@AndroidEntryPoint
class SettingCameraAbnormalSoundFragment :
    BaseFragment<FragmentSettingCameraAbnormalSoundBinding, SettingCameraViewModel>() {
    /**
     * Scoped to nav_graph_setting_camera, so this screen shares one view model, and its camera
     * manager, with the other setting screens and with the bottom sheet it opens.
     */
    override val viewModel: SettingCameraViewModel by hiltNavGraphViewModels(R.id.nav_graph_setting_camera)

    override fun onCommonViewLoaded() {
        // Set to false for this screen so BaseFragment does not clear its disposables.
        shouldClearDisposable = false
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }


    /**
     * canonicalName is null only for local or anonymous classes, so the simpleName fallback is
     * never reached for this top-level class.
     */
    override val tagFragment get(): String =
        SettingCameraAbnormalSoundFragment::class.java.canonicalName
            ?: SettingCameraAbnormalSoundFragment::class.java.simpleName

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentSettingCameraAbnormalSoundBinding =
        FragmentSettingCameraAbnormalSoundBinding.inflate(layoutInflater)

    override fun addViewListener() {
        binding.toolBar.setOnBackClickListener { findNavController().navigateUp() }

        // Only forwards the user's choice; the switch's shown state is reset from powerStateFlow
        // in updateAbnormalSoundState.
        binding.icsAbnormalSound.setOnSwitchCheckedChangeListener { isChecked ->
            viewModel.setAbnormalSoundDetection(isChecked)
        }

        binding.icsChildCryDetect.setOnSwitchCheckedChangeListener { isChecked ->
            viewModel.setChildCryDetection(isChecked)
        }

        // debounce emits only after 300 ms without a further tap, so a burst of taps opens the
        // sheet once. It delivers off the main thread, so observeOn moves navigation back onto it.
        val sensitivityClickDisposable = binding.icsDetectionSensitivity.clicks().debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { _ ->
                val manager = viewModel.cameraManagerFlow.value ?: return@subscribe
                val levels = viewModel.getDetectionSensitivityLevels()

                // Each level becomes a Triple of its title resource and two nulls, in the same
                // order as levels, so options[i] describes levels[i].
                val items = viewModel.getDetectionSensitivityLevels().map { Triple(it.titleRes, null, null) }
                // Read once from the manager's current value and passed as the sheet's preselected
                // item.
                val currentLevel = manager.featureSoundSensitivityDetectionLevelFlow.value.state

                val data = BottomSheetCommonSettingOptions.CommonSettingData(
                    titleRes = R.string.setting_camera_detection_sensitivity,
                    options = levels,
                    contentRes = items,
                    selectedItem = currentLevel,
                    settingType = BottomSheetCommonSettingOptions.SettingType.SoundDetectionSensitivity
                )

                // The sheet's answer arrives through the listenForResult call in addDataObserver,
                // not as a return value here.
                findNavController().navigate(
                    R.id.action_global_bottomSheetCommonSettingOptions,
                    Bundle().apply { putParcelable("KEY_BUNDLE", data) },
                )
            }
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                sensitivityClickDisposable.dispose()
            }
        })
    }

    override fun addDataObserver() {
        super.addDataObserver()

        val managerFlow = viewModel.cameraManagerFlow.filterNotNull()
        viewLifecycleOwner.lifecycleScope.launch {
            // Each non-null manager emission calls observeCameraProperties, which starts its own
            // collectors in the view lifecycle scope. Those collectors all end when the view is
            // destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                managerFlow.collect { manager ->
                    observeCameraProperties(manager)
                }
            }
        }

        listenFragmentResult<Pair<BottomSheetCommonSettingOptions.SettingType?, Parcelable?>>(
            "KEY_FRAGMENT_COMMON_SETTING_RESULT"
        ) { (type, item) ->
            if (type == BottomSheetCommonSettingOptions.SettingType.SoundDetectionSensitivity) {
                // An item that is not a DetectionSensitivityLevel, or is null, is silently
                // ignored.
                val sensitivityLevel = item as? DetectionSensitivityLevel
                sensitivityLevel?.let { viewModel.setSoundSensitivityDetection(it) }
            }
        }
    }

    private fun observeCameraProperties(manager: AbsCameraManager) {
        val connectionFlow = manager.connectionFlow
        // Four independent collectors follow. Each one pauses below STARTED and resubscribes when
        // the view starts again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                connectionFlow.collect { isConnected ->
                    if (isConnected.state == true) {
                        // Runs on every true value. Because collection restarts on each return to
                        // STARTED, a flow that replays its latest value triggers another load
                        // then.
                        viewModel.getSettingsTabAbnormalSoundDetect()
                    }
                }
            }
        }

        val powerStateFlow = manager.featureAbnormalSoundDetectionFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                powerStateFlow.collect { state ->
                    updateAbnormalSoundState(CameraFeatureState(state.state))
                }
            }
        }

        val lockStateFlow = manager.featureChildCryDetectionFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                lockStateFlow.collect { state ->
                    updateChildCryDetectState(CameraFeatureState(state.state))
                }
            }
        }

        val sensitivityState = manager.featureSoundSensitivityDetectionLevelFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sensitivityState.collect { state ->
                    updateDetectionSensitivityState(CameraFeatureState(state.state))
                }
            }
        }
    }

    private fun updateAbnormalSoundState(feature: CameraFeatureState<Boolean>) {
        // isNotSupported() is compared with true, so a null result counts as supported and falls
        // through to requireState().
        if (feature.isNotSupported == true) {
            binding.icsAbnormalSound.hide()
            binding.layoutSoundSetting.hide()
        } else {
            binding.icsAbnormalSound.apply {
                show()
                setSwitchChecked(feature.requireState())
            }
            // Example: state true gives a checked switch with the sound layout shown. False gives
            // an unchecked switch with the layout hidden. Not supported hides both.
            if (feature.requireState()) {
                binding.layoutSoundSetting.show()
            } else {
                binding.layoutSoundSetting.hide()
            }
        }
    }

    private fun updateChildCryDetectState(feature: CameraFeatureState<Boolean>) {
        // Same null handling as above; only the switch is affected, with no dependent layout.
        if (feature.isNotSupported == true) {
            binding.icsChildCryDetect.hide()
        } else {
            binding.icsChildCryDetect.apply {
                show()
                setSwitchChecked(feature.requireState())
            }
        }
    }

    private fun updateDetectionSensitivityState(feature: CameraFeatureState<DetectionSensitivityLevel>) {
        if (feature.isNotSupported == true) {
            binding.icsDetectionSensitivity.hide()
        } else {
            binding.icsDetectionSensitivity.apply {
                show()
                setTextStatusVisible(true)
                // The status text is the current level's title resource, the same titleRes used
                // for the sheet's options.
                setTextStatus(getString(feature.requireState().titleRes))
            }
        }
    }
}
