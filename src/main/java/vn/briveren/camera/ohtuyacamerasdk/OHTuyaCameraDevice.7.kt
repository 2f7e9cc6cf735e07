package vn.briveren.camera.ohtuyacamerasdk

import com.google.gson.Gson
import com.calverex.sdk.core.PluginManager
import com.calverex.smart.interior.api.IAppDpParserPlugin
import com.calverex.smart.sdk.api.IResultCallback
import com.calverex.smart.sdk.api.WifiSignalListener
import com.calverex.smart.sdk.bean.DeviceBean
import kotlin.time.Duration.Companion.seconds

import org.json.JSONObject

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraCoreDevice
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHCameraFeature
import vn.briveren.camera.ohcameracore.OHCameraInfo
import vn.briveren.camera.ohcameracore.OHCameraPlaybackDelegate
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.isNumber
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.DetectionSensitivityLevel
import vn.briveren.camera.ohcameracore.model.NetworkInfo
import vn.briveren.camera.ohcameracore.model.OHMotionDetectModel
import vn.briveren.camera.ohcameracore.model.OHScheduleModel
import vn.briveren.camera.ohcameracore.model.RecordQuality
import vn.briveren.camera.ohcameracore.model.Region
import vn.briveren.camera.ohcameracore.model.Region0
import vn.briveren.camera.ohcameracore.model.Resolution
import vn.briveren.camera.ohcameracore.model.SDCardStatus
import vn.briveren.camera.ohcameracore.model.SDCardStorage
import vn.briveren.camera.ohcameracore.model.StoragePlace
import vn.briveren.camera.ohcameracore.model.TuyaVolumeParser

class OHTuyaCameraDevice(deviceBean: DeviceBean) : OHCameraCoreDevice, OHCameraPlaybackDelegate
{
    private val TAG: String

    init
    {
        // TAG is the runtime class name in brackets, e.g. "[OHTuyaCameraDevice]", so a subclass
        // logs under its own name.
        TAG = "[${this::class.java.simpleName}]"
    }

    private val gson = Gson()

    /**
     * Get the status of recording switch.
     *
     * @param[callback] Callback status of this switch.
     * */
    override fun getRecordSchedule(callback: OHCameraCallback<OHScheduleModel>?) {
        getSchedule(dpCode(OHCameraFeature.RECORD_SWITCH), 3, 1.seconds, callback)
    }

    /**
     * Get the storage location of recordings.
     *
     * @param[callback] Callback record storage place.
     * */
    override fun getRecordStoragePlace(callback: OHCameraCallback<StoragePlace>?) {
        // This device type always reports this feature as not supported.
        callback?.onError(OHError(OHCameraError.TheFeatureIsNotSupported, OHCameraError.TheFeatureIsNotSupported.message("getRecordStoragePlace")))
    }

    /**
     * Get formatting process states.
     *
     * @param[callback] Callback sdcard format state.
     * */
    override fun getSdCardFormatState(callback: OHCameraCallback<Int>?) {
        OHCamSDKLogger.d(TAG, "getSdCardFormatState()")
        // Order matters. getDp asks the device to report this dp, and only after that succeeds is
        // the cached value read through getValue. Reading first would return a stale value. On
        // failure, only the error text reaches the caller and the code is just logged.
        thingDevice?.getDp(ipcHelper?.getDPIdByCode(dpCode(OHCameraFeature.SDCARD_FORMAT_STATE)),
            object : IResultCallback {
                override fun onError(code: String?, error: String?) {
                    OHCamSDKLogger.e(TAG, "getSdCardFormatState() failed code=$code error=$error")
                    callback?.onError(OHError(error = error))
                }

                override fun onSuccess() {
                    OHCamSDKLogger.d(TAG, "getSdCardFormatState() success")
                    getValue(feature = OHCameraFeature.SDCARD_FORMAT_STATE, callback = object : OHCameraCallback<Any> {
                        override fun onError(error: OHError) {
                            callback?.onError(error)
                        }

                        override fun onSuccess(result: Any) {
                            callback?.safeSuccess(result)
                        }
                    })
                }

            })
            ?: run {
                callback?.onError(OHError(error = "IThingDevice not available"))
            }
    }

