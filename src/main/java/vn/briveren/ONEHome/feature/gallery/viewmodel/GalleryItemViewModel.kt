/*
 * Manages the live-view state of one camera tile in a gallery screen. The class picks a camera
 * manager, either reused from SessionCameraManager or newly built for a Tuya or VNPT device, and
 * merges its camera-state flow with local trigger flows into a single itemStatus. Status changes
 * drive two countdown timers. The page timer disconnects a stream that receives no data, and its
 * finish starts the connect timer, which then reconnects. When the camera goes online, a snapshot
 * is saved to file and the database, then decoded into screenshotBitmap.
 */
package vn.briveren.ONEHome.feature.gallery.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.media.AudioTrack
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import timber.log.Timber
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider
import vn.briveren.ONEHome.feature.devices.camera.playback.repository.PlaybackCloudRepository
import vn.briveren.ONEHome.feature.devices.camera.settings.repository.SettingCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.SettingVNPTCamRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.VNPTCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.SessionCameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya.TuyaCameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt.RefactorVNPTCameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.service.CountDownTimerWorker
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager
import vn.briveren.ONEHome.feature.gallery.repository.GalleryRepository
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.isTuyaCamera
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

/**
 * The setters change the camera object passed in here (passwordView, configs,
 * serviceActiveStatus). computeCameraItemStatus reads that object on every call, so these changes
 * show up in the next status evaluation.
 */
