/*
 * Handles a click as an RxJava 3 consumer by flipping the portrait and landscape play icons
 * together, then passing the play icon's new state to the view model.
 */
package vn.briveren.ONEHome.feature.devices.camera.playbacksd.view

import io.reactivex.rxjava3.functions.Consumer
import vn.briveren.ONEHome.databinding.ActivityPlaybackSdBinding

class ToggleFirstOptionClick(
    private val binding: ActivityPlaybackSdBinding,
    private val activity: PlaybackSdActivity,
) : Consumer<Unit> {
    private fun toggleFirstOption(it: Unit) {
        binding.playIcon.isSelected = !binding.playIcon.isSelected
        binding.landPlayIcon.isSelected = !binding.landPlayIcon.isSelected
        // This reads the portrait icon after its flip, so the value is the new state; each icon is
        // flipped on its own, so icons that start out of step stay out of step.
        activity.viewModel.updatePlayState(binding.playIcon.isSelected)
    }

    override fun accept(t: Unit) {
        toggleFirstOption(t)
    }
}
