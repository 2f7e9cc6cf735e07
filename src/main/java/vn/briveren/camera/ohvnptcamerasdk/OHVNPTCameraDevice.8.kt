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
import vn.briveren.camera.ohcameracore.OHCameraPlayback
import vn.briveren.camera.ohcameracore.OHCameraPlaybackDelegate
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.ListScheduleRecordResponse
import vn.briveren.camera.ohcameracore.model.NightMode
import vn.briveren.camera.ohcameracore.model.OHScheduleModel
import vn.briveren.camera.ohcameracore.model.OnvifConfigModel
import vn.briveren.camera.ohcameracore.model.RecordMode
import vn.briveren.camera.ohcameracore.model.SDCardStatus
import vn.briveren.camera.ohcameracore.model.SDCardStorage
import vn.briveren.camera.ohcameracore.model.StoragePlace

/**
 * Adapts VNPTCamera to OHCameraCoreDevice. Each camera query triggers the request by reading a
 * camera property, then waits for the matching command reply before answering through the
 * callback.
 */
class OHVNPTCameraDevice : OHCameraCoreDevice, OHCameraPlaybackDelegate {
    private val TAG: String = javaClass.simpleName
    private val commandCallBack = OHVNPTCameraEx()
    internal val camera = VNPTCamera()
    /**
     * Work launched here runs on IO threads, so every callback from a launched query fires off the
     * main thread.
     */
    internal val applicationScope = CoroutineScope(Dispatchers.IO)

    override fun getNightMode(callback: OHCameraCallback<NightMode>?) {
        OHCamSDKLogger.d(TAG, "getNightMode()")
        OHCamSDKLogger.d(TAG, "getNightMode() launching...")
        applicationScope.launch(Dispatchers.IO) {
            // A non-zero return means the request could not be sent to the camera
            if (camera.nightVisionMode != 0) {
                OHCamSDKLogger.e(TAG, "getNightMode() failed")
                val e = OHCameraError.TheAPIRequestFailed
                callback?.onError(OHError(e, OHCameraError.message(e, "Api request failed")))
                return@launch
            }
            // The reply is matched by command id, so this id must be the get command that pairs
            // with the property read just above; otherwise the wait picks up another reply.
            val (status, result) = commandCallBack.awaitCommandGetTimeOut(
                Constants.Command.SDK_GET_NIGHT_VISION_COMMAND
            )
            OHCamSDKLogger.d(
                TAG,
                "getNightMode done | cmd=SDK_GET_NIGHT_VISION_COMMAND status=$status result=$result"
            )
            // The basic parser takes the result as a string, while the advanced one takes it
            // unconverted; both go through validateValue so a failed status becomes an error
            // rather than a parsed mode.
            validateValue(status, NightMode.getNightMode(result.toString()), callback)
        }
    }

    override fun getNightModeAdvance(callback: OHCameraCallback<NightMode>?) {
        OHCamSDKLogger.d(TAG, "getNightModeAdvance()")
        OHCamSDKLogger.d(TAG, "getNightModeAdvance() launching...")
        applicationScope.launch(Dispatchers.IO) {
            // A non-zero return means the request could not be sent to the camera
            if (camera.advancedNightVisionMode != 0) {
                OHCamSDKLogger.e(TAG, "getNightModeAdvance() failed")
                val e = OHCameraError.TheAPIRequestFailed
                callback?.onError(OHError(e, OHCameraError.message(e, "Api request failed")))
                return@launch
            }
            val (status, result) = commandCallBack.awaitCommandGetTimeOut(
                Constants.Command.SDK_GET_ADVANCED_NIGHT_VISION_COMMAND
            )
            OHCamSDKLogger.d(
                TAG,
                "getNightModeAdvance done | cmd=SDK_GET_ADVANCED_NIGHT_VISION_COMMAND status=$status result=$result"
            )
            validateValue(status, NightMode.getNightModeAdvanceVNPT(result), callback)
        }
    }

