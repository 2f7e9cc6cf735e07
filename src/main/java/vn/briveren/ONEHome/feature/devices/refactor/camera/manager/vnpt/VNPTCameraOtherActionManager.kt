/*
 * Exposes one camera's settings through the shared other-action interface. Each setter sends a
 * command to the camera and waits for the acknowledgement. Each getter sends a query, waits for
 * the reply and, on success, publishes the value into one of the caller-supplied MutableStateFlow
 * fields that screens observe. A setter therefore changes nothing on screen until the matching
 * getter runs. Capability data comes from cameraInformation and backend data from
 * getCameraDeviceResponse and the repository; getQuickSettingList combines both into tiles.
 * setSleepMode reconfigures recording through CameraRecordManager before it updates the backend
 * record.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.soldadex.ipcamera.Constants
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.AntiFlicker
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.MotionDetectModel
import vn.briveren.ONEHome.data.model.NightMode
import vn.briveren.ONEHome.data.model.eventbus.UpdateCameraStateEvent
import vn.briveren.ONEHome.data.model.tuyamodel.CameraInfoModel
import vn.briveren.ONEHome.data.network.model.request.SetVideoRecordTypeRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.data.network.model.response.UpdateDeviceResponse
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.model.QuickSetting
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.model.QuickSettingItem
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.VNPTCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.CameraRecordManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraOtherActionManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.ResultSource
import vn.briveren.ONEHome.utils.extension.parseIntOrNull
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

/**
 * Beyond the camera and repository, this class keeps no state of its own: every feature value
 * lives in a flow owned by the caller, so all readers of a flow see what the getters here write.
 * getCameraDeviceResponse is called again on each use, so methods see the caller's current device
 * record. setSleepMode writes its new configs back into that record. A null cameraRecordManager
 * makes applySleepModeRecording, and therefore setSleepMode, return false.
 */
