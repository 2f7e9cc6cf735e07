/*
 * Lets the user steer a live-view camera's pan, tilt and zoom and request a PTZ reset, keeping the
 * direction pad and reload button enabled only when appropriate. It shares one activity-scoped
 * view model that supplies a stream of camera managers, talk and first-flag LiveData, and reset
 * events. Each non-null manager gets its own state-flow collector, and every emission recomputes
 * the enabled state. The LiveData observers and reset events switch the controls on or off
 * directly, so the last update wins.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.databinding.FragmentCameraPtzControlBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel.LiveViewCameraViewModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.observeLiveData
import vn.briveren.ONEHome.utils.extension.setEnabledAlpha
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.extension.feedbackinteraction.attachFeedback

@AndroidEntryPoint
class LiveViewPtzControlFragment :
    Hilt_LiveViewPtzControlFragment<FragmentCameraPtzControlBinding, LiveViewCameraViewModel>() {

    /**
     * activityViewModels returns the host activity's instance, so state set by sibling fragments
     * on the same view model reaches this screen.
     */
    override val viewModel: LiveViewCameraViewModel by activityViewModels()
    /**
     * canonicalName is null for local or anonymous classes, so simpleName is the fallback that
     * keeps the tag non-null.
     */
    override val tagFragment get() =
        LiveViewPtzControlFragment::class.java.canonicalName
            ?: LiveViewPtzControlFragment::class.java.simpleName

    override fun addDataObserver() {
        super.addDataObserver()
        val cameraStateFlow = viewModel.cameraManagerFlow.filterNotNull()
        viewLifecycleOwner.lifecycleScope.launch {
            // Each manager emitted starts a collector in observeCameraProperties that replaces the
            // previous one, bound to the view lifecycle.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                cameraStateFlow.collect { absCameraManager ->
                    observeCameraProperties(absCameraManager)
                }
            }
        }
        observeLiveData(viewModel.getTalkEnabledLiveData()) { refreshPtzState() }
        // A true firstFlag disables the controls; false enables them outright, bypassing the
        // support check that refreshPtzState applies.
        observeLiveData(viewModel.firstFlag) { setPtzEnabled(!it) }
        observeLiveData(viewModel.resetPtzState) { resetPTZState ->
            handleResetPtzState(resetPTZState)
        }
    }

    /**
     * Only one manager's collector should run at a time, so the current one is kept here to be
     * cancelled on replacement.
     */
    private var cameraPropertiesJob: Job? = null

    private fun observeCameraProperties(absCameraManager: AbsCameraManager) {
        val flow = absCameraManager.cameraStateFlow
        // Cancelling before relaunching stops an earlier manager's emissions from still refreshing
        // the controls after a switch.
        cameraPropertiesJob?.cancel()
        cameraPropertiesJob = viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses below STARTED and restarts on return, so a fresh emission after
            // resuming refreshes the controls again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect {
                    refreshPtzState()
                }
            }
        }
    }

    override fun addViewListener() {
        binding.ptzControl.onCameraDirectionClick = { direction ->
            viewModel.moveCamera(direction)
        }
        binding.reloadButton.attachFeedback().setOnSafeClickListener {
            viewModel.requestResetPtz()
        }
    }

    override fun onCommonViewLoaded() {
        shouldClearDisposable = false
    }

    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {

    }

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentCameraPtzControlBinding =
        FragmentCameraPtzControlBinding.inflate(layoutInflater)

    /**
     * Alpha on the root and the control's own flag must change together so the dimmed look matches
     * whether input is accepted.
     */
    fun setPtzEnabled(isPtzEnable: Boolean) {
        binding.root.setEnabledAlpha(isPtzEnable)
        binding.ptzControl.enablePtzControl = isPtzEnable
    }

    /**
     * PTZ is enabled only when it is available and the camera reports it (the LiveData that
     * updatePtzSupport sets, read as isTalkEnabled; talk leaves it). setPtzEnabled can override
     * this, and whichever call runs last decides the state.
     */
    fun refreshPtzState() {
        val isPtzEnabled = viewModel.isPtzSupported && viewModel.isTalkEnabled()
        binding.root.setEnabledAlpha(isPtzEnabled)
        binding.ptzControl.enablePtzControl = isPtzEnabled
    }

    fun handleResetPtzState(resetPTZState: Constant.ResetPTZState) {
        when (resetPTZState) {
            // A failed reset changes nothing, so the views keep whatever state the previous event
            // left.
            Constant.ResetPTZState.ResetPtzFailed -> {
                //noop
            }

            Constant.ResetPTZState.StartResetPtz -> {
                binding.reloadButton.setEnabledAlpha(false)
                setPtzEnabled(false)
            }

            // Re-enables PTZ without checking support; the next refreshPtzState can turn it off
            // again.
            Constant.ResetPTZState.StopResetPtz -> {
                binding.reloadButton.setEnabledAlpha(true)
                setPtzEnabled(true)
            }
        }
    }
}
