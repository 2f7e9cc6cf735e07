/*
 * Handles a click as an RxJava 3 consumer by flipping both audio icons, then pausing and muting or
 * resuming and unmuting audio on the activity.
 */
package vn.briveren.ONEHome.feature.devices.camera.playbacksd.view

import io.reactivex.rxjava3.functions.Consumer
import vn.briveren.ONEHome.databinding.ActivityPlaybackSdBinding

class TogglePlaybackModeClick(
    private val binding: ActivityPlaybackSdBinding,
    private val activity: PlaybackSdActivity,
) : Consumer<Unit> {
    private fun togglePlaybackMode(it: Unit) {
        binding.receiveAudioIcon.isSelected = !binding.receiveAudioIcon.isSelected
        binding.landReceiveAudioIcon.isSelected =
            !binding.landReceiveAudioIcon.isSelected
        // The branch follows the audio decoder's paused flag, not the icons: a paused decoder is
        // resumed and unmuted, a running one paused and muted.
        if (activity.audiodecoder.paused) {
            activity.resumeAudioAndUnmute()

        } else {
            activity.pauseAudioAndMute()

        }
    }

    override fun accept(t: Unit) {
        togglePlaybackMode(t)
    }
}
