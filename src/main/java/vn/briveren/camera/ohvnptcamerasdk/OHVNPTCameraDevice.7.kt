package vn.briveren.camera.ohvnptcamerasdk

import android.content.Context
import android.view.View
import com.soldadex.ipcamera.Constants
import com.soldadex.ipcamera.VNPTCamera
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraCoreDevice
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHCameraError.Companion.message
import vn.briveren.camera.ohcameracore.OHCameraFeature
import vn.briveren.camera.ohcameracore.OHCameraInfo
import vn.briveren.camera.ohcameracore.OHCameraPlaybackDelegate
import vn.briveren.camera.ohcameracore.OHCameraVideoQuality
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.DetectionSensitivityLevel
import vn.briveren.camera.ohcameracore.model.ListScheduleRecordResponse
import vn.briveren.camera.ohcameracore.model.NetworkInfo
import vn.briveren.camera.ohcameracore.model.NightMode
import vn.briveren.camera.ohcameracore.model.OHCameraFirmwareModel
import vn.briveren.camera.ohcameracore.model.OHMotionDetectModel
import vn.briveren.camera.ohvnptcamerasdk.view.OHCameraView

/**
 * Implements the core device interface for one VNPTCamera: requests go through camera, replies are
 * awaited through commandCallBack, and blocking work runs in applicationScope on Dispatchers.IO.
 */
