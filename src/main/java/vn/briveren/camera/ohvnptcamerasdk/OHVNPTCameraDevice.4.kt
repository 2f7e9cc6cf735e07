package vn.briveren.camera.ohvnptcamerasdk

import android.graphics.Bitmap
import com.soldadex.ipcamera.Constants
import com.soldadex.ipcamera.VNPTCamera
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraCoreDevice
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHCameraInfo
import vn.briveren.camera.ohcameracore.OHCameraPlaybackDelegate
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.OHIntrusionDetect
import vn.briveren.camera.ohcameracore.model.OnvifConfigModel
import vn.briveren.camera.ohcameracore.model.OnvifSwitch
import vn.briveren.camera.ohcameracore.model.OvifIpTypeConfig
import vn.briveren.camera.ohvnptcamerasdk.view.OHCameraView

class OHVNPTCameraDevice: OHCameraCoreDevice, OHCameraPlaybackDelegate {
    // Setting a new live view hooks up the swipe listener on it
    private var mLiveView: WeakReference<OHCameraView>? = null
        set(value) {
            field = value
            // Only a non-null reference whose view is still alive gets the listener. Setting null,
            // or a reference already cleared, registers nothing.
            value?.get()?.let { registerSwipeListener(it) }
        }

    private val TAG: String
    private val applicationScope: CoroutineScope
    private val camera: VNPTCamera
    private val commandCallBack: OHVNPTCameraEx

