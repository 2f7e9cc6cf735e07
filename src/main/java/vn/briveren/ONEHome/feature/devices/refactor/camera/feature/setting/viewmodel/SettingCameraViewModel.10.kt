package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import androidx.annotation.IntRange
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.DetectionSensitivityLevel
import vn.briveren.ONEHome.data.model.TimeScheduleItem
import vn.briveren.ONEHome.data.network.model.request.AddDeviceToPackageRequest
import vn.briveren.ONEHome.data.network.model.request.AddScheduleMotionDetectRequest
import vn.briveren.ONEHome.data.network.model.request.SetVideoRecordTypeRequest
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.data.network.model.response.UpdateDeviceResponse
import vn.briveren.ONEHome.feature.common.CommonMultiProcess
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.SettingVNPTCamRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository
import vn.briveren.ONEHome.utils.SingleLiveEvent
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.NetworkExtensions

@HiltViewModel
class SettingCameraViewModel @Inject constructor(
    private val networkExtensions: NetworkExtensions,
    private val vnptCamRepository: SettingVNPTCamRepository,
    private val roomRepository: RoomRepository,
    private val commonMultiProcess: CommonMultiProcess,
    private val gson: Gson,
) : BaseViewModel() {

    val scheduleMotionRequest: LiveData<AddScheduleMotionDetectRequest>
        get() = getMotionDetectRequestLiveData()

    val scheduleItems: LiveData<ArrayList<TimeScheduleItem>>
        get() = getTimeScheduleLiveData()

    val scheduleDays: LiveData<ArrayList<Int>>
        get() = getDayListLiveData()

    val notifyEvent: SingleLiveEvent<Boolean>
        get() = getToggleEvent()

    val updateResultEvent: LiveData<Event<Boolean>>
        get() = getUpdateResultLiveData()

    val settingResultEvent: SingleLiveEvent<Boolean> by lazy {
        SingleLiveEvent<Boolean>()
    }

    val saveResultEvent2: SingleLiveEvent<Boolean> by lazy {
        SingleLiveEvent<Boolean>()
    }

    val settingStateLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val optionStateLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val switchStateLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val batteryManagementState: MutableStateFlow<Boolean> by lazy {
        MutableStateFlow(false)
    }

    private val cameraManagerState = MutableStateFlow<AbsCameraManager?>(null)

    var currentValue: Int = 0

    fun setCameraManager(manager: AbsCameraManager?) {
        assignCameraManager(manager)
    }

    fun checkInternetConnection(isConnected: (Boolean) -> Unit) {
        networkExtensions.observeInternetConnectivity { isConnected(it) }
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var wifiSsid: String

    var dataPackage: MyDataPackageResponse? = null

    // Adds the current camera to the selected data package
    fun addDeviceToPackage() {
        val packageId = dataPackage?.id
        val arrayDeviceId = ArrayList<Long>()
        val deviceId = getCameraManager()?.getDevice()?.id
        arrayDeviceId.add(deviceId!!)
        val req = AddDeviceToPackageRequest(packageId!!, arrayDeviceId)
        compositeDisposable.add(
            vnptCamRepository.addDeviceToPackage(req)
                .subscribeOn(schedulerProvider.io())
                .delay(1000, TimeUnit.MILLISECONDS)
                .observeOn(schedulerProvider.ui())
                .subscribe(::logCameraRemoved, ::logRemoveFailure),
        )
    }


    fun setSensitivityMotionDetection(level: DetectionSensitivityLevel) {
        viewModelScope.launch {
            setLoading(true)
            // With no camera manager the result counts as a failure and shows the error.
            var state = getCameraManager()?.setPersonSensitivity(level) ?: false
            if (!state) {
                setErrorStringId(R.string.setting_fail)
            } else {
                getCameraManager()?.checkAlarmSchedule()
            }
            setLoading(false)
        }
    }


    fun setSensitivitySensor(level: DetectionSensitivityLevel) {
        viewModelScope.launch {
            setLoading(true)
            // With no camera manager the result counts as a failure and shows the error.
            var state = getCameraManager()?.setAlarmSensitivity(level) ?: false
            if (!state) {
                setErrorStringId(R.string.setting_fail)
            } else {
                getCameraManager()?.isMotionAreaSet()
            }
            setLoading(false)
        }
    }

    fun setScheduleDays(days: List<Int>?) {
        if (days.isNullOrEmpty()) {
            // Null or empty input selects all seven days, with 0 listed last after 1 to 6.
            getDayListLiveData().postValue(
                arrayListOf(
                    1,
                    2,
                    3,
                    4,
                    5,
                    6,
                    0
                )
            )
        } else {
            // Copied into a new list so the posted value does not share the caller's list.
            getDayListLiveData().postValue(ArrayList(days))
        }

    }

    fun getNotificationSchedulePeriodList(periods: List<List<String>>?) {
        val list = ArrayList<TimeScheduleItem>()
        // Each period must be a list of at least two "H:M" strings, start then end; "08:30" gives
        // hour 8, minute 30. Fewer entries or non-numeric parts throw.
        periods?.forEach {
            list.add(
                TimeScheduleItem(
                    it[0].substringBefore(":").toInt(),
                    it[0].substringAfter(":").toInt(),
                    it[1].substringBefore(":").toInt(),
                    it[1].substringAfter(":").toInt()
                )
            )
        }
        // A null or empty period list falls back to one all-day slot, 00:00 to 23:59.
        if (list.isEmpty()) {
            list.add(TimeScheduleItem(0, 0, 23, 59))
        }
        // Ordered by minutes since midnight, so 09:30 (570) comes before 10:05 (605) whatever
        // order the periods arrived in.
        list.sortBy { it.startHour * 60 + it.startMinute }
        getTimeScheduleLiveData().postValue(list)
    }

    fun formatSdCard() = viewModelScope.launch {
        setLoading(true)
        val available = getCameraManager()?.isRecordingAvailable() ?: false
        if (!available) {
            // False tells the screen the format was not carried out because recording is
            // unavailable.
            dismissEvent.value = false
        } else {
            val device = getCameraManager()?.getDevice()
            // A missing or non-numeric total is treated as 0.
            val totalSpace = device?.configs?.get("sdcard_total")?.toIntOrNull() ?: 0
            // A freshly formatted card has all of its space free
            device?.configs?.put("sdcard_free", totalSpace.toString())
            // Only sdcard_free is sent, matching the local config change above.
            updateDeviceSilently(
                UpdateDeviceResponse(
                    id = device?.id,
                    configs = hashMapOf("sdcard_free" to totalSpace.toString()),
                )
            )
            // Free and total are both the full size, so storage shows as entirely free.
            mergeLiveData.value =
                formatStorageText(totalSpace, totalSpace) to true
            // The record mode is reapplied only when the stored value parses as an Int.
            device?.configs?.get("record_mode")?.toIntOrNull()?.let { mode ->
                getCameraManager()?.updateRecordType(
                    SetVideoRecordTypeRequest(
                        mode
                    )
                )
            }
            dismissEvent.value = true
        }
        setLoading(false)
    }

    /**
     * Callers must pass a level from 0 to 100.
     */
    fun setBrightness(@IntRange(from = 0, to = 100) level: Int) = runWhenConnected {
        setSharpness(level)
    }

}
