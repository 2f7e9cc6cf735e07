/*
 * Changes the camera login password, then waits for the device's reply to the set-password command
 * before updating the secure-validation state and reconnecting.
 */
package vn.briveren.camera.ohvnptcamerasdk

import com.soldadex.ipcamera.Constants
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger

internal suspend fun OHVNPTCameraDevice.changeCameraPasswordAction(newPassword: String, oldPassword: String) {
    // An empty new password only passes the old password to setPassword and returns, with no
    // command wait, state update or reconnect.
    if (newPassword.isEmpty()) {
        camera.setPassword(oldPassword)
        return
    }

    val setPasswordResult = camera.setPassword(oldPassword, newPassword)
    // A non-zero return ends the action silently, leaving the validation state untouched.
    if (setPasswordResult != 0) {
        return
    }

    val setPasswordStatus = commandCallBack.awaitCommandSetWithTimeout(Constants.Command.SDK_SET_PASSWORD_COMMAND).second
    OHCamSDKLogger.d(TAG, "changeCameraPassword done | cmd=SDK_SET_PASSWORD_COMMAND status=$setPasswordStatus")

    // Any non-zero status, such as 1, flags that the password still needs changing, and the
    // failure count is reset either way.
    val needToChangePass = setPasswordStatus != 0
    cameraSecureValidate.needToChangePass = needToChangePass
    cameraSecureValidate.countPasswordFailed = 0
    reconnect()
}
