package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.TalkMode
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.feature.devices.camera.playback.repository.PlaybackCloudRepository
import vn.briveren.ONEHome.feature.devices.camera.settings.repository.SettingCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.popup.OHCameraPopupQueue
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.repository.CameraNotificationRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.describeView
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.SettingVNPTCamRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.VNPTCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

@SuppressLint("StaticFieldLeak")
@HiltViewModel
class LiveViewCameraViewModel @Inject constructor(
    //region Required Services
    val context: Context,
    var vnptCameraRepository: VNPTCameraRepository,
    val settingVnptCamRepository: SettingVNPTCamRepository,
    val settingCameraRepository: SettingCameraRepository,
    val cameraNotificationRepository: CameraNotificationRepository,
    val playbackCloudRepository: PlaybackCloudRepository,
    //endregion
) : BaseViewModel() {

    val popupQueue = OHCameraPopupQueue()

    private var cameraManager: AbsCameraManager? = null

    fun getCameraManager(): AbsCameraManager? = cameraManager

    private var brightnessLevel: Float? = null

    private var zoomScale: Float? = null

    lateinit var cameraManagerFlow2: StateFlow<AbsCameraManager>

    var videoView: View? = null

    var onReady: (() -> Unit)? = null

    var isStreaming: Boolean = false

    var cameraConnected: Boolean = false

    var connecting: Boolean = false

    var dataPackageDisposable: Disposable? = null

    /**
     * These are filled by observeDeviceUpdateFlow and stay empty until its first emission.
     */
    var cameraUid: String = ""

    var deviceId: String = ""

    var myDataPackageLiveData = MutableLiveData<MyDataPackageResponse>()

    var audioEnabledLiveData = MutableLiveData<Boolean>()

    val stateLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val booleanLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val intValueLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    /**
     * This throws UninitializedPropertyAccessException if read before cameraManagerFlow2 is
     * assigned.
     */
    fun getCameraManagerFlow(): StateFlow<AbsCameraManager> {
        return cameraManagerFlow2
    }

    fun getDeviceLiveData(): LiveData<DeviceResponse> = getDeviceResponseLiveData()

    fun checkSleepModeChangedAndReconnectCamera() {
        // Skip if camera is sleeping
        if (isCameraSleeping()) {
            updateCameraState(Constant.CameraState.CameraSleep)
        } else {
            // Only enable video if not already enabled and not connecting
            val isVideoEnabled = isVideoEnabled()
            // The connecting flag keeps a second connection from starting while one is still in
            // progress.
            if (!isVideoEnabled && !connecting) {
                updateCameraState(Constant.CameraState.Init)
                setCameraType(getCameraManager()?.getDeviceResponse())
                getCameraManager()?.attachVideoView(videoView, onReady)
                setAudio(true)
                connectCamera2()
                stopStreaming()
            }
        }

        // This runs in both branches, asynchronously, so the branch above acts on the sleep state
        // from before this check.
        viewModelScope.launch {
            getCameraManager()?.checkSleepModeChanged()
        }
    }

    fun setTalkMode(talkMode: TalkMode) {
        // Only TWO_WAY counts as active. Any other mode turns audio and camera activity off.
        val talkActive = talkMode == TalkMode.TWO_WAY
        audioEnabledLiveData.value = talkActive
        setCameraActive(talkActive)
    }

    fun setTalkActive() {
        // This does nothing while video is off.
        if (isVideoEnabled()) {
            audioEnabledLiveData.value = true
            scheduleDelayedConnect()
        }
    }

    fun checkVideoStreamEnable(onResume: Boolean) {
        val videoEnable = getCameraManager()?.isVideoAudioActive()
        val state = getCameraManager()?.getCameraStateFlow()?.value
        val sleeping = isCameraSleeping()
        val liveView = videoView.describeView()
        OneHomeLogger.log(
            "CameraViewTrace",
            "VM checkVideoStreamEnable onResume=$onResume videoEnable=$videoEnable state=$state sleeping=$sleeping liveView=$liveView"
        )
        val manager = getCameraManager()
        // With no manager the reset is skipped, but audio is still enabled below.
        if (manager != null && !manager.isVideoAudioActive()) {
            // Video not enabled, full connection flow
            isStreaming = false

            // A sleeping camera keeps its current state, and only isStreaming is cleared.
            if (!isCameraSleeping()) {
                // Not sleeping, start connection
                updateCameraState(Constant.CameraState.Init)
                cameraConnected = false
            }

            // On resume the existing view is not reattached.
            if (!onResume) {
                getCameraManager()?.attachVideoView(videoView, onReady)
            }
        }
        setAudio(true)
    }

    @SuppressLint("CheckResult")
    fun submitDeviceRequest() {
        // The name is userId_cameraUid_epochMillis, e.g. "7_cam1_1000". A blank cameraUid gives
        // "7__1000", and two calls in the same millisecond get the same name.
        val fileName =
            "${playbackCloudRepository.getUserId()}_${cameraUid}_${System.currentTimeMillis()}"
        val disposable = playbackCloudRepository.downloadFile(deviceId, fileName)
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(
                { result -> onDownloadFileResult(this, result) },
                { error -> onDownloadFileError(this, error) },
            )
        // The download is tied to the composite, so it is disposed along with the other
        // subscriptions.
        getCompositeDisposable().add(disposable)
    }

    fun observeDeviceUpdateFlow() {
        viewModelScope.launch {
            // Each emission overwrites both ids and starts a new download. A missing device gives
            // empty ids, but the request is still sent.
            OHAppUIBundleManager.getInstance().getLiveViewUidFlow().collect { sub ->
                deviceId = sub.device?.deviceId?.trim() ?: ""
                cameraUid = sub.device?.thirdCode?.trim() ?: ""
                submitDeviceRequest()
            }
        }
    }


    /**
     * Whole degrees are sent tenfold, so 20..35 becomes 200..350. A null manager counts as
     * failure.
     */
    fun setThresholdTemperature(minTemp: Int, maxTemp: Int, unit: String) {
        viewModelScope.launch {
            setLoading(true)
            // The camera expects thresholds scaled by 10
            val realValue = getCameraManager()?.setThresholdTemperature(
                mMinValue = minTemp * 10,
                mMaxValue = maxTemp * 10,
                type = unit
            ) ?: false

            if (!realValue) {
                setErrorStringId(R.string.setting_fail)
            } else {
                // The thresholds are reloaded in the current unit, or Celsius if that is null. The
                // unit state must be a String or null, or the cast throws.
                getCameraManager()?.let { mgr ->
                    val value = mgr.getTemperatureUnitFlow().value.state as String?
                    mgr.loadThresholdTemperature(type = value ?: Constant.TuyaConstant.TemperatureUnit.Celsius.getUnit())
                }
            }
            setLoading(false)
        }
    }

    fun setUnitTemperature(isCheck: Boolean) {
        viewModelScope.launch {
            setLoading(true)

            val realValue = getCameraManager()?.setTemperatureUnit(
                type = if (isCheck) {
                    Constant.TuyaConstant.TemperatureUnit.Celsius.getUnit()
                } else {
                    Constant.TuyaConstant.TemperatureUnit.Fahrenheit.getUnit()
                }
            ) ?: false

            if (!realValue) {
                setErrorStringId(R.string.setting_fail)
            } else {
                // The unit is reloaded before onTemperatureUnitUpdated is called.
                getCameraManager()?.run {
                    loadTemperatureUnit()
                    onTemperatureUnitUpdated(this@LiveViewCameraViewModel)
                }
            }
            setLoading(false)
        }
    }

    fun setZoomScale(scale: Float?) {
        zoomScale = scale
    }

    fun setBrightnessLevel(level: Float?) {
        brightnessLevel = level
    }

    fun subscribeScheduleRecords() {
        // A live subscription is reused, and a new one is made only if there is none or it was
        // disposed. A null manager leaves it null.
        if (dataPackageDisposable == null || dataPackageDisposable?.isDisposed == true) {
            dataPackageDisposable = getCameraManager()?.getScheduleRecordObservable()
                ?.subscribeOn(getSchedulerProvider().io())
                ?.observeOn(getSchedulerProvider().ui())
                ?.subscribe { response -> onScheduleRecordsLoaded(this, response) }
        }
        // This runs on every call, including when the subscription was reused.
        dataPackageDisposable?.apply {
            getCompositeDisposable().b(this)
            getCompositeDisposable().add(this)
        }
    }

    fun resetFeatureState() {
        // This only resets when online, and replaces the info with a fresh CameraFeatureState.
        if (isCameraOnline()) {
            getCameraManager()?.apply {
                getInfoFlow()?.update { state -> CameraFeatureState() }
            }
        }
    }
}
