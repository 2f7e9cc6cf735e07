/*
 * Handles a payload-free event by flipping the selected state of the audio icons in both the
 * portrait and landscape layouts, then muting or unmuting the playback activity to match.
 */
package vn.briveren.ONEHome.feature.devices.camera.playback.view

import io.reactivex.rxjava3.functions.Consumer
import vn.briveren.ONEHome.databinding.ActivityCameraPlaybackCloudBinding

private class OnSelectionChangedConsumer(
    private val binding: ActivityCameraPlaybackCloudBinding,
    private val activity: PlaybackCameraCloudActivity
) : Consumer<Unit> {

    private fun onSelectionChanged(unit: Unit) {
        binding.ivReceiveAudio.isSelected = !binding.ivReceiveAudio.isSelected
        binding.ivLandReceiveAudio.isSelected = !binding.ivLandReceiveAudio.isSelected
        // Audio is muted only when both icons end up unselected; if they started out of step
        // (portrait on, landscape off), the toggle leaves one selected and audio is unmuted.
        if (!binding.ivReceiveAudio.isSelected && !binding.ivLandReceiveAudio.isSelected) {
            activity.muteAudio()
        } else {
            activity.unmuteAudio()
        }
    }

    override fun accept(t: Unit) {
        onSelectionChanged(t)
    }
}
