package vn.briveren.camera.ohvnptcamerasdk

import android.media.AudioManager
import com.soldadex.ipcamera.Constants
import com.soldadex.ipcamera.VNPTCamera
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.Channel
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraCoreDevice
import vn.briveren.camera.ohcameracore.OHCameraDeviceDelegate
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHCameraFeature
import vn.briveren.camera.ohcameracore.OHCameraInfo
import vn.briveren.camera.ohcameracore.OHCameraPlaybackDelegate
import vn.briveren.camera.ohcameracore.OHCameraPlaybackState
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger

/**
 * Adapts a VNPTCamera to the core device interface. TAG, camera, applicationScope,
 * commandCallBack, isResettingPTZ and modelCode are lateinit and must be assigned before any
 * method runs.
 */
internal class OHVNPTCameraDevice() : OHCameraCoreDevice, OHCameraPlaybackDelegate {
    lateinit var TAG: String
    lateinit var camera: VNPTCamera
    lateinit var applicationScope: CoroutineScope
    lateinit var commandCallBack: OHVNPTCameraEx
    var delegate: OHCameraDeviceDelegate? = null
    private var audioManager: AudioManager? = null
    var isConnected = false

    private lateinit var isResettingPTZ: AtomicBoolean
    private lateinit var modelCode: String

    override fun isSupportFeature(deviceInfoCache: OHCameraInfo?, feature: OHCameraFeature): Boolean {
        // Without cached device info, fall back to the model's feature table
        if (deviceInfoCache == null) return feature.isSupportFeature(modelCode)
        return when (feature) {
            OHCameraFeature.Flip -> deviceInfoCache.flip != null
            OHCameraFeature.OnvifEndPoint, OHCameraFeature.NVRInfo, OHCameraFeature.OnvifName, OHCameraFeature.OnvifID ->
                deviceInfoCache.onvif != null

            // HQHC needs the field to be true. The other features only need their field to be
            // present.
            OHCameraFeature.HQHC -> deviceInfoCache.hqhc == true
            OHCameraFeature.SpeakerVolume -> deviceInfoCache.speakerVolume != null
            OHCameraFeature.Reboot -> deviceInfoCache.rebootSupport != null
            OHCameraFeature.SmartTracking -> deviceInfoCache.smartTracking != null
            OHCameraFeature.Wdr -> deviceInfoCache.wdr != null
            OHCameraFeature.NightVisionMode -> deviceInfoCache.nightVisionMode != null
            OHCameraFeature.AdvancedNightVision -> deviceInfoCache.advancedNightVision != null
            OHCameraFeature.SirenControl -> deviceInfoCache.sirenControl != null
            OHCameraFeature.BabyCrySensitivity -> deviceInfoCache.babyCrySensitivity != null
            OHCameraFeature.IncomeAudio, OHCameraFeature.OutgoingAudio -> deviceInfoCache.babyCry != null
            OHCameraFeature.IntrusionDetect,
            OHCameraFeature.IntrusionMove,
            OHCameraFeature.IntrusionSensitivity -> deviceInfoCache.intrusionDetect != null

            OHCameraFeature.FireDetect -> deviceInfoCache.fireDetection != null
            else -> feature.isSupportFeature(modelCode)
        }
    }

    /**
     * Created with no capacity argument, so this is a rendezvous channel: each send suspends until
     * a receiver takes it.
     */
    private val audioChannel = Channel<ByteArray>()


    private var isAudioOn = false

    override fun onCameraPlaybackConnected(deviceId: String) {
        OHCamSDKLogger.d(TAG, "onCameraPlaybackConnected() deviceId=$deviceId")
        delegate?.onCameraConnected(deviceId)
    }

    override fun onCameraPlaybackDisconnected(deviceId: String) {
        OHCamSDKLogger.d(TAG, "onCameraPlaybackDisconnected() deviceId=$deviceId")
        delegate?.onCameraDisconnected(deviceId)
    }

    override fun onCameraPlaybackUpdated(deviceId: String, feature: OHCameraPlaybackState, value: Any?) {
        OHCamSDKLogger.d(TAG, "onCameraPlaybackUpdated() deviceId=$deviceId feature=$feature value=$value")
        delegate?.onCameraPlaybackUpdated(deviceId, feature, value)
    }

    override fun receiveAudio(enable: Boolean, callback: OHCameraCallback<Any>?) {
        OHCamSDKLogger.d(TAG, "receiveAudio() enable=$enable ")
        // Only enabling while already on is rejected. Disabling while off still goes through to
        // the camera.
        if (isAudioOn && enable) {
            OHCamSDKLogger.e(TAG, "receiveAudio() failed isAudioOn is true and enable is true")
            callback?.onError(OHError(message = "Audio already on"))
            return
        }

        OHCamSDKLogger.d(TAG, "receiveAudio() launching...")
        // On disable, the flag and channel are cleared before the camera call, so audio counts as
        // off even if setAudio later fails. A closed Channel accepts no further sends.
        if (!enable) {
            isAudioOn = false
            audioChannel.close()
        }
        // The native call and the callbacks run on the IO dispatcher, not on the caller's thread.
        applicationScope.launch(Dispatchers.IO) {
            val setAudio = camera.setAudio(enable)
            OHCamSDKLogger.e(TAG, "setAudio $setAudio")
            if (setAudio != 0) {
                OHCamSDKLogger.e(TAG, "receiveAudio() failed setAudio failed")
                callback?.onError(
                    OHError(
                        OHCameraError.TheAPIRequestFailed,
                        OHCameraError.TheAPIRequestFailed.message("Api request failed")
                    )
                )
                return@launch
            }
            if (!enable) {
                audioManager?.setAudioTrack(false)
                callback?.onSuccess(true)
                return@launch
            }
            // The camera call returning 0 only means it was accepted. The command acknowledgement
            // status decides success, and isAudioOn is set only after status 0.
            val (_, status) = commandCallBack.awaitCommandSetWithTimeout(Constants.Command.SDK_START_RECV_AUDIO_COMMAND)
            OHCamSDKLogger.d(
                TAG,
                "receiveAudio done | cmd=SDK_START_RECV_AUDIO_COMMAND status=$status"
            )
            if (status == 0) {
                isAudioOn = enable
                audioManager?.setAudioTrack(enable)
                callback?.onSuccess(true)
            } else {
                callback?.onError(
                    OHError(
                        OHCameraError.TheAPIRequestFailed,
                        OHCameraError.TheAPIRequestFailed.message("status $status")
                    )
                )
            }
        }
    }

