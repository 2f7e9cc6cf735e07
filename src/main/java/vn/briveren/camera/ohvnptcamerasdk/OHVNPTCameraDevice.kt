package vn.briveren.camera.ohvnptcamerasdk

import android.app.Application
import android.media.AudioManager
import com.google.gson.Gson
import com.khj.Muxing
import com.soldadex.ipcamera.Constants
import com.soldadex.ipcamera.VNPTCamera
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import vn.briveren.camera.ohcameracore.OHAudioManager
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraCoreDevice
import vn.briveren.camera.ohcameracore.OHCameraDeviceDelegate
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHCameraFeature
import vn.briveren.camera.ohcameracore.OHCameraPlaybackDelegate
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.OHFileProvider
import vn.briveren.camera.ohcameracore.audio.OHAudioCaptureProcessor
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.OHFireSmoke
import vn.briveren.camera.ohcameracore.model.OHMotionDetectModel
import vn.briveren.camera.ohvnptcamerasdk.playback.PlaybackCloudVNPTCamera
import vn.briveren.camera.ohvnptcamerasdk.playback.PlaybackSDCardVNPTCamera
import vn.briveren.camera.ohvnptcamerasdk.view.OHCameraView

class OHVNPTCameraDevice internal constructor(
    id: String,
    password: String,
    private val application: Application,
    private val modelCode: String,
    externalSession: Any?,
) : OHCameraCoreDevice, OHCameraPlaybackDelegate {

    //region Properties Camera Device
    val TAG = this::class.java.simpleName + ": devId = ${id}"
    override val deviceId = id
    private var delegate: OHCameraDeviceDelegate? = null

    internal val commandCallBack: OHVNPTCameraEx = OHVNPTCameraEx(id)
    /**
     * Reuses the caller's session when it is a VNPTCamera. Otherwise a new one is opened with the
     * given id and password.
     */
    internal val camera: VNPTCamera =
        (externalSession as? VNPTCamera) ?: VNPTCamera(id, password)
    private val gson = Gson()

    /**
     * SupervisorJob keeps one failed child from cancelling the other coroutines. The handler only
     * prints the exception.
     */
    private val cameraManagerJob: CompletableJob = SupervisorJob()
    internal val applicationScope = CoroutineScope(
        cameraManagerJob +
                Dispatchers.IO +
                CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }
    )
    internal val cameraSecureValidate: ConstantsOHVNPTCamera.StatusDetail =
        ConstantsOHVNPTCamera.StatusDetail(false, password)

    override var isConnected: Boolean = false

    // region ========== handler device ==============
    val fileProvider = OHFileProvider(applicationScope, application)
    private var recordVideoH264Path: String? = null
    private var recordVideoH265Path: String? = null
    private var recordVideoStreamListener: ((ByteArray) -> Unit)? = null
    private var isRecordVideo = false
    /**
     * -1 means no session has connected yet.
     */
    private var sessionHandle = -1
    private var timeStampTrigger = AtomicInteger(0)
    /**
     * Capacity 1 with DROP_OLDEST keeps only the newest frame, so playback never falls behind a
     * slow writer, and trySend from the callback never suspends.
     */
    private val audioChannel: Channel<ByteArray> =
        Channel(capacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    internal val bLanSearch: Char = '~'
    private var muxing: Muxing? = null
    private var mLiveView: WeakReference<OHCameraView>? = null
    private val isResettingPTZ: AtomicBoolean = AtomicBoolean(false)
    /**
     * Lazy, so the playback object is built on first use, after init has assigned audioManager.
     */
    private val playbackSD by lazy {
        PlaybackSDCardVNPTCamera(camera, applicationScope, this, audioManager, commandCallBack)
    }
    private val playbackCloud by lazy {
        PlaybackCloudVNPTCamera(deviceId, application, this, applicationScope, audioManager, fileProvider)
    }
    //endregion

    //region Properties On Device
    private val listDetectFeatures = listOf(
        OHCameraFeature.MOTION_DETECTION,
        OHCameraFeature.MOTION_TRACKING,
        OHCameraFeature.AUTO_SIREN,
        OHCameraFeature.SIREN_SCHEDULE,
        OHCameraFeature.HUMAN_DETECTION,
        OHCameraFeature.MOTION_SENSITIVITY
    )
    private val listSDCardFeatures = listOf(
        OHCameraFeature.SDCARD_STATUS,
        OHCameraFeature.SDCARD_STORAGE
    )

    /**
     * Reset to 3 on every successful connect.
     */
    private var retryReconnect: Int = 3
    val motionDetectCache = OHMotionDetectModel()
    private var audioManager: AudioManager? = null
    private var isAudioOn: Boolean = false
    //endregion

    private val audioCapture = AtomicReference<OHAudioCaptureProcessor?>(null)
    //endregion

    init {
        initLiveViewCallBack()
        audioManager = application.getSystemService(AudioManager::class.java)
        // This is the only consumer, so frames reach the shared audio output one at a time, in
        // order. It runs until the channel closes or the scope is cancelled.
        applicationScope.launch(context = Dispatchers.IO) {
            for (bytes in audioChannel) {
                OHAudioManager.getSharedInstance().write(bytes, 0, bytes.size)
            }
        }
        commandCallBack.listenerAudioReceive { bytes, _, sampleRate ->
            if (bytes == null) return@listenerAudioReceive
            // A frame whose third argument equals the last forwarded one is skipped as a repeat.
            // Frames are dropped while audio is off.
            if (timeStampTrigger.get() != sampleRate && isAudioOn) {
                timeStampTrigger.set(sampleRate)
                audioChannel.trySend(bytes)
            }
        }
        commandCallBack.addOnConnectListener(id) { command, session, status ->
            OHCamSDKLogger.d(TAG, "addOnConnectListener() deviceId=$deviceId command=$command session=$session status=$status")
            // A successful connect or reconnect is accepted for any session and becomes the
            // current one. This is also where the retry budget is reset.
            if ((command == Constants.Command.SDK_CONNECT_COMMAND 
                    ||command == Constants.Command.SDK_RECONNECT_COMMAND) 
                && status == ConstantsOHVNPTCamera.OHVNPTCameraStatus.ConnectSuccessful.value) {
                sessionHandle = session
                isConnected = true
                retryReconnect = 3
                getDelegate()?.onCameraConnected(deviceId)
                return@addOnConnectListener
            }
            // Other events are ignored before any session is recorded, or when they come from a
            // session that is not the current one.
            if (sessionHandle == -1 || session != sessionHandle) return@addOnConnectListener
            when {
                command == Constants.Command.SDK_LOSS_CONNECTION_COMMAND || command == Constants.Command.SDK_DISCONNECT_COMMAND -> {
                    isConnected = false
                    getDelegate()?.onCameraDisconnected(deviceId)
                    // Only a lost connection retries. An explicit disconnect stays disconnected.
                    if (command == Constants.Command.SDK_LOSS_CONNECTION_COMMAND) reconnect()
                }
                shouldReconnect(status) -> {
                    reconnect()
                }
                status == ConstantsOHVNPTCamera.OHVNPTCameraStatus.Offline.value -> {
                    handleDisconnected()
                }
                else -> Unit
            }
        }
    }

    //region ========== handle Password ==============
    private fun changeCameraPassword(oldPassword: String, newPassword: String = "") {
        OHCamSDKLogger.d(TAG, "changeCameraPassword()")
        OHCamSDKLogger.d(TAG, "changeCameraPassword() launching...")
        applicationScope.launch(Dispatchers.IO) {
            changeCameraPasswordTask(newPassword, this@OHVNPTCameraDevice, oldPassword)
        }
    }

    /**
     * Audio and video reception stop first. The password change is launched without waiting for
     * it, so connect(null) may run before it finishes.
     */
    private fun connectWithDefaultPass() {
        OHCamSDKLogger.d(TAG, "connectWithDefaultPass()")
        receiveAudio(false, null)
        receiveVideo(false, null)
        changeCameraPassword(cameraSecureValidate.getPassWordDefault())
        cameraSecureValidate.needToChangePass = true
        connect(null)
    }
    //endregion

    //region ========== handle Record Video ==============
    private fun closeMuxingToSaveVideoRecord() {
        OHCamSDKLogger.d(TAG, "closeMuxingToSaveVideoRecord()")
        // Clearing the reference makes a second close a no-op.
        muxing?.close()
        muxing = null
        isRecordVideo = false
        OHCamSDKLogger.d(TAG, "closeMuxingToSaveVideoRecord() done")
    }

    private fun convertH265ToH264(callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "convertH265ToH264()")
        // Both paths must be set, or the callback gets TheAPIRequestFailed.
        if (recordVideoH265Path == null || recordVideoH264Path == null) {
            OHCamSDKLogger.e(TAG, "convertH265ToH264() failed | error=recordVideo paths are null")
            callback?.onError(
                OHError(
                    OHCameraError.TheAPIRequestFailed,
                    OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed")
                )
            )
            return
        }
    }

    private suspend fun deleteRecordFileTemp() {
        OHCamSDKLogger.d(TAG, "deleteRecordFileTemp()")
        // Only the H265 temp file is deleted. When no path is set, nothing happens.
        recordVideoH265Path?.let { path ->
            fileProvider.deleteFileInInternalStorage(path)
        } ?: return
    }
    //endregion

    //region ========== handle Both ==============
    private fun getFireSmoke(callback: OHCameraCallback<Boolean>) {
        OHCamSDKLogger.d(TAG, "getFireSmoke()")
        OHCamSDKLogger.d(TAG, "getFireSmoke() launching...")
        applicationScope.launch(Dispatchers.IO) {
            val result = camera.getFireSmoke()
            // A non-zero result means the request was not sent, so no response is awaited.
            if (result != 0) {
                OHCamSDKLogger.e(TAG, "getFireSmoke() failed")
                callback.onError(
                    OHError(
                        OHCameraError.TheAPIRequestFailed,
                        OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed")
                    )
                )
                return@launch
            }
            val commandResult = commandCallBack.awaitCommandGetTimeOut(
                Constants.Command.SDK_GET_FIRE_SMOKE_COMMAND
            )
            OHCamSDKLogger.d(TAG, "getFireSmoke done | cmd=SDK_GET_FIRE_SMOKE_COMMAND status=${commandResult.first}")
            // The "fs" value is parsed as OHFireSmoke. On success the caller gets true, not the
            // parsed model.
            validateJsonValue(
                commandResult,
                "fs",
                OHFireSmoke::class.java,
                object : OHCameraCallback<OHFireSmoke> {
                    override fun onSuccess(data: OHFireSmoke) {
                        callback.onSuccess(true)
                    }

                    override fun onError(error: Throwable) {
                        callback.onError(error)
                    }
                }
            )
        }
    }

}
