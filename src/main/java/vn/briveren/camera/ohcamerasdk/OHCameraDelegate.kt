/*
 * Declares the callbacks a listener receives for vendor login, logout and session expiry, and for
 * per-device connection, feature, playback and video-frame events, which match
 * OHCameraSessionDelegate's.
 */
package vn.briveren.camera.ohcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraFeature
import vn.briveren.camera.ohcameracore.OHCameraPlaybackState

interface OHCameraDelegate {
    fun onLoginSuccess(vendor: OHCameraVendor, username: String?)
    fun onLogoutSuccess(vendor: OHCameraVendor, username: String?)
    fun onSessionExpired(vendor: OHCameraVendor)
    fun onCameraConnected(deviceId: String)
    fun onCameraDisconnected(deviceId: String)
    fun onCameraUpdated(deviceId: String, feature: OHCameraFeature, value: Any?)
    fun onCameraPlaybackUpdated(deviceId: String, feature: OHCameraPlaybackState, value: Any?)
    fun onCameraReceiveVideoFrame(deviceId: String, timestamp: Long)
}