    override fun receiveVideo(enable: Boolean, callback: OHCameraCallback<Any>?) {
        OHCamSDKLogger.d(TAG, "receiveVideo() enable=$enable ")
        // When not connected, connect first and start video only on success. Connection errors go
        // straight to the caller.
        if (isConnected) {
            receiveVideoHandler(enable, callback, this)
        } else {
            connect(object : OHCameraCallback<Boolean> {
                override fun onSuccess(result: Boolean) {
                    receiveVideoHandler(enable, callback, this@OHVNPTCameraDevice)
                }

                override fun onError(error: OHError) {
                    callback?.onError(error)
                }
            })
        }
    }

    override fun removeCallBack() {
        OHCamSDKLogger.d(TAG, "removeCallBack()")
        // Detaches both the general camera callback and the command callback that the await calls
        // rely on.
        camera.removeCallback()
        camera.removeCallBack(commandCallBack)
    }

    override fun resetPtz(callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "resetPtz()")
        // Only one PTZ reset may run at a time. The flag flips false to true atomically, so a
        // second caller gets PTZResetInProgress instead of a parallel reset.
        if (!isResettingPTZ.compareAndSet(false, true)) {
            OHCamSDKLogger.e(TAG, "resetPtz() failed")
            callback?.onError(OHError(OHCameraError.PTZResetInProgress))
            return
        }
        OHCamSDKLogger.d(TAG, "resetPtz() launching...")
        applicationScope.launch(Dispatchers.IO) {
            try {
                val resetPTZ = camera.resetPTZ()
                if (resetPTZ != 0) {
                    OHCamSDKLogger.e(TAG, "resetPtz() failed")
                    callback?.onError(
                        OHError(
                            OHCameraError.TheAPIRequestFailed,
                            OHCameraError.TheAPIRequestFailed.message("Api request failed")
                        )
                    )
                    return@launch
                }

                val (_, status) = commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_RESET_PTZ_COMMAND)
                OHCamSDKLogger.d(
                    TAG,
                    "resetPtz done | cmd=SDK_RESET_PTZ_COMMAND status=$status"
                )
                if (status == 0) {
                    // Waits up to 25000 ms (25 s) for the reset result. On expiry withTimeout
                    // throws TimeoutCancellationException, which the catch below reports as a
                    // request failure.
                    val res = withTimeout(25000) {
                        resetPtzResult(this@OHVNPTCameraDevice)
                    }
                    // A null result means no usable outcome and is reported as a failure.
                    // Otherwise 0 means success.
                    if (res == null) {
                        callback?.onError(
                            OHError(
                                OHCameraError.TheAPIRequestFailed,
                                OHCameraError.TheAPIRequestFailed.message("Api request failed")
                            )
                        )
                        return@launch
                    }
                    validateValue(res, res == 0, callback)
                } else {
                    OHCamSDKLogger.e(TAG, "resetPtz() failed")
                    callback?.onError(
                        OHError(
                            OHCameraError.TheAPIRequestFailed,
                            OHCameraError.TheAPIRequestFailed.message("Api request failed")
                        )
                    )
                }
            } catch (e: Exception) {
                OHCamSDKLogger.e(TAG, "resetPtz() failed ${e.message}")
                callback?.onError(
                    OHError(
                        OHCameraError.TheAPIRequestFailed,
                        OHCameraError.TheAPIRequestFailed.message("Api request failed")
                    )
                )
            } finally {
                // Cleared in finally so an error return, an exception or a timeout never leaves
                // later resets blocked.
                isResettingPTZ.set(false)
            }
        }
    }

    override fun restartCamera(callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "restartCamera()")
        OHCamSDKLogger.d(TAG, "restartCamera() launching...")
        applicationScope.launch(Dispatchers.IO) {
            val rebootCamera = camera.rebootCamera()
            if (rebootCamera != 0) {
                OHCamSDKLogger.e(TAG, "restartCamera() failed")
                callback?.onError(
                    OHError(
                        OHCameraError.TheAPIRequestFailed,
                        OHCameraError.TheAPIRequestFailed.message("Api request failed")
                    )
                )
                return@launch
            }
            val (_, status) = commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_REBOOT_COMMAND)
            OHCamSDKLogger.d(
                TAG,
                "restartCamera done | cmd=SDK_REBOOT_COMMAND status=$status"
            )
            // After a confirmed reboot the session is dropped with no callback of its own. The
            // caller is still told the result through validateValue below.
            if (status == 0) {
                disconnect(null)
            }
            validateValue(status, status == 0, callback)
        }
    }

}
