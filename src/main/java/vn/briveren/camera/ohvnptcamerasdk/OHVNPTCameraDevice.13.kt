package vn.briveren.camera.ohvnptcamerasdk

import com.soldadex.ipcamera.Constants
import com.soldadex.ipcamera.VNPTCamera
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraCoreDevice
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHCameraFeature
import vn.briveren.camera.ohcameracore.OHCameraInfo
import vn.briveren.camera.ohcameracore.OHCameraPlaybackDelegate
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.DetectionSensitivityLevel
import vn.briveren.camera.ohcameracore.model.NightMode
import vn.briveren.camera.ohcameracore.model.OHScheduleModel
import vn.briveren.camera.ohcameracore.model.OnvifConfigModel
import vn.briveren.camera.ohcameracore.model.RecordMode
import vn.briveren.camera.ohcameracore.model.RecordQuality

// Setters that send night mode, motion, record, siren, serial log and related
// settings to the camera and report the result through a callback.
class OHVNPTCameraDevice(
    val camera: VNPTCamera,
    private val commandCallBack: OHVNPTCameraEx,
    private val applicationScope: CoroutineScope,
) : OHCameraCoreDevice,
    OHCameraPlaybackDelegate {

    /**
     * The class's simple name is used as the tag, so every log line from these setters shares it.
     */
    private val TAG: String = javaClass.simpleName

    override fun setSensitivityMotionDetection(
        level: DetectionSensitivityLevel,
        callback: OHCameraCallback<DetectionSensitivityLevel>?,
    ) {
        OHCamSDKLogger.d(TAG, "setSensitivityMotionDetection() | level=$level ")
        OHCamSDKLogger.d(TAG, "setSensitivityMotionDetection() launching...")
        // The setter returns at once, and the work runs on Dispatchers.IO in applicationScope.
        // Callbacks are therefore invoked on a background thread, and their order across calls is
        // not guaranteed.
        applicationScope.launch(Dispatchers.IO) { doSetSensitivityMotionDetection(level, callback) }
    }

    override fun setOnOffRecord(enable: Boolean, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setOnOffRecord() enable=$enable")
        OHCamSDKLogger.d(TAG, "setOnOffRecord() launching...")
        applicationScope.launch(Dispatchers.IO) { doSetOnOffRecord(enable, callback) }
    }

    override fun setSirenMode(enable: Boolean, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setSirenMode() | enable=$enable ")
        OHCamSDKLogger.d(TAG, "setSirenMode() launching...")
        applicationScope.launch(Dispatchers.IO) {
            // A nonzero return means the request itself failed. The callback gets
            // TheAPIRequestFailed and no reply is awaited, so only one of onError or the reply
            // path runs.
            if (camera.setOnOffSiren(if (enable) 1 else 0) != 0) {
                OHCamSDKLogger.e(TAG, "setSirenMode() failed")
                callback?.onError(
                    OHError(
                        OHCameraError.TheAPIRequestFailed,
                        OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed"),
                    )
                )
                return@launch
            }
            // The second step waits for the camera's reply to this command. A reply status of 0
            // counts as success. The reply value must be a Number, or the cast throws inside the
            // coroutine and the callback is never called.
            val (_, valueAny) = commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_SIREN_COMMAND)
            val valueInt = (valueAny as Number).toInt()
            OHCamSDKLogger.d(TAG, "setSirenMode done | cmd=SDK_SIREN_COMMAND status=$valueInt")
            validateValue(valueInt, valueInt == 0, callback)
        }
    }

    override fun setRecordModeType(mode: RecordMode, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setRecordModeType() | mode=$mode ")
        OHCamSDKLogger.d(TAG, "setRecordModeType() launching...")
        applicationScope.launch(Dispatchers.IO) { doSetRecordModeType(mode, callback) }
    }

    override fun setNightModeAdvance(mode: NightMode, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setNightModeAdvance() | mode=$mode ")
        OHCamSDKLogger.d(TAG, "setNightModeAdvance() launching...")
        applicationScope.launch(Dispatchers.IO) {
            // NightMode.setNightModeAdvanceVNPT turns the core enum into the value this camera
            // call takes.
            if (camera.setAdvancedNightVisionMode(NightMode.setNightModeAdvanceVNPT(mode)) != 0) {
                OHCamSDKLogger.e(TAG, "setNightModeAdvance() failed")
                callback?.onError(
                    OHError(
                        OHCameraError.TheAPIRequestFailed,
                        OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed"),
                    )
                )
                return@launch
            }
            val (_, valueAny) = commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_ADVANCED_NIGHT_VISION_COMMAND)
            val value = (valueAny as Number).toInt()
            // Here the callback runs before the done line is logged, so a slow callback delays
            // that log.
            validateValue(value, value == 0, callback)
            OHCamSDKLogger.d(TAG, "setNightModeAdvance done | cmd=SDK_ADVANCED_NIGHT_VISION_COMMAND status=$value")
        }
    }

    override fun setSerialLog(enable: Int, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setSerialLog() | enable=$enable ")
        OHCamSDKLogger.d(TAG, "setSerialLog() launching...")
        applicationScope.launch(Dispatchers.IO) {
            // enable is passed to the camera unchanged, so its accepted range is whatever
            // setSerialLog on the camera allows.
            if (camera.setSerialLog(enable) != 0) {
                OHCamSDKLogger.e(TAG, "setSerialLog() failed")
                callback?.onError(
                    OHError(
                        OHCameraError.TheAPIRequestFailed,
                        OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed"),
                    )
                )
                return@launch
            }
            val (_, valueAny) = commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_SERIAL_LOG_COMMAND)
            val status = (valueAny as Number).toInt()
            OHCamSDKLogger.d(TAG, "setSerialLog done | cmd=SDK_SERIAL_LOG_COMMAND status=$status")
            validateValue(status, status == 0, callback)
        }
    }

    override fun setRecordSchedule(
        recordSchedule: OHScheduleModel,
        callback: OHCameraCallback<Boolean>?,
    ) {
        OHCamSDKLogger.d(TAG, "setRecordSchedule() | recordSchedule=$recordSchedule ")
        OHCamSDKLogger.d(TAG, "setRecordSchedule() launching...")
        applicationScope.launch(Dispatchers.IO) { doSetRecordSchedule(recordSchedule, callback) }
    }

    override fun setOnOffHumanDetect(enable: Boolean, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setOnOffHumanDetect() | enable=$enable ")
        OHCamSDKLogger.d(TAG, "setOnOffHumanDetect() launching...")
        applicationScope.launch(Dispatchers.IO) { doSetOnOffHumanDetect(enable, callback) }
    }

    override fun setOnOffMotionNotification(state: Int, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setOnOffMotionNotification() | state=$state ")
        OHCamSDKLogger.d(TAG, "setOnOffMotionNotification() launching...")
        applicationScope.launch(Dispatchers.IO) {
            // state is an Int passed through as is, not a Boolean mapped to 1 or 0.
            if (camera.setOnOffMotionNotification(state) != 0) {
                OHCamSDKLogger.e(TAG, "setOnOffMotionNotification() failed")
                callback?.onError(
                    OHError(
                        OHCameraError.TheAPIRequestFailed,
                        OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed"),
                    )
                )
                return@launch
            }
            val (_, valueAny) = commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_SET_ONOFF_MOTION_NOTIFICATION_COMMAND)
            val status = (valueAny as Number).toInt()
            OHCamSDKLogger.d(TAG, "setOnOffMotionNotification done | cmd=SDK_SET_ONOFF_MOTION_NOTIFICATION_COMMAND status=$status")
            validateValue(status, status == 0, callback)
        }
    }

    override fun setRecordQuality(quality: RecordQuality, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setRecordQuality() | quality=$quality ")
        OHCamSDKLogger.d(TAG, "setRecordQuality() launching...")
        applicationScope.launch(Dispatchers.IO) { doSetRecordQuality(quality, callback) }
    }

    override fun setOnvifIpConfigs(type: OnvifConfigModel, deviceInfoCache: OHCameraInfo?, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setOnvifIpConfigs() | type=$type deviceInfoCache=$deviceInfoCache ")
        // Unlike the other setters, this one launches nothing itself. It hands the work to
        // setValue under the ONVIF_IP_ADDR feature, and the cached device info and requested type
        // are captured in the wrapped callback.
        setValue(type, deviceInfoCache, OHCameraFeature.ONVIF_IP_ADDR, onvifIpConfigsCallback(deviceInfoCache, type, callback))
    }

    override fun setRecordSdMode(mode: Int, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setRecordSdMode() mode=$mode")
        applicationScope.launch(Dispatchers.IO) {
            // Only a zero return leads to waiting for the SDK_SET_RECORD_SD_MODE_COMMAND reply.
            // Any other return reports TheAPIRequestFailed.
            if (camera.setRecordSdMode(mode) == 0) {
                val (_, valueAny) =
                    commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_SET_RECORD_SD_MODE_COMMAND)
                val status = (valueAny as Number).toInt()
                OHCamSDKLogger.d(TAG, "setRecordSdMode() status=$status ")
                // The reply status is passed with a condition of true rather than status == 0.
                validateValue(status, true, callback)
            } else {
                callback?.onError(
                    OHError(
                        OHCameraError.TheAPIRequestFailed,
                        OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed"),
                    )
                )
            }
        }
    }
}
