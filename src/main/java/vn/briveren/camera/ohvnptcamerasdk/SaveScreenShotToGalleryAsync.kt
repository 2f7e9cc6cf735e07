/*
 * Saves a bitmap to the gallery through fileProvider and logs the result, calling onSuccess(true)
 * only when saving succeeded; the callback is also handed to fileProvider.
 */
package vn.briveren.camera.ohvnptcamerasdk

import android.graphics.Bitmap
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger

internal suspend fun OHVNPTCameraDevice.saveScreenShotToGalleryAsync(
    filePath: String, bitmap: Bitmap, callback: OHCameraCallback<Boolean>
) {
    val result = fileProvider.saveImageBitmapToGallery(filePath, bitmap, callback)
    OHCamSDKLogger.d(TAG, "takeScreenShotToGallery() success $result")
    if (result) {
        callback.onSuccess(result)
    }
}
