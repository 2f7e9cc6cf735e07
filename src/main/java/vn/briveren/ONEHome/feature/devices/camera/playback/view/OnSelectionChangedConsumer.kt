package vn.briveren.ONEHome.feature.devices.camera.playback.view

import io.reactivex.rxjava3.functions.Consumer
import vn.briveren.ONEHome.databinding.ActivityCameraPlaybackCloudBinding

private class OnSelectionChangedConsumer(
    private val binding: ActivityCameraPlaybackCloudBinding,
    private val activity: PlaybackCameraCloudActivity
) : Consumer<Unit> {

    private fun onSelectionChanged(unit: Unit) {
        // Flips both the portrait and landscape icons on each event.
        binding.receiveAudioIcon.isSelected = !binding.receiveAudioIcon.isSelected
        binding.landReceiveAudioIcon.isSelected = !binding.landReceiveAudioIcon.isSelected
        // Checked after toggling: volume drops only when neither icon ends up selected, otherwise
        // it rises.
        if (!binding.receiveAudioIcon.isSelected && !binding.landReceiveAudioIcon.isSelected) {
            activity.onDecreaseVolumeRequested()
        } else {
            activity.onIncreaseVolumeRequested()
        }
    }

    override fun accept(t: Unit) {
        onSelectionChanged(t)
    }
}
