package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.feature.devices.camera.settings.repository.SettingCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.popup.OHCameraSdCardAbnormalManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

/**
 * The only Context held is the application context, which lives as long as the process.
 */
@SuppressLint("StaticFieldLeak")
@HiltViewModel
class LiveViewCameraViewModel @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val settingCameraRepository: SettingCameraRepository,

) : BaseViewModel() {

    /**
     * Shared as soon as the ViewModel is created. It holds the current manager, or null until the
     * polling below finds one, and keeps its last value afterwards.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val cameraManagerFlow : StateFlow<AbsCameraManager?> = flowOf(
        LiveViewCameraViewModel::class
    )
        .flatMapLatest { cls ->
            // Đợi camera được tạo xong
            flow {
                // Polls the static manager every 50 ms until it is set, emits it once and then
                // completes. It stops when viewModelScope is cancelled.
                while (true) {
                    val camera = AbsCameraManager.cameraManager
                    if (camera != null) { emit(camera); break }
                    delay(50)
                }
            }
        }
        .flatMapLatest { manager ->
            if (manager != null) {
                flowOf(manager)
            } else {
                flow {               // chưa có ⇒ chờ
                    while (true) {
                        val cam = AbsCameraManager.cameraManager
                        if (cam != null) { emit(cam); break }
                        delay(50)
                    }
                }
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = AbsCameraManager.getCameraManager().value
        )

    /**
     * Built on first access. All four holders read the same cameraManagerFlow, so they all follow
     * one manager.
     */
    private val sdCardAbnormalManager by lazy {
        OHCameraSdCardAbnormalManager(
            cameraManagerFlow = cameraManagerFlow
        )
    }
    val cameraFeatureLiveData by lazy {
        CameraFeatureFlagLiveData(
            cameraManager = cameraManagerFlow,
        )
    }
    private val stateLiveData by lazy {
        CameraStateLiveData(
            cameraManager = cameraManagerFlow
        )
    }
    val boolLiveData by lazy {
        CameraBooleanStateLiveData(
            cameraManager = cameraManagerFlow
        )
    }
    private var isCameraActive = false
    var bundleLiveData: MutableLiveData<Bundle> = MutableLiveData()

    fun setLullabyControl(value: String) {
        viewModelScope.launch {
            setLoading(true)
            // A null manager gives a null result, which counts as a failure here and shows
            // setting_fail.
            val result = getCameraManager()?.setLanguage(value) == true
            if (!result) {
                setErrorStringId(R.string.setting_fail)
            } else {
                //refresh
                getCameraManager()?.startVideoRecord()
            }
            // Reached on both the success and the failure path, so the loading indicator is
            // cleared either way.
            setLoading(false)
        }
    }

    fun switchSirenMode() {
        viewModelScope.launch {
            // With no manager or no current state there is nothing to invert. The job returns
            // before loading is shown, so no indicator is left on.
            val currentWatermarkEnable = getCameraManager()?.getBooleanState()?.value?.state ?: return@launch

            setLoading(true)
            val result = getCameraManager()?.setWatermarkEnabled(!currentWatermarkEnable) ==  true
            if (!result) {
                setErrorStringId(R.string.setting_fail)
            } else {
                //refresh
                getCameraManager()?.getFirmwareVersion()
            }
            setLoading(false)
        }
    }

    fun observeBoolEvent(): LiveData<Boolean> {
        return getBoolEvent()
    }

    fun observeState(): LiveData<Boolean> {
        return getStateLiveData()
    }

    fun setLullabyIndex(value: String) {
        viewModelScope.launch {
            setLoading(true)
            val result = getCameraManager()?.setPresetIndex(value) == true
            if (!result) {
                setErrorStringId(R.string.setting_fail)
            } else {
                //refresh
                getCameraManager()?.toggleAlarm()
            }
            setLoading(false)
        }
    }

    /**
     * Returns the launched Job. As in the other toggles, the request sends the inverse of the
     * state last read.
     */
    fun switchSleepMode() = viewModelScope.launch {
        val currentSleepModeEnable = getCameraManager()?.getRecordingState()?.value?.state  ?: return@launch
        OneHomeLogger.t("switchSleepMode - currentSleepModeEnable = $currentSleepModeEnable")
        setLoading(true)
        val result = getCameraManager()?.setAudioRecording(!currentSleepModeEnable) ==  true
        OneHomeLogger.t("setSleepMode result= $result")
        if (!result) {
            setErrorStringId(R.string.setting_fail)
        } else {
            //refresh
            getCameraManager()?.getSleepMode()
        }
        setLoading(false)
    }

    fun getMicEnabledState(): LiveData<Boolean> {
        return getMicEnabledLiveData()
    }

    /**
     * Local audio and system volume change first. If no manager is available, only these local
     * changes happen and the setSoundEnabled call is skipped.
     */
    fun setCameraActive(active: Boolean) {
        if (active) {
            startAudioPlayback()
            unmuteSystemVolume()
        } else {
            stopAudioPlayback()
            muteSystemVolume()
        }
        getCameraManager()?.setSoundEnabled(active)
    }

    fun setLullabyMode(mode: String) {
        viewModelScope.launch {
            setLoading(true)
            val result = getCameraManager()?.setPowerMode(mode) == true
            if (!result) {
                setErrorStringId(R.string.setting_fail)
            } else {
                //refresh
                getCameraManager()?.toggleSiren()
            }
            setLoading(false)
        }
    }

    fun switchWdr() {
        viewModelScope.launch {
            val currentWdrMode = getCameraManager()?.getAudioStateFlow()?.value?.state ?: return@launch
            setLoading(true)
            val result = getCameraManager()?.setLedIndicator(!currentWdrMode) ==  true
            if (!result) {
                setErrorStringId(R.string.setting_fail)
            } else {
                //refresh
                getCameraManager()?.resetPtzPosition()
            }
            setLoading(false)
        }
    }
}
