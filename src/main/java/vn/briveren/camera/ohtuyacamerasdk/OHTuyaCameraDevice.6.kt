package vn.briveren.camera.ohtuyacamerasdk

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.calverex.sdk.core.PluginManager
import com.calverex.smart.camera.middleware.widget.ThingCameraView
import com.calverex.smart.interior.api.IAppDpParserPlugin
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
import vn.briveren.camera.ohcameracore.model.NetworkInfo
import vn.briveren.camera.ohcameracore.model.NightMode
import vn.briveren.camera.ohcameracore.model.OHMotionDetectModel
import vn.briveren.camera.ohcameracore.model.OnvifConfigModel
import vn.briveren.camera.ohcameracore.model.OvifIpTypeConfig
import vn.briveren.camera.ohcameracore.model.RecordMode
import vn.briveren.camera.ohtuyacamerasdk.databinding.ThingCameraViewBinding

/**
 * Camera device that implements the core camera and playback interfaces. Most getters read one
 * feature data point through getValue and forward the result or error to the caller's callback,
 * logging both outcomes.
 */
class OHTuyaCameraDevice : OHCameraCoreDevice, OHCameraPlaybackDelegate {

    // MARK: - Core Fields --------------------------------------------------
    internal val TAG: String
    internal val deviceId: String
    /**
     * Lazy, so the cloud and SD playback helpers cost nothing until first requested.
     */
    private val playbackCloudDelegate: Lazy<OHCameraPlayback>
    private val playbackSDDelegate: Lazy<OHCameraPlayback>

    override fun getLanIp(callback: OHCameraCallback<String>) {

        OHCamSDKLogger.d(TAG, "getLanIp()")

        getValue(
            feature = OHCameraFeature.ONVIF_IP_ADDR,
            callback = object : OHCameraCallback<String> {
                // When the IP data point cannot be read, the address stored on the device bean is
                // used, so the caller can still get a value.
                override fun onError(error: OHError) {
                    OHCamSDKLogger.e(
                        TAG,
                        "getLanIp() not available error=$error"
                    )

                    fallbackToDeviceBeanIp(
                        this@OHTuyaCameraDevice,
                        callback
                    )
                }

                override fun onSuccess(result: String) {
                    OHCamSDKLogger.d(
                        TAG,
                        "getLanIp() success=$result"
                    )

                    callback.onSuccess(result)
                }
            }
        )
    }

    /**
     * Not supported on this device type. The call always answers with TheFeatureIsNotSupported,
     * and does nothing if the callback is null.
     */
    override fun getListRecordSchedule(callback: OHCameraCallback<ListScheduleRecordResponse>?) {
        callback?.onError(
            OHError(
                OHCameraError.TheFeatureIsNotSupported,
                OHCameraError.message(OHCameraError.TheFeatureIsNotSupported, "getListRecordSchedule")
            )
        )
    }

    override fun getLiveView(
        context: Context,
        existsView: View?,
        callback: OHCameraCallback<View>
    ) {
        OHCamSDKLogger.d(
            tag = TAG,
            message = "getLiveView() context=$context existsView=$existsView"
        )

        // An existing view is reused only if it is a ThingCameraView. Any other view is ignored
        // and a fresh one is inflated.
        val cameraView =
            existsView as? ThingCameraView
                ?: ThingCameraViewBinding.inflate(LayoutInflater.from(context)).root

        // The view is not returned directly. The caller's callback is driven by LiveViewCallback,
        // which must be attached before createVideoView so it sees the creation events.
        cameraView.setViewCallback(
            LiveViewCallback(
                callback,
                this
            )
        )

        cameraView.createVideoView(deviceId)
    }

