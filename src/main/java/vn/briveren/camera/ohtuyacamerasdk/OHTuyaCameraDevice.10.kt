package vn.briveren.camera.ohtuyacamerasdk

import com.calverex.smart.sdk.api.IResultCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraCoreDevice
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHCameraFeature
import vn.briveren.camera.ohcameracore.OHCameraInfo
import vn.briveren.camera.ohcameracore.OHCameraPlaybackDelegate
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.DetectionSensitivityLevel
import vn.briveren.camera.ohcameracore.model.OHRecordStorageQualityType
import vn.briveren.camera.ohcameracore.model.OHScheduleModel
import vn.briveren.camera.ohcameracore.model.RecordMode
import vn.briveren.camera.ohcameracore.model.RecordQuality

// This file is an excerpt of the class OHTuyaCameraDevice. It holds the setters for record mode,
// record quality, record schedule, siren, sleep and generic values. Members used here but declared
// in other parts of the class:
//   internal val ipcHelper: IThingIPCDpHelper?
//   private suspend fun setScheduleSuspend(dpCode: String, scheduleModel: OHScheduleModel): Boolean
// TAG and applicationScope are assigned in other parts of the class.
class OHTuyaCameraDevice : OHCameraCoreDevice, OHCameraPlaybackDelegate {

    internal val TAG: String

    // Application scope for coroutines
    private val applicationScope: CoroutineScope

    override fun setRecordModeType(mode: RecordMode, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setRecordModeType() mode=$mode")

        // The device takes the mode as a string code: motion detect is "1" and always-record is
        // "2". Any other RecordMode fails at once without contacting the device.
        val value = when (mode) {
            RecordMode.TYPE_MOTION_DETECT -> "1"
            RecordMode.TYPE_ALWAYS -> "2"
            else -> null
        }

        if (value != null) {
            setValue(value, feature = OHCameraFeature.RECORD_MODE, callback = object : OHCameraCallback<Any> {
                override fun onError(error: OHError) {
                    OHCamSDKLogger.e(TAG, "setRecordModeType() failed error=$error")
                    callback?.onError(error)
                }

                // The raw result is only logged. Callers receive true.
                override fun onSuccess(result: Any) {
                    OHCamSDKLogger.d(TAG, "setRecordModeType() success result=$result")
                    callback?.onSuccess(true)
                }
            })
        } else {
            OHCamSDKLogger.e(TAG, "setRecordModeType() failed value is null")
            callback?.onError(
                OHError(
                    OHCameraError.TheAPIRequestFailed,
                    OHCameraError.message(OHCameraError.TheAPIRequestFailed, "value is null")
                )
            )
        }
    }

    override fun setRecordQuality(quality: RecordQuality, callback: OHCameraCallback<Boolean>?) {
        // Not supported for this device type. The error is delivered synchronously on the caller's
        // thread, and nothing is sent.
        callback?.onError(
            OHError(
                OHCameraError.TheFeatureIsNotSupported,
                OHCameraError.message(OHCameraError.TheFeatureIsNotSupported, "setRecordQuality")
            )
        )
    }

    override fun setRecordSchedule(recordSchedule: OHScheduleModel, callback: OHCameraCallback<Boolean>?) {
        applicationScope.launch {
            try {
                // The record schedule is written to the RECORD_SWITCH DP code, not RECORD_MODE.
                val dpCode = dpCode(OHCameraFeature.RECORD_SWITCH)
                val success = setScheduleSuspend(dpCode, recordSchedule)
                if (success) {
                    OHCamSDKLogger.d(TAG, "setRecordSchedule() success")
                    callback?.onSuccess(true)
                } else {
                    OHCamSDKLogger.e(TAG, "setRecordSchedule() failed")
                    callback?.onError(OHError(OHCameraError.TheAPIRequestFailed, "setRecordSchedule failed"))
                }
            } catch (e: Exception) {
                // Only this error path switches to Dispatchers.Main. The success and false-result
                // callbacks above run on applicationScope's own dispatcher.
                withContext(Dispatchers.Main) {
                    OHCamSDKLogger.e(TAG, "setRecordSchedule() failed error=${e.message}")
                    callback?.onError(OHError(OHCameraError.TheAPIRequestFailed, e.message ?: "Unknown error"))
                }
            }
        }
    }

    /**
     * Not supported. It fails synchronously on the caller's thread without a device call.
     */
    override fun setRecordSdMode(mode: Int, callback: OHCameraCallback<Boolean>?) {
        callback?.onError(
            OHError(
                OHCameraError.TheFeatureIsNotSupported,
                OHCameraError.message(OHCameraError.TheFeatureIsNotSupported, "setRecordSdMode")
            )
        )
    }

    override fun setSensitivityMotionDetection(
        level: DetectionSensitivityLevel,
        callback: OHCameraCallback<DetectionSensitivityLevel>?
    ) {
        OHCamSDKLogger.d(TAG, "setSensitivityMotionDetection() level=$level")

        setValue(
            DetectionSensitivityLevel.setMDSensitivity(level),
            feature = OHCameraFeature.MOTION_SENSITIVITY,
            callback = object : OHCameraCallback<Any> {
                override fun onError(error: OHError) {
                    OHCamSDKLogger.e(TAG, "setSensitivityMotionDetection() failed error=$error")
                    callback?.onError(error)
                }

                override fun onSuccess(result: Any) {
                    OHCamSDKLogger.d(TAG, "setSensitivityMotionDetection() success result=$result")
                    // Reports the requested level, not one read back from the device.
                    callback?.onSuccess(level)
                }
            }
        )
    }

