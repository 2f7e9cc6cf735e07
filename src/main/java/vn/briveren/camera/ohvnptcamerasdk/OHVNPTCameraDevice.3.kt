package vn.briveren.camera.ohvnptcamerasdk

import android.annotation.SuppressLint
import android.media.AudioManager
import com.soldadex.ipcamera.Constants
import com.soldadex.ipcamera.VNPTCamera
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import vn.briveren.camera.ohcameracore.OHAudioManager
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraCoreDevice
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHCameraPTZ
import vn.briveren.camera.ohcameracore.OHCameraPlaybackDelegate
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.OHFileProvider
import vn.briveren.camera.ohcameracore.audio.OHAudioCaptureProcessor
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohvnptcamerasdk.view.OHCameraView

class OHVNPTCameraDevice : OHCameraCoreDevice, OHCameraPlaybackDelegate {
    internal lateinit var TAG: String

    private var bLanSearch: Char = 0.toChar()

    internal lateinit var applicationScope: CoroutineScope

    private lateinit var commandCallBack: OHVNPTCameraEx
    private lateinit var camera: VNPTCamera
    private lateinit var fileProvider: OHFileProvider

    /**
     * Holds the active capture processor. Null means no talk session is running.
     */
    private lateinit var audioCapture: AtomicReference<OHAudioCaptureProcessor?>

    private var audioManager: AudioManager? = null

    private var recordVideoH264Path: String? = null
    /**
     * Reconnect budget shared by every reconnect call on this device.
     */
    private var retryReconnect = 3

    private fun pushAudioToCamera(audioCodec: Int) {
        OHCamSDKLogger.d(TAG, "pushAudioToCamera() audioCodec=$audioCodec")

        OHCamSDKLogger.d(TAG, "pushAudioToCamera() launching...")
        applicationScope.launch(Dispatchers.IO) {
            delay(300.milliseconds)
            val processor = OHAudioCaptureProcessor()
            // Claims the single talk slot. A second call that finds a processor already set
            // returns here, before talk mode is entered, so only one capture loop ever pushes
            // audio at a time.
            if (!audioCapture.compareAndSet(null, processor)) {
                OHCamSDKLogger.w(TAG, "pushAudioToCamera() đã có phiên talk đang chạy, bỏ qua")
                return@launch
            }

            OHAudioManager.sharedInstance.beginTalkMode(audioManager)

            // With a headset connected, talk audio goes through it instead of the speaker
            if (audioManager?.isWiredHeadsetOn == true || audioManager?.isBluetoothA2dpOn == true) {
                audioManager?.isSpeakerphoneOn = false
                if (audioManager?.isBluetoothA2dpOn == true) {
                    audioManager?.startBluetoothSco()
                    audioManager?.isBluetoothScoOn = true
                }
            }

            if (!processor.start()) {
                OHCamSDKLogger.e(TAG, "pushAudioToCamera() không mở được mic")
                // Clears the slot only if it still holds this processor. Talk mode is ended
                // because it was begun above.
                audioCapture.compareAndSet(processor, null)
                OHAudioManager.sharedInstance.endTalkMode(audioManager)
                return@launch
            }

            OHCamSDKLogger.d(TAG, "pushAudioToCamera() done")

            val buffer = ByteArray(320)
            // Reads until the processor returns zero or a negative count. Each push sends only the
            // first audioBytes bytes of the reused buffer.
            while (true) {
                val audioBytes = processor.read(buffer)
                if (audioBytes <= 0)
                    break
                camera.pushAudio(buffer, audioBytes, audioCodec)
            }

            // Frees the slot so a later call can start a new talk session.
            audioCapture.compareAndSet(processor, null)
        }
    }

    private fun reconnect() {
        OHCamSDKLogger.d(TAG, "reconnect()")

        // Calls made while a connect is in progress return without spending a retry.
        if (camera.isDoingConnect)
            return

        OHCamSDKLogger.d(TAG, "reconnect() launching...")

        applicationScope.launch(Dispatchers.IO) {
            // The counter drops before the check. Starting from 3, the first two calls reconnect
            // and the third goes to handleDisconnected.
            retryReconnect--

            if (retryReconnect > 0) {
                camera.reconnect(bLanSearch)
            } else {
                handleDisconnected()
            }
        }
    }

    private fun registerSwipeListener(liveVideoView: OHCameraView) {
        OHCamSDKLogger.d(TAG, "registerSwipeListener() liveVideoView=$liveVideoView")

        // Each swipe drives the camera the opposite way. For example, a downward swipe sends UP
        // and a left swipe sends RIGHT.
        liveVideoView.setOnSwipeDirectionListener(object : OHCameraView.OnSwipeDirectionListener {
            override fun onSwipeBottom() {
                OHCamSDKLogger.d(TAG, "onSwipeDown()")
                controlPTZ(OHCameraPTZ.UP)
            }

            override fun onSwipeTop() {
                OHCamSDKLogger.d(TAG, "onSwipeUp()")
                controlPTZ(OHCameraPTZ.DOWN)
            }

            override fun onSwipeLeft() {
                OHCamSDKLogger.d(TAG, "onSwipeLeft()")
                controlPTZ(OHCameraPTZ.RIGHT)
            }

            override fun onSwipeRight() {
                OHCamSDKLogger.d(TAG, "onSwipeRight()")
                controlPTZ(OHCameraPTZ.LEFT)
            }
        })
    }

