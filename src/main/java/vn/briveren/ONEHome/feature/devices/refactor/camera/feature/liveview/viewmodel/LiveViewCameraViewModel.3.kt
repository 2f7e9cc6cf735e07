package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.soldadex.model.DeviceInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.feature.devices.camera.playback.repository.PlaybackCloudRepository
import vn.briveren.ONEHome.feature.devices.camera.settings.repository.SettingCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.popup.OHCameraFirmwareSuggestionManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.repository.CameraNotificationRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.SettingVNPTCamRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.VNPTCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.SessionCameraManager
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

@HiltViewModel
@SuppressLint("StaticFieldLeak")
class LiveViewCameraViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private var vnptCameraRepository: VNPTCameraRepository,
    private val settingVnptCamRepository: SettingVNPTCamRepository,
    private val settingCameraRepository: SettingCameraRepository,
    private val cameraNotificationRepository: CameraNotificationRepository,
    private val roomRepository: RoomRepository,
    private val playbackCloudRepository: PlaybackCloudRepository,
) : BaseViewModel() {
    var activityRef: WeakReference<Activity>? = null

    private var audioEnabledLiveData = MutableLiveData<Boolean>()

    var deviceInfo: DeviceInfo? = null

    var dataPackageLiveData = MutableLiveData<MyDataPackageResponse>()

    private var bundleLiveData = MutableLiveData<Bundle>()
    private var isDualMode: Boolean = false

    /**
     * The lambdas read the manager and the activity on each call, so later changes are seen. The
     * weak activity may be null by then.
     */
    private val firmwareSuggestionManager by lazy {
        OHCameraFirmwareSuggestionManager(
            context,
            dataManager,
            { getCameraManager() },
            { activityRef?.get() },
            { updateFirmware(true) }
        )
    }

    var disposables = CompositeDisposable()

    var videoView: View? = null

    var cameraConnected = false

    lateinit var cameraUid: String
    lateinit var recordVideoH265Path: String
    lateinit var recordVideoH264Path: String

    val cameraManagerFlow2: StateFlow<AbsCameraManager>

    private var pendingDisposable: Disposable? = null
    var isFilePending = false
        private set

    private fun onDataPackageLoaded(response: DataResponse<MyDataPackageResponse>?) {
        // Responses with null data are ignored and leave the current package unchanged.
        if (response != null && response.data != null) {
            dataPackageLiveData.value = response.data
            onDataPackageChanged()
        }
    }

    private fun deactivateCamera() {
        setCameraActive(false)
    }

    private fun onDataPackageError(e: Throwable) {
        Timber.b("Get data package detail failed: ${e.message}")
    }

    /**
     * The Triple is (H264 path, snapshot path, H265 path), as built by createQualities, so second
     * is the snapshot path.
     */
    private fun takeRecordSnapShot(paths: Triple<String, String, String>) {
        takeScreenShot(paths.second, true)
    }

    /**
     * Both lateinit paths are set before prepareRecordVideo and startRecording run. Only the H265
     * path is passed to startRecording.
     */
    private fun startRecordVideo(paths: Triple<String, String, String>) {
        recordVideoH264Path = paths.first
        recordVideoH265Path = paths.third
        prepareRecordVideo()
        startRecording(recordVideoH265Path, isReceiveAudioEnabled())
        startRecordTimer()
    }

    private fun onRecordPathError(e: Throwable) {
        OneHomeLogger.logError("Error get path record video:", e.message.toString())
    }

    private fun onPtzDirection(direction: Constant.CameraDirection) {
        // A true result from controlPtz shows the ptz_maximum error.
        if (controlPtz(direction)) {
            setErrorStringId(R.string.ptz_maximum)
        }
    }

    /**
     * The camera is cached first. A first load with no manager builds one and skips the flow
     * updates; a null name becomes "".
     */
    private fun onLatestCameraLoaded(latestCamera: DeviceResponse) {
        cacheCamera(latestCamera)
        if (getCameraManager() == null) {
            setupCamera(latestCamera)
            return
        }
        getCameraManager()?.updateCamera(latestCamera)
        getCameraManager()?.cameraNameFlow?.update { latestCamera.name ?: "" }
        getCameraManager()?.roomInfoFlow?.update { latestCamera.roomId to latestCamera.roomName }
    }

    private fun onLatestCameraSyncFailed() {
        OneHomeLogger.logWarning("LiveView: BE sync failed, use local/session data; liveview continues")
    }

    /**
     * Keep-alive is sent only while the manager reports CameraOnline.
     */
    private fun onKeepAliveTick() {
        if (getCameraManager()?.cameraStateFlow?.value == Constant.CameraState.CameraOnline) {
            getCameraManager()?.keepAlive()
        }
    }

    /**
     * With a session but no connection, the camera is set up again and the method returns early,
     * so the offline state is never applied in that case. Without a session, setup always runs
     * again.
     */
    private fun onNetworkStateChanged(onResume: Boolean, networkState: NetworkState) {
        val uid = getCameraManager()?.camera?.uid ?: ""
        val hasSession = SessionCameraManager.hasSession(uid)
        // Tuya cameras are released on network loss before the session check, so a later
        // setupCamera starts from a released camera.
        if (!networkState.isConnected && isTuyaCamera()) {
            getCameraManager()?.camera?.let { tuyaManagerBase.releaseCamera(it) }
        }
        if (hasSession) {
            if (!cameraConnected) {
                pendingDisposable = null
                getCameraManager()?.camera?.let { setupCamera(it) }
                return
            }
            checkVideoStreamEnable(onResume)
        } else {
            pendingDisposable = null
            getCameraManager()?.camera?.let { setupCamera(it) }
        }
        // Offline is shown only when the network is neither connected nor connecting and no
        // session exists.
        if (!networkState.isConnected && !networkState.isConnecting && !hasSession) {
            applyCameraState(Constant.CameraState.CameraOffline)
        }
    }

    /**
     * Each call adds another subscription to disposables.
     */
    fun observeCameraEvents() {
        val manager = getCameraManager()
        if (manager != null) {
            val disposable = manager.eventObservable
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ pair -> handleCameraEvent(pair) }, { e -> handleCameraEventError(e) })
            disposables.add(disposable)
        }
    }

    fun onFFMpegConvertFailed() {
        ffMpegConvertState.value = Constant.FFMpegConvertState.Failed
        resetRecordVideo()
    }

    fun forwardPlaybackState(state: Constant.PlaybackActionState) {
        getPlaybackActionState().value = state
    }

    fun applyCachedCameraForQuickSetting() {
        val cached = getCurrentCamera() ?: getCameraManager()?.camera ?: return
        viewModelScope.launch {
            getCameraManager()?.applyCachedCamera(cached)
            loadDataPackage()
        }
    }

    /**
     * The lookup order is the manager's camera, then a session found from the bundled camera. It
     * returns the session's camera, not the bundled copy, and null when no session matches.
     */
    fun getCurrentCamera(): DeviceResponse? {
        if (getCameraManager() != null && getCameraManager()?.camera != null) {
            return getCameraManager()?.camera
        }
        val bundle = bundleLiveData.value
        if (bundle != null && bundle.containsKey("KEY_SEND_CAMERA")) {
            // The typed getParcelable overload exists only from API 33.
            val camera = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("KEY_SEND_CAMERA", DeviceResponse::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("KEY_SEND_CAMERA") as? DeviceResponse
            }
            if (camera != null) {
                // Look the session up by uid first, then by device EUI
                val manager = camera.uid?.let { SessionCameraManager.findManager(it) }
                    ?: camera.deviceEui?.let { SessionCameraManager.findManager(it) }
                if (manager != null) {
                    return manager.camera
                }
            }
        }
        return null
    }

    fun startTimers() {
        // Timers start only once the camera is ready and only if they are not already running, so
        // repeated calls do not stack timers.
        if (isCameraReady() && !isTimerRunning()) {
            startKeepAliveTimer()
            startCheckCameraTimer()
            startSyncCameraTimer()
        }
    }

    fun onFFMpegConvertSuccess() {
        ffMpegConvertState.value = Constant.FFMpegConvertState.Success
        resetRecordVideo()
    }

    fun selectSdCardStorage() {
        // The local camera config changes before the storage update is sent.
        getCurrentCamera()?.configs?.put("storage", "off")
        updateStorageSetting(Constant.StorageVNPTCamera.STORAGE_SDCARD.value)
    }

    /**
     * Nothing is fetched while a file is pending. cameraUid must already be set, or reading the
     * lateinit throws.
     */
    fun fetchUserDeviceData() {
        if (isFilePending) {
            return
        }
        // The request path is the user id joined directly to the camera uid, with no separator.
        val path = dataManager.userId + cameraUid
        val disposable = vnptCameraRepository.getDeviceDetailSingle(path)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe { result -> handleUserCameraResult(result) }
        compositeDisposable.add(disposable)
    }

    fun autoChangeFirmwareVersion() {
        viewModelScope.launch {
            getCameraManager()?.checkFirmwareUpdate()
        }
    }

    fun fetchCameraById(id: Long?, onSuccess: ((DeviceResponse) -> Unit)?, onError: (() -> Unit)?) {
        // A null id reports an error at once and sends no request.
        if (id == null) {
            onError?.invoke()
            return
        }
        val disposable = vnptCameraRepository.getCameraById(id)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response -> deliverCamera(onSuccess, response) }, { e -> deliverCameraError(onError, e) })
        compositeDisposable.add(disposable)
    }

    fun getHumidityData(): LiveData<Double> = humidityLiveData

    fun setCameraBundle(bundle: Bundle) {
        bundleLiveData.value = bundle
    }

    companion object {
        /**
         * The order is (H264, snapshot, H265), which is not the parameter order. The callers read
         * first, second and third by this order.
         */
        private fun createQualities(
            recordVideoH264Path: String,
            recordSnapShotPath: String,
            recordVideoH265Path: String
        ): Triple<String, String, String> = Triple(recordVideoH264Path, recordSnapShotPath, recordVideoH265Path)
    }
}