class VNPTCameraOtherActionManager(
    camera: AsyncVNPTCamera,
    cameraRepository: VNPTCameraRepository,

    private val featureFlipFlow: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val featureWdrFlow: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val featureSleepModeFlow: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val featureMotionDetectionFlow: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val featureVolumeCameraFlow: MutableStateFlow<CameraFeatureState<Int>>,
    private val featureMotionTrackingFlow: MutableStateFlow<CameraFeatureState<Boolean>>,
    private val featureMacAddressFlow: MutableStateFlow<CameraFeatureState<String>>,
    private val featureLanIpFlow: MutableStateFlow<CameraFeatureState<String>>,
    private val featureNightModeFlow: MutableStateFlow<CameraFeatureState<NightMode>>,
    private val featureNightModeAdvanceFlow: MutableStateFlow<CameraFeatureState<NightMode>>,
    private val featureSirenFlow: MutableStateFlow<CameraFeatureState<Boolean>>,

    private val getCameraDeviceResponse: () -> DeviceResponse?,
    private val cameraInformation: MutableStateFlow<CameraFeatureState<CameraInfoModel>>,
    private val cameraRecordManager: CameraRecordManager?,
) : ICameraOtherActionManager {

    /**
     * Visible inside the module; every camera command in this class goes through this one
     * instance.
     */
    internal val camera: AsyncVNPTCamera = camera
    /**
     * Serves the backend calls: device details, data-package lookup and the sleep-mode device
     * update.
     */
    private var repository: VNPTCameraRepository = cameraRepository

    /**
     * Returns false without contacting the camera, the same as every other member here that has no
     * matching camera command.
     */
    override suspend fun setBellPairingState(state: Constant.StateBellPairing): Boolean {
        return false
    }

    override suspend fun setDoorBellLowBatteryThreshold(value: Constant.DoorBellLowBatteryWarningThreshold): Boolean {
        return false
    }

    override suspend fun syncTime(): Boolean {
        return false
    }

    override suspend fun togglePrivacyMode(): Boolean {
        return false
    }

    override suspend fun setHumanDetection(enable: Boolean): Boolean {
        return false
    }

    override suspend fun setTemperatureUnit(unit: String): Boolean {
        return false
    }

    override fun isFunctionSupported(funcCode: String): Boolean {
       // Matching is by the feature string's value, checked branch by branch in order.
       return when (funcCode) {
           Constant.TuyaConstant.DpCode.PtzControl.feature -> {
               // A missing device response gives a null model code, which matches none of the
               // three indoor models, so PTZ is then reported unsupported.
               val modelCode = getCameraDeviceResponse()?.modelCode
               modelCode == Constant.DeviceModel.VNPTCameraIndoor.value || modelCode == Constant.DeviceModel.VNPTCameraIndoor180.value || modelCode == Constant.DeviceModel.VNPTCameraIndoor182.value
           }
           // These listed features are reported unsupported. Any other code, including one this
           // class has no command for, falls to the else branch and counts as supported.
           // getQuickSettingList relies on this for the motion detection and sleep mode tiles.
           Constant.TuyaConstant.DpCode.NightVision.feature,
           Constant.TuyaConstant.DpCode.NightModeAdvance.feature,
           Constant.TuyaConstant.DpCode.Siren.feature,
           Constant.TuyaConstant.DpCode.SensorTemperature.feature,
           Constant.TuyaConstant.DpCode.SensorHumidity.feature,
           Constant.TuyaConstant.DpCode.HumanoidFocus.feature -> false
           else -> true
       }
    }

    override suspend fun getIpAddress(): Boolean {
        val publicIp = getCameraDeviceResponse()?.publicIp
        if (!publicIp.isNullOrEmpty()) {
            featureLanIpFlow.value = CameraFeatureState(publicIp)
            return true
        }
        // Fall back to the LAN IP reported by the camera
        return getLanIp()
    }

    override suspend fun setHumidityRange(humidityMin: Int, humidityMax: Int): Boolean {
        return false
    }

    override suspend fun setWdr(enable: Boolean): Boolean = withContext(Dispatchers.IO) {
        // Returns 0 only when the request was sent. A non-zero value ends the call before any
        // wait.
        val response = camera.setWdr(if (enable) 1 else 0)
        if (response != 0) return@withContext false
        // Waits for the camera's answer to this command; 0 means applied. featureWdrFlow is not
        // written here, so getWdr must run to refresh it.
        val result = camera.awaitCommandSetWithTimeout(Constants.Command.SDK_SET_WDR_COMMAND)
        return@withContext result == 0
    }

    override suspend fun setSirenMode(enable: Boolean): Boolean = withContext(Dispatchers.IO) {
        // Same send-then-acknowledge sequence as setWdr: 1 turns the siren on, 0 off, and
        // featureSirenFlow is left for getSirenMode to refresh.
        val response = camera.setOnOffSiren(if (enable) 1 else 0)
        if (response != 0) return@withContext false
        val result = camera.awaitCommandSetWithTimeout(Constants.Command.SDK_SIREN_COMMAND)
        return@withContext result == 0
    }

    override suspend fun setRecordingQuality(value: String): Boolean {
        return false
    }

    override suspend fun getNightMode(): Boolean = withContext(Dispatchers.IO) {
        val response = camera.getNightVisionMode()
        if (response != 0) return@withContext false
        // The reply's first value is the status and the second the mode code. The code is turned
        // into a string so NightMode.getNightMode can map it.
        val result = camera.awaitCommandGetWithTimeout(Constants.Command.SDK_GET_NIGHT_VISION_COMMAND)
        if (result.first == 0) {
            // The flow is written only on a status of 0, so a failed read keeps the previous night
            // mode visible.
            featureNightModeFlow.value = CameraFeatureState(NightMode.getNightMode(result.second.toString()))
        }
        return@withContext result.first == 0
    }

    private fun resolutionToCode(resolution: String?): Int {
        // String?.equals accepts null, so a null resolution maps to 0. Examples: "sd" or "SD" give
        // 1; "HD", "" or null give 0.
        return if (resolution.equals("SD", ignoreCase = true)) 1 else 0
    }

    override suspend fun checkBattery(): Boolean {
        return false
    }

    override suspend fun getCameraVolume(): Boolean = withContext(Dispatchers.IO) {
        val response = camera.getSpeakerVolume()
        if (response != 0) return@withContext false
        // On status 0 the raw integer volume is published unchanged; no range check is applied
        // here.
        val result = camera.awaitCommandGetWithTimeout(Constants.Command.SDK_GET_DEVICE_SPEAKER_VOLUME_COMMAND)
        if (result.first == 0) featureVolumeCameraFlow.value = CameraFeatureState(result.second)

        return@withContext result.first == 0
    }

    override suspend fun getFirmwareVersion(): Boolean {
        // Refreshes featureSirenFlow and returns that read's result; no firmware value is read.
        return getSirenMode()
    }

    // What the live view reads on each connect and with its quick settings (a Calverex camera's SD card status): here
    // the states its tiles switch, which the camera gives only when asked
    override suspend fun getCameraInfo(): Boolean {
        // listOf evaluates all five reads one after another before all runs. Every read therefore
        // happens even if an earlier one failed, and the result is true only when all five
        // succeed.
        return listOf(getFlip(), getWdr(), getMotionDetection(), getMotionTracking(), getSirenMode()).all { it }
    }

    override suspend fun setPowerMode(mode: String): Boolean {
        return false
    }

    override suspend fun setSensitivity(value: Int): Boolean {
        return false
    }

    override fun getNightModes(): List<NightMode> {
        // Offers the same three modes that getNightModeAdvance can publish, unlike
        // getNightModeItems further down.
        return listOf(NightMode.AUTO, NightMode.IR, NightMode.COLOR)
    }

    override suspend fun checkDoorbellStatus(): Boolean {
        return false
    }

    override suspend fun toggleStatusLight(): Boolean {
        // Calls restartCamera, so this reboots the camera and is true only when the reboot command
        // is acknowledged.
        return restartCamera()
    }

    @SuppressLint("CheckResult")
    override suspend fun getLanIp(): Boolean = withContext(Dispatchers.IO) {
        // Returns false only when no device information has been loaded into cameraInformation
        // yet.
        val deviceInfo = cameraInformation.value.state?.deviceInfo ?: return@withContext false
        val ip = deviceInfo.ip
        // A blank or null IP leaves the flow as it was, yet the method still reports true.
        if (!ip.isNullOrBlank()) {
            featureLanIpFlow.value = CameraFeatureState(ip)
        }
        return@withContext true
    }

    override suspend fun enableSmartDetection(): Boolean {
        return false
    }

    override suspend fun getQuickSettingList(): List<QuickSettingItem> = withContext(Dispatchers.IO) {
        // Without loaded device information, no capability can be checked, so the fixed default
        // tile set is returned instead.
        val cameraInfo = cameraInformation.value.state?.deviceInfo
        if (cameraInfo == null) return@withContext buildDefaultQuickSettings()
        val quickSettings = mutableListOf<QuickSettingItem>()
        // wdr
        if (cameraInfo.wdr != null) {
            // A null flow state counts as off. isEnable = true marks the tile as usable, while
            // status carries the on/off state.
            val isEnable = featureWdrFlow.value.state == true
            quickSettings.add(
                QuickSettingItem(
                    quickSetting = QuickSetting.AntiBacklight,
                    isEnable = true,
                    status = isEnable,
                    titleResId = R.string.anti_backlight
                )
            )
        }
        // Only one night-mode tile is added: the advanced variant takes precedence whenever both
        // capability fields are present.
        if (cameraInfo.advancedNightVision != null) {
            val isEnable = featureNightModeAdvanceFlow.value.state
            // Any of the three advanced modes shows the tile as on, so only a null state (not read
            // yet) shows it off.
            addNightModeItem(quickSettings, QuickSetting.NightModeAdvance, isEnable, setOf(
                NightMode.AUTO,
                NightMode.IR,
                NightMode.COLOR,
            ))
        } else if (cameraInfo.nightVisionMode != null) {
            val isEnable = featureNightModeFlow.value.state
            // For the basic variant, AUTO or ON shows the tile on; OFF or a null state shows it
            // off.
            addNightModeItem(quickSettings, QuickSetting.NightMode, isEnable, setOf(
                NightMode.AUTO,
                NightMode.ON,
            ))
        }

        //flip
        if (cameraInfo.flip != null) {
            val isEnable = featureFlipFlow.value.state == true
            quickSettings.add(
                QuickSettingItem(
                    quickSetting = QuickSetting.FlipCameraImage,
                    isEnable = true,
                    status = isEnable,
                    titleResId = R.string.flip_camera_image
                )
            )
        }
        // Unlike the other tiles, this gate is isFunctionSupported rather than a device
        // information field.
        if (isFunctionSupported(Constant.TuyaConstant.DpCode.MotionDetection.feature)) {
            val isEnable = featureMotionDetectionFlow.value.state == true
            quickSettings.add(
                QuickSettingItem(
                    quickSetting = QuickSetting.MotionDetection,
                    isEnable = true,
                    status = isEnable,
                    titleResId = R.string.motion_detection
                )
            )
        }
        // motion_tracking
        if (cameraInfo.smartTracking != null) {
            val isEnable = featureMotionTrackingFlow.value.state == true
            quickSettings.add(
                QuickSettingItem(
                    quickSetting = QuickSetting.MotionTracking,
                    isEnable = true,
                    status = isEnable,
                    titleResId = R.string.motion_tracking
                )
            )
        }
        // camera volume
        if (cameraInfo.speakerVolume != null) {
            // Volume has no on/off state, so its status is fixed at false.
            quickSettings.add(
                QuickSettingItem(
                    quickSetting = QuickSetting.CameraVolume,
                    isEnable = true,
                    status = false,
                    titleResId = R.string.camera_volume
                )
            )
        }
        // siren
        if (cameraInfo.sirenControl != null) {
            // Status comes from featureSirenFlow, which getSirenMode fills; null counts as off.
            val isEnable = featureSirenFlow.value.state == true
                quickSettings.add(
                    QuickSettingItem(
                        quickSetting = QuickSetting.Siren,
                        isEnable = true,
                        status = isEnable,
                        titleResId = R.string.siren
                    )
            )
        }
        // sleep mode
        if (isFunctionSupported(Constant.TuyaConstant.DpCode.SleepMode.feature)) {
            // Status comes from featureSleepModeFlow, which getSleepMode or a successful
            // setSleepMode fills.
            val isEnable = featureSleepModeFlow.value.state == true
            quickSettings.add(
                QuickSettingItem(
                    quickSetting = QuickSetting.SleepMode,
                    isEnable = true,
                    status = isEnable,
                    titleResId = R.string.sleep_mode
                )
            )
        }

        // Tile order is fixed: anti-backlight, night mode, flip, motion detection, motion
        // tracking, volume, siren, sleep mode, each included only when its check passed.
        return@withContext quickSettings
    }

    override suspend fun setTamperAlarm(enable: Boolean): Boolean {
        return false
    }

    override fun getAntiFlickerModes(): List<AntiFlicker> {
        return emptyList()
    }

    override suspend fun getSleepMode(device: DeviceResponse?): Boolean = withContext(Dispatchers.IO) {
        // The backend config stores "0" while sleep mode is on
        val sleepMode = device?.configs?.get("sleep_mode") ?: return@withContext false
        // Examples: "0" publishes true, while "1" or any other value publishes false.
        featureSleepModeFlow.value = CameraFeatureState(sleepMode == "0")
        return@withContext true
    }

    override suspend fun setWatermark(isEnable: Boolean, text: String?): Boolean {
        return false
    }

    override suspend fun setCameraVolume(volume: Int): Boolean = withContext(Dispatchers.IO) {
        OneHomeLogger.info("[SpeakerVolume] OtherActionManager.setCameraVolume uid=${camera.getCameraUID()} capture=-1 playback=$volume")
        // Only the playback value varies; the capture argument is fixed at -1, as the log line
        // above records.
        val response = camera.setSpeakerVolume(-1, volume)
        if (response != 0) return@withContext false
        val result = camera.awaitCommandSetWithTimeout(Constants.Command.SDK_SET_DEVICE_SPEAKER_VOLUME_COMMAND)
        return@withContext result == 0
    }

    @SuppressLint("CheckResult")
    override fun saveStatisticToSdCard() {
        // Runs getStatistic on an IO thread without blocking the caller. The returned code is
        // ignored and only a thrown error is logged.
        Single.create<Int> {
            it.onSuccess(camera.getStatistic())
        }
            .subscribeOn(Schedulers.io())
            .subscribe({

            }, {
                OneHomeLogger.info("GetStatistic failed: ${it.message}")
            })
    }

    override suspend fun pauseRecording(): Boolean {
        return false
    }

    override suspend fun setFlip(isFlip: Boolean): Boolean = withContext(Dispatchers.IO) {
        val flagIntent = if (isFlip) 1 else 0
        // 1 asks for a flipped image and 0 for normal. A non-zero send code ends the call with
        // false.
        val resultCode = camera.setFLipping(flagIntent)
        if (resultCode != 0) return@withContext false

        // Success is an acknowledgement code of 0. featureFlipFlow is not updated here; getFlip
        // refreshes it.
        val result = camera.awaitCommandSetWithTimeout(Constants.Command.SDK_SET_FLIPPING_COMMAND)
        return@withContext result == 0
    }

    override suspend fun startVideoRecord(): Boolean {
        return false
    }

    override suspend fun setLanguage(value: String): Boolean {
        return false
    }

    override suspend fun setSpeedUnit(unit: String): Boolean {
        return false
    }

    override suspend fun getWdr(): Boolean = withContext(Dispatchers.IO) {
        val response = camera.getWdr()
        if (response != 0) return@withContext false
        val result = camera.awaitCommandGetWithTimeout(Constants.Command.SDK_GET_WDR_COMMAND)
        if (result.first == 0) {
            // Only a value of exactly 1 counts as enabled; 0 or any other value publishes false.
            featureWdrFlow.value = CameraFeatureState(result.second == 1)
        }
        return@withContext result.first == 0
    }

    override fun isRebootSupported(): Boolean {
        // True only when device information exists and explicitly reports reboot support; a null
        // at any level gives false.
        return cameraInformation.value.state?.deviceInfo?.rebootSupport == true
    }

    private fun addNightModeItem(
        quickSettingList: MutableList<QuickSettingItem>,
        quickSetting: QuickSetting,
        state: NightMode?,
        activeModes: Set<NightMode>
    ) {
        // A null state is never in the set, so an unread mode shows the tile as off. Both variants
        // share the night_mode title.
        val isEnable = state in activeModes
        quickSettingList.add(
            QuickSettingItem(
                quickSetting = quickSetting,
                isEnable = true,
                status = isEnable,
                titleResId = R.string.night_mode
            )
        )
    }

    override suspend fun setSirenVolume(volume: Int): Boolean {
        return false
    }

    override suspend fun setNightModeAdvance(mode: NightMode): Boolean = withContext(Dispatchers.IO) {
        // The mode is mapped to its string code and parsed to an Int; a code that does not parse
        // falls back to 0. The same command serves setNightMode.
        val response = camera.setNightVisionMode(NightMode.setNightMode(mode).parseIntOrNull() ?: 0)
        if (response != 0) return@withContext false
        val result = camera.awaitCommandSetWithTimeout(Constants.Command.SDK_NIGHT_VISION_COMMAND)
        return@withContext result == 0
    }

    override suspend fun stopVideoRecord(): Boolean {
        // Refreshes featureMotionDetectionFlow; nothing is stopped on the camera.
        return getMotionDetection()
    }

    override suspend fun getFlip(): Boolean = withContext(Dispatchers.IO) {
        val resultCode = camera.getFLipping()
        if (resultCode != 0) return@withContext false
        val result = camera.awaitCommandGetWithTimeout(Constants.Command.SDK_GET_FLIPPING_COMMAND)
        // enabled is computed from the reply even on failure, but it is published only when the
        // status is 0.
        val enabled = result.second == 1
        if (result.first == 0) featureFlipFlow.value = CameraFeatureState(enabled)
        return@withContext result.first == 0
    }

    override suspend fun getStorageInfo(): Boolean {
        return false
    }

    /**
     * Called from applySleepModeRecording in dual record mode. An error from the package lookup is
     * thrown to the caller, not swallowed.
     */
    suspend fun applyCloudRecordingIfInPackage(cameraRecordManager: CameraRecordManager) {
        // This is a silent no-op when there is no active package or the package has no cloudType.
        // The outcome of setRecordSettings is only logged and never returned.
        val myDataPackageResponse = getActiveDataPackage() ?: return
        val cloudType = myDataPackageResponse.cloudType ?: return
        // The active package's cloudType is passed through as given, together with the resolution
        // code from resolutionToCode.
        val setSuccess = cameraRecordManager.setRecordSettings(
            cloudType,
            2,
            resolutionToCode(myDataPackageResponse.resolution)
        )
        OneHomeLogger.info("Set cloud record mode when disabling sleep mode: $setSuccess")
    }

    override suspend fun formatStorage(): Boolean {
        return false
    }

    override suspend fun setAntiFlicker(mode: AntiFlicker): Boolean {
        return false
    }

    suspend fun applySleepModeRecording(isSleepModeOn: Boolean): Boolean {
        // Without a record manager nothing can be applied, so false is returned and setSleepMode
        // stops before touching the backend.
        val cameraRecordManager = this.cameraRecordManager ?: return false
        OneHomeLogger.debug("applySleepModeRecording isSleepModeOn $isSleepModeOn")
        if (isSleepModeOn) {
            // Turning sleep on sets record type -1 and skips both the backend fetch and the
            // dual-mode branch.
            return cameraRecordManager.setVideoRecordMode(SetVideoRecordTypeRequest(-1))
        }
        // Turning sleep off restores recording from the record_mode stored on the backend. An
        // error from this fetch propagates to the caller.
        val device = getCameraOnBE()
        // A missing device, missing key or non-numeric value falls back to 1. For example, "3"
        // gives 3 and "abc" gives 1.
        val recordType = device?.configs?.get("record_mode")?.toIntOrNull() ?: 1
        val isDualMode = cameraInformation.value.state?.deviceInfo?.recordDualMode == true
        OneHomeLogger.debug("applySleepModeRecording isDualMode $isDualMode")
        if (!isDualMode) {
            return cameraRecordManager.setVideoRecordMode(SetVideoRecordTypeRequest(recordType))
        }
        // Dual mode: apply the cloud recording of the active package, then the record mode
        applyCloudRecordingIfInPackage(cameraRecordManager)
        // In dual mode, the returned result is only setRecordMode's outcome; the cloud setting
        // step never fails this method.
        return cameraRecordManager.setRecordMode(recordType)
    }

    override suspend fun setTemperatureRange(temperatureMin: Int, temperatureMax: Int, unit: String): Boolean {
        return false
    }

    override suspend fun setPresetIndex(index: String): Boolean {
        return false
    }

    override suspend fun enableAutoTracking(): Boolean {
        return false
    }

    override suspend fun setNightMode(mode: NightMode): Boolean = withContext(Dispatchers.IO) {
        // Same mapping and command as setNightModeAdvance: the mode's string code is parsed to an
        // Int, with 0 for an unparsable code.
        val response = camera.setNightVisionMode(NightMode.setNightMode(mode).parseIntOrNull() ?: 0)
        if (response != 0) return@withContext false
        val result = camera.awaitCommandSetWithTimeout(Constants.Command.SDK_NIGHT_VISION_COMMAND)
        return@withContext result == 0
    }

    private suspend fun getActiveDataPackage(): MyDataPackageResponse? = withContext(Dispatchers.IO) {
        // Without a servicePaymentId, no request is made and null is returned.
        val servicePaymentId = getCameraDeviceResponse()?.servicePaymentId ?: return@withContext null
        // Bridges the repository's Rx stream into this coroutine. The first emitted item resumes
        // it with the response's data, the isActive check ignores later items and items after
        // cancellation, and a stream error is thrown from here.
        val dataPackage = suspendCancellableCoroutine<MyDataPackageResponse?> { cont ->
            repository.getInfoPackage(
                servicePaymentId
            ).doOnNext {
                if (cont.isActive) cont.resume(it.data)
            }.doOnError {
                cont.resumeWithException(it)
            }.subscribe()
        }

        // A package whose status is not the active one is treated the same as no package: null.
        return@withContext dataPackage?.takeIf { it.active == Constant.MyPackageStatus.STATUS_ACTIVE.status }
    }

    override suspend fun setAudioRecording(enable: Boolean): Boolean {
        return false
    }

    override suspend fun setContrast(value: Int): Boolean {
        return false
    }

    override suspend fun setMotionDetection(enable: Boolean): Boolean = withContext(Dispatchers.IO) {
        // 1 enables and 0 disables motion detection. featureMotionDetectionFlow is refreshed only
        // by getMotionDetection.
        val response = camera.setMotionDetection(if (enable) 1 else 0)
        if (response != 0) return@withContext false
        val result = camera.awaitCommandSetWithTimeout(Constants.Command.SDK_SET_ONOFF_MOTION_DETECTION_COMMAND)
        return@withContext result == 0
    }

    override suspend fun disableNightMode(): Boolean {
        // Refreshes featureNightModeAdvanceFlow; no night mode is changed on the camera.
        return getNightModeAdvance()
    }

    override suspend fun toggleMute(): Boolean {
        // Reads the MAC address from device information into featureMacAddressFlow; audio is not
        // touched.
        return getMacAddress()
    }

    override suspend fun startSirenTest(): Boolean {
        return false
    }

    /**
     * Used when no device information is loaded, so it shows five tiles regardless of camera
     * capability: anti-backlight, flip, sleep mode, motion detection and volume. A null flow state
     * shows a tile as off. It is not a suspend function and does no I/O.
     */
    fun buildDefaultQuickSettings(): List<QuickSettingItem> {

        val quickSettings = mutableListOf<QuickSettingItem>()
        // Anti Backlight
        val isWdrEnabled = featureWdrFlow.value.state ?: false
        quickSettings.add( QuickSettingItem(
            quickSetting = QuickSetting.AntiBacklight,
            isEnable = true,
            status = isWdrEnabled,
            titleResId = R.string.anti_backlight
        ))

        // Flip
        val isEnableFlip = featureFlipFlow.value.state ?: false
        quickSettings.add ( QuickSettingItem(
            quickSetting = QuickSetting.FlipCameraImage,
            isEnable = true,
            status = isEnableFlip,
            titleResId = R.string.flip_camera_image
        ))

        // Sleep mode
        val isSleepModeEnable = featureSleepModeFlow.value.state ?: false
            quickSettings.add(QuickSettingItem(
                quickSetting = QuickSetting.SleepMode,
                isEnable = true,
                status = isSleepModeEnable,
                titleResId = R.string.sleep_mode
            ))

        // Motion detection
        val motionDetectionState = featureMotionDetectionFlow.value.state ?: false
        quickSettings.add( QuickSettingItem(
            quickSetting = QuickSetting.MotionDetection,
            isEnable = true,
            status = motionDetectionState,
            titleResId = R.string.motion_detection
        ))

        // Speaker volume - always show
        quickSettings.add( QuickSettingItem(
            quickSetting = QuickSetting.CameraVolume,
            isEnable = true,
            status = false,
            titleResId = R.string.camera_volume
        ))
        return quickSettings

    }

    override suspend fun clearMotionHistory(): Boolean {
        return false
    }

    override suspend fun checkSdCard(): Boolean {
        return false
    }

    override suspend fun getMotionDetection(): Boolean = withContext(Dispatchers.IO) {
        // The motion notification list carries the motion-detection setting, so this sends the
        // list request and waits for its reply.
        if (camera.getListMDNotifications() != 0) return@withContext false
        val result = camera.awaitCommandGetWithTimeout(Constants.Command.SDK_LIST_MD_NOTI_COMMAND)
        // The reply's third value is JSON text whose motion_detect entry is itself JSON for
        // MotionDetectModel. A null payload makes JSONObject("") throw, and a missing key also
        // throws; runCatching absorbs either and the flow stays unchanged.
        runCatching {
            val json = JSONObject(result.third ?: "")
            val motionString = json.getString("motion_detect")
            // A null from Gson ends the whole call with false, even when the status was 0.
            Gson().fromJson(motionString, MotionDetectModel::class.java) ?: return@withContext false
        }.onSuccess {
            featureMotionDetectionFlow.value = CameraFeatureState(it.motionDetect)
        }

        // The result depends only on the status, so true can be returned after a parse failure
        // that left the flow untouched.
        return@withContext result.first == 0
    }

    override suspend fun getMotionTracking(): Boolean = withContext(Dispatchers.IO) {
        // Sends its own list request rather than sharing getMotionDetection's reply; the parsing
        // and the failure cases are the same.
        if (camera.getListMDNotifications() != 0) return@withContext false
        val result = camera.awaitCommandGetWithTimeout(Constants.Command.SDK_LIST_MD_NOTI_COMMAND)
        runCatching {
            val jsonObject = JSONObject(result.third ?: "")
            val motionString = jsonObject.getString("motion_detect")
            Gson().fromJson(motionString, MotionDetectModel::class.java) ?: return@withContext false
        }.onSuccess {
            // Publishes the model's smartTracking field instead of motionDetect.
            featureMotionTrackingFlow.value = CameraFeatureState(it.smartTracking)
        }

        return@withContext result.first == 0
    }

    override suspend fun setDisplayMode(value: String): Boolean {
        return false
    }

    override suspend fun setMotionTracking(enable: Boolean): Boolean = withContext(Dispatchers.IO) {
        // 1 enables and 0 disables tracking; getMotionTracking must run to refresh the flow.
        val response = camera.setOnOffSmartTracking(if (enable) 1 else 0)
        if (response != 0) return@withContext false
        val result = camera.awaitCommandSetWithTimeout(Constants.Command.SDK_ONOFF_SMART_TRACKING_COMMAND)
        return@withContext result == 0
    }

    @SuppressLint("CheckResult")
    override suspend fun getDeviceInfo(): Boolean {
        // Runs the camera's device-info request on an IO thread and logs its code on the main
        // thread. The method returns true at once, before the request finishes, and publishes no
        // flow.
        Single.create<Int> {
            it.onSuccess(camera.getDeviceInfo())
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                OneHomeLogger.info("Get device info: $it")
            }, {
                OneHomeLogger.info("Get device info failed: ${it.message}")
            })
        return true
    }

    override suspend fun restartCamera(): Boolean = withContext(Dispatchers.IO) {
        // A send failure returns false without waiting. Otherwise the result is true only when the
        // reboot acknowledgement code is 0.
        val response = camera.rebootCamera()
        if (response != 0) return@withContext false
        val result = camera.awaitCommandSetWithTimeout(Constants.Command.SDK_REBOOT_COMMAND)
        return@withContext result == 0
    }

    override suspend fun captureSnapshot(): Boolean {
        return false
    }

    override suspend fun toggleNightVision(): Boolean {
        return false
    }

    override suspend fun toggleSiren(): Boolean {
        return false
    }

    override suspend fun setSharpness(value: Int): Boolean {
        return false
    }

    override suspend fun setAutoFlip(enable: Boolean): Boolean {
        return false
    }

    override suspend fun enableAlarm(): Boolean {
        return false
    }

    override suspend fun setSaturation(value: Int): Boolean {
        return false
    }

    override suspend fun getMacAddress(): Boolean = withContext(Dispatchers.IO) {
        // Mirrors getLanIp: false only without device information, and a blank MAC leaves the flow
        // unchanged while still returning true.
        val deviceInfo = cameraInformation.value.state?.deviceInfo ?: return@withContext false
        val mac = deviceInfo.mac
        if (!mac.isNullOrBlank()) {
            featureMacAddressFlow.value = CameraFeatureState(mac)
        }
        return@withContext true
    }

    override suspend fun toggleAudioRecording(): Boolean {
        return false
    }

    override suspend fun isMotionDetected(): Boolean {
        return false
    }

    override suspend fun getSirenMode(): Boolean = withContext(Dispatchers.IO) {
        val response = camera.getSirenControl()
        if (response != 0) return@withContext false
        val result = camera.awaitCommandGetWithTimeout(Constants.Command.SDK_GET_SIREN_COMMAND)
        if (result.first == 0) {
            // Only a value of exactly 1 publishes the siren as on.
            featureSirenFlow.value = CameraFeatureState(result.second == 1)
        }
        return@withContext result.first == 0
    }

    override suspend fun getNightModeAdvance(): Boolean = withContext(Dispatchers.IO) {
        val response = camera.getAdvancedNightVisionMode()
        if (response != 0) return@withContext false
        val result = camera.awaitCommandGetWithTimeout(Constants.Command.SDK_GET_ADVANCED_NIGHT_VISION_COMMAND)
        if (result.first == 0) {
            // Example: a reply value of 0 gives AUTO and 1 gives IR; 2, -1 or any other value
            // gives COLOR.
            val nightMode = when (result.second) {
                0 -> NightMode.AUTO
                1 -> NightMode.IR
                else -> NightMode.COLOR
            }
            featureNightModeAdvanceFlow.value = CameraFeatureState(nightMode)
        }
        return@withContext result.first == 0
    }

    override suspend fun setSleepMode(enable: Boolean): Boolean = withContext(Dispatchers.IO) {
        // A copy is edited so the caller's record is untouched until the backend accepts the
        // change. Without a current device response, nothing is sent and false is returned.
        val device = getCameraDeviceResponse()?.copy() ?: return@withContext false
        if (device.roomId == -1L) {
            device.roomId = null
        }
        // A new map is built from the existing configs, so the copy does not share its configs
        // with the caller's record.
        val configs = device.configs?.toMutableMap() ?: LinkedHashMap()
        // The backend config stores "0" while sleep mode is on
        configs["sleep_mode"] = if (enable) "0" else "1"
        // The full config map is kept for the success branch; the request below sends only the
        // sleep_mode entry.
        device.configs = HashMap(configs)
        device.isChangeSleepMode = true
        // Recording is reconfigured first. If that fails, the backend is never updated and the
        // call returns false.
        if (!applySleepModeRecording(enable)) return@withContext false

        val request = UpdateDeviceResponse(
            id = device.id,
            configs = hashMapOf("sleep_mode" to if (enable) "0" else "1"),
            isChangeSleepMode = device.isChangeSleepMode
        )
        // Only on SUCCESS are the caller's record and featureSleepModeFlow updated. Any other
        // status returns false and leaves both unchanged.
        val result = repository.updateDevice(request)
        when (result.status) {
            ResultSource.Status.SUCCESS -> {
                getCameraDeviceResponse()?.configs = HashMap(configs)
                featureSleepModeFlow.value = CameraFeatureState(enable)
                result.data?.let {
                    // The event is posted only when the response carries data, but true is
                    // returned either way.
                    EventBus.getDefault().post(UpdateCameraStateEvent(it))
                }
                true
            }
            else -> false
        }
    }

    override fun getNightModeItems(): List<NightMode> {
        // Uses ON and OFF rather than IR and COLOR; these match the basic night-mode variant.
        return listOf(NightMode.AUTO, NightMode.ON, NightMode.OFF)
    }

    override suspend fun setMirrorEnabled(enable: Boolean): Boolean {
        return false
    }

    private suspend fun getCameraOnBE(): DeviceResponse? = withContext(Dispatchers.IO) {
        // Fetches the device's current backend details through the same first-item bridge as
        // getActiveDataPackage; a stream error is thrown to the caller. The id comes from the
        // current device response and is null when there is none.
        suspendCancellableCoroutine<DeviceResponse?> { cont ->
            repository.getDeviceDetails(
                getCameraDeviceResponse()?.id
            ).doOnNext {
                if (cont.isActive) cont.resume(it)
            }.doOnError {
                cont.resumeWithException(it)
            }.subscribe()
        }
    }

    /**
     * Delegates directly to the camera; nothing is cached here.
     */
    override fun isAudioEnabled(): Boolean = camera.isAudioEnable()

    // The anti-dismantle alarm's read (the Calverex name): VNPT cameras have none
    override suspend fun rebootCamera2(): Boolean = false

    /**
     * captureSnapshot returns false, so this does too.
     */
    override suspend fun capturePhoto(): Boolean = captureSnapshot()

    // The reads the screens refresh flip, WDR, motion tracking, night mode and volume with after setting them, and the
    // motion-detection switch (the Calverex names, mapped as there; so are the motion-detection, advanced night-mode and
    // siren refreshes, the MAC address read and the restart above)
    override suspend fun toggleLight(): Boolean = getFlip()
    override suspend fun resetPtzPosition(): Boolean = getWdr()
    override suspend fun toggleSpotlight(): Boolean = getMotionTracking()
    override suspend fun restoreFactorySettings(): Boolean = getNightMode()
    override suspend fun startCalibration(): Boolean = getCameraVolume()
    override suspend fun setAutoNightVision(enable: Boolean): Boolean = setMotionDetection(enable)

    // VNPT cameras have no light, lullaby, chime, doorbell, temperature, humidity or
    // image tuning controls: like the other such members above, these report false (not done).
    override suspend fun setDetectionSensitivity(value: String): Boolean = false
    override suspend fun setBrightness(value: Int): Boolean = false
    /**
     * The declared type is nullable, but this override never yields null.
     */
    override suspend fun getAntiFlicker(): Boolean? = false
    override suspend fun getBasicIndicator(): Boolean = false
    override suspend fun getChimeRingVolume(): Boolean = false
    override suspend fun getContrast(): Boolean = false
    override suspend fun getHumiditySwitch(): Boolean = false
    override suspend fun getListChimeRingTune(): Boolean = false
    override suspend fun getLowBatteryWarningThreshold(): Boolean = false
    override suspend fun getLullabyCommand(): Boolean = false
    override suspend fun getLullabyControl(): Boolean = false
    override suspend fun getLullabyIndex(): Boolean = false
    override suspend fun getSharpness(): Boolean = false
    override suspend fun getSirenVolume(): Boolean = false
    override suspend fun getStateBellPairing(): Boolean = false
    override suspend fun getTemperature(): Boolean = false
    override suspend fun getTemperatureMinMax(unit: String): Boolean = false
    override suspend fun getTemperatureSwitch(): Boolean = false
    override suspend fun setBasicIndicator(enable: Boolean): Boolean = false
    override suspend fun setChimeRingTune(value: String): Boolean = false
    override suspend fun setChimeRingVolume(value: Int): Boolean = false
    override suspend fun setHumiditySwitch(enable: Boolean): Boolean = false
    override suspend fun setLullabyCommand(value: String): Boolean = false
    override suspend fun setLullabyControl(value: String): Boolean = false
}
