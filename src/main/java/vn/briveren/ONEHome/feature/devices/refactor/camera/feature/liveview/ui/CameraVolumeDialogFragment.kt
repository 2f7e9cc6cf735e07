/*
 * Shows a camera's volume on a seek bar and lets the user change it, using the live-view view
 * model shared with the activity. After the view is created, it collects two flows from the
 * current camera manager: one sets the bar's position or closes the dialog when the feature is
 * unsupported, the other sets the bar's maximum. When the user releases the bar, the value is
 * raised to the camera's minimum and sent to the view model.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.core.base.BaseDialogFragment
import vn.briveren.ONEHome.data.model.CameraVolumeInfo
import vn.briveren.ONEHome.databinding.FragmentCameraVolumeDialogBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel.LiveViewCameraViewModel

class CameraVolumeDialogFragment : BaseDialogFragment() {
    /**
     * Scoped to the activity, so this dialog reads the same camera manager as the live view
     * screen.
     */
    private val viewModel by activityViewModels<LiveViewCameraViewModel>()
    private lateinit var binding: FragmentCameraVolumeDialogBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentCameraVolumeDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Makes the dialog dismissible each time it resumes.
        isCancelable = true
    }

    private fun setMaxVolume(volumeInfo: CameraVolumeInfo?) {
        with(binding.seekBar) {
            // A null info or null max leaves the current maximum unchanged.
            volumeInfo?.max?.let { max = it }
        }
    }

    private fun getMinVolume(): Int {
        // Falls back to 0 when the manager, the volume info or its minimum is null, so the clamp
        // on release then leaves any non-negative progress as it is.
        return viewModel.cameraManagerFlow.value?.cameraVolumeInfoState?.value?.min ?: 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The manager is read once here, so if it is null now, neither collector starts.
        viewModel.cameraManagerFlow.value?.featureVolumeCameraFlow?.let { featureState ->
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection restarts each time the view reaches STARTED and stops when it falls
                // below.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    featureState.collect {
                        if (it.isNotSupported) {
                            findNavController().navigateUp()
                            return@collect
                        }
                        // Setting progress here does not send a volume, since only
                        // onStopTrackingTouch calls updateCameraVolume.
                        binding.seekBar.progress = it.requireState()
                    }
                }
            }
        }
        viewModel.cameraManagerFlow.value?.cameraVolumeInfoState?.let { volumeInfoFlow ->
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    volumeInfoFlow.collect { setMaxVolume(it) }
                }
            }
        }
        binding.seekBar.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar ?: return
                // Keep the chosen volume at or above the camera's minimum before applying it
                val progress = seekBar.progress.coerceAtLeast(getMinVolume())
                // With a minimum of 10 and a release at 4, the bar is moved to 10 and 10 is sent.
                if (progress != seekBar.progress) seekBar.progress = progress
                // The volume is sent only on release, not on every progress change while dragging.
                viewModel.updateCameraVolume(progress)
            }

        })
    }

    companion object
}
