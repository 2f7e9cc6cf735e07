/*
 * Shows and edits a camera's recording settings: the on/off switch, storage place, record mode,
 * record quality and record schedule rows. Once the shared view model publishes a camera manager,
 * observeCameraProperties subscribes to that manager's settingRecordManager flows, and the apply
 * methods show, hide and fill each row from the latest states. Every row except the switch also
 * depends on recording being on. Tapping a row builds a CommonSettingData and opens the common
 * options bottom sheet with it under "KEY_BUNDLE"; the result listener for
 * "KEY_FRAGMENT_COMMON_SETTING_RESULT" passes the pick to the view model. qualityTag, set in
 * onCommonViewLoaded, switches the quality row and sheet from RecordQuality labels to plain
 * StringOption labels.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater

import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.RecordMode
import vn.briveren.ONEHome.data.model.RecordQuality
import vn.briveren.ONEHome.data.model.RecordSchedule
import vn.briveren.ONEHome.data.model.StoragePlace
import vn.briveren.ONEHome.data.model.StringOption
import vn.briveren.ONEHome.databinding.FragmentSettingCameraRecordBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetCommonSettingOptions
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt.RefactorVNPTCameraManager
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.listenFragmentResult
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.extension.show

@AndroidEntryPoint
class SettingCameraRecordFragment :
    Hilt_SettingCameraRecordFragment<FragmentSettingCameraRecordBinding, SettingCameraViewModel>() {

    /**
     * Scoped to the nav_graph_setting_camera graph, so one SettingCameraViewModel instance is
     * shared by the fragments of that graph for as long as the graph stays on the back stack.
     */
    override val viewModel: SettingCameraViewModel by hiltNavGraphViewModels(R.id.nav_graph_setting_camera)

    /**
     * Holds the uppercased maximum resolution of a RefactorVNPTCameraManager. It is null for any
     * other manager, or when getMaxResolution returns null. When non-null, the quality row shows
     * this text in place of FHD and the quality sheet uses StringOption values instead of
     * RecordQuality entries. For example, a maximum resolution of "2k" becomes "2K", which is
     * shown for FHD, while SD stays "SD".
     */
    private var qualityTag: String? = null

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentSettingCameraRecordBinding =
        FragmentSettingCameraRecordBinding.inflate(layoutInflater)

    override val tagFragment get(): String = SettingCameraRecordFragment::class.java.simpleName

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }

    override fun onCommonViewLoaded() {
        shouldClearDisposable = false
        // The is-check guards the explicit cast. The quality row, the quality sheet and the result
        // listener read qualityTag as it is at the moment they run.
        if (viewModel.getCameraManager() is RefactorVNPTCameraManager) {
            val vnptCamera = viewModel.getCameraManager() as RefactorVNPTCameraManager
            qualityTag = vnptCamera.getMaxResolution()?.uppercase()
        }
        updateToolbarTitle()
    }

    private fun updateToolbarTitle() {
        // Tuya cameras get the SD card title; every other camera gets the general record title.
        binding.toolbar.setTitle(getString(if (viewModel.isTuyaCamera()) R.string.setting_camera_record_sd_card else R.string.setting_camera_record))
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // The manager flow is collected while the view is at least CREATED. Each non-null manager
        // starts the per-row collectors in observeCameraProperties, while a null value leaves the
        // rows unchanged.
        viewModel.getCameraManagerFlow().flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
            .onEach {
                if (it != null) {
                    observeCameraProperties(it)
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Receives the choice made in the common options bottom sheet that the show*Options
        // methods open. The payload is checked with as?, so a value of an unexpected type is
        // dropped and nothing reaches the view model.
        listenFragmentResult<Pair<BottomSheetCommonSettingOptions.SettingType?, Parcelable?>>("KEY_FRAGMENT_COMMON_SETTING_RESULT") {
            when (it.first) {
                BottomSheetCommonSettingOptions.SettingType.StoragePlace -> {
                    val storagePlace = it.second as? StoragePlace
                    if (storagePlace != null) {
                        viewModel.setRecordStoragePlace(storagePlace)
                    }
                }
                BottomSheetCommonSettingOptions.SettingType.RecordMode -> {
                    val recordMode = it.second as? RecordMode
                    if (recordMode != null) {
                        viewModel.setRecordMode(recordMode)
                    }
                }
                BottomSheetCommonSettingOptions.SettingType.RecordQuality -> {
                    // The payload type follows how the sheet was opened: RecordQuality entries
                    // when qualityTag is null, and StringOption labels otherwise.
                    if (qualityTag == null) {
                        val recordQuality = it.second as? RecordQuality
                        if (recordQuality != null) {
                            viewModel.setRecordQuality(recordQuality)
                        }
                    } else {
                        val recordQuality = it.second as? StringOption
                        if (recordQuality != null) {
                            // Only the label "SD" maps to SD. Any other label, such as the
                            // qualityTag text "2K", maps to FHD, mirroring the two options built
                            // in showRecordQualityOptions.
                            viewModel.setRecordQuality(if (recordQuality.value == "SD") RecordQuality.SD else RecordQuality.FHD)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    override fun addViewListener() {
        binding.toolbar.setOnBackClickListener {
            navigateBack()
        }
        // Switch changes go straight to the view model. The switch is redrawn whenever the feature
        // state flow emits, in applyRecordSwitchState.
        binding.icsRecordSwitch.setOnSwitchCheckedChangeListener {
            viewModel.onOffRecord(it)
        }
        binding.icsStoragePlace.setOnSafeClickListener {
            showStoragePlaceOptions()
        }
        binding.icsRecordMode.setOnSafeClickListener {
            showRecordModeOptions()
        }
        binding.icsRecordQuality.setOnSafeClickListener {
            showRecordQualityOptions()
        }
        // Turning the schedule switch on either saves the schedule or opens the schedule screen,
        // as decided in openRecordSchedule. The extra action on the same row always opens the
        // schedule screen.
        binding.icsRecordSchedule.setOnSwitchCheckedChangeListener {
            onRecordScheduleSwitched(it)
        }
        binding.icsRecordSchedule.setExtraActionClickListener {
            navigateToRecordSchedule()
        }
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    /**
     * Launches one collector per row in the view lifecycle scope, each active only while the view
     * is STARTED. Each combine emits only after every source flow has emitted once, and again on
     * any later change, so each row is redrawn from the latest value of all the states it depends
     * on.
     */
    internal fun observeCameraProperties(camera: AbsCameraManager) {
        camera.connectionFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Drives the on/off switch alone; this is the only row that is not also gated on recording
        // being on.
        camera.settingRecordManager.getFeatureStateFlow()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { featureOnOff ->
                applyRecordSwitchState(featureOnOff = featureOnOff)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)


        combine(
            camera.settingRecordManager.getFeatureStateFlow(),
            camera.settingRecordManager.getStoragePlaceFlow()
        ) { featureOnOff, featurePlace ->
            if (!featureOnOff.isNotSupported) {
                applyStoragePlaceState(
                    recordEnable = featureOnOff.requireState(),
                    featureStoragePlace = featurePlace
                )
            }
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).launchIn(viewLifecycleOwner.lifecycleScope)

        combine(
            camera.settingRecordManager.getFeatureStateFlow(),
            camera.settingRecordManager.getRecordModeFlow()
        ) { featureOnOff, featureRecordMode ->
            if (!featureOnOff.isNotSupported) {
                applyRecordModeState(
                    recordEnable = featureOnOff.requireState(),
                    featureRecordMode = featureRecordMode
                )
            }
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).launchIn(viewLifecycleOwner.lifecycleScope)

        // Quality also depends on storage place, because applyRecordQualityState shows the row
        // only for SD card storage.
        combine(
            camera.settingRecordManager.getFeatureStateFlow(),
            camera.settingRecordManager.getStoragePlaceFlow(),
            camera.settingRecordManager.getRecordQualityFlow()
        ) { featureOnOff, featureStoragePlace, featureRecordQuality ->
            applyRecordQualityState(
                featureOnOff, featureStoragePlace, featureRecordQuality
            )
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).launchIn(viewLifecycleOwner.lifecycleScope)


        // The Boolean from observeEnabled is passed as the third condition for showing the
        // schedule row.
        combine(
            camera.settingRecordManager.getFeatureStateFlow(),
            camera.settingRecordManager.getRecordScheduleFlow(),
            camera.settingRecordManager.observeEnabled()
        ) { featureOnOff, featureRecordSchedule, shouldShowSettingRecordScheduleByRecordMode ->
            applyRecordScheduleState(
                featureOnOff,
                featureRecordSchedule,
                shouldShowSettingRecordScheduleByRecordMode
            )
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).launchIn(viewLifecycleOwner.lifecycleScope)
    }


    /**
     * An unsupported feature hides the switch; otherwise the switch is shown and checked from the
     * required state.
     */
    internal fun applyRecordSwitchState(featureOnOff: CameraFeatureState<Boolean>) {
        if (featureOnOff.isNotSupported) {
            binding.icsRecordSwitch.hide()
        } else {
            binding.icsRecordSwitch.show()
            binding.icsRecordSwitch.setSwitchChecked(featureOnOff.requireState())
        }
    }

    private fun applyStoragePlaceState(
        recordEnable: Boolean,
        featureStoragePlace: CameraFeatureState<StoragePlace>
    ) {
        // The row is shown only when recording is on and storage place is supported, and only in
        // that case is the status text filled from the StoragePlace title.
        if (recordEnable && !featureStoragePlace.isNotSupported) {
            binding.icsStoragePlace.show()
        } else {
            binding.icsStoragePlace.hide()
        }
        if (recordEnable && !featureStoragePlace.isNotSupported) {
            binding.icsStoragePlace.setTextStatusVisible(true)
            binding.icsStoragePlace.setTextStatus(getString(featureStoragePlace.requireState().titleRes))
        }
    }

    private fun applyRecordModeState(
        recordEnable: Boolean,
        featureRecordMode: CameraFeatureState<RecordMode>
    ) {
        // The row is hidden when recording is off or the mode is unsupported; otherwise it shows
        // the current mode's title as status text.
        if (recordEnable) {
            if (featureRecordMode.isNotSupported) {
                binding.icsRecordMode.hide()
            } else {
                binding.icsRecordMode.show()
                binding.icsRecordMode.setTextStatusVisible(true)
                binding.icsRecordMode.setTextStatus(getString((featureRecordMode.requireState()).titleRes))
            }
        } else {
            binding.icsRecordMode.hide()
        }
    }

    private fun applyRecordQualityState(
        featureOnOff: CameraFeatureState<Boolean>,
        featureStoragePlace: CameraFeatureState<StoragePlace>,
        featureQuality: CameraFeatureState<RecordQuality>
    ) {
        // This reads state directly, so a null on/off state also hides the row. Example: on/off
        // true, storage CLOUD and quality supported hides the row, and switching storage to SDCARD
        // shows it.
        if (featureOnOff.state == true && (featureStoragePlace.state == StoragePlace.SDCARD && !featureQuality.isNotSupported)) {
            binding.icsRecordQuality.show()
            binding.icsRecordQuality.setTextStatusVisible(true)
            // With qualityTag null, the RecordQuality title resource is shown. Otherwise FHD shows
            // qualityTag, falling back to "FHD", and any other quality shows "SD", matching the
            // labels in the quality sheet.
            binding.icsRecordQuality.setTextStatus(
                if (qualityTag == null) {
                    getString(featureQuality.requireState().titleRes)
                } else
                    if (featureQuality.state == RecordQuality.FHD) qualityTag ?: "FHD" else "SD"
            )
        } else {
            binding.icsRecordQuality.hide()
        }
    }


    private fun applyRecordScheduleState(
        featureOnOff: CameraFeatureState<Boolean>,
        featureRecordSchedule: CameraFeatureState<RecordSchedule>,
        shouldShowSettingRecordScheduleByRecordMode: Boolean
    ) {
        // The row needs all three conditions to appear: recording on, the observeEnabled value
        // true, and the schedule supported.
        if (featureOnOff.state == true && shouldShowSettingRecordScheduleByRecordMode && !featureRecordSchedule.isNotSupported) {
            val schedule = featureRecordSchedule.requireState()
            binding.icsRecordSchedule.show()
            binding.icsRecordSchedule.setSwitchChecked(schedule.enable)
            // An enabled schedule lists its entries and shows the extra action for editing them; a
            // disabled one shows the not-scheduling text and hides that action.
            if (schedule.enable) {
                binding.icsRecordSchedule.setTextDescription(
                    schedule.schedulesString(binding.icsRecordSchedule.context)
                )
                binding.icsRecordSchedule.setExtraActionVisible(true)
            } else {
                binding.icsRecordSchedule.setTextDescription(
                    getString(R.string.not_scheduling_record_every_time)
                )
                binding.icsRecordSchedule.setExtraActionVisible(false)
            }
        } else {
            binding.icsRecordSchedule.hide()
        }
    }

    private fun navigateToRecordSchedule() {
        findNavController().navigate(R.id.action_settingCameraRecordFragment_to_settingCameraRecordScheduleFragment)
    }

    /**
     * Turning the switch off replaces the schedule with a default RecordSchedule() and passes true
     * as the second argument, whereas openRecordSchedule passes false when it re-enables.
     */
    private fun onRecordScheduleSwitched(checked: Boolean) {
        if (checked) {
            openRecordSchedule()
        } else {
            viewModel.setRecordSchedule(
                RecordSchedule(),
                true
            )
        }
    }

    private fun showRecordModeOptions() {
        // Reads the current manager value. With no manager, or no settingRecordManager, no sheet
        // is opened.
        val cameraManager = viewModel.getCameraManagerFlow().value
        cameraManager?.let { camera ->
            camera.settingRecordManager?.let { settingManager ->
                val options = RecordMode.entries.toList()
                // Each option carries only a title resource, and position i of optionsStr labels
                // position i of options.
                val optionsStr =
                    RecordMode.entries.map { Triple(it.titleRes, null, null) }
                val selectedOption =
                    settingManager.getRecordModeFlow().value.state as Parcelable?

                val lockedPositions = arrayListOf<Int>()

                // Continuous recording is not offered when storing to the cloud
                if (settingManager.getStoragePlaceFlow().value.state == StoragePlace.CLOUD) {
                    // indexOf gives the position of CONTINUOUS in RecordMode.entries, the same
                    // list passed as options, so the disabled index points at the matching row.
                    lockedPositions.add(options.indexOf(RecordMode.CONTINUOUS))
                }

                val commonSettingData = BottomSheetCommonSettingOptions.CommonSettingData(
                    titleRes = R.string.mode_record,
                    options = options,
                    contentRes = optionsStr,
                    selectedItem = selectedOption,
                    settingType = BottomSheetCommonSettingOptions.SettingType.RecordMode,
                    disableItemsIndex = lockedPositions,
                )
                // CommonSettingData is passed under "KEY_BUNDLE", and the listener in
                // addDataObserver handles a RecordMode result.
                val bundle = Bundle().apply {
                    putParcelable(
                        "KEY_BUNDLE",
                        commonSettingData
                    )
                }
                findNavController().navigate(
                    R.id.action_global_bottomSheetCommonSettingOptions,
                    bundle
                )
            }
        }
    }

    private fun showRecordQualityOptions() {
        val cameraManager = viewModel.getCameraManagerFlow().value
        cameraManager?.let { camera ->
            camera.settingRecordManager?.let { settingManager ->
                (settingManager.getRecordQualityFlow().value.state)?.let { selectedOption ->
                    val options = listOf(
                        StringOption(qualityTag ?: "FHD"),
                        StringOption("SD")
                    )
                    // The sheet data takes one of two shapes. With qualityTag null it uses
                    // RecordQuality entries with their title resources. Otherwise it uses two
                    // StringOption values whose Triple carries -1 as the resource and the label
                    // text as the third element. The selected item is converted the same way, FHD
                    // to the qualityTag label and anything else to "SD", so it matches one of the
                    // two options.
                    val commonSettingData = BottomSheetCommonSettingOptions.CommonSettingData(
                        titleRes = R.string.record_quality,
                        options = if (qualityTag == null) RecordQuality.entries.toList() else options,
                        contentRes = if (qualityTag == null) RecordQuality.entries.toList()
                            .map { Triple(it.titleRes, null, null) } else options.map {
                            Triple(
                                -1,
                                null,
                                it.value
                            )
                        },
                        selectedItem = if (qualityTag == null) selectedOption as Parcelable else
                            (StringOption(if (selectedOption == RecordQuality.FHD) qualityTag
                                ?: "FHD" else "SD")),
                        settingType = BottomSheetCommonSettingOptions.SettingType.RecordQuality,
                    )
                    val bundle = Bundle().apply {
                        putParcelable(
                            "KEY_BUNDLE",
                            commonSettingData
                        )
                    }
                    findNavController().navigate(
                        R.id.action_global_bottomSheetCommonSettingOptions,
                        bundle
                    )
                }
            }
        }
    }

    private fun openRecordSchedule() {
        // When hasScheduleChanged is true, switching on only re-saves the current schedule with
        // enable set, passing false as the second argument. Otherwise the schedule screen opens
        // without saving anything.
        if (viewModel.hasScheduleChanged()) {
            // Cập nhật trạng thái bật
            viewModel.setRecordSchedule(
                viewModel.getRecordScheduleFlow().value.copy(
                    enable = true
                ), false
            )
        } else {
            // Điều hướng đến màn hình cài đặt chi tiết
            navigateToRecordSchedule()
        }
    }

    private fun showStoragePlaceOptions() {
        val cameraManager = viewModel.getCameraManagerFlow().value
        // Options are fixed to SDCARD then CLOUD, so disableItemsIndex refers to them by positions
        // 0 and 1. The SD card subtitle formats used_memory with the second and third values of
        // getTripleStateFlow.
        cameraManager?.let { camera ->
            camera.settingRecordManager?.let { settingManager ->
                val commonSettingData = BottomSheetCommonSettingOptions.CommonSettingData(
                    titleRes = R.string.setting_camera_storage_place,
                    options = listOf(
                        StoragePlace.SDCARD,
                        StoragePlace.CLOUD
                    ),
                    contentRes = listOf(
                        Triple(
                            StoragePlace.SDCARD.titleRes, getString(
                                R.string.used_memory,
                                settingManager.getTripleStateFlow().value.second,
                                settingManager.getTripleStateFlow().value.third
                            ), null
                        ),
                        Triple(
                            StoragePlace.CLOUD.titleRes,
                            null,
                            null
                        ),
                    ),
                    selectedItem = settingManager.getStoragePlaceFlow().value.state,
                    settingType = BottomSheetCommonSettingOptions.SettingType.StoragePlace,
                    disableItemsIndex = ArrayList<Int>().apply {
                        // SD card (position 0) is disabled when the first value of the triple is
                        // false.
                        if (!settingManager.getTripleStateFlow().value.first) {
                            add(0)
                        }
                        // Cloud (position 1) is disabled unless getEnabledFlow holds exactly true,
                        // so a null value disables it too.
                        if (settingManager.getEnabledFlow().value != true) {
                            add(1)
                        }
                    },
                )
                val bundle = Bundle().apply {
                    putParcelable(
                        "KEY_BUNDLE",
                        commonSettingData
                    )
                }
                findNavController().navigate(
                    R.id.action_global_bottomSheetCommonSettingOptions,
                    bundle
                )
            }
        }
    }

}
