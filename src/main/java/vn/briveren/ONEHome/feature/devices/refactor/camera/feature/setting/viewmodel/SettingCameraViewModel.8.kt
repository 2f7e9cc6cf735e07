package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.RecordMode
import vn.briveren.ONEHome.data.model.TimeScheduleItem
import vn.briveren.ONEHome.data.model.UpdateScheduleState
import vn.briveren.ONEHome.data.model.tuyamodel.CameraInfoModel
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.UpdateDeviceResponse
import vn.briveren.ONEHome.feature.common.CommonMultiProcess
import vn.briveren.ONEHome.feature.devices.camera.settings.repository.SettingCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.SettingVNPTCamRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt.OnvifConfigModel
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository
import vn.briveren.ONEHome.utils.SingleLiveEvent
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.ResultSource
import vn.briveren.ONEHome.utils.extension.isTuyaCamera
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

@HiltViewModel
class SettingCameraViewModel @Inject constructor(
    private val networkExtensions: NetworkExtensions,
    private val settingVNPTCamRepository: SettingVNPTCamRepository,
    private val settingCameraRepository: SettingCameraRepository,
    private val roomRepository: RoomRepository,
    private val commonMultiProcess: CommonMultiProcess
) :
    BaseViewModel() {

    val enabledState: LiveData<Boolean>
        get() = toggleEvent2

    fun isDeviceOnline(): Boolean {
        return cameraManager?.device?.isTuyaCamera() == true
    }
    fun setNotificationOfflineCamera(state: String) {
        setLoading(true)
        // The request carries only the "offline_alarm" config, with the state string as its value.
        val configs = hashMapOf<String, Any>(Pair("offline_alarm", state))
        val request = UpdateDeviceResponse(
            id = cameraManager?.device?.id,
            configs = configs
        )
        viewModelScope.launch {
            val response = getAddCameraDeviceRepository().updateDevices(request)
            when (response.status) {
                ResultSource.Status.SUCCESS -> {
                    OneHomeLogger.t("Set notification offline camera success: ${Gson().toJson(response.data)}")
                    // The configs returned by the server replace the local copy, so later reads
                    // see the stored values.
                    cameraManager?.device?.configs = (response.data as DeviceResponse?)?.configs
                    getBooleanEventLiveData().postValue(Event(true))
                }

                ResultSource.Status.ERROR -> {
                    getBooleanEventLiveData().postValue(Event(false))
                    OneHomeLogger.t("Set notification offline camera failed: ${response.message}")
                }

                else -> {}
            }

        }

    }
    var abnormalSoundEnabled = false
    var batteryManagementEnabled = false

    private lateinit var countDownDisposable: Disposable

    // Ticks once a second, at most 200 times.
    fun startCountDown() {
        // Emissions come in on the computation scheduler, and each result is handled on the UI
        // thread. The stream completes by itself after the 200th tick, about 200 seconds in.
        countDownDisposable = Observable.interval(1000L, TimeUnit.MILLISECONDS, schedulerProvider.computation())
            .take(200L)
            .flatMap { createProgressSource(it) }
            .observeOn(schedulerProvider.ui())
            .subscribe({ value ->
                onProgressValueChanged(value)
            }, { er ->
                logProgressError(er)
            })

        // Registering the subscription ties it to compositeDisposable, so it is disposed along
        // with that container.
        compositeDisposable.add(countDownDisposable)
    }
    fun getBooleanEvent(): SingleLiveEvent<Boolean> {
        return toggleEvent2
    }

    fun isTuyaCamera(): Boolean {
        return cameraManager?.device?.isTuyaDevice() == true
    }

    fun setOnvif(enable: Boolean):Job {
        return viewModelScope.launch {
            setLoading(true)
            if (enable) {
                // When enabling and the network is already configured, the Wi-Fi call is skipped
                // and the update-state event is raised instead.
                if ((cameraManager?.isNetworkConfigured()) == true) {
                    // Loading is cleared here because the early return skips the setLoading(false)
                    // at the end.
                    setLoading(false)
                    getUpdateStateEvent().value = true
                    return@launch
                }
            }
            // A null cameraManager counts as a failure, so the error string is shown.
            val enabledResult = cameraManager?.setWifiEnabled(enable) ?: false
            if (enabledResult) {
                // The ONVIF state flow changes only after the device reports success, so the UI
                // never shows a state the camera refused.
                cameraManager?.onvifEnabledState()?.update { CameraFeatureState(enable) }
            } else {
                setErrorStringId(R.string.setting_fail)
            }
            setLoading(false)
        }

    }

    fun getUpdateScheduleState(): LiveData<CameraFeatureState<UpdateScheduleState>> {
        return updateScheduleEvent
    }

    fun setOnvifIpTypeConfig(ipMode: OnvifConfigModel) {
        viewModelScope.launch {
            setLoading(true)
            val setIpModeSuccess = cameraManager?.setIpMode(ipMode) ?: false
            if (setIpModeSuccess) {
                // The full IP mode and its type are published together, so both flows agree after
                // a successful change.
                cameraManager?.onvifIpModeState()?.update { CameraFeatureState(ipMode) }
                cameraManager?.ovifConfigState?.update { CameraFeatureState(ipMode.type) }
                getLoadingStateFlow().update { true }
            } else {
                setErrorStringId(R.string.setting_fail)
            }
            setLoading(false)
        }

    }

    val cameraInfoEvent: LiveData<Event<CameraInfoModel>> = MutableLiveData()

    fun updateSchedule(listSchedule: ArrayList<TimeScheduleItem>, listDay: ArrayList<Int>) {
        // The merge runs on every connectivity callback, with the current internet flag passed
        // along.
        networkExtensions.observeInternetConnectivity { hasInternet ->
            onMergeScheduleResult(listSchedule, listDay, hasInternet)
        }
    }

    fun setSettingValue(value: Int) {
        volumeEvent.value = value
    }


    fun getFeatureStateBoolean(): LiveData<CameraFeatureState<Boolean>> {
        return sirenStateLiveData
    }


    fun setRecordMode(mode: RecordMode) {
        viewModelScope.launch {
            setLoading(true)
            val isSuccess = cameraManager?.settingRecordManager?.setRecordMode(mode, deviceResponse) ?: false

            if (!isSuccess) {
                setErrorStringId(R.string.setting_fail)
            } else {
                // The storage place is synced only after the record mode was accepted.
                cameraManager?.settingRecordManager?.syncStoragePlace()
            }
            setLoading(false)
        }

    }


}
