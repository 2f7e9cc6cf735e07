/*
 * Sends an ONVIF password change to the camera and reports the outcome through the optional
 * callback. It picks the current password first and then issues the request. A non-zero return is
 * reported as an API request failure. A zero return leads to a wait for the
 * SDK_ONVIF_CHANGE_PASS_COMMAND response, whose status decides the reported result through
 * validateValue.
 */
package vn.briveren.camera.ohvnptcamerasdk

import com.soldadex.ipcamera.Constants
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHCameraInfo
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.OnvifFeature

internal fun OHVNPTCameraDevice.changeOnvifPasswordAction(
    oldPassword: String,
    newPassword: String,
    callback: OHCameraCallback<Boolean>?,
    deviceInfoCache: OHCameraInfo?
) {
    // An empty old password falls back to the default ONVIF password unless the device is flagged hqhc
    val currentPassword = when {
        oldPassword.isNotEmpty() -> oldPassword
        // A null cache counts as not flagged, so an empty old password with no cached info uses
        // the default.
        deviceInfoCache?.hqhc == true -> oldPassword
        else -> OnvifFeature.DefaultPassOnvifTech.value
    }
    OHCamSDKLogger.d(TAG, "changeOnvifPassword()")

    val changeRs = camera.changeOnvifPassword(currentPassword, newPassword)
    if (changeRs != 0) {
        OHCamSDKLogger.e(TAG, "changeOnvifPassword() failed")
        callback?.onError(
            OHError(
                OHCameraError.TheAPIRequestFailed,
                OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed")
            )
        )
        return
    }

    // Only reached after a zero return from the request, and the second element of the response
    // pair holds the device's status code.
    val cmdResponse = commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_ONVIF_CHANGE_PASS_COMMAND)
    val statusCode = cmdResponse.second
    OHCamSDKLogger.d(TAG, "changeOnvifPassword done | cmd=SDK_ONVIF_CHANGE_PASS_COMMAND status=$statusCode")

    // Status 0 alone means success, and validateValue receives both the raw code and this flag
    // along with the callback.
    val isSuccess = statusCode == 0
    validateValue(statusCode, isSuccess, callback)
}
