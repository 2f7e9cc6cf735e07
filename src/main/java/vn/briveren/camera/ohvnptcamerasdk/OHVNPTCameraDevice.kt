package vn.briveren.camera.ohvnptcamerasdk

import android.app.Application
import android.media.AudioManager
import com.google.gson.Gson
import com.arthenica.mobileffmpeg.FFmpeg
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
import vn.briveren.camera.ohcameracore.model.OHIntrusionDetect
import vn.briveren.camera.ohcameracore.model.OHOnvifInfo
import vn.briveren.camera.ohvnptcamerasdk.ConstantsOHVNPTCamera.OHVNPTCameraStatus
import android.annotation.SuppressLint
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import vn.briveren.camera.ohcameracore.OHCameraPTZ
import android.graphics.Bitmap
import vn.briveren.camera.ohcameracore.OHCameraInfo
import vn.briveren.camera.ohcameracore.model.OnvifConfigModel
import vn.briveren.camera.ohcameracore.model.OnvifSwitch
import vn.briveren.camera.ohcameracore.model.OnvifSwitch.Companion.changeToOnvifSwitch
import vn.briveren.camera.ohcameracore.model.OvifIpTypeConfig
import org.json.JSONObject
import com.soldadex.model.DeviceInfo
import vn.briveren.camera.ohcameracore.model.DetectionSensitivityLevel
import android.content.Context
import android.view.View
import vn.briveren.camera.ohcameracore.OHCameraError.Companion.message
import vn.briveren.camera.ohcameracore.OHCameraVideoQuality
import vn.briveren.camera.ohcameracore.model.ListScheduleRecordResponse
import vn.briveren.camera.ohcameracore.model.NetworkInfo
import vn.briveren.camera.ohcameracore.model.NightMode
import vn.briveren.camera.ohcameracore.model.OHCameraFirmwareModel
import vn.briveren.camera.ohcameracore.OHCameraPlayback
import vn.briveren.camera.ohcameracore.model.OHScheduleModel
import vn.briveren.camera.ohcameracore.model.RecordMode
import vn.briveren.camera.ohcameracore.model.RecordMode.Companion.toRecordMode
import vn.briveren.camera.ohcameracore.model.SDCardStatus
import vn.briveren.camera.ohcameracore.model.SDCardStorage
import vn.briveren.camera.ohcameracore.model.StoragePlace
import vn.briveren.camera.ohcameracore.model.RecordQuality
import vn.briveren.camera.ohcameracore.model.RecordQuality.Companion.toQuality
import vn.briveren.camera.ohcameracore.model.TuyaVolumeParser
import vn.briveren.camera.ohcameracore.model.WifiModel
import kotlinx.coroutines.withTimeout
import vn.briveren.camera.ohcameracore.OHCameraPlaybackState
import vn.briveren.camera.ohcameracore.model.Region
import vn.briveren.camera.ohcameracore.model.Resolution
import vn.briveren.camera.ohcameracore.safeToInt
import vn.briveren.camera.ohcameracore.model.AddScheduleMotionDetectRequest
import vn.briveren.camera.ohcameracore.model.OHRecordStorageQualityType
import android.Manifest
import android.content.pm.PackageManager
import android.view.Surface
import androidx.core.content.ContextCompat
import vn.briveren.camera.ohcameracore.model.WifiChangeModel
import vn.briveren.camera.ohvnptcamerasdk.utils.OHMemoryStorageSpaceUtil
import kotlin.jvm.internal.Ref

/**
 * Only code in the same module can construct it. When externalSession is a VNPTCamera, that
 * session is reused; otherwise a new VNPTCamera is built from id and password. The instance is
 * also the playback delegate of both playback objects and forwards their events to its own
 * delegate.
 */
