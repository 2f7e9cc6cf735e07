package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

import android.content.Context
import android.media.AudioManager
import android.media.AudioTrack
import android.view.View
import com.soldadex.ipcamera.CameraCallback
import com.soldadex.ipcamera.Constants
import com.soldadex.model.DeviceInfo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.StatisticInfo
import vn.briveren.ONEHome.data.model.tuyamodel.CameraInfoModel
import vn.briveren.ONEHome.data.network.model.response.CameraPlaybackCloudResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider
import vn.briveren.ONEHome.feature.devices.camera.playback.repository.PlaybackCloudRepository
import vn.briveren.ONEHome.feature.devices.camera.settings.repository.SettingCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui.isSameDeviceInfo
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.SettingVNPTCamRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.VNPTCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.CameraCommonManagerImpl
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.CameraRecordManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.CameraSettingRecordManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraAlarmManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraCommonManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraFirmwareManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraNetworkManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraOtherActionManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraPTZManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraPlaybackManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraTalkManager
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.camera.ohvnptcamerasdk.view.OHCameraView
import vn.briveren.camera.ohvnptcamerasdk.playback.view.ZoomableAndSwipeTextureView

/**
 * Camera manager of VNPT cameras. It owns the SDK camera (an AsyncVNPTCamera), hands it to the
 * VNPT sub-managers and receives the camera's connection, frame and command callbacks.
 */
