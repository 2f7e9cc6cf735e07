package vn.briveren.camera.ohvnptcamerasdk

import com.google.gson.Gson
import com.soldadex.ipcamera.Constants
import com.soldadex.ipcamera.VNPTCamera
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
import vn.briveren.camera.ohcameracore.OHCameraVideoQuality
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.AddScheduleMotionDetectRequest
import vn.briveren.camera.ohcameracore.model.OHIntrusionDetect
import vn.briveren.camera.ohcameracore.model.OHRecordStorageQualityType
import vn.briveren.camera.ohcameracore.model.OHScheduleModel
import vn.briveren.camera.ohcameracore.model.OnvifConfigModel

/**
 * Adapts the core camera interface onto a VNPTCamera. Each setter here launches on
 * applicationScope with Dispatchers.IO, sends the request, then waits on commandCallBack for the
 * matching command's status. Callbacks therefore run on an IO thread, not the caller's.
 */
class OHVNPTCameraDevice(camera: VNPTCamera, gson: Gson, applicationScope: CoroutineScope, commandCallBack: OHVNPTCameraEx, deviceId: String) :
    OHCameraCoreDevice, OHCameraPlaybackDelegate {

    private val TAG = OHVNPTCameraDevice::class.java.simpleName

    private var delegate: OHCameraDeviceDelegate? = null

    private val deviceId = deviceId

    private val commandCallBack = commandCallBack

    private val camera = camera
    private val gson = gson
    private val applicationScope = applicationScope

    /**
     * Resolved once, when the device is built, from deviceId. Later changes in StatusMapper are
     * not seen, so setVideoQuality always sends the frame rate captured here.
     */
    private val cameraSecureValidate: ConstantsOHVNPTCamera.StatusDetail = StatusMapper.getStatusDetail(deviceId)

    override fun setSirenSchedule(
        scheduleModel: OHScheduleModel,
        callback: OHCameraCallback<Boolean>?,
    ) {
        OHCamSDKLogger.d(
            TAG,
            "setSirenSchedule() | scheduleModel=${scheduleModel} "
        )
        // Each schedule becomes a two-item [start, end] string list, for example
        // [["08:00","17:00"]]. An empty schedule list still sends a request, carrying only
        // dayOfWeek and isFullTime.
        val scheduleArr = arrayListOf<ArrayList<String>>()
        scheduleModel.schedules.forEach {
            val scheduleItem = arrayListOf<String>()
            scheduleItem.add(it.startTimeAsString())
            scheduleItem.add(it.endTimeAsString())
            scheduleArr.add(scheduleItem)
        }
        val setScheduleMotionDetectRequest = AddScheduleMotionDetectRequest(
            scheduleArr,
            scheduleModel.dayOfWeek,
            scheduleModel.isFullTime
        )
        OHCamSDKLogger.d(TAG, "setSirenSchedule() launching...")
        applicationScope.launch(Dispatchers.IO) {
            // The siren schedule is sent through the motion detection schedule command
            try {
                val jsonRequest = gson.toJson(setScheduleMotionDetectRequest)
                val resultCode = camera.setScheduleMotionDetection(jsonRequest)
                if (resultCode != 0) {
                    OHCamSDKLogger.e(TAG, "setSirenSchedule() failed")
                    callback?.onError(
                        OHError(
                            OHCameraError.TheAPIRequestFailed,
                            OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed")
                        )
                    )
                    return@launch
                }
            } catch (e: Exception) {
                OHCamSDKLogger.e(TAG, "setSirenSchedule() failed")
                callback?.onError(OHError(message = e.message))
                return@launch
            }
            // A zero resultCode only means the request went out. The final status comes from this
            // awaited command code. This wait sits outside the try, so an exception thrown here
            // goes to applicationScope instead of the callback.
            val (_, commandCode) = commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_SET_SCHEDULE_MOTION_DETECTION_COMMAND)
            OHCamSDKLogger.d(
                TAG,
                "setSirenSchedule done | cmd=SDK_SET_SCHEDULE_MOTION_DETECTION_COMMAND status=${commandCode}"
            )
            // The second argument is true exactly when the command status is 0. setWdr passes the
            // requested enable value in this position instead.
            validateValue(
                commandCode,
                commandCode == 0,
                callback
            )
        }
    }

    override fun setSleepMode(sleep: Boolean, callback: OHCameraCallback<Boolean>?) {
        // Sleep mode is not handled on this device. Every call reports NeedPlatform and sends
        // nothing to the camera.
        callback?.onError(OHError(OHCameraError.NeedPlatform))
    }

    override fun setStorageModeRecordQuality(request: OHRecordStorageQualityType, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(
            TAG,
            "setStorageModeRecordQuality() | request=${request} "
        )
        OHCamSDKLogger.d(TAG, "setStorageModeRecordQuality() launching...")
        applicationScope.launch(Dispatchers.IO) {
            // Passes this device along, so runStorageModeRecordQuality can use its camera and
            // command waiting.
            runStorageModeRecordQuality(request, this@OHVNPTCameraDevice, callback)
        }
    }

    override fun setValue(
        value: Any,
        deviceInfoCache: OHCameraInfo?,
        feature: OHCameraFeature,
        callback: OHCameraCallback<Any>?,
    ) {
        OHCamSDKLogger.d(
            TAG,
            "setValue() value=$value deviceInfoCache=$deviceInfoCache feature=$feature "
        )
        // Checked before any cast of value. An unsupported feature returns here without reaching
        // the delegate notification at the end.
        if (!isSupportFeature(deviceInfoCache, feature)) {
            OHCamSDKLogger.e(
                TAG,
                "setValue() failed feature is not supported feature=$feature"
            )
            callback?.onError(
                OHError(
                    OHCameraError.TheFeatureIsNotSupported,
                    OHCameraError.message(
                        OHCameraError.TheFeatureIsNotSupported,
                        feature.name
                    )
                )
            )
            return
        }
        // Each branch first checks the runtime type of value. A mismatch reports InvalidParams and
        // skips the setter. The typed callbacks are forwarded into the Any callback unchanged.
        when (feature) {
            OHCameraFeature.WDR_MODE -> {
                (value as? Boolean)?.let {
                    setWdr(
                        it,
                        object : OHCameraCallback<Boolean> {
                            override fun onSuccess(result: Boolean) {
                                callback?.onSuccess(result)
                            }

                            override fun onError(error: OHError) {
                                callback?.onError(error)
                            }
                        }
                    )
                } ?: callback?.onError(OHError(OHCameraError.InvalidParams))
            }

            OHCameraFeature.FLIP_MODE -> {
                (value as? Boolean)?.let {
                    setFlip(
                        it,
                        object : OHCameraCallback<Boolean> {
                            override fun onSuccess(result: Boolean) {
                                callback?.onSuccess(result)
                            }

                            override fun onError(error: OHError) {
                                callback?.onError(error)
                            }
                        }
                    )
                } ?: callback?.onError(OHError(OHCameraError.InvalidParams))
            }

            OHCameraFeature.MOTION_DETECTION -> {
                (value as? Boolean)?.let {
                    setMotionDetection(
                        it,
                        object : OHCameraCallback<Boolean> {
                            override fun onSuccess(result: Boolean) {
                                callback?.onSuccess(result)
                            }

                            override fun onError(error: OHError) {
                                callback?.onError(error)
                            }
                        }
                    )
                } ?: callback?.onError(OHError(OHCameraError.InvalidParams))
            }

            OHCameraFeature.MOTION_TRACKING -> {
                (value as? Boolean)?.let {
                    setMotionTracking(
                        it,
                        object : OHCameraCallback<Boolean> {
                            override fun onSuccess(result: Boolean) {
                                callback?.onSuccess(result)
                            }

                            override fun onError(error: OHError) {
                                callback?.onError(error)
                            }
                        }
                    )
                } ?: callback?.onError(OHError(OHCameraError.InvalidParams))
            }

            OHCameraFeature.SPEAKER_CAMERA -> {
                (value as? Int)?.let {
                    setCameraVolume(
                        it,
                        object : OHCameraCallback<Int> {
                            override fun onSuccess(result: Int) {
                                callback?.onSuccess(result)
                            }

                            override fun onError(error: OHError) {
                                callback?.onError(error)
                            }
                        }
                    )
                } ?: callback?.onError(OHError(OHCameraError.InvalidParams))
            }

            OHCameraFeature.AUTO_SIREN -> {
                (value as? Boolean)?.let {
                    setEventSiren(
                        it,
                        object : OHCameraCallback<Boolean> {
                            override fun onSuccess(result: Boolean) {
                                callback?.onSuccess(result)
                            }

                            override fun onError(error: OHError) {
                                callback?.onError(error)
                            }
                        }
                    )
                } ?: callback?.onError(OHError(OHCameraError.InvalidParams))
            }

            // value is ignored for SD card format and restart. Any object, including one of the
            // wrong type, triggers the action.
            OHCameraFeature.SDCARD_FORMAT -> {
                formatSdCard(
                    object : OHCameraCallback<Boolean> {
                        override fun onSuccess(result: Boolean) {
                            callback?.onSuccess(result)
                        }

                        override fun onError(error: OHError) {
                            callback?.onError(error)
                        }
                    }
                )
            }

            OHCameraFeature.ONVIF_SWITCH -> {
                (value as? Boolean)?.let {
                    setOnvif(
                        it,
                        object : OHCameraCallback<Boolean> {
                            override fun onSuccess(result: Boolean) {
                                callback?.onSuccess(result)
                            }

                            override fun onError(error: OHError) {
                                callback?.onError(error)
                            }
                        }
                    )
                } ?: callback?.onError(OHError(OHCameraError.InvalidParams))
            }

            // Both ONVIF features take the same OnvifConfigModel. The cached device info is passed
            // along with it.
            OHCameraFeature.ONVIF_IP_TYPE_CONFIG,
            OHCameraFeature.ONVIF_IP_ADDR -> {
                (value as? OnvifConfigModel)?.let {
                    setOnvifConfigs(
                        it,
                        deviceInfoCache,
                        object : OHCameraCallback<Boolean> {
                            override fun onSuccess(result: Boolean) {
                                callback?.onSuccess(result)
                            }

                            override fun onError(error: OHError) {
                                callback?.onError(error)
                            }
                        }
                    )
                } ?: callback?.onError(OHError(OHCameraError.InvalidParams))
            }

            OHCameraFeature.RESTART_CAMERA -> {
                restartCamera(
                    object : OHCameraCallback<Boolean> {
                        override fun onSuccess(result: Boolean) {
                            callback?.onSuccess(result)
                        }

                        override fun onError(error: OHError) {
                            callback?.onError(error)
                        }
                    }
                )
            }

            OHCameraFeature.FIRE_SMOKE_SWITCH -> {
                (value as? Boolean)?.let {
                    setFireSmokeToggle(
                        it,
                        object : OHCameraCallback<Boolean> {
                            override fun onSuccess(result: Boolean) {
                                callback?.onSuccess(result)
                            }

                            override fun onError(error: OHError) {
                                callback?.onError(error)
                            }
                        }
                    )
                } ?: callback?.onError(OHError(OHCameraError.InvalidParams))
            }

            // Unlike the other switches, this one expects an Int, not a Boolean. A Boolean value
            // falls through to InvalidParams.
            OHCameraFeature.INTRUSION_DETECT_SWITCH -> {
                (value as? Int)?.let {
                    setIntrusionDetectToggle(
                        it,
                        object : OHCameraCallback<Boolean> {
                            override fun onSuccess(result: Boolean) {
                                callback?.onSuccess(result)
                            }

                            override fun onError(error: OHError) {
                                callback?.onError(error)
                            }
                        }
                    )
                } ?: callback?.onError(OHError(OHCameraError.InvalidParams))
            }

            OHCameraFeature.INTRUSION_DETECT_ZONE_ENABLE -> {
                (value as? Pair<*, *>)?.let {
                    // Only the Pair type is checked safely. If first is not a Number or second is
                    // not a Boolean, the cast throws in the caller's thread instead of reporting
                    // InvalidParams.
                    val id = (it.first as Number).toInt()
                    val enable = it.second as Boolean
                    setIntrusionDetectZoneEnable(
                        id,
                        enable,
                        object : OHCameraCallback<Boolean> {
                            override fun onSuccess(result: Boolean) {
                                callback?.onSuccess(result)
                            }

                            override fun onError(error: OHError) {
                                callback?.onError(error)
                            }
                        }
                    )
                } ?: callback?.onError(OHError(OHCameraError.InvalidParams))
            }

            OHCameraFeature.INTRUSION_DETECT_HOLD_SEC -> {
                (value as? Pair<*, *>)?.let {
                    val id = (it.first as Number).toInt()
                    // Any Number is accepted and truncated by toInt, so 2.9 becomes 2 seconds. A
                    // non-Number second element throws, as in the zone branch above.
                    val holdSec = (it.second as Number).toInt()
                    setIntrusionDetectHoldSec(
                        id,
                        holdSec,
                        object : OHCameraCallback<Boolean> {
                            override fun onSuccess(result: Boolean) {
                                callback?.onSuccess(result)
                            }

                            override fun onError(error: OHError) {
                                callback?.onError(error)
                            }
                        }
                    )
                } ?: callback?.onError(OHError(OHCameraError.InvalidParams))
            }

            OHCameraFeature.INTRUSION_DETECT_ZONES -> {
                (value as? OHIntrusionDetect)?.let {
                    setIntrusionDetectZones(
                        it,
                        object : OHCameraCallback<Boolean> {
                            override fun onSuccess(result: Boolean) {
                                callback?.onSuccess(result)
                            }

                            override fun onError(error: OHError) {
                                callback?.onError(error)
                            }
                        }
                    )
                } ?: callback?.onError(OHError(OHCameraError.InvalidParams))
            }

            else -> {
                // Reached for features that passed the support check but have no setter here. This
                // is reported as Unknown rather than TheFeatureIsNotSupported.
                OHCamSDKLogger.e(TAG, "setValue: $value feature: ${feature.name} device: $deviceId")
                callback?.onError(OHError(OHCameraError.Unknown, feature.name))
            }
        }
        // Runs after the when in every case that passed the support check, including InvalidParams
        // and Unknown errors. It also runs before the launched setters report back, so the
        // delegate hears the requested value, not a confirmed one.
        getDelegate()?.onCameraUpdated(deviceId, feature, value)
    }

    override fun setVideoQuality(quality: OHCameraVideoQuality, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(
            TAG,
            "setVideoQuality() quality=$quality "
        )
        // There is no try/catch here, so an exception from the camera call goes to
        // applicationScope and the callback is never invoked.
        applicationScope.launch(Dispatchers.IO) {
            // Any quality other than SD is sent as FHD.
            val resultCode = camera.setVideoQuality(
                if (quality == OHCameraVideoQuality.SD) Constants.CameraVideoQuality.SD.value else Constants.CameraVideoQuality.FHD.value,
                cameraSecureValidate.frameRate)
            if (resultCode != 0) {
                OHCamSDKLogger.e(TAG, "setVideoQuality() failed")
                callback?.onError(OHError(
                    OHCameraError.TheAPIRequestFailed,
                    OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed")
                ))
                return@launch
            }
            val (_, commandCode) = commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_SET_VIDEO_QUALITY_COMMAND)
            OHCamSDKLogger.d(
                TAG,
                "setVideoQuality done | cmd=SDK_SET_VIDEO_QUALITY_COMMAND status=${commandCode}"
            )
            // A non-zero command status is reported as onSuccess(false), not through onError.
            callback?.onSuccess(commandCode == 0)
        }
    }

    override fun setWdr(enable: Boolean, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(
            TAG,
            "setWdr() enable=$enable "
        )
        OHCamSDKLogger.d(TAG, "setWdr() launching...")
        applicationScope.launch(Dispatchers.IO) {
            // The camera takes 1 for on and 0 for off.
            val resultCode = camera.setWdr(if (enable) 1 else 0)
            if (resultCode != 0) {
                OHCamSDKLogger.e(TAG, "setWdr() failed")
                callback?.onError(OHError(
                    OHCameraError.TheAPIRequestFailed,
                    OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed")
                ))
                return@launch
            }
            val (_, commandCode) = commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_SET_WDR_COMMAND)
            OHCamSDKLogger.d(
                TAG,
                "setWdr done | cmd=SDK_SET_WDR_COMMAND status=${commandCode}"
            )
            // The requested enable value is what validateValue receives as the expected value.
            validateValue(commandCode, enable, callback)
        }
    }

}
