/*
 * Shows the camera live view's quick-setting tiles in a three-column grid and turns each tap into
 * a view-model call, a bottom sheet or a dialog. The tile list comes from the activity-scoped
 * LiveViewCameraViewModel's LiveData. Once a camera manager is emitted, its feature flows are
 * collected to update one tile's switch state or to redraw every tile. Every tap first passes
 * checkActionAllowed, so while sharing is active each action is refused with a toast. The
 * firstFlag LiveData sets the enabled flag on the adapter class itself, not on this adapter
 * instance, and then redraws the tiles.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.FragmentCameraQuickSettingsBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.model.QuickSetting
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.model.QuickSettingItem
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel.LiveViewCameraViewModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetCommonSettingOptions
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetPlayLullaby
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetThresholdHumidity
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetThresholdTemperature
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.utils.extension.observeLiveData
import vn.briveren.ONEHome.utils.extension.showDefaultToast

@AndroidEntryPoint
class LiveViewQuickSettingsFragment : Hilt_LiveViewQuickSettingsFragment<FragmentCameraQuickSettingsBinding, LiveViewCameraViewModel>() {

    /**
     * Built once per fragment, so each setupRecyclerView call reattaches this same adapter. Its
     * click callback runs the sharing check before handleQuickSetting.
     */
    internal val adapter by lazy {
        LiveViewQuickSettingsAdapter { item ->
            if (checkActionAllowed()) {
                handleQuickSetting(item)
            }
        }
    }

    /**
     * activityViewModels scopes the instance to the host activity, so this fragment shares its
     * state with other fragments of that activity.
     */
    private val liveViewCameraViewModel: LiveViewCameraViewModel by activityViewModels()

    /**
     * When dataManager reports sharing, this returns false and the tap is dropped. If the fragment
     * has no context, the toast is skipped but the action is still refused.
     */
    private fun checkActionAllowed(): Boolean {
        if (dataManager.isSharing()) {
            context?.also { ctx ->
                ctx.showDefaultToast(getString(R.string.error_common_action_denied))
            }
            return false
        }
        return true
    }

    /**
     * Any change to these camera properties redraws every tile; a switch's state is shown on its tile. The collectors
     * run only while the view is at least STARTED.
     */
    private fun observeCameraProperties(it: AbsCameraManager) = with(it) {
        // The "== true" mappings turn a null state into false, so a tile whose state is unknown
        // shows as off. The flows mapped to their raw state only trigger a full redraw, and the
        // mapped value is ignored.
        cameraStateFlow.collectFlowOnView(Lifecycle.State.STARTED) { adapter.refreshItems() }
        featureWdrFlow.map { it.state == true }.collectFlowOnView(Lifecycle.State.STARTED) { adapter.updateItemStatus(QuickSetting.AntiBacklight, it) }
        featureFlipFlow.map { it.state == true }.collectFlowOnView(Lifecycle.State.STARTED) { adapter.updateItemStatus(QuickSetting.FlipCameraImage, it) }
        featureSleepModeFlow.map { it.state }.collectFlowOnView(Lifecycle.State.STARTED) { adapter.refreshItems() }
        featureMotionDetectionFlow.map { it.state == true }.collectFlowOnView(Lifecycle.State.STARTED) { adapter.updateItemStatus(QuickSetting.MotionDetection, it) }
        featureMotionTrackingFlow.map { it.state == true }.collectFlowOnView(Lifecycle.State.STARTED) { adapter.updateItemStatus(QuickSetting.MotionTracking, it) }
        featureSirenFlow.map { it.state == true }.collectFlowOnView(Lifecycle.State.STARTED) { adapter.updateItemStatus(QuickSetting.Siren, it) }
        featureHumanoidFocusFlow.map { it.state }.collectFlowOnView(Lifecycle.State.STARTED) { adapter.refreshItems() }
        // Night mode flows are collected unmapped, and any emission redraws all tiles.
        featureNightModeFlow.collectFlowOnView(Lifecycle.State.STARTED) { adapter.refreshItems() }
        featureNightModeAdvanceFlow.collectFlowOnView(Lifecycle.State.STARTED) { adapter.refreshItems() }
        featureTemperatureSwitchFlow.map { it.state }.collectFlowOnView(Lifecycle.State.STARTED) { adapter.refreshItems() }
        featureHumiditySwitchFlow.map { it.state }.collectFlowOnView(Lifecycle.State.STARTED) { adapter.refreshItems() }
        passwordFlow.map { it.state }.collectFlowOnView(Lifecycle.State.STARTED) { adapter.refreshItems() }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun addDataObserver() {
        super.addDataObserver()
        // Each list emission submits the items and then rebinds the grid's layout manager and
        // adapter.
        viewModel.getQuickSettingListLiveData().observe(viewLifecycleOwner) {
            adapter.submitList(it)
            setupRecyclerView()
        }
        // filterNotNull skips the time before any camera manager exists. Each emitted manager gets
        // its own collectors, which run only while the view is STARTED.
        viewModel.cameraManagerFlow.filterNotNull().collectFlowOnView(Lifecycle.State.CREATED) {
            observeCameraProperties(it)
        }
        observeLiveData(viewModel.firstFlag, ::onStateChanged)
    }

    /**
     * For example, isFirst = true sets enabled to false, and refreshItems then redraws the tiles
     * with that flag.
     */
    private fun onStateChanged(isFirst: Boolean) {
        LiveViewQuickSettingsAdapter.enabled = !isFirst
        adapter.refreshItems()
    }

    /**
     * canonicalName is null for local and anonymous classes, so the simple name is the fallback.
     */
    override val tagFragment get(): String =
        LiveViewQuickSettingsFragment::class.java.canonicalName
            ?: LiveViewQuickSettingsFragment::class.java.simpleName

    override fun addViewListener() {

    }

    /**
     * A new three-column GridLayoutManager is created on every call, because a layout manager
     * belongs to a single RecyclerView.
     */
    private fun setupRecyclerView() = with(binding.rcvQuickSettings) {
        layoutManager = androidx.recyclerview.widget.GridLayoutManager(requireContext(), 3)
        setHasFixedSize(true)
        adapter = this@LiveViewQuickSettingsFragment.adapter
    }

    override fun onCommonViewLoaded() {
        shouldClearDisposable = false
    }

    /**
     * Both orientation callbacks rebind the grid so that it uses the shared adapter.
     */
    override fun onViewLandscapeLoaded() {
        setupRecyclerView()
    }

    override fun onViewPortraitLoaded() {
        setupRecyclerView()
    }

    override val viewModel: LiveViewCameraViewModel
        get() = liveViewCameraViewModel

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentCameraQuickSettingsBinding =
        FragmentCameraQuickSettingsBinding.inflate(layoutInflater)

    companion object

    /**
     * Handle Camera Setting
     * */
    private fun handleQuickSetting(quickSettingItem: QuickSettingItem) {
        // The two night-mode tiles open an options bottom sheet through navigation. The switch
        // tiles call view-model toggles directly. Volume, temperature, humidity and lullaby tiles
        // open a dialog or a sheet on the child fragment manager.
        when (quickSettingItem.quickSetting) {
            QuickSetting.NightMode -> {
                // The options and their titles come from the same list; only the title resource
                // fills each Triple, and the other two slots are null. The current selection is
                // read from the night-mode flow's value, which is null when no camera manager has
                // been emitted yet.
                val data = BottomSheetCommonSettingOptions.CommonSettingData(
                    R.string.setting_camera_image_mode_night_mode,
                    viewModel.getNightModeList(),
                    viewModel.getNightModeList().map { Triple(it.titleRes, null, null) },
                    viewModel.cameraManagerFlow.value?.featureNightModeFlow?.value?.state,
                    BottomSheetCommonSettingOptions.SettingType.NightMode
                )
                // If the fragment has no activity, the safe calls skip navigation and the tap does
                // nothing. The sheet reads its data from the "KEY_BUNDLE" parcelable.
                activity?.findNavController(R.id.nav_host_fragment_camera_detail)
                    ?.navigate(R.id.action_homeCameraDetailFragment_to_bottomSheetCommonSettingOptions2, Bundle().apply {
                        putParcelable("KEY_BUNDLE", data)
                    })
            }

            QuickSetting.NightModeAdvance -> {
                // Same as the night-mode case, but it uses getNightModes, the advanced night-mode
                // flow's state and the NightModeAdvance setting type.
                val data = BottomSheetCommonSettingOptions.CommonSettingData(
                    R.string.setting_camera_image_mode_night_mode,
                    viewModel.getNightModes(),
                    viewModel.getNightModes().map { Triple(it.titleRes, null, null) },
                    viewModel.cameraManagerFlow.value?.featureNightModeAdvanceFlow?.value?.state,
                    BottomSheetCommonSettingOptions.SettingType.NightModeAdvance
                )
                activity?.findNavController(R.id.nav_host_fragment_camera_detail)
                    ?.navigate(R.id.action_homeCameraDetailFragment_to_bottomSheetCommonSettingOptions2, Bundle().apply {
                        putParcelable("KEY_BUNDLE", data)
                    })
            }

            QuickSetting.FlipCameraImage -> {
                // The tile's new state is not set here; it arrives through the mapped flip flow
                // collected in observeCameraProperties.
                viewModel.flipCamera()
            }

            QuickSetting.HumanoidFocus -> {
                viewModel.toggleHumanoidFocus()
            }

            QuickSetting.SleepMode -> {
                viewModel.switchSleepMode()
            }

            QuickSetting.MotionDetection -> {
                viewModel.switchMotionDetection()
            }

            QuickSetting.MotionTracking -> {
                viewModel.switchMotionTracking()
            }

            QuickSetting.Siren -> {
                viewModel.switchSirenMode()
            }

            QuickSetting.CameraVolume -> {
                // The dialog is added to the child fragment manager under a fixed tag.
                CameraVolumeDialogFragment().show(childFragmentManager, "CameraVolumeDialogFragment")
            }

            QuickSetting.AntiBacklight -> {
                viewModel.switchWdr()
            }

            QuickSetting.Temperature -> {
                // Inside with(), tag refers to the sheet's own tag, so the fragment's child
                // manager must be named with the labelled this.
                with(BottomSheetThresholdTemperature.newInstance()) {
                    show(this@LiveViewQuickSettingsFragment.childFragmentManager, tag)
                }
            }

            QuickSetting.Humidity -> {
                with(BottomSheetThresholdHumidity.newInstance()) {
                    show(this@LiveViewQuickSettingsFragment.childFragmentManager, tag)
                }
            }

            QuickSetting.Lullaby -> {
                with(BottomSheetPlayLullaby.newInstance()) {
                    show(this@LiveViewQuickSettingsFragment.childFragmentManager, tag)
                }
            }
        }
    }
}
