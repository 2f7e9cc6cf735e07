package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.media.AudioTrack
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calverex.smart.camera.middleware.p2p.IThingSmartCameraP2P
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.NightMode
import vn.briveren.ONEHome.data.model.eventbus.FirmwareUpdatingEvent
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.camera.playback.repository.PlaybackCloudRepository
import vn.briveren.ONEHome.feature.devices.camera.settings.repository.SettingCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.SettingVNPTCamRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.VNPTCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.SessionCameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya.TuyaCameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt.RefactorVNPTCameraManager
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.feature.uibundle.sendDeviceFirmwareState
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.TimeUtil
import vn.briveren.ONEHome.utils.extension.isTuyaCamera
import vn.briveren.ONEHome.utils.extension.isVnptCamera
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.camera.ohcamerasdk.OHCameraManager

/**
 * The injected Context is held for the view model's lifetime and handed to each camera manager.
 */
@SuppressLint("StaticFieldLeak")
@HiltViewModel
class LiveViewCameraViewModel @Inject constructor(
    val context: Context,
    var vnptCameraRepository: VNPTCameraRepository,
    val settingVnptCamRepository: SettingVNPTCamRepository,
    val settingCameraRepository: SettingCameraRepository,
    val audioTrack: AudioTrack,
    val audioManager: AudioManager,
    val roomRepository: RoomRepository,
    val playbackCloudRepository: PlaybackCloudRepository
) : BaseViewModel() {


    @JvmField var cameraManager: AbsCameraManager? = null
    
        var videoView: View? = null
        var onReady: (() -> Unit)? = null
        
        private fun createCameraManager(
            device: DeviceResponse,
            videoQuality: Constant.VideoQuality
        ) {
            // The new manager is stored and subscribed first; every call below goes through
            // getCameraManager() and acts on whatever manager that returns.
            updateCameraManager(
                if (device.isTuyaCamera()) {
                    // A missing deviceEui is passed as an empty string.
                    TuyaCameraManager(
                        device.deviceEui ?: "",
                        context,
                        compositeDisposable = compositeDisposable,
                        schedulerProvider = schedulerProvider,
                        repository = vnptCameraRepository,
                        settingVnptCamRepository = settingVnptCamRepository,
                        settingCameraRepository = settingCameraRepository,
                        roomRepository = roomRepository,
                        playbackCloudRepository = playbackCloudRepository
                    )
                } else {
                    RefactorVNPTCameraManager(
                        context,
                        compositeDisposable = compositeDisposable,
                        schedulerProvider = schedulerProvider,
                        audioTrack = audioTrack,
                        audioManager = audioManager,
                        repository = vnptCameraRepository,
                        settingVnptCamRepository = settingVnptCamRepository,
                        settingCameraRepository = settingCameraRepository,
                        playbackCloudRepository = playbackCloudRepository,
                        roomRepository = roomRepository
                    )
                }
            )
    
            getCameraManager()?.setLiveView(videoView, onReady)
            // Only VNPT cameras take sound from isFirstLoad; Tuya cameras always start with sound
            // off.
            getCameraManager()?.setSoundEnabled(if (device.isVnptCamera()) isFirstLoad else false)
            (getCameraManager() as? TuyaCameraManager)?.apply {
                val cameraSession =
                    OHCameraManager.sharedInstance.existingSession(device.deviceEui ?: "")
                val device1 = device
                val isFirstLoad1 = isFirstLoad
                val p2pHandle = cameraSession?.rawExternalSession() as? IThingSmartCameraP2P
                initWithExternalP2P(device1, isFirstLoad1, p2pHandle)
            } ?: run {
                getCameraManager()?.bindDevice(device, isFirstLoad)
            }
            getCameraManager()?.applyVideoQuality(videoQuality)
    
            // Sync StateFlow
            getCameraManager()?.stringStateFlow2?.update { device.name ?: "" }
            getCameraManager()?.timeLabelPair?.update { Pair(device.roomId, device.roomName) }
    
            // A manager that is already playing live is not reconnected; only its recording state
            // is set.
            if (getCameraManager()?.isLivePlaying() == true) {
                getCameraManager()?.recordingState?.update { CameraFeatureState(true) }
            } else {
                connectCamera2()
            }
        }
    

    var hasPendingConnect: Boolean = false
    var cameraId: Long = 0
    var isFirstTime: Boolean = false
    var connecting = false





    fun onStop() {
        disconnectCamera()
        stopLiveView()
    }

    /**
     * The manager's countdown, playing and playback flags are reset on every resume.
     */
    fun onResume() {
        hasPendingConnect = false
        getCameraManager()?.apply {
            setVideoCountdown(false)
            setPlaying(false)
            setPlaybackMode(false)
            refreshView()
        }
        // No reconnect while connecting is true, which includes during a firmware update, or on
        // first load.
        if (!connecting && !isFirstLoad) {
            getCameraManager()?.startLiveView()
            restartIfNeeded()
            scheduleDelayedConnect()
            connectNow()
        }
    }

    fun takeScreenshot() {
        getCameraManager()?.getDevice()?.let {
            // For example, device id 42 gives "<timestamp>_42". The name is kept in
            // recordFileName.
            val fileName = TimeUtil.currentTimestampForFileName() + "_" + it.id
            recordFileName = fileName
            // A null upload result is skipped. The returned url is sent on with the device uid, or
            // an empty uid if there is no device.
            vnptCameraRepository.uploadSnapshot(
                recordFileName
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe { screenShot ->
                    screenShot?.let { url ->
                        uploadScreenshot(cameraManager?.getDevice()?.uid.orEmpty(), url)
                    }
                }
                ?.let { disposable -> compositeDisposable.add(disposable) }
        }
    }

    @JvmField var lastZoom: Float? = null
    @JvmField var brightnessLevel: Float? = null
    var recordFileName: String = ""



    var isFirstLoad = false
            

    fun initializeCameraManager(device: DeviceResponse) {
        // Read from the current manager before it is replaced, so the new or reused manager keeps
        // the same quality. FHD is used when there is no manager yet.
        val videoQuality = getCameraManager()?.getVideoQuality() ?: Constant.VideoQuality.FHD

        // Runs on Dispatchers.Default, not the main thread.
        liveViewJob = viewModelScope.launch(Dispatchers.Default) {
            val isCamSessionExist = SessionCameraManager.hasCamera(getCameraUid())
            OneHomeLogger.t("isCamSessionExist  " + isCamSessionExist)
            // A session kept by SessionCameraManager is reused instead of reconnecting. If the
            // lookup returns null, this falls back to a fresh connect.
            if (isCamSessionExist) {
                val cameraManager1 =  SessionCameraManager.getCamera(device.uid?: "")
                cameraManager1?.let { manager ->
                    setCameraManager(manager)

                    getCameraManager()?.applyVideoQuality(videoQuality)
                    getCameraManager()?.startLiveView()
                    getCameraManager()?.updateDevice(device)
                    getCameraManager()?.setLiveView(videoView, onReady)
                    getCameraManager()?.refreshView()
                    // A reused manager may still hold a snapshot request from earlier; it is
                    // cleared here.
                    if (isSnapshotPending()) {
                        getCameraManager()?.apply {
                            setPendingFlag(false)
                            clearPendingRequest()
                        }
                    }
                    if (getLiveViewJob() == null) {
                        connectWithQuality(device, videoQuality)
                    }
                } ?: run {
                    connectWithQuality(device, videoQuality)
                }
            } else {
                connectWithQuality(device,  videoQuality)
            }
            onCameraReady()
            getManagerFlow().update { getCameraManager() }
            // A reused session does not go through the connect path, so success is reported here
            // unless the manager says the camera is offline.
            if (isCamSessionExist){
                val cameraState = getCameraManager()?.cameraStateFlow?.value
                if (cameraState != Constant.CameraState.CameraOffline)
                    setCameraState(Constant.CameraState.CameraConnectSuccessful)
            }
           


        }
        liveViewJob?.start()

    }










    fun notifyFirmwareUpdate(isStartUpdateFirm: Boolean?) {
        getCameraManager()?.getDevice()?.let {
                sendDeviceFirmwareState(
                    OHAppUIBundleManager.getAppContext(),
                    it,
                    isStartUpdateFirm
                )
            
        }
    }
    

    var pendingDisposable: Disposable? = null
    var audioEnabledLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var bundleLiveData = MutableLiveData<Bundle>()

    /**
     * Delivered on the main thread. Only an event for the cached camera is acted on; connecting =
     * true then blocks the reconnect in onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun firmwareUpdating(firmwareUpdatingEvent: FirmwareUpdatingEvent) {
            firmwareUpdatingEvent.device?.id?.toLong()?.let { id ->
                if (id == getCachedCamera()?.id) {
                    connecting = true
                    updateCameraState(Constant.CameraState.CameraIsUpdatingFirmware)
                }
            }
    }

    fun uploadScreenshot(uid: String, screenshotPath: String) {
        compositeDisposable.add(
            vnptCameraRepository.sendScreenshot(
                uid = uid,
                url = screenshotPath
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe()
        )
    }

    @JvmField
    var liveViewJob: Job? = null

    /**
     * The Handler is created on first access and always posts to the main looper.
     */
    val timeoutResetPtzHandler = lazy {
        Handler(Looper.getMainLooper())
    }

    fun setMicEnabled(enable: Boolean) {
        getCameraManager()?.setMicEnabled(enable)
    }

    /**
     * False when there is no manager or the state is anything other than CameraOnline.
     */
    fun isCameraOnline(): Boolean {
        return getCameraManager()?.cameraStateFlow?.value == Constant.CameraState.CameraOnline
    }


    fun onCameraChanged(camera: DeviceResponse) {
        applyCameraInfo(camera)
        checkSdCard()
        setCameraType(camera)
        loadCameraSettings(cameraId)
        selectCamera(camera)
    }

    /**
     * A null manager is stored but returns early, leaving the current subscriptions in place.
     */
    fun updateCameraManager(manager: AbsCameraManager?){
        cameraManager = manager
        cameraManager.let { value ->
            if (value == null) return

            // Dispose all collectors before subscribing again
            getDisposables().dispose()
            getDisposables().clear()
            subscribeCameraEvents()
            subscribeCameraStreams()
            observeStatistics()
            loadDeviceInfo()
            observeSleepModeFlow()
            observeDeviceUpdates()
        }
    }


    fun restartLiveTimer() {
        // Cancelled first so the timer restarts from its full length.
        getCountDownTimer().cancel()
        getCountDownTimer().start()
    }

    fun getNightModeList(): List<NightMode> {
        // Empty when there is no manager.
        return getCameraManager()?.getNightModes() ?: emptyList()
    }

}