    /**
     * Get the sdcard information.
     *
     * @param[callback] Callback status of sdcard.
     * */
    override fun getSdCardStatus(callback: OHCameraCallback<SDCardStatus>?) {
        OHCamSDKLogger.d(TAG, "getSdCardStatus()")
        // As with the format state, getDp refreshes the dp before the cached SD card status is
        // read.
        thingDevice?.getDp(ipcHelper?.getDPIdByCode(dpCode(OHCameraFeature.SDCARD_STATUS)),
            object : IResultCallback {
                override fun onError(code: String?, error: String?) {
                    OHCamSDKLogger.e(TAG, "getSdCardStatus() failed code=$code error=$error")
                    callback?.onError(OHError(error = error))
                }

                override fun onSuccess() {
                    OHCamSDKLogger.d(TAG, "getSdCardStatus() success")
                    getValue(feature = OHCameraFeature.SDCARD_STATUS, callback = object : OHCameraCallback<Any> {
                        override fun onError(error: OHError) {
                            callback?.onError(error)
                        }

                        override fun onSuccess(result: Any) {
                            callback?.safeSuccess(result)
                        }
                    })
                }

            })
            ?: run {
                callback?.onError(OHError(error = "IThingDevice not available"))
            }
    }

    /**
     * Get the sdcard storage.
     *
     * @param[callback] Callback storage of sdcard.
     * */
    override fun getSdCardStorage(callback: OHCameraCallback<SDCardStorage>?) {
        OHCamSDKLogger.d(TAG, "getSdCardStorage()")
        // As with the format state, getDp refreshes the dp before the cached SD card storage is
        // read.
        thingDevice?.getDp(ipcHelper?.getDPIdByCode(dpCode(OHCameraFeature.SDCARD_STORAGE)),
            object : IResultCallback {
                override fun onError(code: String?, error: String?) {
                    OHCamSDKLogger.e(TAG, "getSdCardStorage() failed code=$code error=$error")
                    callback?.onError(OHError(error = error))
                }

                override fun onSuccess() {
                    OHCamSDKLogger.d(TAG, "getSdCardStorage() success")
                    getValue(feature = OHCameraFeature.SDCARD_STORAGE, callback = object : OHCameraCallback<Any> {
                        override fun onError(error: OHError) {
                            callback?.onError(error)
                        }

                        override fun onSuccess(result: Any) {
                            callback?.safeSuccess(result)
                        }
                    })
                }

            })
            ?: run {
                callback?.onError(OHError(error = "IThingDevice not available"))
            }
    }

    /**
     * Get the status of siren.
     *
     * @param[callback] Callback status of siren.
     * */
    override fun getSirenSchedule(callback: OHCameraCallback<OHScheduleModel>?) {
        OHCamSDKLogger.d(TAG, "getSirenSchedule()")
        // The siren schedule is read with count 2 and 3 seconds, unlike the record schedule's 3
        // and 1 second.
        getSchedule(dpCode(OHCameraFeature.AUTO_SIREN), 2, 3.seconds, callback)
    }

    /**
     * Get the status of camera sleep.
     *
     * @param[callback] Callback status of camera sleep.
     * */
    override fun getSleepMode(callback: OHCameraCallback<Boolean>) {
        OHCamSDKLogger.d(TAG, "getSleepMode()")
        getValue(feature = OHCameraFeature.SLEEP_MODE, callback = object : OHCameraCallback<Any> {
            override fun onError(error: OHError) {
                OHCamSDKLogger.e(TAG, "getSleepMode() failed error=$error")
                callback.onError(error)
            }

            override fun onSuccess(result: Any) {
                // A cached value that is not a Boolean throws ClassCastException here, so neither
                // callback method is reached.
                result as Boolean
                OHCamSDKLogger.d(TAG, "getSleepMode() success result=$result")
                callback.onSuccess(result)
            }

        })
    }

