package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import android.media.AudioManager
import androidx.annotation.IntRange
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.RecordSchedule
import vn.briveren.ONEHome.data.model.StoragePlace
import vn.briveren.ONEHome.data.model.TimeScheduleItem
import vn.briveren.ONEHome.data.model.UpdateScheduleState
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.data.network.model.response.UpdateDeviceResponse
import vn.briveren.ONEHome.feature.common.CommonMultiProcess
import vn.briveren.ONEHome.feature.devices.camera.playback.repository.PlaybackCloudRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.runAfterDelay

@HiltViewModel
class SettingCameraViewModel @Inject constructor(
    private val networkExtensions: NetworkExtensions,
    private val roomRepository: RoomRepository,
    private val commonMultiProcess: CommonMultiProcess,
    private val audioManager: AudioManager,
    private var playbackCloudRepository: PlaybackCloudRepository
) : BaseViewModel() {
    private val cameraManagerFlow = MutableStateFlow<AbsCameraManager?>(null)

    /**
     * The first access caches the value for the life of the ViewModel. If the manager is still
     * null then, null stays cached.
     */
    private val cameraLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getCameraManager()?.getDevice()
    }
    private var abnormalSoundEnabled = false
    private val connectionLazy       = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getCameraManager()?.isConnected()
    }
    /**
     * Uses NONE, so there is no locking; the value is always false.
     */
    private val batteryManagementState = lazy(LazyThreadSafetyMode.NONE) { false }
    private var batteryManagementEnabled = false
    private val featureStateLiveData = MutableLiveData<CameraFeatureState<List<Int>>>()
    private var attemptCount = 0

    // SETTING
    fun setChildCryDetection(isEnable: Boolean) {
        viewModelScope.launch {
            setLoading(true)
            // A missing camera manager counts as failure and shows setting_fail.
            val resutl = getCameraManager()?.setSoundDetectEnabled(isEnable) ?: false
            if (resutl) getCameraManager()?.refreshAlarmSettings()
            else setErrorStringId(R.string.setting_fail)
            setLoading(false)
        }
    }


    /**
     * Returns the launched Job, so callers can join or cancel it.
     */
    fun updateNotificationFrequency(minutes: Int) = viewModelScope.launch {
        setLoading(true)
        val result = getCameraManager()?.setAutoOffMinutes(minutes) ?: false
        if (result) {
            getCameraManager()?.refreshCameraInfo()
        }else {
            setErrorStringId(R.string.setting_fail)
        }
        setLoading(false)
    }

    fun getRecordScheduleState() : LiveData<CameraFeatureState<RecordSchedule>> = getRecordScheduleLiveData()

    fun onStorageChanged(result: Boolean, storagePlace: StoragePlace?) {
        // Only SDCARD maps to "off"; a null storagePlace is treated the same as cloud.
        val isChecked = if (storagePlace == StoragePlace.SDCARD) { "off" } else {"on"}
        attemptCount = 0

        // Cloud is reported only on success with a non-SD target. Any failure gives
        // ErrorChangeStorage whatever the target was.
        val event = when {
            result && isChecked == "on" -> {
                // Switching to cloud also posts the current resolutionCode to the volume LiveData.
                getVolumeLiveData().postValue(resolutionCode)
                Constant.ChangeStorageCameraEvent.Cloud
            }
            result -> Constant.ChangeStorageCameraEvent.SdCard
            else -> Constant.ChangeStorageCameraEvent.ErrorChangeStorage
        }
        // When abnormalSoundEnabled is set it is used up once: no storage event is sent, progress
        // jumps to 80 and onRecordingStateChanged runs one second later with the same result.
        if (abnormalSoundEnabled) {
            abnormalSoundEnabled = false
            progressValue = 80
            runAfterDelay(1000) {
                onRecordingStateChanged(result)
            }
        } else {
            onChangeStorageEvent(event)
        }
        if (result) {
            // record_mode is "2" for cloud and "0" for SD card.
            val value = if (isChecked == "on") "2" else "0"
            getCameraManager()?.getDevice()?.let { device ->
                val updateDevice = UpdateDeviceResponse(device.id)

                // Both keys go to the local config and to the update request, so the two match.
                // Nothing is sent on failure or when no device is loaded.
                putDeviceConfig("sdcard_resolution", resolutionCode.toString())
                putDeviceConfig("record_mode", value)
                updateDevice.configs["sdcard_resolution"] = resolutionCode.toString()
                updateDevice.configs["record_mode"] = value
                updateDeviceWithoutLoading(updateDevice)
            }
        }

    }

    fun setChimeRingTune(value: String) {
        viewModelScope.launch {
            setLoading(true)
            val resutl = getCameraManager()?.setRecordingQuality(value) ?: false
            if (!resutl) setErrorStringId(R.string.error_undefined)
            else  getCameraManager()?.setRecordingQuality(value)
            setLoading(false)
        }
    }

    fun updateNotificationSchedule(listSchedule: ArrayList<TimeScheduleItem>, listDay: ArrayList<Int>, isFullTime: Boolean){
        viewModelScope.launch {
            saveNotificationSchedule(isFullTime, this@SettingCameraViewModel,listSchedule = listSchedule,listDay = listDay)
        }
    }

    fun getTimeScheduleItems() : LiveData<List<TimeScheduleItem>> {
        return getTimeSchedulesLiveData()
    }

    fun setChimeRingVolume(value: Int) {
        viewModelScope.launch {
            setLoading(true)
            val resutl = getCameraManager()?.setChimeVolume(value) ?: false
            if (!resutl) setErrorStringId(R.string.error_undefined)
            else  getCameraManager()?.toggleIrCut()
            setLoading(false)
        }
    }

    fun getListDay() : LiveData<ArrayList<Int>> {
        return getRecordingOptionsLiveData()
    }

    fun emptyHook() { }

    fun updateRecordSchedule(block: (RecordSchedule) -> RecordSchedule) {
        // update may call block more than once when writes race, so block should only map the old
        // schedule to a new one.
        createMacStateFlow().update {
            block(it)
        }
    }

    fun renameRoom(roomName: String) {
        // An empty name returns early, before any connectivity check.
        if (roomName.isEmpty()) return
        networkExtensions.observeInternetConnectivity {
            onAddNewRoomResult(roomName = roomName, isConnected = it)
        }
    }

    fun getStorageFeatureState() : LiveData<CameraFeatureState<List<Int>>> {
        return featureStateLiveData
    }
    private var wifiSsid: String = ""
    var progressValue = 0
    fun isConnectionChanged(hasConnection: Boolean) : Boolean {
        if (hasConnection != batteryManagementEnabled) {
            return true
        }
        return false
    }

    /**
     * value must be 0 to 100 and is passed as the contrast.
     */
    fun setVolume(@IntRange(from = 0L, to = 100L) value: Int) =
        runWhenConnected {
            applyContrast(progressContrast = value)
        }

    private var resolutionCode: Int = 0

    fun onScheduleUpdated(status: Boolean?) {
        // A null status counts as failure. Notification settings are reloaded only on success,
        // before the state is posted.
        val state = if(status == true){
            loadNotificationSettings()
            CameraFeatureState(UpdateScheduleState.UpdateSuccess)
        }else {
            CameraFeatureState(UpdateScheduleState.UpdateFailure)
        }
        getUpdateScheduleEvent().postValue(state)
    }

    fun getMyDataPackages(): LiveData<Event<List<MyDataPackageResponse>>> {
        return getPackageListEvent()
    }

    fun bindCamera(camera: DeviceResponse?) {
        networkExtensions.observeInternetConnectivity {
            loadDeviceDetails(camera = camera, isConnected = it)
        }
    }

    fun isDataPackageUnavailable(dataPackage: MyDataPackageResponse): Boolean {
        val list = getCameraManager()?.getDevice()?.features
        // Unavailable when the device has no features and no cloudStorage entry. Offline, it
        // depends on cloudStorage listing the cloud type mapped from the package. Online with
        // features, it is available.
        return if ((list == null || list.isEmpty())
            && getCameraManager()?.getDevice()?.features?.get("cloudStorage").isNullOrEmpty()
        ) {
            true
        } else if (!isDeviceOnline()) {
            val value = when (dataPackage.cloudType) {
                Constant.StorageVNPTCamera.STORAGE_GOOGLE_CLOUD.value -> Constant.CloudType.GoogleCloud.value
                Constant.StorageVNPTCamera.STORAGE_ALIBABA_CLOUD.value -> Constant.CloudType.AlibabaCloud.value
                Constant.StorageVNPTCamera.STORAGE_VNPT_IT_CLOUD.value -> Constant.CloudType.VNPTITCloud.value
                else -> ""
            }
            !getCameraManager()?.getDevice()?.features?.get("cloudStorage")!!.contains(value)
        } else {
            false
        }
    }

}
