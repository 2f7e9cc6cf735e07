/*
 * Callback that passes the given Long position to the playback view model's seekTo each time it is
 * invoked.
 */
package vn.briveren.ONEHome.feature.devices.camera.playback.view

private class SeekToPosition(
    private val activity: PlaybackCameraCloudActivity
) : (Long) -> Unit {

    private fun seekToPosition(position: Long) {
        activity.viewModel.seekTo(position)
    }

    override fun invoke(position: Long) {
        seekToPosition(position)
    }
}