    override fun getLullabyListSize(callback: OHCameraCallback<Int>?) {

        OHCamSDKLogger.d(TAG, "getLullabyListSize()")

        if (isSupportFeature(null, OHCameraFeature.IPC_LULLABY)) {
            val appDpParserPlugin = PluginManager.service(IAppDpParserPlugin::class.java)

            // The error branch below runs when there is no device bean. If callback is null, let
            // yields null and the elvis also runs, but its callback call is then a no-op.
            getDeviceBean()?.let {
                appDpParserPlugin?.update(it)

                // first throws if no data point matches the lullaby list id. The safe call only
                // covers a null parser or a null allDp.
                val property = appDpParserPlugin.getParser(it.devId)?.allDp?.first { dpParser ->
                    dpParser.dpId == ipcHelper?.getDPIdByCode(OHCameraFeature.IPC_LULLABY_LIST.dpCode())
                }?.schema?.property

                // The loop runs from 14 down to 0 and overwrites value on every match, so the last
                // match wins: the result is the smallest number whose digits appear in the
                // property text, plus one. For example, text containing "3" and "7" but none of
                // 0–2 gives 4. A null property or no match gives 0.
                val lullabySize = property.let { str ->
                    var value = 0
                    (14 downTo 0).forEach {
                        if (str?.contains(it.toString()) == true) {
                            value = it + 1
                        }
                    }
                    value
                }

                OHCamSDKLogger.d(
                    TAG,
                    "getLullabyListSize() success lullabySize=$lullabySize"
                )

                callback?.onSuccess(lullabySize)
            } ?: callback?.onError(
                OHError(
                    OHCameraError.TheAPIRequestFailed,
                    OHCameraError.message(OHCameraError.TheAPIRequestFailed, "deviceBean or property is null")
                )
            )

        } else {
            OHCamSDKLogger.e(TAG, "getLullabyListSize() failed feature not supported")
            // This failure uses TheAPIRequestFailed, not TheFeatureIsNotSupported, even though the
            // cause is an unsupported feature.
            callback?.onError(
                OHError(
                    OHCameraError.TheAPIRequestFailed,
                    OHCameraError.message(OHCameraError.TheAPIRequestFailed, "feature not supported")
                )
            )
        }
    }

    override fun getMDZone(ohCameraCallback: OHCameraCallback<OHMotionDetectModel>) {
        OHCamSDKLogger.d(
            TAG,
            "getMDZone() ohCameraCallback=$ohCameraCallback"
        )

        getValue(feature = OHCameraFeature.MOTION_AREA_SWITCH, callback = object : OHCameraCallback<Boolean> {
            override fun onSuccess(areaSwitch: Boolean) {

                OHCamSDKLogger.d(
                    TAG,
                    "getMDZone() success areaSwitch=$areaSwitch"
                )

                // The area is fetched only when the area switch is on, so callers get one result:
                // the area, or an error.
                if (areaSwitch) {
                    getValue(
                        feature = OHCameraFeature.MOTION_AREA,
                        callback = MdZoneAreaCallback(this@OHTuyaCameraDevice, ohCameraCallback)
                    )
                } else {

                    OHCamSDKLogger.e(
                        TAG,
                        "getMDZone() failed areaSwitch is false"
                    )

                    // This error carries a null code, unlike the other failures in this class.
                    ohCameraCallback.onError(
                        OHError(
                            null, OHCameraError.message(
                                OHCameraError.TheAPIRequestFailed,
                                "address and ipType are null or empty"
                            )
                        )
                    )
                }
            }

            override fun onError(error: OHError) {
                OHCamSDKLogger.e(
                    TAG,
                    "getMDZone() failed error=$error"
                )

                ohCameraCallback.onError(error)
            }
        })
    }

    override fun getMacAddress(callback: OHCameraCallback<String>) {

        OHCamSDKLogger.d(TAG, "getMacAddress()")

        getValue(
            feature = OHCameraFeature.IPC_SHOW_MAC,
            callback = object : OHCameraCallback<String> {
                override fun onSuccess(result: String) {
                    OHCamSDKLogger.d(
                        TAG,
                        "getMacAddress() success=$result"
                    )

                    callback.onSuccess(result)
                }

                // When the MAC data point cannot be read, the MAC stored on the device bean is
                // used instead of reporting the error.
                override fun onError(error: OHError) {
                    OHCamSDKLogger.e(
                        TAG,
                        "getMacAddress() not available error=$error"
                    )

                    fallbackToDeviceBeanMac(
                        this@OHTuyaCameraDevice,
                        callback
                    )
                }
            }
        )
    }

