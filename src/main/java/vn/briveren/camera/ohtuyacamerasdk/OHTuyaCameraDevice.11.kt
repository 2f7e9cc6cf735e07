package vn.briveren.camera.ohtuyacamerasdk

import android.app.Application
import android.graphics.BitmapFactory
import android.view.Surface
import com.calverex.smart.android.device.bean.UpgradeInfoBean
import com.calverex.smart.camera.api.ThingCameraConstants
import com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationDelegateCallBack
import com.calverex.smart.sdk.api.IThingOTAService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraCoreDevice
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHCameraFeature
import vn.briveren.camera.ohcameracore.OHCameraInfo
import vn.briveren.camera.ohcameracore.OHCameraPlaybackDelegate
import vn.briveren.camera.ohcameracore.OHCameraVideoQuality
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.OHFileProvider
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.OHCameraFirmwareModel
import vn.briveren.camera.ohcameracore.model.WifiChangeModel

/**
 * Implements the core camera and playback contracts on top of the Tuya-style manager from
 * getManager(). Every operation logs under TAG and reports through the OHCameraCallback it was
 * given.
 */
class OHTuyaCameraDevice(
    private val application: Application,
    private val thingOTAService: IThingOTAService,
    private val TAG: String,
    private val applicationScope: CoroutineScope,
    private val fileProvider: OHFileProvider
) : OHCameraCoreDevice, OHCameraPlaybackDelegate {
    /**
     * Upgrade info kept between calls. When present, startUpdateFirmware uses it directly instead
     * of querying firmware information again.
     */
    private var listUpgradeInfoBeans: List<UpgradeInfoBean>? = null

    private var lockSetQuality = false

    override fun setVideoQuality(quality: OHCameraVideoQuality, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setVideoQuality() quality=$quality")
        // While the flag is set, later calls return here without touching the manager or calling
        // their callback.
        if (lockSetQuality) return
        lockSetQuality = true

        // Any quality other than SD is sent as HD.
        val clarityMode = if (quality == OHCameraVideoQuality.SD) {
            ThingCameraConstants.VideoClarityMode.THING_CLARITY_SD
        } else {
            ThingCameraConstants.VideoClarityMode.THING_CLARITY_HD
        }
        // The clarity change runs on the IO dispatcher of the application scope, so the callback
        // may arrive off the main thread.
        applicationScope.launch(Dispatchers.IO) {
            getManager()?.setVideoClarity(clarityMode.value(), VideoQualityCallback(this@OHTuyaCameraDevice, callback))
        }
    }

    override fun setWdr(isEnable: Boolean, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setWdr() isEnable=$isEnable")
        // The null second argument and the Any result go through setValue. The caller's callback
        // always gets back the requested isEnable, never the raw result.
        setValue(isEnable, null, OHCameraFeature.WDR_MODE, object : OHCameraCallback<Any> {
            override fun onSuccess(result: Any) {
                OHCamSDKLogger.d(TAG, "setWdr() success result=$result")
                callback?.onSuccess(isEnable)
            }

            override fun onError(error: OHError) {
                OHCamSDKLogger.e(TAG, "setWdr() failed error=$error")
                callback?.onError(error)
            }
        })
    }

    override fun setWifiChange(wifiChangeModel: WifiChangeModel, callback: OHCameraCallback<Boolean>) {
        OHCamSDKLogger.d(TAG, "setWifiChange() wifiChangeModel=$wifiChangeModel")
        // Launched on the scope's own dispatcher, so the wifi change task outlives this call and
        // completes through the callback.
        applicationScope.launch {
            wifiChangeTask(wifiChangeModel, this@OHTuyaCameraDevice, callback)
        }
    }

    override fun startRecord(path: String, isReceiveAudio: Boolean, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "startRecord() path=$path isReceiveAudio=$isReceiveAudio")
        // The path is split at its last slash, so "/sdcard/cam/a.mp4" gives folder "/sdcard/cam"
        // and name "a.mp4". With no slash, both parts are the whole path.
        val folder = path.substringBeforeLast("/")
        val fileName = path.substringAfterLast("/")
        getManager()?.startRecordLocalMp4(folder, fileName, application, object : OperationDelegateCallBack {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
                OHCamSDKLogger.d(TAG, "startRecord() success sessionId=$sessionId requestId=$requestId data=$data")
                callback?.onSuccess(true)
            }

            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                OHCamSDKLogger.e(TAG, "startRecord() failed sessionId=$sessionId requestId=$requestId errCode=$errCode")
                callback?.onError(OHError(message = "startRecordLocalMp4 failed: $errCode"))
            }
        }) ?: run {
            callback?.onError(OHError(message = "Camera manager not available"))
        }
    }

    override fun startUpdateFirmware(url: String?, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "startUpdateFirmware() url=$url")
        // A local copy lets the mutable property be smart-cast to non-null.
        val upgradeInfoBeans = listUpgradeInfoBeans
        if (upgradeInfoBeans != null) {
            thingOTAService.startFirmwareUpgrade(upgradeInfoBeans)
            OHCamSDKLogger.d(TAG, "startUpdateFirmware() success listUpgradeInfoBeans=$listUpgradeInfoBeans")
            callback?.onSuccess(true)
            return
        }
        // With nothing cached, the firmware lookup runs first and the upgrade starts only from its
        // success path.
        getFirmwareInformation(object : OHCameraCallback<OHCameraFirmwareModel> {
            override fun onSuccess(result: OHCameraFirmwareModel) {
                OHCamSDKLogger.d(TAG, "startUpdateFirmware() success result=$result")
                // The field is read again after the lookup rather than reusing the null snapshot
                // above. If it is still null, the caller gets TheAPIRequestFailed instead of an
                // upgrade.
                val beans = listUpgradeInfoBeans
                if (beans != null) {
                    thingOTAService.startFirmwareUpgrade(beans)
                    callback?.onSuccess(true)
                } else {
                    OHCamSDKLogger.e(TAG, "startUpdateFirmware() failed listUpgradeInfoBeans is null")
                    callback?.onError(
                        OHError(
                            OHCameraError.TheAPIRequestFailed,
                            OHCameraError.message(OHCameraError.TheAPIRequestFailed, "listUpgradeInfoBeans is null")
                        )
                    )
                }
            }

            override fun onError(error: OHError) {
                OHCamSDKLogger.e(TAG, "startUpdateFirmware() failed error=$error")
                callback?.onError(error)
            }
        })
    }

    override fun startVideoTalk(deviceInfoCache: OHCameraInfo?, callback: OHCameraCallback<Any>) {
        OHCamSDKLogger.d(TAG, "startVideoTalk() deviceInfoCache=$deviceInfoCache")
        // The call reports success as true. SDK failures are mapped to TheAPIRequestFailed with
        // the error code in the message.
        getManager()?.startAudioTalk(object : OperationDelegateCallBack {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                OHCamSDKLogger.d(TAG, "startVideoTalk() success sessionId=$sessionId requestId=$requestId data=$data")
                callback.onSuccess(true)
            }

            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                OHCamSDKLogger.e(TAG, "startVideoTalk() failed sessionId=$sessionId requestId=$requestId errCode=$errCode")
                callback.onError(
                    OHError(
                        OHCameraError.TheAPIRequestFailed,
                        OHCameraError.message(OHCameraError.TheAPIRequestFailed, "failed errCode $errCode")
                    )
                )
            }
        })
    }

    override fun stopRecord(callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "stopRecord()")
        getManager()?.stopRecordLocalMp4(object : OperationDelegateCallBack {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
                OHCamSDKLogger.d(TAG, "stopRecord() success sessionId=$sessionId requestId=$requestId data=$data")
                callback?.onSuccess(true)
            }

            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                OHCamSDKLogger.e(TAG, "stopRecord() failed sessionId=$sessionId requestId=$requestId errCode=$errCode")
                callback?.onError(
                    OHError(
                        OHCameraError.TheAPIRequestFailed,
                        OHCameraError.message(OHCameraError.TheAPIRequestFailed, "failed errCode $errCode")
                    )
                )
            }
        })
    }

    override fun stopSendAudio(deviceInfoCache: OHCameraInfo?, callback: OHCameraCallback<Boolean>) {
        OHCamSDKLogger.d(TAG, "stopSendAudio() deviceInfoCache=$deviceInfoCache")
        val manager = getManager()
        // This is the only audio call here that reports an error when the manager is null.
        if (manager != null) {
            manager.stopAudioTalk(object : OperationDelegateCallBack {
                override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                    OHCamSDKLogger.d(TAG, "stopSendAudio() success sessionId=$sessionId requestId=$requestId data=$data")
                    callback.onSuccess(true)
                }

                override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                    OHCamSDKLogger.e(TAG, "stopSendAudio() failed sessionId=$sessionId requestId=$requestId errCode=$errCode")
                    callback.onError(
                        OHError(
                            OHCameraError.TheAPIRequestFailed,
                            OHCameraError.message(OHCameraError.TheAPIRequestFailed, "failed errCode $errCode")
                        )
                    )
                }
            })
        } else {
            OHCamSDKLogger.e(TAG, "stopSendAudio() failed P2p manager is null")
            callback.onError(OHError(message = "P2p manager is null"))
        }

    }

    override fun takeScreenShot(filePath: String, callback: OHCameraCallback<Boolean>) {
        OHCamSDKLogger.d(TAG, ">>> takeScreenShot() | filePath=$filePath")
        // Split the same way as in startRecord: the folder is before the last slash and the file
        // name after it.
        val folder = filePath.substringBeforeLast("/")
        val fileName = filePath.substringAfterLast("/")
        getManager()?.snapshot(folder, fileName, application, object : OperationDelegateCallBack {
            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                OHCamSDKLogger.e(TAG, "takeScreenShot() failed sessionId=$sessionId requestId=$requestId errCode=$errCode")
                callback.onError(OHError(message = "Take screen shot fail"))
            }

            override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
                OHCamSDKLogger.d(TAG, "takeScreenShot() success sessionId=$sessionId requestId=$requestId data=$data")
                // The snapshot written by the SDK is read back from filePath and handed to the
                // file provider. BitmapFactory.decodeFile returns null when the file cannot be
                // decoded.
                val saved = fileProvider.saveImageBitmap(
                    filePath,
                    BitmapFactory.decodeFile(filePath),
                    callback
                )
                callback.onSuccess(saved)
            }
        })
    }

    override fun takeScreenShotToGallery(filePath: String, callback: OHCameraCallback<Boolean>) {
        OHCamSDKLogger.d(TAG, ">>> takeScreenShotToGallery() | filePath=$filePath")
        val folder = filePath.substringBeforeLast("/")
        val fileName = filePath.substringAfterLast("/")
        getManager()?.snapshot(folder, fileName, application, object : OperationDelegateCallBack {
            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                OHCamSDKLogger.e(TAG, "takeScreenShotToGallery() failed sessionId=$sessionId requestId=$requestId errCode=$errCode")
                callback.onError(OHError(message = "Take screen shot fail"))
            }

            override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
                OHCamSDKLogger.d(TAG, "takeScreenShotToGallery() success sessionId=$sessionId requestId=$requestId data=$data")
                // Same read-back as takeScreenShot, but the bitmap goes to the gallery save.
                val saved = fileProvider.saveImageBitmapToGallery(
                    filePath,
                    BitmapFactory.decodeFile(filePath),
                    callback
                )
                callback.onSuccess(saved)
            }
        })
    }

    override fun setHardwareDecodeSurface(surface: Surface) {
    }

}
