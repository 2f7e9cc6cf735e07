package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import android.media.AudioManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.DetectionSensitivityLevel
import vn.briveren.ONEHome.data.model.MotionDetectAreaModel
import vn.briveren.ONEHome.data.model.NightMode
import vn.briveren.ONEHome.data.model.RecordSchedule
import vn.briveren.ONEHome.data.model.TalkMode
import vn.briveren.ONEHome.data.model.TimeScheduleItem
import vn.briveren.ONEHome.data.model.UpdateScheduleState
import vn.briveren.ONEHome.feature.devices.add.dynamicload.repository.AddCameraDeviceRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository
import vn.briveren.ONEHome.utils.SingleLiveEvent

@HiltViewModel
class SettingCameraViewModel @Inject constructor(
    private val roomRepository: RoomRepository,
    private val audioManager: AudioManager,
    private val addCameraDeviceRepository: AddCameraDeviceRepository
) : BaseViewModel() {
    private val cameraManagerFlow: MutableStateFlow<AbsCameraManager?> = MutableStateFlow(null)

    private val settingResult: LiveData<Pair<String, Boolean>> = MutableLiveData()

    private var wifiSsid: String = ""

    private var scheduleItems: ArrayList<TimeScheduleItem> = ArrayList()

    fun setMotionDetect(enable: Boolean) {
        viewModelScope.launch {
            setLoading(true)

            // Step 1: Set auto night vision
            val autoSetSuccess = getCameraManager()?.setAutoNightVision(enable) ?: false
            // The early return skips the setLoading(false) at the end, so loading has to be
            // cleared here first.
            if (!autoSetSuccess) {
                setErrorStringId(R.string.setting_fail)
                setLoading(false)
                return@launch
            }

            // Step 2 & 3: Stop video record and check alarm push
            getCameraManager()?.let { cameraManager ->
                cameraManager.stopVideoRecord()
                cameraManager.isAlarmPushEnabled()
                // Loading is cleared on both paths: here when a manager exists, and through the
                // elvis branch when getCameraManager() returns null.
                setLoading(false)
            } ?: setLoading(false)
        }
    }

    /**
     * The comparison is against a freshly built RecordSchedule, not a previously saved one. Any
     * non-default schedules or dayOfWeek counts as changed.
     */
    fun hasScheduleChanged(): Boolean {
        val current = getRecordSchedule()
        // Compare against a default (empty) schedule
        val old = RecordSchedule()

        val scheduleChanged = current.schedules != old.schedules
        val dayChanged = current.dayOfWeek != old.dayOfWeek

        return scheduleChanged || dayChanged
    }

    fun getDetectionSensitivityLevels():List<DetectionSensitivityLevel>{
        // Returns an empty list when no camera manager is set.
        return getCameraManager()?.getSensitivityLevels() ?: emptyList()
    }
    fun getLoadingStateFlow(): StateFlow<Boolean> {
        return loadingState.asStateFlow()
    }

    fun setMotionDetectArea(area: MotionDetectAreaModel) {
        viewModelScope.launch {
            setLoading(true)

            // The follow-up call runs only when the area was accepted. A null manager counts as a
            // failure.
            val setMotionSuccess = getCameraManager()?.setMotionDetectArea(area) ?: false
            if (!setMotionSuccess) {
                setErrorStringId(R.string.setting_fail)
            } else {
                getCameraManager()?.isMotionDetectEnabled()
            }

            setLoading(false)
        }
    }

    fun resetUpdateScheduleStates() {
        // Both events are set to a state holding null, so observers stop seeing the previous
        // result.
        cameraFeatureEvent.value = CameraFeatureState(null)
        updateScheduleEvent.value = CameraFeatureState(null)
    }

    fun getSettingResultLiveData(): LiveData<Pair<String, Boolean>> {
        return settingResult
    }

    fun getLoadingSingleEvent(): SingleLiveEvent<Boolean> {
        return loadingEvent
    }

    fun setMotionTracking(enable: Boolean) {
        viewModelScope.launch {
            setLoading(true)

            // The follow-up call runs only when setWdrEnabled reports success.
            val setMotionTrackingSuccess = getCameraManager()?.setWdrEnabled(enable) ?: false
            if (!setMotionTrackingSuccess) {
                setErrorStringId(R.string.setting_fail)
            } else {
                getCameraManager()?.toggleSpotlight()
            }

            setLoading(false)
        }
    }

    fun clearScheduleItems() {
        scheduleItems.clear()
    }

    fun getTalkModes(): List<TalkMode> {
        return getCameraManager()?.getTalkModes() ?: emptyList()
    }
    fun hasPolicyId(): Boolean{
        val deviceResponse = getCameraManager()?.getDevice()
        // Returns false both when there is no manager or device and when the device has no
        // policyId.
        return deviceResponse != null && deviceResponse.policyId != null
    }

    fun setNightMode(mode: NightMode){
        viewModelScope.launch {
            setLoading(true)

            // The follow-up call runs only when setNightModeSchedule reports success.
            val setNightModeSuccess = getCameraManager()?.setNightModeSchedule(mode) ?: false
            if (!setNightModeSuccess) {
                setErrorStringId(R.string.setting_fail)
            } else {
                getCameraManager()?.restoreFactorySettings()
            }

            setLoading(false)
        }

    }

    fun changePassword(pass: String){
        getCameraManager()?.let {
            // The logged-in and connected flags are reset before the new password is stored, so
            // connectToCamera() starts from a disconnected state. Nothing happens when there is no
            // manager.
            it.setLoggedIn(false)
            it.setConnected(false)
            it.setPassword2(pass)
            it.connectToCamera()
        }
    }

    fun getPassword(): String{
        // Returns the wifiSsid field, which stays an empty string until it is assigned.
        return wifiSsid
    }

    fun getLoadingLiveData(): LiveData<Boolean> {
        return recordModeLiveData
    }

    fun setNightModeAdvance(mode: NightMode) {
        viewModelScope.launch {
            setLoading(true)

            // The follow-up call runs only when setNightMode reports success.
            val setNightModeSuccess = getCameraManager()?.setNightMode(mode) ?: false
            if (!setNightModeSuccess) {
                setErrorStringId(R.string.setting_fail)
            } else {
                getCameraManager()?.disableNightMode()
            }

            setLoading(false)
        }

    }

    /**
     * Each item becomes a two-element [start, end] list, and values below 10 get a leading zero.
     * For example, 7:5 to 18:30 gives ["07:05", "18:30"]. An empty input returns an empty list.
     */
    fun formatScheduleTimes(listMerge: ArrayList<TimeScheduleItem>): ArrayList<ArrayList<String>> {
        val formattedList = ArrayList<ArrayList<String>>()

        for (mergedItem in listMerge) {
            val times = ArrayList<String>()
            val startHour =
                if (mergedItem.startHour < 10)
                    "0${mergedItem.startHour}"
                else
                    mergedItem.startHour.toString()
            val startMinute =
                if (mergedItem.startMinute < 10)
                    "0${mergedItem.startMinute}"
                else
                    mergedItem.startMinute.toString()
            val endHour =
                if (mergedItem.endHour < 10)
                    "0${mergedItem.endHour}"
                else
                    mergedItem.endHour.toString()
            val endMinute =
                if (mergedItem.endMinute < 10)
                    "0${mergedItem.endMinute}"
                else
                    mergedItem.endMinute.toString()

            val start = "$startHour:$startMinute"
            val end = "$endHour:$endMinute"

            times.add(start)
            times.add(end)
            formattedList.add(times)
        }

        return formattedList
    }

    fun getUpdateScheduleStateEvent(): LiveData<CameraFeatureState<UpdateScheduleState>> {
        return cameraFeatureEvent
    }
}