    /**
     * Not supported. It fails synchronously on the caller's thread without a device call.
     */
    override fun setSerialLog(enable: Int, callback: OHCameraCallback<Boolean>?) {
        callback?.onError(
            OHError(
                OHCameraError.TheFeatureIsNotSupported,
                OHCameraError.message(OHCameraError.TheFeatureIsNotSupported, "setSerialLog")
            )
        )
    }

    override fun setSirenMode(enable: Boolean, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setSirenMode() enable=$enable")

        // The Boolean is published as is, boxed as Any. Success echoes the requested flag back to
        // the caller.
        setValue(
            enable as Any,
            feature = OHCameraFeature.SIREN_MODE, callback = object : OHCameraCallback<Any> {
                override fun onError(error: OHError) {
                    OHCamSDKLogger.e(TAG, "setSirenMode() failed error=$error")
                    callback?.onError(error)
                }

                override fun onSuccess(result: Any) {
                    OHCamSDKLogger.d(TAG, "setSirenMode() success result=$result")
                    callback?.onSuccess(enable)
                }
            }
        )
    }

    override fun setSirenSchedule(scheduleModel: OHScheduleModel, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setSirenSchedule() scheduleModel=$scheduleModel")

        applicationScope.launch {
            try {
                // Siren schedules are written to the AUTO_SIREN DP code. Record schedules use
                // RECORD_SWITCH instead.
                val dpCode: String = dpCode(OHCameraFeature.AUTO_SIREN)
                val result = setScheduleSuspend(dpCode = dpCode, scheduleModel = scheduleModel)
                OHCamSDKLogger.d(TAG, "setSirenSchedule() success result=$result")
                if (result) {
                    callback?.onSuccess(result)
                } else {
                    callback?.onError(OHError(OHCameraError.TheAPIRequestFailed, "setSirenSchedule failed"))
                }
            } catch (e: Exception) {
                // Unlike setRecordSchedule, this error callback stays on applicationScope's
                // dispatcher.
                OHCamSDKLogger.e(TAG, "setSirenSchedule() failed error=${e.message}")
                callback?.onError(OHError(OHCameraError.TheAPIRequestFailed, e.message ?: "Unknown error"))
            }
        }
    }

    override fun setSleepMode(sleep: Boolean, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setSleepMode() sleep=$sleep")

        // Same path as siren mode: the raw Boolean is published, and the requested value is
        // returned on success.
        setValue(
            sleep as Any,
            feature = OHCameraFeature.SLEEP_MODE, callback = object : OHCameraCallback<Any> {
                override fun onError(error: OHError) {
                    OHCamSDKLogger.e(TAG, "setSleepMode() failed error=$error")
                    callback?.onError(error)
                }

                override fun onSuccess(result: Any) {
                    OHCamSDKLogger.d(TAG, "setSleepMode() success result=$result")
                    callback?.onSuccess(sleep)
                }
            }
        )
    }

    /**
     * Not supported. It fails synchronously on the caller's thread without a device call.
     */
    override fun setStorageModeRecordQuality(request: OHRecordStorageQualityType, callback: OHCameraCallback<Boolean>?) {
        callback?.onError(
            OHError(
                OHCameraError.TheFeatureIsNotSupported,
                OHCameraError.message(OHCameraError.TheFeatureIsNotSupported, "setStorageModeRecordQuality")
            )
        )
    }

    override fun setValue(
        value: Any,
        deviceInfoCache: OHCameraInfo?,
        feature: OHCameraFeature,
        callback: OHCameraCallback<Any>?
    ) {
        // deviceInfoCache is only logged here. It has no effect on which DP code is used or what
        // is published.
        OHCamSDKLogger.d(TAG, "setValue() value=$value deviceInfoCache=$deviceInfoCache feature=$feature")
        // Reads the helper once into a local, so the null check and the later calls use the same
        // instance. A null helper reports TheAPIRequestFailed, not TheFeatureIsNotSupported. All
        // outcomes reach the callback from inside applicationScope, never before this method
        // returns.
        applicationScope.launch {
            val ipcHelper = ipcHelper
            if (ipcHelper != null) {
                val dpCode = dpCode(feature)
                // The device is asked whether it exposes this DP code before anything is
                // published. If it does not, the callback gets TheFeatureIsNotSupported with the
                // feature name, and no publish happens.
                if (!ipcHelper.querySupportByDPCode(dpCode)) {
                    OHCamSDKLogger.e(TAG, "setValue() failed")
                    callback?.onError(
                        OHError(
                            OHCameraError.TheFeatureIsNotSupported,
                            OHCameraError.message(OHCameraError.TheFeatureIsNotSupported, feature.name)
                        )
                    )
                } else {
                    // Completion is reported by IResultCallback. The numeric code is only logged.
                    // A null error text becomes "Unknown error". On success the value that was
                    // sent is echoed back, not a reply from the device.
                    ipcHelper.publishDps(dpCode, value, object : IResultCallback {
                        override fun onError(code: String?, error: String?) {
                            OHCamSDKLogger.e(TAG, "setValue() failed feature=$feature code=$code error=$error")
                            callback?.onError(OHError(OHCameraError.TheAPIRequestFailed, error ?: "Unknown error"))
                        }

                        override fun onSuccess() {
                            OHCamSDKLogger.d(TAG, "setValue() success feature=$feature value=$value")
                            callback?.onSuccess(value)
                        }
                    })
                }
            } else {
                callback?.onError(
                    OHError(
                        OHCameraError.TheAPIRequestFailed,
                        OHCameraError.message(OHCameraError.TheAPIRequestFailed, "ipcHelper is null")
                    )
                )
            }
        }
    }
}
