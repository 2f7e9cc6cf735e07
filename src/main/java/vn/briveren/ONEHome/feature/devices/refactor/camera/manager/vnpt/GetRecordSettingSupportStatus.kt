/*
 * Loads the backend camera and the SDK's device info, then publishes whether an SD card is present
 * and the service package is active. False means a step failed and nothing was published.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

import com.soldadex.ipcamera.Constants
import com.soldadex.model.DeviceInfo
import kotlinx.coroutines.flow.update
import vn.briveren.ONEHome.utils.Constant

internal suspend fun VNPTCameraSettingRecordManager.getRecordSettingSupportStatus(): Boolean {
    val camera = getCameraOnBE() ?: return false
    val cameraSDK = vnptCamera

    // Waits for the reply only when the send returned 0. A nonzero code or a null reply returns
    // false.
    val result = cameraSDK.getDeviceInfo().takeIf { errorCode -> errorCode == 0 }
        ?.let {
            cameraSDK.awaitCommandGetWithTimeout(Constants.Command.SDK_GET_DEVICEINFO_COMMAND)
        }
        ?: return false

    val deviceInfo = gson.fromJson(result.third, DeviceInfo::class.java) ?: return false

    val storageStatus = (deviceInfo.sdCardInfo?.total ?: 0) > 0

    val servicePackageStatus = camera.servicePaymentId?.run {
        myDataPackage(this)?.data?.active == Constant.MyPackageStatus.STATUS_ACTIVE.status
    } ?: false

    _storageStatusOfVNPTCamera.update { storageStatus to servicePackageStatus }

    return true
}