    @SuppressLint("CheckResult")
    private fun saveRecordVideoToExternalStorage(callback: OHCameraCallback<Boolean?>?) {
        OHCamSDKLogger.d(TAG, "saveRecordVideoToExternalStorage()")

        OHCamSDKLogger.d(TAG, "saveRecordVideoToExternalStorage() launching...")
        applicationScope.launch(Dispatchers.IO) {
            // With no recorded file, this returns without invoking the callback.
            recordVideoH264Path ?: return@launch

            val result = fileProvider.saveMp4FileToExternal(recordVideoH264Path!!)

            OHCamSDKLogger.d(TAG, "saveRecordVideoToExternalStorage() success")

            callback?.onSuccess(result)

            // The temporary recording is removed only after the callback has been given the
            // result.
            deleteRecordFileTemp()
        }
    }

    private fun setFireSmokeToggle(enable: Boolean, callback: OHCameraCallback<Boolean?>?) {
        OHCamSDKLogger.d(TAG, "setFireSmokeToggle() enable=$enable ")

        OHCamSDKLogger.d(TAG, "setFireSmokeToggle() launching...")
        applicationScope.launch(Dispatchers.IO) {
            // A non-zero return means the request failed. The error is reported at once, and there
            // is no wait for a command reply.
            if (camera.setFireSmokeToggle(if (enable) 1 else 0) != 0) {
                OHCamSDKLogger.e(TAG, "setFireSmokeToggle() failed")
                callback?.onError(
                    OHError(
                        code = OHCameraError.TheAPIRequestFailed,
                        message = OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed")
                    )
                )
                return@launch
            }

            // Waits for the camera's reply to this command. A status of 0 counts as success.
            val (_, status) = commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_FIRE_SMOKE_TOGGLE_COMMAND)
            OHCamSDKLogger.d(TAG, "setFireSmokeToggle done | cmd=SDK_FIRE_SMOKE_TOGGLE_COMMAND status=$status")
            validateValue(status, status == 0, callback)
        }
    }

    private fun setIntrusionDetectHoldSec(
        zoneId: Int,
        holdSec: Int,
        callback: OHCameraCallback<Boolean?>?
    ) {
        OHCamSDKLogger.d(TAG, "setIntrusionDetectHoldSec() zoneId=$zoneId holdSec=$holdSec ")

        OHCamSDKLogger.d(TAG, "setIntrusionDetectHoldSec() launching...")
        applicationScope.launch(Dispatchers.IO) {
            // A non-zero return fails fast with TheAPIRequestFailed, and the reply wait below is
            // skipped.
            if (camera.setIntrusionDetectHoldSec(zoneId, holdSec) != 0) {
                OHCamSDKLogger.e(TAG, "setIntrusionDetectHoldSec() failed")
                callback?.onError(
                    OHError(
                        code = OHCameraError.TheAPIRequestFailed,
                        message = OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed")
                    )
                )
                return@launch
            }

            val (_, status) = commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_INTRUSION_DETECT_HOLD_SEC_COMMAND)
            OHCamSDKLogger.d(TAG, "setIntrusionDetectHoldSec done | cmd=SDK_INTRUSION_DETECT_HOLD_SEC_COMMAND status=$status")
            validateValue(status, status == 0, callback)
        }
    }

    companion object {
        @JvmStatic
        private fun receiveVideoHandler(
            handle: Boolean, callback: OHCameraCallback<Any?>?, device: OHVNPTCameraDevice
        ) {
            // A talk request first runs the live request and asks for talk only after that
            // succeeds. A live failure goes straight to the caller's callback, and the talk step
            // never runs.
            when (handle) {
                true -> {
                    receiveVideoRequestVideo(device, false, object : OHCameraCallback<Any?> {
                        override fun onSuccess(result: Any?) {
                            receiveVideoRequestVideo(device, true, callback)
                        }

                        override fun onError(error: OHError) {
                            callback?.onError(error)
                        }
                    })
                }

                false -> {
                    receiveVideoRequestVideo(device, false, callback)
                }
            }
        }

        @JvmStatic
        private fun receiveVideoRequestVideo(
            device: OHVNPTCameraDevice,
            handle: Boolean,
            callback: OHCameraCallback<Any?>?
        ) {
            OHCamSDKLogger.d(device.TAG, "requestVideo() launching...")
            device.applicationScope.launch(Dispatchers.IO) {
                device.camera.requestVideo(handle, "1.0.565") { _, rawAuthorize ->
                    device.commandCallBack.handleResponseCommand(Constants.Response.SDK_RESPONSE_VIDEO_AUTHORIZE, object : OHCSCommand {
                        override fun execute(error: Int, bytes: ByteArray?, packageIndex: Int) {
                            // The authorization protocol follows the requested mode: talk checks
                            // VIDEO_TALK and live checks VIDEO_LIVE.
                            val authResult = when (handle) {
                                true -> {
                                    device.validateAuthorize(Constants.OHAuthorizeProtocol.VIDEO_TALK, bytes)
                                }

                                false -> {
                                    device.validateAuthorize(Constants.OHAuthorizeProtocol.VIDEO_LIVE, bytes)
                                }
                            }
                            // A non-null result from validateAuthorize means the authorization was
                            // rejected and goes to the error path. Null reports success with the
                            // requested mode.
                            if (authResult != null) {
                                handleResultResponse(error = error, callback = callback, errorCallback = authResult, handle = handle, device = device, rawAuthorize = rawAuthorize)
                            } else {
                                callback?.onSuccess(handle)
                            }
                        }
                    })
                }
            }
        }
    }

}
