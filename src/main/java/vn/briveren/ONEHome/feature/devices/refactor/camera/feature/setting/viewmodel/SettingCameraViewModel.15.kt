package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import android.media.AudioManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.core.base.CoroutineJobKey
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.CameraFirmwareInformation
import vn.briveren.ONEHome.data.model.StoragePlace
import vn.briveren.ONEHome.data.model.UpdateScheduleState
import vn.briveren.ONEHome.data.model.tuyamodel.CameraInfoModel
import vn.briveren.ONEHome.data.network.model.request.AddDeviceToPackageRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.feature.common.CommonMultiProcess
import vn.briveren.ONEHome.feature.devices.camera.settings.repository.SettingCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.SettingVNPTCamRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.SingleLiveEvent
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.runAfterDelay

@HiltViewModel
class SettingCameraViewModel @Inject constructor(
    private val vnptCamRepository: SettingVNPTCamRepository,
    private val settingCameraRepository: SettingCameraRepository,
    private val roomRepository: RoomRepository,
    private val commonMultiProcess: CommonMultiProcess,
    private val audioManager: AudioManager,
    private val gson: Gson,
) : BaseViewModel() {

    private val cameraManagerFlow = MutableStateFlow<AbsCameraManager?>(null)

    private val roomListEvent by lazy {
        SingleLiveEvent<Boolean>()
    }

    fun getToggleEvent2(): SingleLiveEvent<Boolean> {
        return roomListEvent
    }

    private val cameraInfoLiveData by lazy {
        MutableLiveData<Event<CameraInfoModel>>()
    }

    fun getCameraInfoLiveData(): MutableLiveData<Event<CameraInfoModel>> {
        return cameraInfoLiveData
    }

    private val cameraFeatureEvent by lazy {
        SingleLiveEvent<CameraFeatureState<UpdateScheduleState>>()
    }

    fun getCameraFeatureEvent(): SingleLiveEvent<CameraFeatureState<UpdateScheduleState>> {
        return cameraFeatureEvent
    }

    private val settingEvent by lazy {
        SingleLiveEvent<CameraFeatureState<UpdateScheduleState>>()
    }

    fun getUpdateScheduleEvent(): SingleLiveEvent<CameraFeatureState<UpdateScheduleState>> {
        return settingEvent
    }

    fun getFirmwareInformation(): LiveData<CameraFirmwareInformation> = getFirmwareInfoLiveData()

    fun applyDataPackage(dataPackage: MyDataPackageResponse) {
        val state = getCameraManager()?.getCameraStateFlow()?.value

        // A missing camera manager gives a null state, so it fails this check the same way a
        // disconnected camera does.
        if (state != Constant.CameraState.CONNECTED) {
            onPaymentResult(false)
            setErrorStringId(R.string.lost_connection)
            return
        }

        // These fields are reset on every call, so each package starts from progress 40 with two
        // attempts, whatever an earlier run left.
        progressValue = 40
        attemptCount = 2
        resolutionCode = getVideoQualityIndex(dataPackage.resolution)
        defaultRetryLimit = 2

        dataPackage.cloudType?.let { cloudType ->
            viewModelScope.launch {
                // A null manager or a null result both compare unequal to true and count as
                // failure.
                val updateSuccess = getCameraManager()?.updateRecordSettings(
                    cloudType,
                    getSdCardCount(this@SettingCameraViewModel),
                    getPendingIndex(this@SettingCameraViewModel)
                ) == true

                if (updateSuccess) {
                    handleStoragePlace(this@SettingCameraViewModel, updateSuccess, StoragePlace.CLOUD)
                } else {
                    applyCloudResult(this@SettingCameraViewModel, false)
                }
            }
            return
        } ?: run {
            onPaymentResult(false)
            return
        }
    }

    var dataPackage: MyDataPackageResponse? = null
    private var progressValue = 0

    fun addCameraToPackage(dataPackage: MyDataPackageResponse) {
        // Any missing id ends the call silently, with no payment result reported.
        val myDevice = getCameraManager()?.getDevice() ?: return
        val deviceId = myDevice.id ?: return
        val dataPackageId = dataPackage.id ?: return
        val deviceIds = arrayListOf(deviceId)
        this@SettingCameraViewModel.dataPackage = dataPackage
        progressValue = 0
        // The reload is scheduled before the request and runs after one second, whether the
        // request succeeds, fails or is still pending.
        runAfterDelay(1000) {
            reloadSettings(this@SettingCameraViewModel)
        }
        compositeDisposable.add(
            vnptCamRepository.addDeviceToPackage(AddDeviceToPackageRequest(dataPackageId, deviceIds))
                .subscribeOn(schedulerProvider.io())
                .timeout(2000, TimeUnit.MILLISECONDS)
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        onDeviceAddedToCloud(
                            this@SettingCameraViewModel, deviceId, dataPackageId, response
                        )
                    }, { e ->
                        onAddDeviceToCloudError(
                            deviceId, dataPackageId, this@SettingCameraViewModel, e
                        )
                    })
        )
    }

    private var attemptCount = 0

    private var defaultRetryLimit = 2

    private var resolutionCode = 0

    fun setupRecordStoragePlace(device: DeviceResponse) {
        // Null when the device has no configs or no "storage" key; the null is passed on
        // unchanged.
        val storagePlace: String? = device.configs?.get("storage")
        viewModelScope.launch {
            saveSettingPair(this@SettingCameraViewModel, "storage", storagePlace)
        }
    }

    fun renameCamera(cameraName: String) {
        runWhenConnected {
            setCameraNameAsync(this@SettingCameraViewModel, cameraName)
        }
    }

    fun formatStorageUsage(freeSdCard: Int, totalSDCard: Int): String {
        // Inputs are divided by 1024 to give GB, with at most two decimals and no trailing zeros.
        // For example, free 1536 of total 4096 gives "2.5/4 GB". If free exceeds total, the used
        // figure is negative.
        val df = DecimalFormat("#.##")
        return "${df.format((totalSDCard - freeSdCard) / 1024.0)}/${df.format(totalSDCard / 1024.0)} GB"
    }

    fun loadCameraSpecifications(): Job {
        return launchSingle(viewModelScope, CoroutineJobKey.GetSettingsTabCameraSpec) {
            getCameraManager()?.loadSettingsTabCameraSpecs()
        }
    }

    fun loadCameraBellSettings(): Job {
        return launchSingle(viewModelScope, CoroutineJobKey.GetSettingsTabCameraBell) {
            getCameraManager()?.refreshCameraBellSettings()
        }
    }

    fun switchEventNotification(isChecked: Boolean) = viewModelScope.launch {
        setLoading(true)
        // A null manager counts as failure here, so the error is shown instead of a refresh.
        val ok = getCameraManager()?.setAudioEnabled(isChecked) == true
        if (!ok) {
            setErrorStringId(R.string.setting_fail)
        } else {
            getCameraManager()?.refreshCameraInfo()
        }
        // Loading is cleared on both the success and the failure path.
        setLoading(false)
    }

    fun loadImageModeSettings(): Job {
        return launchSingle(viewModelScope, CoroutineJobKey.GetSettingsTabImageMode) { getCameraManager()?.loadSettingsTabImageMode() }
    }
}
