package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.core.base.CoroutineJobKey
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.UpdateDeviceResponse
import vn.briveren.ONEHome.feature.devices.camera.playback.repository.PlaybackCloudRepository
import vn.briveren.ONEHome.feature.devices.camera.settings.repository.SettingCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.popup.OHCameraFirmwareSuggestionManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.repository.CameraNotificationRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.SettingVNPTCamRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.VNPTCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.SingleLiveEvent
import vn.briveren.ONEHome.utils.TimeUtil
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager

/**
 * The context is held as a field, which lint flags; this annotation silences that check.
 */
@SuppressLint("StaticFieldLeak")
@HiltViewModel
class LiveViewCameraViewModel @Inject constructor(
    private val context: Context,
    private var vnptCameraRepository: VNPTCameraRepository,
    private val settingVnptCamRepository: SettingVNPTCamRepository,
    private val settingCameraRepository: SettingCameraRepository,
    private val cameraNotificationRepository: CameraNotificationRepository,
    private val audioManager: AudioManager,
    private val playbackCloudRepository: PlaybackCloudRepository,
    private val gson: Gson,
    private val fileManager: RxFileManager,
    private val cameraManagerFlow2: StateFlow<AbsCameraManager>
) : BaseViewModel() {
    private var videoView: View? = null
    private var hasPendingConnect: Boolean = false
    private var cameraId: Long = 0L
    private var cameraUid: String = ""
    private var cameraPassword: String = ""
    private var recordFileName: String = ""
    private val isSwitchingStream: AtomicBoolean = AtomicBoolean(false)
    private lateinit var cameraState: Constant.CameraState
    private var audioEnabledLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val firmwareSuggestionManager = lazy { OHCameraFirmwareSuggestionManager() }
    private val boolEvent = lazy { SingleLiveEvent<Boolean>() }

    fun startPolling() {
        // Cleared first so that the flag read inside the chain only reflects switches made after
        // this call.
        isSwitchingStream.set(false)
        // No countdown starts when the live data has no value yet.
        getIntegerLiveData().value?.let { timeLive ->
            var remaining = timeLive
            Observable.interval(1, TimeUnit.SECONDS)
                .I { Observable.just(timeLive - it) }
                .B0 { isSwitchingStream.get() }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe {
                    // Counts down once per tick from the starting value, so 30 becomes 29, 28, 27
                    // after three ticks, and each new value is published to the live data.
                    remaining--
                    getIntegerLiveData().value = remaining
                }
        }
    }

    /**
     * Provides the firmware suggestion manager
     */
    fun getFirmwareSuggestionManager(): OHCameraFirmwareSuggestionManager = firmwareSuggestionManager.value

    fun getBoolEvent(): SingleLiveEvent<Boolean> {
        return boolEvent.value
    }

    fun saveBitmap(filePath: String, bitmap: Bitmap?) {
        if (bitmap != null) {
            // From API 29 the snapshot goes to the gallery under a name built from the current
            // time and device id, and filePath is not used.
            if (Build.VERSION.SDK_INT >= 29) {
                getCameraManager()?.getDevice()?.let { cameraDevice ->
                    recordFileName =  TimeUtil.getCurrentTimeString() + "_" + cameraDevice.id
                    vnptCameraRepository.saveSnapshotToGallery(recordFileName, bitmap)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe { snapshotSaved ->
                            getBoolEvent().postValue(snapshotSaved)
                        }.apply {
                            compositeDisposable.add(this)
                        }
                } ?: run {
                    // Without a device the caller still gets a result, reported as a failed save.
                    getBoolEvent().postValue(false)
                }
            } else {
                vnptCameraRepository.saveSnapshotToFile(filePath, bitmap)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe { snapshotSaved ->
                        getBoolEvent().postValue(snapshotSaved)
                    }.apply {
                        compositeDisposable.add(this)
                    }
            }

        }else{
            // A null bitmap is reported as a failed save instead of being ignored.
            getBoolEvent().postValue(false)
        }
    }

    /**
     * Only non-null fields overwrite, so missing values keep whatever an earlier call set.
     */
    fun applyCameraInfo(camera: DeviceResponse) {
        camera.id?.let {
            cameraId = it.toLong()
        }
        camera.uid?.let {
            cameraUid = it
        }
        camera.decryptPassword()?.let {
            cameraPassword = it
        }
    }

    val humidityLiveData: MutableLiveData<Double> by lazy {
        MutableLiveData<Double>()
    }

    fun reconnect(){
        subscribeScheduleRecords()
        getCameraManager()?.reconnect()
    }

    val integerLiveData2: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    // Recreated once disposed so later subscriptions are still tracked
    var disposables :  CompositeDisposable = CompositeDisposable()
        get() {
            if(field.isDisposed) field = CompositeDisposable()
            return field
        }
        private set

    val videoQualityLiveData: MutableLiveData<Pair<Constant.VideoQuality, Int>> by lazy {
        MutableLiveData<Pair<Constant.VideoQuality, Int>>()
    }

    fun observeSleepModeFlow() {
        viewModelScope.launchSingle(CoroutineJobKey.ObserveSleepMode) {
            // The first emission is dropped so only later changes act, and only a true state maps
            // to CameraSleep; false is ignored here.
            getCameraManager()?.getSleepModeFlow()?.drop(1)?.collectLatest { featureState ->
                if (featureState.state == true) {
                    updateCameraState(Constant.CameraState.CameraSleep)
                }
            }
        }
    }

    /// Camera frame view
    fun getCameraView(): View? {
        return videoView
    }

    fun onStorageStatusChanged(status: Int?) {
        // Only status 0 triggers the storage update; any other value, including null, does
        // nothing.
        if (status == 0) {
            getCachedCamera()?.let { cameraDevice ->
                val current = cameraDevice.configs?.getOrDefault("storage", null)
                // Nothing is saved or sent when the cached camera has no storage config.
                if (current != null) {
                    putConfig("storage", cameraDevice.configs?.getOrDefault("storage", null))
                    val cameraUp = UpdateDeviceResponse(
                        deviceId = cameraDevice.id,
                        configs = hashMapOf("storage" to current)
                    )
                    updateDevice(cameraUp)
                }
            }
        }
    }

    fun observeStatistics() {
        getCameraManager()?.getStatisticInfoObservable()?.subscribeOn(schedulerProvider.io())?.observeOn(schedulerProvider.ui())
            ?.subscribe { info ->
                OneHomeLogger.logDebug("StatisticInfo: [camera: $cameraUid] $info")
            }?.let {
                // Goes through the getter, which swaps in a fresh container if the old one was
                // disposed.
                disposables.add(it)
            }
    }

    fun getMinMaxHumidity() {
        viewModelScope.launch {
            getCameraManager()?.getMinMaxHumidity()
        }
    }
    fun onResetPtzResult(status: Int?) {
        getResetPtzTimer().cancel()
        // Null and any non-zero status count as failure, and the timer is cancelled on either
        // outcome.
        if (status == null || status != 0) {
            getResetPtzState().value =
                Constant.ResetPTZState.ResetPtzFailed
        } else {
            getResetPtzState().value =
                Constant.ResetPTZState.StopResetPtz
        }
    }

    fun getMinMaxTemperature() {
        viewModelScope.launch {
            getCameraManager()?.let { manager ->
                val unit = manager.getTemperatureUnitFlow().value.state ?: Constant.TuyaConstant.TemperatureUnit.Celsius.unit
                manager.getMinMaxTemperature(unit)
            }
        }
    }
    fun onResetPtzFailed(status: Int?) {
        // Null also counts as failure here, because null is not equal to 0.
        if (status != 0) {
            getResetPtzTimer().cancel()
            getResetPtzState().value =
                Constant.ResetPTZState.ResetPtzFailed
        }
    }

    fun isNetworkAvailable(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        // Returns false when there is no active network or its capabilities cannot be read.
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        // Only Wi-Fi or Ethernet counts as available, so a cellular-only connection returns false.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    fun toggleAudio() {
        // An unset value counts as off, so the first toggle turns audio on.
        val enabled = audioEnabledLiveData.value ?: false
        audioEnabledLiveData.value = !enabled
        // Passes the new value, not the old one.
        setCameraActive(!enabled)
    }

    fun startRecording(h265Path: String, isReceiveAudio: Boolean) {
        OneHomeLogger.logInfo("Starting record: $h265Path |  $isReceiveAudio")
        getCameraManager()?.startRecord(h265Path, isReceiveAudio)
            ?.subscribeOn(schedulerProvider.io())
            ?.observeOn(schedulerProvider.ui())
            ?.subscribe({ ok ->
                _event.value = StartRecordingResult(ok)
            }, { error ->
                error.printStackTrace()
            })?.apply {
                compositeDisposable.add(this)
            }
    }

    fun updateCameraState(state: Constant.CameraState) {
        // CameraSleep is never stored, so cameraState keeps the last non-sleep state while both
        // handlers still receive the sleep state.
        if (state != Constant.CameraState.CameraSleep) {
            cameraState = state
        }
        OneHomeLogger.logDebug("LiveView: camera ${getCameraManager()?.getDevice()?.name} uid=${getCameraManager()?.getDevice()?.uid} state=${state.value}")
        handleCameraState(state)
        handleCameraState2(state)
    }

    fun stopStreaming2() {
        getCameraManager()?.stopStreaming()
    }

    fun startLiveView() {
        hasPendingConnect = true
        disableRecordingFlag()
        releaseStream()
        stopRecordingIfNeeded()
        // Video talk is only stopped while a stream is running.
        if (isStreaming()) {
            stopVideoTalk()
        }
        setFirstTime(false)
    }

}
