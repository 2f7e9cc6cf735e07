package vn.briveren.camera.ohtuyacamerasdk

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.calverex.sdk.core.PluginManager
import com.calverex.smart.android.device.bean.UpgradeInfoBean
import com.calverex.smart.home.sdk.callback.IThingResultCallback
import com.calverex.smart.interior.api.IAppDpParserPlugin
import com.calverex.smart.sdk.api.IGetOtaInfoCallback
import com.calverex.smart.sdk.api.IThingDataCallback
import com.calverex.smart.sdk.api.IThingOTAService
import com.calverex.smart.sdk.bean.IsSupportOffLineBean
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
import vn.briveren.camera.ohcameracore.model.AntiFlicker
import vn.briveren.camera.ohcameracore.model.DetectionSensitivityLevel
import vn.briveren.camera.ohcameracore.model.NightMode
import vn.briveren.camera.ohcameracore.model.OHCameraFirmwareModel

/**
 * Camera device that answers core feature and firmware queries through the Thing SDK services,
 * reporting each result or error through the caller's callback.
 */
class OHTuyaCameraDevice : OHCameraCoreDevice, OHCameraPlaybackDelegate {

    internal val TAG: String

    override val deviceId: String

    private val thingOTAService: IThingOTAService

    private var delegate: OHCameraDeviceDelegate? = null

    /**
     * Last upgrade-info list that contained an upgradable entry, or null until one is seen.
     */
    private var listUpgradeInfoBeans: List<UpgradeInfoBean>? = null

    override fun getDelegate(): OHCameraDeviceDelegate? = delegate

    override fun getBabyCry(callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "getBabyCry()")

        val feature = OHCameraFeature.BABY_CRY_DETECTION

