package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.soldadex.model.DeviceInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import javax.inject.Inject
import kotlin.Lazy
import kotlin.Pair
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.CameraFunctionsModel
import vn.briveren.ONEHome.data.model.PtzDirectionModel
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.UpdateDeviceResponse
import vn.briveren.ONEHome.feature.devices.camera.playback.repository.PlaybackCloudRepository
import vn.briveren.ONEHome.feature.devices.camera.settings.repository.SettingCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.SettingVNPTCamRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.VNPTCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.SessionCameraManager
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.SingleLiveEvent
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.ResultSource
import vn.briveren.ONEHome.utils.extension.runAfterDelay

@SuppressLint("StaticFieldLeak")
@HiltViewModel
class LiveViewCameraViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private var vnptCameraRepository: VNPTCameraRepository,
    private val settingVNPTCamRepository: SettingVNPTCamRepository,
    private val settingCameraRepository: SettingCameraRepository,
    private val roomRepository: RoomRepository,
    private val playbackCloudRepository: PlaybackCloudRepository,
    private val networkExtensions: NetworkExtensions
) : BaseViewModel() {

    var view: View? = null

    lateinit var currentPtzDirection: PtzDirectionModel

    var job: Job? = null

    private var isStreaming = false

    private var hasPendingConnect = false

    private var isPtzSupported = false

    private val cameraManagerFlow: StateFlow<AbsCameraManager?> = MutableStateFlow(null)

    /**
     * Each LiveData is created on first access only.
     */
    private val ptzSupportData: Lazy<MutableLiveData<Boolean>> = lazy { MutableLiveData() }

    private val convertStateData: Lazy<SingleLiveEvent<Constant.FFMpegConvertState>> =
        lazy { SingleLiveEvent() }

    private val cameraFunctionsData: Lazy<MutableLiveData<CameraFunctionsModel>> = lazy { MutableLiveData() }

    private val videoQualityData: Lazy<MutableLiveData<Pair<Constant.VideoQuality, Int>>> =
        lazy { MutableLiveData() }

    private val deviceResponseData: Lazy<MutableLiveData<DeviceResponse>> = lazy { MutableLiveData() }

    private var cameraState: Constant.CameraState = Constant.CameraState.CameraSleep

    private var hasSdCard = false

    var deviceId: String = ""

    private var lastZoom: Float? = null

    fun checkSdCard() {
        // A missing or non-numeric "sdcard_total" leaves hasSdCard unchanged. A value of 0 or less
        // means there is no card.
        getConfigValue("sdcard_total")?.toIntOrNull()?.let {
            hasSdCard = it > 0
        }
    }

    fun updateDevice(cameraDevice: UpdateDeviceResponse) {
        // When a connect is pending the update is dropped, not queued, so callers such as
        // setMotionDetection lose that change.
        if (hasPendingConnect){
            return
        }
        // Each call starts its own coroutine and earlier ones are not cancelled, so rapid calls
        // each send their own request after the delay.
        viewModelScope.launch {
            // Wait before sending the change to the backend
            delay(1500)
            val response = vnptCameraRepository.updateDevice(cameraDevice)
            // Statuses other than SUCCESS and ERROR are ignored without logging.
            if (response.status == ResultSource.Status.SUCCESS) {
                Timber.d("Update device to BE success")
            } else if (response.status == ResultSource.Status.ERROR) {
                Timber.e("Update device to BE failed: ${response.message}")
            }
        }
    }

    fun getDeviceInfo(): DeviceInfo?{
        val cameraInfoModel = getCameraManager()?.getInfoFlow()
        // Returns null when there is no manager or no state yet.
        return cameraInfoModel?.value?.state?.deviceInfo
    }

    fun isOnline(): Boolean {
        // Without a manager the camera is reported offline.
        return getCameraManager()?.isCameraOnline() ?: false
    }

    fun getDeviceResponseLiveData(): MutableLiveData<DeviceResponse> = deviceResponseData.value

    fun getCameraFunctionsLiveData(): MutableLiveData<CameraFunctionsModel> = cameraFunctionsData.value

    fun getConvertStateEvent(): SingleLiveEvent<Constant.FFMpegConvertState> = convertStateData.value

    fun loadCameraFunctions(){
        compositeDisposable.add(
            Single.create<CameraFunctionsModel> { emitter ->
                fetchCameraFunctions(this, emitter)
            }.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe { cameraFunctions ->
                    publishCameraFunctions(this, cameraFunctions)
                }
        )

    }

    fun syncCameraFunctions(cameraInfo: DeviceInfo?) {
        // A null info skips both the PTZ setup and the save of camera functions.
        if (cameraInfo == null) {
            return
        }
        // isPtzSupported is only ever set to true here. A later call without PTZ does not clear
        // it.
        if (cameraInfo.ptzSupport == 1) {
            isPtzSupported = true
            observePtzDirections()
        }
        compositeDisposable.add(
            Single.create<CameraFunctionsModel> { emitter ->
                saveCameraFunctions(cameraInfo, this, emitter)
            }.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe { cameraFunctions ->
                    publishIfOnline(this, cameraFunctions)
                }
        )
    }

    fun getZoomLevel(): Float? = lastZoom

    fun getVideoQuality(): LiveData<Pair<Constant.VideoQuality, Int>> {
        return getVideoQualityLiveData()
    }

    fun updatePtzSupport(camInfo: DeviceInfo?) {
        // PTZ counts as supported if either the device info reports ptzSupport 1 or the manager
        // reports the PtzControl feature. With null info and no manager it is false.
        getBooleanLiveData().value = camInfo?.ptzSupport == 1 ||
            getCameraManager()?.isFeatureSupported(Constant.TuyaConstant.DpCode.PtzControl.feature) == true
    }

    fun resetPtzDirection() {
        // Guards against UninitializedPropertyAccessException before a direction has been
        // assigned.
        if (!::currentPtzDirection.isInitialized) {
            return
        }
        currentPtzDirection.apply {
            this.ptzR = null
            this.ptzL = null
            this.ptzU = null
            this.ptzD = null
        }
    }

    fun checkNetworkState(onResult: (NetworkState) -> Unit) {
        val connectWifi = isNetworkAvailable()
        // The uid comes from the live manager's device, then from the cached camera, then falls
        // back to an empty string.
        val cameraUid = getCameraManager()?.getDevice()?.uid ?: getCachedCamera()?.uid ?: ""
        val connectCamera = SessionCameraManager.hasCamera(cameraUid)
        // The callback may fire on every connectivity change, but connectWifi and connectCamera
        // are read once here and reused for every emission.
        networkExtensions.observeInternetConnectivity { isConnected ->
            emitNetworkState(onResult, connectWifi, connectCamera, isConnected)
        }


    }

    fun stopStreaming() {
        // When streaming cannot be stopped, the current state is published again and all camera
        // data is refreshed one second later.
        if (canStopStreaming()) {
            stopRecordingIfNeeded()
            isStreaming = false
            disposeStateSubscription()
            updateCameraState(Constant.CameraState.CameraSleep)
            // flagState is reset only on the stop path, not when the stop is refused.
            getCameraManager()?.flagState?.update { false }
        } else {
            updateCameraState(cameraState)
            runAfterDelay(1.seconds.inWholeMilliseconds) {
                refreshAllCameraData(this)
            }
        }
    }

    fun setTemperatureRange(minValue: Int, maxValue: Int, unit: String) {
        setThresholdTemperature(minValue, maxValue, unit)
    }

    fun setSwitchHumidity(isEnable: Boolean) {
        viewModelScope.launch {
            setLoading(true)
            // A missing camera manager counts as a failure, so the error is shown. Loading is
            // cleared on both paths.
            val result = getCameraManager()?.setHumanDetection(isEnable) == true
            if (!result) {
                setErrorStringId(R.string.setting_fail)
            } else {
                getCameraManager()?.checkDoorbellStatus()
            }
            setLoading(false)
        }
    }

    fun setThresholdHumidity(minHum: Int, maxHum: Int) {
        viewModelScope.launch {
            setLoading(true)
            // A missing camera manager counts as a failure. Loading is cleared on both paths.
            val result = getCameraManager()?.setHumidityRange(minHum, maxHum) == true
            if (!result) {
                setErrorStringId(R.string.setting_fail)
            } else {
                getCameraManager()?.formatStorage()
            }
            setLoading(false)
        }
    }

    fun setSwitchTemperature(isEnable: Boolean) {
        viewModelScope.launch {
            setLoading(true)
            // A missing camera manager counts as a failure. Loading is cleared on both paths.
            val result = getCameraManager()?.setMirrorEnabled(isEnable) == true
            if (!result) {
                setErrorStringId(R.string.setting_fail)
            } else {
                getCameraManager()?.clearStorage()

            }
            setLoading(false)
        }
    }

    fun setMotionDetection(enable: Boolean) {
        // Without a cached camera nothing is sent. Otherwise the change goes through updateDevice,
        // with its 1.5 s delay and pending-connect drop.
        getCachedCamera()?.let { cameraResponse ->
            val sendState = if (enable) "on" else "off"
            updateDevice(
                UpdateDeviceResponse(
                    id = cameraResponse.id,
                    device_setting = hashMapOf(
                        "motion_detection" to sendState
                    )
                )
            )
        }
    }

}
