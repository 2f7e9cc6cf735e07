package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.tuyamodel.CameraInfoModel
import vn.briveren.ONEHome.feature.common.CommonMultiProcess
import vn.briveren.ONEHome.feature.devices.camera.playback.repository.PlaybackCloudRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.SettingVNPTCamRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

/**
 * Settings are loaded through the current camera manager, which starts as null, so every load step
 * must handle its absence.
 */
@HiltViewModel
class SettingCameraViewModel @Inject constructor(
    private val vnptCamRepository: SettingVNPTCamRepository,
    private val roomRepository: RoomRepository,
    private val commonMultiProcess: CommonMultiProcess,
    private val networkExtensions: NetworkExtensions,
    private var playbackCloudRepository: PlaybackCloudRepository,
) : BaseViewModel() {

    // ========== Camera Manager ==========
    val cameraManagerFlow = MutableStateFlow<AbsCameraManager?>(null)

    /**
     * Each lazy holder creates its MutableLiveData only on first access to value, so a stream that
     * is never read is never allocated.
     */
    private val batterySettingsLazy = lazy { MutableLiveData<Any>() }
    private val cameraFeatureEvent = lazy { MutableLiveData<Any>() }
    private val dayListLiveData = lazy { MutableLiveData<Any>() }
    private val contrastEvent = lazy { MutableLiveData<Any>() }
    private val chimeSettingsLazy = lazy { MutableLiveData<Any>() }
    /**
     * This is exposed as read-only LiveData but holds a MutableLiveData instance. Values are
     * wrapped in Event.
     */
    val cameraInfoEvent: LiveData<Event<CameraInfoModel>> = MutableLiveData()
    private val deviceSettingsLazy = lazy { MutableLiveData<Any>() }
    /**
     * This stays an empty string until it is assigned.
     */
    private var cameraId: String = ""

    /**
     * Loads all camera settings one after another in a single background job.
     * A step is skipped while no camera manager is available; the first failure
     * ends the sequence and is logged.
     */
    fun loadCameraSettings(): Job =
        viewModelScope.launch {
            // Any Exception from a step ends the whole sequence, so later steps are not attempted.
            // Cancelling the returned Job throws CancellationException, which is an Exception, so
            // a cancellation is also caught here and logged as a failure.
            try {
                // The manager is read again before every step, so one that is set or cleared
                // partway through affects only the steps that come after.
                cameraManager?.let {
                    val result = it.refreshNetworkInfo()
                    OneHomeLogger.info("getOnvif completed: $result")
                }
                cameraManager?.let {
                    val result = it.isHumanDetectEnabled()
                    OneHomeLogger.info("getAbnormalSoundDetection completed: $result")
                }
                cameraManager?.let {
                    val result = it.checkWifiConnection()
                    OneHomeLogger.info("getOnvifIpAddress completed: $result")
                }
                cameraManager?.let {
                    val result = it.restartNetwork()
                    OneHomeLogger.info("getOnvifIpConfiguration completed: $result")
                }
                cameraManager?.let {
                    val result = it.getSleepMode()
                    OneHomeLogger.info("getSleepMode completed: $result")
                }
                cameraManager?.let {
                    val result = it.getCameraName()
                    OneHomeLogger.info("getCameraName completed: $result")
                }
                cameraManager?.let {
                    val result = it.getCameraLocation()
                    OneHomeLogger.info("getCameraLocation completed: $result")
                }
                cameraManager?.let {
                    val result = it.isPasswordDefault()
                    OneHomeLogger.info("getNetworkInfo completed: $result")
                }
                cameraManager?.let {
                    val result = it.startMotionDetection()
                    OneHomeLogger.info("getLanIp completed: $result")
                }
                cameraManager?.let {
                    val result = it.toggleMute()
                    OneHomeLogger.info("getMacAddress completed: $result")
                }
                cameraManager?.let {
                    it.getFirmwareInformation()
                }
                // This line runs whether or not a manager was present, and the firmware call's
                // result is not logged.
                OneHomeLogger.info("getFirmwareInformation completed")
                cameraManager?.let {
                    // When no record manager is available, the record sync is skipped and nothing
                    // is logged for it.
                    it.getSettingRecordManager()?.let { settingRecordManager ->
                        val result = settingRecordManager.syncRecordSettings()
                        OneHomeLogger.info("getOnOffRecord completed: $result")
                    }
                }
                cameraManager?.let {
                    val result = it.resetMotionZones()
                    OneHomeLogger.info("getStateBellPairing completed: $result")
                }
                cameraManager?.let {
                    val result = it.isMotionDetected()
                    OneHomeLogger.info("getListChimeRingTune completed: $result")
                }
                cameraManager?.let {
                    val result = it.toggleIrCut()
                    OneHomeLogger.info("getChimeRingVolume completed: $result")
                }
                cameraManager?.let {
                    val result = it.toggleNightVision()
                    OneHomeLogger.info("getChimeRingTune completed: $result")
                }
                cameraManager?.let {
                    val result = it.toggleAudioRecording()
                    OneHomeLogger.info("getDoorBellBattery completed: $result")
                }
                cameraManager?.let {
                    val result = it.togglePrivacyMode()
                    OneHomeLogger.info("getDoorBellPowerMode completed: $result")
                }
                cameraManager?.let {
                    val result = it.capturePhoto()
                    OneHomeLogger.info("getLowBatteryWarningThreshold completed: $result")
                }
                // This is reached only when no step threw. Steps skipped for a missing manager
                // still count as completed.
                OneHomeLogger.info("groupGetCameraSetting completed successfully")
            } catch (e: Exception) {
                OneHomeLogger.error("groupGetCameraSetting failed: ${e.message}")
            }
        }
}
