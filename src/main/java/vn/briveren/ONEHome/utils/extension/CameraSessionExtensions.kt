package vn.briveren.ONEHome.utils.extension

import android.app.Activity
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.SessionCameraManager

/**
 * A screen that shows live camera views leaves them: every held camera session starts its destroy
 * countdown, and the camera screen opened next releases its own camera again.
 */
fun Activity.destroyViews() = SessionCameraManager.stopAllCameras()

/**
 * A screen that shows live camera views is back: the countdowns that would end (log out) the held
 * camera sessions are cancelled.
 */
fun Activity.resetLogoutTimer() = SessionCameraManager.releaseAllCameras()
