/*
 * Adapts one camera's session interface onto an optional core device object (`manager`),
 * forwarding each request and relaying the device's answer to the caller's callback.
 * `deviceInfoCache` holds the last `OHCameraInfo` fetched from the device. Many getters can answer
 * from it, setters update it after the device confirms, and several device calls receive it as
 * context. Connection, video and audio use is counted per feature through the key manager, so stop
 * and disconnect requests only reach the device once no holder of that feature remains. Live video
 * first goes through `requireConnectJob`, which connects on demand. A network callback and an
 * optional polling loop restart or sample the stream in the background.
 */
package vn.briveren.camera.ohcamerasdk

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.view.Surface
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraCoreDevice
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHCameraFeature
import vn.briveren.camera.ohcameracore.OHCameraInfo
import vn.briveren.camera.ohcameracore.OHCameraPTZ
import vn.briveren.camera.ohcameracore.OHCameraVideoQuality
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.DetectionSensitivityLevel
import vn.briveren.camera.ohcameracore.model.ListScheduleRecordResponse
import vn.briveren.camera.ohcameracore.model.NetworkInfo
import vn.briveren.camera.ohcameracore.model.NightMode
import vn.briveren.camera.ohcameracore.model.OHCameraFirmwareModel
import vn.briveren.camera.ohcameracore.model.OHIntrusionDetect
import vn.briveren.camera.ohcameracore.model.OHMotionDetectModel
import vn.briveren.camera.ohcameracore.model.OHOnvifInfo
import vn.briveren.camera.ohcameracore.model.OHRecordStorageQualityType
import vn.briveren.camera.ohcameracore.model.OHScheduleModel
import vn.briveren.camera.ohcameracore.model.OnvifConfigModel
import vn.briveren.camera.ohcameracore.model.OvifIpTypeConfig
import vn.briveren.camera.ohcameracore.model.RecordMode
import vn.briveren.camera.ohcameracore.model.RecordQuality
import vn.briveren.camera.ohcameracore.model.SDCardStatus
import vn.briveren.camera.ohcameracore.model.SDCardStorage
import vn.briveren.camera.ohcameracore.model.StoragePlace
import vn.briveren.camera.ohcameracore.model.TuyaVolumeParser
import vn.briveren.camera.ohcameracore.model.WifiChangeModel
import vn.briveren.camera.ohcameracore.model.WifiModel
import kotlin.time.Duration

/**
 * When `manager` is null, every forwarding call is skipped by the safe call and its callback is
 * never invoked. Cached getters can still answer, but only from a cache that stays null, since
 * nothing else fills it.
 */
