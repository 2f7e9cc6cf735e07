/*
 * Presents a bottom sheet that drives a camera's lullaby player: play/pause, previous/next, play
 * mode, song choice and volume. The view model is shared with the host activity. Once it holds a
 * camera manager, that manager's flows are collected and shown on the play button, sound icon,
 * volume seek bar and song list. User input flows the other way: debounced clicks and the seek bar
 * release call view model setters, and each click is sent only while a camera manager is present.
 * lullabyAdapter is created in initView, so every observer and handler that touches it relies on
 * onCommonViewLoaded having run first.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.jakewharton.rxbinding4.view.clicks

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

import vn.briveren.ONEHome.data.model.CameraVolumeInfo
import vn.briveren.ONEHome.databinding.BottomSheetPlayLullabyBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel.LiveViewCameraViewModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.adapter.LullabyAdapter
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.utils.Constant.TuyaConstant
import vn.briveren.ONEHome.utils.extension.setBottomSheetHeight

@AndroidEntryPoint
class BottomSheetPlayLullaby:
    Hilt_BottomSheetPlayLullaby<BottomSheetPlayLullabyBinding,LiveViewCameraViewModel>() {
    /**
     * activityViewModels scopes the view model to the host activity, so cameraManagerFlow here is
     * the same flow the live view screen uses.
     */
    override val viewModel: LiveViewCameraViewModel by activityViewModels()
    /**
     * A LayoutManager can be attached to only one RecyclerView at a time, so this injected
     * instance is given to rvListSong alone.
     */
    @Inject
    lateinit var linearLayoutManager : LinearLayoutManager
    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var lullabyAdapter: LullabyAdapter

    /**
     * Click subscriptions tied to the current view; cleared when the view is destroyed.
     */
    private val viewDisposables = CompositeDisposable()

    override fun inflateLayout(layoutInflater: LayoutInflater): BottomSheetPlayLullabyBinding {
        return BottomSheetPlayLullabyBinding.inflate(layoutInflater)
    }

    /**
     * Asks the view model for the lullaby list, then builds the adapter so that a clicked item is
     * converted to a string and sent as the lullaby index.
     */
    private fun initView() {
        viewModel.getCommonFunctionLullaby()
        lullabyAdapter = LullabyAdapter()
        lullabyAdapter.onItemClick = {
            viewModel.setLullabyIndex(it.toString())
        }
        binding.apply{
            // ivSound only shows status; its selected state comes from featureLullabyCommandFlow.
            ivSound.isClickable = false
            rvListSong.apply {
                layoutManager = linearLayoutManager
                adapter = lullabyAdapter
            }
        }
    }

    override fun onCommonViewLoaded() {
        // Resets the height to WRAP_CONTENT so the sheet fits its content until the song list
        // button calls setBottomSheetHeight.
        requireView().layoutParams = requireView().layoutParams.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        initView()
    }
    /**
     * Each collector below runs only while the view is at least STARTED. repeatOnLifecycle cancels
     * the collector on stop and starts it again on the next start.
     */
    private fun observeCameraProperties(cameraManager: AbsCameraManager) {
        binding.apply{
            val state = Lifecycle.State.STARTED

            val lullabyListFlow = cameraManager.featureLullabyListFlow
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(state) {
                    lullabyListFlow.collect {
                        // The list changed with no position details, so the whole adapter is
                        // refreshed.
                        lullabyAdapter.notifyDataSetChanged()
                    }
                }
            }

            val passwordFlow = cameraManager.featureLullabyControlFlow
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(state) {
                    // The button is selected only when the state equals the Play value; any other
                    // value, null included, deselects it. The play click handler reads this flag
                    // to choose Pause or Play.
                    passwordFlow.collect { featureState ->
                        cvPlayLullaby.isSelected = featureState.state == TuyaConstant.LullabyControl.Play.value
                    }
                }
            }

            val valueFlow = cameraManager.valueFlow
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(state) {
                    valueFlow.collect {
                        // Scrolls back to the first song before redrawing the list.
                        rvListSong.scrollToPosition(0)
                        lullabyAdapter.notifyDataSetChanged()
                    }
                }
            }

            val statusStateFlow = cameraManager.featureLullabyCommandFlow
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(state) {
                    statusStateFlow.collect { featureState ->
                        ivSound.isSelected = !featureState.state.isNullOrEmpty()
                        lullabyAdapter.notifyDataSetChanged()
                    }
                }
            }

            val integerStateFlow = cameraManager.featureVolumeCameraFlow
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(state) {
                    integerStateFlow.collect { featureState ->
                        featureState.state?.let { seekBarVolume.progress = it }
                    }
                }
            }

            val volumeInfoFlow = cameraManager.cameraVolumeInfoState
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(state) {
                    volumeInfoFlow.collect {
                        applyVolumeInfo(it)
                    }
                }
            }
        }
    }
    override fun addDataObserver() {
        super.addDataObserver()
        // filterNotNull ensures observeCameraProperties never receives a null manager.
        val cameraManagerFlow = viewModel.cameraManagerFlow.filterNotNull()
        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps this collector alive across stop/start. Every manager emitted calls
            // observeCameraProperties, which launches six further collectors on the view lifecycle
            // scope.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                cameraManagerFlow.collect {
                    observeCameraProperties(it)
                }
            }
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    override fun addViewListener() {
        binding.apply {
            viewModel.apply {
                // debounce emits one event 300 ms after the last tap, so a burst of taps sends a
                // single command. It emits off the main thread, so observeOn switches back to the
                // main thread before views are read.
                viewDisposables.add(cvPlayLullaby.clicks().debounce(300L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                    cameraManagerFlow.value?.run {
                        // The button does not toggle itself. Selected sends Pause and unselected
                        // sends Play, and the visual state changes only when
                        // featureLullabyControlFlow reports back.
                        if (cvPlayLullaby.isSelected) {
                            viewModel.setLullabyControl(TuyaConstant.LullabyControl.Pause.value)
                        } else {
                            viewModel.setLullabyControl(TuyaConstant.LullabyControl.Play.value)
                        }
                    }
                })
                cvPrevLullaby.clicks().debounce(300L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                    cameraManagerFlow.value?.run {
                        viewModel.setLullabyCommand(TuyaConstant.LullabyCommand.Previous.command)
                    }
                }
                cvNextLullaby.clicks().debounce(300L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                    cameraManagerFlow.value?.run {
                        viewModel.setLullabyCommand(TuyaConstant.LullabyCommand.Next.command)
                    }
                }
                ivModeLoop.clicks().debounce(300L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                    cameraManagerFlow.value?.run { viewModel.setLullabyMode(TuyaConstant.LullabyMode.Single.mode) }
                }
                ivModeSingle.clicks().debounce(300L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                    cameraManagerFlow.value?.run { viewModel.setLullabyMode(TuyaConstant.LullabyMode.Loop.mode) }
                }
                ivModeRandom.clicks().debounce(300L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                    cameraManagerFlow.value?.run { viewModel.setLullabyMode(TuyaConstant.LullabyMode.Random.mode) }
                }
                viewDisposables.add(ivListSong.clicks().debounce(300L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                    // Expands the sheet for the song list and redraws the items at the new size.
                    setBottomSheetHeight(root, 0.92)
                    lullabyAdapter.notifyDataSetChanged()
                })
                seekBarVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
                    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                    // Volume is sent only when the finger lifts, so one drag produces one command.
                    // For example, with minVolume 10, a release at 4 snaps the bar to 10 and sends
                    // 10.
                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                        seekBar?.let {
                            // Never let the volume go below the camera's minimum
                            val clamped = it.progress.coerceAtLeast(minVolume)
                            if (clamped != it.progress) {
                                it.progress = clamped
                            }
                            updateCameraVolume(clamped)
                        }
                    }
                })
            }
        }
    }

    override fun onDestroyView() {
        // clear disposes the click subscriptions but keeps the composite usable, so the next view
        // can add to it again.
        viewDisposables.clear()
        super.onDestroyView()
    }

    /**
     * Computed on each read from the current manager's volume info. It falls back to 0 when there
     * is no manager, no info, or no min.
     */
    private val minVolume: Int
        get() = viewModel.cameraManagerFlow.value?.cameraVolumeInfoState?.value?.min ?: 0

    internal fun applyVolumeInfo(info: CameraVolumeInfo?) {
        binding.seekBarVolume.apply {
            // Null info or a null max leaves the current seek bar maximum unchanged.
            info?.max?.let { maxValue -> max = maxValue }
        }
    }
    companion object{
        @JvmStatic
        fun newInstance():BottomSheetPlayLullaby = BottomSheetPlayLullaby()
    }
}
