package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.DetectionSensitivityLevel
import vn.briveren.ONEHome.data.model.NetworkInfo
import vn.briveren.ONEHome.data.model.NightMode
import vn.briveren.ONEHome.data.model.PlaybackFileModel
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraAlarmManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraCommonManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraFirmwareManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraNetworkManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraOtherActionManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraPTZManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraTalkManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraVideoAudioManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt.OnvifConfigModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.camera.ohcamerasdk.KeyManager

abstract class AbsCameraManager : ICameraManager,
    ICameraPTZManager,
    ICameraTalkManager,
    ICameraAlarmManager,
    ICameraNetworkManager,
    ICameraOtherActionManager,
    ICameraCommonManager,
    ICameraFirmwareManager {

    var device: DeviceResponse? = null

    var isStreaming = false

    lateinit var cameraVideoAudioManager: ICameraVideoAudioManager

    /**
     * Stays null until cameraVideoAudioManager is assigned, so callers can use ?. without risking
     * UninitializedPropertyAccessException on the lateinit field.
     */
    val videoAudioManager: ICameraVideoAudioManager?
        get() = if (::cameraVideoAudioManager.isInitialized) cameraVideoAudioManager else null

    private var pendingDeferred: Deferred<Boolean>? = null

    var isProcessing = false

    private var connected = false

    private var connected2 = false

    /**
     * Each flow is created on first access and the same instance is returned afterwards. This one
     * starts as CameraOffline.
     */
    private val lullabyFlow = lazy { MutableStateFlow<Constant.CameraState>(Constant.CameraState.CameraOffline) }
    val cameraStateFlow: MutableStateFlow<Constant.CameraState>
        get() = lullabyFlow.value

    private val lazyPrimary = lazy { MutableStateFlow(CameraFeatureState<DetectionSensitivityLevel>()) }
    val playbackStateFlow: MutableStateFlow<CameraFeatureState<DetectionSensitivityLevel>>
        get() = lazyPrimary.value

    private val playbackFlow = lazy { MutableStateFlow(CameraFeatureState<Boolean>()) }
    val booleanStateFlow: MutableStateFlow<CameraFeatureState<Boolean>>
        get() = playbackFlow.value

    private val lazyQuaternary = lazy { PublishSubject.create<Boolean>() }
    val publishSubject: PublishSubject<Boolean>
        get() = lazyQuaternary.value

    private val humiditySwitchLazy = lazy { MutableStateFlow(CameraFeatureState<NightMode>()) }
    val humiditySwitchStateFlow: MutableStateFlow<CameraFeatureState<NightMode>>
        get() = humiditySwitchLazy.value

    private val humanDetectFlow = lazy { MutableStateFlow(CameraFeatureState<NightMode>()) }
    val humanDetectStateFlow: MutableStateFlow<CameraFeatureState<NightMode>>
        get() = humanDetectFlow.value

    private val lazyStateG0 = lazy { MutableStateFlow(CameraFeatureState<NetworkInfo>()) }
    val networkStateFlow: MutableStateFlow<CameraFeatureState<NetworkInfo>>
        get() = lazyStateG0.value

    private val chimeRingTune = lazy { MutableStateFlow(CameraFeatureState<Boolean>()) }
    val chimeRingTuneStateFlow: MutableStateFlow<CameraFeatureState<Boolean>>
        get() = chimeRingTune.value

    private val lazyStateI0 = lazy { MutableStateFlow(CameraFeatureState<OnvifConfigModel>()) }
    val onvifConfigStateFlow: MutableStateFlow<CameraFeatureState<OnvifConfigModel>>
        get() = lazyStateI0.value

    private val connectionFlow = lazy { MutableStateFlow(CameraFeatureState<Boolean>()) }
    val connectionStateFlow: MutableStateFlow<CameraFeatureState<Boolean>>
        get() = connectionFlow.value

    /**
     * Exposed only as a read-only StateFlow. The initial CameraFeatureState is the
     * default-constructed one.
     */
    private val featureStateFlow: StateFlow<CameraFeatureState<Pair<Int, Int>>> =
        MutableStateFlow(CameraFeatureState())
    val featureState: StateFlow<CameraFeatureState<Pair<Int, Int>>>
        get() = featureStateFlow

    /**
     * Feature calls delegate to *Impl functions that receive this manager, so they can reach its
     * flows and sub-managers.
     */
    override suspend fun checkCameraStatus() = checkCameraStatusImpl(this)

    // Loads each sound setting in turn, then the talk mode.
    suspend fun getSettingsTabSound() {
        // Runs on the IO dispatcher. map calls the three loaders one after another in list order,
        // and getTalkMode runs only after all three have returned.
        withContext(Dispatchers.IO) {
            listOf(
                ::getSettingsTabSound1,
                ::getSettingsTabSound2,
                ::getSettingsTabSound3
            ).map { it() }
            getTalkMode(null)
        }
    }

    override fun onFirmwareUpdateResult(isSuccess: Boolean) {
        firmwareManager?.onFirmwareUpdateResult(isSuccess)
    }

    override suspend fun stopVideoTalk() = stopVideoTalkImpl(this)

    override suspend fun setLullabyCommand(value: String) = setLullabyCommandImpl(this, value)

    suspend fun getListDayHasPlayback(startTime: Long, endTime: Long) = withContext(Dispatchers.IO) {
        // Waits for any pending deferred to finish before querying. With none pending, it proceeds
        // at once. The result is null when there is no playbackManager.
        pendingDeferred?.await()
        playbackManager?.getListDayHasPlayback(startTime, endTime)
    }

    suspend fun refreshFirmwareInformation() {
        getFirmwareInformation()
    }

    fun updateChangePass(isChangePass: Boolean) {
        // isProcessing holds the change-password flag as passed in.
        this.isProcessing = isChangePass
    }

    override fun connectToCamera(instanceId: Long?) {
        // Plain connect is the video-less variant, with withVideo set to false.
        connectToCameraWithVideo(instanceId, false)
    }

    override suspend fun setMotionTracking(enable: Boolean) = setMotionTrackingImpl(this, enable)

    suspend fun getListVideoPlayback(startDay: Long) = withContext(Dispatchers.IO) {
        pendingDeferred?.await()
        playbackManager?.getListVideoPlayback(startDay)
    }

    override suspend fun getDeviceInfo() = getDeviceInfoImpl(this)

    fun updateConnected(isConnect: Boolean) {
        this.connected = isConnect
    }

    open fun updateDevice(deviceResponse: DeviceResponse) {
        device = deviceResponse
    }

    override suspend fun setCameraName(name: String) = setCameraNameImpl(this, name)

    override fun connectToCameraWithVideo(instanceId: Long?, withVideo: Boolean) {
        // The connection key is registered before the timeout starts. Cancelling first restarts
        // the countdown rather than leaving an earlier one running.
        createSessionKeyManager()?.addKey(setOf(KeyManager.CONNECTION))
        cameraConnectTimeoutTimer.cancel()
        cameraConnectTimeoutTimer.start()
    }

    override suspend fun setChildCryDetection(isEnable: Boolean) = setChildCryDetectionImpl(this, isEnable)

    override suspend fun getListScheduleNotiMD() = getListScheduleNotiMDImpl(this)

    // Audio is only turned off once no other session still holds the audio key.
    fun receiveAudio(enable: Boolean, isCloudPlayback: Boolean?): Int {
        if (enable) {
            createSessionKeyManager()?.addKey(setOf(KeyManager.AUDIO))
        } else {
            // The key is removed first, then checked. If another holder still keeps AUDIO, this
            // returns -1 and the audio manager is not told to stop.
            createSessionKeyManager()?.removeKey(setOf(KeyManager.AUDIO))
            val keyManager = createSessionKeyManager()
            if (keyManager != null && !keyManager.isCleared(KeyManager.AUDIO)) {
                return -1
            }
        }
        // -1 is also returned when no video/audio manager is set.
        return videoAudioManager?.receiveAudio(enable, isCloudPlayback) ?: -1
    }

    override suspend fun getEventSiren() = getEventSirenImpl(this)

    fun getPlaybackState(): Single<Int> {
        // With no playback manager, the Single emits -1 instead of erroring.
        return playbackManager?.getPlaybackState()
            ?: Single.create { it.onSuccess(-1) }
    }

    override fun stopAlarm() {
        alarmManager?.stopAlarm()
    }

    override suspend fun syncCameraConfig() = syncCameraConfigImpl(this)

    override suspend fun getTemperatureSwitch() = getTemperatureSwitchImpl(this)

    override suspend fun getBasicIndicator() = getBasicIndicatorImpl(this)

    override suspend fun getDoorBellBattery() = getDoorBellBatteryImpl(this)

    open fun receiveVideo(enable: Boolean) {
        // Returns immediately. The request runs later on coroutineScope, and nothing happens if
        // the video/audio manager is not set.
        coroutineScope.launch {
            videoAudioManager?.receiveVideo(enable)
        }
    }

    override suspend fun setSharpness(value: Int) = setSharpnessImpl(this, value)

    override suspend fun setHumiditySwitch(enable: Boolean) = setHumiditySwitchImpl(this, enable)

    open suspend fun startPlayback(playbackFile: PlaybackFileModel, offset: Int) =
        startPlaybackImpl(this, playbackFile, offset)

    override suspend fun setOnvifIpMode(ipMode: OnvifConfigModel) = setOnvifIpModeImpl(this, ipMode)

    // Marks the camera offline, drops its session and connects again.
    open fun reconnect() {
        // Streaming and state are reset before the session is torn down, so observers see
        // CameraOffline during reconnection.
        isStreaming = false
        cameraStateFlow.update { Constant.CameraState.CameraOffline }
        // Without a device, only the flags are reset and no reconnect happens. A null uid skips
        // session removal but still disconnects and reconnects.
        device?.let { device ->
            device.uid?.let { SessionCameraManager.removeSession(it) }
            // The old session is removed and disconnected before connectToCamera, so the new
            // connection does not reuse it.
            disconnectCamera(device, false)
            connectToCamera()
        }
    }

    fun recordFrame(byteArray: ByteArray, isAudio: Boolean) {
        recordManager.writeFrame(byteArray, isAudio)
    }

    override suspend fun getMotionTracking() = getMotionTrackingImpl(this)

    override suspend fun getHumanDetect() = getHumanDetectImpl(this)

    override suspend fun setNotificationFrequency(minutes: Int) = setNotificationFrequencyImpl(this, minutes)

    override suspend fun getOnvifIpType() = getOnvifIpTypeImpl(this)

    fun releasePlayback() {
        playbackManager?.releasePlayer()
    }

    fun updateConnected2(isConnect: Boolean) {
        this.connected2 = isConnect
    }
}