class OHCameraSessionImpl(val id: String, val manager: OHCameraCoreDevice? = null, val application: Application, val keyManager: OHSessionKeyManager? = null) : OHCallbackInterfaceWrapper<OHCameraSessionDelegate>(), OHCameraSession {
    /**
     * The key helpers go through `keyManager` with safe calls, so a session built without one
     * counts nothing.
     */
    private fun addKey(features: Set<KeyManager>) {
        keyManager?.addKey(features)
    }
    private fun clearKeyManager() {
        keyManager?.clear()
    }
    /**
     * Read through `_playback` at call time, so it works even though `_playback` is declared
     * further down.
     */
    internal val displayPlaybackSD: Boolean
        get()  = _playback.displayPlaybackSD
    /**
     * A missing key manager counts as cleared. Stop and disconnect requests then go straight to
     * the device instead of waiting for other holders.
     */
    private fun isCleared(feature: KeyManager) : Boolean {
        return keyManager?.isCleared(feature) ?: true
    }
    /**
     * Registers a default-network callback with the system connectivity service, so live video can
     * be resumed after connectivity returns.
     */
    internal fun listenNetwork(context : Context) {
        // The flag keeps repeated calls from stacking several network callbacks on the same
        // session. It is set before the lookup, so a missing connectivity service also blocks
        // later attempts.
        if (!listeningNetwork) {
            listeningNetwork = true
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            connectivityManager?.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    //take action when network connection is gained
                    OHCamSDKLogger.i("OHCameraSession", "on Network Available")
                    // Restarts the live stream when the network comes back, but only while a
                    // livestream is still wanted. stopReceiveVideo and the last disconnect clear
                    // that flag so a stopped stream stays stopped.
                    if (displayLivestream) startReceiveVideo()
                }
                override fun onLost(network: Network) {
                    //take action when network connection is lost
                    OHCamSDKLogger.i("OHCameraSession", "on Network Lost")
                }
            })
        }
    }
    internal fun removeKey(features: Set<KeyManager>) {
        keyManager?.removeKey(features)
    }

    @Throws(JSONException::class)
    override fun changeOnvifPassword(oldPassword: String, newPassword: String, callback: OHCameraCallback<Boolean>?) {
        // The cached camera info is passed along with both passwords. The `@Throws` annotation
        // declares the JSON exception to Java callers.
        manager?.changeOnvifPassword(oldPassword, newPassword, deviceInfoCache, callback)
    }

    override fun changeWifiPassword(oldPassword: String, newPassword: String, callback: OHCameraCallback<Boolean>) {
        manager?.changeWifiPassword(oldPassword, newPassword, callback)
    }

    /**
     * Connects the session. When the cached state already reads connected, delegates are notified
     * and success is reported without contacting the device.
     */
    override fun connect(callback: OHCameraCallback<Boolean>?) {
        // A CONNECTION key is added on every call, including the already-connected shortcut. Each
        // connect therefore needs its own disconnect before the device is really disconnected.
        addKey(setOf(KeyManager.CONNECTION))
        if (cameraState == OHCameraState.isConnected) {
            this.notify {
                it.onCameraConnected(id)
            }
            callback?.onSuccess(true)
            return
        }
        manager?.connect(OHCameraSessionImplConnectCallback(callback, this))
    }

    override fun controlPTZ(direction: OHCameraPTZ, callback: OHCameraCallback<OHCameraPTZ>?) {
        manager?.controlPTZ(direction, callback)
    }

    /**
     * Releases this caller's hold on connection, video and audio together, and disconnects only
     * when no CONNECTION holder is left.
     */
    override fun disconnect(callback: OHCameraCallback<Boolean>?) {
        val managers = arrayOf(KeyManager.CONNECTION, KeyManager.VIDEO, KeyManager.AUDIO)
        val feature = managers[0]
        removeKey(setOf(*managers))
        // Only the connection key decides. Once it is cleared, all remaining keys are dropped, and
        // `displayLivestream` is reset so the network callback will not restart video. If the
        // check fails, the callback is not invoked at all.
        if (isCleared(feature)) {
            clearKeyManager()
            displayLivestream = false
            manager?.disconnect(callback)
        }
    }

    override fun formatSdCard(callback: OHCameraCallback<Boolean>?) {
        manager?.formatSdCard(callback)
    }

    /**
     * This is the cache-or-device pattern used by several getters. With `isGetCache` true, a
     * cached value is returned at once, and a missing one gives `CacheUnavailable`. Otherwise the
     * device is queried through a wrapper callback.
     */
    override fun getBabyCry(isGetCache: Boolean, callback: OHCameraCallback<Boolean>?) {
        if (isGetCache) {
            deviceInfoCache?.babyCry?.let {
                callback?.onSuccess(it)
                return
            }
            callback?.onError(OHError(OHCameraError.CacheUnavailable))
        } else {
            manager?.getBabyCry(OHCameraSessionImplBabyCryCallback(callback))
        }
    }

    override fun getBabyCrySensitivity(isGetCache: Boolean, callback: OHCameraCallback<DetectionSensitivityLevel>?) {
        if (isGetCache) {
            deviceInfoCache?.babyCrySensitivity?.let {
                // The cache stores the converted form written by `setBabyCrySensitivity`, and it
                // is converted back here with the same-named function before being returned.
                callback?.onSuccess(DetectionSensitivityLevel.babySensitivity(it))
                return
            }
            callback?.onError(OHError(OHCameraError.CacheUnavailable))
        } else {
            manager?.getBabyCrySensitivity(OHCameraSessionImplBabyCrySensitivityCallback(callback))
        }
    }

    /**
     * Unlike most cached getters, a missing cache here is not an error. The call falls through and
     * fetches from the device, as it always does when `isGetCaching` is false.
     */
    override fun getCameraInfo(isGetCaching: Boolean, callback: OHCameraCallback<OHCameraInfo>) {
        if (isGetCaching) {
            deviceInfoCache?.let {
                callback.onSuccess(it)
                return
            }
        }
        manager?.getCameraInfo(object : OHCameraCallback<OHCameraInfo> {
            override fun onError(error: OHError) {
                callback.onError(error)
            }

            override fun onSuccess(result: OHCameraInfo) {
                // Every successful fetch replaces the whole cache. This is the place that creates
                // `deviceInfoCache` from nothing, which later cached reads and setter updates
                // depend on.
                deviceInfoCache = result
                callback.onSuccess(deviceInfoCache!!)
            }
        })
    }

    override fun getCameraOfflineNotification(callback: OHCameraCallback<Boolean>?) {
        manager?.getCameraOfflineNotification(callback)
    }

    override fun getCameraVolume(callback: OHCameraCallback<Int>?) {
        manager?.getCameraVolume(callback)
    }

    /**
     * Here the cached path asks the core device's own feature cache rather than `deviceInfoCache`.
     * The live path uses the generic `getValue` with the AUTO_SIREN feature.
     */
    override fun getEventSiren(isGetCache: Boolean, callback: OHCameraCallback<Boolean>?) {
        if (isGetCache) {
            manager?.getCache(OHCameraFeature.AUTO_SIREN, OHCameraSessionImplEventSirenCallback(callback))
        } else {
            // With a null callback the live query is skipped entirely, because there would be no
            // one to deliver the value to.
            callback?.let {
                manager?.getValue(deviceInfoCache, OHCameraFeature.AUTO_SIREN, callback)
            }
        }
    }

    override fun <T> getFeatureOptions(feature: OHCameraFeature, callback: OHCameraCallback<List<T>>?) {
        manager?.getFeatureOptions(deviceInfoCache, feature, callback)
    }

    override fun getFirmwareInformation(callback: OHCameraCallback<OHCameraFirmwareModel>?) {
        manager?.getFirmwareInformation(callback)
    }

    override fun getFlip(isGetCache: Boolean, callback: OHCameraCallback<Boolean>) {
        if (isGetCache) {
            deviceInfoCache?.flip?.let {
                callback.onSuccess(it)
                return
            }
            callback.onError(OHError(OHCameraError.CacheUnavailable))
        } else {
            manager?.getFlip(callback)
        }
    }

    override fun getHumanDetect(isGetCache: Boolean, callback: OHCameraCallback<Boolean>?) {
        if (isGetCache) {
            manager?.getCache(OHCameraFeature.HUMAN_DETECTION, OHCameraSessionImplHumanDetectCallback(callback))
        } else {
            callback?.let {
                manager?.getValue(deviceInfoCache, OHCameraFeature.HUMAN_DETECTION, callback)
            }
        }
    }

    override fun getIntrusionDetect(callback: OHCameraCallback<OHIntrusionDetect>?) {
        manager?.getValue(deviceInfoCache, OHCameraFeature.INTRUSION_DETECT, OHCameraSessionImplIntrusionDetectCallback(callback))
    }

    /**
     * A cache hit returns the cached `ipPublic` value. A cache miss does not report
     * `CacheUnavailable`; it falls through to a device query.
     */
    override fun getLanIp(isGetCache: Boolean, callback: OHCameraCallback<String>?) {
        if (isGetCache) {
            deviceInfoCache?.ipPublic?.let {
                callback?.onSuccess(it)
                return
            }
        }
        manager?.getLanIp(OHCameraSessionImplLanIpCallback(callback))
    }

    override fun getListRecordSchedule(callback: OHCameraCallback<ListScheduleRecordResponse>?) {
        manager?.getListRecordSchedule(callback)
    }

    override fun getLiveView(context: Context, existsView: View?, callback: OHCameraCallback<View>) {
        manager?.getLiveView(context, existsView, callback)
    }

    override fun getLullabyListSize(callback: OHCameraCallback<Int>?) {
        manager?.getLullabyListSize(callback)
    }

    override fun getMDZone(isGetCache: Boolean, callback: OHCameraCallback<OHMotionDetectModel>?) {
        if (isGetCache) {
            // The return keeps the cached path from also triggering the live MD-zone query below.
            manager?.getCache(OHCameraFeature.MOTION_AREA, OHCameraSessionImplMDZoneRegionCallback(callback))
            return
        }
        manager?.getMDZone(OHCameraSessionImplMDZoneCallback(callback))
    }


    /**
     * The cache is consulted regardless of any flag, so once a MAC is known the device is never
     * asked again.
     */
    override fun getMacAddress(callback: OHCameraCallback<String>?) {
        deviceInfoCache?.mac?.let {
            callback?.onSuccess(it)
            return
        }
        manager?.getMacAddress(object : OHCameraCallback<String> {
            override fun onError(error: OHError) {
                callback?.onError(error)
            }

            override fun onSuccess(result: String) {
                // The fetched MAC is stored only when a cache object already exists. Without one,
                // the value is returned but not kept.
                deviceInfoCache?.mac = result
                callback?.onSuccess(result)
            }
        })
    }

    override fun getMotionDetection(isGetCache: Boolean, callback: OHCameraCallback<Boolean>?) {
        if (isGetCache) {
            manager?.getCache(OHCameraFeature.MOTION_DETECTION, OHCameraSessionImplMotionDetectionCallback(callback))
        } else {
            callback?.let {
                manager?.getValue(deviceInfoCache, OHCameraFeature.MOTION_DETECTION, callback)
            }
        }
    }

    override fun getMotionTracking(isGetCache: Boolean, callback: OHCameraCallback<Boolean>?) {
        if (isGetCache) {
            manager?.getCache(OHCameraFeature.MOTION_TRACKING, OHCameraSessionImplMotionTrackingCallback(callback))
        } else {
            callback?.let {
                manager?.getValue(deviceInfoCache, OHCameraFeature.MOTION_TRACKING, callback)
            }
        }
    }

    override fun getNetworkInfo(callback: OHCameraCallback<NetworkInfo>) {
        manager?.getNetworkInfo(callback)
    }

    override fun getNightMode(callback: OHCameraCallback<NightMode>?) {
        manager?.getNightMode(callback)
    }

    override fun getNightModeAdvance(callback: OHCameraCallback<NightMode>?) {
        manager?.getNightModeAdvance(callback)
    }

    override fun getOnOffRecord(callback: OHCameraCallback<Boolean>?) {
        manager?.getOnOffRecord(callback)
    }

    override fun getOnvifInfo(callback: OHCameraCallback<OHOnvifInfo>?) {
        manager?.getValue(deviceInfoCache, OHCameraFeature.ONVIF_INFO, OnvifInfoCallback(callback))
    }

    /**
     * The cached path rebuilds an `OnvifConfigModel` from the individual cached network fields.
     * The live path fetches one and merges it back into the cache.
     */
    override fun getOnvifIpConfigs(isGetCache: Boolean, callback: OHCameraCallback<OnvifConfigModel>?) {
       if (isGetCache) {
           if (deviceInfoCache?.onvifAddress != null) {
               // A cache hit requires `onvifAddress`. A missing `networkMethod` is reported as
               // `DYNAMIC_IP`, and the other fields may still be null.
               callback?.onSuccess(
                       OnvifConfigModel(
                               type = deviceInfoCache?.networkMethod?: OvifIpTypeConfig.DYNAMIC_IP,
                               onvif = deviceInfoCache?.onvif,
                               ipAddress = deviceInfoCache?.onvifAddress,
                               subnetMask = deviceInfoCache?.netmask,
                               gateway = deviceInfoCache?.gateway,
                               dns1 = deviceInfoCache?.dns1,
                               dns2 = deviceInfoCache?.dns2
                       )
               )
               return
           }
           callback?.onError(OHError(OHCameraError.CacheUnavailable))
           return
       }
        manager?.getOnvifIpConfigs(deviceInfoCache, object : OHCameraCallback<OnvifConfigModel> {
            override fun onError(error: OHError) {
                callback?.onError(error)
            }

            override fun onSuccess(result: OnvifConfigModel) {
                // The fetched config is merged into the cache, so a following
                // `getOnvifIpConfigs(true)` or `getOnvifSwitch(true)` can answer without the
                // device.
                deviceInfoCache?.mappingOnvifConfig(result)
                callback?.onSuccess(result)
            }
        })
    }

    override fun getOnvifSwitch(isGetCache: Boolean, callback: OHCameraCallback<Boolean>?) {
        if (isGetCache) {
            // The cached switch is read directly. The live path below merges the fetched config
            // and returns only its `onvif` flag.
            if (deviceInfoCache?.onvif != null) {
                callback?.onSuccess(deviceInfoCache!!.onvif!!)
                return
            }
            callback?.onError(OHError(OHCameraError.CacheUnavailable))
            return
        }
        manager?.getOnvifSwitch(object : OHCameraCallback<OnvifConfigModel> {
            override fun onError(error: OHError) {
                callback?.onError(error)
            }

            override fun onSuccess(result: OnvifConfigModel) {
                deviceInfoCache?.mappingOnvifConfig(result)
                callback?.onSuccess(result.onvif!!)
            }
        })
    }

    override fun getCloudModeQuality(isGetCache: Boolean, callback: OHCameraCallback<Boolean>?) {
        // Intentionally empty: the callback is never invoked.
    }

    override fun getRecordSchedule(callback: OHCameraCallback<OHScheduleModel>?) {
        manager?.getRecordSchedule(callback)
    }

    override fun getRecordStoragePlace(callback: OHCameraCallback<StoragePlace>?) {
        manager?.getRecordStoragePlace(callback)
    }

    override fun getSdCardFormatState(callback: OHCameraCallback<Int>?) {
        manager?.getSdCardFormatState(callback)
    }

    override fun getSdCardStatus(isGetCache: Boolean, callback: OHCameraCallback<SDCardStatus>?) {
        if (isGetCache) {
            deviceInfoCache?.sdStatus?.let {
                callback?.onSuccess(it)
                return
            }
            callback?.onError(OHError(OHCameraError.CacheUnavailable))
        } else {
            manager?.getSdCardStatus(object : OHCameraCallback<SDCardStatus> {
                override fun onError(error: OHError) {
                    callback?.onError(error)
                }

                override fun onSuccess(result: SDCardStatus) {
                    // Each successful live read refreshes the cached SD status, which the
                    // `isGetCache` path returns later.
                    deviceInfoCache?.sdStatus = result
                    callback?.onSuccess(result)
                }
            })
        }
    }

    override fun getSdCardStorage(isGetCache: Boolean, callback: OHCameraCallback<SDCardStorage>?) {
        if (isGetCache) {
            deviceInfoCache?.sdcardStorage?.let {
                callback?.onSuccess(it)
                return
            }
            callback?.onError(OHError(OHCameraError.CacheUnavailable))
        } else {
            manager?.getSdCardStorage(object : OHCameraCallback<SDCardStorage> {
                override fun onError(error: OHError) {
                    callback?.onError(error)
                }

                override fun onSuccess(result: SDCardStorage) {
                    deviceInfoCache?.sdcardStorage = result
                    callback?.onSuccess(result)
                }
            })
        }
    }

    override fun getSensitivityMotionDetection(isGetCache: Boolean, callback: OHCameraCallback<DetectionSensitivityLevel>?) {
         if (isGetCache) {
             manager?.getCache(OHCameraFeature.MOTION_SENSITIVITY, SensitivityMotionDetectionCallback(callback))
         } else {
             callback?.let {
                 manager?.getValue(deviceInfoCache, OHCameraFeature.MOTION_SENSITIVITY, callback)
             }
         }
    }

    override fun getSirenSchedule(callback: OHCameraCallback<OHScheduleModel>?) {
        manager?.getSirenSchedule(callback)
    }

    override fun getSleepMode(callback: OHCameraCallback<Boolean>) {
        manager?.getSleepMode(callback)
    }

    /**
     * The generic getter always hands the current cache to the device along with the feature.
     * Typed getters such as `getWatermark` use the same route.
     */
    override fun <T> getValue(feature: OHCameraFeature, callback: OHCameraCallback<T>) {
        manager?.getValue(deviceInfoCache, feature, callback)
    }

    override fun getVideoQuality(callback: OHCameraCallback<OHCameraVideoQuality>) {
        // Answers from the cached resolution only, and never asks the device; without one the
        // cache is unavailable, as for the other cached getters.
        deviceInfoCache?.resolution?.let {
            callback.onSuccess(it)
        } ?: callback.onError(OHError(OHCameraError.CacheUnavailable))
    }

    override fun getVideoRecordMode(callback: OHCameraCallback<RecordMode>?) {
        manager?.getRecordModeType(callback)
    }

    override fun getVideoRecordQuality(callback: OHCameraCallback<RecordQuality>?) {
        manager?.getVideoRecordQuality(deviceInfoCache, callback)
    }

    override fun getVolumeRange(callback: OHCameraCallback<TuyaVolumeParser>?) {
        manager?.getVolumeRange(callback)
    }

    override fun getWatermark(callback: OHCameraCallback<Boolean>) {
        manager?.getValue(deviceInfoCache, OHCameraFeature.TIME_WATERMARK, callback)
    }

    override fun getWdr(isGetCache: Boolean, callback: OHCameraCallback<Boolean>) {
        if (isGetCache) {
            deviceInfoCache?.wdr?.let {
                callback.onSuccess(it)
                return
            }
            callback.onError(OHError(OHCameraError.CacheUnavailable))
        } else {
            manager?.getWdr(callback)
        }
    }

    override fun getWifiList(callback: OHCameraCallback<WifiModel>) {
        manager?.getWifiList(callback)
    }

    /**
     * Feature support is decided by the device from the cached info. Without a device the answer
     * is false.
     */
    override fun isSupportFeature(feature: OHCameraFeature): Boolean {
        return manager?.isSupportFeature(deviceInfoCache, feature) ?: false
    }

    override fun rawExternalSession(): Any? {
        return manager?.rawSession()
    }

    override fun removeCallBack() {
        manager?.removeCallBack()
    }

    override fun resetPtz(callback: OHCameraCallback<Boolean>?) {
        manager?.resetPtz(callback)
    }

    override fun restartCamera(callback: OHCameraCallback<Boolean>?) {
        manager?.restartCamera(callback)
    }

    /**
     * `enable` is an Int, and the cache records true only for exactly 1. For example, passing 2 is
     * sent to the device as 2 but cached as false.
     */
    override fun setBabyCry(enable: Int, callback: OHCameraCallback<Boolean>?) {
        manager?.setBabyCry(enable, object : OHCameraCallback<Boolean> {
            override fun onSuccess(result: Boolean) {
                deviceInfoCache?.babyCry = enable == 1
                callback?.onSuccess(result)
            }

            override fun onError(error: OHError) {
                callback?.onError(error)
            }
        })
    }

    override fun setBabyCrySensitivity(sensitivity: DetectionSensitivityLevel, callback: OHCameraCallback<Boolean>?) {
        manager?.setBabyCrySensitivity(sensitivity, object : OHCameraCallback<Boolean> {
            override fun onSuccess(result: Boolean) {
                // The stored value is converted with `babySensitivity` so that
                // `getBabyCrySensitivity` can convert it back on a cached read.
                deviceInfoCache?.babyCrySensitivity = DetectionSensitivityLevel.babySensitivity(sensitivity)
                callback?.onSuccess(result)
            }

            override fun onError(error: OHError) {
                callback?.onError(error)
            }

        })
    }

    override fun setCameraOfflineNotification(enable: Boolean, callback: OHCameraCallback<Boolean>?) {
        manager?.setCameraOfflineNotification(enable, callback)
    }

    override fun setCameraStorageMode(storageMode: Int, callback: OHCameraCallback<Int>?) {
        manager?.setCameraStorageMode(storageMode, callback)
    }

    override fun setCameraVolume(volume: Int, callback: OHCameraCallback<Int>?) {
        manager?.setCameraVolume(volume, callback)
    }

    override fun setCloudModeQuality(cloud: Int, mode: Int, quality: Int, callback: OHCameraCallback<Boolean>?) {
        manager?.setCloudModeQuality(cloud, mode, quality, CloudModeQualityCallback(callback))
    }

    /**
     * True while some caller wants live video. It is set by `startReceiveVideo` and cleared by
     * `stopReceiveVideo` or the final disconnect. The network callback reads it to decide whether
     * to restart the stream.
     */
    internal var displayLivestream: Boolean = false

    /**
     * Read by `connect` and `requireConnectJob` to skip reconnecting. It starts as not connected
     * for every new session.
     */
    internal var cameraState : OHCameraState = OHCameraState.isNotconnected

    private var currentKey: String? = null
    /**
     * The last camera info fetched by `getCameraInfo`. It is null until that first fetch succeeds,
     * and while it is null the field updates in setters are silently skipped.
     */
    private var deviceInfoCache: OHCameraInfo? = null
    /**
     * The key is kept locally and also forwarded to the key manager, which uses it to attribute
     * later add and remove calls.
     */
    override fun setCurrentKey(key: String?) {
        currentKey = key
        keyManager?.setCurrentKey(key)
    }
    override fun setEventSiren(enable: Boolean, callback: OHCameraCallback<Boolean>?) {
        manager?.setEventSiren(enable, callback)
    }

    override fun setFlip(isEnable: Boolean, callback: OHCameraCallback<Boolean>) {
        manager?.setFlip(isEnable, object : OHCameraCallback<Boolean> {
            override fun onSuccess(result: Boolean) {
                // The cache and the caller both receive the requested value, not the device's
                // result. For example, `setFlip(true)` reports true even if the device answered
                // false.
                deviceInfoCache?.flip = isEnable
                callback.onSuccess(isEnable)
            }

            override fun onError(error: OHError) {
                callback.onError(error)
            }
        })
    }
    override fun setHardwareDecodeSurface(surface: Surface) {
        manager?.setHardwareDecodeSurface(surface)
    }
    override fun setIntrusionDetectHoldSec(zoneId: Int, holdSec: Int, callback: OHCameraCallback<Boolean>?) {
        // Two-part values are packed into a `Pair` so they fit the single-value generic
        // `setValue`. The feature constant tells the device how to read it.
        manager?.setValue(Pair(zoneId, holdSec), deviceInfoCache, OHCameraFeature.INTRUSION_DETECT_HOLD_SEC, IntrusionDetectHoldSecCallback(callback))
    }

    override fun setIntrusionDetectToggle(enable: Int, callback: OHCameraCallback<Boolean>?) {
        manager?.setValue(enable, deviceInfoCache, OHCameraFeature.INTRUSION_DETECT_SWITCH, IntrusionDetectToggleCallback(callback))
    }
    override fun setIntrusionDetectZoneEnable(zoneId: Int, enable: Boolean, callback: OHCameraCallback<Boolean>?) {
        manager?.setValue(Pair(zoneId, enable), deviceInfoCache, OHCameraFeature.INTRUSION_DETECT_ZONE_ENABLE, IntrusionDetectZoneEnableCallback(callback))
    }
    override fun setIntrusionDetectZones(grid: OHIntrusionDetect, callback: OHCameraCallback<Boolean>?) {
        manager?.setValue(grid, deviceInfoCache, OHCameraFeature.INTRUSION_DETECT_ZONES, IntrusionDetectZonesCallback(callback))
    }


    override fun setLiveView(view: View, callback: OHCameraCallback<View>?) {
        manager?.setLiveView(view, callback)
    }

    /**
     * Returns the session itself so the password can be set inline before other calls.
     */
    override fun setLoginPassword(password: String): OHCameraSession {
        manager?.setLoginPassword(password)
        return this
    }

    override fun setMDZone(model: OHMotionDetectModel, callback: OHCameraCallback<Boolean>?) {
        manager?.setMDZone(model, callback)
    }

    override fun setMotionDetection(enable: Boolean, callback: OHCameraCallback<Boolean>?) {
        manager?.setMotionDetection(enable, callback)
    }

    override fun setMotionTracking(enable: Boolean, callback: OHCameraCallback<Boolean>?) {
        manager?.setMotionTracking(enable, callback)
    }

    override fun setNightMode(mode: NightMode, callback: OHCameraCallback<Boolean>?) {
        manager?.setNightMode(mode, callback)
    }

    override fun setNightModeAdvance(mode: NightMode, callback: OHCameraCallback<Boolean>?) {
        manager?.setNightModeAdvance(mode, callback)
    }

    override fun setOnOffHumanDetect(enable: Boolean, callback: OHCameraCallback<Boolean>?) {
        manager?.setOnOffHumanDetect(enable, callback)
    }

    override fun setOnOffMotionNotification(state: Int, callback: OHCameraCallback<Boolean>?) {
        manager?.setOnOffMotionNotification(state, callback)
    }

    override fun setOnOffRecord(enable: Boolean, callback: OHCameraCallback<Boolean>?) {
        manager?.setOnOffRecord(enable, callback)
    }

    override fun setOnvifIpConfigs(type: OnvifConfigModel, callback: OHCameraCallback<Boolean>?) {
        manager?.setOnvifIpConfigs(type, deviceInfoCache, object : OHCameraCallback<Boolean> {
            override fun onSuccess(result: Boolean) {
                deviceInfoCache?.mappingOnvifConfig(type)
                callback?.onSuccess(result)
            }

            override fun onError(error: OHError) {
                callback?.onError(error)
            }
        })
    }

    override fun setOnvifSwitch(enable: Boolean, callback: OHCameraCallback<Boolean>?) {
        manager?.setValue(enable, deviceInfoCache, OHCameraFeature.ONVIF_SWITCH, object : OHCameraCallback<Any> {
            override fun onSuccess(result: Any) {
               (result as? Boolean)?.let {
                   // The cache changes only when the device returns true. The caller is still told
                   // the requested `enable` value whenever the result is a Boolean.
                   if (it) {
                       deviceInfoCache?.onvif = enable
                   }
                   callback?.onSuccess(enable)
               }
            }
            override fun onError(error: OHError) {
                callback?.onError(error)
            }
        })
    }

    override fun setRecordQuality(quality: RecordQuality, callback: OHCameraCallback<Boolean>?) {
        manager?.setRecordQuality(quality, callback)
    }

    override fun setRecordSchedule(recordSchedule: OHScheduleModel, callback: OHCameraCallback<Boolean>?) {
        manager?.setRecordSchedule(recordSchedule, callback)
    }

    override fun setRecordSdMode(mode: Int, callback: OHCameraCallback<Boolean>?) {
        manager?.setRecordSdMode(mode, callback)
    }

    override fun setSensitivityMotionDetection(level: DetectionSensitivityLevel, callback: OHCameraCallback<DetectionSensitivityLevel>?) {
        manager?.setSensitivityMotionDetection(level, callback)
    }

    override fun setSerialLog(enable: Int, callback: OHCameraCallback<Boolean>?) {
        manager?.setSerialLog(enable, callback)
    }

    override fun setSirenMode(enable: Boolean, callback: OHCameraCallback<Boolean>?) {
        manager?.setSirenMode(enable, SirenModeCallback(callback, enable))
    }

    override fun setSirenSchedule(scheduleModel: OHScheduleModel, callback: OHCameraCallback<Boolean>?) {
        manager?.setSirenSchedule(scheduleModel, callback)
    }

    override fun setSleepMode(sleep: Boolean, callback: OHCameraCallback<Boolean>?) {
        manager?.setSleepMode(sleep, callback)
    }

    override fun setStorageModeRecordQuality(request: OHRecordStorageQualityType, callback: OHCameraCallback<Boolean>?) {
        manager?.setStorageModeRecordQuality(request, callback)
    }

    override fun setValue(value: Any, feature: OHCameraFeature, callback: OHCameraCallback<Any>?) {
        manager?.setValue(value, deviceInfoCache, feature, callback)
    }

    /**
     * The quality used by the parameterless `startReceiveVideo`, including restarts triggered by
     * the network callback. It starts at SD.
     */
    private var videoQuality : OHCameraVideoQuality = OHCameraVideoQuality.SD
    override fun setVideoQuality(quality: OHCameraVideoQuality, callback: OHCameraCallback<Boolean>?) {
        // The field is updated before the device responds, so a later restart uses the requested
        // quality even if this set call fails.
        videoQuality = quality
        manager?.setVideoQuality(quality, object : OHCameraCallback<Boolean> {
            override fun onSuccess(result: Boolean) {
                // Only a confirmed change updates the cached resolution, which `getVideoQuality`
                // reads.
                deviceInfoCache?.resolution = quality
                callback?.onSuccess(result)
            }
            override fun onError(error: OHError) {
                callback?.onError(error)
            }

        })
    }

    override fun setVideoRecordMode(mode: RecordMode, callback: OHCameraCallback<Boolean>?) {
        manager?.setRecordModeType(mode, callback)
    }

    override fun setWatermark(isEnable: Boolean, callback: OHCameraCallback<Boolean>) {
        // Routed through this session's own `setValue`, so the cached info is supplied.
        // `WatermarkCallback` receives the requested state along with the caller.
        setValue(isEnable, OHCameraFeature.TIME_WATERMARK, WatermarkCallback(callback, isEnable))
    }

    override fun setWdr(isEnable: Boolean, callback: OHCameraCallback<Boolean>?) {
        manager?.setWdr(isEnable, object : OHCameraCallback<Boolean> {
            override fun onSuccess(result: Boolean) {
                deviceInfoCache?.wdr = isEnable
                callback?.onSuccess(isEnable)
            }
            override fun onError(error: OHError) {
                callback?.onError(error)
            }
        })
    }

    override fun setWifiChange(wifiChangeModel: WifiChangeModel, callback: OHCameraCallback<Boolean>) {
        manager?.setWifiChange(wifiChangeModel, callback)
    }

    /**
     * Runs bitrate polling on the IO dispatcher, separate from `videoScope`.
     */
    private val birateScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    private var listenBirate: Boolean = false
    /**
     * Each call launches another loop. All loops share `listenBirate`, so one `stopListenBirate`
     * ends every loop. Each loop exits only after its current delay finishes, so one more request
     * can be sent after the stop.
     */
    override fun startListenBirate(interval: Duration) {
        listenBirate = true
        // Each pass requests a network statistics sample and then waits `interval`. For example, a
        // 2-second interval gives roughly one request every 2 seconds plus the time to issue the
        // request.
        birateScope.launch {
            while (listenBirate) {
                manager?.getNetworkStatistic(ListenBirateCallback(this@OHCameraSessionImpl))
                delay(interval)
            }
        }
    }

    override fun startReceiveAudio(callback: OHCameraCallback<Any>?) {
        addKey(setOf(KeyManager.AUDIO))
        manager?.receiveAudio(true, callback)
    }

    internal val videoScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    private var listeningNetwork : Boolean = false
    override fun startReceiveVideo(callback: OHCameraCallback<Any>?) {
        startReceiveVideo(videoQuality, callback)
    }
    override fun startRecord(path: String, isReceiveAudio: Boolean, callback: OHCameraCallback<Boolean>?) {
        manager?.startRecord(path, isReceiveAudio, callback)
    }

    override fun startUpdateFirmware(url: String?, callback: OHCameraCallback<Boolean>?) {
        manager?.startUpdateFirmware(url, callback)
    }

    override fun startVideoTalk(callback: OHCameraCallback<Any>) {
        manager?.startVideoTalk(deviceInfoCache, callback)
    }

    /**
     * Per-video actions keyed by a Long. The map is emptied whenever video is actually stopped, so
     * pending actions do not survive a stop.
     */
    internal var onReceivedVideos : MutableMap<Long, () -> Unit> = mutableMapOf()
    override fun stopListenBirate() {
        listenBirate = false
    }
    /**
     * `force` sends the stop even while other audio holders remain. Otherwise the device is told
     * only once the AUDIO key count is cleared.
     */
    override fun stopReceiveAudio(force: Boolean, callback: OHCameraCallback<Any>?) {
        val feature = KeyManager.AUDIO
        removeKey(setOf(feature))
        if (force || isCleared(feature) ) {
            manager?.receiveAudio(false, callback)
        }
    }

    /**
     * The stream is stopped only when the last VIDEO holder releases it. Earlier calls just drop
     * their key, and their callback is not invoked.
     */
    override fun stopReceiveVideo(callback: OHCameraCallback<Any>?) {
        val feature = KeyManager.VIDEO
        removeKey(setOf(feature))
        if (isCleared(feature) ) {
            displayLivestream = false
            onReceivedVideos.clear()
            manager?.receiveVideo(false, callback)
        }
    }
    override fun stopRecord(callback: OHCameraCallback<Boolean>?) {
        manager?.stopRecord(callback)
    }

    override fun stopSendAudio(callback: OHCameraCallback<Boolean>) {
        manager?.stopSendAudio(deviceInfoCache, callback)
    }

    override fun takeScreenShot(filePath: String, callback: OHCameraCallback<Boolean>) {
        manager?.takeScreenShot(filePath, callback)
    }

    override fun takeScreenShotToGallery(filePath: String, callback: OHCameraCallback<Boolean>) {
        manager?.takeScreenShotToGallery(filePath, callback)
    }

    /**
     * Declared above the `init` block so it is already constructed when it is registered. Property
     * initializers and init blocks run in source order.
     */
    internal val deviceListener = OHCameraSessionImplDeviceListener(this)
    init {
        manager?.setDelegate(deviceListener)
    }

    // Makes sure the camera is connected before reporting success to the callback.
    private val requireConnectJob: (OHCameraCallback<Boolean>) -> Unit = { callback ->
        if (cameraState == OHCameraState.isConnected) {
            callback.onSuccess(true)
        } else {
            // Connecting through `connect` adds a CONNECTION key. A later `disconnect` is
            // therefore needed to release a connection opened on demand.
            connect(RequireConnectJobCallback(callback))
        }
    }

    /**
     * Must stay below `requireConnectJob`. Initializers run top to bottom, so placing this line
     * above it would pass the playback object a null lambda.
     */
    private val _playback = OHCameraSessionPlayback(manager, requireConnectJob)

    override fun getPlayback(): OHCameraPlaybackInterface = _playback

    override fun getLiveView(context: Context, callback: OHCameraCallback<View>) {
        getLiveView(context, null, callback)
    }

    /**
     * Registers a VIDEO holder, ensures the camera is connected, and only then asks the device for
     * video at the given quality.
     */
    override fun startReceiveVideo(videoQuality: OHCameraVideoQuality, callback: OHCameraCallback<Any>?) {
        addKey(setOf(KeyManager.VIDEO))
        // The flag is set before the connection attempt. If the network drops during connect, the
        // network callback will still retry the stream when connectivity returns.
        displayLivestream = true
        requireConnectJob(object : OHCameraCallback<Boolean> {
            override fun onError(error: OHError) {
                callback?.onError(error)
            }
            override fun onSuccess(result: Boolean) {
                // `ReceiveVideoSuccessCallback` gets the session and the quality as well as the
                // caller, so it can act on the session once video starts.
                manager?.receiveVideo(true, ReceiveVideoSuccessCallback(this@OHCameraSessionImpl, videoQuality, callback))
            }
        })
    }
}