class OHVNPTCameraDevice internal constructor(
    id: String,
    password: String,
    private val application: Application,
    private val modelCode: String,
    externalSession: Any?,
) : OHCameraCoreDevice, OHCameraPlaybackDelegate {

    //region Properties Camera Device
    val TAG = this::class.java.simpleName + ": devId = ${id}"
    val deviceId = id
    /**
     * Receives connection, frame, update and playback events for this device; while it is null
     * these events are dropped without error.
     */
    internal var delegate: OHCameraDeviceDelegate? = null

    /**
     * Attached to the session as its callback in initLiveViewCallBack. Its await methods are how
     * every request here waits for the camera's reply to a given command, and it also delivers
     * audio, video and connection events to the listeners set in init.
     */
    internal val commandCallBack: OHVNPTCameraEx = OHVNPTCameraEx(id)
    /**
     * If the cast fails, because the value is null or of another type, a fresh session is created
     * with the given credentials instead.
     */
    internal val camera: VNPTCamera =
        (externalSession as? VNPTCamera) ?: VNPTCamera(id, password)
    /**
     * One Gson instance serves both directions: parsing replies in validateJsonValue and
     * serializing requests such as motion zones and siren schedules.
     */
    internal val gson = Gson()

    /**
     * Being a SupervisorJob, a coroutine that fails does not cancel its siblings launched on
     * applicationScope, so one failed request leaves the others running.
     */
    private val cameraManagerJob: CompletableJob = SupervisorJob()
    /**
     * Work launched here runs on the IO dispatcher; an uncaught exception is printed by the
     * handler instead of crashing the process, and the callback of that request is then not
     * answered.
     */
    internal val applicationScope = CoroutineScope(
        cameraManagerJob +
                Dispatchers.IO +
                CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }
    )
    /**
     * Starts with needToChangePass set to false and holds the given password. handleConnectStatus
     * counts password failures in it, and connectWithDefaultPass sets the flag that makes the next
     * successful connect start a password change.
     */
    internal val cameraSecureValidate: ConstantsOHVNPTCamera.StatusDetail =
        ConstantsOHVNPTCamera.StatusDetail(false, password)

    /**
     * Set to true on a successful connect, through the init listener or handleConnectStatus, and
     * to false on loss, disconnect or handleDisconnected. connect and receiveVideo take their
     * shortcut on it.
     */
    var isConnected: Boolean = false

    // region ========== handler device ==============
    val fileProvider = OHFileProvider(applicationScope, application)
    /**
     * Target MP4 path supplied by the caller of startRecord; convertH265ToH264 writes the remuxed
     * file here and saveRecordVideoToExternalStorage copies it out.
     */
    private var recordVideoH264Path: String? = null
    /**
     * Temporary file created for each recording in internal storage; muxing writes into it, FFmpeg
     * reads it and deleteRecordFileTemp removes it.
     */
    private var recordVideoH265Path: String? = null
    /**
     * Set by observeDataRecordLiveView and set back to null when recording stops or fails to
     * start; onReceiveLiveViewRecordData forwards video packets through it, so a null value
     * silently drops them.
     */
    private var recordVideoStreamListener: ((ByteArray) -> Unit)? = null
    /**
     * Gates writeData, so packets that arrive after closeMuxingToSaveVideoRecord are dropped
     * instead of reaching a closed muxer.
     */
    private var isRecordVideo = false
    /**
     * -1 means no session. The init listener ignores every non-connect event unless it comes from
     * exactly this session.
     */
    private var sessionHandle = -1
    /**
     * Remembers the sampleRate value of the last queued audio packet, so a packet with the same
     * value as the one before it is not queued.
     */
    private var timeStampTrigger = AtomicInteger(0)
    /**
     * A capacity of one with DROP_OLDEST means trySend never suspends and never fails for lack of
     * room: a new packet replaces a queued one the writer has not taken yet, so playback lags by
     * at most one packet.
     */
    private val audioChannel: Channel<ByteArray> =
        Channel(capacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Passed unchanged to camera.reconnect on every retry.
     */
    internal val bLanSearch: Char = '~'
    /**
     * Created on demand by openMuxingToRecordVideo or writeDataByMuxing, and closed and set to
     * null by closeMuxingToSaveVideoRecord.
     */
    private var muxing: Muxing? = null
    /**
     * Held weakly so this device does not keep a destroyed view alive; once the view is collected,
     * the screenshot methods report that there is no live view.
     */
    private var mLiveView: WeakReference<OHCameraView>? = null
    /**
     * True while resetPtz runs. resetPtz claims it with compareAndSet so two resets cannot
     * overlap, and controlPTZ refuses moves while it is set.
     */
    private val isResettingPTZ: AtomicBoolean = AtomicBoolean(false)
    /**
     * Built on the first getPlaybackSD call and shares the session, scope, audio manager and
     * command callback with live view. Because it is lazy, it reads audioManager after init has
     * set it.
     */
    private val playbackSD by lazy {
        PlaybackSDCardVNPTCamera(camera, applicationScope, this, audioManager, commandCallBack)
    }
    /**
     * Built on the first getPlaybackCloud call from the device id rather than the session, and
     * shares the scope, audio manager and file provider.
     */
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
    /**
     * getValue answers both of these from the device info reply instead of an SD-specific request.
     */
    private val listSDCardFeatures = listOf(
        OHCameraFeature.SDCARD_STATUS,
        OHCameraFeature.SDCARD_STORAGE
    )

    /**
     * Reconnect attempts left. Every successful connect restores it to 3, and each reconnect
     * launch takes one away before deciding whether to retry.
     */
    private var retryReconnect: Int = 3
    /**
     * Last known motion settings. It is written after successful set calls and read by getCache,
     * which reports CacheUnavailable for any field still null.
     */
    val motionDetectCache = OHMotionDetectModel()
    /**
     * Looked up in init; while it is null, every audio routing call on it is skipped through the
     * safe calls.
     */
    private var audioManager: AudioManager? = null
    /**
     * Becomes true only after the camera confirms SDK_START_RECV_AUDIO_COMMAND with status 0, and
     * false as soon as audio is disabled; the audio listener drops packets while it is false.
     */
    private var isAudioOn: Boolean = false
    //endregion

    private val audioCapture = AtomicReference<OHAudioCaptureProcessor?>(null)
    //endregion

    init {
        // Attaches commandCallBack to the session before the audio and connect listeners are
        // registered on it.
        initLiveViewCallBack()
        // Has to be set here, before either playback object is created, because both take it when
        // they are first built.
        audioManager = application.getSystemService(AudioManager::class.java)
        // The single consumer of audioChannel for the lifetime of the scope. It writes packets to
        // the shared audio player in order, off the thread that delivered them.
        applicationScope.launch(context = Dispatchers.IO) {
            for (bytes in audioChannel) {
                OHAudioManager.sharedInstance.write(bytes, 0, bytes.size)
            }
        }
        // A packet is queued only while audio is on and only when its sampleRate value differs
        // from the last queued packet's. For example, values 7, 7, 8 queue the first and third
        // packets. Null buffers are ignored.
        commandCallBack.listenerAudioReceive { bytes, _, sampleRate ->
            if (bytes == null) return@listenerAudioReceive
            if (timeStampTrigger.get() != sampleRate && isAudioOn) {
                timeStampTrigger.set(sampleRate)
                audioChannel.trySend(bytes)
            }
        }
        // Handles connection events for this device id that arrive outside a connect call. A
        // connect success is accepted from any session; every other event only from the current
        // one.
        commandCallBack.addOnConnectListener(id) { command, session, status ->
            OHCamSDKLogger.d(TAG, "addOnConnectListener() deviceId=$deviceId command=$command session=$session status=$status")
            // Example: SDK_RECONNECT_COMMAND with ConnectSuccessful adopts the new session and
            // restores the retry budget to 3, even when sessionHandle had been reset to -1.
            if ((command == Constants.Command.SDK_CONNECT_COMMAND 
                    ||command == Constants.Command.SDK_RECONNECT_COMMAND) 
                && status == ConstantsOHVNPTCamera.OHVNPTCameraStatus.ConnectSuccessful.value) {
                sessionHandle = session
                isConnected = true
                retryReconnect = 3
                getDelegate()?.onCameraConnected(deviceId)
                return@addOnConnectListener
            }
            // Drops events from stale sessions, and every event after handleDisconnected has reset
            // sessionHandle to -1, until the next connect success.
            if (sessionHandle == -1 || session != sessionHandle) return@addOnConnectListener
            when {
                // Both mark the device disconnected and notify the delegate, but only a loss of
                // connection starts reconnect; an explicit disconnect stays down.
                command == Constants.Command.SDK_LOSS_CONNECTION_COMMAND || command == Constants.Command.SDK_DISCONNECT_COMMAND -> {
                    isConnected = false
                    getDelegate()?.onCameraDisconnected(deviceId)
                    if (command == Constants.Command.SDK_LOSS_CONNECTION_COMMAND) reconnect()
                }
                // Transient failure statuses go to reconnect, which uses up one of the remaining
                // attempts.
                shouldReconnect(status) -> {
                    reconnect()
                }
                // Offline skips the retry and clears the session at once.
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
        // Runs without waiting and reports no result. The arguments reach
        // changeCameraPasswordAction in new-then-old order.
        applicationScope.launch(Dispatchers.IO) {
            changeCameraPasswordAction(newPassword, oldPassword)
        }
    }

    /**
     * Audio and video reception stop first. The password change is launched without waiting for
     * it, so connect(callback) may run before it finishes.
     */
    private fun connectWithDefaultPass(callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "connectWithDefaultPass()")
        // Audio and video reception are stopped with no callbacks, so their results are not
        // observed before the connect below.
        receiveAudio(false, null)
        receiveVideo(false, null)
        changeCameraPassword(cameraSecureValidate.passWordDefault)
        // Set after the change has been launched; handleConnectStatus checks this flag on the next
        // successful connect and starts a change from the default password to the stored one.
        cameraSecureValidate.needToChangePass = true
        connect(callback)
    }
    //endregion

    //region ========== handle Record Video ==============
    private fun closeMuxingToSaveVideoRecord() {
        OHCamSDKLogger.d(TAG, "closeMuxingToSaveVideoRecord()")
        // Closing the muxer finishes the temporary file; isRecordVideo is then cleared so that
        // packets still arriving are no longer written.
        muxing?.close()
        muxing = null
        isRecordVideo = false
        OHCamSDKLogger.d(TAG, "closeMuxingToSaveVideoRecord() done")
    }

    /**
     * Called by stopRecord once the session has stopped recording. It fails at once when either
     * path is missing. Otherwise FFmpeg copies the streams without re-encoding (-c copy) and
     * applies aac_adtstoasc to the audio, and only return code 0 leads on to saving; any other
     * code is reported with its value.
     */
    private fun convertH265ToH264(callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "convertH265ToH264()")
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
        // The recording is remuxed into the MP4 the caller asked for, which then goes to the
        // gallery; the temporary file is removed there.
        FFmpeg.executeAsync(" -i \"$recordVideoH265Path\" -c copy -bsf:a aac_adtstoasc \"$recordVideoH264Path\"") { _, returnCode ->
            if (returnCode == 0) {
                saveRecordVideoToExternalStorage(callback)
            } else {
                OHCamSDKLogger.e(TAG, "convertH265ToH264() failed | returnCode=$returnCode")
                callback?.onError(
                    OHError(
                        OHCameraError.TheAPIRequestFailed,
                        OHCameraError.message(OHCameraError.TheAPIRequestFailed, "convert returnCode $returnCode")
                    )
                )
            }
        }
    }

    /**
     * Removes the temporary recording after a save or after a failed stop, and does nothing when
     * no temporary path was ever set. The path field itself is left as it is.
     */
    private suspend fun deleteRecordFileTemp() {
        OHCamSDKLogger.d(TAG, "deleteRecordFileTemp()")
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
            // A non-zero return means the request could not be sent, so no reply is awaited.
            val result = camera.getFireSmoke()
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
            // Suspends until the SDK_GET_FIRE_SMOKE_COMMAND reply arrives or the await times out.
            // The Triple carries the status first and the reply text third.
            val commandResult = commandCallBack.awaitCommandGetTimeOut(
                Constants.Command.SDK_GET_FIRE_SMOKE_COMMAND
            )
            OHCamSDKLogger.d(TAG, "getFireSmoke done | cmd=SDK_GET_FIRE_SMOKE_COMMAND status=${commandResult.first}")
            // Only the parse outcome matters here: a readable "fs" object yields true and its
            // content is discarded.
            validateJsonValue(
                commandResult,
                "fs",
                OHFireSmoke::class.java,
                object : OHCameraCallback<OHFireSmoke> {
                    override fun onSuccess(result: OHFireSmoke) {
                        callback.onSuccess(true)
                    }

                    override fun onError(error: OHError) {
                        callback.onError(error)
                    }
                }
            )
        }
    }

    /**
     * Requests the intrusion setup and parses the "zm" object of the reply into OHIntrusionDetect.
     * A failed send, a non-zero status, a missing key or a failed parse all end in onError.
     */
    private fun getIntrusionDetect(callback: OHCameraCallback<OHIntrusionDetect>) {
        OHCamSDKLogger.d(TAG, "getIntrusionDetect()")
        OHCamSDKLogger.d(TAG, "getIntrusionDetect() launching...")
        applicationScope.launch(Dispatchers.IO) {
            val result = camera.getIntrusionDetect()
            if (result != 0) {
                OHCamSDKLogger.e(TAG, "getIntrusionDetect() failed")
                val error = OHCameraError.TheAPIRequestFailed
                callback.onError(OHError(error, OHCameraError.message(error, "Api request failed")))
                return@launch
            }
            val responseDeferred = commandCallBack.awaitCommandGetTimeOut(Constants.Command.SDK_GET_INTRUSION_DETECT_COMMAND)
            OHCamSDKLogger.d(TAG, "getIntrusionDetect done | cmd=SDK_GET_INTRUSION_DETECT_COMMAND status=${responseDeferred.first} result=${responseDeferred.second}")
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

    /**
     * No object name is given to validateJsonValue, so the whole reply text is parsed as
     * OHOnvifInfo.
     */
    private fun getOnvifInfo(callback: OHCameraCallback<OHOnvifInfo>) {
        OHCamSDKLogger.d(TAG, "getOnvifInfo()")
        OHCamSDKLogger.d(TAG, "getOnvifInfo() launching...")
        applicationScope.launch(Dispatchers.IO) {
            val result = camera.getOnvifInfo()
            if (result != 0) {
                OHCamSDKLogger.e(TAG, "getOnvifInfo() failed")
                val error = OHCameraError.TheAPIRequestFailed
                callback.onError(OHError(error, OHCameraError.message(error, "Api request failed")))
                return@launch
            }
            val responseDeferred = commandCallBack.awaitCommandGetTimeOut(Constants.Command.SDK_GET_ONVIF_INFO_COMMAND)
            OHCamSDKLogger.d(TAG, "getOnvifInfo done | cmd=SDK_GET_ONVIF_INFO_COMMAND status=${responseDeferred.first}")
            validateJsonValue(responseDeferred, clazz = OHOnvifInfo::class.java, callback = callback)
        }
    }

    /**
     * Reports whether the ONVIF password has been changed: with status 0, a result of 1 gives true
     * and any other result gives false.
     */
    private fun getOnvifPwChanged(callback: OHCameraCallback<Boolean>) {
        OHCamSDKLogger.d(TAG, "getOnvifPwChanged()")
        OHCamSDKLogger.d(TAG, "getOnvifPwChanged() launching...")
        applicationScope.launch(Dispatchers.IO) {
            val result = camera.statusOnvifPass()
            if (result != 0) {
                OHCamSDKLogger.e(TAG, "getOnvifPwChanged() failed")
                val error = OHCameraError.TheAPIRequestFailed
                callback.onError(OHError(error, OHCameraError.message(error, "Api request failed")))
                return@launch
            }
            val responseDeferred = commandCallBack.awaitCommandGetTimeOut(
                Constants.Command.SDK_ONVIF_STATUS_PASS_COMMAND,
            )
            OHCamSDKLogger.d(TAG, "getOnvifPwChanged done | cmd=SDK_ONVIF_STATUS_PASS_COMMAND status=${responseDeferred.first} result=${responseDeferred.second}")
            validateValue(responseDeferred.first, responseDeferred.second == 1, callback)
        }
    }

    /**
     * Turns a connect status into state changes and a callback result. Success or
     * already-connected adopts the session, and the delegate hears of it only on the change from
     * disconnected. ClientPasswordInvalid counts failures: the first retries with the default
     * password through connectWithDefaultPass, and the second resets the count and reports the
     * Offline error. Any other status reports the error mapped from it.
     */
    internal fun handleConnectStatus(
        connectStatus: Int,
        session: Int,
        callback: OHCameraCallback<Boolean>?
    ) {
        OHCamSDKLogger.d(TAG, "handleConnectStatus() connectStatus=$connectStatus session=$session")
        when (connectStatus) {
            OHVNPTCameraStatus.ConnectSuccessful.value,
            OHVNPTCameraStatus.SessionAlreadyConnected.value -> {
                // The session is adopted even when already connected, so later events from it pass
                // the session check in the init listener.
                sessionHandle = session
                if (!isConnected) {
                    isConnected = true
                    retryReconnect = 3
                    getDelegate()?.onCameraConnected(deviceId)
                }
                // A pending password change is started before the callback is told the connect
                // succeeded.
                if (cameraSecureValidate.needToChangePass) {
                    OHCamSDKLogger.d(TAG, "Start change password")
                    changeCameraPassword(cameraSecureValidate.passWordDefault, cameraSecureValidate.passWord)
                }
                callback?.onSuccess(true)
            }
            OHVNPTCameraStatus.ClientPasswordInvalid.value -> {
                // Example: a first invalid password makes the count 1 and reconnects with the
                // default password; if that also fails, the count reaches 2, the Offline error is
                // reported and the count goes back to 0.
                cameraSecureValidate.countPasswordFailed += 1
                when (cameraSecureValidate.countPasswordFailed) {
                    1 -> connectWithDefaultPass(callback)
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

    /**
     * Resets the session so that later events from it are ignored, flushes audio still queued in
     * the shared player and tells the delegate. Used on Offline, when reconnect attempts run out
     * and at the start of disconnect.
     */
    private fun handleDisconnected() {
        sessionHandle = -1
        isConnected = false
        OHAudioManager.sharedInstance.flushAudioTrack()
        getDelegate()?.onCameraDisconnected(deviceId)
    }

    /**
     * Clears the session's callbacks, then attaches commandCallBack again and sets the frame
     * listener. setLiveView calls this each time a view is set. Exceptions from the session are
     * logged and not rethrown.
     */
    private fun initLiveViewCallBack() {
        OHCamSDKLogger.d(TAG, "initLiveViewCallBack()")
        try {
            camera.removeCallback()
            camera.removeCallBack(commandCallBack)
            camera.init(commandCallBack)
            // The details of each decoded frame go to the delegate together with this device's id.
            commandCallBack.listenerVideoReceive { pt, capDecodeWidth, capDecodeHeight ->
                getDelegate()?.onCameraReceiveVideoFrame(deviceId, pt, capDecodeWidth, capDecodeHeight)
            }
        } catch (e: Exception) {
            OHCamSDKLogger.e(TAG, "initLiveViewCallBack() failed | error=$e")
        }
    }

    // MARK: - AUDIO
    private fun isAudioEnable(): Boolean = camera.isAudioEnable()

    /**
     * Routes recorded video packets into writeData as video, not audio; they are written only
     * while isRecordVideo is true.
     */
    private fun observeDataRecordLiveView() {
        recordVideoStreamListener = { data ->
            writeData(byteArray = data, isAudio = false)
        }
    }

    /**
     * Only packets of type 1 are forwarded, and only their buffer; the other arguments are
     * ignored. observeDataRecordLiveView has to run first, or packets are dropped at the null
     * listener.
     */
    private fun onReceiveLiveViewRecordData() {
        camera.onReceiveRecordData { len, type, buffer, width, height, pt ->
            if (type == 1) {
                recordVideoStreamListener?.invoke(buffer)
            }
        }
    }

    /**
     * Blocks the calling thread for about 600 ms in total around closing any earlier muxer and
     * opening the new file. The Muxing instance is reused across recordings, and close is called
     * on it even when it has just been created.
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
        isRecordVideo = true
        OHCamSDKLogger.d(TAG, "openMuxingToRecordVideo() done")
    }

    /**
     * Starts a talk session on the IO scope: it waits 300 ms, claims audioCapture, switches the
     * shared audio manager into talk mode, routes audio to a wired or Bluetooth headset if one is
     * on, starts the microphone and pushes every read to the camera with the given codec. The loop
     * ends when read returns 0 or less.
     */
    internal fun pushAudioToCamera(audioCodec: Int) {
        OHCamSDKLogger.d(TAG, "pushAudioToCamera() audioCodec=$audioCodec")

        OHCamSDKLogger.d(TAG, "pushAudioToCamera() launching...")
        applicationScope.launch(Dispatchers.IO) {
            delay(300.milliseconds)
            val processor = OHAudioCaptureProcessor()
            // Only one talk session at a time: if another processor already holds the slot, this
            // new one is dropped unused and nothing else changes.
            if (!audioCapture.compareAndSet(null, processor)) {
                OHCamSDKLogger.w(TAG, "pushAudioToCamera() đã có phiên talk đang chạy, bỏ qua")
                return@launch
            }

            OHAudioManager.sharedInstance.beginTalkMode(audioManager)

            // With a headset connected, talk audio goes through it instead of the speaker
            if (audioManager?.isWiredHeadsetOn == true || audioManager?.isBluetoothA2dpOn == true) {
                audioManager?.isSpeakerphoneOn = false
                if (audioManager?.isBluetoothA2dpOn == true) {
                    // A2DP only carries output, so SCO is started to use the headset for two-way
                    // voice; stopSendAudio stops it again.
                    audioManager?.startBluetoothSco()
                    audioManager?.isBluetoothScoOn = true
                }
            }

            // If the microphone does not start, the slot is released only if it still holds this
            // processor, and talk mode is ended so audio routing is restored.
            if (!processor.start()) {
                OHCamSDKLogger.e(TAG, "pushAudioToCamera() không mở được mic")
                audioCapture.compareAndSet(processor, null)
                OHAudioManager.sharedInstance.endTalkMode(audioManager)
                return@launch
            }

            OHCamSDKLogger.d(TAG, "pushAudioToCamera() done")

            // Each push sends only the audioBytes filled by the last read, not the whole buffer.
            val buffer = ByteArray(320)
            while (true) {
                val audioBytes = processor.read(buffer)
                if (audioBytes <= 0)
                    break
                camera.pushAudio(buffer, audioBytes, audioCodec)
            }

            // compareAndSet leaves the slot alone if stopSendAudio has already cleared it or a
            // newer session has taken it.
            audioCapture.compareAndSet(processor, null)
        }
    }

    /**
     * Does nothing while the session is already connecting. Otherwise it uses one attempt:
     * starting from a budget of 3, the first two calls reconnect and the third calls
     * handleDisconnected. A successful connect in between restores the budget to 3.
     */
    internal fun reconnect() {
        OHCamSDKLogger.d(TAG, "reconnect()")

        if (camera.isDoingConnect())
            return

        OHCamSDKLogger.d(TAG, "reconnect() launching...")

        applicationScope.launch(Dispatchers.IO) {
            retryReconnect--

            if (retryReconnect > 0) {
                camera.reconnect(bLanSearch)
            } else {
                handleDisconnected()
            }
        }
    }

    /**
     * Maps each swipe to a PTZ move in the opposite direction, so dragging the image left turns
     * the camera right. controlPTZ is called with the direction only, so the results of these
     * moves are not observed here.
     */
    private fun registerSwipeListener(liveVideoView: OHCameraView) {
        OHCamSDKLogger.d(TAG, "registerSwipeListener() liveVideoView=$liveVideoView")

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

    /**
     * Copies the remuxed MP4 to external storage, hands the result of saveMp4FileToExternal to the
     * callback and then deletes the temporary file. If the target path has been cleared, the
     * coroutine returns without calling the callback.
     */
    @SuppressLint("CheckResult")
    private fun saveRecordVideoToExternalStorage(callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "saveRecordVideoToExternalStorage()")

        OHCamSDKLogger.d(TAG, "saveRecordVideoToExternalStorage() launching...")
        applicationScope.launch(Dispatchers.IO) {
            recordVideoH264Path ?: return@launch

            val result = fileProvider.saveMp4FileToExternal(recordVideoH264Path!!)

            OHCamSDKLogger.d(TAG, "saveRecordVideoToExternalStorage() success")

            callback?.onSuccess(result)

            deleteRecordFileTemp()
        }
    }

    /**
     * Sends 1 or 0 and reports true only when the SDK_FIRE_SMOKE_TOGGLE_COMMAND reply has status
     * 0.
     */
    private fun setFireSmokeToggle(enable: Boolean, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setFireSmokeToggle() enable=$enable ")

        OHCamSDKLogger.d(TAG, "setFireSmokeToggle() launching...")
        applicationScope.launch(Dispatchers.IO) {
            if (camera.setFireSmokeToggle(if (enable) 1 else 0) != 0) {
                OHCamSDKLogger.e(TAG, "setFireSmokeToggle() failed")
                callback?.onError(
                    OHError(
                        error = OHCameraError.TheAPIRequestFailed,
                        message = OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed")
                    )
                )
                return@launch
            }

            // The second item of the reply is taken as the status; the first is ignored.
            val (_, status) = commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_FIRE_SMOKE_TOGGLE_COMMAND)
            OHCamSDKLogger.d(TAG, "setFireSmokeToggle done | cmd=SDK_FIRE_SMOKE_TOGGLE_COMMAND status=$status")
            validateValue(status, status == 0, callback)
        }
    }

    /**
     * Sends the hold time for zone zoneId unchanged; no range is checked here, so the camera
     * decides which values it accepts.
     */
    private fun setIntrusionDetectHoldSec(
        zoneId: Int,
        holdSec: Int,
        callback: OHCameraCallback<Boolean>?
    ) {
        OHCamSDKLogger.d(TAG, "setIntrusionDetectHoldSec() zoneId=$zoneId holdSec=$holdSec ")

        OHCamSDKLogger.d(TAG, "setIntrusionDetectHoldSec() launching...")
        applicationScope.launch(Dispatchers.IO) {
            if (camera.setIntrusionDetectHoldSec(zoneId, holdSec) != 0) {
                OHCamSDKLogger.e(TAG, "setIntrusionDetectHoldSec() failed")
                callback?.onError(
                    OHError(
                        error = OHCameraError.TheAPIRequestFailed,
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

    /**
     * Helpers that take the device as an argument; receiveVideoHandler holds the stop-then-start
     * sequence used by receiveVideo.
     */
    companion object {
        /**
         * Enabling stops video first and starts it only after the stop has succeeded, so a new
         * start does not overlap an older stream; if the stop fails, that error is reported and no
         * start is sent. Disabling sends only the stop.
         */
        @JvmStatic
        internal fun receiveVideoHandler(
            handle: Boolean, callback: OHCameraCallback<Any>?, device: OHVNPTCameraDevice
        ) {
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

        /**
         * Runs awaitStartVideoTalk on the device's scope. integer carries the audio codec chosen
         * by startVideoTalk and is null when device info could not be fetched.
         */
        private fun startVideoTalkResult(
            device: OHVNPTCameraDevice,
            info: OHCameraInfo?,
            callback: OHCameraCallback<Any>,
            integer: Int? = null
        ) {
            OHCamSDKLogger.d(device.TAG, "startVideoTalk() launching...")
            device.applicationScope.launch(Dispatchers.IO) {
                device.awaitStartVideoTalk(info, callback, integer)
            }
        }

        /**
         * A null bitmap means the view produced no frame and is reported as an error; otherwise
         * the bitmap is saved on the IO scope.
         */
        private fun takeScreenShotToGalleryResult(
            device: OHVNPTCameraDevice,
            filePath: String,
            callback: OHCameraCallback<Boolean>,
            bitmap: Bitmap?
        ) {
            device.applicationScope.launch(Dispatchers.IO) {
                if (bitmap == null) {
                    callback.onError(OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.message(OHCameraError.TheAPIRequestFailed, "no frame to capture")))
                    return@launch
                }
                device.saveScreenShotToGalleryAsync(filePath, bitmap, callback)
            }
        }
    }

    /**
     * Sends enable as given, with no check that it is 0 or 1; reply status 0 gives true.
     */
    private fun setIntrusionDetectToggle(
        enable: Int,
        callback: OHCameraCallback<Boolean>?
    ) {
        OHCamSDKLogger.d(TAG, "setIntrusionDetectToggle() enable=$enable ")
        OHCamSDKLogger.d(TAG, "setIntrusionDetectToggle() launching...")
        applicationScope.launch(Dispatchers.IO) {
            val result = camera.setIntrusionDetectToggle(enable)
            if (result != 0) {
                OHCamSDKLogger.e(TAG, "setIntrusionDetectToggle() failed")
                callback?.onError(OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.TheAPIRequestFailed.message("Api request failed")))
                return@launch
            }
            val (_, data) = commandCallBack.awaitCommandSetTimeOut(
                Constants.Command.SDK_INTRUSION_DETECT_TOGGLE_COMMAND
            )
            OHCamSDKLogger.d(TAG, "setIntrusionDetectToggle done | cmd=SDK_INTRUSION_DETECT_TOGGLE_COMMAND status=${data.toInt()}")
            validateValue(status = data.toInt(), value = data.toInt() == 0, callback = callback)
        }
    }

    /**
     * Sends the zone id and flag unchanged and gives true when the
     * SDK_INTRUSION_DETECT_ZONE_ENABLE_COMMAND reply has status 0.
     */
    private fun setIntrusionDetectZoneEnable(
        zoneId: Int,
        enable: Boolean,
        callback: OHCameraCallback<Boolean>?
    ) {
        OHCamSDKLogger.d(TAG, "setIntrusionDetectZoneEnable() zoneId=$zoneId enable=$enable ")
        OHCamSDKLogger.d(TAG, "setIntrusionDetectZoneEnable() launching...")
        applicationScope.launch(Dispatchers.IO) {
            val result = camera.setIntrusionDetectZoneEnable(zoneId, enable)
            if (result != 0) {
                OHCamSDKLogger.e(TAG, "setIntrusionDetectZoneEnable() failed")
                callback?.onError(OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.TheAPIRequestFailed.message("Api request failed")))
                return@launch
            }
            val (_, data) = commandCallBack.awaitCommandSetTimeOut(
                Constants.Command.SDK_INTRUSION_DETECT_ZONE_ENABLE_COMMAND
            )
            OHCamSDKLogger.d(TAG, "setIntrusionDetectZoneEnable done | cmd=SDK_INTRUSION_DETECT_ZONE_ENABLE_COMMAND status=${data.toInt()}")
            validateValue(status = data.toInt(), value = data.toInt() == 0, callback = callback)
        }
    }

    /**
     * Hands the whole request and reply handling to SetIntrusionDetectZones, which gets this
     * device for its session, command callback and helpers.
     */
    private fun setIntrusionDetectZones(
        grid: OHIntrusionDetect,
        callback: OHCameraCallback<Boolean>?
    ) {
        OHCamSDKLogger.d(TAG, "setIntrusionDetectZones() grid=$grid ")
        OHCamSDKLogger.d(TAG, "setIntrusionDetectZones() launching...")
        applicationScope.launch(Dispatchers.IO) {
            SetIntrusionDetectZones(grid, this@OHVNPTCameraDevice, callback).invoke()
        }
    }

    /**
     * The Boolean is turned into an OnvifSwitch with changeToOnvifSwitch before it is sent; reply
     * status 0 gives true.
     */
    private fun setOnvif(
        enable: Boolean,
        callback: OHCameraCallback<Boolean>
    ) {
        OHCamSDKLogger.d(TAG, "setOnvif() enable=$enable ")
        OHCamSDKLogger.d(TAG, "setOnvif() launching...")
        applicationScope.launch(Dispatchers.IO) {
            val result = camera.setOnvif(enable.changeToOnvifSwitch())
            if (result != 0) {
                OHCamSDKLogger.e(TAG, "setOnvif() failed")
                callback.onError(OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.TheAPIRequestFailed.message("Api request failed")))
                return@launch
            }
            // wait command callback
            val (_, data) = commandCallBack.awaitCommandSetTimeOut(
                Constants.Command.SDK_ONVIF_ON_OFF_COMMAND
            )
            OHCamSDKLogger.d(TAG, "setOnvif done | cmd=SDK_ONVIF_ON_OFF_COMMAND status=${data.toInt()}")
            validateValue(status = data.toInt(), value = data.toInt() == 0, callback = callback)
        }
    }

    /**
     * Builds the network settings sent with setNetWork. For STATIC_IP each field takes the
     * requested value, then the cached device info, then an empty string. For any other type the
     * address fields stay empty and dns1 stays 8.8.8.8. Example: a static request with dns1 null
     * and a cached dns1 of null or empty still sends 8.8.8.8.
     */
    private fun setOnvifConfigs(
        configs: OnvifConfigModel,
        deviceInfoCache: OHCameraInfo?,
        callback: OHCameraCallback<Boolean>?
    ) {
        OHCamSDKLogger.d(TAG, "setOnvifConfigs() configs=$configs deviceInfoCache=$deviceInfoCache ")
        var ipAddress = ""
        var gateway = ""
        var subnetMask = ""
        var dns1 = "8.8.8.8"
        var dns2 = ""
        if (configs.type == OvifIpTypeConfig.STATIC_IP) {
            ipAddress = configs.ipAddress
                ?: deviceInfoCache?.ipPublic
                        ?: ""
            gateway = configs.gateway
                ?: deviceInfoCache?.gateway
                        ?: ""
            subnetMask = configs.subnetMask
                ?: deviceInfoCache?.netmask
                        ?: ""
            dns1 = configs.dns1
                ?: deviceInfoCache?.dns1
                        ?: ""
            if (dns1.isEmpty()) dns1 = "8.8.8.8"
            // dns2 comes only from the cache, even when the request carries its own value.
            dns2 = deviceInfoCache?.dns2 ?: ""
        }
        // ipType is read here, outside the coroutine, so later changes to configs do not affect
        // the request.
        val ipType = configs.type.value
        OHCamSDKLogger.d(TAG, "setOnvifConfigs() launching...")
        applicationScope.launch(Dispatchers.IO) {
            val result = camera.setNetWork(
                ipType,
                ipAddress,
                gateway,
                subnetMask,
                dns1,
                dns2
            )
            if (result != 0) {
                OHCamSDKLogger.e(TAG, "setOnvifConfigs() failed setNetWork failed")
                callback?.onError(OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.TheAPIRequestFailed.message("Api request failed")))
                return@launch
            }
            // wait command callback
            val (_, data) = commandCallBack.awaitCommandSetTimeOut(
                Constants.Command.SDK_SET_NETWORK_INFO_COMMAND
            )
            OHCamSDKLogger.d(TAG, "setOnvifConfigs done | cmd=SDK_SET_NETWORK_INFO_COMMAND status=${data.toInt()}")
            validateValue(status = data.toInt(), value = data.toInt() == 0, callback = callback)
        }
    }

    /**
     * Statuses that count as transient. The init listener sends any of these seven to reconnect
     * instead of reporting a disconnect.
     */
    fun shouldReconnect(status: Int): Boolean {
        OHCamSDKLogger.d(TAG, "shouldReconnect() status=${status}")
        return listOf(
            ConstantsOHVNPTCamera.OHVNPTCameraStatus.TimeoutConnection,
            ConstantsOHVNPTCamera.OHVNPTCameraStatus.SessionClosedRemote,
            ConstantsOHVNPTCamera.OHVNPTCameraStatus.SessionClosedTimeout,
            ConstantsOHVNPTCamera.OHVNPTCameraStatus.SessionClosedCalled,
            ConstantsOHVNPTCamera.OHVNPTCameraStatus.ConnectUnsuccessful,
            ConstantsOHVNPTCamera.OHVNPTCameraStatus.DeviceRequestExpired,
            ConstantsOHVNPTCamera.OHVNPTCameraStatus.ConnectTCPReplayFailed,
        ).any { it.value == status }
    }

    /**
     * Parses a command reply into clazz. Status must be 0 and the text non-empty. With objName
     * set, the reply must contain that key; if its value is a JSON object, only that object is
     * parsed, and any other value leaves the whole reply text to be parsed. A missing key, a null
     * Gson result or a thrown exception ends in onError. Example: with objName motion_detect, the
     * reply {"motion_detect":{...}} is parsed from its inner object.
     */
    private fun <T> validateJsonValue(data: Triple<Int, Int, String?>, objName: String = "", clazz: Class<T>, callback: OHCameraCallback<T>?) {
        val status = data.first
        var resultString = data.third
        if (status == 0 && (resultString?.isNotEmpty() == true)) {
            try {
                if (objName.isNotEmpty()) {
                    val jsonObject = JSONObject(resultString)
                    if (jsonObject.has(objName)) {
                        val objectString = jsonObject.get(objName)
                        if (objectString is JSONObject) {
                            resultString = objectString.toString()
                        }
                    } else {
                        callback?.onError(OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.message(OHCameraError.TheAPIRequestFailed, "unavailable object in json")))
                        return
                    }
                }
                val obj: T? = gson.fromJson(resultString, clazz)
                obj?.let {
                    callback?.onSuccess(it)
                } ?: run {
                    callback?.onError(OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.message(OHCameraError.TheAPIRequestFailed, "parse json failed")))
                    return
                }
            } catch (e: Exception) {
                // A parse exception is reported with only its message and no error code.
                OHCamSDKLogger.e(TAG, "validateJsonValue() failed | error=$e")
                callback?.onError(OHError(message = e.message))
            }
        } else {
            callback?.onError(OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.message(OHCameraError.TheAPIRequestFailed, "status $status resultString null or empty")))
        }
    }

    /**
     * Status 0 passes value through unchanged; any other status becomes TheAPIRequestFailed naming
     * the status. Callers compute value before the status check, but it is only passed on when the
     * status is 0.
     */
    internal fun <T> validateValue(status: Int, value: T ,callback: OHCameraCallback<T>? = null) {
        if (status == 0) {
            callback?.onSuccess(value)
        } else {
            callback?.onError(OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.message(OHCameraError.TheAPIRequestFailed, "validateValue status $status")))
        }
    }

    private fun writeData(byteArray: ByteArray, isAudio: Boolean) {
        if (isRecordVideo) {
            writeDataByMuxing(byteArray, isAudio)
        }
    }

    /**
     * writeData calls this only while isRecordVideo is true, that is between
     * openMuxingToRecordVideo and closeMuxingToSaveVideoRecord.
     */
    private fun writeDataByMuxing(data: ByteArray, isAudio: Boolean) {
        if (muxing == null) {
            muxing = Muxing()
        }
        muxing?.write(data, isAudio)
    }

    /**
     * Passwords are masked in the log. The work happens in changeOnvifPasswordAction on the IO
     * scope, which also gets the cached device info.
     */
    override fun changeOnvifPassword(
        oldPassword: String,
        newPassword: String,
        deviceInfoCache: OHCameraInfo?,
        callback: OHCameraCallback<Boolean>?,
    ) {
        OHCamSDKLogger.d(TAG, "changeOnvifPassword() | oldPassword=*** newPassword=*** ")
        OHCamSDKLogger.d(TAG, "changeOnvifPassword() launching...")
        applicationScope.launch(Dispatchers.IO) {
            changeOnvifPasswordAction(
                oldPassword = oldPassword,
                newPassword = newPassword,
                callback = callback,
                deviceInfoCache = deviceInfoCache
            )
        }
    }

    /**
     * Sends the old and new passwords through setPassword and waits for SDK_SET_PASSWORD_COMMAND;
     * status 0 gives true.
     */
    override fun changeWifiPassword(
        oldPassword: String,
        newPassword: String,
        callback: OHCameraCallback<Boolean>,
    ) {
        OHCamSDKLogger.d(TAG, "changeWifiPassword() | oldPassword=*** newPassword=*** ")
        OHCamSDKLogger.d(TAG, "changeWifiPassword() launching...")
        applicationScope.launch(Dispatchers.IO) {
            val result = camera.setPassword(oldPassword, newPassword)
            if (result != 0) {
                OHCamSDKLogger.e(TAG, "changeWifiPassword() failed")
                callback.onError(OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed") ))
                return@launch
            }
            val dataResult = commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_SET_PASSWORD_COMMAND)
            val status = dataResult.second
            OHCamSDKLogger.d(TAG, "changeWifiPassword done | cmd=SDK_SET_PASSWORD_COMMAND status=$status")
            validateValue(status, status == 0, callback)
        }
    }

    /**
     * Takes one of three paths. When already connected, it answers at once and tells the delegate
     * again. When a connect is in progress, it waits for that connect's SDK_CONNECT_COMMAND
     * result. Otherwise it starts a retrying connect through ConnectRetryLaunch.
     */
    override fun connect(callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "connect()")
        if (isConnected) {
            delegate?.onCameraConnected(deviceId)
            OHCamSDKLogger.d(TAG, "connect() success")
            callback?.onSuccess(true)
            return
        }
        if (camera.isDoingConnect()) {
            // A connection is already in progress: wait for its result instead of starting another one
            applicationScope.launch {
                // Only the second item (the session) and the third (the status) are used;
                // handleConnectStatus then applies the same rules as a direct connect.
                val dataResult = commandCallBack.awaitConnectWithTimeout(Constants.Command.SDK_CONNECT_COMMAND)
                val command = dataResult.first
                val connectStatus = dataResult.third
                OHCamSDKLogger.d(TAG, "connectStatus() $connectStatus")
                handleConnectStatus(connectStatus, dataResult.second, object : OHCameraCallback<Boolean> {
                    override fun onSuccess(data: Boolean) {
                        callback?.onSuccess(data)
                    }

                    override fun onError(error: OHError) {
                        callback?.onError(error)
                    }
                })
            }
            return
        }

        // Each attempt calls the camera's connect; a status shouldReconnect accepts is retried
        // while the budget of 3 attempts lasts.
        val retryTime = Ref.IntRef().apply { element = 3 }
        // The ObjectRef lets ConnectRetryLaunch call retryAction.element to start the next
        // attempt. It holds a no-op until the real invoker is stored on the next line, which lets
        // the action refer to itself.
        val retryAction = Ref.ObjectRef<() -> Unit>().apply { element = RetryNoopAction }
        retryAction.element = ConnectActionInvoker(ConnectRetryLaunch(retryTime, this, callback, retryAction))
        retryAction.element.invoke()
    }

    /**
     * Refused at once with PTZResetInProgress while a reset is running; otherwise runControlPTZ
     * performs the move on the IO scope and answers the callback.
     */
    override fun controlPTZ(direction: OHCameraPTZ, callback: OHCameraCallback<OHCameraPTZ>?) {
        OHCamSDKLogger.d(TAG, "controlPTZ() direction=$direction ")
        if (isResettingPTZ.get()) {
            OHCamSDKLogger.e(TAG, "controlPTZ() failed isResettingPTZ is true")
            callback?.onError(OHError(OHCameraError.PTZResetInProgress))
            return
        }
        OHCamSDKLogger.d(TAG, "controlPTZ() launching...")
        applicationScope.launch(Dispatchers.IO) {
            runControlPTZ(direction, callback)
        }
    }

    /**
     * Local state is cleared and the delegate told before the session is asked to disconnect, so
     * the app sees the device as disconnected even when camera.disconnect fails; that failure is
     * reported with an OHError carrying no details.
     */
    override fun disconnect(callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "disconnect()")
        OHCamSDKLogger.d(TAG, "disconnect() launching...")
        applicationScope.launch(Dispatchers.IO) {
            handleDisconnected()
            val result = camera.disconnect()
            if (result != 0) {
                OHCamSDKLogger.e(TAG, "disconnect() failed")
                callback?.onError(OHError())
                return@launch
            }
            OHCamSDKLogger.d(TAG, "disconnect() | cmd=SDK_DISCONNECT_COMMAND status=$result")
            callback?.onSuccess(true)
        }
    }

    /**
     * Two replies must both succeed, in this order: the acknowledgement of
     * SDK_FORMAT_SDCARD_COMMAND, then SDK_RES_FORMAT_SDCARD_STATUS_COMMAND, which is awaited with
     * the LiveView timeout instead of the default one. A non-zero status at either step ends with
     * an error naming that status.
     */
    override fun formatSdCard(callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "formatSdCard()")
        OHCamSDKLogger.d(TAG, "formatSdCard() launching...")
        applicationScope.launch(Dispatchers.IO) {
            var result = camera.formatSD()
            if (result != 0) {
                OHCamSDKLogger.e(TAG, "formatSdCard() failed")
                callback?.onError(OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed") ))
                return@launch
            }
            result = commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_FORMAT_SDCARD_COMMAND).second
            OHCamSDKLogger.d(TAG, "formatSdCard done | cmd=SDK_FORMAT_SDCARD_COMMAND status=$result")
            if (result != 0) {
                OHCamSDKLogger.e(TAG, "formatSdCard() failed")
                callback?.onError(OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.message(OHCameraError.TheAPIRequestFailed, "validateValue status $result") ))
                return@launch
            }
            result = commandCallBack.awaitCommandSetTimeOut(
                Constants.Command.SDK_RES_FORMAT_SDCARD_STATUS_COMMAND,
                ConstantsOHVNPTCamera.Timeout.LiveView.timeout
            ).second
            OHCamSDKLogger.d(TAG, "formatSdCard done | cmd=SDK_RES_FORMAT_SDCARD_STATUS_COMMAND status=$result")
            validateValue(result, result == 0, callback)
        }
    }

    /**
     * Enabled means status 0 with result 1; status 0 with any other result reads as false.
     */
    override fun getBabyCry(callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "getBabyCry()")
        OHCamSDKLogger.d(TAG, "getBabyCry() launching...")
        applicationScope.launch(Dispatchers.IO) {
            if (camera.getBabyCry() != 0) {
                OHCamSDKLogger.e(TAG, "getBabyCry() failed")
                callback?.onError(
                    OHCameraError.TheAPIRequestFailed.let {
                        OHError(
                            error = it,
                            message = OHCameraError.message(it, "Api request failed")
                        )
                    }
                )
                return@launch
            }

            val (statusCode, resultCode, _) =
                commandCallBack.awaitCommandGetTimeOut(
                    command = Constants.Command.SDK_GET_BABY_CRY_COMMAND
                )
            OHCamSDKLogger.d(
                TAG,
                "getBabyCry done | cmd=SDK_GET_BABY_CRY_COMMAND status=$statusCode result=$resultCode"
            )
            validateValue(statusCode, resultCode == 1, callback)
        }
    }

    /**
     * The integer result is converted with DetectionSensitivityLevel.babySensitivity; the
     * conversion runs even when the status is non-zero, but its value is then not used.
     */
    override fun getBabyCrySensitivity(callback: OHCameraCallback<DetectionSensitivityLevel>?) {
        OHCamSDKLogger.d(TAG, "getBabyCrySensitivity()")
        OHCamSDKLogger.d(TAG, "getBabyCrySensitivity() launching...")
        applicationScope.launch(Dispatchers.IO) {
            if (camera.getBabyCrySensitivity() != 0) {
                OHCamSDKLogger.e(TAG, "getBabyCrySensitivity() failed")
                callback?.onError(
                    OHCameraError.TheAPIRequestFailed.let {
                        OHError(
                            error = it,
                            message = OHCameraError.message(it, "Api request failed")
                        )
                    }
                )
                return@launch
            }

            val (statusCode, resultCode, _) =
                commandCallBack.awaitCommandGetTimeOut(
                    command = Constants.Command.SDK_GET_BABY_CRY_SENSITIVITY_COMMAND
                )
            OHCamSDKLogger.d(
                TAG,
                "getBabyCrySensitivity done | cmd=SDK_GET_BABY_CRY_SENSITIVITY_COMMAND status=$statusCode result=$resultCode"
            )
            validateValue(statusCode, DetectionSensitivityLevel.babySensitivity(resultCode), callback)
        }
    }

    /**
     * Answers from motionDetectCache without contacting the camera. Only the six features listed
     * have cache entries; any other feature, and any entry still null, gives CacheUnavailable.
     * MOTION_SENSITIVITY turns the stored value into a level, and MOTION_AREA wraps the cached
     * region in a new model.
     */
    override fun <T> getCache(feature: OHCameraFeature, callback: OHCameraCallback<T>?) {


        val result: Any? = when (feature) {
            OHCameraFeature.MOTION_DETECTION -> motionDetectCache.motionDetect
            OHCameraFeature.MOTION_TRACKING -> motionDetectCache.smartTracking
            OHCameraFeature.AUTO_SIREN -> motionDetectCache.speaker
            OHCameraFeature.MOTION_SENSITIVITY -> motionDetectCache.sensi?.let {
                DetectionSensitivityLevel.fromValue(
                    it.toInt()
                )
            }
            OHCameraFeature.HUMAN_DETECTION -> motionDetectCache.humanDetect
            OHCameraFeature.MOTION_AREA -> motionDetectCache.region?.let {
                OHMotionDetectModel(region = it)
            }
            else -> null
        }


        when {
            // Unchecked cast: the caller's T must match the type stored for the feature, or a
            // mismatch shows up only when the caller uses the value.
            result != null -> callback?.onSuccess(result as T)
            else -> callback?.onError(
                OHError(error = OHCameraError.CacheUnavailable)
            )
        }
    }

    /**
     * Requests device info and parses the whole reply as DeviceInfo. The result goes through
     * GetCameraInfoCallback, which also gets this device and the raw reply and produces what
     * reaches callback.
     */
    override fun getCameraInfo(callback: OHCameraCallback<OHCameraInfo>) {
        OHCamSDKLogger.d(TAG, "getCameraInfo()")
        OHCamSDKLogger.d(TAG, "getCameraInfo() launching...")
        applicationScope.launch(Dispatchers.IO) {
            val deviceInfoRes = camera.getDeviceInfo()
            if (deviceInfoRes != 0) {
                OHCamSDKLogger.e(TAG, "getCameraInfo() failed getDeviceInfo failed")
                callback.onError(
                    OHCameraError.TheAPIRequestFailed.let {
                        OHError(
                            error = it,
                            message = OHCameraError.message(it, "Api request failed")
                        )
                    }
                )
                return@launch
            }

            val triple =
                commandCallBack.awaitCommandGetTimeOut(
                    command = Constants.Command.SDK_GET_DEVICEINFO_COMMAND
                )

            OHCamSDKLogger.d(
                TAG,
                "getCameraInfo done | cmd SDK_GET_DEVICEINFO_COMMAND status=${triple.first} result=${triple.third}"
            )
            validateJsonValue(
                data = triple,
                clazz = DeviceInfo::class.java,
                callback = GetCameraInfoCallback(
                    this@OHVNPTCameraDevice,
                    triple,
                    callback
                )
            )
        }
    }

    /**
     * Always reports TheFeatureIsNotSupported, without contacting the camera.
     */
    override fun getCameraOfflineNotification(callback: OHCameraCallback<Boolean>?) {
        callback?.onError(
            OHCameraError.TheFeatureIsNotSupported.let {
                OHError(
                    error = it,
                    message = OHCameraError.message(it, "getCameraOfflineNotification")
                )
            }
        )
    }

    /**
     * Returns the integer result of the reply as the volume, without converting it.
     */
    override fun getCameraVolume(callback: OHCameraCallback<Int>?) {
        OHCamSDKLogger.d(TAG, "getCameraVolume()")
        OHCamSDKLogger.d(TAG, "getCameraVolume() launching...")
        applicationScope.launch(Dispatchers.IO) {
            if (camera.getSpeakerVolume() != 0) {
                OHCamSDKLogger.e(TAG, "getCameraVolume() failed")
                callback?.onError(
                    OHCameraError.TheAPIRequestFailed.let {
                        OHError(
                            error = it,
                            message = OHCameraError.message(it, "Api request failed")
                        )
                    }
                )
                return@launch
            }

            val (statusCode, resultCode, _) =
                commandCallBack.awaitCommandGetTimeOut(
                    command = Constants.Command.SDK_GET_DEVICE_SPEAKER_VOLUME_COMMAND
                )
            OHCamSDKLogger.d(
                TAG,
                "getCameraVolume done | cmd SDK_GET_DEVICE_SPEAKER_VOLUME_COMMAND status=$statusCode result=$resultCode"
            )
            validateValue(statusCode, resultCode, callback)
        }
    }

    /**
     * Reports only whether the reply status was 0; the result value is logged but not returned.
     */
    override fun getCloudModeQuality(callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "getCloudModeQuality()")
        OHCamSDKLogger.d(TAG, "getCloudModeQuality() launching...")
        applicationScope.launch(Dispatchers.IO) {
            if (camera.getCloudModeQuality() != 0) {
                OHCamSDKLogger.e(TAG, "getCloudModeQuality() failed")
                callback?.onError(
                    OHCameraError.TheAPIRequestFailed.let {
                        OHError(
                            error = it,
                            message = OHCameraError.message(it, "Api request failed")
                        )
                    }
                )
                return@launch
            }

            val (statusCode, resultCode, _) =
                commandCallBack.awaitCommandGetTimeOut(
                    command = Constants.Command.SDK_GET_CLOUD_MODE_QUALITY_COMMAND
                )

            OHCamSDKLogger.d(
                TAG,
                "getCloudModeQuality done | cmd=SDK_GET_CLOUD_MODE_QUALITY_COMMAND status=$statusCode result=$resultCode"
            )
            validateValue(statusCode, statusCode == 0, callback)
        }
    }

    // Camera feature options
    override fun <T> getFeatureOptions(deviceInfoCache: OHCameraInfo?, feature: OHCameraFeature, callback: OHCameraCallback<List<T>>?) {
        // Unsupported features fail before any list is built. The lists are fixed, and the cast to
        // List<T> is unchecked, so T must match the element type of the list for that feature:
        // NightMode, DetectionSensitivityLevel or Int quality values.
        if (!isSupportFeature(deviceInfoCache, feature)) {
            callback?.onError(
                OHError(
                    OHCameraError.TheFeatureIsNotSupported,
                    OHCameraError.TheFeatureIsNotSupported.message(feature.name)
                )
            )
            return
        }
        when(feature) {
            OHCameraFeature.BASIC_NIGHT_MODE -> {
                (listOf(NightMode.AUTO, NightMode.ON, NightMode.OFF) as? List<T>)?.let {
                    callback?.onSuccess(it)
                } ?: {
                    callback?.onError(OHError(OHCameraError.Unknown))
                }
            }
            OHCameraFeature.NIGHT_VISION -> {
                (listOf(NightMode.AUTO, NightMode.IR, NightMode.COLOR) as? List<T>)?.let {
                    callback?.onSuccess(it)
                } ?: {
                    callback?.onError(OHError(OHCameraError.Unknown))
                }
            }
            OHCameraFeature.SOUND_SENSITIVITY -> {
                (listOf(
                    DetectionSensitivityLevel.HIGH,
                    DetectionSensitivityLevel.MEDIUM,
                    DetectionSensitivityLevel.LOW
                ) as? List<T>)?.let {
                    callback?.onSuccess(it)
                } ?: {
                    callback?.onError(OHError(OHCameraError.Unknown))
                }
            }
            OHCameraFeature.MOTION_SENSITIVITY -> {
                (listOf(
                    DetectionSensitivityLevel.HIGH,
                    DetectionSensitivityLevel.MEDIUM,
                    DetectionSensitivityLevel.LOW
                ) as? List<T>)?.let {
                    callback?.onSuccess(it)
                } ?: {
                    callback?.onError(OHError(OHCameraError.Unknown))
                }
            }
            // Example: a cached maxResolution gives a list of its value and the SD value; with no
            // cache, or no maxResolution in it, the list is the FHD value and the SD value.
            OHCameraFeature.RECORD_MODE -> {
                // Highest quality the camera reports, FHD when unknown
                val value = if (deviceInfoCache?.maxResolution != null) {
                    deviceInfoCache.maxResolution!!.value
                } else {
                    OHCameraVideoQuality.FHD.value
                }
                (listOf(value, OHCameraVideoQuality.SD.value) as? List<T>)?.let {
                    callback?.onSuccess(it)
                } ?: {
                    callback?.onError(OHError(OHCameraError.Unknown))
                }
            }
            else -> callback?.onError(OHError(OHCameraError.Unknown, feature.name))
        }
    }

    /**
     * Always fails with NeedPlatform, without contacting the camera.
     */
    override fun getFirmwareInformation(callback: OHCameraCallback<OHCameraFirmwareModel>?) {
        callback?.onError(OHError(OHCameraError.NeedPlatform))
    }

    /**
     * Flipped means status 0 with result 1; status 0 with any other result reads as false.
     */
    override fun getFlip(callback: OHCameraCallback<Boolean>) {
        OHCamSDKLogger.d(TAG, "getFlip()")
        OHCamSDKLogger.d(TAG, "getFlip() launching...")
        applicationScope.launch(Dispatchers.IO) {
            if (camera.getFLipping() != 0) {
                val err = "getFlip() failed"
                OHCamSDKLogger.e(TAG, err)
                return@launch callback.onError(
                    OHError(
                        OHCameraError.TheAPIRequestFailed,
                        OHCameraError.TheAPIRequestFailed.message("Api request failed")
                    )
                )
            }
            val reply = commandCallBack.awaitCommandGetTimeOut(Constants.Command.SDK_GET_FLIPPING_COMMAND)
            OHCamSDKLogger.d(TAG, "getFlip done | cmd=SDK_GET_FLIPPING_COMMAND status=${reply.first} result=${reply.second}")
            validateValue(reply.first, reply.second == 1, callback)
        }
    }

    /**
     * Fetches full device info on every call and returns ipLocal, or an empty string when it is
     * null.
     */
    override fun getLanIp(callback: OHCameraCallback<String>) {
        OHCamSDKLogger.d(TAG, "getLanIp()")
        getCameraInfo(object : OHCameraCallback<OHCameraInfo> {
            override fun onError(error: OHError) {
                callback.onError(error)
            }
            override fun onSuccess(deviceInfo: OHCameraInfo) {
                callback.onSuccess(deviceInfo.ipLocal.orEmpty())
            }
        })
    }

    /**
     * Parses the "record" object of the reply. getRecordSchedule and getRecordStoragePlace both
     * read through this method and differ only in the callback they pass.
     */
    override fun getListRecordSchedule(callback: OHCameraCallback<ListScheduleRecordResponse>?) {
        OHCamSDKLogger.d(TAG, "getListRecordSchedule()")
        OHCamSDKLogger.d(TAG, "getListRecordSchedule() launching...")
        applicationScope.launch(Dispatchers.IO) {
            if (camera.getListRecordSchedule() != 0) {
                val err = "getListRecordSchedule() failed"
                OHCamSDKLogger.e(TAG, err)
                callback?.onError(
                    OHError(
                        OHCameraError.TheAPIRequestFailed,
                        OHCameraError.TheAPIRequestFailed.message("Api request failed")
                    )
                )
                return@launch
            }
            val reply = commandCallBack.awaitCommandGetTimeOut(Constants.Command.SDK_GET_LIST_RECORD_SCHEDULE_COMMAND)
            OHCamSDKLogger.d(TAG, "getListRecordSchedule done | cmd=SDK_GET_LIST_RECORD_SCHEDULE_COMMAND status=${reply.first} result=${reply.third}")
            validateJsonValue<ListScheduleRecordResponse>(reply, "record", ListScheduleRecordResponse::class.java, callback)
        }
    }

    /**
     * Chooses a view in this order: the live view inside existsView when it is an OHCameraView,
     * the current weakly held view, or a new OHCameraView limited to zoom from 1x to 10x.
     * setLiveView then stores it and attaches the callbacks again.
     */
    override fun getLiveView(context: Context, existsView: View?, callback: OHCameraCallback<View>) {
        OHCamSDKLogger.d(TAG, "getLiveView() context=$context existsView=$existsView ")
        val ohCameraView = existsView as? OHCameraView
        val liveView = ohCameraView?.getLiveView()
            ?: mLiveView?.get()
            ?: with(OHCameraView(context)) {
                setMinScale(1f)
                setMaxScale(10f)
                getLiveView()
            }
        setLiveView(liveView, object : OHCameraCallback<View> {
            override fun onError(error: OHError) {
                callback.onError(error)
            }
            override fun onSuccess(view: View) {
                callback.onSuccess(view)
            }
        })
    }

    override fun getLullabyListSize(callback: OHCameraCallback<Int>?) {
        callback?.onError(
            OHError(
                OHCameraError.TheFeatureIsNotSupported,
                OHCameraError.TheFeatureIsNotSupported.message("getLullabyListSize")
            )
        )
    }

    /**
     * Goes through getValue with no cached info, so support is decided by the model code, and
     * MOTION_AREA then reads the zone notification.
     */
    override fun getMDZone(ohCameraCallback: OHCameraCallback<OHMotionDetectModel>) {
        val callback = object : OHCameraCallback<OHMotionDetectModel> {
            override fun onError(error: OHError) {
                ohCameraCallback.onError(error)
            }
            override fun onSuccess(motion: OHMotionDetectModel) {
                OHCamSDKLogger.d(TAG, "onSuccess() | motion=$motion")
                ohCameraCallback.onSuccess(motion)
            }
        }
        getValue(feature = OHCameraFeature.MOTION_AREA, callback = callback)
    }

    /**
     * Fetches full device info on every call and returns mac, or an empty string when it is null.
     */
    override fun getMacAddress(callback: OHCameraCallback<String>) {
        OHCamSDKLogger.d(TAG, "getMacAddress()")
        getCameraInfo(object : OHCameraCallback<OHCameraInfo> {
            override fun onError(error: OHError) {
                callback.onError(error)
            }
            override fun onSuccess(deviceInfo: OHCameraInfo) {
                callback.onSuccess(deviceInfo.mac.orEmpty())
            }
        })
    }

    /**
     * Two steps: device info first, then OHVNPTCameraDeviceGetNetworkInfoOnSuccess runs on the IO
     * scope with that info. An error from the device info step goes straight to callback.
     */
    override fun getNetworkInfo(callback: OHCameraCallback<NetworkInfo>) {
        OHCamSDKLogger.d(TAG, "getNetworkInfo() | ")
        val deviceInfoCallback = object: OHCameraCallback<OHCameraInfo> {
            override fun onError(error: OHError) {
                callback.onError(error)
            }
            override fun onSuccess(deviceInfo: OHCameraInfo) {
                applicationScope.launch(Dispatchers.IO, block = OHVNPTCameraDeviceGetNetworkInfoOnSuccess(this@OHVNPTCameraDevice, callback, deviceInfo))
            }
        }
        getCameraInfo(deviceInfoCallback)
    }

    /**
     * Waits through awaitStatisticTimeout rather than a command await and returns its value as a
     * Double; the reply is not passed through a status check.
     */
    override fun getNetworkStatistic(callback: OHCameraCallback<Double>) {
        OHCamSDKLogger.d(TAG, "getNetworkStatistic() launching...")
        applicationScope.launch(Dispatchers.IO) {
            if (camera.getStatistic() != 0) {
                OHCamSDKLogger.e(TAG, "getNetworkStatistic() failed")
                return@launch callback.onError(
                    OHError(
                        OHCameraError.TheAPIRequestFailed,
                        OHCameraError.TheAPIRequestFailed.message("Api request failed")
                    )
                )
            }
            val reply = commandCallBack.awaitStatisticTimeout()
            callback.onSuccess(reply.toDouble())
        }
    }

    /**
     * The integer result is turned into a string before NightMode.getNightMode maps it.
     */
    override fun getNightMode(callback: OHCameraCallback<NightMode>?) {
        OHCamSDKLogger.d(TAG, "getNightMode()")
        OHCamSDKLogger.d(TAG, "getNightMode() launching...")
        applicationScope.launch(Dispatchers.IO) {
            // A non-zero return means the request could not be sent to the camera
            if (camera.getNightVisionMode() != 0) {
                OHCamSDKLogger.e(TAG, "getNightMode() failed")
                val e = OHCameraError.TheAPIRequestFailed
                callback?.onError(OHError(e, OHCameraError.message(e, "Api request failed")))
                return@launch
            }
            val (status, result) = commandCallBack.awaitCommandGetTimeOut(
                Constants.Command.SDK_GET_NIGHT_VISION_COMMAND
            )
            OHCamSDKLogger.d(
                TAG,
                "getNightMode done | cmd=SDK_GET_NIGHT_VISION_COMMAND status=$status result=$result"
            )
            validateValue(status, NightMode.getNightMode(result.toString()), callback)
        }
    }

    /**
     * The integer result is mapped by NightMode.getNightModeAdvanceVNPT; the mapping runs before
     * the status is checked.
     */
    override fun getNightModeAdvance(callback: OHCameraCallback<NightMode>?) {
        OHCamSDKLogger.d(TAG, "getNightModeAdvance()")
        OHCamSDKLogger.d(TAG, "getNightModeAdvance() launching...")
        applicationScope.launch(Dispatchers.IO) {
            // A non-zero return means the request could not be sent to the camera
            if (camera.getAdvancedNightVisionMode() != 0) {
                OHCamSDKLogger.e(TAG, "getNightModeAdvance() failed")
                val e = OHCameraError.TheAPIRequestFailed
                callback?.onError(OHError(e, OHCameraError.message(e, "Api request failed")))
                return@launch
            }
            val (status, result) = commandCallBack.awaitCommandGetTimeOut(
                Constants.Command.SDK_GET_ADVANCED_NIGHT_VISION_COMMAND
            )
            OHCamSDKLogger.d(
                TAG,
                "getNightModeAdvance done | cmd=SDK_GET_ADVANCED_NIGHT_VISION_COMMAND status=$status result=$result"
            )
            validateValue(status, NightMode.getNightModeAdvanceVNPT(result), callback)
        }
    }

    /**
     * Reads record_mode from the video record type reply. A missing value counts as TYPE_OFF, so
     * the result is true only for a mode other than off.
     */
    override fun getOnOffRecord(callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "getOnOffRecord()")
        OHCamSDKLogger.d(TAG, "getOnOffRecord() launching...")
        applicationScope.launch(Dispatchers.IO) {
            // A non-zero return means the request could not be sent to the camera
            if (camera.getVideoRecordType() != 0) {
                OHCamSDKLogger.e(TAG, "getOnOffRecord() failed")
                val e = OHCameraError.TheAPIRequestFailed
                callback?.onError(OHError(e, OHCameraError.message(e, "Api request failed")))
                return@launch
            }
            val data = commandCallBack.awaitCommandGetTimeOut(
                Constants.Command.SDK_GET_VIDEO_RECORD_TYPE_COMMAND
            )
            OHCamSDKLogger.d(
                TAG,
                "getOnOffRecord done | cmd=SDK_GET_VIDEO_RECORD_TYPE_COMMAND status=${data.first} result=${data.third}"
            )
            validateJsonValue(
                data,
                "record_mode",
                ListScheduleRecordResponse::class.java,
                object : OHCameraCallback<ListScheduleRecordResponse> {
                    override fun onSuccess(result: ListScheduleRecordResponse) {
                        val recordMode = (result.record_mode ?: RecordMode.TYPE_OFF.type).toRecordMode()
                        OHCamSDKLogger.d(TAG, "getOnOffRecord() recordMode=$recordMode")
                        callback?.onSuccess(recordMode != RecordMode.TYPE_OFF)
                    }

                    override fun onError(error: OHError) {
                        callback?.onError(error)
                    }
                }
            )
        }
    }

    /**
     * Same path as getValue for ONVIF_IP_ADDR: a support check, then fresh device info turned into
     * an OnvifConfigModel.
     */
    override fun getOnvifIpConfigs(
        deviceInfoCache: OHCameraInfo?,
        callback: OHCameraCallback<OnvifConfigModel>
    ) {
        OHCamSDKLogger.d(TAG, "getOnvifIpConfigs()")
        getValue(deviceInfoCache, OHCameraFeature.ONVIF_IP_ADDR, callback)
    }

    /**
     * Support is judged from freshly fetched device info instead of a cache, and the reply's
     * network fields are copied into the model.
     */
    override fun getOnvifSwitch(ohCameraCallback: OHCameraCallback<OnvifConfigModel>) {
        OHCamSDKLogger.d(TAG, "getOnvifSwitch()")
        getCameraInfo(object : OHCameraCallback<OHCameraInfo> {
            override fun onSuccess(result: OHCameraInfo) {
                if (isSupportFeature(result, OHCameraFeature.ONVIF_SWITCH)) {
                    val dataResponse = OnvifConfigModel(
                        type = result.networkMethod,
                        onvif = result.onvif,
                        ipAddress = result.ipPublic,
                        subnetMask = result.netmask,
                        gateway = result.gateway,
                        dns1 = result.dns1,
                        dns2 = result.dns2
                    )
                    ohCameraCallback.onSuccess(dataResponse)
                } else {
                    val e = OHCameraError.TheFeatureIsNotSupported
                    ohCameraCallback.onError(OHError(e, OHCameraError.message(e, "Onvif")))
                }
            }

            override fun onError(error: OHError) {
                ohCameraCallback.onError(error)
            }
        })
    }

    override fun getDelegate(): OHCameraDeviceDelegate? = delegate

    /**
     * Creates the SD card playback object on the first call and returns the same one afterwards.
     */
    override fun getPlaybackSD(): OHCameraPlayback = playbackSD

    override fun getPlaybackCloud(): OHCameraPlayback = playbackCloud

    /**
     * Same request and parsing as getOnOffRecord, but returns the RecordMode itself, with TYPE_OFF
     * for a missing value.
     */
    override fun getRecordModeType(callback: OHCameraCallback<RecordMode>?) {
        OHCamSDKLogger.d(TAG, "getRecordModeType()")
        OHCamSDKLogger.d(TAG, "getRecordModeType() launching...")
        applicationScope.launch(Dispatchers.IO) {
            // A non-zero return means the request could not be sent to the camera
            if (camera.getVideoRecordType() != 0) {
                OHCamSDKLogger.e(TAG, "getRecordModeType() failed")
                val e = OHCameraError.TheAPIRequestFailed
                callback?.onError(OHError(e, OHCameraError.message(e, "Api request failed")))
                return@launch
            }
            val data = commandCallBack.awaitCommandGetTimeOut(
                Constants.Command.SDK_GET_VIDEO_RECORD_TYPE_COMMAND
            )
            OHCamSDKLogger.d(
                TAG,
                "getRecordModeType done | cmd=SDK_GET_VIDEO_RECORD_TYPE_COMMAND status=${data.first} result=${data.third}"
            )
            validateJsonValue(
                data,
                "record_mode",
                ListScheduleRecordResponse::class.java,
                object : OHCameraCallback<ListScheduleRecordResponse> {
                    override fun onSuccess(result: ListScheduleRecordResponse) {
                        callback?.onSuccess((result.record_mode ?: RecordMode.TYPE_OFF.type).toRecordMode())
                    }

                    override fun onError(error: OHError) {
                        callback?.onError(error)
                    }
                }
            )
        }
    }

    /**
     * Reuses the record schedule list; OHVNPTCameraDeviceGetRecordScheduleCallback turns it into
     * an OHScheduleModel.
     */
    override fun getRecordSchedule(callback: OHCameraCallback<OHScheduleModel>?) {
        getListRecordSchedule(callback = OHVNPTCameraDeviceGetRecordScheduleCallback(callback))
    }

    override fun getRecordStoragePlace(callback: OHCameraCallback<StoragePlace>?) {
        OHCamSDKLogger.d(TAG, "getRecordStoragePlace()")
        getListRecordSchedule(callback = OHVNPTCameraDeviceGetRecordStoragePlaceCallback(callback))
    }

    override fun getSdCardFormatState(callback: OHCameraCallback<Int>?) {
        callback?.onError(OHError(OHCameraError.TheFeatureIsNotSupported))
    }

    /**
     * Uses getValue with a null cache, so support depends on the model code, and the value comes
     * from device info through the SD card branch.
     */
    override fun getSdCardStatus(callback: OHCameraCallback<SDCardStatus>?) {
        OHCamSDKLogger.d(TAG, "getSdCardStatus()")
        getValue(null, OHCameraFeature.SDCARD_STATUS, object : OHCameraCallback<SDCardStatus> {
            override fun onSuccess(result: SDCardStatus) {
                callback?.onSuccess(result)
            }

            override fun onError(error: OHError) {
                callback?.onError(error)
            }
        })
    }

    override fun getSdCardStorage(callback: OHCameraCallback<SDCardStorage>?) {
        OHCamSDKLogger.d(TAG, "getSdCardStorage()")
        getValue(null, OHCameraFeature.SDCARD_STORAGE, object : OHCameraCallback<SDCardStorage> {
            override fun onSuccess(result: SDCardStorage) {
                callback?.onSuccess(result)
            }

            override fun onError(error: OHError) {
                callback?.onError(error)
            }
        })
    }

    /**
     * Goes through getValue with no cache; SIREN_SCHEDULE is in listDetectFeatures, so it is read
     * from the motion-detect notification reply.
     */
    override fun getSirenSchedule(callback: OHCameraCallback<OHScheduleModel>?) {
        getValue(feature = OHCameraFeature.SIREN_SCHEDULE, callback = object : OHCameraCallback<OHScheduleModel> {
            override fun onSuccess(result: OHScheduleModel) {
                callback?.onSuccess(result)
            }

            override fun onError(error: OHError) {
                callback?.onError(error)
            }
        })
    }

    override fun getSleepMode(callback: OHCameraCallback<Boolean>) {
        callback.onError(OHError(OHCameraError.NeedPlatform))
    }



    /**
     * OHCameraCoreDevice
     */
    override fun <T> getValue(
        deviceInfoCache: OHCameraInfo?,
        feature: OHCameraFeature,
        callback: OHCameraCallback<T>
    ) {
        // Features are dispatched only after the support check. Each branch returns after starting
        // its own request, and only features without a branch fall through to the Unknown error at
        // the end.
        if (!isSupportFeature(deviceInfoCache, feature)) {
            OHCamSDKLogger.e(
                TAG, "getValue() failed feature is not supported feature=${feature}"
            )
            callback.onError(
                OHError(
                    error = OHCameraError.TheFeatureIsNotSupported,
                    message = OHCameraError.message(
                        OHCameraError.TheFeatureIsNotSupported,
                        feature.name
                    )
                )
            )
            return
        }

        when (feature) {
            OHCameraFeature.SLEEP_MODE -> {
                // Unchecked cast: the caller's T must match the type this branch delivers, here
                // Boolean; the same holds for the typed casts in the branches below.
                getSleepMode(OHVNPTCameraDeviceGetSleepModeCallback(callback as OHCameraCallback<Boolean>))
                return
            }

            OHCameraFeature.WDR_MODE -> {
                getWdr(OHVNPTCameraDeviceGetWdrCallback(callback as OHCameraCallback<Boolean>))
                return
            }

            OHCameraFeature.FLIP_MODE -> {
                getFlip(OHVNPTCameraDeviceGetFlipCallback(callback as OHCameraCallback<Boolean>))
                return
            }

            OHCameraFeature.SPEAKER_CAMERA -> {
                getCameraVolume(OHVNPTCameraDeviceGetCameraVolumeCallback(callback as OHCameraCallback<Int>))
                return
            }

            OHCameraFeature.FIRE_SMOKE_SWITCH -> {
                getFireSmoke(OHVNPTCameraDeviceGetFireSmokeCallback(callback as OHCameraCallback<Any>))
                return
            }

            // Motion detect
            in listDetectFeatures -> {
                // One request serves all six detect features; feature is passed on so that the
                // callback can pick out the matching field of the reply.
                applicationScope.launch(Dispatchers.IO) {
                    if (
                        camera.getListMDNotifications() != 0
                    ) {
                        OHCamSDKLogger.e(TAG, "getListMDNotifications() fail")
                        callback.onError(
                            OHError(
                                error = OHCameraError.TheAPIRequestFailed,
                                message = OHCameraError.message(
                                    OHCameraError.TheAPIRequestFailed,
                                    "Api request failed"
                                )
                            )
                        )
                        return@launch
                    }

                    // wait result
                    val data =
                        commandCallBack.awaitCommandGetTimeOut(Constants.Command.SDK_LIST_MD_NOTI_COMMAND)
                    OHCamSDKLogger.e(
                        TAG,
                        "getListMDNotifications() done | cmd=SDK_LIST_MD_NOTI_COMMAND status=${data.first}"
                    )

                    // The reply is parsed as OHMotionDetectModel under the "motion_detect" key.
                    // MOTION_AREA reads the same key but hands it to OHVNPTCameraDeviceGetMotionAreaCallback.
                    validateJsonValue(
                        data,
                        "motion_detect",
                        OHMotionDetectModel::class.java,
                        OHVNPTCameraDeviceGetMotionDetectCallback(this@OHVNPTCameraDevice, feature, callback as OHCameraCallback<Any>)
                    )
                }
                return
            }

            // Sends getZoneMDNotification and waits for SDK_ZONE_MD_NOTI_COMMAND, not the list
            // command used for the other motion features.
            OHCameraFeature.MOTION_AREA -> {
                applicationScope.launch(Dispatchers.IO) {
                    if (
                        camera.getZoneMDNotification() != 0
                    ) {
                        OHCamSDKLogger.e(TAG, "getZoneMDNotification() fail")
                        callback.onError(
                            OHError(
                                error = OHCameraError.TheAPIRequestFailed,
                                message = OHCameraError.message(
                                    OHCameraError.TheAPIRequestFailed,
                                    "Api request failed"
                                )
                            )
                        )
                        return@launch
                    }

                    // wait result
                    val data =
                        commandCallBack.awaitCommandGetTimeOut(Constants.Command.SDK_ZONE_MD_NOTI_COMMAND)
                    OHCamSDKLogger.e(
                        TAG,
                        "getZoneMDNotification() done | cmd=SDK_ZONE_MD_NOTI_COMMAND status=${data.first}"
                    )
                    validateJsonValue(
                        data,
                        "motion_detect",
                        OHMotionDetectModel::class.java,
                        OHVNPTCameraDeviceGetMotionAreaCallback(this@OHVNPTCameraDevice, callback as OHCameraCallback<Any>)
                    )
                }

                return
            }

            in listSDCardFeatures -> {
                // SD card status and storage are fields of the device info reply, so no
                // SD-specific request is sent.
                getCameraInfo(OHVNPTCameraDeviceGetSdCardValueCallback(feature, callback as OHCameraCallback<Any>))
                return
            }

            OHCameraFeature.ONVIF_PW_CHANGED -> {
                getOnvifPwChanged(OHVNPTCameraDeviceGetOnvifPwChangedCallback(callback as OHCameraCallback<Any>))
                return
            }

            // Support is checked twice: against the given cache above and again against the fresh
            // device info below.
            OHCameraFeature.ONVIF_IP_TYPE_CONFIG,
            OHCameraFeature.ONVIF_IP_ADDR -> {
                getCameraInfo(object : OHCameraCallback<OHCameraInfo> {
                    override fun onSuccess(result: OHCameraInfo) {
                        if (isSupportFeature(result, feature)) {
                            val onvif = OnvifConfigModel(
                                type = result.networkMethod,
                                onvif = result.onvif,
                                ipAddress = result.ipPublic,
                                subnetMask = result.netmask,
                                gateway = result.gateway,
                                dns1 = result.dns1,
                                dns2 = result.dns2
                            )
                            callback.onSuccess(onvif as T)
                        } else {
                            callback.onError(
                                OHError(
                                    error = OHCameraError.TheFeatureIsNotSupported,
                                    message = OHCameraError.message(
                                        OHCameraError.TheFeatureIsNotSupported,
                                        "Onvif"
                                    )
                                )
                            )
                        }
                    }

                    override fun onError(error: OHError) {
                        callback.onError(error)
                    }

                })
                return
            }

            OHCameraFeature.INTRUSION_DETECT -> {
                getIntrusionDetect(OHVNPTCameraDeviceGetIntrusionDetectCallback(callback as OHCameraCallback<OHIntrusionDetect>))
                return
            }

            OHCameraFeature.ONVIF_INFO -> {
                getOnvifInfo(OHVNPTCameraDeviceGetOnvifInfoCallback(callback as OHCameraCallback<OHOnvifInfo>))
                return
            }

            else -> {

            }
        }

        // Reached only by supported features that have no branch above.
        OHCamSDKLogger.e("getValue feature: ${feature.name} device: $deviceId")
        callback.onError(OHError(error = OHCameraError.Unknown, message = feature.name))
    }

    /**
     * The integer result is mapped with toQuality, which also receives the cached maxResolution,
     * or null when there is no cache.
     */
    override fun getVideoRecordQuality(
        deviceInfoCache: OHCameraInfo?,
        callback: OHCameraCallback<RecordQuality>?
    ) {
        OHCamSDKLogger.d(TAG, "getVideoRecordQuality() | deviceInfoCache=$deviceInfoCache ")
        OHCamSDKLogger.d(TAG, "getVideoRecordQuality() launching...")
        applicationScope.launch(Dispatchers.IO) {
            if (camera.getVideoRecordQuality() != 0) {
                OHCamSDKLogger.e(TAG, "getVideoRecordQuality() failed")
                callback?.onError(
                    OHError(
                        error = OHCameraError.TheAPIRequestFailed,
                        message = OHCameraError.message(
                            OHCameraError.TheAPIRequestFailed,
                            "Api request failed"
                        )
                    )
                )
                return@launch
            }
            val data =
                commandCallBack.awaitCommandGetTimeOut(Constants.Command.SDK_GET_RECORD_VIDEO_QUALITY_COMMAND)
            val cmd = data.first
            val qualityValue = data.second
            OHCamSDKLogger.d(
                TAG,
                "getVideoRecordQuality done | cmd SDK_GET_RECORD_VIDEO_QUALITY_COMMAND status=${cmd} result=${qualityValue}"
            )
            validateValue(
                status = cmd,
                value = qualityValue.toQuality(deviceInfoCache?.maxResolution),
                callback = callback
            )
        }
    }

    override fun getVolumeRange(callback: OHCameraCallback<TuyaVolumeParser>?) {
        callback?.onError(
            OHError(
                error = OHCameraError.TheFeatureIsNotSupported,
                message = OHCameraError.message(
                    OHCameraError.TheFeatureIsNotSupported,
                    "getVolumeRange"
                )
            )
        )
    }

    /**
     * WDR is on when status is 0 and the result is 1; status 0 with any other result reads as
     * false.
     */
    override fun getWdr(callback: OHCameraCallback<Boolean>) {
        OHCamSDKLogger.d(TAG, "getWdr()")
        OHCamSDKLogger.d(TAG, "getWdr() launching...")

        applicationScope.launch(Dispatchers.IO) {
            if (camera.getWdr() != 0) {
                OHCamSDKLogger.e(TAG, "getWdr() failed")
                callback.onError(
                    OHError(
                        error = OHCameraError.TheAPIRequestFailed,
                        message = OHCameraError.message(
                            OHCameraError.TheAPIRequestFailed,
                            "Api request failed"
                        )
                    )
                )
                return@launch
            }

            val data = commandCallBack.awaitCommandGetTimeOut(Constants.Command.SDK_GET_WDR_COMMAND)
            val cmd = data.first
            val resultValue = data.second
            OHCamSDKLogger.d(
                TAG,
                "getWdr done | cmd=SDK_GET_WDR_COMMAND status=${cmd} result=${resultValue}"
            )
            validateValue(
                status = cmd,
                value = resultValue == 1,
                callback = callback
            )
        }
    }

    /**
     * The scan is awaited with the GetWifi timeout instead of the default, and the whole reply is
     * parsed as WifiModel.
     */
    override fun getWifiList(callback: OHCameraCallback<WifiModel>) {
        OHCamSDKLogger.d(TAG, "getWifiList() | ")
        OHCamSDKLogger.d(TAG, "getWifiList() launching...")

        applicationScope.launch(Dispatchers.IO) {
            if (camera.getWifiList() != 0) {
                OHCamSDKLogger.e(TAG, "getWifiList() failed")
                callback.onError(
                    OHError(
                        error = OHCameraError.TheAPIRequestFailed,
                        message = OHCameraError.message(
                            OHCameraError.TheAPIRequestFailed,
                            "Api request failed"
                        )
                    )
                )
                return@launch
            }

            val data = commandCallBack.awaitCommandGetTimeOut(
                Constants.Command.SDK_GET_WIFI_SCAN_COMMAND,
                ConstantsOHVNPTCamera.Timeout.GetWifi.timeout,
            )

            OHCamSDKLogger.d(
                TAG,
                "getWifiList done | cmd SDK_GET_WIFI_SCAN_COMMAND status=${data.first} result=${data.third}"
            )

            validateJsonValue(data, clazz = WifiModel::class.java, callback = callback)
        }
    }

    /**
     * Example: a cached flip of false still counts FLIP_MODE as supported, since only presence is
     * tested. The five intrusion features all depend on the one intrusionDetect field.
     */
    override fun isSupportFeature(deviceInfoCache: OHCameraInfo?, feature: OHCameraFeature): Boolean {
        // Without cached device info, fall back to the model's feature table
        if (deviceInfoCache == null) return feature.isSupportFeature(modelCode)
        return when (feature) {
            OHCameraFeature.FLIP_MODE -> deviceInfoCache.flip != null
            OHCameraFeature.ONVIF_INFO, OHCameraFeature.ONVIF_SWITCH ->
                deviceInfoCache.onvif != null

            // ONVIF_CHANGE_PWD needs hqhc to be true. The other features only need their field to
            // be present.
            OHCameraFeature.ONVIF_CHANGE_PWD -> deviceInfoCache.hqhc == true
            OHCameraFeature.SPEAKER_CAMERA -> deviceInfoCache.speakerVolume != null
            OHCameraFeature.RESTART_CAMERA -> deviceInfoCache.rebootSupport != null
            OHCameraFeature.MOTION_TRACKING -> deviceInfoCache.smartTracking != null
            OHCameraFeature.WDR_MODE -> deviceInfoCache.wdr != null
            OHCameraFeature.BASIC_NIGHT_MODE -> deviceInfoCache.nightVisionMode != null
            OHCameraFeature.NIGHT_VISION -> deviceInfoCache.advancedNightVision != null
            OHCameraFeature.SIREN_MODE -> deviceInfoCache.sirenControl != null
            OHCameraFeature.SOUND_SENSITIVITY -> deviceInfoCache.babyCrySensitivity != null
            OHCameraFeature.BABY_CRY_DETECTION -> deviceInfoCache.babyCry != null
            OHCameraFeature.INTRUSION_DETECT,
            OHCameraFeature.INTRUSION_DETECT_SWITCH,
            OHCameraFeature.INTRUSION_DETECT_ZONE_ENABLE,
            OHCameraFeature.INTRUSION_DETECT_HOLD_SEC,
            OHCameraFeature.INTRUSION_DETECT_ZONES -> deviceInfoCache.intrusionDetect != null

            OHCameraFeature.FIRE_SMOKE_SWITCH -> deviceInfoCache.fireDetection != null
            else -> feature.isSupportFeature(modelCode)
        }
    }

    /**
     * Playback connection events are passed to the delegate as ordinary connection events;
     * isConnected and sessionHandle are not changed by them.
     */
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

    /**
     * Enabling twice is refused; disabling is allowed at any time. On enable, isAudioOn becomes
     * true and the audio track turns on only after the camera confirms
     * SDK_START_RECV_AUDIO_COMMAND with status 0. On disable, no reply is awaited once setAudio
     * has returned 0.
     */
    override fun receiveAudio(enable: Boolean, callback: OHCameraCallback<Any>?) {
        OHCamSDKLogger.d(TAG, "receiveAudio() enable=$enable ")
        if (isAudioOn && enable) {
            OHCamSDKLogger.e(TAG, "receiveAudio() failed isAudioOn is true and enable is true")
            callback?.onError(OHError(message = "Audio already on"))
            return
        }

        OHCamSDKLogger.d(TAG, "receiveAudio() launching...")
        // On disable, the flag and channel are cleared before the camera call, so audio counts as
        // off even if setAudio later fails. The channel stays open for a later enable.
        if (!enable) {
            isAudioOn = false
            // Drains queued packets so nothing stale plays after the next enable.
            while (audioChannel.tryReceive().isSuccess) { }
        }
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
            // Uses awaitCommandSetWithTimeout, a different await from the one used by the other
            // setters.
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

    /**
     * When disconnected, it connects first and starts or stops video only after the connect
     * succeeds; a connect error is passed on and video is left untouched.
     */
    override fun receiveVideo(enable: Boolean, callback: OHCameraCallback<Any>?) {
        OHCamSDKLogger.d(TAG, "receiveVideo() enable=$enable ")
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

    /**
     * Detaches commandCallBack from the session, after which replies and frames no longer reach
     * this device; setLiveView attaches it again through initLiveViewCallBack.
     */
    override fun removeCallBack() {
        OHCamSDKLogger.d(TAG, "removeCallBack()")
        camera.removeCallback()
        camera.removeCallBack(commandCallBack)
    }

    /**
     * compareAndSet admits one reset at a time, and the finally block clears the flag after
     * success, error or timeout. After a SDK_RESET_PTZ_COMMAND acknowledgement with status 0,
     * ResetPtzResult waits at most 25 seconds for the outcome; a null outcome or any exception,
     * including that timeout, is reported as TheAPIRequestFailed.
     */
    override fun resetPtz(callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "resetPtz()")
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
                    // withTimeout throws on expiry, and the exception is caught below as an
                    // Exception.
                    val res = withTimeout(25000) {
                        ResetPtzResult(this@OHVNPTCameraDevice).invoke()
                    }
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
                isResettingPTZ.set(false)
            }
        }
    }

    /**
     * On status 0, disconnect is launched with no callback before this callback is answered, so
     * local state and the delegate are switched to disconnected.
     */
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
            if (status == 0) {
                disconnect(null)
            }
            validateValue(status, status == 0, callback)
        }
    }

    // MARK: - 3. AUDIO
    override fun setBabyCry(enable: Int, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setBabyCry() enable=$enable ")
        OHCamSDKLogger.d(TAG, "setBabyCry() launching...")
        applicationScope.launch(Dispatchers.IO) {
            // enable is sent as given; reply status 0 gives true.
            val isSuccess = camera.setBabyCry(enable)
            if (isSuccess != 0) {
                OHCamSDKLogger.e(TAG, "setBabyCry() failed")
                callback?.onError(
                    OHError(
                        error = OHCameraError.TheAPIRequestFailed,
                        message = OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed")
                    )
                )
                return@launch
            }
            val (_, res) = commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_BABY_CRY_COMMAND)
            OHCamSDKLogger.d(TAG, "setBabyCry done | cmd=SDK_BABY_CRY_COMMAND status=$res")
            validateValue(res, res == 0, callback = callback)
        }
    }

    // MARK: - 4. CRY DETECT SENSITIVITY
    override fun setBabyCrySensitivity(sensitivity: DetectionSensitivityLevel, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setBabyCrySensitivity() sensitivity=$sensitivity ")
        OHCamSDKLogger.d(TAG, "setBabyCrySensitivity() launching...")
        applicationScope.launch(Dispatchers.IO) {
            // The level is mapped to the camera's value by babySensitivity before it is sent.
            val babySensitivity = DetectionSensitivityLevel.babySensitivity(sensitivity)
            val isSuccess = camera.setBabyCrySensitivity(babySensitivity)
            if (isSuccess != 0) {
                OHCamSDKLogger.e(TAG, "setBabyCrySensitivity() failed")
                callback?.onError(
                    OHError(
                        error = OHCameraError.TheAPIRequestFailed,
                        message = OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed")
                    )
                )
                return@launch
            }
            val (_, res) = commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_BABY_CRY_SENSITIVITY_COMMAND)
            OHCamSDKLogger.d(TAG, "setBabyCrySensitivity done | cmd=SDK_BABY_CRY_SENSITIVITY_COMMAND status=$res")
            validateValue(res, res == 0, callback = callback)
        }
    }

    // MARK: - 5. DEVICE STATUS & NOTIFICATIONS
    override fun setCameraOfflineNotification(
        enable: Boolean,
        callback: OHCameraCallback<Boolean>?
    ) {
        callback?.onError(
            OHError(
                error = OHCameraError.TheFeatureIsNotSupported,
                message = OHCameraError.message(OHCameraError.TheFeatureIsNotSupported, "setCameraOfflineNotification")
            )
        )
    }

    // MARK: - 6. STORAGE (SD CARD & MEMORY)
    override fun setCameraStorageMode(storageMode: Int, callback: OHCameraCallback<Int>?) {
        OHCamSDKLogger.d(TAG, "setCameraStorageMode() | storageMode=$storageMode ")
        OHCamSDKLogger.d(TAG, "setCameraStorageMode() launching...")
        applicationScope.launch(Dispatchers.IO) {
            // storageMode is sent unchanged and handed back to the callback when the reply has
            // status 0.
            val isSuccess = camera.setVideoStorageMode(storageMode)
            if (isSuccess != 0) {
                OHCamSDKLogger.e(TAG, "setCameraStorageMode() failed")
                callback?.onError(
                    OHError(
                        error = OHCameraError.TheAPIRequestFailed,
                        message = OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed")
                    )
                )
                return@launch
            }
            val (_, res) = commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_SET_VIDEO_STORAGE_MODE_COMMAND)
            OHCamSDKLogger.d(TAG, "setCameraStorageMode done | cmd=SDK_SET_VIDEO_STORAGE_MODE_COMMAND status=$res")
            validateValue(res, storageMode, callback = callback)
        }
    }

    override fun setCameraVolume(volume: Int, callback: OHCameraCallback<Int>?) {
        OHCamSDKLogger.d(TAG, "setCameraVolume() | volume=$volume ")
        OHCamSDKLogger.d(TAG, "setCameraVolume() launching...")
        applicationScope.launch(Dispatchers.IO) {
            // The first argument is fixed at -1. volume is sent unchanged and handed back to the
            // callback on status 0.
            val isSuccess = camera.setSpeakerVolume(-1, volume)
            if (isSuccess != 0) {
                OHCamSDKLogger.e(TAG, "setCameraVolume() failed")
                callback?.onError(
                    OHError(
                        error = OHCameraError.TheAPIRequestFailed,
                        message = OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed")
                    )
                )
                return@launch
            }
            val (_, res) = commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_SET_DEVICE_SPEAKER_VOLUME_COMMAND)
            OHCamSDKLogger.d(TAG, "setCameraVolume done | cmd=SDK_SET_DEVICE_SPEAKER_VOLUME_COMMAND status=$res")
            validateValue(res, volume, callback = callback)
        }
    }

    /**
     * The three values are sent unchanged; reply status 0 gives true.
     */
    override fun setCloudModeQuality(
        cloud: Int,
        mode: Int,
        quality: Int,
        callback: OHCameraCallback<Boolean>?
    ) {
        OHCamSDKLogger.d(TAG, "setCloudModeQuality() | cloud=$cloud mode=$mode quality=$quality ")
        OHCamSDKLogger.d(TAG, "setCloudModeQuality() launching...")
        applicationScope.launch(Dispatchers.IO) {
            val isSuccess = camera.setCloudModeQuality(cloud, mode, quality)
            if (isSuccess != 0) {
                OHCamSDKLogger.e(TAG, "setCloudModeQuality() failed")
                callback?.onError(
                    OHError(
                        error = OHCameraError.TheAPIRequestFailed,
                        message = OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed")
                    )
                )
                return@launch
            }
            val (_, res) = commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_CLOUD_MODE_QUALITY_COMMAND)
            OHCamSDKLogger.d(TAG, "setCloudModeQuality done | cmd=SDK_CLOUD_MODE_QUALITY_COMMAND status=$res")
            validateValue(res, res == 0, callback = callback)
        }
    }

    override fun setDelegate(delegate: OHCameraDeviceDelegate?) {
        this.delegate = delegate
    }

    // MARK: - 7. MOTION & SIREN
    override fun setEventSiren(enable: Boolean, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setEventSiren() | enable=$enable ")
        OHCamSDKLogger.d(TAG, "setEventSiren() launching...")
        applicationScope.launch(Dispatchers.IO) {
            val isSuccess = camera.setSpeakerMotionDetection(if (enable) 1 else 0)
            if (isSuccess != 0) {
                OHCamSDKLogger.e(TAG, "setEventSiren() failed")
                callback?.onError(
                    OHError(
                        error = OHCameraError.TheAPIRequestFailed,
                        message = OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed")
                    )
                )
                return@launch
            }
            val (_, res) = commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_SET_SPEAKER_MOTION_DETECTION_COMMAND)
            OHCamSDKLogger.d(TAG, "setEventSiren done | cmd=SDK_SET_SPEAKER_MOTION_DETECTION_COMMAND status=$res")
            // The cache changes only on status 0, so getCache keeps the old value after a failure.
            if (res == 0) motionDetectCache.speaker = enable
            validateValue(res, res == 0, callback = callback)
        }
    }

    /**
     * Set flip for camera
     */
    override fun setFlip(isFlip: Boolean, callback: OHCameraCallback<Boolean>) {
        OHCamSDKLogger.d(TAG, "setFlip() isFlip=$isFlip ")
        OHCamSDKLogger.d(TAG, "setFlip() launching...")
        applicationScope.launch(Dispatchers.IO) {
            if (camera.setFLipping(if (isFlip) 1 else 0) != 0) {
                OHCamSDKLogger.e(TAG, "setFlip() failed")
                val error = OHCameraError.TheAPIRequestFailed
                callback.onError(
                    OHError(error, OHCameraError.message(error, "Api request failed"))
                )
                return@launch
            }
            val (_, status) = commandCallBack.awaitCommandSetTimeOut(
                Constants.Command.SDK_SET_FLIPPING_COMMAND
            )
            OHCamSDKLogger.d(TAG, "setFlip done | cmd=SDK_SET_FLIPPING_COMMAND status=$status")
            // Hands back the requested isFlip on status 0 rather than reading the setting back
            // from the camera.
            validateValue(status, isFlip, callback)
        }
    }

    /**
     * Stores the view weakly, as null when it is not an OHCameraView, attaches callbacks again and
     * binds commandCallBack to the view. The callback is answered only when the view is an
     * OHCameraView still reachable; otherwise it is not called.
     */
    override fun setLiveView(view: View, callback: OHCameraCallback<View>?) {
        OHCamSDKLogger.d(TAG, "setLiveView() view=$view ")
        mLiveView = WeakReference((view as? OHCameraView))

        initLiveViewCallBack()

        mLiveView?.get()?.let {
            commandCallBack.initCameraView(it)

            callback?.onSuccess(it)
        }
    }

    /**
     * Starts changeCameraPassword with password in the old-password position and no new password
     * given; no result is reported.
     */
    override fun setLoginPassword(password: String) {
        OHCamSDKLogger.d(TAG, "setLoginPassword()")
        changeCameraPassword(password)
    }

    /**
     * A region with at least one coordinate must have all four, or InvalidParams is reported
     * before anything is sent; for example x and y without width fails. With no coordinates, an
     * empty region is sent instead. On status 0 the cache stores the caller's region and
     * resolution, not the values that were sent in their place.
     */
    override fun setMDZone(model: OHMotionDetectModel, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setMDZone() | model=$model ")
        val region = model.region
        val mdModel = if (region != null
            && (region.x != null || region.y != null || region.width != null || region.height != null)
        ) {
            // A region must be given either completely or not at all
            if (listOf(region.x, region.y, region.width, region.height).any { it == null }) {
                OHCamSDKLogger.e(TAG, "setMDZone() failed")
                callback?.onError(OHError(OHCameraError.InvalidParams))
                return
            }
            model
        } else {
            // Without a region, send an empty one with the model's resolution or 1280x720
            OHMotionDetectModel(
                resolution = model.resolution ?: Resolution(OHMotionDetectModel.DEFAULT_WIDTH, OHMotionDetectModel.DEFAULT_HEIGHT),
                region = Region(null, null, null, null)
            )
        }
        OHCamSDKLogger.d(TAG, "setMDZone() launching...")
        applicationScope.launch(Dispatchers.IO) {
            try {
                // gson.toJson sits inside the try, so a serialization failure is reported as an
                // error instead of escaping the coroutine.
                if (camera.setZoneMotionDetection(gson.toJson(mdModel)) != 0) {
                    OHCamSDKLogger.e(TAG, "setMDZone() failed")
                    val error = OHCameraError.TheAPIRequestFailed
                    callback?.onError(
                        OHError(error, OHCameraError.message(error, "Api request failed"))
                    )
                    return@launch
                }
            } catch (e: Exception) {
                OHCamSDKLogger.e(TAG, "setMDZone() failed")
                callback?.onError(OHError(message = e.message))
                return@launch
            }

            val (_, status) = commandCallBack.awaitCommandSetTimeOut(
                Constants.Command.SDK_SET_ZONE_MOTION_DETECTION_COMMAND
            )
            OHCamSDKLogger.d(
                TAG, "setMDZone done | cmd SDK_SET_ZONE_MOTION_DETECTION_COMMAND " +
                        "status=$status"
            )
            if (status == 0) {
                motionDetectCache.region = model.region
                motionDetectCache.resolution = model.resolution
            }
            validateValue(
                status = status,
                value = status == 0,
                callback = callback
            )
        }
    }

    /**
     * Sends 1 or 0, updates the cache only on status 0 and hands back the requested enable on
     * success.
     */
    override fun setMotionDetection(enable: Boolean, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setMotionDetection() enable=$enable ")
        OHCamSDKLogger.d(TAG, "setMotionDetection() launching...")
        applicationScope.launch(Dispatchers.IO) {
            if (camera.setMotionDetection(if (enable) 1 else 0) != 0) {
                OHCamSDKLogger.e(TAG, "setMotionDetection() failed")
                val error = OHCameraError.TheAPIRequestFailed
                callback?.onError(
                    OHError(error, OHCameraError.message(error, "Api request failed"))
                )
                return@launch
            }
            val (_, status) = commandCallBack.awaitCommandSetTimeOut(
                Constants.Command.SDK_SET_ONOFF_MOTION_DETECTION_COMMAND
            )
            OHCamSDKLogger.d(
                TAG,
                "setMotionDetection done | cmd=SDK_SET_ONOFF_MOTION_DETECTION_COMMAND status=$status"
            )
            if (status == 0) {
                motionDetectCache.motionDetect = enable
            }
            validateValue(
                status = status,
                value = enable,
                callback = callback
            )
        }
    }

    /**
     * Sends 1 or 0 for smart tracking, updates the cache only on status 0 and hands back the
     * requested enable on success.
     */
    override fun setMotionTracking(enable: Boolean, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setMotionTracking() enable=$enable ")
        OHCamSDKLogger.d(TAG, "setMotionTracking() launching...")
        applicationScope.launch(Dispatchers.IO) {
            if (camera.setOnOffSmartTracking(if (enable) 1 else 0) != 0) {
                OHCamSDKLogger.e(TAG, "setMotionTracking() failed")
                val error = OHCameraError.TheAPIRequestFailed
                callback?.onError(
                    OHError(error, OHCameraError.message(error, "Api request failed"))
                )
                return@launch
            }
            val (_, status) = commandCallBack.awaitCommandSetTimeOut(
                Constants.Command.SDK_ONOFF_SMART_TRACKING_COMMAND
            )
            OHCamSDKLogger.d(
                TAG,
                "setMotionTracking done | cmd=SDK_ONOFF_SMART_TRACKING_COMMAND status=$status"
            )
            if (status == 0) {
                motionDetectCache.smartTracking = enable
            }
            validateValue(
                status = status,
                value = enable,
                callback = callback
            )
        }
    }

    override fun setNightMode(mode: NightMode, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setNightMode() | mode=$mode ")
        OHCamSDKLogger.d(TAG, "setNightMode() launching...")
        applicationScope.launch(Dispatchers.IO) {
            // The mode is turned into a string by setNightMode and then into an integer; a value
            // that does not convert is sent as 0.
            if (camera.setNightVisionMode(NightMode.setNightMode(mode).safeToInt() ?: 0) != 0) {
                OHCamSDKLogger.e(TAG, "setNightMode() failed")
                val error = OHCameraError.TheAPIRequestFailed
                callback?.onError(
                    OHError(error, OHCameraError.message(error, "Api request failed"))
                )
                return@launch
            }
            val (_, status) = commandCallBack.awaitCommandSetTimeOut(
                Constants.Command.SDK_NIGHT_VISION_COMMAND
            )
            OHCamSDKLogger.d(
                TAG,
                "setNightMode done | cmd=SDK_NIGHT_VISION_COMMAND status=$status"
            )
            validateValue(
                status = status,
                value = status == 0,
                callback = callback
            )
        }
    }

    /**
     * The work is done by setSensitivityMotionDetectionCommand, run on the IO scope with this
     * device.
     */
    override fun setSensitivityMotionDetection(
        level: DetectionSensitivityLevel,
        callback: OHCameraCallback<DetectionSensitivityLevel>?,
    ) {
        OHCamSDKLogger.d(TAG, "setSensitivityMotionDetection() | level=$level ")
        OHCamSDKLogger.d(TAG, "setSensitivityMotionDetection() launching...")
        applicationScope.launch(Dispatchers.IO) { setSensitivityMotionDetectionCommand(this@OHVNPTCameraDevice, level, callback) }
    }

    /**
     * The work is done by SetOnOffRecord, run on the IO scope with this device.
     */
    override fun setOnOffRecord(enable: Boolean, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setOnOffRecord() enable=$enable")
        OHCamSDKLogger.d(TAG, "setOnOffRecord() launching...")
        applicationScope.launch(Dispatchers.IO) { SetOnOffRecord(enable, this@OHVNPTCameraDevice, callback).invoke() }
    }

    /**
     * Sends 1 or 0. The reply's second item is cast to Number, so a non-numeric value throws
     * inside the coroutine, where the scope handler only prints it.
     */
    override fun setSirenMode(enable: Boolean, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setSirenMode() | enable=$enable ")
        OHCamSDKLogger.d(TAG, "setSirenMode() launching...")
        applicationScope.launch(Dispatchers.IO) {
            if (camera.setOnOffSiren(if (enable) 1 else 0) != 0) {
                OHCamSDKLogger.e(TAG, "setSirenMode() failed")
                callback?.onError(
                    OHError(
                        OHCameraError.TheAPIRequestFailed,
                        OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed"),
                    )
                )
                return@launch
            }
            val (_, valueAny) = commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_SIREN_COMMAND)
            val valueInt = (valueAny as Number).toInt()
            OHCamSDKLogger.d(TAG, "setSirenMode done | cmd=SDK_SIREN_COMMAND status=$valueInt")
            validateValue(valueInt, valueInt == 0, callback)
        }
    }

    /**
     * The work is done by setRecordModeTypeCommand, run on the IO scope with this device.
     */
    override fun setRecordModeType(mode: RecordMode, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setRecordModeType() | mode=$mode ")
        OHCamSDKLogger.d(TAG, "setRecordModeType() launching...")
        applicationScope.launch(Dispatchers.IO) { setRecordModeTypeCommand(this@OHVNPTCameraDevice, mode, callback) }
    }

    /**
     * The mode is converted with NightMode.setNightModeAdvanceVNPT before it is sent; reply status
     * 0 gives true.
     */
    override fun setNightModeAdvance(mode: NightMode, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setNightModeAdvance() | mode=$mode ")
        OHCamSDKLogger.d(TAG, "setNightModeAdvance() launching...")
        applicationScope.launch(Dispatchers.IO) {
            if (camera.setAdvancedNightVisionMode(NightMode.setNightModeAdvanceVNPT(mode)) != 0) {
                OHCamSDKLogger.e(TAG, "setNightModeAdvance() failed")
                callback?.onError(
                    OHError(
                        OHCameraError.TheAPIRequestFailed,
                        OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed"),
                    )
                )
                return@launch
            }
            val (_, valueAny) = commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_ADVANCED_NIGHT_VISION_COMMAND)
            val value = (valueAny as Number).toInt()
            validateValue(value, value == 0, callback)
            OHCamSDKLogger.d(TAG, "setNightModeAdvance done | cmd=SDK_ADVANCED_NIGHT_VISION_COMMAND status=$value")
        }
    }

    /**
     * enable is sent as given; reply status 0 gives true.
     */
    override fun setSerialLog(enable: Int, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setSerialLog() | enable=$enable ")
        OHCamSDKLogger.d(TAG, "setSerialLog() launching...")
        applicationScope.launch(Dispatchers.IO) {
            if (camera.setSerialLog(enable) != 0) {
                OHCamSDKLogger.e(TAG, "setSerialLog() failed")
                callback?.onError(
                    OHError(
                        OHCameraError.TheAPIRequestFailed,
                        OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed"),
                    )
                )
                return@launch
            }
            val (_, valueAny) = commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_SERIAL_LOG_COMMAND)
            val status = (valueAny as Number).toInt()
            OHCamSDKLogger.d(TAG, "setSerialLog done | cmd=SDK_SERIAL_LOG_COMMAND status=$status")
            validateValue(status, status == 0, callback)
        }
    }

    /**
     * The work is done by setRecordScheduleCommand, run on the IO scope with this device.
     */
    override fun setRecordSchedule(
        recordSchedule: OHScheduleModel,
        callback: OHCameraCallback<Boolean>?,
    ) {
        OHCamSDKLogger.d(TAG, "setRecordSchedule() | recordSchedule=$recordSchedule ")
        OHCamSDKLogger.d(TAG, "setRecordSchedule() launching...")
        applicationScope.launch(Dispatchers.IO) { setRecordScheduleCommand(this@OHVNPTCameraDevice, recordSchedule, callback) }
    }

    /**
     * The work is done by SetOnOffHumanDetect, run on the IO scope with this device.
     */
    override fun setOnOffHumanDetect(enable: Boolean, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setOnOffHumanDetect() | enable=$enable ")
        OHCamSDKLogger.d(TAG, "setOnOffHumanDetect() launching...")
        applicationScope.launch(Dispatchers.IO) { SetOnOffHumanDetect(enable, this@OHVNPTCameraDevice, callback).invoke() }
    }

    /**
     * state is sent unchanged; reply status 0 gives true.
     */
    override fun setOnOffMotionNotification(state: Int, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setOnOffMotionNotification() | state=$state ")
        OHCamSDKLogger.d(TAG, "setOnOffMotionNotification() launching...")
        applicationScope.launch(Dispatchers.IO) {
            if (camera.setOnOffMotionNotification(state) != 0) {
                OHCamSDKLogger.e(TAG, "setOnOffMotionNotification() failed")
                callback?.onError(
                    OHError(
                        OHCameraError.TheAPIRequestFailed,
                        OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed"),
                    )
                )
                return@launch
            }
            val (_, valueAny) = commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_SET_ONOFF_MOTION_NOTIFICATION_COMMAND)
            val status = (valueAny as Number).toInt()
            OHCamSDKLogger.d(TAG, "setOnOffMotionNotification done | cmd=SDK_SET_ONOFF_MOTION_NOTIFICATION_COMMAND status=$status")
            validateValue(status, status == 0, callback)
        }
    }

    /**
     * The work is done by setRecordQualityCommand, run on the IO scope with this device.
     */
    override fun setRecordQuality(quality: RecordQuality, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setRecordQuality() | quality=$quality ")
        OHCamSDKLogger.d(TAG, "setRecordQuality() launching...")
        applicationScope.launch(Dispatchers.IO) { setRecordQualityCommand(this@OHVNPTCameraDevice, quality, callback) }
    }

    /**
     * Goes through setValue with ONVIF_IP_ADDR, so the support check and setOnvifConfigs apply.
     * The result passes through OHVNPTCameraDeviceSetOnvifIpConfigsCallback, which also holds the
     * cache and the requested config.
     */
    override fun setOnvifIpConfigs(type: OnvifConfigModel, deviceInfoCache: OHCameraInfo?, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setOnvifIpConfigs() | type=$type deviceInfoCache=$deviceInfoCache ")
        setValue(type, deviceInfoCache, OHCameraFeature.ONVIF_IP_ADDR, OHVNPTCameraDeviceSetOnvifIpConfigsCallback(deviceInfoCache, type, callback))
    }

    /**
     * The success value is fixed at true, so the reply status alone decides between success and
     * error.
     */
    override fun setRecordSdMode(mode: Int, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "setRecordSdMode() mode=$mode")
        applicationScope.launch(Dispatchers.IO) {
            if (camera.setRecordSdMode(mode) == 0) {
                val (_, valueAny) =
                    commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_SET_RECORD_SD_MODE_COMMAND)
                val status = (valueAny as Number).toInt()
                OHCamSDKLogger.d(TAG, "setRecordSdMode() status=$status ")
                validateValue(status, true, callback)
            } else {
                callback?.onError(
                    OHError(
                        OHCameraError.TheAPIRequestFailed,
                        OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed"),
                    )
                )
            }
        }
    }

    override fun setSirenSchedule(
        scheduleModel: OHScheduleModel,
        callback: OHCameraCallback<Boolean>?,
    ) {
        OHCamSDKLogger.d(
            TAG,
            "setSirenSchedule() | scheduleModel=${scheduleModel} "
        )
        // Each schedule becomes a two-item list of its start and end time strings; for example two
        // schedules give a list of two start-end pairs.
        val scheduleArr = arrayListOf<ArrayList<String>>()
        scheduleModel.schedules.forEach {
            val scheduleItem = arrayListOf<String>()
            scheduleItem.add(it.startTimeAsString())
            scheduleItem.add(it.endTimeAsString())
            scheduleArr.add(scheduleItem)
        }
        // Together with the day-of-week selection and the full-time flag, these pairs form the
        // request that is serialized below.
        val setScheduleMotionDetectRequest = AddScheduleMotionDetectRequest(
            scheduleArr,
            scheduleModel.dayOfWeek,
            scheduleModel.isFullTime
        )
        OHCamSDKLogger.d(TAG, "setSirenSchedule() launching...")
        applicationScope.launch(Dispatchers.IO) {
            // The siren schedule is sent through the motion detection schedule command
            try {
                val jsonRequest = gson.toJson(setScheduleMotionDetectRequest)
                val resultCode = camera.setScheduleMotionDetection(jsonRequest)
                if (resultCode != 0) {
                    OHCamSDKLogger.e(TAG, "setSirenSchedule() failed")
                    callback?.onError(
                        OHError(
                            OHCameraError.TheAPIRequestFailed,
                            OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed")
                        )
                    )
                    return@launch
                }
            } catch (e: Exception) {
                OHCamSDKLogger.e(TAG, "setSirenSchedule() failed")
                callback?.onError(OHError(message = e.message))
                return@launch
            }
            val (_, commandCode) = commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_SET_SCHEDULE_MOTION_DETECTION_COMMAND)
            OHCamSDKLogger.d(
                TAG,
                "setSirenSchedule done | cmd=SDK_SET_SCHEDULE_MOTION_DETECTION_COMMAND status=${commandCode}"
            )
            validateValue(
                commandCode,
                commandCode == 0,
                callback
            )
        }
    }

    override fun setSleepMode(sleep: Boolean, callback: OHCameraCallback<Boolean>?) {
        callback?.onError(OHError(OHCameraError.NeedPlatform))
    }

    override fun setStorageModeRecordQuality(request: OHRecordStorageQualityType, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(
            TAG,
            "setStorageModeRecordQuality() | request=${request} "
        )
        OHCamSDKLogger.d(TAG, "setStorageModeRecordQuality() launching...")
        applicationScope.launch(Dispatchers.IO) {
            OHVNPTCameraDeviceSetStorageModeRecordQuality(request, this@OHVNPTCameraDevice, callback).invoke()
        }
    }

    /**
     * After the support check, each branch checks the value's type and forwards it to its setter;
     * a value of the wrong type gives InvalidParams. SDCARD_FORMAT and RESTART_CAMERA ignore the
     * value.
     */
    override fun setValue(
        value: Any,
        deviceInfoCache: OHCameraInfo?,
        feature: OHCameraFeature,
        callback: OHCameraCallback<Any>?,
    ) {
        OHCamSDKLogger.d(
            TAG,
            "setValue() value=$value deviceInfoCache=$deviceInfoCache feature=$feature "
        )
        if (!isSupportFeature(deviceInfoCache, feature)) {
            OHCamSDKLogger.e(
                TAG,
                "setValue() failed feature is not supported feature=$feature"
            )
            callback?.onError(
                OHError(
                    OHCameraError.TheFeatureIsNotSupported,
                    OHCameraError.message(
                        OHCameraError.TheFeatureIsNotSupported,
                        feature.name
                    )
                )
            )
            return
        }
        when (feature) {
            OHCameraFeature.WDR_MODE -> {
                (value as? Boolean)?.let {
                    setWdr(
                        it,
                        object : OHCameraCallback<Boolean> {
                            override fun onSuccess(result: Boolean) {
                                callback?.onSuccess(result)
                            }

                            override fun onError(error: OHError) {
                                callback?.onError(error)
                            }
                        }
                    )
                } ?: callback?.onError(OHError(OHCameraError.InvalidParams))
            }

            OHCameraFeature.FLIP_MODE -> {
                (value as? Boolean)?.let {
                    setFlip(
                        it,
                        object : OHCameraCallback<Boolean> {
                            override fun onSuccess(result: Boolean) {
                                callback?.onSuccess(result)
                            }

                            override fun onError(error: OHError) {
                                callback?.onError(error)
                            }
                        }
                    )
                } ?: callback?.onError(OHError(OHCameraError.InvalidParams))
            }

            OHCameraFeature.MOTION_DETECTION -> {
                (value as? Boolean)?.let {
                    setMotionDetection(
                        it,
                        object : OHCameraCallback<Boolean> {
                            override fun onSuccess(result: Boolean) {
                                callback?.onSuccess(result)
                            }

                            override fun onError(error: OHError) {
                                callback?.onError(error)
                            }
                        }
                    )
                } ?: callback?.onError(OHError(OHCameraError.InvalidParams))
            }

            OHCameraFeature.MOTION_TRACKING -> {
                (value as? Boolean)?.let {
                    setMotionTracking(
                        it,
                        object : OHCameraCallback<Boolean> {
                            override fun onSuccess(result: Boolean) {
                                callback?.onSuccess(result)
                            }

                            override fun onError(error: OHError) {
                                callback?.onError(error)
                            }
                        }
                    )
                } ?: callback?.onError(OHError(OHCameraError.InvalidParams))
            }

            OHCameraFeature.SPEAKER_CAMERA -> {
                (value as? Int)?.let {
                    setCameraVolume(
                        it,
                        object : OHCameraCallback<Int> {
                            override fun onSuccess(result: Int) {
                                callback?.onSuccess(result)
                            }

                            override fun onError(error: OHError) {
                                callback?.onError(error)
                            }
                        }
                    )
                } ?: callback?.onError(OHError(OHCameraError.InvalidParams))
            }

            OHCameraFeature.AUTO_SIREN -> {
                (value as? Boolean)?.let {
                    setEventSiren(
                        it,
                        object : OHCameraCallback<Boolean> {
                            override fun onSuccess(result: Boolean) {
                                callback?.onSuccess(result)
                            }

                            override fun onError(error: OHError) {
                                callback?.onError(error)
                            }
                        }
                    )
                } ?: callback?.onError(OHError(OHCameraError.InvalidParams))
            }

            OHCameraFeature.SDCARD_FORMAT -> {
                formatSdCard(
                    object : OHCameraCallback<Boolean> {
                        override fun onSuccess(result: Boolean) {
                            callback?.onSuccess(result)
                        }

                        override fun onError(error: OHError) {
                            callback?.onError(error)
                        }
                    }
                )
            }

            OHCameraFeature.ONVIF_SWITCH -> {
                (value as? Boolean)?.let {
                    setOnvif(
                        it,
                        object : OHCameraCallback<Boolean> {
                            override fun onSuccess(result: Boolean) {
                                callback?.onSuccess(result)
                            }

                            override fun onError(error: OHError) {
                                callback?.onError(error)
                            }
                        }
                    )
                } ?: callback?.onError(OHError(OHCameraError.InvalidParams))
            }

            OHCameraFeature.ONVIF_IP_TYPE_CONFIG,
            OHCameraFeature.ONVIF_IP_ADDR -> {
                (value as? OnvifConfigModel)?.let {
                    setOnvifConfigs(
                        it,
                        deviceInfoCache,
                        object : OHCameraCallback<Boolean> {
                            override fun onSuccess(result: Boolean) {
                                callback?.onSuccess(result)
                            }

                            override fun onError(error: OHError) {
                                callback?.onError(error)
                            }
                        }
                    )
                } ?: callback?.onError(OHError(OHCameraError.InvalidParams))
            }

            OHCameraFeature.RESTART_CAMERA -> {
                restartCamera(
                    object : OHCameraCallback<Boolean> {
                        override fun onSuccess(result: Boolean) {
                            callback?.onSuccess(result)
                        }

                        override fun onError(error: OHError) {
                            callback?.onError(error)
                        }
                    }
                )
            }

            OHCameraFeature.FIRE_SMOKE_SWITCH -> {
                (value as? Boolean)?.let {
                    setFireSmokeToggle(
                        it,
                        object : OHCameraCallback<Boolean> {
                            override fun onSuccess(result: Boolean) {
                                callback?.onSuccess(result)
                            }

                            override fun onError(error: OHError) {
                                callback?.onError(error)
                            }
                        }
                    )
                } ?: callback?.onError(OHError(OHCameraError.InvalidParams))
            }

            OHCameraFeature.INTRUSION_DETECT_SWITCH -> {
                (value as? Int)?.let {
                    setIntrusionDetectToggle(
                        it,
                        object : OHCameraCallback<Boolean> {
                            override fun onSuccess(result: Boolean) {
                                callback?.onSuccess(result)
                            }

                            override fun onError(error: OHError) {
                                callback?.onError(error)
                            }
                        }
                    )
                } ?: callback?.onError(OHError(OHCameraError.InvalidParams))
            }

            // Expects Pair(zone id as a Number, enable as a Boolean). The safe cast covers only
            // the Pair; the casts of its items throw on other types.
            OHCameraFeature.INTRUSION_DETECT_ZONE_ENABLE -> {
                (value as? Pair<*, *>)?.let {
                    val id = (it.first as Number).toInt()
                    val enable = it.second as Boolean
                    setIntrusionDetectZoneEnable(
                        id,
                        enable,
                        object : OHCameraCallback<Boolean> {
                            override fun onSuccess(result: Boolean) {
                                callback?.onSuccess(result)
                            }

                            override fun onError(error: OHError) {
                                callback?.onError(error)
                            }
                        }
                    )
                } ?: callback?.onError(OHError(OHCameraError.InvalidParams))
            }

            // Expects Pair(zone id as a Number, hold seconds as a Number); the casts of the items
            // throw on other types.
            OHCameraFeature.INTRUSION_DETECT_HOLD_SEC -> {
                (value as? Pair<*, *>)?.let {
                    val id = (it.first as Number).toInt()
                    val holdSec = (it.second as Number).toInt()
                    setIntrusionDetectHoldSec(
                        id,
                        holdSec,
                        object : OHCameraCallback<Boolean> {
                            override fun onSuccess(result: Boolean) {
                                callback?.onSuccess(result)
                            }

                            override fun onError(error: OHError) {
                                callback?.onError(error)
                            }
                        }
                    )
                } ?: callback?.onError(OHError(OHCameraError.InvalidParams))
            }

            OHCameraFeature.INTRUSION_DETECT_ZONES -> {
                (value as? OHIntrusionDetect)?.let {
                    setIntrusionDetectZones(
                        it,
                        object : OHCameraCallback<Boolean> {
                            override fun onSuccess(result: Boolean) {
                                callback?.onSuccess(result)
                            }

                            override fun onError(error: OHError) {
                                callback?.onError(error)
                            }
                        }
                    )
                } ?: callback?.onError(OHError(OHCameraError.InvalidParams))
            }

            else -> {
                OHCamSDKLogger.e(TAG, "setValue: $value feature: ${feature.name} device: $deviceId")
                callback?.onError(OHError(OHCameraError.Unknown, feature.name))
            }
        }
        // Runs for every supported feature once its branch has started, before any reply arrives,
        // and also when the value was rejected or the feature had no branch.
        getDelegate()?.onCameraUpdated(deviceId, feature, value)
    }

    /**
     * Any quality other than SD is sent as FHD, with the frame rate taken from
     * cameraSecureValidate. When the reply status is non-zero, the callback gets false rather than
     * an error.
     */
    override fun setVideoQuality(quality: OHCameraVideoQuality, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(
            TAG,
            "setVideoQuality() quality=$quality "
        )
        applicationScope.launch(Dispatchers.IO) {
            val resultCode = camera.setVideoQuality(
                if (quality == OHCameraVideoQuality.SD) Constants.CameraVideoQuality.SD.value else Constants.CameraVideoQuality.FHD.value,
                cameraSecureValidate.frameRate)
            if (resultCode != 0) {
                OHCamSDKLogger.e(TAG, "setVideoQuality() failed")
                callback?.onError(OHError(
                    OHCameraError.TheAPIRequestFailed,
                    OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed")
                ))
                return@launch
            }
            val (_, commandCode) = commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_SET_VIDEO_QUALITY_COMMAND)
            OHCamSDKLogger.d(
                TAG,
                "setVideoQuality done | cmd=SDK_SET_VIDEO_QUALITY_COMMAND status=${commandCode}"
            )
            callback?.onSuccess(commandCode == 0)
        }
    }

    /**
     * Sends 1 or 0 and hands back the requested enable on status 0.
     */
    override fun setWdr(enable: Boolean, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(
            TAG,
            "setWdr() enable=$enable "
        )
        OHCamSDKLogger.d(TAG, "setWdr() launching...")
        applicationScope.launch(Dispatchers.IO) {
            val resultCode = camera.setWdr(if (enable) 1 else 0)
            if (resultCode != 0) {
                OHCamSDKLogger.e(TAG, "setWdr() failed")
                callback?.onError(OHError(
                    OHCameraError.TheAPIRequestFailed,
                    OHCameraError.message(OHCameraError.TheAPIRequestFailed, "Api request failed")
                ))
                return@launch
            }
            val (_, commandCode) = commandCallBack.awaitCommandSetTimeOut(Constants.Command.SDK_SET_WDR_COMMAND)
            OHCamSDKLogger.d(
                TAG,
                "setWdr done | cmd=SDK_SET_WDR_COMMAND status=${commandCode}"
            )
            validateValue(commandCode, enable, callback)
        }
    }

    /******* ----------------------------------------------------------------------------- *******/
    /******* -------------------------- OHCamSdk Core --------------------------------- *******/
    /******* ----------------------------------------------------------------------------- *******/

    override fun setWifiChange(
        wifiChangeModel: WifiChangeModel,
        callback: OHCameraCallback<Boolean>
    ) {
        OHCamSDKLogger.d(TAG, "setWifiChange() | wifiChangeModel=$wifiChangeModel ")
        OHCamSDKLogger.d(TAG, "setWifiChange() launching...")
        applicationScope.launch(Dispatchers.IO) {
            // The work is done by setWifiChangeAsync, which gets the model and the callback.
            setWifiChangeAsync(wifiChangeModel, callback)
        }
    }

    /**
     * Steps run in order: storage check, temporary file, muxer open, data listener set, then the
     * session starts recording and only then is the packet source attached. If the session refuses
     * to start, the muxer is closed and the listener cleared before the error is reported.
     */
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

                // Only values from 1 to 200 inclusive are refused as out of storage; any other
                // value, including 0, lets recording go on.
                if (storageSpace in 1..200) {
                    OHCamSDKLogger.e(TAG, "startRecord() failed")
                    callback?.onError(OHError(OHCameraError.DeviceOutOfStorage))
                    return@launch
                }

                recordVideoH264Path = pathH264
                // A new temporary file is created for each recording from the device id; a null or
                // empty path stops here with an error.
                recordVideoH265Path = fileProvider.createVideoH265File(deviceId)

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

                openMuxingToRecordVideo(recordVideoH265Path!!, isReceiveAudio)
                observeDataRecordLiveView()

                val result = camera.startOrStopLiveViewRecord(1)

                if (result != 0) {
                    closeMuxingToSaveVideoRecord()
                    recordVideoStreamListener = null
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

    /**
     * The work is done by startUpdateFirmwareAsync, which gets the URL and the callback.
     */
    override fun startUpdateFirmware(url: String?, callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "startUpdateFirmware() | url=$url ")
        OHCamSDKLogger.d(TAG, "startUpdateFirmware() launching...")
        applicationScope.launch(Dispatchers.IO) {
            startUpdateFirmwareAsync(url, callback)
        }
    }

    /**
     * Needs the RECORD_AUDIO permission and fails at once without it. If fetching device info
     * fails, talk still starts, with a null codec.
     */
    override fun startVideoTalk(deviceInfoCache: OHCameraInfo?, callback: OHCameraCallback<Any>) {
        OHCamSDKLogger.d(TAG, "startVideoTalk() start")

        val hasPermission =
            ContextCompat.checkSelfPermission(application, Manifest.permission.RECORD_AUDIO) ==
                    PackageManager.PERMISSION_GRANTED

        if (!hasPermission) {
            OHCamSDKLogger.e(TAG, "startVideoTalk() permission unavailable")
            callback.onError(
                OHError(
                    error = OHCameraError.PermissionUnavailable,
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

    /**
     * Closes the muxer before asking the session to stop. After a successful stop it waits 2
     * seconds, then remuxes and saves through convertH265ToH264. If the session refuses to stop,
     * the temporary file is deleted and no MP4 is produced.
     */
    override fun stopRecord(callback: OHCameraCallback<Boolean>?) {
        OHCamSDKLogger.d(TAG, "stopRecord()")
        OHCamSDKLogger.d(TAG, "stopRecord() launching...")

        applicationScope.launch(Dispatchers.IO) {
            try {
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
                    deleteRecordFileTemp()
                    return@launch
                }

                isRecordVideo = false
                recordVideoStreamListener = null

                delay(2000)

                convertH265ToH264(callback)
            } catch (exception: Exception) {
                OHCamSDKLogger.e(TAG, "stopRecord() failed")
                callback?.onError(OHError(message = "Stop record failed: ${exception.message}"))
            }
        }
    }

    /**
     * Stops Bluetooth SCO and tells the camera to stop, sending 1 when the cache has a twoWay
     * value and 0 otherwise. It then stops and releases any registered capture processor and ends
     * talk mode. It reports success without checking the return of camera.stopSendAudio.
     */
    override fun stopSendAudio(deviceInfoCache: OHCameraInfo?, callback: OHCameraCallback<Boolean>) {
        OHCamSDKLogger.d(TAG, "stopSendAudio() start")
        OHCamSDKLogger.d(TAG, "stopSendAudio() launching...")

        applicationScope.launch(Dispatchers.IO) {
            audioManager?.stopBluetoothSco()

            val twoWay = if (deviceInfoCache?.twoWay != null) 1 else 0
            camera.stopSendAudio(twoWay)

            // getAndSet clears the slot at the same moment it takes the processor, so a later
            // pushAudioToCamera can claim it again.
            audioCapture.getAndSet(null)?.stop()
            OHAudioManager.sharedInstance.endTalkMode(audioManager)

            OHCamSDKLogger.d(TAG, "stopSendAudio() success")
            callback.onSuccess(true)
        }
    }

    override fun takeScreenShot(filePath: String, callback: OHCameraCallback<Boolean>) {
        OHCamSDKLogger.d(TAG, "takeScreenShot() filePath=$filePath ")

        // The view is held weakly, so it may already be gone; in that case the callback gets
        // an error.
        val view = mLiveView?.get()

        if (view != null) {
            OHCamSDKLogger.d(TAG, "takeScreenShot() launching... $view")
            // takeScreenShotAsync captures the view and writes the file to filePath.
            applicationScope.launch(Dispatchers.IO) {
                takeScreenShotAsync(view, filePath, callback)
            }
        } else {
            OHCamSDKLogger.d(TAG, "takeScreenShot() view=null")
            callback.onError(OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.message(OHCameraError.TheAPIRequestFailed, "no live view")))
        }
    }

    override fun takeScreenShotToGallery(filePath: String, callback: OHCameraCallback<Boolean>) {
        OHCamSDKLogger.d(TAG, "takeScreenShotToGallery() filePath=$filePath ")

        val view = mLiveView?.get()

        if (view != null) {
            OHCamSDKLogger.d(TAG, "takeScreenShotToGallery() launching...")
            // The view captures with true, and the bitmap, which may be null, goes to
            // takeScreenShotToGalleryResult for saving on the IO scope.
            view.takeScreenShot(true) { bitmap ->
                takeScreenShotToGalleryResult(this, filePath, callback, bitmap)
            }
        } else {
            OHCamSDKLogger.d(TAG, "takeScreenShotToGallery() view=null")
            callback.onError(OHError(OHCameraError.TheAPIRequestFailed, OHCameraError.message(OHCameraError.TheAPIRequestFailed, "no live view")))
        }
    }

    /**
     * Empty: this device ignores any surface passed in.
     */
    override fun setHardwareDecodeSurface(surface: Surface) { }

}
