package vn.briveren.camera.ohvnptcamerasdk

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.media.AudioManager
import android.view.Surface
import androidx.core.content.ContextCompat
import com.soldadex.ipcamera.VNPTCamera
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import vn.briveren.camera.ohcameracore.OHAudioManager
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraCoreDevice
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHCameraInfo
import vn.briveren.camera.ohcameracore.OHCameraPlaybackDelegate
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.OHFileProvider
import vn.briveren.camera.ohcameracore.audio.OHAudioCaptureProcessor
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.WifiChangeModel
import vn.briveren.camera.ohvnptcamerasdk.utils.OHMemoryStorageSpaceUtil
import vn.briveren.camera.ohvnptcamerasdk.view.OHCameraView

internal class OHVNPTCameraDevice : OHCameraCoreDevice, OHCameraPlaybackDelegate {

    private var isRecordVideo = false
    /**
     * Held weakly so this device does not keep a detached view alive.
     */
    private var mLiveView: WeakReference<OHCameraView>? = null
    private var recordVideoStreamListener: ((data: ByteArray) -> Unit)? = null
    private var recordVideoH264Path: String? = null
    private var recordVideoH265Path: String? = null

    private val application: Application
    private val TAG: String
    private val deviceId: String
    private val camera: VNPTCamera
    private val applicationScope: CoroutineScope
    private val fileProvider: OHFileProvider

    /**
     * Atomic so stopSendAudio can swap the processor out and stop it without racing another
     * caller.
     */
    private val audioCapture = AtomicReference<OHAudioCaptureProcessor>()
    private var audioManager: AudioManager? = null

    /******* ----------------------------------------------------------------------------- *******/
    /******* -------------------------- OHCamSdk Core --------------------------------- *******/
    /******* ----------------------------------------------------------------------------- *******/

    override fun setWifiChange(
        wifiChangeModel: WifiChangeModel,
        callback: OHCameraCallback<Boolean>
    ) {
        OHCamSDKLogger.d(TAG, "setWifiChange() | wifiChangeModel=$wifiChangeModel ")
        OHCamSDKLogger.d(TAG, "setWifiChange() launching...")
        // Callbacks from launched work run on an IO thread, not the caller's.
        applicationScope.launch(Dispatchers.IO) {
            setWifiChangeTask(wifiChangeModel, this@OHVNPTCameraDevice, callback)
        }
    }

    override fun startRecord(
        pathH264: String,
        isReceiveAudio: Boolean,
        callback: OHCameraCallback<Boolean>?
    ) {
        OHCamSDKLogger.d(TAG, "startRecord() | pathH264=$pathH264 isReceiveAudio=$isReceiveAudio ")
        OHCamSDKLogger.d(TAG, "startRecord() launching...")
        applicationScope.launch(Dispatchers.IO) {
            try {
                val storageSpace = OHMemoryStorageSpaceUtil.getInternalMemoryStorageSpace()

                // Only a value from 1 to 200 inclusive stops the recording; 0, negative values and
                // anything above 200 let it go ahead.
                if (storageSpace in 1..200) {
                    OHCamSDKLogger.e(TAG, "startRecord() failed")
                    callback?.onError(OHError(OHCameraError.DeviceOutOfStorage))
                    return@launch
                }

                recordVideoH264Path = pathH264
                recordVideoH265Path = fileProvider.createVideoH265File(deviceId)

                // A null or empty H.265 path aborts before the muxer is opened or the camera is
                // contacted, but pathH264 has already been stored.
                if (recordVideoH265Path.isNullOrEmpty()) {
                    OHCamSDKLogger.e(TAG, "startRecord() failed")
                    callback?.onError(
                        OHError(
                            OHCameraError.TheAPIRequestFailed,
                            OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed")
                        )
                    )
                    return@launch
                }

                // The muxer and the data observer are set up before the camera is asked to record,
                // so record data has somewhere to go as soon as it arrives.
                openMuxingToRecordVideo(recordVideoH265Path!!, isReceiveAudio)
                observeDataRecordLiveView()

                // 1 starts live-view recording and 0 stops it (see stopRecord); any non-zero
                // return counts as failure.
                val result = camera.startOrStopLiveViewRecord(1)

                if (result != 0) {
                    OHCamSDKLogger.e(TAG, "startRecord() failed")
                    callback?.onError(
                        OHError(
                            OHCameraError.TheAPIRequestFailed,
                            OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed")
                        )
                    )
                    return@launch
                }

                onReceiveLiveViewRecordData()

                OHCamSDKLogger.d(TAG, "startRecord() success")
                callback?.onSuccess(true)
            } catch (exception: Exception) {
                OHCamSDKLogger.e(TAG, "startRecord() failed")
                callback?.onError(OHError(message = "Start record failed: ${exception.message}"))
            }
        }
    }

