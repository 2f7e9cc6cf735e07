package vn.briveren.camera.ohtuyacamerasdk

import android.view.View
import com.google.gson.Gson
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraCoreDevice
import vn.briveren.camera.ohcameracore.OHCameraDeviceDelegate
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHCameraFeature
import vn.briveren.camera.ohcameracore.OHCameraInfo
import vn.briveren.camera.ohcameracore.OHCameraPlaybackDelegate
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.NightMode
import vn.briveren.camera.ohcameracore.model.OHMotionDetectModel
import vn.briveren.camera.ohcameracore.model.OnvifConfigModel
import vn.briveren.camera.ohcameracore.model.OvifIpTypeConfig
import vn.briveren.camera.ohcameracore.model.Region0

/**
 * Every setter follows the same pattern. It logs the call, writes one OHCameraFeature through
 * setValue, and turns the untyped result into the caller's type. Errors are passed on unchanged.
 */
class OHTuyaCameraDevice : OHCameraCoreDevice, OHCameraPlaybackDelegate {
    internal val TAG: String
    private var delegate: OHCameraDeviceDelegate? = null
    private val gson: Gson
    /**
     * Set camera volume
     *
     * @param callback Callback for result
     */
    override fun setCameraVolume(volume: Int, callback: OHCameraCallback<Int>?) {
        OHCamSDKLogger.d(TAG, "setCameraVolume() volume=$volume")

        setValue(volume, feature = OHCameraFeature.SPEAKER_CAMERA, callback = object : OHCameraCallback<Any> {
            override fun onSuccess(result: Any) {
                OHCamSDKLogger.d(TAG, "setCameraVolume() success result=$result")
                // The caller gets back the volume it asked for, not the device's result.
                callback?.onSuccess(volume)
            }

            override fun onError(error: OHError) {
                OHCamSDKLogger.e(TAG, "setCameraVolume() failed error=$error")
                callback?.onError(error)
            }
        })
    }

    /**
     * Only logs the requested cloud mode quality; the callback is not invoked.
     */
    override fun setCloudModeQuality(cloud: Int, mode: Int, quality: Int, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setCloudModeQuality() cloud=$cloud mode=$mode quality=$quality")
    }

    /**
     * Passing null clears the delegate.
     */
    override fun setDelegate(delegate: OHCameraDeviceDelegate?) {
        this.delegate = delegate
    }

    override fun setEventSiren(enable: Boolean, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setEventSiren() enable=$enable")
        // On success the caller gets back the requested flag.
        setValue(enable, feature = OHCameraFeature.AUTO_SIREN, callback = object : OHCameraCallback<Any> {
            override fun onSuccess(result: Any) {
                OHCamSDKLogger.d(TAG, "setEventSiren() success result=$result")
                callback?.onSuccess(enable)
            }

            override fun onError(error: OHError) {
                OHCamSDKLogger.e(TAG, "setEventSiren() failed error=$error")
                callback?.onError(error)
            }
        })
    }

    /**
     * Set flip rotate camera
     *
     * @param callback Callback for result
     */
    override fun setFlip(isEnable: Boolean, callback: OHCameraCallback<Boolean>) {
        OHCamSDKLogger.d(TAG, "setFlip() isEnable=$isEnable")
        // Unlike the other setters, this callback is non-null, so both outcomes are always
        // delivered.
        setValue(isEnable, feature = OHCameraFeature.FLIP_MODE, callback = object : OHCameraCallback<Any> {
            override fun onSuccess(result: Any) {
                OHCamSDKLogger.d(TAG, "setFlip() success result=$result")
                callback.onSuccess(isEnable)
            }

            override fun onError(error: OHError) {
                OHCamSDKLogger.e(TAG, "setFlip() failed error=$error")
                callback.onError(error)
            }
        })
    }

    override fun setLiveView(view: View, callback: OHCameraCallback<View>?) {
        OHCamSDKLogger.d(TAG, "setLiveView() view=$view")
        // The view is stored even when manager is null. The callback is not invoked here.
        videoView = view
        manager?.generateCameraView(view)
    }

    /**
     * This only logs, and the password itself is kept out of the log.
     */
    override fun setLoginPassword(password: String) {
        OHCamSDKLogger.d(TAG, "setLoginPassword()")
    }