@SuppressLint("StaticFieldLeak")
class GalleryItemViewModel(private val cameraRepository: VNPTCameraRepository, private val settingVNPTCamRepository: SettingVNPTCamRepository, private val settingCameraRepository: SettingCameraRepository,private val roomRepository: RoomRepository,private val playbackCloudRepository: PlaybackCloudRepository,private val audioTrack: AudioTrack,
                                                                                      private val audioManager: AudioManager, private val _schedulerProvider: SchedulerProvider, private val _compositeDisposable: CompositeDisposable, private val context: Context,
                                                                                      private val tuyaManager: TuyaManager,
                                                                                      private val galleryRepository: GalleryRepository,
                                                                                      val camera: DeviceResponse,
                                                                                      private val dataManager: DataManager) : ViewModel() {

    /**
     * Subscription to the current manager's flagSubjectState. It is kept so a manager swap can
     * dispose the old subscription.
     */
    private var observeDisposable: Disposable? = null
    /**
     * The last view returned by the manager. It is passed back for reuse in getCameraView and
     * reattached in reInitView.
     */
    private var cameraView: View? = null
    /**
     * Written from the io scheduler thread that handles snapshot inserts, and read by the UI.
     */
    @Volatile
    var screenshotBitmap: Bitmap? = null
        private set
    /**
     * Pending screenshot-path subscription. It is guarded by synchronized(this) in both
     * loadScreenShotPath and onSnapshotInserted.
     */
    private var snapshotDisposable: Disposable? = null

    /**
     * Falls back to an empty uid when the device has none. Session lookups and file names then use
     * that empty value.
     */
    private val cameraUid: String = camera.uid ?: ""
    /**
     * Holds null until the init block calls setCameraManager. Until then itemStatus combines
     * against a placeholder state flow.
     */
    private val _cameraManagerFlow = MutableStateFlow<AbsCameraManager?>(null)
    private val cameraManagerFlow = _cameraManagerFlow.asStateFlow()

    /**
     * Declared before cameraManager on purpose. initCameraManager calls startVideoIfUnknown, which
     * calls this lambda, and it would still be null if declared later.
     */
    val statusProvider = { computeCameraItemStatus() }

    /**
     * Runs during construction, before _triggerState and itemStatus exist. Only members declared
     * above this line, or lazy ones, may be used along this path.
     */
    private var cameraManager: AbsCameraManager? = initCameraManager()

    /**
     * Lazy so the timers exist before init calls prepare() on them, whatever their declaration
     * order.
     */
    private val connectTimeoutTimer by lazy { createConnectTimeoutTimer() }
    private val pageTimeoutTimer by lazy { createTimeoutTimer() }

    /**
     * Blocking conditions are checked in a fixed priority order. For example, a non-Tuya camera
     * with configs sleep_mode = "0" and statusUpdateFw = 2 yields Updating, because the update
     * check comes before the sleep check. A non-empty passwordView yields Locked.
     */
    private fun computeCameraItemStatus(): CameraItemStatus {
        val isSleepMode = camera.passwordView
        val isSleepModeTuya = if (camera.isTuyaCamera()) {
            tuyaManager.isDeviceSleeping(camera.deviceEui)
        } else {
            camera.configs?.get("sleep_mode") == "0"
        }
        val isLockService =
            Constant.DeviceServiceActiveStatus.isLocked(camera.serviceActiveStatus)
        val isUpdate = camera.statusUpdateFw == 2

        return when {
            isLockService -> CameraItemStatus.ServiceLocked
            !isSleepMode.isNullOrEmpty() -> CameraItemStatus.Locked
            isUpdate -> CameraItemStatus.Updating
            isSleepModeTuya -> CameraItemStatus.Sleep
            else -> CameraItemStatus.Unknown
        }

    }

    /**
     * When this timer finishes, pending requests on the manager are dropped and a video connection
     * is attempted again. This makes it the reconnect half of the timeout cycle.
     */
    private fun createConnectTimeoutTimer(): CountDownTimerWorker {
        return CountDownTimerWorker(
            0L,
            10L,
            1L,
            object : CountDownTimerWorker.OnCountDownListener {
                override fun onCountDownActive(time: String) {}

                override fun onCountDownFinished() {
                    OneHomeLogger.log("Camera ${camera.name} start auto reconnect")
                    cameraManager?.let {
                        it.setPendingFlag(false)
                        it.clearPendingRequest()
                    }
                    startVideoIfUnknown()
                }
            }
        )
    }

    /**
     * The status is checked once, before the 200 ms delay. The connection still starts even if the
     * status changes during that wait. The manager argument lets callers pass a manager before the
     * cameraManager field is assigned.
     */
    fun startVideoIfUnknown(manager: AbsCameraManager? = null) {
        if (statusProvider() == CameraItemStatus.Unknown) {
            viewModelScope.launch {
                delay(200)
                (manager ?: cameraManager)?.connectToCameraWithVideo(null, true)
            }
        }
    }

    /**
     * Reuses a manager already held by SessionCameraManager for this uid. It is then only switched
     * to gallery mode and updated with the device, not bound again.
     */
    private fun initCameraManager(): AbsCameraManager? {
        if (isSessionActive()) {
            val manager = SessionCameraManager.getCamera(cameraUid)
            if (manager != null) {
                manager.applyViewMode(Constant.ViewMode.GALLERY)
                manager.startLiveView()
                manager.updateDevice(camera)
                startVideoIfUnknown(manager)
                return manager
            }
        }
        return createCameraManager()
    }

    /**
     * Tuya cameras get a TuyaCameraManager built with named arguments. All other cameras get a
     * RefactorVNPTCameraManager that also receives the audio objects.
     */
    private fun createCameraManager(): AbsCameraManager {
        val manager = if (camera.isTuyaCamera()) {
            TuyaCameraManager(
                devId = camera.deviceEui ?: "",
                context = context,
                compositeDisposable = _compositeDisposable,
                schedulerProvider = _schedulerProvider,
                cameraRepository = cameraRepository,
                settingCameraRepository = settingVNPTCamRepository,
                settingCameraRepo = settingCameraRepository,
                roomRepository = roomRepository, playbackCloudRepository = playbackCloudRepository
            )
        } else {
            RefactorVNPTCameraManager(
                context,
                _compositeDisposable,
                _schedulerProvider,
                audioTrack,
                audioManager,
                cameraRepository,
                settingVNPTCamRepository,
                settingCameraRepository,
                playbackCloudRepository,
                roomRepository
            )
        }
        // A fresh manager must be bound to the device before view mode, live view and refresh are
        // applied.
        manager.bindDevice(camera, false)
        manager.applyViewMode(Constant.ViewMode.GALLERY)
        manager.startLiveView()
        manager.refreshView()
        startVideoIfUnknown(manager)
        return manager
    }

    /** Lưu đường dẫn ảnh chụp của camera vào cơ sở dữ liệu cục bộ. */
    private fun insertSnapshotToDatabase(uid: String, screenshotPath: String) {
        // Both the work and the result callbacks run on the io scheduler. onSnapshotInserted
        // therefore decodes the bitmap off the main thread.
        cameraRepository.saveSnapshotCamera(uid, screenshotPath)
            .subscribeOn(_schedulerProvider.io())
            .observeOn(_schedulerProvider.io())
            .subscribe(
                { onSnapshotInserted(it) },
                { logSnapshotError(it) }
            )
            .let { _compositeDisposable.add(it) }
    }

    /**
     * The finished path subscription is only removed from the composite here. Then the bitmap is
     * decoded again from the file just written.
     */
    private fun onSnapshotInserted(integer: Int?) {
        synchronized(this) {
            snapshotDisposable?.let { _compositeDisposable.remove(it) }
            snapshotDisposable = null
        }
        loadScreenshotBitmap()
    }

    private fun logSnapshotError(e: Throwable) {
        OneHomeLogger.log("insertOrUpdateSnapshotLocalDatabase failed $e")
    }

    /**
     * The flag value is ignored. Any emission marks the page as receiving data and forces the
     * camera state to CameraOnline, which drives itemStatus to Online.
     */
    private fun onDataReceived(manager: AbsCameraManager, flag: Boolean?) {
        _pageTriggerState.update {
            CameraTriggerState.DataReceived
        }
        manager.cameraStateFlow.update {
            Constant.CameraState.CameraOnline
        }
    }

    /**
     * Waits 2 seconds before grabbing the frame, then writes it to filePath. Only a true write
     * result leads to the database insert and the bitmap reload.
     */
    private fun saveScreenShotForLiveView(filePath: String) = viewModelScope.launch {
        delay(2000)
        cameraManager?.loadSnapshotBitmap(filePath)?.let { bitmap ->
            cameraRepository.saveBitmapToFile(filePath, bitmap).subscribeOn(_schedulerProvider.io())
                .observeOn(_schedulerProvider.ui()).subscribe { check ->
                    if (check) insertSnapshotToDatabase(cameraUid, filePath)
                }.let {
                    _compositeDisposable.add(it)
                }
        }
    }

    private fun setCameraManager(manager: AbsCameraManager?) {
        _cameraManagerFlow.value = manager
    }

    /**
     * Stops the video for this tile unless the given set names its uid. A null set stops it too.
     */
    fun updateLiveViewTrigger(triggerOpenLiveView: Set<String>? = null) {
        if (triggerOpenLiveView == null || !triggerOpenLiveView.contains(cameraUid)) {
            cameraManager?.receiveVideo(false)
        }
    }

    /**
     * Each call disposes the previous path request before starting a new one. Repeated
     * CameraOnline emissions therefore keep at most one request alive.
     */
    private fun loadScreenShotPath() = synchronized(this) {
        snapshotDisposable?.let {
            it.dispose()
            _compositeDisposable.remove(it)
        }

        // The lookup key is the user id followed by the camera uid with no separator. This is the
        // same concatenation loadScreenshotBitmap uses for the file name.
        snapshotDisposable = cameraRepository.getCameraScreenShot("${dataManager.getUserId()}$cameraUid")
            .subscribeOn(_schedulerProvider.io())
            .observeOn(_schedulerProvider.ui())
            .subscribe { pathScreenShot ->
                saveScreenShotForLiveView(pathScreenShot)
            }.also {
                _compositeDisposable.add(it)
            }
    }

    /** Ảnh chụp gần nhất của camera, lưu theo userId và uid của camera. */
    private fun loadScreenshotBitmap() {
        // Builds the path as the private dir named after filesDir, then the CameraScreenShot
        // subfolder, then userId + uid + ".jpg".
        val filesDir = context.filesDir
        val dir = context.getDir(filesDir?.name, Context.MODE_PRIVATE)
        val separator = File.separator
        val screenshotDir = dir.path + separator + Constant.CameraState.CameraScreenShot.value
        // BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded,
        // which leaves screenshotBitmap null.
        screenshotBitmap = BitmapFactory.decodeFile(screenshotDir + separator + dataManager.getUserId() + cameraUid + ".jpg")
    }


    /**
     * The page timer runs when the page changes while the tile is online. If no data arrives
     * before it finishes, the stream is stopped and disconnected, and the connect timer starts the
     * reconnect.
     */
    private fun createTimeoutTimer(): CountDownTimerWorker {
        return CountDownTimerWorker(
            0L,
            10L,
            1L,
            object : CountDownTimerWorker.OnCountDownListener {
                override fun onCountDownActive(time: String) {}

                // Only fires if pageTriggerFlow did not receive DataReceived first, because each
                // emission of that flow stops this timer.
                override fun onCountDownFinished() {
                    OneHomeLogger.log("Camera ${camera.name} start time out page changed")
                    cameraManager?.receiveVideo(false)
                    cameraManager?.disconnectCamera()
                    connectTimeoutTimer.start()
                }
            }
        )
    }

    /**
     * "0" means sleep here, the same value computeCameraItemStatus checks for non-Tuya cameras.
     * The matching trigger is pushed so the combined flow re-evaluates.
     */
    fun setSleepMode(isSleep: String) {
        camera.configs?.put("sleep_mode", isSleep)
        if (isSleep == "0") {
            cameraManager?.cameraStateFlow?.update {
                Constant.CameraState.CameraSleep
            }
            _triggerState.update {
                CameraTriggerState.SleepOn
            }
        } else {
            cameraManager?.cameraStateFlow?.update {
                Constant.CameraState.CameraOnline
            }
            _triggerState.update {
                CameraTriggerState.SleepOff
            }
        }
    }

    /**
     * The parameter shadows the cameraUid property and is the one used in the query. Storing
     * passwordView back on camera makes statusProvider return Locked when it is non-empty.
     */
    fun onCameraPasswordChanged(cameraUid: String) {
        viewModelScope.launch {
            // The query string uses a "uid==" filter form. Only the first matching device detail
            // is used.
            val cameras = galleryRepository.getDeviceDetailsByEui("uid==$cameraUid")
            if (cameras.isNotEmpty()) {
                val detail = cameras.firstOrNull()
                if (detail != null) {
                    camera.passwordView = detail.passwordView
                    if (detail.passwordView.isNullOrEmpty()) {
                        _triggerState.update {
                            CameraTriggerState.PasswordOff
                        }
                    } else {
                        _triggerState.update {
                            CameraTriggerState.PasswordOn
                        }
                    }
                }
            }
        }
    }

    private fun isSessionActive(): Boolean {
        return SessionCameraManager.hasCamera(cameraUid)
    }

    /**
     * Local events such as sleep, password or service changes, combined with the manager's camera
     * state in createStateItemFlow.
     */
    private val _triggerState = MutableStateFlow(CameraTriggerState.Unknown)

    /**
     * Page-level events (PageChanged, DataReceived, Unknown) that drive the page timeout timer.
     */
    private val _pageTriggerState = MutableStateFlow(CameraTriggerState.Unknown)
    /**
     * As a StateFlow, repeated DataReceived updates are not emitted again. The timer logic runs
     * only when the trigger value actually changes.
     */
    val pageTriggerFlow = _pageTriggerState.asStateFlow().onEach { triggerState ->
        Timber.d("${camera.name} streamReceive $triggerState ")
        // Every change restarts from a stopped timer. DataReceived leaves it stopped, and any
        // other trigger starts it again only while the tile is Online.
        pageTimeoutTimer.stop()
        // itemStatus is read inside this lambda, so it is first used when collection starts. That
        // happens on a subscriber, after construction has finished.
        if (triggerState == CameraTriggerState.DataReceived) return@onEach
        if (itemStatus.value == CameraItemStatus.Online) {
            pageTimeoutTimer.start()
        }
    }.stateIn(viewModelScope + Dispatchers.Main, SharingStarted.WhileSubscribed(), CameraTriggerState.Unknown)


    /**
     * Side effects in this combine, such as timers, snapshot loading and reconnects, run on
     * Dispatchers.Default because of the flowOn on itemStatus.
     */
    private fun createStateItemFlow(manager: AbsCameraManager?): Flow<CameraItemStatus> {
        val isTuyaDevice = camera.isTuyaCamera()
        // With no manager, a fresh Init state flow that never changes is used. The result then
        // depends only on _triggerState.
        val stateCamera = manager?.cameraStateFlow ?: MutableStateFlow(Constant.CameraState.Init)

        // statusProvider is re-evaluated on every emission, so blocking statuses win over any
        // camera state. For example, a ServiceLocked camera reporting CameraOnline still yields
        // ServiceLocked.
        return combine(_triggerState, stateCamera) { triggerState, state ->

            OneHomeLogger.log("Gallery state $state name ${camera.name} trigger $triggerState  block ${statusProvider()}")
            // For a blocking status, the matching trigger (ActiveOn, PasswordOn, SleepOn) resets
            // the trigger to Unknown and stops the video. The Unknown update causes one more
            // emission with the same blocking result.
            when (val block = statusProvider()) {
                CameraItemStatus.ServiceLocked -> {
                    if (triggerState == CameraTriggerState.ActiveOn) {
                        resetCameraState()
                    }
                    block
                }

                CameraItemStatus.Locked -> {
                    if (triggerState == CameraTriggerState.PasswordOn) {
                        resetCameraState()
                    }
                    block
                }

                CameraItemStatus.Updating -> {
                    block
                }

                CameraItemStatus.Sleep -> {
                    if (triggerState == CameraTriggerState.SleepOn) resetCameraState()
                    block
                }

                else -> {
                    // In this branch block is Unknown, so a CameraSleep state returns Unknown.
                    when (state) {
                        Constant.CameraState.CameraSleep -> {
                            if (triggerState == CameraTriggerState.SleepOn) resetCameraState()
                            block
                        }

                        else -> {
                            // Triggers accepted by CameraTriggerState.isOffState clear both
                            // trigger flows and retry the video connection.
                            if (CameraTriggerState.isOffState(triggerState)) {
                                resetTuyaState()
                            }
                            // A Tuya camera that reports a lost connection starts the reconnect
                            // countdown.
                            if (isTuyaDevice && state == Constant.CameraState.CameraLossConnection) {
                                connectTimeoutTimer.start()
                            }
                            when (state) {
                                Constant.CameraState.CameraOnline -> {
                                    connectTimeoutTimer.stop()
                                    loadScreenShotPath()
                                    CameraItemStatus.Online
                                }

                                // Stop followed by start restarts the countdown from the beginning
                                // on each Offline emission.
                                Constant.CameraState.CameraOffline -> {
                                    connectTimeoutTimer.stop()
                                    connectTimeoutTimer.start()
                                    CameraItemStatus.Offline
                                }

                                // A successful connection stays Unknown until a CameraOnline state
                                // arrives. Meanwhile video is requested.
                                Constant.CameraState.CameraConnectSuccessful -> {
                                    startVideoIfUnknown()
                                    CameraItemStatus.Unknown
                                }

                                else -> {
                                    CameraItemStatus.Unknown
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * flatMapLatest cancels the previous combine when a different manager is published. Eagerly
     * starts collection during construction, after _triggerState already exists.
     */
    val itemStatus = cameraManagerFlow.flatMapLatest { manager ->
        createStateItemFlow(manager)
    }.flowOn(Dispatchers.Default).distinctUntilChanged().stateIn(viewModelScope, SharingStarted.Eagerly, CameraItemStatus.Unknown)

    /**
     * Timers must be prepared before any flow can start them. Publishing the manager last switches
     * itemStatus away from its placeholder flow.
     */
    init {
        connectTimeoutTimer.prepare()
        pageTimeoutTimer.prepare()
        tuyaChangeSleepMode()
        loadScreenshotBitmap()
        // Once the real manager is published here, itemStatus follows its camera state. Before
        // this point it followed the placeholder.
        setCameraManager(cameraManager)
        observeCameraManager()
    }

    /**
     * Passes the cached view so the manager can reuse it. Without a manager an empty View is
     * returned and not cached.
     */
    fun getCameraView(context: Context): View {
        val view = cameraManager?.createLiveView(cameraView, context)
        cameraView = view
        return view ?: View(context)
    }

    /**
     * The old subscription is disposed first, so only the current manager feeds onDataReceived.
     */
    private fun observeCameraManager() {
        observeDisposable?.dispose()
        val manager = cameraManager ?: return
        // Both the subscription and the callbacks run on the computation scheduler.
        observeDisposable = manager.flagSubjectState.subscribeOn(_schedulerProvider.computation()).observeOn(_schedulerProvider.computation()).subscribe {
            onDataReceived(manager, it)
        }.also {
            _compositeDisposable.add(it)
        }
    }

    /**
     * Switches to the session manager when one exists for this uid, otherwise keeps the current
     * one. The view is then reattached.
     */
    fun reInitView() {
        val manager = SessionCameraManager.getCamera(cameraUid)
        if (manager != null) {
            cameraManager = manager
            setCameraManager(manager = manager)
            observeCameraManager()
        }
        cameraManager?.applyViewMode(Constant.ViewMode.GALLERY)
        cameraManager?.setLiveView(cameraView)
        cameraManager?.startLiveView()
        cameraManager?.refreshView()
        // After 300 ms the page trigger is reset to Unknown. This restarts the page timer if the
        // tile is online, and video is retried.
        viewModelScope.launch(Dispatchers.IO) {
            delay(300)
            _pageTriggerState.update {
                CameraTriggerState.Unknown
            }
            startVideoIfUnknown()
        }
    }

    /**
     * Only the field is cleared. _cameraManagerFlow still holds the manager, so itemStatus keeps
     * following its state.
     */
    fun clearCameraManager() {
        cameraManager = null
    }

    /**
     * Stores the new status on camera before pushing the trigger, so the next statusProvider call
     * sees it.
     */
    fun setServiceActiveStatus(activeStatus: Int) {
        camera.serviceActiveStatus = activeStatus
        if (Constant.DeviceServiceActiveStatus.isLocked(activeStatus)) {
            _triggerState.update {
                CameraTriggerState.ActiveOn
            }
        } else {
            _triggerState.update {
                CameraTriggerState.ActiveOff
            }
        }
    }

    /**
     * Moves the page trigger off DataReceived. When online, pageTriggerFlow then starts the page
     * timer.
     */
    fun onPageChanged() {
        _pageTriggerState.update {
            CameraTriggerState.PageChanged
        }
    }

    /**
     * Both timers are lazy, so calling this also creates any timer not yet built.
     */
    fun stopTimers() {
        connectTimeoutTimer.stop()
        pageTimeoutTimer.stop()
    }

    /**
     * Clears both triggers and the Tuya sleep feature state, then asks for video again if the
     * status is Unknown.
     */
    private fun resetTuyaState() {
        _triggerState.update {
            CameraTriggerState.Unknown
        }
        _pageTriggerState.update {
            CameraTriggerState.Unknown
        }
        (cameraManager as? TuyaCameraManager)?.featureSleepModeFlow?.update {
            CameraFeatureState()
        }
        startVideoIfUnknown()
    }

    /**
     * Unlike resetTuyaState, this also stops the connect timer and the video. The page trigger is
     * left unchanged.
     */
    private fun resetCameraState() {
        _triggerState.update {
            CameraTriggerState.Unknown
        }
        (cameraManager as? TuyaCameraManager)?.featureSleepModeFlow?.update {
            CameraFeatureState()
        }
        connectTimeoutTimer.stop()
        cameraManager?.receiveVideo(false)
    }

    /**
     * Only collects when the manager set at construction is a TuyaCameraManager. Emissions with a
     * null state are skipped.
     */
    private fun tuyaChangeSleepMode() {
        viewModelScope.launch {
            (cameraManager as? TuyaCameraManager)?.featureSleepModeFlow?.collect { featureState ->
                featureState.state?.let { isSleep ->
                    if (isSleep) {
                        cameraManager?.cameraStateFlow?.update {
                            Constant.CameraState.CameraSleep
                        }
                        _triggerState.update {
                            CameraTriggerState.SleepOn
                        }
                        // This only ends the current lambda call. Collection continues with later
                        // sleep feature states.
                        return@collect
                    } else {
                        _triggerState.update {
                            CameraTriggerState.SleepOff
                        }
                    }
                }
            }
        }
    }
}
