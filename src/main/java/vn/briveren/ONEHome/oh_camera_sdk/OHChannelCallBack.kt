package vn.briveren.ONEHome.oh_camera_sdk

/**
 * Method names used on the callback MethodChannel. The delegate passes each constant's name
 * verbatim, so renaming one changes the Dart-side method string.
 */
enum class OHChannelCallBack {
  onSessionExpired,
  onLoginSuccess,
  onLogoutSuccess,
  onCameraUpdated,
  onCameraConnected,
  onCameraDisconnected,
  onCameraPlaybackUpdated,
  onCameraReceiveVideoFrame,
}