        getValue(feature = feature, callback = object : OHCameraCallback<Boolean> {
            override fun onError(error: OHError) {
                OHCamSDKLogger.e(TAG, "getBabyCry() failed error=$error")

                callback?.onError(error)
            }

            override fun onSuccess(value: Boolean) {
                OHCamSDKLogger.d(TAG, "getBabyCry() success value=$value")

                callback?.onSuccess(value)
            }
        })
    }

    override fun getBabyCrySensitivity(callback: OHCameraCallback<DetectionSensitivityLevel>?) {
        OHCamSDKLogger.d(TAG, "getBabyCrySensitivity()")

        // Baby cry sensitivity is read through the SOUND_SENSITIVITY feature, so it shares that
        // feature's stored value.
        val feature = OHCameraFeature.SOUND_SENSITIVITY

        getValue(feature = feature, callback = object : OHCameraCallback<DetectionSensitivityLevel> {
            override fun onError(error: OHError) {
                OHCamSDKLogger.e(TAG, "getBabyCrySensitivity() failed error=$error")

                callback?.onError(error)
            }

            override fun onSuccess(value: DetectionSensitivityLevel) {
                OHCamSDKLogger.d(TAG, "getBabyCrySensitivity() success value=$value")

                callback?.onSuccess(value)
            }
        })
    }

    /**
     * With a null callback nothing is fetched.
     */
    override fun <T> getCache(feature: OHCameraFeature, callback: OHCameraCallback<T>?) {
        callback?.let {
            getValue(null, feature, it)
        }
    }

    override fun getCameraInfo(callback: OHCameraCallback<OHCameraInfo>) {
        OHCamSDKLogger.d(TAG, "getCameraInfo()")

        // Without a device bean no info is built.
        if (getDeviceBean() == null) {
            val error = OHError(
                OHCameraError.TheAPIRequestFailed,
                OHCameraError.message(OHCameraError.TheAPIRequestFailed, "deviceBean is null")
            )

            OHCamSDKLogger.e(TAG, "getCameraInfo() failed deviceBean is null")

            callback.onError(error)

            return
        }

        val info = OHCameraInfo()

        // The maximum resolution is always 2K here, whatever the device reports.
        info.maxResolution = OHCameraVideoQuality._2K

        // A fresh OHCameraInfo's resolution is filled with the maximum only when it is not already
        // set.
        info.resolution?.let {
            // Do not need update resolution
        } ?: run {
            info.resolution = info.maxResolution
        }

        OHCamSDKLogger.d(TAG, "getCameraInfo() success info=$info")

        callback.onSuccess(info)
    }

    override fun getCameraOfflineNotification(callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "getCameraOfflineNotification()")

        val service = getThingDevice()

        service?.let {
            it.getOfflineReminderSupportStatus(deviceId, object : IThingResultCallback<IsSupportOffLineBean> {
                override fun onError(errorCode: String?, errorMessage: String?) {
                    OHCamSDKLogger.e(TAG, "getCameraOfflineNotification() failed errorCode=$errorCode errorMessage=$errorMessage")

                    callback?.onError(OHError(message = errorMessage))
                }

                override fun onSuccess(result: IsSupportOffLineBean?) {
                    OHCamSDKLogger.d(TAG, "getCameraOfflineNotification() success result=$result")

                    // A null result produces no callback.
                    result?.let {
                        val isSupportFunc = it.isOfflineReminder

                        // The support flag is passed on, and the status lookup delivers the result
                        // to the caller.
                        getCameraOfflineStatus(isSupportFunc, callback)
                    }
                }
            })
        } ?: run {
            // Reached when no device service is available.
            callback?.onError(OHError(message = "IThingDevice is null"))
        }
    }

    override fun getCameraVolume(callback: OHCameraCallback<Int>?) {
        OHCamSDKLogger.d(TAG, "getCameraVolume()")

        val feature = OHCameraFeature.SPEAKER_CAMERA

        getValue(feature = feature, callback = object : OHCameraCallback<Int> {
            override fun onError(error: OHError) {
                OHCamSDKLogger.e(TAG, "getCameraVolume() failed error=$error")

                callback?.onError(error)
            }

            override fun onSuccess(result: Int) {
                OHCamSDKLogger.d(TAG, "getCameraVolume() success result=$result")

                callback?.onSuccess(result)
            }
        })
    }

    override fun getCloudModeQuality(callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "getCloudModeQuality()")

    }

    override fun <T> getFeatureOptions(
        deviceInfoCache: OHCameraInfo?,
        feature: OHCameraFeature,
        callback: OHCameraCallback<List<T>>?
    ) {
        // Unsupported features fail before any option list is built.
        if (!isSupportFeature(feature = feature)) {
            val error = OHError(OHCameraError.TheFeatureIsNotSupported,
                OHCameraError.message(OHCameraError.TheFeatureIsNotSupported, feature.name)
            )

            callback?.onError(error)

            return
        }

        when (feature) {
            OHCameraFeature.NIGHT_VISION -> {
                val listNightMode = listOf(NightMode.AUTO, NightMode.IR, NightMode.COLOR)

                // The unchecked cast means the caller's T must be NightMode for this feature. The
                // same holds for each branch's element type.
                callback?.onSuccess(listNightMode as List<T>)
            }

            OHCameraFeature.BASIC_NIGHT_MODE -> {
                val listNightMode = listOf(NightMode.AUTO, NightMode.ON, NightMode.OFF)

                callback?.onSuccess(listNightMode as List<T>)
            }

            OHCameraFeature.ANTI_FLICKER -> {
                val listAntiFlicker = listOf(AntiFlicker.OFF, AntiFlicker.HZ_50, AntiFlicker.HZ_60)

                callback?.onSuccess(listAntiFlicker as List<T>)
            }

            OHCameraFeature.MOTION_SENSITIVITY -> {
                val listMotionSensitivity = listOf (
                    DetectionSensitivityLevel.HIGH,
                    DetectionSensitivityLevel.MEDIUM,
                    DetectionSensitivityLevel.LOW
                )

                callback?.onSuccess(listMotionSensitivity as List<T>)
            }

            // Sound sensitivity offers HIGH and LOW only. MEDIUM is not listed.
            OHCameraFeature.SOUND_SENSITIVITY -> {
                val listSoundSensitivity = listOf (
                    DetectionSensitivityLevel.HIGH,
                    DetectionSensitivityLevel.LOW
                )

                callback?.onSuccess(listSoundSensitivity as List<T>)
            }

            OHCameraFeature.CHIME_RING_TUNE -> {
                val service = PluginManager.service(IAppDpParserPlugin::class.java)

                getDeviceBean()?.let {
                    service?.update(it)

                    // Find the dp parser of the chime ring tune dp
                    val parser = service.getParser(it.devId)?.allDp?.filter {
                        it.dpId == getIpcHelper()?.getDPIdByCode(OHCameraFeature.CHIME_RING_TUNE.dpCode())
                    }?.firstOrNull()
                    val property = parser?.schema?.property

                    try {
                        // The schema property is JSON whose "range" array lists the tune names as
                        // strings. If the device bean or property is null, no callback fires.
                        property?.let {
                            val propertyJson = Gson().fromJson(it, JsonObject::class.java)
                            val listTunes = propertyJson.getAsJsonArray("range").map { it.asString }

                            callback?.onSuccess(listTunes as List<T>)
                        }
                    } catch (e: JsonSyntaxException) {
                        val error = OHError(OHCameraError.TheAPIRequestFailed,
                            OHCameraError.message(OHCameraError.TheFeatureIsNotSupported, "JsonSyntaxException " + e)
                        )

                        callback?.onError(error)
                    }
                }
            }

            else -> {
                val error = OHError(OHCameraError.Unknown, feature.name)

                callback?.onError(error)
            }
        }
    }

    override fun getFirmwareInformation(callback: OHCameraCallback<OHCameraFirmwareModel>?) {
        OHCamSDKLogger.d(TAG, "getFirmwareInformation()")

        // A null device bean counts as no auto-upgrade support.
        val hasSupportAutoUpgrade = getDeviceBean()?.isSupportAutoUpgrade ?: false

        val model = OHCameraFirmwareModel()
        model.hasSupportAutoUpgrade = hasSupportAutoUpgrade

        if (hasSupportAutoUpgrade) {
            // The switch state is asked for only when the device bean reports auto-upgrade
            // support. It fills the same model that the upgrade-info callback hands out.
            thingOTAService.getAutoUpgradeSwitchState(object : IThingDataCallback<Int> {
                override fun onError(errorCode: String, errorMessage: String) {
                    OHCamSDKLogger.e(TAG, "getFirmwareInformation() failed errorCode=$errorCode errorMessage=$errorMessage")

                    model.hasSupportAutoUpgrade = hasSupportAutoUpgrade
                }

                override fun onSuccess(result: Int) {
                    OHCamSDKLogger.d(TAG, "getFirmwareInformation() success result=$result")

                    // Only 1 means enabled. Any other value sets it false.
                    model.autoUpgradeEnable = (result == 1)
                }

            })
        }

        thingOTAService.getFirmwareUpgradeInfo(object : IGetOtaInfoCallback {
            override fun onFailure(code: String, error: String) {
                OHCamSDKLogger.e(TAG, "getFirmwareInformation() failed code=$code error=$error")

                val error = OHError(
                    OHCameraError.TheAPIRequestFailed,
                    OHCameraError.message(OHCameraError.TheAPIRequestFailed,
                        "failed code $code error $error"))

                callback?.onError(error)
            }

            override fun onSuccess(upgradeInfoBeans: List<UpgradeInfoBean>) {
                OHCamSDKLogger.d(TAG, "getFirmwareInformation() success upgradeInfoBeans=$upgradeInfoBeans")

                // First firmware that is ready to be upgraded
                val infoBeanWithState = upgradeInfoBeans.firstOrNull {
                    it.upgradeStatus == 1 && it.canUpgrade == true
                }

                if (infoBeanWithState == null) {
                    // The current version comes from the last entry that has one. New version,
                    // state, size and timeout keep the model's defaults, and listUpgradeInfoBeans
                    // is left as it was.
                    model.currentVersionName = upgradeInfoBeans.findLast { it.currentVersion != null }?.currentVersion
                } else {
                    val currentVersion = infoBeanWithState.currentVersion

                    val newVersion = infoBeanWithState.version
                    val state = when (infoBeanWithState.upgradeStatus) {
                        2 -> {
                            OHCameraFirmwareModel.State.Updating(
                                System.currentTimeMillis(),
                                Long.MAX_VALUE,
                                false
                            )
                        }

                        else -> {
                            OHCameraFirmwareModel.State.None
                        }
                    }

                    val size = infoBeanWithState.fileSize
                    // Multiplying by 1L makes the product Long before the scale by 1000, so a
                    // large timeout cannot overflow Int. For example, 120 becomes 120000.
                    val timeout = infoBeanWithState.timeout * 1L * 1000

                    // The full bean list is kept only when an upgradable entry exists. Otherwise
                    // the earlier value stays.
                    listUpgradeInfoBeans = upgradeInfoBeans

                    model.currentVersionName = currentVersion
                    model.newVersionName = newVersion
                    model.currentState = state
                    model.size = size
                    model.timeoutUpgrade = timeout
                }

                // Called on every successful fetch, including an empty list.
                callback?.onSuccess(model)
            }
        })
    }

    override fun getFlip(callback: OHCameraCallback<Boolean>) {
        OHCamSDKLogger.d(TAG, "getFlip()")

        val feature = OHCameraFeature.FLIP_MODE

        getValue(feature = feature, callback = callback)
    }
}
