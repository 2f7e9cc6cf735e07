/*
 * Declares per-device callbacks for connection, disconnection, feature and playback updates, and
 * video frames; OHCameraDelegate has these five plus vendor login, logout and expiry.
 */
package vn.briveren.camera.ohcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraFeature
import vn.briveren.camera.ohcameracore.OHCameraPlaybackState

interface OHCameraSessionDelegate {
    fun onCameraConnected(deviceId: String)
    fun onCameraDisconnected(deviceId: String)
    fun onCameraUpdated(deviceId: String, feature: OHCameraFeature, value: Any?)
    fun onCameraPlaybackUpdated(deviceId: String, feature: OHCameraPlaybackState, value: Any?)
    fun onCameraReceiveVideoFrame(deviceId: String, timestamp: Long)
}
