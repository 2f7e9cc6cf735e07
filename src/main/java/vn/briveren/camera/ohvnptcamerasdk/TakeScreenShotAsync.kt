/*
 * Captures a frame from the camera view and saves the bitmap to filePath through fileProvider
 * inside the capture callback. It logs the result and calls onSuccess(true) only when saving
 * succeeded.
 */
package vn.briveren.camera.ohvnptcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohvnptcamerasdk.view.OHCameraView

internal suspend fun OHVNPTCameraDevice.takeScreenShotAsync(
    cameraView: OHCameraView, filePath: String, callback: OHCameraCallback<Boolean>
) {
    cameraView.takeScreenShot(true,) { bitmap ->
        val result = fileProvider.saveImageBitmap(filePath, bitmap, callback)
        OHCamSDKLogger.d(TAG, "takeScreenShot() success $result")
        if (result) {
            callback.onSuccess(result)
        }
    }
}