    /**
     * Get the value of a tuya-specific device attribute for the given feature.
     *
     * @param[deviceInfoCache] Device info cache.
     * @param[feature] Tuya device attribute key.
     * @param[callback] Callback the attribute value or an error.
     */
    override fun <T> getValue(deviceInfoCache: OHCameraInfo?, feature: OHCameraFeature, callback: OHCameraCallback<T>) {
        ipcHelper?.let {
            // Reads the cached value on the bean, not a live query, so it is only as fresh as the
            // last dp report. Any caller that needs a current value must refresh the dp first. The
            // value can be null, an Int or a String.
            val value = deviceBean?.dpCodes?.get(dpCode(feature))
            when (feature) {
                // The same raw integer maps differently per feature: fromValue for PIR_SWITCH and
                // babySensitivity for MOTION_SENSITIVITY.
                OHCameraFeature.PIR_SWITCH, OHCameraFeature.MOTION_SENSITIVITY -> {
                    val intValue = when (value) {
                        is Int -> value
                        is String -> value.toIntOrNull()
                        else -> null
                    }
                    intValue?.let {
                        callback.safeSuccess(
                            if (feature == OHCameraFeature.PIR_SWITCH) DetectionSensitivityLevel.fromValue(
                                it
                            ) else DetectionSensitivityLevel.babySensitivity(
                                it
                            )
                        )
                    } ?: run {
                        // This is reached only when the Int conversion gave null. That happens for
                        // null, for a type other than Int or String, or for a String such as "abc"
                        // that is not an integer.
                        val errorDesc = when (value) {
                            null -> "value is null"
                            !is String -> "value is not define type"
                            else -> "fail parse to Int"
                        }
                        callback.onError(OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.TheAPIRequestFailed.message(errorDesc)))
                    }
                }
                OHCameraFeature.SOUND_SENSITIVITY -> {
                    val intValue = when (value) {
                        is Int -> value
                        is String -> value.toIntOrNull()
                        else -> null
                    }
                    intValue?.let {
                        callback.safeSuccess(
                            when (it) {
                                0 -> DetectionSensitivityLevel.LOW
                                1 -> DetectionSensitivityLevel.HIGH
                                else -> DetectionSensitivityLevel.MEDIUM
                            }
                        )
                    } ?: run {
                        // Same error wording as the PIR and motion sensitivity branch, picked by
                        // why the Int conversion failed.
                        val errorDesc = when (value) {
                            null -> "value is null"
                            !is String -> "value is not define type"
                            else -> "fail parse to Int"
                        }
                        callback.onError(OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.TheAPIRequestFailed.message(errorDesc)))
                    }
                }
                OHCameraFeature.MOTION_AREA -> {
                    try {
                        if (value is String) {
                            // The value is a JSON object whose "region0" field is itself JSON,
                            // e.g. {"region0":"{\"x\":10,\"y\":20,\"xlen\":50,\"ylen\":40}"}. A
                            // missing key or bad JSON throws and is reported by the catch below.
                            val name = JSONObject(value).getString("region0")
                            val area0 = gson.fromJson(name, Region0::class.java)
                            callback.safeSuccess(
                                OHMotionDetectModel(region = Region(x = area0.x, y = area0.y, xLen = area0.xlen, yLen = area0.ylen),
                                    resolution = Resolution(1280, 720)
                                )
                            )
                        } else {
                            callback.onError(
                                OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.TheAPIRequestFailed.message("value type not String"))
                            )
                        }
                    } catch (error: Exception) {
                        callback.onError(OHError(OHCameraError.TheAPIRequestFailed, error.toString()))
                    }
                }
                OHCameraFeature.NETWORK_CONNECT_TYPE -> {
                    // Cleared after the first result so the callback is answered only once.
                    var tmpCallback: OHCameraCallback<T>? = callback

                    fun onSuccess(info: NetworkInfo) {
                        tmpCallback?.safeSuccess(info)
                        tmpCallback = null
                    }

                    fun onError(error: OHError) {
                        tmpCallback?.onError(error)
                        tmpCallback = null
                    }

                    // An Ethernet connection is answered at once from the cached value. Any other
                    // value, including null, falls through to a live Wi-Fi signal request.
                    if (value == NetworkInfo.ConnectivityType.ETHERNET.type) {
                        onSuccess(NetworkInfo.Wired)
                    } else {
                        thingDevice?.requestWifiSignal(object : WifiSignalListener {
                            override fun onError(errorCode: String?, errorMsg: String?) {
                                OHCamSDKLogger.e(TAG, "getValue() NETWORK_CONNECT_TYPE onError() errorCode=$errorCode errorMsg=$errorMsg")
                                onError(OHError(error = errorMsg))
                            }

                            override fun onSignalValueFind(signal: String?) {
                                OHCamSDKLogger.d(TAG, "getValue() NETWORK_CONNECT_TYPE onSignalValueFind() signal=$signal")
                                // The signal must be a numeric string. Null or text is reported as
                                // an error rather than a signal level.
                                if (signal != null && signal.isNumber()) {
                                    onSuccess(
                                        NetworkInfo.Wifi(
                                            "",
                                            NetworkInfo.WifiSignal.toSignal(
                                                signal.toInt()
                                            )
                                        )
                                    )
                                } else {
                                    onError(
                                        OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.TheAPIRequestFailed.message("Invalid signal: $signal"))
                                    )
                                }
                            }

                        }) ?: run {
                            // Runs when there is no thingDevice, so the caller still gets exactly
                            // one answer.
                            onError(
                                OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.TheAPIRequestFailed.message("IThingDevice is null"))
                            )
                        }
                    }
                }
                else -> {
                    // Other features pass the raw cached value through unconverted. The caller's
                    // type parameter must match what the device stores.
                    value?.let {
                        callback.safeSuccess(it)
                    } ?: run {
                        callback.onError(OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.TheAPIRequestFailed.message("value is null")))
                    }
                }
            }
        } ?: run {
            // ipcHelper is required even for branches that read only the bean, so without it every
            // feature fails here.
            callback.onError(OHError(error = "IpcHelper not available"))
        }
    }

    /**
     * Get the video recording quality file being recorded.
     *
     * @param[deviceInfoCache] Device info cache.
     *
     * @param[callback] Callback video recording quality.
     * */
    override fun getVideoRecordQuality(deviceInfoCache: OHCameraInfo?, callback: OHCameraCallback<RecordQuality>?) {
        // This device type always reports this feature as not supported.
        callback?.onError(OHError(OHCameraError.TheFeatureIsNotSupported, OHCameraError.TheFeatureIsNotSupported.message("getVideoRecordQuality")))
    }

    /**
     * Get volume range of speaker.
     *
     * @param[callback] Callback to receiving volume range, the result will be parsed into TuyaVolumeParser model.
     * */
    override fun getVolumeRange(callback: OHCameraCallback<TuyaVolumeParser>?) {
        OHCamSDKLogger.d(TAG, "getVolumeRange()")
        // Only devices that support the speaker feature have a volume schema to read.
        if (isSupportFeature(feature = OHCameraFeature.SPEAKER_CAMERA)) {
            val api = PluginManager.service(IAppDpParserPlugin::class.java)
            deviceBean?.let { deviceBean ->
                api?.update(deviceBean)
                // Takes the schema property of the speaker dp, matched by dp id resolved from its
                // code, as a JSON string.
                val parser = api.getParser(deviceBean.devId)?.allDp?.first { it.dpId == ipcHelper?.getDPIdByCode(dpCode(OHCameraFeature.SPEAKER_CAMERA)) }?.schema?.property
                // The schema JSON is mapped straight into TuyaVolumeParser, so its field names
                // must match the schema's property keys.
                val tuyaVolume = Gson().fromJson(parser, TuyaVolumeParser::class.java)
                OHCamSDKLogger.d(TAG, "getVolumeRange() success tuyaVolume=$tuyaVolume")
                callback?.onSuccess(tuyaVolume)
            } ?: run {
                callback?.onError(OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.TheAPIRequestFailed.message("deviceBean is null")))
            }
        } else {
            OHCamSDKLogger.e(TAG, "getVolumeRange() failed feature not supported")
            callback?.onError(OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.TheAPIRequestFailed.message("feature not supported")))
        }
    }

    /**
     * Get the status of WDR switch.
     *
     * @param[callback] Get status of WDR mode.
     * */
    override fun getWdr(callback: OHCameraCallback<Boolean>) {
        OHCamSDKLogger.d(TAG, "getWdr()")
        // The Boolean callback goes straight to getValue. WDR_MODE takes the pass-through branch,
        // so the stored value must already be a Boolean.
        getValue(feature = OHCameraFeature.WDR_MODE, callback = callback)
    }

}
