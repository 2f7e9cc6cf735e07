package vn.briveren.camera.ohvnptcamerasdk

import com.khj.Muxing
import com.soldadex.ipcamera.Constants
import com.soldadex.ipcamera.VNPTCamera
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vn.briveren.camera.ohcameracore.OHAudioManager
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraCoreDevice
import vn.briveren.camera.ohcameracore.OHCameraDeviceDelegate
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHCameraPlaybackDelegate
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.OHIntrusionDetect
import vn.briveren.camera.ohcameracore.model.OHOnvifInfo
import vn.briveren.camera.ohvnptcamerasdk.ConstantsOHVNPTCamera.OHVNPTCameraStatus

class OHVNPTCameraDevice : OHCameraCoreDevice, OHCameraPlaybackDelegate {

    private var delegate: OHCameraDeviceDelegate? = null

    private fun getIntrusionDetect(callback: OHCameraCallback<OHIntrusionDetect>) {
        OHCamSDKLogger.d(TAG, "getIntrusionDetect()")
        OHCamSDKLogger.d(TAG, "getIntrusionDetect() launching...")
        applicationScope.launch(Dispatchers.IO) {
            val result = camera.getIntrusionDetect()
            // A non-zero return means the request was not sent, so the error is reported and no
            // response is awaited.
            if (result != 0) {
                OHCamSDKLogger.e(TAG, "getIntrusionDetect() failed")
                val error = OHCameraError.TheAPIRequestFailed
                val data = OHError(error, OHCameraError.message(error, "Api request failed"))
                callback.onError(data)
                return@launch
            }
            val responseDeferred = commandCallBack.awaitCommandGetTimeOut(Constants.Command.SDK_GET_INTRUSION_DETECT_COMMAND)
            OHCamSDKLogger.d(TAG, "getIntrusionDetect done | cmd=SDK_GET_INTRUSION_DETECT_COMMAND status=${responseDeferred.first} result=${responseDeferred.second}")
            // The payload is read from the "zm" field of the JSON response.
            validateJsonValue(responseDeferred, "zm", OHIntrusionDetect::class.java, object : OHCameraCallback<OHIntrusionDetect> {
                override fun onSuccess(value: OHIntrusionDetect) {
                    callback.onSuccess(value)
                }

                override fun onError(error: OHError) {
                    callback.onError(error)
                }
            })
        }
    }

    private fun getOnvifInfo(callback: OHCameraCallback<OHOnvifInfo>) {
        OHCamSDKLogger.d(TAG, "getOnvifInfo()")
        OHCamSDKLogger.d(TAG, "getOnvifInfo() launching...")
        applicationScope.launch(Dispatchers.IO) {
            val result = camera.getOnvifInfo()
            if (result != 0) {
                OHCamSDKLogger.e(TAG, "getOnvifInfo() failed")
                val error = OHCameraError.TheAPIRequestFailed
                val data = OHError(error, OHCameraError.message(error, "Api request failed"))
                callback.onError(data)
                return@launch
            }
            val responseDeferred = commandCallBack.awaitCommandGetTimeOut(Constants.Command.SDK_GET_ONVIF_INFO_COMMAND)
            OHCamSDKLogger.d(TAG, "getOnvifInfo done | cmd=SDK_GET_ONVIF_INFO_COMMAND status=${responseDeferred.first}")
            validateJsonValue(responseDeferred, clazz = OHOnvifInfo::class.java, callback = callback)
        }
    }

    private fun getOnvifPwChanged(callback: OHCameraCallback<Boolean>) {
        OHCamSDKLogger.d(TAG, "getOnvifPwChanged()")
        OHCamSDKLogger.d(TAG, "getOnvifPwChanged() launching...")
        applicationScope.launch(Dispatchers.IO) {
            val result = camera.statusOnvifPass()
            if (result != 0) {
                OHCamSDKLogger.e(TAG, "getOnvifPwChanged() failed")
                val error = OHCameraError.TheAPIRequestFailed
                val data = OHError(error, OHCameraError.message(error, "Api request failed"))
                callback.onError(data)
                return@launch
            }
            val responseDeferred = commandCallBack.awaitCommandGetTimeOut(
                Constants.Command.SDK_ONVIF_STATUS_PASS_COMMAND,
            )
            OHCamSDKLogger.d(TAG, "getOnvifPwChanged done | cmd=SDK_ONVIF_STATUS_PASS_COMMAND status=${responseDeferred.first} result=${responseDeferred.second}")
            // Success carries true only when the camera reports 1; any other value yields false.
            validateValue(responseDeferred.first, responseDeferred.second == 1, callback)
        }
    }