    private fun setIntrusionDetectToggle(
        enable: Int,
        callback: OHCameraCallback<Boolean>?
    ) {
        OHCamSDKLogger.d(TAG, "setIntrusionDetectToggle() enable=$enable ")
        OHCamSDKLogger.d(TAG, "setIntrusionDetectToggle() launching...")
        // The callback runs on an IO dispatcher thread, not the main thread, so UI work inside it
        // must switch threads itself.
        applicationScope.launch(Dispatchers.IO) {
            val result = camera.setIntrusionDetectToggle(enable)
            // A non-zero return means the request was not sent. The caller gets
            // TheAPIRequestFailed and no device reply is awaited.
            if (result != 0) {
                OHCamSDKLogger.e(TAG, "setIntrusionDetectToggle() failed")
                callback?.onError(OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.TheAPIRequestFailed.message("Api request failed")))
                return@launch
            }
            // The first component of the awaited pair is ignored. Only the status in data decides
            // the outcome.
            val (_, data) = commandCallBack.awaitCommandSetTimeOut(
                Constants.Command.SDK_INTRUSION_DETECT_TOGGLE_COMMAND
            )
            OHCamSDKLogger.d(TAG, "setIntrusionDetectToggle done | cmd=SDK_INTRUSION_DETECT_TOGGLE_COMMAND status=${data.toInt()}")
            // Status 0 is the only success. Any other status reaches validateValue with value
            // false.
            validateValue(status = data.toInt(), value = data.toInt() == 0, callback = callback)
        }
    }

    private fun setIntrusionDetectZoneEnable(
        zoneId: Int,
        enable: Boolean,
        callback: OHCameraCallback<Boolean>?
    ) {
        OHCamSDKLogger.d(TAG, "setIntrusionDetectZoneEnable() zoneId=$zoneId enable=$enable ")
        OHCamSDKLogger.d(TAG, "setIntrusionDetectZoneEnable() launching...")
        applicationScope.launch(Dispatchers.IO) {
            val result = camera.setIntrusionDetectZoneEnable(zoneId, enable)
            if (result != 0) {
                OHCamSDKLogger.e(TAG, "setIntrusionDetectZoneEnable() failed")
                callback?.onError(OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.TheAPIRequestFailed.message("Api request failed")))
                return@launch
            }
            val (_, data) = commandCallBack.awaitCommandSetTimeOut(
                Constants.Command.SDK_INTRUSION_DETECT_ZONE_ENABLE_COMMAND
            )
            OHCamSDKLogger.d(TAG, "setIntrusionDetectZoneEnable done | cmd=SDK_INTRUSION_DETECT_ZONE_ENABLE_COMMAND status=${data.toInt()}")
            validateValue(status = data.toInt(), value = data.toInt() == 0, callback = callback)
        }
    }

    private fun setIntrusionDetectZones(
        grid: OHIntrusionDetect,
        callback: OHCameraCallback<Boolean>?
    ) {
        OHCamSDKLogger.d(TAG, "setIntrusionDetectZones() grid=$grid ")
        OHCamSDKLogger.d(TAG, "setIntrusionDetectZones() launching...")
        applicationScope.launch(Dispatchers.IO) {
            // The task gets this device passed in, so it runs against the same camera and scope as
            // the other setters.
            setIntrusionDetectZonesTask(grid, this@OHVNPTCameraDevice, callback)
        }
    }

    private fun setOnvif(
        enable: Boolean,
        callback: OHCameraCallback<Boolean>
    ) {
        OHCamSDKLogger.d(TAG, "setOnvif() enable=$enable ")
        OHCamSDKLogger.d(TAG, "setOnvif() launching...")
        applicationScope.launch(Dispatchers.IO) {
            val result = camera.setOnvif(OnvifSwitch.changeToOnvifSwitch(enable))
            if (result != 0) {
                OHCamSDKLogger.e(TAG, "setOnvif() failed")
                // The callback is non-nullable here, so it is always told about a failed request.
                callback.onError(OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.TheAPIRequestFailed.message("Api request failed")))
                return@launch
            }
            // wait command callback
            val (_, data) = commandCallBack.awaitCommandSetTimeOut(
                Constants.Command.SDK_ONVIF_ON_OFF_COMMAND
            )
            OHCamSDKLogger.d(TAG, "setOnvif done | cmd=SDK_ONVIF_ON_OFF_COMMAND status=${data.toInt()}")
            validateValue(status = data.toInt(), value = data.toInt() == 0, callback = callback)
        }
    }

    private fun setOnvifConfigs(
        configs: OnvifConfigModel,
        deviceInfoCache: OHCameraInfo?,
        callback: OHCameraCallback<Boolean>?
    ) {
        OHCamSDKLogger.d(TAG, "setOnvifConfigs() configs=$configs deviceInfoCache=$deviceInfoCache ")
        var mIpAddress = ""
        var mGateway = ""
        var mSubnetMask = ""
        var mDNS1 = "8.8.8.8"
        var mDNS2 = ""
        if (configs.type == OvifIpTypeConfig.STATIC_IP) {
            // Each field prefers the caller's value, then the cached device info, then an empty
            // string.
            mIpAddress = configs.ipAddress
                ?: deviceInfoCache?.ipPublic
                        ?: ""
            mGateway = configs.gateway
                ?: deviceInfoCache?.gateway
                        ?: ""
            mSubnetMask = configs.subnetMask
                ?: deviceInfoCache?.netmask
                        ?: ""
            mDNS1 = configs.dns1
                ?: deviceInfoCache?.dns1
                        ?: ""
            if (mDNS1.isEmpty()) mDNS1 = "8.8.8.8"
            // DNS2 is never taken from configs, only from the cache.
            mDNS2 = deviceInfoCache?.dns2 ?: ""
        }
        // The type and all addresses are fixed before launch, so the coroutine does not read
        // configs again.
        val ipType = configs.type.value
        OHCamSDKLogger.d(TAG, "setOnvifConfigs() launching...")
        applicationScope.launch(Dispatchers.IO) {
            val result = camera.setNetWork(
                ipType,
                mIpAddress,
                mGateway,
                mSubnetMask,
                mDNS1,
                mDNS2
            )
            if (result != 0) {
                OHCamSDKLogger.e(TAG, "setOnvifConfigs() failed setNetWork failed")
                callback?.onError(OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.TheAPIRequestFailed.message("Api request failed")))
                return@launch
            }
            // wait command callback
            val (_, data) = commandCallBack.awaitCommandSetTimeOut(
                Constants.Command.SDK_SET_NETWORK_INFO_COMMAND
            )
            OHCamSDKLogger.d(TAG, "setOnvifConfigs done | cmd=SDK_SET_NETWORK_INFO_COMMAND status=${data.toInt()}")
            validateValue(status = data.toInt(), value = data.toInt() == 0, callback = callback)
        }
    }

    fun shouldReconnect(status: Int): Boolean {
        OHCamSDKLogger.d(TAG, "shouldReconnect() status=${status}")
        // Only these session and connection statuses ask for a reconnect. Any other code,
        // including unknown ones, returns false.
        return listOf(
            ConstantsOHVNPTCamera.OHVNPTCameraStatus.TimeoutConnection,
            ConstantsOHVNPTCamera.OHVNPTCameraStatus.SessionClosedRemote,
            ConstantsOHVNPTCamera.OHVNPTCameraStatus.SessionClosedTimeout,
            ConstantsOHVNPTCamera.OHVNPTCameraStatus.SessionClosedCalled,
            ConstantsOHVNPTCamera.OHVNPTCameraStatus.ConnectUnsuccessful,
            ConstantsOHVNPTCamera.OHVNPTCameraStatus.DeviceRequestExpired,
            ConstantsOHVNPTCamera.OHVNPTCameraStatus.ConnectTCPReplayFailed,
        ).any { it.value == status }
    }

    companion object {
        /**
         * These helpers take the device explicitly because the companion has no instance. They
         * reach its private TAG and scope.
         */
        private fun startVideoTalkResult(
            device: OHVNPTCameraDevice,
            info: OHCameraInfo,
            callback: OHCameraCallback<Any?>,
            integer: Int? = null
        ) {
            OHCamSDKLogger.d(device.TAG, "startVideoTalk() launching...")
            device.applicationScope.launch(Dispatchers.IO) {
                startVideoTalkTask(device, info, callback, integer)
            }
        }

        private fun takeScreenShotToGalleryResult(
            device: OHVNPTCameraDevice,
            filePath: String,
            callback: OHCameraCallback<Any?>,
            bitmap: Bitmap?
        ) {
            device.applicationScope.launch(Dispatchers.IO) {
                takeScreenShotToGalleryTask(device, filePath, bitmap, callback)
            }
        }
    }
}