    override fun setMDZone(model: OHMotionDetectModel, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setMDZone() model=$model")

        val markcoordinate = model.region
        val validSource = model.resolution

        // Any missing coordinate or size turns the motion area off
        if (listOf(markcoordinate?.x, markcoordinate?.y, markcoordinate?.width, markcoordinate?.height, validSource?.height, validSource?.width).any { it == null }) {
            // In this branch the caller gets true once the switch is off, even though no zone was
            // stored.
            setValue(false, feature = OHCameraFeature.MOTION_AREA_SWITCH, callback = object : OHCameraCallback<Any> {
                override fun onSuccess(result: Any) {
                    OHCamSDKLogger.d(TAG, "setMDZone() success result=$result")
                    callback?.onSuccess(true)
                }

                override fun onError(error: OHError) {
                    OHCamSDKLogger.e(TAG, "setMDZone() failed error=$error")
                    callback?.onError(error)
                }
            })
        } else {
            // Region is sent as percentages of the resolution
            val x = (markcoordinate!!.x!!.toFloat() / validSource!!.width!!.toFloat() * 100f).toInt()
            val y = (markcoordinate.y!!.toFloat() / validSource.height!!.toFloat() * 100f).toInt()
            val width = (markcoordinate.width!!.toFloat() / validSource.width!!.toFloat() * 100f).toInt()
            val height = (markcoordinate.height!!.toFloat() / validSource.height!!.toFloat() * 100f).toInt()

            // Only one region is sent, so "num" is fixed at 1. The JSON is built before any
            // request goes out so that the nested callback can reuse it.
            val jsonRequest = gson.toJson(mapOf("num" to 1, "region0" to Region0(x, y, width, height)))

            // The switch is turned on first, and the area is sent only after that succeeds. If the
            // switch fails, the area is never written and the caller gets that error.
            setValue(true, feature = OHCameraFeature.MOTION_AREA_SWITCH, callback = object : OHCameraCallback<Any> {
                override fun onSuccess(result: Any) {
                    OHCamSDKLogger.d(TAG, "setMDZone() success result=$result")
                    setValue(jsonRequest, feature = OHCameraFeature.MOTION_AREA, callback = object : OHCameraCallback<Any> {
                        override fun onSuccess(result: Any) {
                            OHCamSDKLogger.d(TAG, "setMDZone() success result=$result")
                            callback?.onSuccess(true)
                        }

                        override fun onError(error: OHError) {
                            OHCamSDKLogger.e(TAG, "setMDZone() failed error=$error")
                            callback?.onError(error)
                        }
                    })
                }

                override fun onError(error: OHError) {
                    OHCamSDKLogger.e(TAG, "setMDZone() failed error=$error")
                    callback?.onError(error)
                }
            })
        }
    }

    override fun setMotionDetection(enable: Boolean, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setMotionDetection() enable=$enable")
        setValue(enable, feature = OHCameraFeature.MOTION_DETECTION, callback = object : OHCameraCallback<Any> {
            override fun onSuccess(result: Any) {
                OHCamSDKLogger.d(TAG, "setMotionDetection() success result=$result")
                callback?.onSuccess(enable)
            }

            override fun onError(error: OHError) {
                OHCamSDKLogger.e(TAG, "setMotionDetection() failed error=$error")
                callback?.onError(error)
            }
        })
    }

    override fun setMotionTracking(enable: Boolean, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setMotionTracking() enable=$enable")
        setValue(enable, feature = OHCameraFeature.MOTION_TRACKING, callback = object : OHCameraCallback<Any> {
            override fun onSuccess(result: Any) {
                OHCamSDKLogger.d(TAG, "setMotionTracking() success result=$result")
                callback?.onSuccess(enable)
            }

            override fun onError(error: OHError) {
                OHCamSDKLogger.e(TAG, "setMotionTracking() failed error=$error")
                callback?.onError(error)
            }
        })
    }

    override fun setNightMode(mode: NightMode, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setNightMode() mode=$mode")
        // NightMode.setNightMode maps the mode to the value this feature takes. On success the
        // caller gets true, not the mode.
        setValue(NightMode.setNightMode(mode), feature = OHCameraFeature.BASIC_NIGHT_MODE, callback = object : OHCameraCallback<Any> {
            override fun onSuccess(result: Any) {
                OHCamSDKLogger.d(TAG, "setNightMode() success result=$result")
                callback?.onSuccess(true)
            }

            override fun onError(error: OHError) {
                OHCamSDKLogger.e(TAG, "setNightMode() failed error=$error")
                callback?.onError(error)
            }
        })
    }