class OHVNPTCameraDevice(
    private val TAG: String,
    private val commandCallBack: OHVNPTCameraEx,
    private val camera: VNPTCamera,
    private val applicationScope: CoroutineScope
) : OHCameraCoreDevice, OHCameraPlaybackDelegate {

    /**
     * Held weakly so a view kept from an earlier getLiveView call can still be garbage-collected
     * once the UI drops it.
     */
    private var mLiveView: WeakReference<OHCameraView>? = null

    // Camera feature options
    override fun <T> getFeatureOptions(deviceInfoCache: OHCameraInfo?, feature: OHCameraFeature, callback: OHCameraCallback<List<T>>?) {
        // Unsupported features are rejected before any option list is built, so callers get
        // TheFeatureIsNotSupported rather than Unknown.
        if (!isSupportFeature(deviceInfoCache, feature)) {
            callback?.onError(
                OHError(
                    OHCameraError.TheFeatureIsNotSupported,
                    OHCameraError.TheFeatureIsNotSupported.message(feature.name)
                )
            )
            return
        }
        when(feature) {
            OHCameraFeature.BASIC_NIGHT_MODE -> {
                (listOf(NightMode.AUTO, NightMode.ON, NightMode.OFF) as? List<T>)?.let {
                    callback?.onSuccess(it)
                } ?: {
                    callback?.onError(OHError(OHCameraError.Unknown))
                }
            }
            OHCameraFeature.NIGHT_VISION -> {
                (listOf(NightMode.AUTO, NightMode.IR, NightMode.COLOR) as? List<T>)?.let {
                    callback?.onSuccess(it)
                } ?: {
                    callback?.onError(OHError(OHCameraError.Unknown))
                }
            }
            OHCameraFeature.SOUND_SENSITIVITY -> {
                (listOf(
                    DetectionSensitivityLevel.HIGH,
                    DetectionSensitivityLevel.MEDIUM,
                    DetectionSensitivityLevel.LOW
                ) as? List<T>)?.let {
                    callback?.onSuccess(it)
                } ?: {
                    callback?.onError(OHError(OHCameraError.Unknown))
                }
            }
            OHCameraFeature.MOTION_SENSITIVITY -> {
                (listOf(
                    DetectionSensitivityLevel.HIGH,
                    DetectionSensitivityLevel.MEDIUM,
                    DetectionSensitivityLevel.LOW
                ) as? List<T>)?.let {
                    callback?.onSuccess(it)
                } ?: {
                    callback?.onError(OHError(OHCameraError.Unknown))
                }
            }
            OHCameraFeature.RECORD_MODE -> {
                // Highest quality the camera reports, FHD when unknown
                val value = if (deviceInfoCache?.maxResolution != null) {
                    deviceInfoCache.maxResolution!!.value
                } else {
                    OHCameraVideoQuality.FHD.value
                }
                (listOf(value, OHCameraVideoQuality.SD.value) as? List<T>)?.let {
                    callback?.onSuccess(it)
                } ?: {
                    callback?.onError(OHError(OHCameraError.Unknown))
                }
            }
            else -> callback?.onError(OHError(OHCameraError.Unknown, feature.name))
        }
    }

    override fun getFirmwareInformation(callback: OHCameraCallback<OHCameraFirmwareModel>?) {
        // Firmware details are not served by this device, so every call fails with NeedPlatform.
        callback?.onError(OHError(OHCameraError.NeedPlatform))
    }

    override fun getFlip(callback: OHCameraCallback<Boolean>) {
        OHCamSDKLogger.d(TAG, "getFlip()")
        OHCamSDKLogger.d(TAG, "getFlip() launching...")
        applicationScope.launch(Dispatchers.IO) {
            // A non-zero return means the request was not sent, so the reply is awaited only after
            // a zero return; otherwise the wait would just run into its timeout.
            if (camera.getFLipping() != 0) {
                val err = "getFlip() failed"
                OHCamSDKLogger.e(TAG, err)
                return@launch callback.onError(
                    OHError(
                        OHCameraError.TheAPIRequestFailed,
                        OHCameraError.TheAPIRequestFailed.message("Api request failed")
                    )
                )
            }
            // The reply arrives through commandCallBack; first is the status and second the value,
            // where 1 means flipped.
            val input = commandCallBack.awaitCommandGetTimeOut(Constants.Command.SDK_GET_FLIPPING_COMMAND)
            OHCamSDKLogger.d(TAG, "getFlip done | cmd=SDK_GET_FLIPPING_COMMAND status=${input.first} result=${input.second}")
            validateValue(input.first, input.second == 1, callback)
        }
    }

    override fun getLanIp(callback: OHCameraCallback<String>) {
        OHCamSDKLogger.d(TAG, "getLanIp()")
        getCameraInfo(object : OHCameraCallback<OHCameraInfo> {
            override fun onError(error: OHError) {
                callback.onError(error)
            }
            override fun onSuccess(deviceInfo: OHCameraInfo) {
                // A missing LAN IP is reported as an empty string, not as an error.
                callback.onSuccess(deviceInfo.lanIp.orEmpty())
            }
        })
    }

    override fun getListRecordSchedule(callback: OHCameraCallback<ListScheduleRecordResponse>?) {
        OHCamSDKLogger.d(TAG, "getListRecordSchedule()")
        OHCamSDKLogger.d(TAG, "getListRecordSchedule() launching...")
        applicationScope.launch(Dispatchers.IO) {
            if (camera.listRecordSchedule != 0) {
                val err = "getListRecordSchedule() failed"
                OHCamSDKLogger.e(TAG, err)
                callback?.onError(
                    OHError(
                        OHCameraError.TheAPIRequestFailed,
                        OHCameraError.TheAPIRequestFailed.message("Api request failed")
                    )
                )
                return@launch
            }
            // The payload is read from third, and validateJsonValue takes it from its "record"
            // key.
            val input = commandCallBack.awaitCommandGetTimeOut(Constants.Command.SDK_GET_LIST_RECORD_SCHEDULE_COMMAND)
            OHCamSDKLogger.d(TAG, "getListRecordSchedule done | cmd=SDK_GET_LIST_RECORD_SCHEDULE_COMMAND status=${input.first} result=${input.third}")
            validateJsonValue<ListScheduleRecordResponse>(input, "record", ListScheduleRecordResponse::class.java, callback)
        }
    }

    override fun getLiveView(context: Context, existsView: View?, callback: OHCameraCallback<View>) {
        OHCamSDKLogger.d(TAG, "getLiveView() context=$context existsView=$existsView ")
        // Reuse order: the live view inside the passed view, then the one kept from an earlier
        // call, and only if both are absent a new OHCameraView zoomable from 1x to 10x.
        val ohCameraView = existsView as? OHCameraView
        val liveView = ohCameraView?.liveView
            ?: mLiveView?.get()
            ?: with(OHCameraView(context)) {
                setMinScale(1f)
                setMaxScale(10f)
                this.liveView
            }
        setLiveView(liveView, object : OHCameraCallback<View> {
            override fun onError(error: OHError) {
                callback.onError(error)
            }
            override fun onSuccess(view: View) {
                callback.onSuccess(view)
            }
        })
    }

    /**
     * Lullabies are not supported here; every call reports TheFeatureIsNotSupported.
     */
    override fun getLullabyListSize(callback: OHCameraCallback<Int>?) {
        callback?.onError(
            OHError(
                OHCameraError.TheFeatureIsNotSupported,
                OHCameraError.TheFeatureIsNotSupported.message("getLullabyListSize")
            )
        )
    }

    /**
     * Reads the motion area through the generic MOTION_AREA value and logs the model before
     * handing it on.
     */
    override fun getMDZone(ohCameraCallback: OHCameraCallback<OHMotionDetectModel>) {
        val callback = object : OHCameraCallback<OHMotionDetectModel> {
            override fun onError(error: OHError) {
                ohCameraCallback.onError(error)
            }
            override fun onSuccess(motion: OHMotionDetectModel) {
                OHCamSDKLogger.d(TAG, "onSuccess() | motion=$motion")
                ohCameraCallback.onSuccess(motion)
            }
        }
        getValue(feature = OHCameraFeature.MOTION_AREA, callback = callback)
    }

    override fun getMacAddress(callback: OHCameraCallback<String>) {
        OHCamSDKLogger.d(TAG, "getMacAddress()")
        getCameraInfo(object : OHCameraCallback<OHCameraInfo> {
            override fun onError(error: OHError) {
                callback.onError(error)
            }
            override fun onSuccess(deviceInfo: OHCameraInfo) {
                // A missing MAC address is reported as an empty string, not as an error.
                callback.onSuccess(deviceInfo.macAddress.orEmpty())
            }
        })
    }

    override fun getNetworkInfo(callback: OHCameraCallback<NetworkInfo>) {
        OHCamSDKLogger.d(TAG, "getNetworkInfo() | ")
        val deviceInfoCallback = object: OHCameraCallback<OHCameraInfo> {
            override fun onError(error: OHError) {
                callback.onError(error)
            }
            override fun onSuccess(deviceInfo: OHCameraInfo) {
                // The result is delivered on the IO dispatcher, not on the thread that called
                // getNetworkInfo.
                applicationScope.launch(Dispatchers.IO) {
                    callback.onSuccess(NetworkInfo(deviceInfo.lanIp.orEmpty(), deviceInfo.macAddress.orEmpty()))
                }
            }
        }
        getCameraInfo(deviceInfoCallback)
    }

    override fun getNetworkStatistic(callback: OHCameraCallback<Double>) {
        OHCamSDKLogger.d(TAG, "getNetworkStatistic() launching...")
        applicationScope.launch(Dispatchers.IO) {
            if (camera.statistic != 0) {
                OHCamSDKLogger.e(TAG, "getNetworkStatistic() failed")
                return@launch callback.onError(
                    OHError(
                        OHCameraError.TheAPIRequestFailed,
                        OHCameraError.TheAPIRequestFailed.message("Api request failed")
                    )
                )
            }
            // Unlike the other getters, the statistic reply comes through its own await and is
            // passed on as a Double without a status check.
            val input = commandCallBack.awaitStatisticTimeout()
            callback.onSuccess(input.toDouble())
        }
    }

}
