package vn.briveren.camera.ohvnptcamerasdk

import com.soldadex.ipcamera.Constants
import com.soldadex.ipcamera.VNPTCamera
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraCoreDevice
import vn.briveren.camera.ohcameracore.OHCameraDeviceDelegate
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHCameraPlaybackDelegate
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.DetectionSensitivityLevel
import vn.briveren.camera.ohcameracore.model.OHMotionDetectModel

/**
 * Adapts VNPTCamera to OHCameraCoreDevice. Each setter first sends the command, where a nonzero
 * return fails at once, and then waits for the device's status for that command, where 0 means
 * success. A null callback still sends the command; only the result is dropped.
 */
class OHVNPTCameraDevice(
    private val camera: VNPTCamera,
    private val commandCallBack: OHVNPTCameraEx,
    private val motionDetectCache: OHMotionDetectModel
) : OHCameraCoreDevice, OHCameraPlaybackDelegate {
    /**
     * SupervisorJob keeps one failed command coroutine from cancelling the scope, so later setters
     * can still launch. Camera calls run on Dispatchers.IO because they block.
     */
    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val TAG = "OHVNPTCameraDevice"
    private var delegate: OHCameraDeviceDelegate? = null

    // MARK: - 3. AUDIO
    override fun setBabyCry(enable: Int, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setBabyCry() enable=$enable ")
        OHCamSDKLogger.d(TAG, "setBabyCry() launching...")
        applicationScope.launch(Dispatchers.IO) {
            val isSuccess = camera.setBabyCry(enable)
            // A nonzero return means the command was never accepted. This reports
            // TheAPIRequestFailed and returns without waiting for a device response.
            if (isSuccess != 0) {
                OHCamSDKLogger.e(TAG, "setBabyCry() failed")
                callback?.onError(
                    OHError(
                        errorCode = OHCameraError.TheAPIRequestFailed,
                        message = OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed")
                    )
                )
                return@launch
            }
            // Only the status from the pair is used, and it decides success. This wait runs only
            // after the send returned 0.
            val (_, res) = commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_BABY_CRY_COMMAND)
            OHCamSDKLogger.d(TAG, "setBabyCry done | cmd=SDK_BABY_CRY_COMMAND status=$res")
            // For Boolean setters the result is whether the device status was 0.
            validateValue(res, res == 0, callback = callback)
        }
    }

    // MARK: - 4. CRY DETECT SENSITIVITY
    override fun setBabyCrySensitivity(sensitivity: DetectionSensitivityLevel, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setBabyCrySensitivity() sensitivity=$sensitivity ")
        OHCamSDKLogger.d(TAG, "setBabyCrySensitivity() launching...")
        applicationScope.launch(Dispatchers.IO) {
            // The core sensitivity level is converted to the value that
            // camera.setBabyCrySensitivity expects before sending.
            val babySensitivity = DetectionSensitivityLevel.babySensitivity(sensitivity)
            val isSuccess = camera.setBabyCrySensitivity(babySensitivity)
            if (isSuccess != 0) {
                OHCamSDKLogger.e(TAG, "setBabyCrySensitivity() failed")
                callback?.onError(
                    OHError(
                        errorCode = OHCameraError.TheAPIRequestFailed,
                        message = OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed")
                    )
                )
                return@launch
            }
            val (_, res) = commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_BABY_CRY_SENSITIVITY_COMMAND)
            OHCamSDKLogger.d(TAG, "setBabyCrySensitivity done | cmd=SDK_BABY_CRY_SENSITIVITY_COMMAND status=$res")
            validateValue(res, res == 0, callback = callback)
        }
    }

    // MARK: - 5. DEVICE STATUS & NOTIFICATIONS
    override fun setCameraOfflineNotification(
        enable: Boolean,
        callback: OHCameraCallback<Boolean>?
    ) {
        // This reports the feature as unsupported at once, on the caller's thread, without
        // contacting the camera. With a null callback nothing happens.
        callback?.onError(
            OHError(
                errorCode = OHCameraError.TheFeatureIsNotSupported,
                message = OHCameraError.message(OHCameraError.TheFeatureIsNotSupported, "setCameraOfflineNotification")
            )
        )
    }

    // MARK: - 6. STORAGE (SD CARD & MEMORY)
    override fun setCameraStorageMode(storageMode: Int, callback: OHCameraCallback<Int>?) {
        OHCamSDKLogger.d(TAG, "setCameraStorageMode() | storageMode=$storageMode ")
        OHCamSDKLogger.d(TAG, "setCameraStorageMode() launching...")
        applicationScope.launch(Dispatchers.IO) {
            val isSuccess = camera.setVideoStorageMode(storageMode)
            if (isSuccess != 0) {
                OHCamSDKLogger.e(TAG, "setCameraStorageMode() failed")
                callback?.onError(
                    OHError(
                        errorCode = OHCameraError.TheAPIRequestFailed,
                        message = OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed")
                    )
                )
                return@launch
            }
            val (_, res) = commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_SET_VIDEO_STORAGE_MODE_COMMAND)
            OHCamSDKLogger.d(TAG, "setCameraStorageMode done | cmd=SDK_SET_VIDEO_STORAGE_MODE_COMMAND status=$res")
            // The value handed to validateValue is the requested storageMode, not one read back
            // from the device.
            validateValue(res, storageMode, callback = callback)
        }
    }

    override fun setCameraVolume(volume: Int, callback: OHCameraCallback<Int>?) {
        OHCamSDKLogger.d(TAG, "setCameraVolume() | volume=$volume ")
        OHCamSDKLogger.d(TAG, "setCameraVolume() launching...")
        applicationScope.launch(Dispatchers.IO) {
            val isSuccess = camera.setSpeakerVolume(-1, volume)
            if (isSuccess != 0) {
                OHCamSDKLogger.e(TAG, "setCameraVolume() failed")
                callback?.onError(
                    OHError(
                        errorCode = OHCameraError.TheAPIRequestFailed,
                        message = OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed")
                    )
                )
                return@launch
            }
            val (_, res) = commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_SET_DEVICE_SPEAKER_VOLUME_COMMAND)
            OHCamSDKLogger.d(TAG, "setCameraVolume done | cmd=SDK_SET_DEVICE_SPEAKER_VOLUME_COMMAND status=$res")
            // The value handed to validateValue is the requested volume, not one read back from
            // the device.
            validateValue(res, volume, callback = callback)
        }
    }

    override fun setCloudModeQuality(
        cloud: Int,
        mode: Int,
        quality: Int,
        callback: OHCameraCallback<Boolean>?
    ) {
        OHCamSDKLogger.d(TAG, "setCloudModeQuality() | cloud=$cloud mode=$mode quality=$quality ")
        OHCamSDKLogger.d(TAG, "setCloudModeQuality() launching...")
        applicationScope.launch(Dispatchers.IO) {
            val isSuccess = camera.setCloudModeQuality(cloud, mode, quality)
            if (isSuccess != 0) {
                OHCamSDKLogger.e(TAG, "setCloudModeQuality() failed")
                callback?.onError(
                    OHError(
                        errorCode = OHCameraError.TheAPIRequestFailed,
                        message = OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed")
                    )
                )
                return@launch
            }
            val (_, res) = commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_CLOUD_MODE_QUALITY_COMMAND)
            OHCamSDKLogger.d(TAG, "setCloudModeQuality done | cmd=SDK_CLOUD_MODE_QUALITY_COMMAND status=$res")
            validateValue(res, res == 0, callback = callback)
        }
    }

    override fun setDelegate(delegate: OHCameraDeviceDelegate?) {
        this.delegate = delegate
    }

    // MARK: - 7. MOTION & SIREN
    override fun setEventSiren(enable: Boolean, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setEventSiren() | enable=$enable ")
        OHCamSDKLogger.d(TAG, "setEventSiren() launching...")
        applicationScope.launch(Dispatchers.IO) {
            // The camera API takes an Int flag here, so true is sent as 1 and false as 0.
            val isSuccess = camera.setSpeakerMotionDetection(if (enable) 1 else 0)
            if (isSuccess != 0) {
                OHCamSDKLogger.e(TAG, "setEventSiren() failed")
                callback?.onError(
                    OHError(
                        errorCode = OHCameraError.TheAPIRequestFailed,
                        message = OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed")
                    )
                )
                return@launch
            }
            val (_, res) = commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_SET_SPEAKER_MOTION_DETECTION_COMMAND)
            OHCamSDKLogger.d(TAG, "setEventSiren done | cmd=SDK_SET_SPEAKER_MOTION_DETECTION_COMMAND status=$res")
            // The cache changes only on status 0, and before validateValue, so a callback that
            // reads motionDetectCache already sees the new speaker value.
            if (res == 0) motionDetectCache.speaker = enable
            validateValue(res, res == 0, callback = callback)
        }
    }
}
