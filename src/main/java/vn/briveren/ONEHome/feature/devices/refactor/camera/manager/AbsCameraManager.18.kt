package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import androidx.media3.ui.PlayerView
import com.soldadex.ipcamera.Constants
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.DetectionSensitivityLevel
import vn.briveren.ONEHome.data.model.NightMode
import vn.briveren.ONEHome.data.model.OvifIpTypeConfig
import vn.briveren.ONEHome.data.model.StatisticInfo
import vn.briveren.ONEHome.data.network.model.request.AddScheduleMotionDetectRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.SettingVNPTCamRepository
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
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

/**
 * Base for camera managers. Most interface calls delegate to nullable sub-managers that concrete
 * classes supply. Many calls pass this object to helper functions.
 */
abstract class AbsCameraManager(
    val settingRepository: SettingVNPTCamRepository,
    val coroutineScope: CoroutineScope
) : ICameraManager, ICameraPTZManager, ICameraTalkManager, ICameraAlarmManager,
    ICameraNetworkManager, ICameraOtherActionManager, ICameraCommonManager, ICameraFirmwareManager {

    // region Common state
    var device: DeviceResponse? = null

    var isMuted: Boolean = false

    var isConnecting: Boolean = false

    var isConnected: Boolean = false

    var needChangePass: Boolean = false

    var needSetDefaultConfig: Boolean = false

    /**
     * Consecutive ClientPasswordInvalid statuses, read and reset in checkStatusCode.
     */
    var passwordRetryCount: Int = 0

    var newPassword: String = ""

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var playbackStorage: Constant.PlaybackStorage

    var actionCallback: (() -> Unit)? = null

    var connectDeferred: Deferred<Boolean>? = null

    /**
     * A BehaviorSubject replays the latest quality pair to each new subscriber.
     */
    var videoQualitySubject: BehaviorSubject<Pair<Constant.VideoQuality, Int>>? = null

    val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Exposed as a read-only Flow, backed by a MutableStateFlow that starts as false.
     */
    val connectionFlow: Flow<Boolean> = MutableStateFlow(false)

    /**
     * A PublishSubject does not replay, so subscribers miss commands emitted before they
     * subscribe.
     */
    val commandSubject: PublishSubject<Pair<Constants.Command, Int>> = PublishSubject.create()
    // endregion

    // region Feature flows
    val tripleCommandSubject: PublishSubject<Triple<Constants.Command, Int, String>> by lazy {
        PublishSubject.create()
    }
    val statisticSubject: PublishSubject<StatisticInfo> by lazy {
        PublishSubject.create()
    }
    val ovifConfigFlow: MutableStateFlow<CameraFeatureState<OvifIpTypeConfig>> by lazy {
        MutableStateFlow(CameraFeatureState.Idle())
    }
    val motionScheduleFlow: MutableStateFlow<AddScheduleMotionDetectRequest> by lazy {
        MutableStateFlow(AddScheduleMotionDetectRequest())
    }
    val stringFlow: MutableStateFlow<CameraFeatureState<String>> by lazy {
        MutableStateFlow(CameraFeatureState.Idle())
    }
    val intFlow: MutableStateFlow<CameraFeatureState<Int>> by lazy {
        MutableStateFlow(CameraFeatureState.Idle())
    }
    val booleanFlow: MutableStateFlow<CameraFeatureState<Boolean>> by lazy {
        MutableStateFlow(CameraFeatureState.Idle())
    }
    val booleanStateFlow: MutableStateFlow<Boolean> by lazy {
        MutableStateFlow(false)
    }
    val toggleStateFlow: MutableStateFlow<CameraFeatureState<Boolean>> by lazy {
        MutableStateFlow(CameraFeatureState.Idle())
    }
    val detectionSensitivityFlow: MutableStateFlow<CameraFeatureState<DetectionSensitivityLevel>> by lazy {
        MutableStateFlow(CameraFeatureState.Idle())
    }
    // endregion

    override fun setAlarmEnabled(isEnable: Boolean) {
        // Does nothing when alarmManager is null.
        alarmManager?.setAlarmEnabled(isEnable)
    }

    override suspend fun loadHumiditySwitch(): Boolean? = getHumiditySwitch(this)

    /**
     * Returns an empty list rather than null when no alarmManager is present.
     */
    override fun getDetectionSensitivityLevels(): List<DetectionSensitivityLevel> =
        alarmManager?.getDetectionSensitivityLevels() ?: emptyList()

    override suspend fun updateContrast(value: Int): Boolean? = setContrast(this, value)

    /**
     * Returns whatever connectDeferred holds once connect() returns. clearConnectDeferred sets it
     * back to null.
     */
    fun startConnect(): Deferred<Boolean>? {
        connect()
        return connectDeferred
    }

    override suspend fun loadMacAddress(): Boolean? = getMacAddress(this)

    override suspend fun loadLullabyCommand(): Boolean? = getLullabyCommand(this)

    override suspend fun requestClearMotionZones(): Boolean? = clearMotionZones(this)

    override suspend fun loadSirenMode(): Boolean? = getSirenMode(this)

    fun stopAll() {
        // Only stops the streams. Connection flags and disposables are left as they are.
        getVideoAudioManager()?.stopStreams()
    }

    fun clearConnectDeferred() {
        connectDeferred = null
    }

    override suspend fun updateCameraPassword(passwordView: String?, changePass: Boolean?): Boolean? =
        setCameraPassword(this, passwordView, changePass)

    /**
     * Every status first cancels the connect timeout and clears both isConnecting and isConnected,
     * so each branch below must set isConnected itself. Unhandled codes end as CameraOffline.
     */
    fun checkStatusCode(status: Int) {
        OneHomeLogger.debug("checkStatusCode: status=$status needChangePass $needChangePass needSetDefaultConfig $needSetDefaultConfig")
        cancelConnectTimeout()
        isConnecting = false
        isConnected = false
        if (status == Constant.VNPTCameraStatusCode.ConnectSuccessful.value) {
            // Returns with isConnected still false. The password change is the only follow-up
            // here, and it uses newPassword.
            if (needChangePass) {
                OneHomeLogger.info("Start change password")
                changePassword("DEFAULT_CAMERA_PASSWORD", newPassword)
                return
            }
            if (needSetDefaultConfig) {
                // Cleared before anything else so a later successful status does not apply the
                // defaults again.
                needSetDefaultConfig = false
                isConnected = true
                // CameraConnectSuccessful is published only after syncDeviceConfig returns, so
                // observers never see "connected" before the config sync.
                coroutineScope.launch {
                    syncDeviceConfig()
                    getCameraStateFlow().update { Constant.CameraState.CameraConnectSuccessful }
                }
                // Called without waiting for the coroutine launched above.
                setDefaultConfig()
                return
            }
            isConnected = true
            coroutineScope.launch {
                syncDeviceConfig()
                getCameraStateFlow().update { Constant.CameraState.CameraConnectSuccessful }
            }
            return
        }
        if (status == Constant.VNPTCameraStatusCode.LossConnection.value) {
            handleLossConnection()
            return
        }
        // Treated like a plain success. It skips the needChangePass and needSetDefaultConfig
        // checks.
        if (status == Constant.VNPTCameraStatusCode.SessionAlreadyConnected.value) {
            OneHomeLogger.log("CameraViewTrace", "${device?.uid} -128 -> CameraConnectSuccessful")
            isConnected = true
            coroutineScope.launch {
                syncDeviceConfig()
                getCameraStateFlow().update { Constant.CameraState.CameraConnectSuccessful }
            }
            return
        }
        if (status == Constant.VNPTCameraStatusCode.SessionNotExist.value) {
            onSessionNotExist()
            return
        }
        if (status == Constant.VNPTCameraStatusCode.UidNotLicenced.value) {
            getCameraStateFlow().update { Constant.CameraState.CameraInvalidUid }
        } else if (status == Constant.VNPTCameraStatusCode.ClientPasswordInvalid.value) {
            // Counts rejected passwords. A count of 1 sets needChangePass and reconnects. A count
            // of 2 resets the counter to 0 and reports CameraOffline.
            val count = passwordRetryCount + 1
            passwordRetryCount = count
            // First rejection: reconnect and change the password once connected; second one: give up
            if (count == 1) {
                needChangePass = true
                reconnect()
                return
            }
            if (count == 2) {
                passwordRetryCount = 0
                getCameraStateFlow().update { Constant.CameraState.CameraOffline }
            }
        } else {
            getCameraStateFlow().update { Constant.CameraState.CameraOffline }
        }
    }

    override fun setAlarmState(state: Int) {
        alarmManager?.setAlarmState(state)
    }

    override suspend fun loadNightModeAdvance(): Boolean? = getNightModeAdvance(this)

    override suspend fun updateEventSiren(enable: Boolean): Boolean? = setEventSiren(this, enable)

    override suspend fun loadCameraName(device: DeviceResponse?): Boolean? = getCameraName(this, device)

    override suspend fun updateSleepMode(enable: Boolean): Boolean? = setSleepMode(this, enable)

    override fun getNightModes(): List<NightMode> =
        otherActionManager?.getNightModes() ?: emptyList()

    override suspend fun updateBasicIndicator(enable: Boolean): Boolean? = setBasicIndicator(this, enable)

    /**
     * Publishes CameraOffline without changing isConnected or isConnecting.
     */
    fun setCameraOffline() {
        getCameraStateFlow().update { Constant.CameraState.CameraOffline }
    }

    /**
     * Null when there is no playbackManager.
     */
    fun getPlayerView(): PlayerView? = playbackManager?.getPlayerView()

    // region Manager accessors supplied by the concrete managers
    abstract fun getCameraInstance(): Any

    abstract val alarmManager: ICameraAlarmManager?

    abstract val commonManager: ICameraCommonManager?

    abstract val lastTimestamp: Long?

    abstract val firmwareManager: ICameraFirmwareManager?

    abstract fun isAvailable(): Boolean

    abstract val cameraManager: ICameraManager?

    abstract val networkManager: ICameraNetworkManager?

    abstract val otherActionManager: ICameraOtherActionManager?

    abstract val ptzManager: ICameraPTZManager?

    abstract val playbackManager: ICameraPlaybackManager?

    abstract val recordManager: CameraRecordManager

    abstract val settingRecordManager: CameraSettingRecordManager

    abstract val talkManager: ICameraTalkManager?
    // endregion
}
