/*
 * Motion detection settings of a camera: motion detection, human detection and motion tracking
 * switches, the detection area and the two sensitivity rows. Each row follows a state flow of the
 * camera manager that the shared view model holds and is hidden while the camera does not support
 * the feature. Switch changes go to the view model; the sensitivity rows open the shared options
 * bottom sheet, whose choice comes back as a fragment result.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.DetectionSensitivityLevel
import vn.briveren.ONEHome.databinding.FragmentSettingCameraMotionDetectBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetCommonSettingOptions.CommonSettingData
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetCommonSettingOptions.SettingType
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.listenFragmentResult
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.view.ItemCameraSetting2

/**
 * Shown values are set only from the camera manager's flows, while switch clicks and bottom sheet
 * results send changes to the view model.
 */
@AndroidEntryPoint
class SettingCameraMotionDetectFragment :
    BaseFragment<FragmentSettingCameraMotionDetectBinding, SettingCameraViewModel>() {

    /**
     * The view model is scoped to the nav_graph_setting_camera back stack entry, so it is shared
     * with the other screens of that graph, along with the camera manager it holds.
     */
    override val viewModel: SettingCameraViewModel by hiltNavGraphViewModels(R.id.nav_graph_setting_camera)

    /**
     * canonicalName is null only for local or anonymous classes, and the simple name is then used
     * instead.
     */
    override val tagFragment get(): String =
        SettingCameraMotionDetectFragment::class.java.canonicalName
            ?: SettingCameraMotionDetectFragment::class.java.simpleName

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentSettingCameraMotionDetectBinding =
        FragmentSettingCameraMotionDetectBinding.inflate(layoutInflater)

    override fun onCommonViewLoaded() {
        shouldClearDisposable = false
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }

    /**
     * Each switch passes its new checked value straight to the view model, and nothing here
     * updates other rows, which follow the manager's flows.
     */
    override fun addViewListener() {
        binding.toolBar.setOnBackClickListener { findNavController().navigateUp() }
        binding.motionDetect.setOnSwitchCheckedChangeListener { viewModel.setMotionDetect(it) }
        binding.humanDetect.setOnSwitchCheckedChangeListener { viewModel.setHumanDetection(it) }
        binding.motionTracking.setOnSwitchCheckedChangeListener { viewModel.setMotionTracking(it) }
        binding.areaDetection.setOnSafeClickListener {
            findNavController().navigate(R.id.action_settingCameraMotionDetectFragment_to_bottomSheetSelectAreaDetection)
        }
        binding.detectionSensitivity.setOnSafeClickListener {
            // With no camera manager yet the click is dropped, since the level to preselect is
            // read from the manager.
            val manager = viewModel.getCameraManager() ?: return@setOnSafeClickListener
            openSensitivityOptions(
                R.string.setting_camera_detection_sensitivity,
                manager.detectionSensitivityState.value.state,
                SettingType.MotionDetectionSensitivity
            )
        }
        // This reads detectionSensitivityFlow, the same flow that feeds this row's status, so the
        // preselected option matches what the row shows; the detection row is paired with
        // detectionSensitivityState in the same way.
        binding.sensorSensitivity.setOnSafeClickListener {
            val manager = viewModel.getCameraManager() ?: return@setOnSafeClickListener
            openSensitivityOptions(
                R.string.setting_camera_sensor_sensitivity,
                manager.detectionSensitivityFlow.value.state,
                SettingType.SensorSensitivity
            )
        }
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // Only non-null managers pass, and each one emitted starts its own set of property
        // collectors through observeCameraProperties.
        viewModel.cameraManagerFlow.filterNotNull().collectFlowOnView(Lifecycle.State.CREATED) {
            bridgeObserveCameraProperties(this, it)
        }
        // The result is a pair of the row's SettingType and the chosen option. An option that is
        // not a DetectionSensitivityLevel, null included, is ignored. The type picks which
        // sensitivity setter gets the level, and a null or other type changes nothing.
        listenFragmentResult<Pair<SettingType?, Parcelable?>>("KEY_FRAGMENT_COMMON_SETTING_RESULT") { (type, item) ->
            val level = item as? DetectionSensitivityLevel ?: return@listenFragmentResult
            when (type) {
                SettingType.MotionDetectionSensitivity -> viewModel.setSensitivityMotionDetection(level)
                SettingType.SensorSensitivity -> viewModel.setSensitivitySensor(level)
                else -> Unit
            }
        }
    }

    /**
     * Builds the sheet's data from the view model's level list, with one title per level and
     * nothing in the other two slots. It marks current as selected and carries type, which is the
     * SettingType the result listener in addDataObserver matches to route the choice.
     */
    private fun openSensitivityOptions(titleRes: Int, current: DetectionSensitivityLevel?, type: SettingType) {
        val levels = viewModel.getDetectionSensitivityLevels()
        val data = CommonSettingData(
            titleRes = titleRes,
            options = levels,
            contentRes = levels.map { Triple(it.titleRes, null, null) },
            selectedItem = current,
            settingType = type
        )
        findNavController().navigate(
            R.id.action_global_bottomSheetCommonSettingOptions,
            Bundle().apply { putParcelable("KEY_BUNDLE", data) }
        )
    }

    private fun observeCameraProperties(manager: AbsCameraManager) {
        // Each true connection state reloads the motion settings, for example after a reconnect,
        // and false or null states are ignored.
        manager.connectionFlow.collectFlowOnView(Lifecycle.State.STARTED) {
            if (it.state == true) viewModel.refreshMotionDetectSettings()
        }
        // Each row follows its own flow from here, and the two sensitivity rows use different
        // flows of the manager.
        manager.motionStateFlow.collectFlowOnView(Lifecycle.State.STARTED) { bridgeUpdateMotionDetect(this, it) }
        manager.detectHumanoidState.collectFlowOnView(Lifecycle.State.STARTED) { bridgeUpdateHumanDetect(this, it) }
        manager.humanoidFocusState.collectFlowOnView(Lifecycle.State.STARTED) { bridgeUpdateMotionTracking(this, it) }
        manager.motionDetectAreaState.collectFlowOnView(Lifecycle.State.STARTED) { bridgeUpdateAreaDetection(this, it) }
        manager.detectionSensitivityState.collectFlowOnView(Lifecycle.State.STARTED) {
            bridgeUpdateDetectionSensitivity(this, it)
        }
        manager.detectionSensitivityFlow.collectFlowOnView(Lifecycle.State.STARTED) {
            bridgeUpdateSensorSensitivity(this, it)
        }
    }

    /** Unsupported hides the row; otherwise the switch shows whether the state is true. */
    private fun ItemCameraSetting2.applySwitchState(state: CameraFeatureState<*>) {
        // Example: a supported state whose value is null or false shows the row with the switch
        // off, and only true turns it on.
        if (state.isNotSupported) {
            hide()
        } else {
            show()
            setSwitchChecked(state.state == true)
        }
    }

    /** Unsupported hides the row; otherwise the chosen level's title is shown as its status. */
    private fun ItemCameraSetting2.applyLevelState(state: CameraFeatureState<*>) {
        val level = state.state as? DetectionSensitivityLevel
        // A supported state without a DetectionSensitivityLevel value, such as null, also hides
        // the row, so a row is never shown without a level title.
        if (state.isNotSupported || level == null) {
            hide()
        } else {
            show()
            setTextStatusVisible(true)
            setTextStatus(getString(level.titleRes))
        }
    }

    /**
     * Entry points for the collectors of this screen (MotionDetectCollector,
     * MotionDetectObserveCameraPropertiesCollector, ...), which receive the fragment and a value.
     */
    companion object {
        fun bridgeObserveCameraProperties(fragment: SettingCameraMotionDetectFragment, manager: AbsCameraManager) =
            fragment.observeCameraProperties(manager)

        /**
         * An unsupported state hides the switch row, and the group below is hidden unless the
         * state is exactly true, whether or not it is supported.
         */
        fun bridgeUpdateMotionDetect(fragment: SettingCameraMotionDetectFragment, state: CameraFeatureState<*>) =
            fragment.run {
                binding.motionDetect.applySwitchState(state)
                // The other detection rows only apply while motion detection is on.
                binding.layoutDetectionSetting.apply { if (state.state == true) show() else hide() }
            }

        fun bridgeUpdateHumanDetect(fragment: SettingCameraMotionDetectFragment, state: CameraFeatureState<*>) =
            fragment.run { binding.humanDetect.applySwitchState(state) }

        fun bridgeUpdateMotionTracking(fragment: SettingCameraMotionDetectFragment, state: CameraFeatureState<*>) =
            fragment.run { binding.motionTracking.applySwitchState(state) }

        fun bridgeUpdateAreaDetection(fragment: SettingCameraMotionDetectFragment, state: CameraFeatureState<*>) =
            fragment.binding.run {
                // Only support is read here: the area row and its edit label show or hide
                // together, and the state's value is not used.
                if (state.isNotSupported) {
                    areaDetection.hide()
                    tvEditAreaDetection.hide()
                } else {
                    areaDetection.show()
                    tvEditAreaDetection.show()
                }
            }

        fun bridgeUpdateDetectionSensitivity(fragment: SettingCameraMotionDetectFragment, state: CameraFeatureState<*>) =
            fragment.run { binding.detectionSensitivity.applyLevelState(state) }

        fun bridgeUpdateSensorSensitivity(fragment: SettingCameraMotionDetectFragment, state: CameraFeatureState<*>) =
            fragment.run { binding.sensorSensitivity.applyLevelState(state) }
    }
}
