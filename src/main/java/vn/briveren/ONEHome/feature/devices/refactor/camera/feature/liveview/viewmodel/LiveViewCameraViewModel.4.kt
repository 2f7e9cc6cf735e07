package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.core.base.CoroutineJobKey
import vn.briveren.ONEHome.data.model.PtzDirectionModel
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.feature.devices.camera.playback.repository.PlaybackCloudRepository
import vn.briveren.ONEHome.feature.devices.camera.settings.repository.SettingCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.repository.CameraNotificationRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.SettingVNPTCamRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.VNPTCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

@SuppressLint("StaticFieldLeak")
@HiltViewModel
class LiveViewCameraViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private var vnptCameraRepository: VNPTCameraRepository,
    private val settingVnptCamRepository: SettingVNPTCamRepository,
    private val settingCameraRepository: SettingCameraRepository,
    private val cameraNotificationRepository: CameraNotificationRepository,
    private val playbackCloudRepository: PlaybackCloudRepository,
) : BaseViewModel() {

    var isDualMode = false
    private var isCloudStorageMode = false
    /**
     * A weak reference, so this ViewModel does not keep the Activity alive.
     */
    private var activityRef: WeakReference<Activity>? = null
    var isAutoStorageChanging: Boolean = false
    var dataPackageLiveData: MutableLiveData<MyDataPackageResponse> = MutableLiveData()
    private var videoView: View? = null
    private val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var temperatureUnit: String = ""
    private var brightnessLevel: Float? = null
    private lateinit var currentPtzDirection: PtzDirectionModel
    /**
     * Created on first access and reused afterwards; only onFinish does work, resetting the PTZ
     * direction once the timeout elapses.
     */
    private val timeoutResetPtzHandler: Lazy<CountDownTimer> = lazy {
        object : CountDownTimer(
            Constant.ConfigTimeoutResetPTZ.TIMEOUT_RESET_PTZ,
            Constant.ConfigTimeoutResetPTZ.INTERVAL_RESET_PTZ
        ) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                resetPtzDirection()
            }
        }
    }

    var isFilePending: Boolean = false
    private lateinit var recordFileName: String
    private var hasSdCard: Boolean = false

    /** Aligns the camera storage mode with the "storage" config value and the active data package. */
    fun checkStorageMode() {
        val servicePaymentId = cachedCamera?.servicePaymentId
        val storage = getConfigValue("storage")
        // A missing config value counts as "off" for the checks below, but the raw null is tested
        // first.
        val storageValue = storage ?: "off"
        val info = deviceInfo
        val isRecordDualMode = info?.recordDualMode == true
        val storageMode = info?.storageMode
        // No package loaded yet counts as inactive.
        val isPackageActive = dataPackageLiveData.value?.let {
            it.active == Constant.MyPackageStatus.STATUS_ACTIVE.status
        } ?: false
        val cloudType = dataPackageLiveData.value?.cloudType
        val isStorageOn = storageValue == "on"
        // Nothing changes while actions are blocked.
        if (!isActionBlocked()) {
            // With no "storage" config value yet, a paid service and an active package are enough
            // to turn cloud storage on for the package's cloud type.
            if (storage == null && servicePaymentId != null && isPackageActive) {
                if (isRecordDualMode) {
                    onStorageModeChanged(cloudType)
                    return
                }
                applyCloudStorage(cloudType)
                return
            }
            if (isRecordDualMode) {
                // Dual mode only switches when the config value and the current cloud flag
                // disagree; 0 switches cloud off.
                if (!isStorageOn && isCloudStorageMode) {
                    onStorageModeChanged(0)
                    return
                }
                if (isStorageOn && !isCloudStorageMode) {
                    onStorageModeChanged(cloudType)
                    return
                }
            } else {
                // Single mode moves to cloud only from storage mode 0 and only with a service
                // payment.
                if (isStorageOn && servicePaymentId != null && storageMode == 0) {
                    applyCloudStorage(cloudType)
                    return
                }
                // A null storage mode (no device info) also counts as not 0, so with storage off
                // this falls through to the SD card.
                if (!isStorageOn && storageMode != 0) {
                    setStorageToSdCard()
                }
            }
        }
    }

    fun getTemperatureAndHumidity() {
        viewModelScope.launch {
            val mgr = cameraManager ?: return@launch
            mgr.startSirenTest()
            mgr.getStorageInfo()
        }
    }

    fun clearIntegerLiveData() {
        integerLiveData.value = 0
    }

    fun getTemperatureUnit(): String = temperatureUnit

    fun clearIntegerLiveData2() {
        integerLiveData2.value = 0
    }

    fun unmuteMusicStream() {
        // FLAG_PLAY_SOUND plays a feedback sound when the stream is unmuted.
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, AudioManager.FLAG_PLAY_SOUND)
    }

    fun attachActivity(activity: Activity) {
        this.activityRef = WeakReference(activity)
    }

    fun getTimeoutResetPtzHandler(): CountDownTimer = timeoutResetPtzHandler.value

    fun requestResetPtz() {
        // Skipped during an automatic storage change or while actions are blocked.
        if (!isAutoStorageChanging && !isActionBlocked()) {
            resetPtzDirection()
            cameraManager?.zoomLevel
                ?.subscribeOn(schedulerProvider.io())
                ?.observeOn(schedulerProvider.ui())
                ?.subscribe({ onResetPtzResult(it) }, { onResetPtzError(it) })
                ?.also { compositeDisposable.add(it) }
        }
    }

    fun setStorageModeAndRecordQuality(storageMode: Int, recordQuality: Int?, recordType: Int?) {
        viewModelScope.launch {
            val result = cameraManager?.updateRecordSettings(storageMode, recordQuality, recordType)
            // The result is only logged; no error is shown to the user.
            OneHomeLogger.d("Set Storage Mode And Record Quality result: $result")
        }
    }

    fun startCamera() {
        val manager: ICameraManager? = cameraManager
        manager?.startStreaming()
    }

    fun isPtzFailed(directionRequest: Constant.CameraDirection?): Boolean {
        // Returns false until a PTZ result has been recorded.
        if (!this::currentPtzDirection.isInitialized) return false
        return currentPtzDirection.status == Constant.ErrorCode.FailToPTZ.value
    }

    fun observeIntegerLiveData2(): LiveData<Int> = integerLiveData2

    fun updateCameraVolume(volume: Int) {
        viewModelScope.launch {
            setLoading(true)
            // A missing camera manager counts as a failed update.
            val isSuccess = cameraManager?.setVolume(volume) ?: false
            if (!isSuccess) {
                setErrorStringId(R.string.setting_fail)
            } else {
                cameraManager?.refreshVolume()
            }
            // Cleared on both the success and failure paths.
            setLoading(false)
        }
    }

    fun stopAV() {
        cameraManager?.stopAudioVideo()
    }

    fun getCameraFeaturesValue(): Job = viewModelScope.launchSingle(CoroutineJobKey.GetQuickSettingData) {
        try {
            cameraManager?.let { mgr ->
                mgr.verifyCameraConnection()
                mgr.getQuickSettingsData()
            }
            // Without internet, or when the status request fails, features come from the stored
            // config instead.
            getNetworkConnectionState {
                if (it.hasInternet) {
                    // This callback starts its own coroutine, so exceptions from
                    // loadCameraFeatures are not caught by the surrounding try.
                    getCameraStatus(cachedCamera?.id, { response ->
                        viewModelScope.launch {
                            loadCameraFeatures(response)
                        }
                    }, {
                        loadCameraFeaturesFromConfig()
                    })
                } else loadCameraFeaturesFromConfig()
            }
        } catch (e: Exception) {
            // Failures are only logged; the job completes without rethrowing.
            OneHomeLogger.e("LiveView: getCameraFeaturesValue failed", e.message)
        }
    }

    fun getBrightnessLevel(): Float? {
        return brightnessLevel
    }
}
