/*
 * Shows a camera's battery management screen, with rows for remaining battery, power source and
 * low-battery threshold, and lets the user change the threshold through a bottom sheet. Once the
 * view model's camera manager flow emits a non-null manager, the fragment starts collectors on
 * that manager's connection and feature flows, and each feature flow fills one row. A connection
 * report with state true asks the view model to reload the battery settings. The view model is
 * scoped to the settings navigation graph, so it is shared with the other screens of that graph.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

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
import vn.briveren.ONEHome.databinding.FragmentSettingCameraBatteryManagementBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.extension.show

@AndroidEntryPoint
class SettingCameraBatteryManagementFragment :
    BaseFragment<FragmentSettingCameraBatteryManagementBinding, SettingCameraViewModel>() {

    /**
     * Assigned only when the threshold row is tapped, and each tap replaces it with a new sheet;
     * the dismiss callback reads this property, so it closes whichever sheet is stored at that
     * moment.
     */
    private lateinit var bottomSheetSettingLowBatteryThreshold: SettingLowBatteryThresholdBottomSheet

    override val tagFragment: String
        get() = SettingCameraBatteryManagementFragment::class.java.canonicalName
            ?: SettingCameraBatteryManagementFragment::class.java.simpleName

    override val viewModel: SettingCameraViewModel by hiltNavGraphViewModels(R.id.nav_graph_setting_camera)

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentSettingCameraBatteryManagementBinding =
        FragmentSettingCameraBatteryManagementBinding.inflate(layoutInflater)

    override fun onCommonViewLoaded() {
        shouldClearDisposable = false
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }

    override fun addViewListener() {
        binding.toolBar.setOnBackClickListener { findNavController().navigateUp() }
        binding.icsLowBatteryThreshold.setOnSafeClickListener { showThresholdBottomSheet() }
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // Nulls are dropped, so no collectors start until a camera manager is available.
        val cameraManagerFlow = viewModel.cameraManagerFlow.filterNotNull()
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs for as long as the view exists; every manager emitted starts its own four
            // collectors, which stay in the view lifecycle scope until the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                cameraManagerFlow.collect { cameraManager -> observeCameraProperties(cameraManager) }
            }
        }
    }

    private fun showThresholdBottomSheet() {
        bottomSheetSettingLowBatteryThreshold = SettingLowBatteryThresholdBottomSheet.newInstance()
        // Not cancelable, so the sheet closes only through its dismiss callback.
        bottomSheetSettingLowBatteryThreshold.isCancelable = false
        bottomSheetSettingLowBatteryThreshold.onDismissCallback = { bottomSheetSettingLowBatteryThreshold.dismiss() }
        bottomSheetSettingLowBatteryThreshold.onSelectedItemCallback = { value ->
            viewModel.setLowBatteryThreshold(value)
        }
        // The current threshold is read and preselected before the sheet is shown, so it opens on
        // the stored value.
        val threshold = viewModel.getLowBatteryThreshold()
        bottomSheetSettingLowBatteryThreshold.selectThreshold(threshold)
        bottomSheetSettingLowBatteryThreshold.show(
            childFragmentManager,
            SettingLowBatteryThresholdBottomSheet::class.java.toString()
        )
    }

    private fun observeCameraProperties(cameraManager: AbsCameraManager) {
        // The collectors below stop when the view falls below STARTED and subscribe again each
        // time it returns to STARTED.
        val state = Lifecycle.State.STARTED
        val connectionFlow = cameraManager.connectionFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state) {
                // Reload the battery settings whenever the camera reports true
                connectionFlow.collect { isOnline ->
                    if (isOnline.state == true) viewModel.getSettingsTabCameraBatteryManagement()
                }
            }
        }
        val networkFlow = cameraManager.featureDoorBellBatteryFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state) {
                // Each emission of the battery feature state redraws the remaining capacity row.
                networkFlow.collect { featureState -> showBatteryLevel(featureState) }
            }
        }
        val streamFlow = cameraManager.featureDoorBellPowerModeFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state) {
                streamFlow.collect { featureState -> showPowerMode(featureState) }
            }
        }
        val sensitivityFlow = cameraManager.featureDoorBellLowPowerFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state) {
                sensitivityFlow.collect { featureState -> showLowBatteryThreshold(featureState) }
            }
        }
    }

    /**
     * The row is always shown; an unsupported feature leaves its status empty, otherwise the level
     * gets a percent sign, so 75 becomes "75%".
     */
    private fun showBatteryLevel(featureState: CameraFeatureState<Int>) {
        val item = binding.icsRemainingBatteryCapacity
        item.show()
        item.setTextStatusVisible(true)
        item.setTextStatus(
            if (featureState.isNotSupported) ""
            else "${featureState.requireState()}%"
        )
    }

    private fun showPowerMode(featureState: CameraFeatureState<String>) {
        // The mode string is turned into display text by the power mode helper, which uses the
        // row's context; an unsupported feature gives an empty label.
        val label = if (featureState.isNotSupported) ""
        else Constant.DoorBellPowerMode.getModeLabel(binding.icsPowerSource.context, featureState.requireState())
        val item = binding.icsPowerSource
        item.show()
        item.setTextStatusVisible(true)
        item.setTextStatus(label)
    }

    /**
     * Formats like the battery level row, so a threshold of 20 shows as "20%", and an unsupported
     * feature shows nothing.
     */
    private fun showLowBatteryThreshold(featureState: CameraFeatureState<Int>) {
        val item = binding.icsLowBatteryThreshold
        item.show()
        item.setTextStatusVisible(true)
        item.setTextStatus(
            if (featureState.isNotSupported) ""
            else "${featureState.requireState()}%"
        )
    }
}