class RefactorVNPTCameraManager(
    val context: Context,
    compositeDisposable: CompositeDisposable,
    schedulerProvider: SchedulerProvider,
    private val audioTrack: AudioTrack?,
    private val audioManager: AudioManager,
    repository: VNPTCameraRepository,
    settingVnptCamRepository: SettingVNPTCamRepository,
    private val settingCameraRepository: SettingCameraRepository,
    private val playbackCloudRepository: PlaybackCloudRepository,
    roomRepository: RoomRepository,
) : AbsCameraManager(compositeDisposable, schedulerProvider, repository, settingVnptCamRepository, roomRepository),
    CameraCallback {

    // Created by bindDevice; the live view stores a new manager before binding it, so its delayed connect can come first
    lateinit var asyncCamera: AsyncVNPTCamera
        private set
    var liveView: View? = null
        private set
    private var playbackView: View? = null
    private var playbackActive = false
    private var liveViewActive = false
    private var receiveVideoOnConnect = false
    // The last disconnect job; a connect waits for it so the new session is not dropped
    private var disconnectJob: Job? = null

    // The device's top resolution label (e.g. "2K"); while known, the quality icon is left out
    private val maxResolution = MutableStateFlow<String?>(null)
    override val qualitySubject: BehaviorSubject<Pair<Constant.VideoQuality, Int?>> =
        BehaviorSubject.createDefault(Constant.VideoQuality.FHD to null)

    // The last live frame, kept for screenshots of the view it was drawn on
    private var lastFrame: VNPTVideoFrame? = null
    private var lastFrameTimestamp: Long? = null

    override val cameraManager: ICameraManager? = null
    override var ptzManager: ICameraPTZManager? = null
    override var talkManager: ICameraTalkManager? = null
    override var alarmManager: ICameraAlarmManager? = null
    override var networkManager: ICameraNetworkManager? = null
    override var otherActionManager: ICameraOtherActionManager? = null
    override var commonManager: ICameraCommonManager? = null
    override var firmwareManager: ICameraFirmwareManager? = null
    override val recordManager: CameraRecordManager by lazy { VNPTCameraRecordManager(this, compositeDisposable, schedulerProvider) }
    override val settingRecordManager: CameraSettingRecordManager by lazy { VNPTCameraSettingRecordManager(this, asyncCamera) }
    override val lastTimestamp: Long? get() = lastFrameTimestamp

    private val sdCardPlayback by lazy {
        VNPTCameraPlaybackSdCardManager(this, asyncCamera, gson, getDatePickerDays(), getPlaybackFilesFlow(), cameraStateFlow)
    }
    private val cloudPlayback by lazy {
        val currentDevice = device
        VNPTCameraPlaybackCloudManager(
            context, playbackView as? ZoomableAndSwipeTextureView,
            CameraPlaybackCloudResponse(deviceId = currentDevice?.id, uid = currentDevice?.uid, servicePaymentId = currentDevice?.servicePaymentId, ownId = currentDevice?.ownId?.toLong(),
                name = currentDevice?.name, resolution = currentDevice?.resolution, modelCode = currentDevice?.modelCode, registrationTime = currentDevice?.registrationTime),
            gson, schedulerProvider, playbackCloudRepository, getDatePickerDays(), getPlaybackFilesFlow(),
            playbackVideoStreamFlow, playbackTimestampFlow, downloadPlaybackStateSubject
        )
    }
    override val playbackManager: ICameraPlaybackManager?
        get() = when (playbackStorage) {
            Constant.PlaybackStorage.SDCARD -> sdCardPlayback
            Constant.PlaybackStorage.CLOUD -> cloudPlayback
        }

    fun getSettingCamRepository() = settingCameraRepository
    fun getMaxResolution(): String? = maxResolution.value
    fun getFhdLabel(): String? = maxResolution.value

    // The frame last drawn on view, or null when the last frame went to another view
    fun findVideoFrame(view: OHCameraView): VNPTVideoFrame? = lastFrame?.takeIf { it.view.get() === view }

    // The live view changed size: the swipe and tap handling is bound to it again
    fun onExitFullScreen() {
        ptzManager?.updateLiveView(liveView, viewCallback)
    }

    override fun bindDevice(deviceResponse: DeviceResponse, needChangPassword: Boolean) {
        updateDevice(deviceResponse)
        needChangePass = needChangPassword
        val password = deviceResponse.decryptPassword().orEmpty()
        newPassword = password
        maxResolution.value = deviceResponse.resolution
        asyncCamera = AsyncVNPTCamera(this, deviceResponse.uid.orEmpty(), password).also { it.initDefaultCallback(this) }
        talkManager = VNPTCameraTalkManager(asyncCamera, audioTrack, audioManager, talkStateFlow)
        alarmManager = VNPTCameraAlarmManager(schedulerProvider, asyncCamera, gson, featureMotionDetectionSensitivityFlow,
            featureHumanDetectionFlow, featureMotionDetectionAreaFlow, featureEventSirenFlow)
        networkManager = VNPTCameraNetworkManager(asyncCamera, password, gson, featureNetworkInfoFlow, wifiModelFlow, deviceResponse,
            sdCardInformation, featureOnvifFlow, featureOnvifIpTypeFlow, featureOnvifIpConfigsFlow, featureOnvifChangePwdFlow)
        otherActionManager = VNPTCameraOtherActionManager(asyncCamera, cameraRepository, featureFlipFlow, featureWdrFlow,
            featureSleepModeFlow, featureMotionDetectionFlow, featureVolumeCameraFlow, featureMotionTrackingFlow, featureMacAddressFlow,
            featureLanIpFlow, featureNightModeFlow, featureNightModeAdvanceFlow, featureSirenFlow, { device }, sdCardInformation, recordManager)
        commonManager = CameraCommonManagerImpl(schedulerProvider, cameraRepository, settingCameraRepository, roomRepository,
            eventNotificationFlow, notificationScheduleFlow, cameraNameFlow, cameraLocationFlow, featureTalkModeFlow,
            roomNameStateFlow, deviceResponse, passwordViewFlow)
        firmwareManager = VNPTCameraFirmwareManager(asyncCamera, schedulerProvider, cameraRepository, settingVNPTCamRepository,
            settingCameraRepository, firmwareInformation, deviceResponse)
        ptzManager = VNPTCameraPTZManager(context, asyncCamera, liveView as? OHCameraView, viewCallback)
        videoAudioManager = VNPTCameraVideoAudioManager(asyncCamera, qualitySubject, compositeDisposable, maxResolution) {
            videoQuality = it
        }
    }

    override fun prepareStream(): Any = if (::asyncCamera.isInitialized) asyncCamera else Any()

    // The form the screens call (connectToCamera hands on to it too)
    override fun connectToCameraWithVideo(instanceId: Long?, receiveVideo: Boolean) {
        if (!::asyncCamera.isInitialized) return
        receiveVideoOnConnect = receiveVideo
        // Already connected (reconnect and initPlayer disconnect first): the live stream starts on the open session
        if (isConnected) {
            if (receiveVideo || liveViewActive) startLiveView()
            return
        }
        isConnecting = true
        super.connectToCameraWithVideo(instanceId, receiveVideo)
        // A camera still on its factory password is reached with it; checkStatusCode then changes it
        asyncCamera.setPassword(if (needChangePass) "DEFAULT_CAMERA_PASSWORD" else newPassword)
        // 'z' lets the SDK search the LAN as well as connect through the server
        scope.launch(Dispatchers.IO) { disconnectJob?.join(); asyncCamera.connect((instanceId ?: device?.id ?: 0L).toInt(), 'z') }
    }

    override fun disconnectCamera() {
        isConnected = false
        isConnecting = false
        isStreaming = false
        disconnectJob = scope.launch(Dispatchers.IO) { asyncCamera.disconnect() }
    }

    override fun closeConnection() {
        if (!::asyncCamera.isInitialized) return
        disconnectCamera()
        asyncCamera.clearCallbacks()
    }

    override fun isCameraOnline(): Boolean = isConnected

    override fun isLivePlaying(): Boolean = isConnected && liveViewActive && isStreaming

    override fun getCameraName(): String = device?.uid.orEmpty()

    override fun setLiveView(liveView: View?, onClick: (() -> Unit)?) {
        this.liveView = liveView
        viewCallback = onClick
        ptzManager?.updateLiveView(liveView, onClick)
        // Screenshots and recording snapshots are taken from the shown view; a record manager made
        // later (by bindDevice) starts with it
        if (::asyncCamera.isInitialized) recordManager.updateLiveView(liveView, onClick)
    }

    override fun updateLiveView(liveView: View?, onClick: (() -> Unit)?) = setLiveView(liveView, onClick)

    override fun createLiveView(view: View?, context: Context): View =
        view ?: liveView ?: OHCameraView(context).also { setLiveView(it, viewCallback) }

    // Pausing and resuming the GL surface redraws the view after it was detached
    override fun refreshView() {
        (liveView as? OHCameraView)?.let { it.onPause(); it.onResume() }
    }

    override fun setPlaybackView(playbackView: View?, onClick: (() -> Unit)?) {
        this.playbackView = playbackView
        playbackManager?.updateLiveView(playbackView, onClick)
    }

    override fun resetState() {
        isConnected = false
        isConnecting = false
        isStreaming = false
        liveViewActive = false
        playbackActive = false
        cameraStateFlow.value = Constant.CameraState.Init
    }

    // Reconnects with video, the way a failed player is brought back
    override fun initPlayer() {
        disconnectCamera()
        clearPendingRequest()
        connectToCamera(null, true)
    }

    override fun showLoading() {
        cameraStateFlow.value = Constant.CameraState.Init
    }

    override fun startStreaming() {
        isStreaming = true
        receiveVideo(true)
    }

    override fun setMicEnabled(enable: Boolean) {
        scope.launch { if (enable) talkManager?.startTalk() else talkManager?.stopTalk() }
    }

    override fun startLiveView() {
        liveViewActive = true
        startStreaming()
    }

    override fun stopLiveView() {
        liveViewActive = false
        isStreaming = false
        receiveVideo(false)
    }

    override fun isLiveViewActive(): Boolean = liveViewActive

    override fun stopViewingOnCamera() {
        stopLiveView()
        receiveAudio(false, null)
    }

    override fun startPlayback() {
        playbackActive = true
        playbackManager?.startPlayback()
    }

    override fun stopPlayback() {
        playbackActive = false
        playbackManager?.stopPlayback()
    }

    override fun pausePlayback() {
        playbackManager?.pausePlayback()
    }

    override fun resumePlayback(): Boolean = playbackManager?.resumePlayback() ?: false

    override fun isPlaybackActive(): Boolean = playbackActive

    // Cloud recording needs a data package bound to the camera
    override fun isSupportCloudStorage(): Boolean = device?.servicePaymentId != null

    override suspend fun checkFirmwareUpdate() {
        firmwareManager?.checkFirmwareUpdate()
    }

    // region CameraCallback
    override fun onConnect(session: Int, cmd: Constants.Command?, error: Int) {
        checkStatusCode(error)
        // A reconnect (connectToCamera) brings back the live stream the view was playing
        if (isConnected && (receiveVideoOnConnect || liveViewActive)) startLiveView()
    }

    override fun onConnectionLoss(session: Int, cmd: Constants.Command?) {
        checkStatusCode(Constant.VNPTCameraStatusCode.LossConnection.value)
    }

    override fun onCommandGet(cmd: Constants.Command?, session: Int, jobId: Int, value: String?) {
        // The device-info answer is the camera information the sub-managers were handed (network info, LAN IP, MAC);
        // an answer the same as the one held leaves it as it is (the live view reconnects on each new one while online).
        if (cmd == Constants.Command.SDK_GET_DEVICEINFO_COMMAND) runCatching { gson.fromJson(value, DeviceInfo::class.java) }
            .getOrNull()?.takeUnless { sdCardInformation.value.state?.deviceInfo?.isSameDeviceInfo(it) == true }
            ?.let { info -> sdCardInformation.update { CameraFeatureState((it.state ?: CameraInfoModel()).copy(deviceInfo = info)) } }
        cmd?.let { tripleCommandSubject.onNext(Triple(it, session, value.orEmpty())) }
    }

    override fun onCommandSet(cmd: Constants.Command?, session: Int) {
        cmd?.let { commandSubject.onNext(it to session) }
    }

    override fun onStatistic(session: Int, cmd: Constants.Command?, error: Int, audioInByte: Long, audioOutByte: Long, videoInByte: Long, audioOutByte2: Long) {
        statisticSubject.onNext(StatisticInfo(audioInByte, audioOutByte, videoInByte, audioOutByte2))
    }

    // The planes are Y, U and V; the last two values are the frame's sequence and timestamp
    override fun onReceiveVideo(pFrameData: ByteArray?, pPlaneY: ByteArray?, pPlaneUV: ByteArray?, nWidth: Int, nHeight: Int, nStride: Int, flag: Int) {
        val view = liveView as? OHCameraView
        if (view != null && pFrameData != null && pPlaneY != null && pPlaneUV != null) {
            lastFrame = VNPTVideoFrame(WeakReference(view), pFrameData, pPlaneY, pPlaneUV, nWidth, nHeight)
        }
        lastFrameTimestamp = flag.toLong()
        // The live stream's first frame after the connect: the camera is online (the live view leaves its loading state)
        if (liveViewActive) cameraStateFlow.compareAndSet(Constant.CameraState.CameraConnectSuccessful, Constant.CameraState.CameraOnline)
        // Each complete frame tells the gallery's tile that its video arrived
        if (pFrameData != null && pPlaneY != null && pPlaneUV != null) flagSubjectState.onNext(true)
        _resolutionStateFlow.value = CameraFeatureState(nWidth to nHeight)
        view?.post { view.renderYUVFrame(nWidth, nHeight, pFrameData, pPlaneY, pPlaneUV) }
    }

    override fun onReceiveAudio(audioData: ByteArray?, nLen: Int, nFrameIndex: Int, ts: Int) {
        if (audioData != null && !muted) audioTrack?.write(audioData, 0, nLen)
    }
    // endregion
}
