/*
 * Receives device events and updates the shared session before fanning each event out through
 * session.notify. On connect it records the new state and, only on a transition from
 * isDisconnected, resumes whichever view the session flags say was showing. Each video frame also
 * triggers pending blocks that the session queued in onReceivedVideos, keyed by a millisecond
 * timestamp.
 */
package vn.briveren.camera.ohcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraDeviceDelegate
import vn.briveren.camera.ohcameracore.OHCameraFeature
import vn.briveren.camera.ohcameracore.OHCameraPlaybackState

class OHCameraSessionImplDeviceListener(
    private val session: OHCameraSessionImpl
): OHCameraDeviceDelegate {
    override fun onCameraConnected(deviceId: String) {
        session.listenNetwork(session.application)
        // The previous state must be read before it is overwritten, or the reconnect check below
        // could never see isDisconnected.
        val state = session.cameraState
        session.cameraState = OHCameraState.isConnected
        if(state == OHCameraState.isDisconnected) {
            // Livestream takes priority: SD playback resumes only when displayLivestream is false.
            if(session.displayLivestream) session.startReceiveVideo()
            else if(session.displayPlaybackSD) session.getPlayback().resumePlaybackSD()
        }
        session.notify { it.onCameraConnected(deviceId) }
    }

    override fun onCameraDisconnected(deviceId: String) {
        session.cameraState = OHCameraState.isDisconnected
        session.notify { it.onCameraDisconnected(deviceId) }
    }

    override fun onCameraPlaybackUpdated(
        deviceId: String,
        feature: OHCameraPlaybackState,
        value: Any?
    ) {
        session.notify { it.onCameraPlaybackUpdated(deviceId, feature, value) }
    }

    override fun onCameraReceiveVideoFrame(deviceId: String, timestamp: Long, width: Int, height: Int) {
        // Width and height are not passed on to listeners; only the id and timestamp are.
        session.notify { it.onCameraReceiveVideoFrame(deviceId, timestamp) }
        session.onReceivedVideos.run {
            // Each queued block runs once, for the first frame whose timestamp is strictly later
            // than its key, and is then removed. For example, with blocks at 1000 and 3000, a
            // frame at 2000 runs only the first, and a block keyed exactly 2000 waits for a later
            // frame.
            entries.forEach { (millis, block) ->
                if (millis < timestamp) {
                    block()
                    remove(millis)
                }
            }


        }
    }

    override fun onCameraUpdated(
        deviceId: String,
        feature: OHCameraFeature,
        value: Any?
    ) {
        session.notify { it.onCameraUpdated(deviceId, feature, value) }
    }
}
