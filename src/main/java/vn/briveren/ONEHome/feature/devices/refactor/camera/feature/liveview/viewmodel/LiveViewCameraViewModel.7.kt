package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.media.AudioManager
import android.media.AudioTrack
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.core.base.CoroutineJobKey
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.feature.devices.camera.settings.repository.SettingCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.model.QuickSettingItem
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.popup.OHCameraPopupQueue
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.SettingVNPTCamRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.VNPTCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.SingleLiveEvent
import vn.briveren.ONEHome.utils.extension.runAfterDelay

@SuppressLint("StaticFieldLeak")
@HiltViewModel
class LiveViewCameraViewModel @Inject constructor(
    private var vnptCameraRepository: VNPTCameraRepository,
    private val settingVnptCamRepository: SettingVNPTCamRepository,
    private val settingCameraRepository: SettingCameraRepository
) : BaseViewModel() {
    private val popupQueue = OHCameraPopupQueue()
    private var videoView: View? = null
    private var onReady: (() -> Unit)? = null

    private var pendingDisposable: Disposable? = null
    private var hasPendingConnect = false

    private val audioManager: AudioManager
    private val audioTrack: AudioTrack
    val cameraManagerFlow2: StateFlow<AbsCameraManager?>

    private var dataPackageLiveData = MutableLiveData<MyDataPackageResponse>()

    fun getCommonFunctionLullaby() {
        viewModelScope.launch {
            // Without a manager nothing runs; otherwise the four calls run one after another in
            // this coroutine.
            val manager = cameraManager ?: return@launch

            manager.fetchCloudStorageStatus()
            manager.toggleAlarm()
            manager.toggleSiren()
            manager.startVideoRecord()
        }
    }

    val micEnabledState: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    fun observePtzDirections() {
        cameraManager?.ptzDirectionSubject
            ?.x0(schedulerProvider.io())
            ?.f0(schedulerProvider.ui())
            ?.s0 { direction -> onPtzDirectionChanged(direction) }
            ?.let { compositeDisposable.c(it) }
    }

    fun reconnectCamera() {
        // Only rebinds the stored view and callback when the camera is not ready, so a ready
        // stream is left as is.
        if (!isCameraReady()) {
            cameraManager?.setLiveView(videoView, onReady)
        }
    }

    fun releaseCameraObservers() {
        cancelJob(CoroutineJobKey.ObserveCameraState)
        cancelJob(CoroutineJobKey.ObserveSleepMode)
        disposables.dispose()
        disposables.clear()
    }

    fun getConfigValue(key: String): String? = cachedCamera?.configs?.get(key)

    val speakerEnabledState: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    fun showAllCameraPopups(activity: Activity) {
        preparePopups(activity)
        // The PIN request is queued after preparePopups, so it follows whatever that call queued.
        popupQueue.enqueue(OHCameraPopupQueue.Request.Pin(ohpinCodeManager.buildPinRequest(activity)))

        // Waits for the first camera manager, then reacts to its state changes
        viewModelScope.launch {
            // Suspends until the first non-null camera manager appears and follows only that one;
            // a manager set later is not observed here. Each CONNECTED state shows the next queued
            // popup.
            mutableCameraManagerFlow.filterNotNull().first()
                .cameraStateFlow
                .filter { state -> state == Constant.CameraState.CONNECTED }
                .collect { popupQueue.showNext() }
        }

        viewModelScope.launch {
            // Same wait as above, so info requests from this manager are queued and shown only on
            // a later CONNECTED state.
            mutableCameraManagerFlow.filterNotNull().first()
                .infoFlow
                .collect { request -> popupQueue.enqueue(request) }
        }
    }

    fun dismissPopups() {
        popupQueue.clear()
    }

    fun getConvertStateEvent(): SingleLiveEvent<Constant.FFMpegConvertState> = fFMpegConvertState

    val playbackActionState: MutableLiveData<Constant.PlaybackActionState> by lazy {
        MutableLiveData<Constant.PlaybackActionState>()
    }

    fun toggleMicEnabled() {
        // A null value counts as false, so the first toggle sets true.
        micEnabledState.value = !(micEnabledState.value ?: false)
    }

    /**
     * Waits one second before starting, then connects; the second argument is true only when the
     * camera reports power off.
     */
    fun connectCamera(): Job = viewModelScope.launch(Dispatchers.b()) {
        delay(TimeUnit.SECONDS.toMillis(1L))
        cameraManager?.apply {
            startLiveView()
            setPassword2(this@LiveViewCameraViewModel.cameraPassword)
            prepareStream(false)
            connectToCameraWithVideo(null, !isPowerOn())
        }
    }

    val qualityLiveData: LiveData<Int>
        get() = integerLiveData

    val quickSettingItems: MutableLiveData<List<QuickSettingItem>> by lazy {
        MutableLiveData<List<QuickSettingItem>>()
    }

    fun toggleSpeakerEnabled() {
        speakerEnabledState.value = !(speakerEnabledState.value ?: false)
    }

    fun scheduleDelayedConnect() {
        // Skips scheduling when auto connect is off, the device is offline, or a connect is
        // already pending.
        if (!isAutoConnectAllowed() || !isDeviceOnline() || hasPendingConnect) return

        runAfterDelay(1000) {
            cameraManager?.apply {
                setLiveView(videoView, onReady)
                setPassword2(this@LiveViewCameraViewModel.cameraPassword)
                connectToCameraWithVideo(null, !isPowerOn())
            }
        }

        // Runs at once, so the camera is marked active about one second before the delayed connect
        // below.
        setCameraActive(true)
    }

    val myDataPackage: LiveData<MyDataPackageResponse>
        get() = dataPackageLiveData

    val deviceInfoLiveData: MutableLiveData<Constant.ResetPTZState> by lazy {
        MutableLiveData<Constant.ResetPTZState>()
    }

    fun saveScreenShotForDisplayLiveView(filePath: String): Job = viewModelScope.launch {
        // Waits one second before reading the snapshot for this path.
        delay(1.toDuration(DurationUnit.SECONDS).inWholeMilliseconds)

        // A null bitmap skips saving, and the screenshot is forwarded only when the save reports
        // success.
        cameraManager?.loadSnapshotBitmap(filePath)?.let { bitmap ->
            vnptCameraRepository.saveScreenShotBitmap(filePath, bitmap)
                .F(schedulerProvider.io())
                .z(schedulerProvider.ui())
                .C { success ->
                    if (success) forwardScreenshot(cachedCamera?.uid!!, filePath)
                }
                .let { compositeDisposable.c(it) }
        }
    }
}
