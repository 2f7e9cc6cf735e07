/*
 * Turns the camera's video stream on or off for one caller. It updates the session's VIDEO key
 * holders, records the pending state and skips redundant or session-less requests. It then waits
 * for any earlier operation, applies the change and passes the result to `handleInvalidSession`.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import kotlinx.coroutines.Deferred
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraVideoAudioManager
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.camera.ohcamerasdk.KeyManager
import vn.briveren.camera.ohcamerasdk.OHSessionKeyManager

private class ReceiveVideoAction(
    private val enable: Boolean,
    private val manager: AbsCameraManager,
) {
    suspend operator fun invoke() {
        OneHomeLogger.log("receiveVideo  enable $enable")
        OneHomeLogger.log("receiveVideo  isLivePlaying ${manager.isLivePlaying()}")
        OneHomeLogger.log("receiveVideo  isVideoEnable ${manager.isVideoAudioActive()}")

        if (enable) {
            manager.sessionKeyManager?.let {
                it.addKey(setOf(KeyManager.VIDEO))
                it.removeKey("gallery", setOf(KeyManager.VIDEO))
            }
        } else {
            manager.sessionKeyManager?.removeKey(setOf(KeyManager.VIDEO))
            // Another user still holds the video key, so the stream stays on
            manager.sessionKeyManager?.takeIf {
                !it.isCleared(KeyManager.VIDEO)
            }?.run {
                return
            }
        }

        // Set before the early returns below, so the pending flag tracks the latest request even
        // when nothing is sent.
        manager.setPendingFlag(enable)

        if (enable && manager.isVideoAudioActive()) return
        if ((!enable) && (!SessionCameraManager.hasCamera(manager.getUid()))) {
            OneHomeLogger.log("[DEL-SESSION] receiveVideo(false) skipped, no session for uid=${manager.getUid()}")
            return
        }

        // Suspends until an earlier pending operation finishes, so output changes are applied in
        // call order.
        manager.pendingDeferred?.await()
        // Yields -1 when there is no `videoAudioManager`, and `handleInvalidSession` receives that
        // code too.
        val result =
            manager.videoAudioManager?.setAudioOutput(
                enable
            ) ?: -1
        manager.handleInvalidSession(result)

    }
}
