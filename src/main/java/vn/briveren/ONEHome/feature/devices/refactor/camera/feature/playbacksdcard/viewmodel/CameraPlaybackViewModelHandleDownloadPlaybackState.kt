package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel

import vn.briveren.ONEHome.utils.Constant

internal fun CameraPlaybackViewModel.handleDownloadPlaybackState(downloadPlaybackState: Constant.DownloadPlaybackState) {
    // Download progress goes to downloadState. An error is shown as the screen's error message, and
    // no state is posted here.
    when (downloadPlaybackState) {
        is Constant.DownloadPlaybackState.SnapshotIfDownloadVideo -> startSnapshotJobFor(downloadPlaybackState.path, true)
        is Constant.DownloadPlaybackState.UpdateStateDownload -> downloadState.value =
            downloadPlaybackState.state

        is Constant.DownloadPlaybackState.DownloadError -> setErrorString(downloadPlaybackState.message)
    }
}
