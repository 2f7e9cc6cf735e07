package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vn.briveren.ONEHome.data.model.AntiFlicker
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.CustomResult
import vn.briveren.ONEHome.data.model.DetectionSensitivityLevel
import vn.briveren.ONEHome.data.model.NightMode
import vn.briveren.ONEHome.data.model.TalkMode
import vn.briveren.ONEHome.data.model.tuyamodel.CameraInfoModel
import vn.briveren.ONEHome.data.network.model.request.SetVideoRecordTypeRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.model.QuickSettingItem
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.SettingVNPTCamRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraAlarmManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraCommonManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraFirmwareManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraNetworkManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraOtherActionManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraPTZManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraTalkManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.camera.ohcamerasdk.OHCameraManager
import vn.briveren.camera.ohcamerasdk.OHSessionKeyManager

abstract class AbsCameraManager(
    val settingRepository: SettingVNPTCamRepository
) : ICameraManager, ICameraPTZManager, ICameraTalkManager,
    ICameraAlarmManager, ICameraNetworkManager, ICameraOtherActionManager, ICameraCommonManager, ICameraFirmwareManager {

    val disposables: CompositeDisposable = CompositeDisposable()
    val gson: Gson = Gson()
    var connected = false
    var recording = false
    var device: DeviceResponse? = null
    var retryCount: Int = 0

    var lastFlag: Boolean? = null
    var lastResult: Boolean? = null

    /**
     * FHD applies until applyVideoQuality or applyViewMode changes it.
     */
    var videoQuality: Constant.VideoQuality = Constant.VideoQuality.FHD

    var currentSerial: String = ""
    var cloudEnabled = false
    var playbackStorage: Constant.PlaybackStorage = Constant.PlaybackStorage.CLOUD

    var pendingCheck: Deferred<Boolean>? = null

    fun isCloudStorage(): Boolean = playbackStorage == Constant.PlaybackStorage.CLOUD

    var qualitySubject: BehaviorSubject<Pair<Constant.VideoQuality, Int>>? = null

    /**
     * Each flow is created on first access and starts with a default CameraFeatureState() until a
     * loader updates it.
     */
    val liveViewFlow: MutableStateFlow<CameraFeatureState<Boolean>> by lazy {
        MutableStateFlow(CameraFeatureState())
    }

    val connectionFlow: MutableStateFlow<CameraFeatureState<Boolean>> by lazy {
        MutableStateFlow(CameraFeatureState())
    }

    val volumeFlow: MutableStateFlow<CameraFeatureState<Int>> by lazy {
        MutableStateFlow(CameraFeatureState())
    }

    val zoomFlow: MutableStateFlow<CameraFeatureState<Int>> by lazy {
        MutableStateFlow(CameraFeatureState())
    }

    val nameFlow: MutableStateFlow<CameraFeatureState<String>> by lazy {
        MutableStateFlow(CameraFeatureState())
    }

    val networkFlow: MutableStateFlow<CameraFeatureState<Int>> by lazy {
        MutableStateFlow(CameraFeatureState())
    }

    /**
     * Only an explicit true counts as on; a null or false state reads as off.
     */
    open fun isPowerOn(): Boolean = recordingState.value.state == true

    val streamFlow: MutableStateFlow<CameraFeatureState<String>> by lazy {
        MutableStateFlow(CameraFeatureState())
    }

    val sensitivityFlow: MutableStateFlow<CameraFeatureState<Int>> by lazy {
        MutableStateFlow(CameraFeatureState())
    }

    /**
     * Each delegating property yields an empty list, or an empty name for networkName, when its
     * sub-manager is null. Callers never get null.
     */
    override val sensitivityLevels: List<DetectionSensitivityLevel>
        get() = alarmManager?.sensitivityLevels ?: emptyList()
    override val nightModes: List<NightMode>
        get() = otherActionManager?.nightModes ?: emptyList()
    override val antiFlickerModes: List<AntiFlicker>
        get() = otherActionManager?.antiFlickerModes ?: emptyList()
    override val talkModes: List<TalkMode>
        get() = talkManager?.talkModes ?: emptyList()

    override val networkName: String
        get() = networkManager?.networkName ?: ""

    val brightnessFlow: MutableStateFlow<CameraFeatureState<Int>> by lazy {
        MutableStateFlow(CameraFeatureState())
    }

    val infoFlow: MutableStateFlow<CameraFeatureState<CameraInfoModel>> by lazy {
        MutableStateFlow(CameraFeatureState())
    }

    override fun setFirmwareUpdateListener(updateFirmwareCallback: (Boolean, String) -> Unit) {
        firmwareManager?.setFirmwareUpdateListener(updateFirmwareCallback)
    }

    override suspend fun startMotionDetection(): Boolean = getLanIp(this)

    override suspend fun setRingVolume(value: Int): Boolean = setChimeRingVolume(this, value)

    override suspend fun clearMotionHistory(): Boolean = getBrightness(this)

    override suspend fun isPasswordDefault(): Boolean = getNetworkInfo(this)

    override suspend fun getSleepMode(device: DeviceResponse?): Boolean = getSleepMode(this, device)

    override suspend fun setPowerMode(mode: String): Boolean = setLullabyMode(this, mode)

    override suspend fun setSoundAlarm(enable: Boolean): Boolean = setHumanoidFocus(this, enable)

    /**
     * This when is an expression, so a new ViewMode value will not compile until it has a branch
     * here. Gallery uses SD and live view uses FHD.
     */
    open fun applyViewMode(viewMode: Constant.ViewMode) {
        val quality = when (viewMode) {
            Constant.ViewMode.GALLERY -> Constant.VideoQuality.SD
            Constant.ViewMode.LIVEVIEW -> Constant.VideoQuality.FHD
        }
        applyVideoQuality(quality)
    }

    override suspend fun setCustomOverlay(
        isEnable: Boolean,
        text: String?
    ): Boolean = setWatermark(this, isEnable, text)

    override fun changePassword(oldPassword: String, newPassword: String) {
        networkManager?.changePassword(oldPassword, newPassword)
    }

    override suspend fun setVolume(volume: Int): Boolean = setCameraVolume(this, volume)

    override suspend fun formatStorage(): Boolean = getHumidityMinMax(this)

    override fun saveSettings() {
        otherActionManager?.saveSettings()
    }

    override suspend fun getQuickSettings(): List<QuickSettingItem> = getQuickSettingList(this)

    override suspend fun syncNetworkConfig(): Result<Unit> = getWifiList(this)

    override suspend fun syncTime(): Boolean = getTemperatureUnit(this)

    override suspend fun isNightVision(): Boolean = getAntiFlicker(this)

    override fun moveCamera(direction: Constant.CameraDirection) {
        ptzManager?.moveCamera(direction)
    }

    /**
     * The quality is stored before it is pushed, so it is retained even when videoAudioManager is
     * null. Later pushes send this stored value.
     */
    fun applyVideoQuality(quality: Constant.VideoQuality) {
        videoQuality = quality
        pushVideoQuality()
    }

    private fun pushVideoQuality() {
        videoAudioManager?.setVideoQuality(videoQuality)
    }

    suspend fun updateRecordSettings(storageMode: Int, recordQuality: Int?, recordType: Int?): Boolean
      = recordManager.updateRecordSettings(storageMode, recordQuality, recordType)
    suspend fun updateRecordType(request: SetVideoRecordTypeRequest): Boolean
      = recordManager.updateRecordType(request)
    suspend fun configureStream(cloud: Int, mode: Int, quality: Int): Boolean
      = recordManager.configureStream(cloud, mode, quality)
    suspend fun fetchStorageInfo(): String?
      = recordManager.fetchStorageInfo()

    // Publishes the device serial number; false when the device has none.
    private suspend fun loadSerialNumber(): Boolean {
        val serialNumber = device?.serialNumber
        // A whitespace-only serial is treated like a missing one, and stringState is left
        // unchanged.
        if (!serialNumber.isNullOrBlank()) {
            stringState.update { CameraFeatureState(serialNumber) }
            return true
        }
        return false
    }

    // Falls back to the device uid when no device EUI is set.
    private fun obtainSessionKeyManager(): OHSessionKeyManager? {
        // Only a null deviceEui falls back to uid. An empty deviceEui is kept, fails the check
        // below, and makes this return null.
        val deviceEui = device?.deviceEui ?: device?.uid
        if (!deviceEui.isNullOrEmpty()) {
            val manager = OHCameraManager.sharedInstance.sessionKeyManager(deviceEui)
            // The current key is set before returning, so every caller receives a manager with the
            // same key already selected.
            manager.setCurrentKey("native")
            return manager
        }
        return null
    }

    // Runs the connection loaders in parallel; true only if all of them succeed.
    suspend fun getSettingTabConnection(): Boolean = withContext(Dispatchers.IO) {
        // The async calls are children of withContext, so one loader throwing cancels the other
        // two and the exception propagates instead of yielding false. awaitAll keeps the list
        // order, and all() needs every element true.
        listOf(::loadSerialNumber, ::startMotionDetection, ::isPasswordDefault)
            .map { function -> async { function() } }
            .awaitAll()
            .all { it }
    }

    // Starts the recording setting loaders without waiting for their results.
    suspend fun getSettingTabRecording() {
        // withContext returns only after every coroutine launched inside it has finished, so this
        // call does suspend until all seven loaders complete. If one throws, the others are
        // cancelled and the exception is rethrown here.
        withContext(Dispatchers.IO) {
            listOf(
                settingRecordManager::getRecordStatus,
                settingRecordManager::getStorageMode,
                settingRecordManager::getRecordQuality,
                settingRecordManager::getRecordType,
                settingRecordManager::getRecordSchedule,
                settingRecordManager::getSdCardInfo,
                settingRecordManager::getCloudInfo
            ).onEach { function ->
                launch { function() }
            }
        }
    }

    fun getPlaybackRecords(
        startTime: Long,
        endTime: Long
    ): Single<CustomResult<Any>> {
        // Single.create runs its block on each subscription, so the default result is emitted
        // lazily, once per subscriber, whenever there is no playbackManager.
        return playbackManager?.downloadPlaybackFiles(startTime, endTime)
            ?: Single.create<CustomResult<Any>> { emitter ->
                emitDefaultResult(emitter)
            }
    }

    fun stopPlayback() {
        playbackManager?.stopPlaybackUpdates()
    }
}