    override fun getOnOffRecord(callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "getOnOffRecord()")
        OHCamSDKLogger.d(TAG, "getOnOffRecord() launching...")
        applicationScope.launch(Dispatchers.IO) {
            // A non-zero return means the request could not be sent to the camera
            if (camera.videoRecordType != 0) {
                OHCamSDKLogger.e(TAG, "getOnOffRecord() failed")
                val e = OHCameraError.TheAPIRequestFailed
                callback?.onError(OHError(e, OHCameraError.message(e, "Api request failed")))
                return@launch
            }
            // The whole reply is kept because validateJsonValue checks the status itself before
            // decoding the "record_mode" payload.
            val data = commandCallBack.awaitCommandGetTimeOut(
                Constants.Command.SDK_GET_VIDEO_RECORD_TYPE_COMMAND
            )
            OHCamSDKLogger.d(
                TAG,
                "getOnOffRecord done | cmd=SDK_GET_VIDEO_RECORD_TYPE_COMMAND status=${data.first} result=${data.third}"
            )
            validateJsonValue(
                data,
                "record_mode",
                ListScheduleRecordResponse::class.java,
                object : OHCameraCallback<ListScheduleRecordResponse> {
                    override fun onSuccess(result: ListScheduleRecordResponse) {
                        val recordMode = RecordMode.getRecordMode(result.recordMode)
                        OHCamSDKLogger.d(TAG, "getOnOffRecord() recordMode=$recordMode")
                        // Any mode other than OFF reports true, so scheduled or event-based
                        // recording both count as on.
                        callback?.onSuccess(recordMode != RecordMode.OFF)
                    }

                    override fun onError(error: OHError) {
                        callback?.onError(error)
                    }
                }
            )
        }
    }

    override fun getOnvifIpConfigs(
        deviceInfoCache: OHCameraInfo?,
        callback: OHCameraCallback<OnvifConfigModel>
    ) {
        OHCamSDKLogger.d(TAG, "getOnvifIpConfigs()")
        getValue(deviceInfoCache, OHCameraFeature.ONVIF_IP_ADDR, callback)
    }

    override fun getOnvifSwitch(ohCameraCallback: OHCameraCallback<OnvifConfigModel>) {
        OHCamSDKLogger.d(TAG, "getOnvifSwitch()")
        // Unlike getOnvifIpConfigs, this ignores any cached info and always fetches fresh camera
        // info before checking the feature.
        getCameraInfo(object : OHCameraCallback<OHCameraInfo> {
            override fun onSuccess(result: OHCameraInfo) {
                // Cameras without ONVIF_SWITCH get a not-supported error instead of a partly
                // filled model.
                if (isSupportFeature(result, OHCameraFeature.ONVIF_SWITCH)) {
                    val dataResponse = OnvifConfigModel(
                        networkMethod = result.networkMethod,
                        onvif = result.onvif,
                        address = result.ipPublic,
                        netmask = result.netmask,
                        gateway = result.gateway,
                        dns1 = result.dns1,
                        dns2 = result.dns2
                    )
                    ohCameraCallback.onSuccess(dataResponse)
                } else {
                    val e = OHCameraError.TheFeatureIsNotSupported
                    ohCameraCallback.onError(OHError(e, OHCameraError.message(e, "Onvif")))
                }
            }

            override fun onError(error: OHError) {
                ohCameraCallback.onError(error)
            }
        })
    }

    /**
     * Created on first access and then reused. SD and cloud playback are separate instances, but
     * both report to this device as their delegate.
     */
    private val playbackSDLazy = lazy {
        OHCameraPlayback().apply { delegate = this@OHVNPTCameraDevice }
    }
    override val playbackSD: OHCameraPlayback
        get() = playbackSDLazy.value

    private val playbackCloudLazy = lazy {
        OHCameraPlayback().apply { delegate = this@OHVNPTCameraDevice }
    }
    override val playbackCloud: OHCameraPlayback
        get() = playbackCloudLazy.value

    /**
     * Sends the same request as getOnOffRecord but returns the decoded mode instead of a yes or
     * no.
     */
    override fun getRecordModeType(callback: OHCameraCallback<RecordMode>?) {
        OHCamSDKLogger.d(TAG, "getRecordModeType()")
        OHCamSDKLogger.d(TAG, "getRecordModeType() launching...")
        applicationScope.launch(Dispatchers.IO) {
            // A non-zero return means the request could not be sent to the camera
            if (camera.videoRecordType != 0) {
                OHCamSDKLogger.e(TAG, "getRecordModeType() failed")
                val e = OHCameraError.TheAPIRequestFailed
                callback?.onError(OHError(e, OHCameraError.message(e, "Api request failed")))
                return@launch
            }
            val data = commandCallBack.awaitCommandGetTimeOut(
                Constants.Command.SDK_GET_VIDEO_RECORD_TYPE_COMMAND
            )
            OHCamSDKLogger.d(
                TAG,
                "getRecordModeType done | cmd=SDK_GET_VIDEO_RECORD_TYPE_COMMAND status=${data.first} result=${data.third}"
            )
            validateJsonValue(
                data,
                "record_mode",
                ListScheduleRecordResponse::class.java,
                object : OHCameraCallback<ListScheduleRecordResponse> {
                    override fun onSuccess(result: ListScheduleRecordResponse) {
                        callback?.onSuccess(RecordMode.getRecordMode(result.recordMode))
                    }

                    override fun onError(error: OHError) {
                        callback?.onError(error)
                    }
                }
            )
        }
    }

    override fun getRecordSchedule(callback: OHCameraCallback<OHScheduleModel>?) {
        // Schedule and storage place both come from the same record-schedule response, so each
        // call issues its own request.
        getListRecordSchedule(callback = object : OHCameraCallback<ListScheduleRecordResponse> {
            override fun onSuccess(result: ListScheduleRecordResponse) {
                callback?.onSuccess(OHScheduleModel.fromRecordSchedule(result))
            }

            override fun onError(error: OHError) {
                callback?.onError(error)
            }
        })
    }

    override fun getRecordStoragePlace(callback: OHCameraCallback<StoragePlace>?) {
        OHCamSDKLogger.d(TAG, "getRecordStoragePlace()")
        getListRecordSchedule(callback = object : OHCameraCallback<ListScheduleRecordResponse> {
            override fun onSuccess(result: ListScheduleRecordResponse) {
                callback?.onSuccess(StoragePlace.getStoragePlace(result.storagePlace))
            }

            override fun onError(error: OHError) {
                callback?.onError(error)
            }
        })
    }

    /**
     * This camera type always reports the SD card format state as unsupported.
     */
    override fun getSdCardFormatState(callback: OHCameraCallback<Int>?) {
        callback?.onError(OHError(OHCameraError.TheFeatureIsNotSupported))
    }

    override fun getSdCardStatus(callback: OHCameraCallback<SDCardStatus>?) {
        OHCamSDKLogger.d(TAG, "getSdCardStatus()")
        // The wrapper forwards the result to the optional caller callback. Passing null means no
        // cached camera info is supplied.
        getValue(null, OHCameraFeature.SDCARD_STATUS, object : OHCameraCallback<SDCardStatus> {
            override fun onSuccess(result: SDCardStatus) {
                callback?.onSuccess(result)
            }

            override fun onError(error: OHError) {
                callback?.onError(error)
            }
        })
    }

    override fun getSdCardStorage(callback: OHCameraCallback<SDCardStorage>?) {
        OHCamSDKLogger.d(TAG, "getSdCardStorage()")
        getValue(null, OHCameraFeature.SDCARD_STORAGE, object : OHCameraCallback<SDCardStorage> {
            override fun onSuccess(result: SDCardStorage) {
                callback?.onSuccess(result)
            }

            override fun onError(error: OHError) {
                callback?.onError(error)
            }
        })
    }

    override fun getSirenSchedule(callback: OHCameraCallback<OHScheduleModel>?) {
        // Only the feature and callback are named, so the cache argument keeps getValue's default.
        getValue(feature = OHCameraFeature.SIREN_SCHEDULE, callback = object : OHCameraCallback<OHScheduleModel> {
            override fun onSuccess(result: OHScheduleModel) {
                callback?.onSuccess(result)
            }

            override fun onError(error: OHError) {
                callback?.onError(error)
            }
        })
    }

    /**
     * Always fails with NeedPlatform, so callers must get sleep mode another way.
     */
    override fun getSleepMode(callback: OHCameraCallback<Boolean>) {
        callback.onError(OHError(OHCameraError.NeedPlatform))
    }
}