    override fun setNightModeAdvance(mode: NightMode, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setNightModeAdvance() mode=$mode")
        // This goes to NIGHT_VISION, while setNightMode writes BASIC_NIGHT_MODE.
        setValue(NightMode.setNightModeAdvance(mode), feature = OHCameraFeature.NIGHT_VISION, callback = object : OHCameraCallback<Any> {
            override fun onSuccess(result: Any) {
                OHCamSDKLogger.d(TAG, "setNightModeAdvance() success result=$result")
                callback?.onSuccess(true)
            }

            override fun onError(error: OHError) {
                OHCamSDKLogger.e(TAG, "setNightModeAdvance() failed error=$error")
                callback?.onError(error)
            }
        })
    }

    override fun setOnOffHumanDetect(enable: Boolean, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setOnOffHumanDetect() enable=$enable")
        setValue(enable, feature = OHCameraFeature.HUMAN_DETECTION, callback = object : OHCameraCallback<Any> {
            override fun onSuccess(result: Any) {
                OHCamSDKLogger.d(TAG, "setOnOffHumanDetect() success result=$result")
                callback?.onSuccess(enable)
            }

            override fun onError(error: OHError) {
                OHCamSDKLogger.e(TAG, "setOnOffHumanDetect() failed error=$error")
                callback?.onError(error)
            }
        })
    }

    override fun setOnOffMotionNotification(state: Int, callback: OHCameraCallback<Boolean>?) {
        // This always reports TheFeatureIsNotSupported and makes no device call, so the state is
        // ignored.
        callback?.onError(
            OHError(
                OHCameraError.TheFeatureIsNotSupported,
                OHCameraError.message(OHCameraError.TheFeatureIsNotSupported, "OnOffMotionNotification")
            )
        )
    }

    override fun setOnOffRecord(enable: Boolean, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setOnOffRecord() enable=$enable")
        setValue(enable, feature = OHCameraFeature.RECORD_SWITCH, callback = object : OHCameraCallback<Any> {
            override fun onSuccess(result: Any) {
                OHCamSDKLogger.d(TAG, "setOnOffRecord() success result=$result")
                // The caller gets true whether recording was turned on or off.
                callback?.onSuccess(true)
            }

            override fun onError(error: OHError) {
                OHCamSDKLogger.e(TAG, "setOnOffRecord() failed error=$error")
                callback?.onError(error)
            }
        })
    }

    override fun setOnvifIpConfigs(type: OnvifConfigModel, deviceInfoCache: OHCameraInfo?, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setOnvifIpConfigs() type=$type deviceInfoCache=$deviceInfoCache")
        if (type.type == OvifIpTypeConfig.STATIC_IP) {
            // This write has no callback and is not awaited. The address write below starts at
            // once, so the caller's result reflects only the address write.
            setValue(OvifIpTypeConfig.changeToValueTypeConfig(type.type).toString(), deviceInfoCache, OHCameraFeature.ONVIF_IP_TYPE_CONFIG)
            // A null address is sent as an empty string rather than skipped.
            setValue(type.ipAddress ?: "", deviceInfoCache, OHCameraFeature.ONVIF_IP_ADDR, object : OHCameraCallback<Any> {
                override fun onSuccess(result: Any) {
                    OHCamSDKLogger.d(TAG, "setOnvifIpConfigs() success result=$result")
                    callback?.onSuccess(true)
                }

                override fun onError(error: OHError) {
                    OHCamSDKLogger.e(TAG, "setOnvifIpConfigs() failed error=$error")
                    callback?.onError(error)
                }
            })
        } else {
            // Without a static IP, only the type is written and any address in the model is
            // ignored.
            setValue(OvifIpTypeConfig.changeToValueTypeConfig(type.type).toString(), deviceInfoCache, OHCameraFeature.ONVIF_IP_TYPE_CONFIG, object : OHCameraCallback<Any> {
                override fun onSuccess(result: Any) {
                    OHCamSDKLogger.d(TAG, "setOnvifIpConfigs() success result=$result")
                    callback?.onSuccess(true)
                }

                override fun onError(error: OHError) {
                    OHCamSDKLogger.e(TAG, "setOnvifIpConfigs() failed error=$error")
                    callback?.onError(error)
                }
            })
        }
    }

}
