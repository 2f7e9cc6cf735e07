/*
 * Callback contract reporting a device's playback events with an optional value, plus connect and
 * disconnect.
 */
package vn.briveren.camera.ohcameracore

interface OHCameraPlaybackDelegate {
    fun onCameraPlaybackUpdated(deviceId: String, feature: OHCameraPlaybackState, value: Any?)
    fun onCameraPlaybackConnected(deviceId: String)
    fun onCameraPlaybackDisconnected(deviceId: String)
}