    override fun getNetworkInfo(callback1: OHCameraCallback<NetworkInfo>) {
        OHCamSDKLogger.d(TAG, "getNetworkInfo()")

        getValue(feature = OHCameraFeature.NETWORK_CONNECT_TYPE, callback = object : OHCameraCallback<NetworkInfo> {
            override fun onSuccess(value: NetworkInfo) {
                OHCamSDKLogger.d(
                    TAG,
                    "getNetworkInfo() success value=$value"
                )

                callback1.onSuccess(value)
            }

            override fun onError(error: OHError) {
                OHCamSDKLogger.e(
                    TAG,
                    "getNetworkInfo() failed error=$error"
                )

                callback1.onError(error)
            }
        })
    }

    override fun getNetworkStatistic(callback: OHCameraCallback<Double>) {
        OHCamSDKLogger.d(TAG, "getNetworkStatistic()")

        // When manager is null, the callback is never invoked. The value sent is the video bit
        // rate in kbps, read once at call time.
        manager?.let { manager ->
            val totalByte =
                manager.videoBitRateKbps.toDouble()
            OHCamSDKLogger.d(
                tag = TAG,
                message = "getNetworkStatistic() success totalByte=$totalByte"
            )
            callback.onSuccess(totalByte)
        }
    }

    override fun getNightMode(callback: OHCameraCallback<NightMode>?) {
        OHCamSDKLogger.d(TAG, "getNightMode()")

        getValue(feature = OHCameraFeature.BASIC_NIGHT_MODE, callback = object : OHCameraCallback<String> {
            override fun onSuccess(value: String) {
                OHCamSDKLogger.d(
                    TAG,
                    "getNightMode() success value=$value"
                )

                // The raw data point string is turned into a NightMode by NightMode.getNightMode.
                // getNightModeAdvance uses its own mapping for the NIGHT_VISION point.
                callback?.onSuccess(NightMode.getNightMode(value))
            }

            override fun onError(error: OHError) {
                OHCamSDKLogger.e(
                    TAG,
                    "getNightMode() failed error=$error"
                )

                callback?.onError(error)
            }
        })
    }

    override fun getNightModeAdvance(callback: OHCameraCallback<NightMode>?) {
        OHCamSDKLogger.d(TAG, "getNightModeAdvance()")

        getValue(feature = OHCameraFeature.NIGHT_VISION, callback = object : OHCameraCallback<String> {
            override fun onSuccess(value: String) {
                OHCamSDKLogger.d(
                    TAG,
                    "getNightModeAdvance() success value=$value"
                )

                callback?.onSuccess(NightMode.getNightModeAdvance(value))
            }

            override fun onError(error: OHError) {
                OHCamSDKLogger.e(
                    TAG,
                    "getNightModeAdvance() failed error=$error"
                )

                callback?.onError(error)
            }
        })
    }

    override fun getOnOffRecord(callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "getOnOffRecord()")