    /**
     * Treats a fresh connect and an already-open session alike, so calling connect again on a live
     * session still completes the callback.
     */
    private fun handleConnectStatus(
        connectStatus: Int,
        session: Int,
        callback: OHCameraCallback<Boolean>?
    ) {
        OHCamSDKLogger.d(TAG, "handleConnectStatus() connectStatus=$connectStatus session=$session")
        when (connectStatus) {
            OHVNPTCameraStatus.ConnectSuccessful.value,
            OHVNPTCameraStatus.SessionAlreadyConnected.value -> {
                sessionHandle = session
                // The delegate hears onCameraConnected once per connection, and the reconnect
                // budget returns to 3 only on that transition.
                if (!isConnected) {
                    isConnected = true
                    retryReconnect = 3
                    getDelegate()?.onCameraConnected(deviceId)
                }
                // On this path the callback is not called here; it is left to the password-change
                // flow.
                if (cameraSecureValidate.needToChangePass) {
                    OHCamSDKLogger.d(TAG, "Start change password")
                    changeCameraPassword(cameraSecureValidate.passWordDefault, cameraSecureValidate.passWord)
                } else {
                    callback?.onSuccess(true)
                }
            }
            // The first wrong password retries once with the default password. The second reports
            // Offline, not a password error, and resets the counter so the next connect starts
            // over.
            OHVNPTCameraStatus.ClientPasswordInvalid.value -> {
                cameraSecureValidate.countPasswordFailed += 1
                when (cameraSecureValidate.countPasswordFailed) {
                    1 -> connectWithDefaultPass()
                    2 -> {
                        cameraSecureValidate.countPasswordFailed = 0
                        val data = OHError(OHVNPTCameraStatus.getErrorStatus(OHVNPTCameraStatus.Offline.value))
                        callback?.onError(data)
                    }
                }
            }
            else -> {
                val data = OHError(OHVNPTCameraStatus.getErrorStatus(connectStatus))
                callback?.onError(data)
            }
        }
    }

    private fun handleDisconnected() {
        // -1 marks "no session". Queued audio is dropped so nothing from the closed session plays
        // later.
        sessionHandle = -1
        isConnected = false
        OHAudioManager.getSharedInstance().flushAudioTrack()
        getDelegate()?.onCameraDisconnected(deviceId)
    }

    private fun initLiveViewCallBack() {
        OHCamSDKLogger.d(TAG, "initLiveViewCallBack()")
        try {
            // Old callbacks are removed before init so commandCallBack is never registered twice
            // and each response is not delivered twice.
            camera.removeCallback()
            camera.removeCallBack(commandCallBack)
            camera.init(commandCallBack)
            commandCallBack.listenerVideoReceive { pt, capDecodeWidth, capDecodeHeight ->
                getDelegate()?.onCameraReceiveVideoFrame(deviceId, pt, capDecodeWidth, capDecodeHeight)
            }
        } catch (e: Exception) {
            // Failures are only logged, and live view continues without frame notifications.
            OHCamSDKLogger.e(TAG, "initLiveViewCallBack() failed | error=$e")
        }
    }

    // MARK: - AUDIO
    private fun isAudioEnable(): Boolean = camera.isAudioEnable()

    // MARK: - Record video
    private var recordVideoStreamListener: ((data: ByteArray) -> Unit)? = null
    private var muxing: Muxing? = null
    private var isRecordVideo = false

    private fun observeDataRecordLiveView() {
        // Live-view record frames are always written as video, never audio.
        recordVideoStreamListener = { data ->
            writeData(byteArray = data, isAudio = false)
        }
    }

    private fun onReceiveLiveViewRecordData() {
        camera.onReceiveRecordData { len, type, buffer, width, height, pt ->
            if (type == 1) {
                recordVideoStreamListener?.invoke(buffer)
            }
        }
    }

    /**
     * Blocks the calling thread for at least 600 ms, so never call it on the main thread. The
     * existing Muxing is reused and closed first so a previous recording is finalized before the
     * new file opens.
     */
    private fun openMuxingToRecordVideo(recordVideoPath: String, isAudio: Boolean) {
        OHCamSDKLogger.d(TAG, "openMuxingToRecordVideo() recordVideoPath=$recordVideoPath isAudio=$isAudio")
        Thread.sleep(300)
        if (muxing == null) {
            muxing = Muxing()
        }
        muxing?.close()
        Thread.sleep(300)
        muxing?.open(recordVideoPath, isAudio)
        // Set after open without checking its outcome.
        isRecordVideo = true
        OHCamSDKLogger.d(TAG, "openMuxingToRecordVideo() done")
    }

}
