/*
 * Turns a download report into updates on the playback fragment: a true flag carries a progress
 * percentage, and false means the download failed. Both failure and reaching 100 re-enable the
 * playback controls, clear the downloading state and show a toast.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.ui

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.showShortToast

private fun showDownloadResult(download: Pair<Boolean, Long>, cameraPlaybackFragment: CameraPlaybackFragment) {
    if (download.first) {
        cameraPlaybackFragment.liveViewModel.setPlaybackActionState(Constant.PlaybackActionState.UpdateProgressDownloadingPlayback(download.second.toFloat()))
        // Progress is pushed before this check, so a value of 100 reaches the progress display
        // before completion; any value above 100 also counts as complete.
        if (download.second >= 100L) {
            cameraPlaybackFragment.setPlaybackControlsEnabled(true)
            cameraPlaybackFragment.setDownloadingState(false)
            cameraPlaybackFragment.context?.showShortToast(cameraPlaybackFragment.getString(R.string.download_video_successfully), Constant.ToastStatus.SUCCESS)
        }
    } else {
        cameraPlaybackFragment.setPlaybackControlsEnabled(true)
        cameraPlaybackFragment.setDownloadingState(false)
        cameraPlaybackFragment.context?.showShortToast(cameraPlaybackFragment.getString(R.string.download_video_failed))
    }
}
