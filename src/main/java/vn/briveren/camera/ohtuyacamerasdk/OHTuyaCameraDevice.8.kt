package vn.briveren.camera.ohtuyacamerasdk

import android.app.Application
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.wifi.WifiManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.calverex.smart.android.camera.sdk.ThingIPCSdk
import com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationDelegateCallBack
import com.calverex.smart.camera.middleware.p2p.IThingSmartCameraP2P
import com.calverex.smart.sdk.api.IResultCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraCoreDevice
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHCameraFeature
import vn.briveren.camera.ohcameracore.OHCameraInfo
import vn.briveren.camera.ohcameracore.OHCameraPlaybackDelegate
import vn.briveren.camera.ohcameracore.OHCameraPlaybackState
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.DetectionSensitivityLevel
import vn.briveren.camera.ohcameracore.model.WifiModel
import vn.briveren.camera.ohcameracore.model.WifiSignalModel

/**
 * Tuya-backed camera device for one deviceId. Audio and video toggles are serialized with lock
 * flags, and callbacks that arrive while an operation is running wait in the queues below.
 */
class OHTuyaCameraDevice internal constructor(
    application: Application,
    deviceId: String,
    applicationScope: CoroutineScope
) : OHCameraCoreDevice, OHCameraPlaybackDelegate {
    private val TAG = "OHTuyaCameraDevice"
    internal var lockChangeAudio: Boolean = false
    internal var lockReceiveVideo: Boolean = false
    internal var lockStopVideo: Boolean = false
    private val applicationScope: CoroutineScope = applicationScope
    private val deviceId: String = deviceId
    private val application: Application = application
    /**
     * Callbacks waiting for video to start. A stop request clears this list, so those callbacks
     * are dropped without ever being called.
     */
    private var receiveVideoQueue: MutableList<OHCameraCallback<Any>> = mutableListOf()
    /**
     * Callbacks waiting for video to stop. Each stop request adds to this list, even when a stop
     * is already running.
     */
    private var stopVideoQueue: MutableList<OHCameraCallback<Any>> = mutableListOf()
    override fun getWifiList(callback: OHCameraCallback<WifiModel>) {
        OHCamSDKLogger.d(TAG, "getWifiList()")
        val permission = android.Manifest.permission.ACCESS_FINE_LOCATION
        if (ContextCompat.checkSelfPermission(
                application,
                permission
            ) != PackageManager.PERMISSION_GRANTED) {
            OHCamSDKLogger.e(TAG, "getWifiList() failed permission unavailable ACCESS_FINE_LOCATION")
            callback.onError(
                OHError(
                    OHCameraError.PermissionUnavailable,
                    OHCameraError.message(OHCameraError.PermissionUnavailable, permission)
                )
            )
            return
        }
        val permission2 = android.Manifest.permission.CHANGE_WIFI_STATE
        if (ContextCompat.checkSelfPermission(
                application,
                permission2
            ) != PackageManager.PERMISSION_GRANTED) {
            OHCamSDKLogger.e(TAG, "getWifiList() failed permission unavailable CHANGE_WIFI_STATE")
            callback.onError(
                OHError(
                    OHCameraError.PermissionUnavailable,
                    OHCameraError.message(OHCameraError.PermissionUnavailable, permission2)
                )
            )
            return
        }
        val isLocationEnabled = LocationManagerCompat.isLocationEnabled(
            application.getSystemService(LocationManager::class.java)
        )
        if (!isLocationEnabled) {
            OHCamSDKLogger.e(TAG, "getWifiList() failed location is disable")
            callback.onError(OHError(message = "Location is disable"))
            return
        }
        // The three checks above run in order: fine location, CHANGE_WIFI_STATE, then location
        // services. Only the first failure is reported, and no scan starts in that case.
        applicationScope.launch {
            val scanResults = scanWifi()
            // distinctBy keeps the first scan entry for each SSID, because sorting runs
            // afterwards. The entry kept for an SSID is therefore the first one seen, not
            // necessarily the strongest.
            val filtered = scanResults.distinctBy { it.SSID }
                .sortedByDescending { it.level }
            val wifiSignalModels: ArrayList<WifiSignalModel> = ArrayList(
                filtered.map {
                    WifiSignalModel(
                        ssid = it.SSID,
                        signalLevel = WifiManager.calculateSignalLevel(it.level, 5)
                    )
                }
            )
            OHCamSDKLogger.d(TAG, "getWifiList() success wifiSignalModels=$wifiSignalModels")
            callback.onSuccess(WifiModel(wifiList = wifiSignalModels))
        }
    }
    override fun isSupportFeature(
        deviceInfoCache: OHCameraInfo?,
        feature: OHCameraFeature
    ): Boolean {
        val helper = ThingIPCSdk.createIPCDpHelper(deviceId)
        // deviceInfoCache is ignored. Support is read from the device's DP codes, and a null
        // helper counts as unsupported.
        return helper?.querySupportByDPCode(feature.dpCode()) ?: false
    }
    override fun onCameraPlaybackConnected(deviceId: String) {
        OHCamSDKLogger.d(TAG, "onCameraPlaybackConnected() deviceId=$deviceId")
    }
    override fun onCameraPlaybackDisconnected(deviceId: String) {
        OHCamSDKLogger.d(TAG, "onCameraPlaybackDisconnected() deviceId=$deviceId")
    }
    override fun onCameraPlaybackUpdated(
        deviceId: String,
        feature: OHCameraPlaybackState,
        value: Any?
    ) {
        OHCamSDKLogger.d(TAG, "onCameraPlaybackUpdated() deviceId=$deviceId feature=$feature value=$value")
        getDelegate()?.onCameraPlaybackUpdated(deviceId, feature, value)
    }
    private var _manager: IThingSmartCameraP2P<*>? = null

    override fun rawSession(): Any? {
        return _manager
    }
    override fun receiveAudio(enable: Boolean, callback: OHCameraCallback<Any>?) {
        OHCamSDKLogger.d(TAG, "receiveAudio() enable=$enable")
        // A second call made while a mute change is running is dropped, and its callback is never
        // called.
        if (lockChangeAudio) return
        lockChangeAudio = true
        getManager() ?: return
        // setMute takes 1 to mute and 0 to unmute
        getManager()?.setMute(
            if (enable) 0 else 1,
            object : OperationDelegateCallBack {
                override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
                    OHCamSDKLogger.d(TAG, "receiveAudio() success sessionId=$sessionId requestId=$requestId data=$data")
                    // This runs on IO without being awaited, so the caller's callback can fire
                    // before receiveAudioSuccess finishes.
                    applicationScope.launch(Dispatchers.IO) {
                        receiveAudioSuccess(enable, this@OHTuyaCameraDevice)
                    }
                    callback?.onSuccess(true)
                    // The lock is released only after the callback returns, so a new receiveAudio
                    // call made inside the callback is ignored.
                    receiveAudioUnlock(this@OHTuyaCameraDevice)
                }
                override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                    OHCamSDKLogger.e(TAG, "receiveAudio() failed sessionId=$sessionId requestId=$requestId errCode=$errCode")
                    callback?.onError(OHError(message = "receiveAudio error $errCode"))
                    receiveAudioUnlock(this@OHTuyaCameraDevice)
                }
            }
        )
    }
    override fun receiveVideo(enable: Boolean, callback: OHCameraCallback<Any>?) {
        OHCamSDKLogger.d(TAG, "receiveVideo() enable=$enable")
        if (enable) {
            // The callback is queued before the lock check. A request arriving while a start is
            // running joins the waiting list instead of starting a second stream.
            callback?.let { receiveVideoQueue.add(it) }
            if (lockReceiveVideo) return
        } else {
            callback?.let { stopVideoQueue.add(it) }
            receiveVideoQueue.clear()
            if (lockStopVideo) return
        }
        // If there is no live session, connect first. A connect failure is routed to
        // receiveVideoOnError with the same enable flag.
        if (getManager()?.cameraStatus?.isConnected() == true) {
            receiveVideoHandler(this, enable)
        } else {
            connect(object : OHCameraCallback<Boolean> {
                override fun onError(error: OHError) {
                    receiveVideoOnError(this@OHTuyaCameraDevice, enable, error)
                }

                override fun onSuccess(result: Boolean) {
                    receiveVideoHandler(this@OHTuyaCameraDevice, enable)
                }
            })
        }
    }

    override fun removeCallBack() {
        OHCamSDKLogger.d(TAG, "removeCallBack()")
    }

    override fun resetPtz(callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "resetPtz()")
        val feature = OHCameraFeature.PRESET_PTZ
        if (isSupportFeature(feature = feature)) {
            setValue(true, feature = feature, callback = object : OHCameraCallback<Any> {
                override fun onError(error: OHError) {
                    OHCamSDKLogger.e(TAG, "resetPtz() failed error=$error")
                    callback?.onError(error)
                }

                override fun onSuccess(result: Any) {
                    OHCamSDKLogger.d(TAG, "resetPtz() success result=$result")
                    callback?.onSuccess(true)
                }
            })
        } else {
            // If PRESET_PTZ is unsupported, the device falls back to sending "9" through
            // PTZ_CONTROL.
            setValue("9", feature = OHCameraFeature.PTZ_CONTROL, callback = object : OHCameraCallback<Any> {
                override fun onError(error: OHError) {
                    OHCamSDKLogger.e(TAG, "resetPtz() failed error=$error")
                    callback?.onError(error)
                }

                override fun onSuccess(result: Any) {
                    OHCamSDKLogger.d(TAG, "resetPtz() success result=$result")
                    callback?.onSuccess(true)
                }
            })
        }
    }

    override fun restartCamera(callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "restartCamera()")
        setValue(true, feature = OHCameraFeature.RESTART_CAMERA, callback = object : OHCameraCallback<Any> {
            override fun onError(error: OHError) {
                OHCamSDKLogger.e(TAG, "restartCamera() failed error=$error")
                callback?.onError(error)
            }

            override fun onSuccess(result: Any) {
                OHCamSDKLogger.d(TAG, "restartCamera() success result=$result")
                callback?.onSuccess(true)
            }
        })
    }

    /**
     * The cast to T is unchecked, so nothing fails here. A wrong type shows up only where the
     * caller reads the value as T.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> OHCameraCallback<T>.safeSuccess(value: Any) {
        onSuccess(value as T)
    }

    override fun setBabyCry(enable: Int, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setBabyCry() enable=$enable")
        // Only 1 enables detection. Every other integer, including 0 and negatives, disables it.
        setValue(enable == 1, feature = OHCameraFeature.BABY_CRY_DETECTION, callback = object : OHCameraCallback<Any> {
            override fun onError(error: OHError) {
                OHCamSDKLogger.e(TAG, "setBabyCry() failed error=$error")
                callback?.onError(error)
            }

            override fun onSuccess(result: Any) {
                OHCamSDKLogger.d(TAG, "setBabyCry() success result=$result")
                callback?.onSuccess(true)
            }
        })
    }

    override fun setBabyCrySensitivity(
        sensitivity: DetectionSensitivityLevel,
        callback: OHCameraCallback<Boolean>?
    ) {
        OHCamSDKLogger.d(TAG, "setBabyCrySensitivity() sensitivity=$sensitivity")
        // LOW sends "0" and HIGH sends "1". Every other level is sent as "2".
        val value = when (sensitivity) {
            DetectionSensitivityLevel.LOW -> "0"
            DetectionSensitivityLevel.HIGH -> "1"
            else -> "2"
        }
        setValue(value, feature = OHCameraFeature.SOUND_SENSITIVITY, callback = object : OHCameraCallback<Any> {
            override fun onError(error: OHError) {
                OHCamSDKLogger.e(TAG, "setBabyCrySensitivity() failed error=$error")
                callback?.onError(error)
            }

            override fun onSuccess(result: Any) {
                OHCamSDKLogger.d(TAG, "setBabyCrySensitivity() success result=$result")
                callback?.onSuccess(true)
            }
        })
    }

    override fun setCameraOfflineNotification(enable: Boolean, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setCameraOfflineNotification() enable=$enable")
        val device = getThingDevice()
        if (device != null) {
            device.setOfflineReminderStatus(
                deviceId,
                enable,
                object : IResultCallback {
                    override fun onError(code: String?, errorMessage: String?) {
                        OHCamSDKLogger.e(TAG, "setCameraOfflineNotification() failed code=$code errorMessage=$errorMessage")
                        callback?.onError(OHError(message = errorMessage))
                    }

                    override fun onSuccess() {
                        OHCamSDKLogger.d(TAG, "setCameraOfflineNotification() success")
                        // Success reports the value that was requested, not a value read back from
                        // the device.
                        callback?.onSuccess(enable)
                    }
                }
            )
        } else {
            callback?.onError(OHError(message = "IThingDevice is null"))
        }
    }

    override fun setCameraStorageMode(
        storageMode: Int,
        callback: OHCameraCallback<Int?>?
    ) {
        // Storage mode is never applied here. Every call reports TheFeatureIsNotSupported.
        callback?.onError(
            OHError(
                OHCameraError.TheFeatureIsNotSupported,
                OHCameraError.message(OHCameraError.TheFeatureIsNotSupported, "setCameraStorageMode")
            )
        )
    }

}
