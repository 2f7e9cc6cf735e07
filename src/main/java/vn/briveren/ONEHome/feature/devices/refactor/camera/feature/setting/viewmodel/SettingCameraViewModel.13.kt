package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.core.base.CoroutineJobKey
import vn.briveren.ONEHome.data.model.AntiFlicker
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.RecordSchedule
import vn.briveren.ONEHome.data.model.TalkMode
import vn.briveren.ONEHome.data.model.TimeScheduleItem
import vn.briveren.ONEHome.data.model.UpdateScheduleState
import vn.briveren.ONEHome.data.model.eventbus.NewFirmwareAvailable
import vn.briveren.ONEHome.data.model.eventbus.StatusUpdateFirmwareEvent
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.feature.common.CommonMultiProcess
import vn.briveren.ONEHome.feature.devices.camera.settings.repository.SettingCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.NetworkExtensions

@HiltViewModel
class SettingCameraViewModel @Inject constructor(
    val networkExtensions: NetworkExtensions,
    val settingCameraRepository: SettingCameraRepository,
    val roomRepository: RoomRepository,
    val commonMultiProcess: CommonMultiProcess
) : BaseViewModel() {

    val cameraManagerFlow = MutableStateFlow<AbsCameraManager?>(null)

    val recordScheduleState: StateFlow<RecordSchedule>

    val scheduleUpdateFlow: Flow<UpdateScheduleState>

    /**
     * The LiveData is created on first access and reused afterwards.
     */
    val antiDismantleLazy = lazy { MutableLiveData<CameraFeatureState<Boolean>>() }

    val batteryManagementState : Lazy<MutableLiveData<ArrayList<Int>>> = lazy {
        MutableLiveData<ArrayList<Int>>()
    }


    /**
     * Delivered on the main thread by EventBus, so the coroutine launches from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun newFirmAvailableEvent(newFirmwareAvailable: NewFirmwareAvailable) {
        this.viewModelScope.launch {
            val firmwareInfo = getCameraManager()?.getFirmwareInformation()
        }
    }

    fun getSdCardStatus(): String {
        val nameState: CameraFeatureState<String>? = getCameraManager()?.getNameFlow()?.value
        // An unsupported feature or a null state yields an empty string, so requireState() is
        // reached only when the state is non-null.
        return if (nameState?.isNotSupported() == true || nameState?.state == null) ""
        else nameState.requireState()
    }

    fun getUpdateScheduleFlow(): Flow<UpdateScheduleState> = scheduleUpdateFlow

    val changeEventLazy = lazy { MutableLiveData<Event<Boolean>>() }
    fun getChangeEventLiveData() = changeEventLazy.value

    fun onPaymentResult(isSuccess: Boolean) {
        // postValue lets the result be delivered from any thread; the LiveData publishes it on the
        // main thread.
        getPaymentResultEvent().postValue(Event(isSuccess))
        // countDownDisposable is lateinit and must be assigned before a payment result arrives;
        // reading it unassigned throws UninitializedPropertyAccessException.
        compositeDisposable.remove(countDownDisposable)
        if (isSuccess) {
            setSettingValue(100)
            getCameraManager()?.getDevice()?.servicePaymentId = dataPackage?.id
            // Storage is switched on only when the camera device is known
            getCameraManager()?.getDevice()?.let {
                it.servicePaymentId = dataPackage?.id
                putDeviceConfig("storage", "on")
            }
            dataPackage?.let {
                getDataPackageEvent().value = Event(it)
            }
        } else {
            // A failed payment falls back to adding the device to the package.
            addDeviceToPackage()
        }
    }

    fun onChangeStorageEvent(event: Constant.ChangeStorageCameraEvent) {
        setLoading(false)
        getStorageChangeEvent().postValue(event)
    }


    /**
     * Default EventBus thread mode, so this runs on whichever thread posts the event.
     */
    @Subscribe
    fun onUpgradeFirmwareEvent(event: StatusUpdateFirmwareEvent) {
        getCameraManager()?.onFirmwareUpdateResult(event.isSuccess)
    }

    fun bindStorageInfo(device: DeviceResponse) {
        // A missing or non-numeric config value counts as 0, and a total of 0 means no SD card is
        // present.
        val totalSDCard = device.configs?.get("sdcard_total")?.toIntOrNull() ?: 0
        val freeSdCard = device.configs?.get("sdcard_free")?.toIntOrNull() ?: 0
        // An online device loads fresh storage info; the config values are used only while
        // offline.
        if(isDeviceOnline()) {
            loadStorageInfo()
        } else {
            getRecordingLiveData().value = totalSDCard != 0
            // With sdcard_total "0", the pair's flag is false and recording is reported as off.
            getPairLiveData().value = formatStorageUsage(freeSdCard, totalSDCard) to (totalSDCard != 0)
        }
    }

    fun loadSettingTabRecording(): Job = launchSingle(viewModelScope, CoroutineJobKey.GetSettingsTabRecording) {
        getCameraManager()?.refreshSettingTabs()
    }

    fun loadSettingTabConnection(isRefresh: Boolean): Job = launchSingle(viewModelScope, CoroutineJobKey.GetSettingsTabConnection) {
        getSettingTabConnection(isRefresh, this@SettingCameraViewModel)
    }

    val lazyRecordSettings = lazy { MutableLiveData<CameraFeatureState<RecordSchedule>>() }

    fun getRecordScheduleLiveData(): MutableLiveData<CameraFeatureState<RecordSchedule>> {
        return lazyRecordSettings.value
    }

    fun setAntiDismantleAlarm(enable: Boolean) {
        viewModelScope.launch {
            setLoading(true)
            // A missing camera manager is treated as a failed set.
            val set = getCameraManager()?.setAutoFlip(enable) ?: false
            if (!set) {
                setErrorStringId(R.string.error_undefined)
            } else {
                // The reboot is issued only after the setting was applied.
                getCameraManager()?.rebootCamera2()
            }
            // Loading is cleared on both the success and the error path.
            setLoading(false)
        }
    }

    fun setTalkMode(mode: TalkMode) {
        runWhenConnected { launchSetTalkMode(this, mode) }
    }

    fun observeNetworkChange() {
        networkExtensions.observeInternetConnectivity { isConnected -> loadCurrentCloudState(this, isConnected) }
    }

    val timeSchedulesLazy = lazy { MutableLiveData<List<TimeScheduleItem>>() }
    fun getTimeSchedulesLiveData(): MutableLiveData<List<TimeScheduleItem>> {
        return timeSchedulesLazy.value
    }

    fun getBatteryManagementLiveData(): MutableLiveData<ArrayList<Int>> {
        return batteryManagementState.value
    }

    fun setAntiFlicker(mode: AntiFlicker) {
        viewModelScope.launch {
            setLoading(true)
            // A missing manager counts as failure, so checkFirmwareUpdate2() runs only after
            // success.
            val result = getCameraManager()?.setAntiFlicker(mode) ?: false
            if (!result) {
                setErrorStringId(R.string.setting_fail)
            } else {
                getCameraManager()?.checkFirmwareUpdate2()
            }
            setLoading(false)
        }
    }

    fun setBasicIndicator(enable: Boolean) {
        viewModelScope.launch {
            setLoading(true)
            // The same rule applies here: enableSmartDetection() is called only when
            // setTamperAlarm reports success.
            val result = getCameraManager()?.setTamperAlarm(enable) ?: false
            if (!result) {
                setErrorStringId(R.string.setting_fail)
            } else {
                getCameraManager()?.enableSmartDetection()
            }
            setLoading(false)
        }
    }

    fun setCameraEnabledState(isEnable: Boolean) {
        // This does nothing when no camera manager is available.
        getCameraManager()?.setAlarmPushEnabled(isEnable)
    }

    lateinit var countDownDisposable: Disposable
    var dataPackage: MyDataPackageResponse? = null
    fun registerServicePayment(servicePaymentId: Long) {
        val callback: (DataResponse) -> Unit = { response -> postMyDataPackage(this, response) }
        // The package lookup runs on the io scheduler, and its result is handled on the ui
        // scheduler.
        compositeDisposable.add(
            settingCameraRepository.getPackageInfo(servicePaymentId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe { dataResponse -> invokeCallback(callback, dataResponse) }
        )
    }

}
