package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import android.media.AudioManager
import androidx.annotation.IntRange
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.observers.DisposableObserver
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.core.base.CoroutineJobKey
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.RecordSchedule
import vn.briveren.ONEHome.data.model.SettingWifiEvent
import vn.briveren.ONEHome.data.model.TalkMode
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.data.network.model.response.UpdateDeviceResponse
import vn.briveren.ONEHome.feature.devices.camera.settings.repository.SettingCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.SettingVNPTCamRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository
import vn.briveren.ONEHome.utils.SingleLiveEvent
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.ResultSource
import vn.briveren.ONEHome.utils.extension.isTuyaCamera
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

/**
 * Exposes camera settings to the UI. Most of its holders are lazy, so each is created on first
 * read and then reused.
 */
@HiltViewModel
class SettingCameraViewModel @Inject constructor(
    val networkExtensions: NetworkExtensions,
    val vnptCamRepository: SettingVNPTCamRepository,
    val settingCameraRepository: SettingCameraRepository,
    val roomRepository: RoomRepository,
    val audioManager: AudioManager
) : BaseViewModel() {

    @JvmField
    var cameraManager: AbsCameraManager? = null

    var progressValue: Int = 0
    var abnormalSoundEnabled: Boolean = false
    var attemptCount: Int = 0


    val cameraManagerFlow: MutableStateFlow<AbsCameraManager?> = MutableStateFlow(null)

    val statusLiveData = lazy { MutableLiveData(CameraFeatureState()) }

    val recordScheduleLazy = lazy { createRecordScheduleFlow() }

    /**
     * Starts at 0 and is read through volumeLiveData.
     */
    val rangeEvent = lazy { SingleLiveEvent(0) }

    val connectionLazy = lazy { MutableLiveData<Pair<String, Boolean>>() }

    /**
     * Default rendezvous channel: send suspends until a collector takes the event, and each event
     * reaches only one collector of settingWifiEventFlow.
     */
    val settingWifiEventChannel = Channel<SettingWifiEvent>()

    val settingWifiEventFlow: Flow<SettingWifiEvent> = settingWifiEventChannel.receiveAsFlow()

    val stateLiveData: LiveData<Boolean> = MutableLiveData()

    var cameraUid: String = ""

    var cameraPassword: String = ""

    private fun createRecordScheduleFlow() = MutableStateFlow(RecordSchedule())

    // Only the first camera manager handed in is kept.
    private fun setCameraManager(manager: AbsCameraManager) {
        if (cameraManager != null) return
        cameraManager = manager
    }

    /**
     * Talk mode and talking tone are sent in parallel. Loading follows only the talk-mode request,
     * and each failure sets the error on its own.
     */
    private fun launchTalkModeUpdate(mode: TalkMode) {
        viewModelScope.launch {
            launch {
                setLoading(true)
                val result = getCameraManager()?.setTalkMode(mode)
                // A missing camera manager gives null, which counts as a failure here.
                if (result == true) {
                    getPairLiveData().postValue("talk_mode" to true)
                } else {
                    setErrorStringId(R.string.setting_fail)
                }
                setLoading(false)
            }
            launch {
                val result = getCameraManager()?.setTalkingTone(mode)
                if (result == true) {
                    getPairLiveData().postValue("talking_tone" to true)
                } else {
                    setErrorStringId(R.string.setting_fail)
                }
            }
        }
    }

    private fun notifyPaymentResult(isSuccess: Boolean) {
        onPaymentResult(isSuccess)
    }

    private fun onCloudStateNetworkChecked(isConnected: Boolean) {
        if (isConnected) {
            val handleSuccess: (DataResponse<DeviceResponse>) -> Unit = { response ->
                response.data?.let { updateCameraCredentials(it) }
            }
            val handleError: (Throwable) -> Unit = {
                setErrorStringId(R.string.setting_fail)
            }
            // Kept in compositeDisposable so the request can be disposed with the others.
            // onComplete adds nothing, since the result is handled in onNext.
            compositeDisposable.add(
                settingCameraRepository.getDeviceDetails(getCameraManager()?.cameraDevice?.id)
                    .X()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribeWith(object : DisposableObserver<DataResponse<DeviceResponse>>() {
                        override fun onNext(response: DataResponse<DeviceResponse>) {
                            handleSuccess(response)
                        }

                        override fun onError(e: Throwable) {
                            handleError(e)
                        }

                        override fun onComplete() {
                        }
                    })
            )
        } else {
            setErrorStringId(R.string.error_have_no_internet)
        }
    }

    private fun applyDeviceConfig(key: String, value: String) {
        putDeviceConfig(key, value)
    }

    private fun requestRefreshData() {
        refreshData()
    }

    private fun postMyDataPackage(response: DataResponse<MyDataPackageResponse>) {
        getMyDataPackageLiveData().value = Event(response.data)
    }

    private fun getPairLiveData(): MutableLiveData<Pair<String, Boolean>> = connectionLazy.value

    private fun launchBrightnessUpdate(brightness: Int) {
        viewModelScope.launch {
            setLoading(true)
            // "== true" turns a null result from a missing manager into false, so it reports
            // setting_fail.
            val isSuccess = getCameraManager()?.setBrightness(brightness) == true
            if (!isSuccess) {
                setErrorStringId(R.string.setting_fail)
            }
            setLoading(false)
        }
    }

    private fun requestTurnOffSirenMode() {
        turnOffSirenMode()
    }

    private fun updateDeviceSilently(response: UpdateDeviceResponse) {
        updateDeviceWithoutLoading(response)
    }

    private fun notifyScheduleUpdated(status: Boolean?) {
        onScheduleUpdated(status)
    }

    private fun launchCameraNameUpdate(name: String) {
        viewModelScope.launch {
            setLoading(true)
            val isSuccess = getCameraManager()?.setCameraName(name) == true
            if (!isSuccess) {
                setErrorStringId(R.string.setting_fail)
            }
            setLoading(false)
        }
    }

    private fun requestStartCountDown() {
        startCountDown()
    }

    // Tuya cameras are addressed by their device EUI instead of the uid.
    private fun updateCameraCredentials(camera: DeviceResponse) {
        camera.uid?.let { cameraUid = it }
        // For Tuya cameras this overrides the uid set above. A null deviceEui leaves cameraUid
        // empty rather than keeping the uid.
        if (camera.isTuyaCamera()) {
            cameraUid = camera.deviceEui ?: String()
        }
        // A null decrypted password keeps the previous cameraPassword.
        camera.decryptPassword()?.let { cameraPassword = it }
    }

    private fun onDeviceAddedToCloud(deviceId: Long, cloudId: Long, response: DataResponse<*>) {
        abnormalSoundEnabled = true
        // The online path reports success at once. When offline, the same response is handled
        // again after 1000 ms.
        progressValue = 20
        OneHomeLogger.log("Add device $deviceId to cloud $cloudId success")
        if (isDeviceOnline()) {
            onPaymentResult(true)
        } else {
            runAfterDelay(1000L) { onDataPackageReceived(response) }
        }
    }

    fun getSettingsTabSleepMode(): Job =
        viewModelScope.launchSingle(CoroutineJobKey.GetSettingsTabSleepMode) {
            getCameraManager()?.loadSettingsTabSleepMode()
        }

    val volumeLiveData: SingleLiveEvent<Int> get() = rangeEvent.value

    /**
     * The 0..100 range is only a lint hint. Values outside it still reach setVolume.
     */
    fun setCameraVolume(@IntRange(0, 100) value: Int) {
        viewModelScope.launch {
            setLoading(true)
            val isSuccess = getCameraManager()?.setVolume(value) == true

            if (!isSuccess) {
                setErrorStringId(R.string.setting_fail)
            } else {
                // Calibration starts only after the volume was applied.
                getCameraManager()?.startCalibration()
            }

            setLoading(false)
        }
    }

    fun updateDeviceWithoutLoading(cameraDevice: UpdateDeviceResponse) {
        viewModelScope.launch {
            // Waits 1500 ms before sending. Each call has its own coroutine, so three quick calls
            // still send three updates.
            delay(1500)
            val result = vnptCameraRepository.updateDevice(cameraDevice)
            // Statuses other than SUCCESS and ERROR are not logged.
            if (result.status == ResultSource.Status.SUCCESS) {
                Timber.b("Update device to BE success")
            } else if (result.status == ResultSource.Status.ERROR) {
                Timber.b("Update device to BE failed: ${result.message}")
            }
        }
    }

    fun getSettingsTabSound(): Job =
        viewModelScope.launchSingle(CoroutineJobKey.GetSettingsTabSound) {
            getCameraManager()?.loadSettingsTabSound()
        }

}
