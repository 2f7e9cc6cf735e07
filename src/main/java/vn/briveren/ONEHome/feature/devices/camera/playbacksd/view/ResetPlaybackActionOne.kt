/*
 * When invoked, asks the playback activity's view model to fetch the recording name.
 */
package vn.briveren.ONEHome.feature.devices.camera.playbacksd.view

class ResetPlaybackActionOne(
    private val activity: PlaybackSdActivity,
) : () -> Unit {
    private fun resetPlayback() {
        activity.viewModel.fetchRecordingName()
    }

    override fun invoke() {
        resetPlayback()
    }
}
