package vn.briveren.camera.ohvnptcamerasdk

import android.content.Context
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
import vn.briveren.camera.ohcameracore.model.OHMotionDetectModel
import vn.briveren.camera.ohcameracore.model.OnvifConfigModel
import vn.briveren.camera.ohcameracore.model.RecordQuality
import vn.briveren.camera.ohcameracore.model.TuyaVolumeParser
import vn.briveren.camera.ohcameracore.model.WifiModel

/**
 * Adapts VNPTCamera to OHCameraCoreDevice. Each read sends a command, treats a nonzero return as
 * an immediate failure, then waits for the reply by command id. Results reach the caller's
 * callback on an IO thread, after the method has returned.
 */
internal class OHVNPTCameraDevice private constructor(
    private val context: Context,
    private val applicationScope: CoroutineScope,
    private val deviceId: String,
    deviceInfo: OHCameraInfo?,
    private val commandCallBack: OHVNPTCameraEx
) : OHCameraCoreDevice, OHCameraPlaybackDelegate {
    private val TAG = "[${BuildConfig.VNPT_DEBUG_TAG}:OHVNPTCameraDevice]"
    private val deviceInfoCache = deviceInfo
    /**
     * The callback must be set before any command is sent, because replies reach
     * awaitCommandGetTimeOut only through commandCallBack.
     */
    private val camera: VNPTCamera = VNPTCamera(
        context,
        applicationScope,
        BuildConfig.VNPT_APP_ID,
        BuildConfig.VNPT_SDK_ID
    ).apply {
        this.setCallback(ConstantsOHVNPTCamera.createCallBack(commandCallBack))
    }
    /**
     * These lists pick the shared motion and SD card branches in getValue.
     */
    private val listDetectFeatures: List<OHCameraFeature>
    private val listSDCardFeatures: List<OHCameraFeature>


    /**
     * OHCameraCoreDevice
     */
    override fun <T> getValue(
        deviceInfoCache: OHCameraInfo?,
        feature: OHCameraFeature,
        callback: OHCameraCallback<T>
    ) {
        // Unsupported features fail right away, so no command is sent for them.
        if (!isSupportFeature(deviceInfoCache, feature)) {
            OHCamSDKLogger.e(
                TAG, "getValue() failed feature is not supported feature=${feature}"
            )
            callback.onError(
                OHError(
                    code = OHCameraError.TheFeatureIsNotSupported,
                    message = OHCameraError.message(
                        OHCameraError.TheFeatureIsNotSupported,
                        feature.name
                    )
                )
            )
            return
        }

        // Every handled branch returns. Only features that match no branch reach the Unknown error
        // at the end.
        when (feature) {
            OHCameraFeature.SLEEP_MODE -> {
                getSleepMode(SleepModeCallback(callback))
                return
            }

            OHCameraFeature.WDR_MODE -> {
                getWdr(WdrCallback(callback))
                return
            }

            OHCameraFeature.FLIP_MODE -> {
                getFlip(FlipCallback(callback))
                return
            }

            OHCameraFeature.SPEAKER_CAMERA -> {
                getCameraVolume(CameraVolumeCallback(callback))
                return
            }

            OHCameraFeature.FIRE_SMOKE_SWITCH -> {
                getFireSmoke(FireSmokeCallback(callback))
                return
            }

            // Motion detect
            in listDetectFeatures -> {
                // The request and the wait for its reply run on IO, so getValue does not block its
                // caller.
                applicationScope.launch(Dispatchers.IO) {
                    if (
                        camera.getListMDNotifications() != 0
                    ) {
                        OHCamSDKLogger.e(TAG, "getListMDNotifications() fail")
                        callback.onError(
                            OHError(
                                code = OHCameraError.TheAPIRequestFailed,
                                message = OHCameraError.message(
                                    OHCameraError.TheAPIRequestFailed,
                                    "Api request failed"
                                )
                            )
                        )
                        return@launch
                    }

                    // wait result
                    val data =
                        commandCallBack.awaitCommandGetTimeOut(Constants.Command.SDK_LIST_MD_NOTI_COMMAND)
                    OHCamSDKLogger.e(
                        TAG,
                        "getListMDNotifications() done | cmd=SDK_LIST_MD_NOTI_COMMAND status=${data.first}"
                    )

                    // The reply is parsed as OHMotionDetectModel under the "motion_detect" key.
                    // MOTION_AREA reads the same key but hands it to ZoneMotionCallback.
                    validateJsonValue(
                        data,
                        "motion_detect",
                        OHMotionDetectModel::class.java,
                        MotionDetectCallback(this@OHVNPTCameraDevice, feature, callback)
                    )
                }
                return
            }

            OHCameraFeature.MOTION_AREA -> {
                applicationScope.launch(Dispatchers.IO) {
                    if (
                        camera.getZoneMDNotification() != 0
                    ) {
                        OHCamSDKLogger.e(TAG, "getZoneMDNotification() fail")
                        callback.onError(
                            OHError(
                                code = OHCameraError.TheAPIRequestFailed,
                                message = OHCameraError.message(
                                    OHCameraError.TheAPIRequestFailed,
                                    "Api request failed"
                                )
                            )
                        )
                        return@launch
                    }

                    // wait result
                    val data =
                        commandCallBack.awaitCommandGetTimeOut(Constants.Command.SDK_ZONE_MD_NOTI_COMMAND)
                    OHCamSDKLogger.e(
                        TAG,
                        "getZoneMDNotification() done | cmd=SDK_ZONE_MD_NOTI_COMMAND status=${data.first}"
                    )
                    validateJsonValue(
                        data,
                        "motion_detect",
                        OHMotionDetectModel::class.java,
                        ZoneMotionCallback(this@OHVNPTCameraDevice, callback)
                    )
                }

                return
            }

            in listSDCardFeatures -> {
                getCameraInfo(SdCardCallback(feature, callback))
                return
            }

            OHCameraFeature.ONVIF_PW_CHANGED -> {
                getOnvifPwChanged(OnvifPwChangedCallback(callback))
                return
            }

            OHCameraFeature.ONVIF_IP_TYPE_CONFIG,
            OHCameraFeature.ONVIF_IP_ADDR -> {
                getCameraInfo(object : OHCameraCallback<OHCameraInfo> {
                    override fun onSuccess(result: OHCameraInfo) {
                        // Support is checked again against freshly fetched camera info, because
                        // the cached info passed in may be null or stale.
                        if (isSupportFeature(result, feature)) {
                            val onvif = OnvifConfigModel(
                                networkMethod = result.networkMethod,
                                onvif = result.onvif,
                                ipPublic = result.ipPublic,
                                netmask = result.netmask,
                                gateway = result.gateway,
                                dns1 = result.dns1,
                                dns2 = result.dns2
                            )
                            // The cast is unchecked. T must be OnvifConfigModel, or the
                            // ClassCastException shows up where the caller reads the result.
                            callback.onSuccess(onvif as T)
                        } else {
                            callback.onError(
                                OHError(
                                    code = OHCameraError.TheFeatureIsNotSupported,
                                    message = OHCameraError.message(
                                        OHCameraError.TheFeatureIsNotSupported,
                                        "Onvif"
                                    )
                                )
                            )
                        }
                    }

                    override fun onError(error: OHError) {
                        callback.onError(error)
                    }

                })
                return
            }

            OHCameraFeature.INTRUSION_DETECT -> {
                getIntrusionDetect(IntrusionDetectCallback(callback))
                return
            }

            OHCameraFeature.ONVIF_INFO -> {
                getOnvifInfo(OnvifInfoCallback(callback))
                return
            }

            else -> {

            }
        }

        // This is logged without TAG.
        OHCamSDKLogger.e("getValue feature: ${feature.name} device: $deviceId")
        callback.onError(OHError(code = OHCameraError.Unknown, message = feature.name))
    }

    /**
     * The deviceInfoCache parameter hides the field. If it is null, maxResolution is null when the
     * raw value is mapped.
     */
    override fun getVideoRecordQuality(
        deviceInfoCache: OHCameraInfo?,
        callback: OHCameraCallback<RecordQuality>?
    ) {
        OHCamSDKLogger.d(TAG, "getVideoRecordQuality() | deviceInfoCache=$deviceInfoCache ")
        OHCamSDKLogger.d(TAG, "getVideoRecordQuality() launching...")
        // The callback is nullable, so with a null callback both the failure and the result are
        // dropped without notice.
        applicationScope.launch(Dispatchers.IO) {
            if (camera.getVideoRecordQuality() != 0) {
                OHCamSDKLogger.e(TAG, "getVideoRecordQuality() failed")
                callback?.onError(
                    OHError(
                        code = OHCameraError.TheAPIRequestFailed,
                        message = OHCameraError.message(
                            OHCameraError.TheAPIRequestFailed,
                            "Api request failed"
                        )
                    )
                )
                return@launch
            }
            // data.first is the reply status and data.second is the numeric value. validateValue
            // decides from the status whether the value is delivered.
            val data =
                commandCallBack.awaitCommandGetTimeOut(Constants.Command.SDK_GET_RECORD_VIDEO_QUALITY_COMMAND)
            val cmd = data.first
            val qualityValue = data.second
            OHCamSDKLogger.d(
                TAG,
                "getVideoRecordQuality done | cmd SDK_GET_RECORD_VIDEO_QUALITY_COMMAND status=${cmd} result=${qualityValue}"
            )
            validateValue(
                status = cmd,
                value = RecordQuality.toQuality(
                    value = qualityValue,
                    maxResolution = deviceInfoCache?.maxResolution
                ),
                callback = callback
            )
        }
    }

    /**
     * This device always reports volume range as not supported and sends no command.
     */
    override fun getVolumeRange(callback: OHCameraCallback<TuyaVolumeParser>?) {
        callback?.onError(
            OHError(
                code =OHCameraError.TheFeatureIsNotSupported,
                message = OHCameraError.message(
                    OHCameraError.TheFeatureIsNotSupported,
                    "getVolumeRange"
                )
            )
        )
    }

    override fun getWdr(callback: OHCameraCallback<Boolean>) {
        OHCamSDKLogger.d(TAG, "getWdr()")
        OHCamSDKLogger.d(TAG, "getWdr() launching...")

        applicationScope.launch(Dispatchers.IO) {
            if (camera.getWdr() != 0) {
                OHCamSDKLogger.e(TAG, "getWdr() failed")
                callback.onError(
                    OHError(
                        code = OHCameraError.TheAPIRequestFailed,
                        message = OHCameraError.message(
                            OHCameraError.TheAPIRequestFailed,
                            "Api request failed"
                        )
                    )
                )
                return@launch
            }

            val data = commandCallBack.awaitCommandGetTimeOut(Constants.Command.SDK_GET_WDR_COMMAND)
            val cmd = data.first
            val resultValue = data.second
            OHCamSDKLogger.d(
                TAG,
                "getWdr done | cmd=SDK_GET_WDR_COMMAND status=${cmd} result=${resultValue}"
            )
            // Only a reply value of exactly 1 means WDR is on. 0 and any other value give false.
            validateValue(
                status = cmd,
                value = resultValue == 1,
                callback = callback
            )
        }
    }

    override fun getWifiList(callback: OHCameraCallback<WifiModel>) {
        OHCamSDKLogger.d(TAG, "getWifiList() | ")
        OHCamSDKLogger.d(TAG, "getWifiList() launching...")

        applicationScope.launch(Dispatchers.IO) {
            if (camera.getWifiList() != 0) {
                OHCamSDKLogger.e(TAG, "getWifiList() failed")
                callback.onError(
                    OHError(
                        code = OHCameraError.TheAPIRequestFailed,
                        message = OHCameraError.message(
                            OHCameraError.TheAPIRequestFailed,
                            "Api request failed"
                        )
                    )
                )
                return@launch
            }

            // The Wi-Fi scan passes its own timeout from ConstantsOHVNPTCamera instead of the
            // default used by the other reads.
            val data = commandCallBack.awaitCommandGetTimeOut(
                Constants.Command.SDK_GET_WIFI_SCAN_COMMAND,
                ConstantsOHVNPTCamera.Timeout.GetWifi.timeout,
            )

            OHCamSDKLogger.d(
                TAG,
                "getWifiList done | cmd SDK_GET_WIFI_SCAN_COMMAND status=${data.first} result=${data.third}"
            )

            // The scan reply is parsed as a whole into WifiModel, with no key given, unlike the
            // motion replies.
            validateJsonValue(data, clazz = WifiModel::class.java, callback = callback)
        }
    }

}
