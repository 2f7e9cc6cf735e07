package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import vn.briveren.ONEHome.data.model.PlaybackFileModel
import vn.briveren.camera.ohcamerasdk.KeyManager

/** Starts playback of [playbackFile] from [offset]; delegates to the playback manager. */
internal suspend fun AbsCameraManager.startPlayback(playbackFile: PlaybackFileModel, offset: Int): Boolean? {
    // Awaits pendingDeferred, if any, before changing keys or flags.
    pendingDeferred?.await()
    sessionKeyManager?.removeKey("gallery", setOf(KeyManager.VIDEO))
    isPlaybackPending = false
    isPlaybackInProgress = true
    // Null means no playbackManager is set.
    return playbackManager?.seekPlaybackFile(playbackFile, offset)
}
