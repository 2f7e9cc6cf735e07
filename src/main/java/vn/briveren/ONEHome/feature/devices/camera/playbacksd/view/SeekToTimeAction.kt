package vn.briveren.ONEHome.feature.devices.camera.playbacksd.view

import vn.briveren.ONEHome.databinding.ActivityPlaybackSdBinding

class SeekToTimeAction(
    private val activity: PlaybackSdActivity,
    private val binding: ActivityPlaybackSdBinding
) : (Long) -> Unit {
    /**
     * Select the day before scrolling, so selectedPosition returns the new day's position. The
     * view model is told last.
     */
    private fun seekToTime(timestamp: Long) {
        activity.mDayPlaybackAdapter.setSelectedItem(timestamp)
        binding.recyclerView.smoothScrollToPosition(activity.mDayPlaybackAdapter.selectedPosition)
        activity.viewModel.seekToCursor(timestamp)
    }

    override fun invoke(p1: Long) {
        seekToTime(p1)
    }
}
