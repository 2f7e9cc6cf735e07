package vn.briveren.camera.ohvnptcamerasdk

import com.soldadex.ipcamera.Constants
import com.soldadex.ipcamera.VNPTCamera
import com.soldadex.model.DeviceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraCoreDevice
import vn.briveren.camera.ohcameracore.OHCameraDeviceDelegate
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHCameraFeature
import vn.briveren.camera.ohcameracore.OHCameraInfo
import vn.briveren.camera.ohcameracore.OHCameraPlaybackDelegate
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.DetectionSensitivityLevel
import vn.briveren.camera.ohcameracore.model.OHMotionDetectModel

/**
 * Bridges the core camera interface to VNPTCamera. Each getter fires a request on the camera, then
 * suspends on commandCallBack for the matching reply. Results and errors reach callbacks on a
 * Dispatchers.IO worker, not on the caller's thread.
 */
class OHVNPTCameraDevice(
    private val applicationScope: CoroutineScope,
    internal val camera: VNPTCamera,
    internal val commandCallBack: OHVNPTCameraEx
) : OHCameraCoreDevice, OHCameraPlaybackDelegate {

    private val TAG = "OHVNPTCameraDevice"

    // Last known motion detection settings, served by getCache
    private val motionDetectCache = OHMotionDetectModel()

    override var delegate: OHCameraDeviceDelegate? = null
    override fun getBabyCry(callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "getBabyCry()")
        OHCamSDKLogger.d(TAG, "getBabyCry() launching...")
        // A non-zero return means the request was not issued. In that case no reply is awaited and
        // the caller gets TheAPIRequestFailed.
        applicationScope.launch(Dispatchers.IO) {
            if (camera.babyCry != 0) {
                OHCamSDKLogger.e(TAG, "getBabyCry() failed")
                callback?.onError(
                    OHCameraError.TheAPIRequestFailed.let {
                        OHError(
                            error = it,
                            message = OHCameraError.message(it, "Api request failed")
                        )
                    }
                )
                return@launch
            }

            // The third element of the reply is not needed for this value.
            val (statusCode, resultCode, _) =
                commandCallBack.awaitCommandGetTimeOut(
                    cameraCommand = Constants.Command.SDK_GET_BABY_CRY_COMMAND
                )
            OHCamSDKLogger.d(
                TAG,
                "getBabyCry done | cmd=SDK_GET_BABY_CRY_COMMAND status=$statusCode result=$resultCode"
            )
            // Only a result of 1 reads as enabled; 0 or any other code yields false.
            validateValue(statusCode, resultCode == 1, callback)
        }
    }

    override fun getBabyCrySensitivity(callback: OHCameraCallback<DetectionSensitivityLevel>?) {
        OHCamSDKLogger.d(TAG, "getBabyCrySensitivity()")
        OHCamSDKLogger.d(TAG, "getBabyCrySensitivity() launching...")
        applicationScope.launch(Dispatchers.IO) {
            if (camera.babyCrySensitivity != 0) {
                OHCamSDKLogger.e(TAG, "getBabyCrySensitivity() failed")
                callback?.onError(
                    OHCameraError.TheAPIRequestFailed.let {
                        OHError(
                            error = it,
                            message = OHCameraError.message(it, "Api request failed")
                        )
                    }
                )
                return@launch
            }

            val (statusCode, resultCode, _) =
                commandCallBack.awaitCommandGetTimeOut(
                    cameraCommand = Constants.Command.SDK_GET_BABY_CRY_SENSITIVITY_COMMAND
                )
            OHCamSDKLogger.d(
                TAG,
                "getBabyCrySensitivity done | cmd=SDK_GET_BABY_CRY_SENSITIVITY_COMMAND status=$statusCode result=$resultCode"
            )
            // The raw result code is mapped through babySensitivity before validation.
            validateValue(statusCode, DetectionSensitivityLevel.babySensitivity(resultCode), callback)
        }
    }

    /**
     * Answers synchronously from motionDetectCache on the caller's thread, without contacting the
     * camera.
     */
    override fun <T> getCache(feature: OHCameraFeature, callback: OHCameraCallback<T>?) {


        // Features with no cached field and fields that are still null both end up as
        // CacheUnavailable.
        val result: Any? = when (feature) {
            OHCameraFeature.MOTION_DETECTION -> motionDetectCache.motionDetect
            OHCameraFeature.MOTION_TRACKING -> motionDetectCache.smartTracking
            OHCameraFeature.AUTO_SIREN -> motionDetectCache.speaker
            // The stored sensitivity is converted to an Int before the level lookup.
            OHCameraFeature.MOTION_SENSITIVITY -> motionDetectCache.sensi?.let {
                DetectionSensitivityLevel.fromValue(
                    it.toInt()
                )
            }
            OHCameraFeature.HUMAN_DETECTION -> motionDetectCache.humanDetect
            // The area is returned as a new model that carries only the region.
            OHCameraFeature.MOTION_AREA -> motionDetectCache.region?.let {
                OHMotionDetectModel(region = it)
            }
            else -> null
        }


        when {
            // This cast is unchecked. T must match the type this feature produces, or the caller
            // fails with ClassCastException when it uses the value.
            result != null -> callback?.onSuccess(result as T)
            else -> callback?.onError(
                OHError(error = OHCameraError.CacheUnavailable)
            )
        }
    }

    override fun getCameraInfo(callback: OHCameraCallback<OHCameraInfo>) {
        OHCamSDKLogger.d(TAG, "getCameraInfo()")
        OHCamSDKLogger.d(TAG, "getCameraInfo() launching...")
        applicationScope.launch(Dispatchers.IO) {
            val deviceInfoRes = camera.deviceInfo
            if (deviceInfoRes != 0) {
                OHCamSDKLogger.e(TAG, "getCameraInfo() failed getDeviceInfo failed")
                callback.onError(
                    OHCameraError.TheAPIRequestFailed.let {
                        OHError(
                            error = it,
                            message = OHCameraError.message(it, "Api request failed")
                        )
                    }
                )
                return@launch
            }

            val triple =
                commandCallBack.awaitCommandGetTimeOut(
                    cameraCommand = Constants.Command.SDK_GET_DEVICEINFO_COMMAND
                )

            OHCamSDKLogger.d(
                TAG,
                "getCameraInfo done | cmd SDK_GET_DEVICEINFO_COMMAND status=${triple.first} result=${triple.third}"
            )
            // validateJsonValue decodes the reply as DeviceInfo. CameraInfoCallback also receives
            // the whole triple.
            validateJsonValue(
                triple = triple,
                clazz = DeviceInfo::class.java,
                callback = CameraInfoCallback(
                    triple,
                    callback
                )
            )
        }
    }

    /**
     * Always fails synchronously with TheFeatureIsNotSupported and sends no request.
     */
    override fun getCameraOfflineNotification(callback: OHCameraCallback<Boolean>?) {
        callback?.onError(
            OHCameraError.TheFeatureIsNotSupported.let {
                OHError(
                    error = it,
                    message = OHCameraError.message(it, "getCameraOfflineNotification")
                )
            }
        )
    }

    override fun getCameraVolume(callback: OHCameraCallback<Int>?) {
        OHCamSDKLogger.d(TAG, "getCameraVolume()")
        OHCamSDKLogger.d(TAG, "getCameraVolume() launching...")
        applicationScope.launch(Dispatchers.IO) {
            if (camera.speakerVolume != 0) {
                OHCamSDKLogger.e(TAG, "getCameraVolume() failed")
                callback?.onError(
                    OHCameraError.TheAPIRequestFailed.let {
                        OHError(
                            error = it,
                            message = OHCameraError.message(it, "Api request failed")
                        )
                    }
                )
                return@launch
            }

            val (statusCode, resultCode, _) =
                commandCallBack.awaitCommandGetTimeOut(
                    cameraCommand = Constants.Command.SDK_GET_DEVICE_SPEAKER_VOLUME_COMMAND
                )
            OHCamSDKLogger.d(
                TAG,
                "getCameraVolume done | cmd SDK_GET_DEVICE_SPEAKER_VOLUME_COMMAND status=$statusCode result=$resultCode"
            )
            // The result code is passed through as the volume with no range check.
            validateValue(statusCode, resultCode, callback)
        }
    }

    override fun getCloudModeQuality(callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "getCloudModeQuality()")
        OHCamSDKLogger.d(TAG, "getCloudModeQuality() launching...")
        applicationScope.launch(Dispatchers.IO) {
            if (camera.cloudModeQuality != 0) {
                OHCamSDKLogger.e(TAG, "getCloudModeQuality() failed")
                callback?.onError(
                    OHCameraError.TheAPIRequestFailed.let {
                        OHError(
                            error = it,
                            message = OHCameraError.message(it, "Api request failed")
                        )
                    }
                )
                return@launch
            }

            val (statusCode, resultCode, _) =
                commandCallBack.awaitCommandGetTimeOut(
                    cameraCommand = Constants.Command.SDK_GET_CLOUD_MODE_QUALITY_COMMAND
                )

            OHCamSDKLogger.d(
                TAG,
                "getCloudModeQuality done | cmd=SDK_GET_CLOUD_MODE_QUALITY_COMMAND status=$statusCode result=$resultCode"
            )
            validateValue(statusCode, statusCode == 0, callback)
        }
    }

}
