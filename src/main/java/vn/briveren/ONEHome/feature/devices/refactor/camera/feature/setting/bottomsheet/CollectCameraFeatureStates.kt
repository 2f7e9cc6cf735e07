/*
 * Keeps the lullaby sheet's sound icon and volume bar in step with a camera feature state flow
 * while the view lifecycle is at least the given state. An unsupported state hides both controls.
 * A supported state shows them, sets the bar's progress and updates the icon's selection.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.core.base.BaseBottomSheetDialogFragment
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.databinding.BottomSheetPlayLullabyBinding
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.show

private suspend fun BaseBottomSheetDialogFragment<*, *>.collectCameraFeatureStates(
    state: Lifecycle.State,
    flow: Flow<CameraFeatureState<Int>>,
    binding: BottomSheetPlayLullabyBinding,
) {
    // Collection stops when the view drops below the state and restarts on return. The call
    // suspends until the view is destroyed.
    viewLifecycleOwner.repeatOnLifecycle(state) {
        flow.collect { featureState ->
            if (featureState.isNotSupported) {
                binding.ivSound.hide()
                binding.seekBarVolume.hide()
            } else {
                binding.ivSound.show()
                binding.seekBarVolume.show()
                binding.seekBarVolume.progress = featureState.requireState().toInt()
                // Selection changes only when a state is present, for example 0 selects the icon
                // and -1 clears it.
                featureState.state?.let { state ->
                    binding.ivSound.isSelected = state >= 0
                }
            }
        }
    }
}
