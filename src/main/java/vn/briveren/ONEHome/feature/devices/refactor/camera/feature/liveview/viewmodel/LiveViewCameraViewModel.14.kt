package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.NightMode
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.camera.settings.repository.SettingCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.repository.CameraNotificationRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.SettingVNPTCamRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.VNPTCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager

@SuppressLint("StaticFieldLeak")
@HiltViewModel
class LiveViewCameraViewModel @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var cameraNotificationRepository: CameraNotificationRepository

    @Inject
    lateinit var settingCameraRepository: SettingCameraRepository

    @Inject
    lateinit var vnptCameraRepository: VNPTCameraRepository

    @Inject
    lateinit var settingVnptCamRepository: SettingVNPTCamRepository

    @Inject
    lateinit var fileManager: RxFileManager

    @Inject
    lateinit var cameraManagerFlow2: StateFlow<AbsCameraManager?>

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var sdCardAbnormalManager: Lazy<SdCardAbnormalManager>

    @Inject
    lateinit var cameraSessionLazy: Lazy<CameraSession>


    var isDualMode = false
    var cameraConnected = false
    var isFirstTime = false
    var isPtzSupported = false
    lateinit var cameraUid: String
    var commandDisposable: Disposable? = null

    var bundleLiveData: MutableLiveData<Bundle> =
        MutableLiveData<Bundle>()

    val extras: LiveData<Bundle>
        get() = bundleLiveData

    fun getStreamStateLiveData(): LiveData<Boolean> = speakerEnabledState

    fun setAudio(enable: Boolean) {
        // Audio is not changed while the camera is asleep.
        if (!isCameraSleep()) {
            cameraManager?.setAudioEnabled(enable)
        }
    }

    data class NetworkState(
        val hasInternet: Boolean,
        val hasLocalNetwork: Boolean,
        val hasSession: Boolean
    )

    fun setNightMode(mode: NightMode) {
        viewModelScope.launch {
            setLoading(true)
            // A missing camera manager counts as a failure and shows the setting_fail message.
            val result = cameraManager?.setNightModeSchedule(mode) ?: false
            if (!result) {
                setErrorStringId(R.string.setting_fail)
            } else {
                cameraManager?.restoreFactorySettings()
            }
            // Loading is cleared on both success and failure.
            setLoading(false)
        }
    }

    /**
     * Loads the camera with the given id and applies it.
     */
    fun loadCamera(cameraId: Long?) {
        loadDeviceById(cameraId, {
            applyLatestCamera(it)
        }, {
            logSyncFailure()
        })
    }

    /**
     * Return path of captured screen-shot.
     */
    fun getCachedFilePath(): String? {
        // cameraUid must be set before this call. Returns null until the screenshot file exists on
        // disk.
        return fileManager.buildScreenShotPath(
            dataManager.getUserId(),
            cameraUid
        ).takeIf { File(it).exists() }
    }

    /**
     * Indicates this device has temperature & humidity sensor.
     */

    fun hasTemperatureAndHumidity(): Boolean {
        // Both the temperature and the humidity feature must be supported. A null manager gives
        // false.
        return cameraManager?.isFunctionSupported(Constant.TuyaConstant.DpCode.SensorTemperature.feature) == true && cameraManager?.isFunctionSupported(
            Constant.TuyaConstant.DpCode.SensorHumidity.feature
        ) == true
    }

    /**
     * Resets the camera state and checks the network again before reconnecting.
     */
    fun resumeCamera(onResume: Boolean) {
        cameraManager?.setVideoCountdown(false)
        // A sleeping camera keeps the CameraSleep state and its cameraConnected flag. Any other
        // camera goes back to Init and is marked disconnected, so the network callback treats it
        // as needing to reconnect.
        if (isCameraSleep()) {
            setCameraState(Constant.CameraState.CameraSleep)
        } else {
            setCameraState(Constant.CameraState.Init)
            cameraConnected = false
        }

        // The network check runs in both branches, including for a sleeping camera.
        checkNetworkState { onNetworkStateChanged(onResume, it) }
    }

    fun setNightModeAdvance(mode: NightMode) {
        viewModelScope.launch {
            setLoading(true)
            val result = cameraManager?.setNightMode(mode) ?: false
            if (!result) {
                setErrorStringId(R.string.setting_fail)
            } else {
                cameraManager?.disableNightMode()
            }
            setLoading(false)
        }
    }

    fun getBatteryCapacity() {
        viewModelScope.launch {
            cameraManager?.apply {
                refreshBatteryCapacity()
                togglePrivacyMode()
            }
        }
    }

    /**
     * Starts the periodic refresh timer.
     */
    fun startRefreshTimer() {
        // The timer chain is built only while commandDisposable is null, so repeated calls reuse
        // the first subscription instead of starting a second one.
        if (null == commandDisposable) {
            commandDisposable =
                Observable.E0(1000L, TimeUnit.MILLISECONDS)
                    .h0()
                    .x0(schedulerProvider.io())
                    .f0(schedulerProvider.ui())
                    .s0 {
                        refreshOnlineCamera(it)
                    }
        }

        commandDisposable?.let {
            compositeDisposable.b(it)
            compositeDisposable.c(it)
        }
    }

    /**
     * Indicates this camera is streaming data.
     */
    fun isStreaming() = isDualMode

    fun setSoundState(state: String?) {
        // Only the exact string "on" enables the alarm. Null, "ON" or any other value sends 0.
        val flag = state == "on"
        cameraManager?.setAlarmState(if (flag) 1 else 0)
    }

    fun selectCamera(camera: DeviceResponse?) {
        // On the first selection the camera is applied directly, without waiting for a network
        // check.
        if (isFirstTime) applyCamera(camera) else checkNetworkState { onNetworkStateChanged(camera, it) }
    }

    fun moveCamera(direction: Constant.CameraDirection) {
        // PTZ movement takes precedence. The early return keeps the manager's own moveCamera from
        // also running.
        if (isPtzSupported) {
            movePtzCamera(direction)
            return
        }

        cameraManager?.moveCamera(direction)
    }

    fun putNotificationExtras(timestamp: Long, notificationFrom: String?) {
        // Nothing is stored when the LiveData holds no bundle yet. Changing the bundle in place
        // does not call setValue, so observers of extras are not notified.
        bundleLiveData.value?.apply {
            putLong(Constant.KeyBundle.TimeStamp.key, timestamp)
            putString(Constant.KeyBundle.NotificationFrom.key, notificationFrom)
        }
    }

    /**
     * Take a screenshot when video playing.
     */
    fun takeScreenShot(screenShotPath: String?, isSnapShotRecordVideo: Boolean): Job =
        viewModelScope.launch {
            // The bitmap may be null and is forwarded unchanged.
            val bitmap: Bitmap? = cameraManager?.loadSnapshotBitmap(screenShotPath)
            OneHomeLogger.log("snapshot bitmap: $bitmap")
            if (isSnapShotRecordVideo) {
                forwardSaveBitmap(screenShotPath, bitmap)
            } else {
                forwardPathAndBitmap(screenShotPath, bitmap)
            }
        }
}