    override fun startUpdateFirmware(url: String?, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "startUpdateFirmware() | url=$url ")
        OHCamSDKLogger.d(TAG, "startUpdateFirmware() launching...")
        applicationScope.launch(Dispatchers.IO) {
            startUpdateFirmwareTask(url, callback, this@OHVNPTCameraDevice)
        }
    }

    override fun startVideoTalk(deviceInfoCache: OHCameraInfo?, callback: OHCameraCallback<Any>) {
        OHCamSDKLogger.d(TAG, "startVideoTalk() start")

        // Checked on the caller's thread before any camera work; without RECORD_AUDIO the talk
        // never starts.
        val hasPermission =
            ContextCompat.checkSelfPermission(application, Manifest.permission.RECORD_AUDIO) ==
                    PackageManager.PERMISSION_GRANTED

        if (!hasPermission) {
            OHCamSDKLogger.e(TAG, "startVideoTalk() permission unavailable")
            callback.onError(
                OHError(
                    code = OHCameraError.PermissionUnavailable,
                    message = OHCameraError.message(
                        OHCameraError.PermissionUnavailable,
                        Manifest.permission.RECORD_AUDIO
                    )
                )
            )
            return
        }

        // Without a cached audio codec, ask the camera for its info first
        if (deviceInfoCache?.audioCodec == null) {
            getCameraInfo(object : OHCameraCallback<OHCameraInfo> {
                // A failed info request does not abort the talk; it goes ahead without a codec
                // argument.
                override fun onError(error: OHError) {
                    startVideoTalkResult(this@OHVNPTCameraDevice, deviceInfoCache, callback)
                }

                override fun onSuccess(result: OHCameraInfo) {
                    startVideoTalkResult(
                        device = this@OHVNPTCameraDevice,
                        info = deviceInfoCache,
                        callback = callback,
                        integer = result.audioCodec
                    )
                }
            })
        } else {
            startVideoTalkResult(
                device = this@OHVNPTCameraDevice,
                info = deviceInfoCache,
                callback = callback,
                integer = deviceInfoCache.audioCodec
            )
        }
    }

    override fun stopRecord(callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "stopRecord()")
        OHCamSDKLogger.d(TAG, "stopRecord() launching...")

        applicationScope.launch(Dispatchers.IO) {
            try {
                // The muxer is closed before the camera is told to stop, so the H.265 file is
                // finalised even if the stop request then fails.
                closeMuxingToSaveVideoRecord()

                val res = camera.startOrStopLiveViewRecord(0)

                if (res != 0) {
                    OHCamSDKLogger.e(TAG, "stopRecord() failed")
                    callback?.onError(
                        OHError(
                            OHCameraError.TheAPIRequestFailed,
                            OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed")
                        )
                    )
                    // On a failed stop the temporary recording file is removed and isRecordVideo
                    // stays as it was.
                    deleteRecordFileTemp()
                    return@launch
                }

                isRecordVideo = false
                recordVideoStreamListener = null

                // Conversion starts two seconds after the camera acknowledged the stop.
                delay(2000)

                convertH265ToH264(callback)
            } catch (exception: Exception) {
                OHCamSDKLogger.e(TAG, "stopRecord() failed")
                callback?.onError(OHError(message = "Stop record failed: ${exception.message}"))
            }
        }
    }

    override fun stopSendAudio(deviceInfoCache: OHCameraInfo?, callback: OHCameraCallback<Boolean>) {
        OHCamSDKLogger.d(TAG, "stopSendAudio() start")
        OHCamSDKLogger.d(TAG, "stopSendAudio() launching...")

        applicationScope.launch(Dispatchers.IO) {
            audioManager?.stopBluetoothSco()

            // Any non-null twoWay value sends 1, whatever it holds; a missing cache or field sends
            // 0.
            val twoWay = if (deviceInfoCache?.twoWay != null) 1 else 0
            camera.stopSendAudio(twoWay)

            // getAndSet(null) takes the processor out before stopping it, so two overlapping stops
            // call stop() on it at most once.
            audioCapture.getAndSet(null)?.stop()
            OHAudioManager.sharedInstance.endTalkMode(audioManager)

            OHCamSDKLogger.d(TAG, "stopSendAudio() success")
            callback.onSuccess(true)
        }
    }

    override fun takeScreenShot(filePath: String, callback: OHCameraCallback<Boolean>) {
        OHCamSDKLogger.d(TAG, "takeScreenShot() filePath=$filePath ")

        // The view is held weakly, so it may already be gone; in that case the callback gets
        // neither success nor error.
        val view = mLiveView?.get()

        if (view != null) {
            OHCamSDKLogger.d(TAG, "takeScreenShot() launching... $view")
            applicationScope.launch(Dispatchers.IO) {
                takeScreenShotTask(view, this@OHVNPTCameraDevice, filePath, callback)
            }
        } else {
            OHCamSDKLogger.d(TAG, "takeScreenShot() view=null")
        }
    }

    override fun takeScreenShotToGallery(filePath: String, callback: OHCameraCallback<Boolean>) {
        OHCamSDKLogger.d(TAG, "takeScreenShotToGallery() filePath=$filePath ")

        val view = mLiveView?.get()

        // Unlike takeScreenShot, this captures on the caller's thread rather than in
        // applicationScope.
        if (view != null) {
            OHCamSDKLogger.d(TAG, "takeScreenShotToGallery() launching...")
            view.takeScreenShot(
                isTextureView = true,
                onGetBitmap = { bitmap ->
                    takeScreenShotToGalleryResult(this, filePath, callback, bitmap)
                }
            )
        } else {
            OHCamSDKLogger.d(TAG, "takeScreenShotToGallery() view=null")
        }
    }

    override fun setHardwareDecodeSurface(surface: Surface) { }
}
