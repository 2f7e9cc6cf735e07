package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.CameraFirmwareInformation
import vn.briveren.ONEHome.data.model.NightMode
import vn.briveren.ONEHome.data.model.RecordQuality
import vn.briveren.ONEHome.data.model.RecordSchedule
import vn.briveren.ONEHome.data.model.ScanWifiError
import vn.briveren.ONEHome.data.model.SettingWifiEvent
import vn.briveren.ONEHome.data.model.StoragePlace
import vn.briveren.ONEHome.data.model.TimeScheduleItem
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.feature.common.CommonMultiProcess
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.feature.uibundle.openDeviceDetail
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.GetListState

@HiltViewModel
class SettingCameraViewModel @Inject constructor(
    val roomRepository: RoomRepository,
    val commonMultiProcess: CommonMultiProcess
) : BaseViewModel() {

    val cameraManagerState = MutableStateFlow<AbsCameraManager?>(null)

    private val abnormalSoundState = lazy {
        MutableStateFlow<Boolean?>(null)
    }

    private val settingEvent = lazy {
        Channel<SettingEvent>(Channel.BUFFERED)
    }

    private val batteryManagementState = lazy {
        MutableStateFlow<Boolean?>(null)
    }


    private val getListState = MutableLiveData<GetListState<*>>()
    val cloudEvent by lazy {
        MutableLiveData<CameraFirmwareInformation>()
    }

    private val rangeEvent by lazy {
        Channel<Unit>(Channel.CONFLATED)
    }

    private val hubLiveData by lazy {
        MutableLiveData<Event<MyDataPackageResponse>>()
    }

    private val lazyFeatureStates by lazy {
        MutableLiveData<Map<String, CameraFeatureState<*>>>()
    }

    private val changeEventLazy by lazy {
        lazy {
            Channel<SCEvent.ListSCEvent?>(Channel.CONFLATED)
        }
    }

    val deviceLiveData = lazy {
        MutableLiveData<Event<Boolean?>>()
    }

    val dataPackageLiveData = lazy {
        MutableLiveData<Event<Boolean?>>()
    }

    val cameraStateLiveData = lazy {
        MutableStateFlow<Boolean?>(null)
    }

    fun getWifiList() = viewModelScope.launch {
        // GettingWifi is sent before the sync so observers can show progress first.
        getSettingWifiChannel(this@SettingCameraViewModel).u(SettingWifiEvent.GettingWifi)
        // With no camera manager this becomes a failure with a null message, which falls through
        // to GetWifiFail below.
        val list = getCameraManager()?.syncNetworkConfig() ?: Result.failure(Exception())
        if (list.isSuccess) getSettingWifiChannel(this@SettingCameraViewModel).u(SettingWifiEvent.GetWifiSuccess)
        else {
            val msg = list.exceptionOrNull()?.message
            // The failure is matched by its exception message against the ScanWifiError codes. Any
            // other message, or none, counts as a plain failure.
            getSettingWifiChannel(this@SettingCameraViewModel).u(when {
                msg == ScanWifiError.MissingLocationPermission.code ->
                    SettingWifiEvent.GetWifiWithoutLocationPermission
                msg == ScanWifiError.MissingChangeWifiStatePermission.code ->
                    SettingWifiEvent.GetWifiWithoutChangeWifiStatePermission
                msg == ScanWifiError.LocationServiceDisabled.code ->
                    SettingWifiEvent.GetWifiWhileLocationServiceDisabled
                else -> SettingWifiEvent.GetWifiFail
            })
        }
    }

    // Merges overlapping time ranges of the list in place.
    fun mergeDuplicateTime(listSchedule: ArrayList<TimeScheduleItem>): ArrayList<TimeScheduleItem> {
        listSchedule.sortBy { it.startTimeToInt() }

        var i = 0
        // Each later item whose start is not after the current item's end is pulled out. Ranges
        // that only touch (start equal to end) are merged too.
        while (i < listSchedule.size - 1) {
            val schedule = listSchedule[i]
            val listMerging = ArrayList<TimeScheduleItem>().also { it.add(schedule) }
            var j = i + 1
            while (j < listSchedule.size) {
                if (listSchedule[j].startTimeToInt() > schedule.endTimeToInt()) {
                    j++
                } else {
                    listMerging.add(listSchedule[j])
                    listSchedule.removeAt(j)
                }
            }
            // After a merge, i stays put so the wider merged range is checked again against the
            // items left. Those may now overlap its extended end.
            if (listMerging.size > 1) {
                val merged = mergeTime(listMerging)
                listSchedule.removeAt(i)
                listSchedule.add(i, merged)
            } else {
                i++
            }
            // mergeTime reorders listMerging, so it is dropped before the next pass.
            listMerging.clear()
        }

        return listSchedule
    }

    fun setRecordQuality(quality: RecordQuality) {
        viewModelScope.launch {
            // Loading is cleared after both outcomes.
            setLoading(true)
            val success = getCameraManager()?.getSettingRecordManager()?.setRecordQuality(quality) ?: false
            if (success) {
                // The schedule is fetched again only after the quality change succeeds.
                getCameraManager()?.getSettingRecordManager()?.fetchRecordSchedule()
            } else {
                setErrorStringId(R.string.setting_fail)
            }
            setLoading(false)
        }
    }

    fun observeListState(): LiveData<GetListState<*>> = getListState

    fun deviceEvents(): MutableLiveData<Event<Boolean?>> = deviceLiveData.value

    /**
     * The result takes the earliest start and the latest end. Both sorts reorder the caller's
     * list. An empty list throws at index 0.
     */
    fun mergeTime(listMerge: ArrayList<TimeScheduleItem>): TimeScheduleItem {
        var startHour: Int?
        var startMinute: Int?
        var endHour: Int?
        var endMinute: Int?

        listMerge.sortBy { it.startTimeToInt() }
        startHour = listMerge[0].startHour
        startMinute = listMerge[0].startMinute
        listMerge.sortByDescending { it.endTimeToInt() }

        endHour = listMerge[0].endHour
        endMinute = listMerge[0].endMinute

        return TimeScheduleItem(startHour, startMinute, endHour, endMinute)
    }

    fun setRecordSchedule(
        recordSchedule: RecordSchedule,
        autoTrim: Boolean
    ) {
        viewModelScope.launch {
            setRecordScheduleAsync(recordSchedule, this@SettingCameraViewModel, autoTrim)
        }

    }

    fun getLowBatteryThreshold(): Constant.DoorBellLowBatteryWarningThreshold {
        val sensitivity =
            getCameraManager()?.getSensitivityFlow()?.value?.takeIf { !it.isNotSupported && it.state != null }
                ?.requireState()?.toInt()

        return sensitivity?.let { Constant.DoorBellLowBatteryWarningThreshold.fromValue(it) }
            ?: Constant.DoorBellLowBatteryWarningThreshold.Low
    }

    fun hubEvents(): MutableLiveData<Event<MyDataPackageResponse>> = hubLiveData
    fun onOffRecord(enable: Boolean) {
        viewModelScope.launch {
            setLoading(true)

            val success =
                getCameraManager()?.getSettingRecordManager()?.setRecordEnabled(enable,getCameraManager()?.getDevice())
                    ?: false

            if (success) {
                // The recording tab reloads only after a successful change.
                loadSettingTabRecording()
            } else {
                setErrorStringId(R.string.setting_fail)
            }

            setLoading(false)
        }
    }

    fun setRecordStoragePlace(storagePlace: StoragePlace) {
        viewModelScope.launch {
            setLoading(true)
            val success = getCameraManager()
                ?.getSettingRecordManager()
                ?.setStoragePlace(storagePlace,getCameraManager()?.getDevice())
                ?: false
            // This runs with the result before the toast, for success and failure alike.
            handleStoragePlace(this@SettingCameraViewModel, success, storagePlace)
            if (success) {
                setErrorStringId(R.string.cloud_record_success, Constant.ToastStatus.SUCCESS)

                // The recording tab reloads only after a successful change.
                loadSettingTabRecording()
            } else setErrorStringId(R.string.setting_fail)
            setLoading(false)
        }
    }

    fun cameraModelCode() = getCameraManager()?.getDevice()?.modelCode
    fun firmwareInfoEvents(): MutableLiveData<CameraFirmwareInformation> = cloudEvent

    fun showCameraInfo() {
        getCameraManager()?.getDevice()?.let {
            OHAppUIBundleManager.impl.openDeviceDetail(it)
        }
    }

    fun loadSdCardMode() {
        getCameraManager()?.setStorageMode(Constant.StorageVNPTCamera.STORAGE_SDCARD.value)
            ?.F(schedulerProvider.io())
            ?.z(schedulerProvider.ui())
            ?.subscribe({ logSdCardModeResult(it) }, { logSdCardFailure(it) })
            ?.let { getCompositeDisposable().c(it) }
    }

    fun nightModeList(): List<NightMode> {
        return getCameraManager()?.getNightModes().orEmpty()
    }

    fun deviceEventsPackage(): MutableLiveData<Event<Boolean?>> {
        return dataPackageLiveData.value
    }

    fun bindCameraData(camera: DeviceResponse) {
        bindCamera(camera)
        populateCameraIdentity(camera)
        bindCameraManager(camera)
        bindStorageInfo(camera)
    }

    fun nightModeItems(): List<NightMode> {
        return getCameraManager()?.getNightModeItems().orEmpty()
    }

    fun cameraStateFlow(): MutableStateFlow<Boolean?> = cameraStateLiveData.value

    fun deleteCamera() = runWhenConnected { deleteCameraAsync(this) }
}
