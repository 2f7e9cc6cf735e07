/*
 * Connection states of a camera: connected, disconnected, or never connected.
 */
package vn.briveren.camera.ohcamerasdk

enum class OHCameraState {
    isConnected,
    isDisconnected,
    isNotconnected,
}
