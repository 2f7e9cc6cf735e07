/*
 * Shows and edits a camera's sound settings: speaker volume, siren volume, talk mode, and whether
 * the alarm sound row is visible. The fragment gets its view model from the
 * nav_graph_setting_camera graph. Once that view model's camera manager flow yields a non-null
 * manager, one coroutine per manager flow updates the matching controls while the view is started.
 * User edits go the other way: releasing a seek bar calls a view model setter, and the talk mode
 * row opens a shared options bottom sheet whose choice comes back as a fragment result and is
 * passed to setTalkMode. Each time the connection flow reports connected, the view model is asked
 * to load the sound tab settings.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.CameraVolumeInfo
import vn.briveren.ONEHome.data.model.TalkMode
import vn.briveren.ONEHome.databinding.FragmentSettingCameraSoundBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetCommonSettingOptions
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.listenFragmentResult
import vn.briveren.ONEHome.utils.extension.observeLiveData
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.utils.extension.show

@AndroidEntryPoint
class SettingCameraSoundFragment :
    BaseFragment<FragmentSettingCameraSoundBinding, SettingCameraViewModel>() {

    /**
     * Scoped to the nav_graph_setting_camera graph, so every screen in that graph that asks for it
     * this way gets the same instance and sees the same camera manager flow.
     */
    override val viewModel: SettingCameraViewModel by hiltNavGraphViewModels(R.id.nav_graph_setting_camera)

    /**
     * canonicalName is null for local and anonymous classes, so simpleName is the fallback.
     */
    override val tagFragment: String
        get() = SettingCameraSoundFragment::class.java.canonicalName
            ?: SettingCameraSoundFragment::class.java.simpleName

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentSettingCameraSoundBinding {
        return FragmentSettingCameraSoundBinding.inflate(layoutInflater)
    }

    override fun addViewListener() {
        binding.toolBar.setOnBackClickListener {
            onBackClicked()
        }
        // debounce emits only after 300 ms with no further click, so a burst of taps opens the
        // sheet once, after the delay. Its output arrives off the main thread, so observeOn(main)
        // must come before navigate.
        val talkModeClicks = binding.icsTalkMode
            .clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Read synchronously from the current manager's talk mode flow. It is null when
                // there is no manager or no state yet, and that null is passed on as the
                // preselected option.
                val currentState =
                    viewModel.getCameraManagerFlow().value?.getTalkModeStateFlow()?.value?.state
                // Options and titles both come from getTalkModes(), so they line up index by
                // index. Each title Triple carries only titleRes. SettingType.TalkMode tags the
                // sheet's result so onCommonSettingResult can route it back here.
                val data = BottomSheetCommonSettingOptions.CommonSettingData(
                    R.string.setting_camera_setting_talk_mode_2,
                    viewModel.getTalkModes(),
                    viewModel.getTalkModes().map { mode ->
                        Triple(mode.titleRes, null, null)
                    },
                    currentState,
                    BottomSheetCommonSettingOptions.SettingType.TalkMode
                )
                findNavController().navigate(
                    R.id.action_global_bottomSheetCommonSettingOptions,
                    Bundle().apply {
                        putParcelable("KEY_BUNDLE", data)
                    }
                )
            }
        // The click subscription is not tied to the view by itself; disposing it on the view
        // lifecycle's ON_DESTROY ends it with the view.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                talkModeClicks.dispose()
            }
        })

        binding.seekBarVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            // Only the release sends a value, so dragging does not produce one request per step.
            // Example: with a camera minimum of 10 and a release at 4, the bar snaps to 10 and 10
            // is sent. minVolume falls back to 0 when no volume info is known.
            override fun onStopTrackingTouch(seekbar: SeekBar?) {
                seekbar?.let { seekbar ->
                    // The volume can't go below the camera's minimum
                    val volume = seekbar.progress.coerceAtLeast(minVolume)
                    if (volume != seekbar.progress) {
                        seekbar.progress = volume
                    }
                    viewModel.setCameraVolume(volume)
                }
            }
        })

        binding.seekBarSiren.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekbar: SeekBar?) {
                seekbar?.let {
                    val progress = it.progress
                    // The siren bar stays disabled after release until featureVolumeSirenFlow
                    // emits a supported state and updateSoundLayout turns it back on.
                    it.isEnabled = false
                    viewModel.setSirenVolume(progress)
                }
            }
        })
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // Nothing is observed until a manager exists. filterNotNull drops the null values the flow
        // may hold before that.
        val cameraManagerFlow = viewModel.getCameraManagerFlow().filterNotNull()
        viewLifecycleOwner.lifecycleScope.launch {
            // Each manager this collects calls observeCameraProperties, which starts its own set
            // of collectors for that manager.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                cameraManagerFlow.collect { cameraManager ->
                    observeCameraProperties(cameraManager)
                }
            }
        }

        observeLiveData(viewModel.getStorageFeatureState()) { feature ->
            updateAlarmSound(feature)
        }
        // This key must match the one the bottom sheet uses to post its result. The pair holds the
        // setting type and the chosen value.
        listenFragmentResult<Pair<BottomSheetCommonSettingOptions.SettingType?, Parcelable?>>("KEY_FRAGMENT_COMMON_SETTING_RESULT") { result ->
            onCommonSettingResult(result)
        }
    }

    private fun onBackClicked() {
        findNavController().navigateUp()
    }

    private fun onCommonSettingResult(result: Pair<BottomSheetCommonSettingOptions.SettingType?, Parcelable?>) {
        // Only TalkMode results are acted on. A TalkMode result whose payload is not a TalkMode is
        // dropped, and every other setting type is ignored.
        when (result.first) {
            BottomSheetCommonSettingOptions.SettingType.TalkMode -> {
                (result.second as? TalkMode)?.let { talkMode ->
                    viewModel.setTalkMode(talkMode)
                }
            }

            else -> {
            }
        }
    }

    //region Method
    private val minVolume: Int
        get() = viewModel.getCameraManagerFlow().value?.cameraVolumeInfoState?.value?.min ?: 0

    /**
     * Launches five collectors in the view's lifecycle scope. repeatOnLifecycle(STARTED) cancels
     * them when the view stops and restarts them when it starts again.
     */
    private fun observeCameraProperties(cameraManager: AbsCameraManager) {
        val connectionFlow = cameraManager.connectionFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Comparing with == true treats a null state like false. Every emission that is
                // connected calls getSettingsTabSound again, including after a reconnect.
                connectionFlow.collect { isConnected ->
                    if (isConnected.state == true) {
                        viewModel.getSettingsTabSound()
                    }
                }
            }
        }

        val volumeInfoFlow = cameraManager.cameraVolumeInfoState
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                volumeInfoFlow.collect { info ->
                    updateVolumeMax(info)
                }
            }
        }

        val integerStateFlow = cameraManager.featureVolumeCameraFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                integerStateFlow.collect { feature ->
                    updateVolumeControls(feature)
                }
            }
        }

        val qualityStateFlow = cameraManager.featureVolumeSirenFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                qualityStateFlow.collect { feature ->
                    updateSoundLayout(feature)
                }
            }
        }

        val talkModeStateFlow = cameraManager.getTalkModeStateFlow()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                talkModeStateFlow.collect { feature ->
                    updateTalkMode(feature)
                }
            }
        }
    }

    /**
     * A null info or a null max leaves the bar's current max unchanged.
     */
    private fun updateVolumeMax(volumeInfo: CameraVolumeInfo?) {
        binding.seekBarVolume.apply {
            volumeInfo?.max?.let { max = it }
        }
    }

    /**
     * An unsupported feature hides the label, icon and bar together. A supported one shows them,
     * re-enables the bar and sets its progress from requireState().
     */
    private fun updateVolumeControls(feature: CameraFeatureState<Int>) {
        if (feature.isNotSupported) {
            binding.tvCameraVolume.hide()
            binding.ivVolume.hide()
            binding.seekBarVolume.hide()
            return
        }
        binding.tvCameraVolume.show()
        binding.ivVolume.show()
        binding.seekBarVolume.show()
        binding.seekBarVolume.apply {
            isEnabled = true
            progress = feature.requireState()
        }
    }

    /**
     * Controls the whole siren section, which is hidden as a block when the camera does not
     * support siren volume.
     */
    private fun updateSoundLayout(feature: CameraFeatureState<Int>) {
        if (feature.isNotSupported) {
            binding.layoutSound.hide()
            return
        }
        binding.layoutSound.show()
        binding.seekBarSiren.apply {
            isEnabled = true
            progress = feature.requireState()
        }
    }

    /**
     * The talk mode row and its divider are hidden or shown together. The row's status text is the
     * string for the current mode's titleRes.
     */
    private fun updateTalkMode(feature: CameraFeatureState<TalkMode>) {
        if (feature.isNotSupported) {
            binding.icsTalkMode.hide()
            binding.vDividerTalkMode.hide()
            return
        }
        binding.vDividerTalkMode.show()
        binding.icsTalkMode.show()
        binding.icsTalkMode.apply {
            setTextStatusVisible(true)
            setTextStatus(getString(feature.requireState().titleRes))
        }
    }

    /**
     * Only hides the alarm sound row when the feature is unsupported. A supported state leaves the
     * row's visibility as it is.
     */
    private fun updateAlarmSound(feature: CameraFeatureState<List<Int>>) {
        if (feature.isNotSupported) {
            binding.icsAlarmSound.hide()
        }
    }
    //endregion

    //region BaseFragment functions
    override fun onViewPortraitLoaded() {}

    override fun onViewLandscapeLoaded() {}

    override fun onCommonViewLoaded() {
        shouldClearDisposable = false
    }
    //endregion
}