        getValue(feature = OHCameraFeature.RECORD_SWITCH, callback = object : OHCameraCallback<Boolean> {
            override fun onSuccess(value: Boolean) {
                OHCamSDKLogger.d(
                    TAG,
                    "getOnOffRecord() success value=$value"
                )

                callback?.onSuccess(value)
            }

            override fun onError(error: OHError) {
                OHCamSDKLogger.e(
                    TAG,
                    "getOnOffRecord() failed error=$error"
                )

                callback?.onError(error)
            }
        })
    }

    override fun getOnvifIpConfigs(
        deviceInfoCache: OHCameraInfo?,
        ohCameraCallback: OHCameraCallback<OnvifConfigModel>
    ) {
        OHCamSDKLogger.d(
            TAG,
            "getOnvifIpConfigs() deviceInfoCache=$deviceInfoCache ohCameraCallback=$ohCameraCallback"
        )

        // Both values come from the cached data points on the device bean. No request is sent to
        // the camera here.
        val address = getDeviceBean()?.dpCodes?.get(OHCameraFeature.ONVIF_IP_ADDR.dpCode()) as? String
        val ipType = getDeviceBean()?.dpCodes?.get(OHCameraFeature.ONVIF_IP_TYPE_CONFIG.dpCode()) as? String

        // Either value is enough for success. address may still be null in the result, and a
        // missing ipType falls back to DYNAMIC_IP.
        if (!address.isNullOrEmpty() || !ipType.isNullOrEmpty()) {

            OHCamSDKLogger.d(
                TAG,
                "getOnvifIpConfigs() success type=${ipType?.let { OvifIpTypeConfig.getOnvifIpConfiguration(it) }} ipAddress=$address"
            )

            val type = ipType?.let { OvifIpTypeConfig.getOnvifIpConfiguration(it) }
                ?: OvifIpTypeConfig.DYNAMIC_IP

            ohCameraCallback.onSuccess(
                OnvifConfigModel(
                    ipType = type,
                    ipAddress = address
                )
            )
        } else {
            OHCamSDKLogger.e(
                TAG,
                "getOnvifIpConfigs() failed address and ipType are null or empty"
            )

            ohCameraCallback.onError(
                OHError(
                    OHCameraError.TheAPIRequestFailed,
                    OHCameraError.message(OHCameraError.TheAPIRequestFailed, "address and ipType are null or empty")
                )
            )
        }
    }

    override fun getOnvifSwitch(callback: OHCameraCallback<OnvifConfigModel>) {
        OHCamSDKLogger.d(TAG, "getOnvifSwitch()")

        getValue(null, OHCameraFeature.ONVIF_SWITCH, object : OHCameraCallback<Boolean> {
            override fun onSuccess(value: Boolean) {
                OHCamSDKLogger.d(
                    TAG,
                    "getOnvifSwitch() success value=$value"
                )

                // Only the switch state is filled in. The IP address and type come from
                // getOnvifIpConfigs.
                callback.onSuccess(
                    OnvifConfigModel(
                        onviftStatus = value
                    )
                )
            }

            override fun onError(error: OHError) {
                OHCamSDKLogger.e(
                    TAG,
                    "getOnvifSwitch() failed error=$error"
                )

                callback.onError(error)
            }
        })
    }

    /**
     * The playback objects are created on first access, and each getter then returns that same
     * instance.
     */
    override fun getPlaybackCloud(): OHCameraPlayback {
        return playbackCloudDelegate.value
    }

    override fun getPlaybackSD(): OHCameraPlayback {
        return playbackSDDelegate.value
    }

    override fun getRecordModeType(callback: OHCameraCallback<RecordMode>?) {
        OHCamSDKLogger.d(TAG, "getRecordModeType()")

        getValue(feature = OHCameraFeature.RECORD_MODE, callback = object : OHCameraCallback<String> {
            override fun onSuccess(value: String) {
                OHCamSDKLogger.d(
                    TAG,
                    "getRecordModeType() success value=$value"
                )

                // Only "1" and "2" map to an active mode. Any other value, including an unknown
                // one, is reported as TYPE_OFF.
                val recordModeType = when (value) {
                    "1" -> {
                        RecordMode.TYPE_MOTION_DETECT
                    }

                    "2" -> {
                        RecordMode.TYPE_ALWAYS
                    }

                    else -> {
                        RecordMode.TYPE_OFF
                    }
                }

                callback?.onSuccess(recordModeType)
            }

            override fun onError(error: OHError) {
                OHCamSDKLogger.e(
                    TAG,
                    "getRecordModeType() failed error=$error"
                )

                callback?.onError(error)
            }
        })
    }
}
