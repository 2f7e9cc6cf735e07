package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import android.media.AudioManager
import android.media.AudioTrack
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.SettingWifiEvent
import vn.briveren.ONEHome.data.model.TimeScheduleItem
import vn.briveren.ONEHome.feature.common.CommonMultiProcess
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.SettingVNPTCamRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.SingleLiveEvent
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.isModelOf

@HiltViewModel
class SettingCameraViewModel @Inject constructor(
    val networkExtensions: NetworkExtensions,
    val vnptCamRepository: SettingVNPTCamRepository,
    val roomRepository: RoomRepository,
    val commonMultiProcess: CommonMultiProcess
) : BaseViewModel() {

    private val audioTrack: AudioTrack
    private val audioManager: AudioManager
    private val cameraManagerFlow: MutableStateFlow<AbsCameraManager?>
    private val deviceSettingsLazy: Lazy<*>
    private val cameraLazy: Lazy<*>
    private val batteryManagementState: Lazy<*>
    private val sdCardLazy: Lazy<*>
    val wifiEvents: Flow<SettingWifiEvent>
    var wifiSsid: String

    fun changeOnvifPassword(oldPassword: String?, newPassword: String): Job = viewModelScope.launch {
        setLoading(true)
        // Falls back to the camera's current password when no old password is given
        (oldPassword ?: getCameraManager()?.getCurrentSsid())?.let { password ->
            val changePasswordSuccess = async {
                getCameraManager()?.changeOnvifPassword(password, newPassword)
            }
            changePasswordSuccess.await()?.let {
                setLoading(false)
            }
        }
    }

    fun refresh(isRefresh: Boolean) {
        networkExtensions.observeInternetConnectivity { isConnected ->
            loadRoomPage(this, isRefresh, isConnected)
        }
    }

    fun getEventResults(): LiveData<Event<Boolean>> {
        return getMutableEventResults()
    }

    fun clearSuccess() {
        getSuccessEvent().value = false
    }

    /**
     * The callback runs only when the camera is not on its default password, and also when there
     * is no camera manager. A default password raises the update-state event instead.
     */
    fun validateDefaultPassword(callback: (() -> Unit)?) {
        viewModelScope.launch {
            setLoading(true)
            if (getCameraManager()?.isDefaultPassword() == true) {
                setLoading(false)
                getUpdateStateEvent().value = true
                return@launch
            }
            setLoading(false)
            callback?.invoke()
        }
    }

    fun observeState(): StateFlow<Boolean> {
        return getMutableState().asStateFlow()
    }

    fun setFlip(enable: Boolean) {
        viewModelScope.launch {
            setLoading(true)
            // A missing camera manager counts as a failure and shows the error. On success the
            // value is fetched again so the state shows what the camera reports.
            val success = getCameraManager()?.setFlip(enable) ?: false
            if (!success) {
                setErrorStringId(R.string.setting_fail)
            } else {
                getCameraManager()?.fetchFlip()
            }
            setLoading(false)
        }
    }

    /**
     * An SD card counts only if it is plugged in and reports a total above zero. Missing info
     * counts as no card.
     */
    fun hasSdCardOrPayment(): Boolean {
        val sdCardInfo = getCameraManager()?.getInfoFlow()?.value?.state?.deviceInfo?.sdCardInfo
        val isCardAvailable = (sdCardInfo?.total ?: 0) > 0 && sdCardInfo?.plug == true
        val hasPayment = getDeviceResponse()?.servicePaymentId != null
        return isCardAvailable || hasPayment
    }

    /**
     * Returns true when any two schedules overlap. Touching ranges count as overlap, so
     * 08:00–09:00 and 09:00–10:00 give true.
     */
    fun checkDuplicateTime(listSchedule: ArrayList<TimeScheduleItem>): Boolean {
        if (listSchedule.size > 1) {
            // Sorts the caller's list in place by start time. The loop below relies on this order.
            listSchedule.sortBy { it.startTimeToInt() }
        }
        for (i in listSchedule.indices.reversed()) {
            if (i <= 0) continue
            val startTime = listSchedule[i].startTimeToInt()
            // Each later start is checked against the end of every earlier item, not just the one
            // before. A long earlier range can cover a later one.
            for (j in i - 1 downTo 0) {
                val endTime = listSchedule[j].endTimeToInt()
                if (startTime <= endTime) {
                    return true // Duplicate time found
                }
            }
        }
        return false
    }

    fun getSingleResult(): SingleLiveEvent<Boolean> {
        return getSingleResultEvent()
    }

    fun setHumanDetection(enable: Boolean) {
        viewModelScope.launch {
            setLoading(true)
            val success = getCameraManager()?.setHumanDetection(enable) ?: false
            if (!success) {
                setErrorStringId(R.string.setting_fail)
            } else {
                getCameraManager()?.fetchHumanDetection()
            }
            setLoading(false)
        }
    }

    fun getLiveResult(): LiveData<Boolean> {
        return getMutableLiveResult()
    }

    fun setLowBatteryThreshold(value: Constant.DoorBellLowBatteryWarningThreshold) {
        viewModelScope.launch {
            setLoading(true)
            val success = getCameraManager()?.setLowBatteryThreshold(value) ?: false
            if (!success) {
                setErrorStringId(R.string.error_undefined)
            } else {
                getCameraManager()?.fetchLowBatteryThreshold()
            }
            setLoading(false)
        }
    }

    /**
     * An empty list is valid. Each item must end strictly after it starts, so zero-length ranges
     * and ranges that cross midnight, such as 22:00–01:00, are invalid.
     */
    fun hasInvalidSchedule(listSchedule: List<TimeScheduleItem>): Boolean {
        if (listSchedule.isEmpty()) return false
        for (item in listSchedule) {
            if (item.endHour < item.startHour ||
                (item.endHour == item.startHour && item.endMinute <= item.startMinute)) {
                return true // Invalid range found
            }
        }
        return false
    }

    fun isDoorBellModel(): Boolean {
        return getCameraManager()?.getDevice()?.modelCode
            .isModelOf(models = *arrayOf(Constant.DeviceModel.TuyaDoorBell.value))
    }

}
