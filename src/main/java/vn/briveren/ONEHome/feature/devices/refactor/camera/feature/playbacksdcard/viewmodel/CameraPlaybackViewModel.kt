/*
 * Drives recorded-video playback of one camera from its SD card or the cloud. applyCamera picks or
 * reuses an AbsCameraManager and publishes it through the cameraManager setter.
 * startCameraMonitoring then collects the manager's flows, and startPlaybackData and
 * getPlaybackJobOf ask it for days and files. Playing turns a time into a file and an offset in
 * updatePlaybackFiles, playFileAt and playTime, then steps on through finishPlayback. These share
 * playbackFiles, loadedDay, the pending time and the flags currentFile, stopped, pausedByUser and
 * playbackBusy. A camera must be applied first, because nearly every action returns early or does
 * nothing while cameraManager is null.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel

import android.content.Context
import android.media.AudioManager
import android.media.AudioTrack
import android.util.LongSparseArray
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.media3.ui.PlayerView
import com.arthenica.mobileffmpeg.FFmpeg
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.BaseModelNotification
import vn.briveren.ONEHome.data.model.ColorData
import vn.briveren.ONEHome.data.model.PlaybackFileModel
import vn.briveren.ONEHome.data.network.model.request.NotificationRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.camera.playback.repository.PlaybackCloudRepository
import vn.briveren.ONEHome.feature.devices.camera.settings.repository.SettingCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel.NotificationListState
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.SettingVNPTCamRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.VNPTCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.SessionCameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya.TuyaCameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt.RefactorVNPTCameraManager
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.endOfDay
import vn.briveren.ONEHome.utils.extension.isTuyaCamera
import vn.briveren.ONEHome.utils.extension.noonOfDay
import vn.briveren.ONEHome.utils.extension.startOfDay
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager
import vn.briveren.ONEHome.utils.view.datepicker.DatePickerDay

/**
 * Playback of one camera's recordings (SD card or cloud) for CameraPlaybackFragment: picks the storage,
 * loads the days and files through the camera manager, plays file after file and follows the stream.
 */
@HiltViewModel
class CameraPlaybackViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val cameraRepository: VNPTCameraRepository,
    val audioTrack: AudioTrack,
    val audioManager: AudioManager,
    val settingVNPTCamRepository: SettingVNPTCamRepository,
    val settingCameraRepository: SettingCameraRepository,
    val playbackCloudRepository: PlaybackCloudRepository,
    val roomRepository: RoomRepository,
    val networkExtensions: NetworkExtensions,
    val rxFileManager: RxFileManager,
) : BaseViewModel() {

    private val _cameraManagerFlow = MutableStateFlow<AbsCameraManager?>(null)
    val cameraManagerFlow: StateFlow<AbsCameraManager?> = _cameraManagerFlow

    /**
     * Every assignment also publishes the manager on cameraManagerFlow, so anything built on that
     * flow, such as CameraBooleanStateLiveData, switches to the new manager. Writing the backing
     * field directly would skip that.
     */
    var cameraManager: AbsCameraManager? = null
        set(value) {
            field = value
            _cameraManagerFlow.value = value
        }

    /**
     * Set by applyCamera. The checks below read uid, payment and service status from its current
     * value, so they answer false before any camera is applied.
     */
    val device = MutableLiveData<DeviceResponse>()
    val isFullScreen = MutableStateFlow(false)
    /**
     * Null until applyNotificationSource or changeStorage picks a storage; while it is null,
     * isSdCardStorage is false.
     */
    private val _playbackStorage = MutableStateFlow<Constant.PlaybackStorage?>(null)
    val playbackStorage: StateFlow<Constant.PlaybackStorage?> = _playbackStorage

    val sdCardState = MutableLiveData<Constant.PlaybackSdCardStateUI>()
    val cameraState = MutableLiveData<Constant.CameraState>()
    val colorData = MutableLiveData<List<ColorData>>()
    // (true, time) moves the timeline cursor to the played time
    val positionLiveData = MutableLiveData<Pair<Boolean, Long>>()
    /**
     * Read-only view of positionLiveData, for screens that should only observe the cursor.
     */
    val cursorTime: LiveData<Pair<Boolean, Long>> get() = positionLiveData
    val screenshotSaved = MutableLiveData<Boolean>()
    val recordingState = MutableLiveData(false)
    val recordTime = MutableLiveData<Int?>()
    val convertState = MutableLiveData<Event<Constant.FFMpegConvertState>>()
    // The speed asked for, and the speed the manager took (which the screen shows)
    val _playbackSpeedLiveData = MutableLiveData(Constant.PlaybackSpeed.SPEED_1X)
    val playbackSpeed = MutableLiveData(Constant.PlaybackSpeed.SPEED_1X)
    val playerChanged = MutableLiveData<Boolean?>()
    val reloadPlayerEvent = MutableLiveData<Boolean>()
    val downloadState = MutableLiveData<Pair<Boolean, Long>>()
    val notificationListState = MutableLiveData<NotificationListState<List<BaseModelNotification>>>()
    /**
     * With no replay, an event emitted while nothing collects is dropped. The one-slot buffer lets
     * tryEmit succeed for a slow collector, and a second event before that slot drains makes
     * tryEmit return false.
     */
    val datePickerEvent = MutableSharedFlow<DatePickerPlayback>(extraBufferCapacity = 1)

    var datePickerDays: List<DatePickerDay> = emptyList()
    /**
     * The day shown; its startOfDay and endOfDay bound the file, day and notification queries.
     */
    var selectedTime = System.currentTimeMillis()
    // Time to start playing from once the day's files are known; 0 plays from the first file
    var playbackStartTime = 0L
    var cursorMode = "CURSOR_MODE_TIMESTAMP"
    var cachedPlaybackView: View? = null
    val cloudPlayerView: PlayerView? get() = cameraManager?.getPlayerView()

    val notificationRequest = NotificationRequest("", 0, 20, "created,desc")
    val notifications = ArrayList<BaseModelNotification>()
    // Events of the camera during the selected day
    val formattedTime: String
        get() = Constant.Query.deviceUidTypeQuery(device.value?.uid, null, selectedTime.startOfDay(), selectedTime.endOfDay())

    /**
     * The file playFile last started. Null means nothing started or the day completed, which makes
     * changePlayState restart from the cursor instead of resuming.
     */
    var currentFile: PlaybackFileModel? = null
    var seeking = false
    var dataStreamStarted = false
    var playbackLoading = false
    /**
     * Set when playFile starts a file. In this class it is cleared only by a failed start or
     * resetPlaybackState, and while it is true finishPlayback ignores an end of file.
     */
    var playbackBusy = false

    private var playbackFiles: List<PlaybackFileModel> = emptyList()
    /**
     * Start-of-day millis of the day whose files were asked for, or -1 when none was;
     * updatePlaybackFiles drops lists while it is negative.
     */
    private var loadedDay = -1L
    /**
     * A time waiting for its day's file list, with the event it came from; updatePlaybackFiles
     * consumes both once.
     */
    private var pendingPlayTime: Long? = null
    private var pendingEvent = Constant.PlayPlaybackFileEvent.FIRST_TIME
    /**
     * Stored by setSeekTime and played only when seekToSelectedTime runs.
     */
    private var seekTime = 0L
    private var firstLoad = true
    /**
     * While true, playFile refuses to start anything. startPlaybackData and a play request in
     * changePlayState clear it.
     */
    private var stopped = false
    /**
     * Keeps setPaused(false) from resuming a file the user paused.
     */
    private var pausedByUser = false
    private var needReload = false
    /**
     * Set by reconnect; updateCameraState clears it once a state other than Init or loss of
     * connection arrives.
     */
    private var reconnecting = false
    private var lastCameraState = Constant.CameraState.Init
    private var audioEnabled = false
    private var notificationRefreshed = false
    /**
     * Parent of every collector coroutine, so cancelling it stops all of them at once.
     */
    private var monitorJob: Job? = null
    private var recordTimerJob: Job? = null
    private var recordPaths: Pair<String, String>? = null

    /**
     * Resets per-screen state only; the manager, storage and file list stay as they are.
     */
    fun loadInitData() {
        firstLoad = true
        notifications.clear()
        sdCardState.value = Constant.PlaybackSdCardStateUI.INIT
        _playbackSpeedLiveData.value = Constant.PlaybackSpeed.SPEED_1X
    }

    /** A LiveData observed here has this observer only, however often the screen subscribes again. */
    fun <T> observeSingle(owner: LifecycleOwner, liveData: LiveData<T>, onChanged: (T) -> Unit) {
        // removeObservers drops every observer this owner has on the LiveData, including ones not
        // added through this method.
        liveData.removeObservers(owner)
        liveData.observe(owner) { onChanged(it) }
    }

    fun setDevice(camera: DeviceResponse, notificationFrom: String) = prepareAndInitializeCamera(camera, notificationFrom)

    // Reuses the camera's open session, or opens a manager of the camera's kind
    internal fun applyCamera(camera: DeviceResponse) {
        val uid = camera.uid.orEmpty()
        // Precedence is an open session for the uid, then the current manager if it is bound to
        // the same uid, then a new manager of the camera's kind.
        val manager = SessionCameraManager.getCamera(uid) ?: cameraManager?.takeIf { it.device?.uid == uid }
            ?: if (camera.isTuyaCamera()) {
                TuyaCameraManager(
                    camera.deviceEui ?: "", context,
                    compositeDisposable = compositeDisposable, schedulerProvider = schedulerProvider,
                    cameraRepository = cameraRepository, settingCameraRepository = settingVNPTCamRepository,
                    settingCameraRepo = settingCameraRepository, roomRepository = roomRepository,
                    playbackCloudRepository = playbackCloudRepository
                )
            } else {
                RefactorVNPTCameraManager(
                    context, compositeDisposable = compositeDisposable, schedulerProvider = schedulerProvider,
                    audioTrack = audioTrack, audioManager = audioManager, repository = cameraRepository,
                    settingVnptCamRepository = settingVNPTCamRepository, settingCameraRepository = settingCameraRepository,
                    playbackCloudRepository = playbackCloudRepository, roomRepository = roomRepository
                )
            }
        // A different manager makes the view cached for the old one useless, so setPlayerView must
        // be called again.
        if (manager !== cameraManager) cachedPlaybackView = null
        // A new manager is bound to the camera (its SDK connection made) as every other screen's is
        if (manager.device == null) manager.bindDevice(camera, false) else manager.updateDevice(camera)
        // Only a freshly built manager that no session holds is connected here; a reused manager
        // is not reconnected.
        if (!SessionCameraManager.hasCamera(uid) && manager !== cameraManager) manager.connectToCamera(null)
        // Assigned after binding, so collectors of cameraManagerFlow never receive an unbound new
        // manager.
        cameraManager = manager
        device.value = camera
    }

    // Picks the storage (a notification's own first) and rebuilds the player when it changed or a reload waits
    internal fun applyNotificationSource(camera: DeviceResponse, notificationFrom: String) {
        val manager = cameraManager ?: return
        viewModelScope.launch {
            // The storage is chosen inside a coroutine, so the storage fields change after this
            // method has returned.
            val storage = getDefaultStorage(notificationFrom, manager, camera)
            // Compared before overwriting. On the first call the old value is null, so any
            // non-null storage counts as a change and requests a player.
            val changed = storage != playbackStorage.value
            manager.playbackStorage = storage
            _playbackStorage.value = storage
            if (changed || needReload) {
                // Cleared before signalling, so one reload request causes one player rebuild.
                needReload = false
                playerChanged.value = true
            }
        }
    }

    internal fun startCameraMonitoring(camera: DeviceResponse) {
        val manager = cameraManager ?: return
        OneHomeLogger.info("CameraPlayback: monitor ${camera.uid}")
        // Cancelling the previous job keeps repeated calls from collecting each flow twice.
        monitorJob?.cancel()
        monitorJob = viewModelScope.launch {
            // Each flow runs in its own child coroutine, so a collector that suspends does not
            // hold up the others.
            launch { manager.cameraStateFlow.collect(CameraStateCollector(this@CameraPlaybackViewModel)) }
            launch { manager.featureSleepModeFlow.collect(SleepModeCollector(this@CameraPlaybackViewModel)) }
            launch { manager.sdCardInformation.collect(CameraInfoCollector(this@CameraPlaybackViewModel)) }
            launch { manager.getDatePickerDays().collect(DayHasPlaybackCollector(this@CameraPlaybackViewModel)) }
            launch { manager.getPlaybackFilesFlow().collect(VideoPlaybackCollector(this@CameraPlaybackViewModel)) }
            launch { manager.playbackVideoStreamFlow.collect(DataStreamStartCollector(this@CameraPlaybackViewModel)) }
            launch { manager.playbackTimestampFlow.collect(DataStreamProgressCollector(this@CameraPlaybackViewModel)) }
            launch {
                // Bridges the Rx subscription into a flow. awaitClose disposes it when collection
                // is cancelled, so cancelling monitorJob also ends the Rx subscriptions.
                callbackFlow {
                    val disposable = manager.audioDataProcessor.subscribe { trySend(it) }
                    awaitClose { disposable.dispose() }
                }.collect(DataStreamDataCollector(this@CameraPlaybackViewModel))
            }
            launch {
                callbackFlow {
                    val disposable = manager.downloadPlaybackStateSubject.subscribe { trySend(it) }
                    awaitClose { disposable.dispose() }
                }.collect { handleDownloadPlaybackState(it) }
            }
        }
    }

    fun startCamera() {
        // Does nothing until device has a value.
        device.value?.let { startCameraMonitoring(it) }
    }

    fun isTuyaCamera(): Boolean = device.value?.isTuyaCamera() == true

    fun isSdCardStorage(): Boolean = playbackStorage.value == Constant.PlaybackStorage.SDCARD

    /**
     * Only checks that a payment exists; isCloudPackageActive also requires the service not to be
     * locked.
     */
    fun isCloudRegistered(): Boolean = device.value?.servicePaymentId != null

    fun isCloudPackageActive(): Boolean =
        isCloudRegistered() && !Constant.DeviceServiceActiveStatus.isLocked(device.value?.serviceActiveStatus)

    /**
     * False when either the device or the manager is missing.
     */
    fun hasCloudStorage(): Boolean = device.value?.let { camera -> cameraManager?.let { hasCloudPayment(camera, it) } } == true

    // A camera with a payment whose service isn't locked records to the cloud
    fun hasCloudPayment(camera: DeviceResponse, manager: AbsCameraManager): Boolean =
        camera.servicePaymentId != null && !Constant.DeviceServiceActiveStatus.isLocked(camera.serviceActiveStatus) &&
            manager.device?.uid == camera.uid

    // SD-card playback stays offered until the camera reports it has no card
    fun checkSdcardPreference(manager: AbsCameraManager, camera: DeviceResponse): Boolean =
        manager.device?.uid == camera.uid && manager.lastFlag != false

    fun isPlaybackSupported(): Boolean = isSdCardStorage() || hasCloudStorage()

    /**
     * A missing manager or sleep state counts as not sleeping.
     */
    fun isSleepMode(): Boolean = cameraManager?.featureSleepModeFlow?.value?.state == true

    // SD-card playback while the camera sleeps
    fun isSdCardAvailable(): Boolean = isSdCardStorage() && isSleepMode()

    fun isCloudPlaybackAvailable(): Boolean = !isSdCardStorage() && hasCloudStorage()

    // True when the card flag the manager holds is already this one
    fun checkSdCardEnabled(hasSdCard: Boolean): Boolean = cameraManager?.lastFlag == hasSdCard

    /**
     * Needs the last state seen by updateCameraState, not the manager's current flow value.
     */
    fun isCameraReady(): Boolean = cameraManager != null && lastCameraState == Constant.CameraState.CameraOnline

    fun isReconnecting(): Boolean = reconnecting

    /**
     * sdCardState is set through postValue, so right after updatePlaybackSdCardState this may
     * still report the earlier state.
     */
    fun isPlaying(): Boolean = sdCardState.value == Constant.PlaybackSdCardStateUI.PLAYING

    fun isFirstLoad(): Boolean = firstLoad

    fun isFirstFrameShown(): Boolean = dataStreamStarted

    fun isRecording(): Boolean = recordingState.value == true

    fun isAudioEnabled(): Boolean = audioEnabled

    fun isNotificationRefreshed(): Boolean = notificationRefreshed

    fun setNotificationRefreshed(refreshed: Boolean) {
        notificationRefreshed = refreshed
    }

    fun setNeedReload(reload: Boolean) {
        // Consumed by applyNotificationSource, which then forces a player rebuild even when the
        // storage did not change.
        needReload = reload
    }

    fun setStopped(isStopped: Boolean) {
        stopped = isStopped
    }

    // Leaving the screen pauses; coming back resumes unless the user paused
    fun setPaused(paused: Boolean) {
        // The manager's flag is updated even when nothing is playing; the pause and resume calls
        // below need a current file and no stop.
        cameraManager?.paused = paused
        if (currentFile == null || stopped) return
        if (paused) cameraManager?.playbackManager?.pausePlayback()
        else if (!pausedByUser) cameraManager?.playbackManager?.resumePlayback()
    }

    // A positive time is the time to play; 0 keeps a time still to play, else the day on the label, else now
    fun setSelectedTime(time: Long, dateText: String? = null) {
        // A positive time is also kept as playbackStartTime for the next file list. With neither
        // time set, a dd/MM/yyyy label is parsed and moved to noon by noonOfDay; a label that
        // fails to parse gives the current time.
        selectedTime = when {
            time > 0 -> time.also { playbackStartTime = it }
            playbackStartTime > 0 -> playbackStartTime
            else -> dateText?.let { runCatching { SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(it)?.time }.getOrNull() }
                ?.let { noonOfDay(it) } ?: System.currentTimeMillis()
        }
    }

    fun setDatePickerDays(days: ArrayList<DatePickerDay>) {
        datePickerDays = days
    }

    fun requestDatePicker(datePicker: DatePickerPlayback) {
        // Returns false, and the request is lost, if the one buffer slot is still full.
        datePickerEvent.tryEmit(datePicker)
    }

    /**
     * postValue may be called from any thread; observers see the value later on the main thread,
     * and only the last of several quick posts.
     */
    fun postCameraState(state: Constant.CameraState) = cameraState.postValue(state)

    fun updatePlaybackSdCardState(state: Constant.PlaybackSdCardStateUI) = sdCardState.postValue(state)

    fun shouldTrackCameraState(): Boolean = isSdCardStorage()

    fun shouldRegisterCamera(state: Constant.CameraState): Boolean {
        // False without a bound manager. Otherwise true only for an online camera that no session
        // holds yet.
        val uid = cameraManager?.device?.uid ?: return false
        return state == Constant.CameraState.CameraOnline && !SessionCameraManager.hasCamera(uid)
    }

    // A reconnect that brings the camera back reloads the player and plays on from the cursor
    fun updateCameraState(state: Constant.CameraState) {
        // Always recorded. Init and loss of connection are in-between states that keep the
        // reconnect pending; any other state ends it, and only CameraOnline reloads.
        lastCameraState = state
        if (!reconnecting || state == Constant.CameraState.Init || state == Constant.CameraState.CameraLossConnection) return
        reconnecting = false
        if (state == Constant.CameraState.CameraOnline) {
            reloadPlayerEvent.postValue(true)
            // Resumes at the cursor's time, or at selectedTime before any cursor was set.
            playFileAt(positionLiveData.value?.second ?: selectedTime, Constant.PlayPlaybackFileEvent.FIRST_TIME)
        }
    }

    fun reconnect() {
        val manager = cameraManager ?: return
        reconnecting = true
        // States drop to Init first so the screen shows loading while the forced connect runs.
        postCameraState(Constant.CameraState.Init)
        updatePlaybackSdCardState(Constant.PlaybackSdCardStateUI.INIT)
        manager.connectToCamera(null, true)
    }

    fun changeStorage(storage: Constant.PlaybackStorage) {
        // Choosing the current storage does nothing. Otherwise the old storage's playback is
        // stopped before the manager is switched.
        if (storage == playbackStorage.value) return
        cameraManager?.stopPlayback()
        cameraManager?.playbackStorage = storage
        _playbackStorage.value = storage
        cachedPlaybackView = null
        playerChanged.value = true
    }

    fun resetPlaybackState() {
        currentFile = null
        seeking = false
        dataStreamStarted = false
        playbackLoading = false
        playbackBusy = false
        updatePlaybackSdCardState(Constant.PlaybackSdCardStateUI.INIT)
    }

    // A new player starts with no files of the old storage and at 1x
    fun initPlayback() {
        resetPlaybackState()
        playbackFiles = emptyList()
        loadedDay = -1L
        _playbackSpeedLiveData.value = Constant.PlaybackSpeed.SPEED_1X
        // With no storage chosen, the manager's storage is left as it was; the resets above still
        // apply.
        cameraManager?.playbackStorage = playbackStorage.value ?: return
    }

    fun setPlayerView(view: View, onClick: () -> Unit) {
        // Cached so applyCamera can drop it when the manager changes.
        cachedPlaybackView = view
        cameraManager?.playbackManager?.updateLiveView(view, onClick)
    }

    fun switchPlayerView(view: View, onClick: () -> Unit) {
        // False acknowledges the rebuild request raised by playerChanged being true.
        playerChanged.value = false
        setPlayerView(view, onClick)
    }

    fun releasePlayer() {
        cameraManager?.releasePlayback()
    }

    // Days with recordings over the past month, then the selected day's files
    fun startPlaybackData(): Job = viewModelScope.launch {
        stopped = false
        // The range runs from the start of the day 30 days before selectedTime to the end of
        // selectedTime's day.
        cameraManager?.getListDayHasPlayback((selectedTime - MONTH_MILLIS).startOfDay(), selectedTime.endOfDay())
    }

    fun getPlaybackJobOf(): Job = viewModelScope.launch {
        // Set before the wait below, which also lifts the guard in updatePlaybackFiles.
        loadedDay = selectedTime.startOfDay()
        // The card is asked once the camera's connect has ended: a session this tab opened itself is still connecting
        if (isSdCardStorage()) cameraManager?.cameraStateFlow?.first { it != Constant.CameraState.Init }
        // Only asks for the files; the list comes back through the manager's playback files flow.
        cameraManager?.getListVideoPlayback(loadedDay)
        // Loads the first page of the same day's notifications after every day load.
        getListNotificationCamera(false)
    }

    fun loadNotifications(isLoadMore: Boolean = false) {
        viewModelScope.launch { getListNotificationCamera(isLoadMore) }
    }

    fun postNotificationState(state: NotificationListState<List<BaseModelNotification>>) =
        notificationListState.postValue(state)

    /**
     * Long arithmetic keeps large values intact: 2,000,000,000 seconds times 1000 would overflow
     * an Int.
     */
    fun toPlaybackTime(timestampSeconds: Int): Long = timestampSeconds * 1000L

    /**
     * For example, timestamp 3600 and duration 60 span 3,600,000 to 3,660,000 ms.
     */
    private fun PlaybackFileModel.endTime(): Long = toPlaybackTime(timestamp) + duration * 1000L

    // The day's files, in time order, colour the timeline; playing starts at the time asked for
    fun updatePlaybackFiles(data: LongSparseArray<ArrayList<PlaybackFileModel>>) {
        // A list the manager replays before any day was asked for belongs to an earlier screen
        if (loadedDay < 0) return
        // Flattens every key's list, skipping null entries, then sorts by start, so the
        // firstOrNull searches below find the earliest match.
        playbackFiles = (0 until data.size()).flatMap { data.valueAt(it) ?: emptyList() }.sortedBy { it.timestamp }
        val color = ContextCompat.getColor(context, R.color.orange)
        colorData.postValue(playbackFiles.map { ColorData(toPlaybackTime(it.timestamp), it.endTime(), color) })
        // A pending time wins over playbackStartTime, and only a pending time keeps its own event.
        val target = pendingPlayTime ?: playbackStartTime.takeIf { it > 0 }
        val event = if (pendingPlayTime != null) pendingEvent else Constant.PlayPlaybackFileEvent.FIRST_TIME
        // Both are cleared so a later replay of the same list does not jump again.
        pendingPlayTime = null
        playbackStartTime = 0L
        when {
            // EMPTY_FILE_ALL_DAY is shown when no day with recordings is known at all, and
            // EMPTY_FILE when only this day is empty.
            playbackFiles.isEmpty() -> updatePlaybackSdCardState(
                if (datePickerDays.isEmpty()) Constant.PlaybackSdCardStateUI.EMPTY_FILE_ALL_DAY else Constant.PlaybackSdCardStateUI.EMPTY_FILE
            )
            // With no time asked for, the earliest file plays from its start.
            target == null -> playFile(playbackFiles.first(), 0)
            else -> playTime(target, event)
        }
    }

    /**
     * Both ends count, so the last millisecond of a file is still covered.
     */
    fun hasVideoAt(time: Long): Boolean = playbackFiles.any { time in toPlaybackTime(it.timestamp)..it.endTime() }

    /**
     * True for any file overlapping the range. A file from 3,600,000 to 3,660,000 ms overlaps a
     * range from 3,650,000 to 3,700,000 ms.
     */
    fun hasVideoInRange(start: Long, end: Long): Boolean =
        playbackFiles.any { toPlaybackTime(it.timestamp) <= end && it.endTime() >= start }

    fun playAt(time: Long) = playFileAt(time, Constant.PlayPlaybackFileEvent.NOTIFICATION)

    // A time of another day loads that day first
    fun playFileAt(time: Long, event: Constant.PlayPlaybackFileEvent) {
        selectedTime = time
        // A loaded day with files plays at once. A day that loaded empty is asked for again on
        // each call.
        if (loadedDay == time.startOfDay() && playbackFiles.isNotEmpty()) {
            playTime(time, event)
            return
        }
        pendingPlayTime = time
        pendingEvent = event
        // A picked day shows SELECT_DAY while loading; any other event shows SCAN.
        updatePlaybackSdCardState(
            if (event == Constant.PlayPlaybackFileEvent.SELECT_DAY) Constant.PlaybackSdCardStateUI.SELECT_DAY else Constant.PlaybackSdCardStateUI.SCAN
        )
        getPlaybackJobOf()
    }

    // Plays the file holding the time, else the next one; a picked day falls back to its first file
    private fun playTime(time: Long, event: Constant.PlayPlaybackFileEvent) {
        // When one file ends exactly where the next starts, the earlier file wins. For timestamp
        // 3600 s and a time of 3,630,500 ms, the offset is 30 s, truncated.
        val file = playbackFiles.firstOrNull { time in toPlaybackTime(it.timestamp)..it.endTime() }
        // The picked-day fallback may go back to a file earlier than the time asked for.
        val next = playbackFiles.firstOrNull { toPlaybackTime(it.timestamp) > time }
            ?: playbackFiles.firstOrNull()?.takeIf { event == Constant.PlayPlaybackFileEvent.SELECT_DAY }
        when {
            file != null -> playFile(file, ((time - toPlaybackTime(file.timestamp)) / 1000).toInt())
            next != null -> playFile(next, 0)
            else -> {
                // Cleared here because no playback will start and clear it later.
                seeking = false
                updatePlaybackSdCardState(
                    if (event == Constant.PlayPlaybackFileEvent.NOTIFICATION) Constant.PlaybackSdCardStateUI.EMPTY_FILE_NOTIFICATION
                    else Constant.PlaybackSdCardStateUI.EMPTY_FILE
                )
            }
        }
    }

    private fun playFile(file: PlaybackFileModel, offsetSeconds: Int) {
        // A stop blocks everything, including the cursor move below.
        if (stopped) return
        currentFile = file
        firstLoad = false
        dataStreamStarted = false
        playbackBusy = true
        playbackLoading = true
        pausedByUser = false
        // The cursor moves right away, before the manager has started the file.
        positionLiveData.value = true to toPlaybackTime(file.timestamp) + offsetSeconds * 1000L
        viewModelScope.launch {
            // A missing manager counts as a failed start.
            val started = cameraManager?.startPlayback(file, offsetSeconds) == true
            seeking = false
            if (started) {
                // Applied again because each newly started file would otherwise play at the
                // manager's default.
                applyPlaybackSpeed()
            } else {
                playbackBusy = false
                playbackLoading = false
                updatePlaybackSdCardState(Constant.PlaybackSdCardStateUI.EMPTY_FILE)
            }
        }
    }

    // The end of a file plays the next one, the end of the day completes
    fun finishPlayback() {
        // While a start is still in progress, an end report is ignored.
        if (playbackBusy || stopped) return
        val file = currentFile ?: return
        // The next file is the first starting strictly later than the current one, in the sorted
        // list.
        val next = playbackFiles.firstOrNull { it.timestamp > file.timestamp }
        if (next != null) {
            updatePlaybackSdCardState(Constant.PlaybackSdCardStateUI.NEXT_FILE)
            playFile(next, 0)
        } else {
            // Clearing the file makes a later play request restart from the cursor.
            currentFile = null
            cameraManager?.stopPlayback()
            updatePlaybackSdCardState(Constant.PlaybackSdCardStateUI.COMPLETE)
        }
    }

    fun changePlayState(isPlay: Boolean, byUser: Boolean) {
        val playbackManager = cameraManager?.playbackManager
        if (!isPlay) {
            // pausedByUser is true only for a user's pause, so a system pause can still be resumed
            // by setPaused(false).
            pausedByUser = byUser
            playbackManager?.pausePlayback()
            updatePlaybackSdCardState(if (seeking) Constant.PlaybackSdCardStateUI.PAUSING else Constant.PlaybackSdCardStateUI.PAUSED)
            return
        }
        // Falls back to the day's first file, and does nothing when the day has none.
        val file = currentFile ?: playbackFiles.firstOrNull() ?: return
        if (stopped || currentFile == null) {
            stopped = false
            // For a cursor at 3,645,000 ms and a file at 3600 s, play resumes 45 s in. A cursor
            // before the file gives a negative value that is clamped to 0.
            val played = (positionLiveData.value?.second ?: 0L) - toPlaybackTime(file.timestamp)
            playFile(file, (played / 1000).toInt().coerceIn(0, maxOf(file.duration, 0)))
        } else if (playbackManager?.resumePlayback() == true) {
            pausedByUser = false
            updatePlaybackSdCardState(Constant.PlaybackSdCardStateUI.PLAYING)
        }
    }

    fun onStartSeek() {
        // While true, a pause shows PAUSING, and playTime or a started file clears it.
        seeking = true
    }

    fun setSeekTime(time: Long) {
        seekTime = time
    }

    fun seekToSelectedTime() {
        // Plays whatever setSeekTime stored, through the same day-loading path as any other time.
        seeking = true
        updatePlaybackSdCardState(Constant.PlaybackSdCardStateUI.SEEK)
        playFileAt(seekTime, Constant.PlayPlaybackFileEvent.SEEK)
    }

    fun stopPlaybackThen(block: () -> Unit) {
        // The block runs only after the stop call has returned.
        viewModelScope.launch {
            cameraManager?.stopPlayback()
            block()
        }
    }

    /**
     * Does not clear currentFile or set stopped, so a later play request resumes instead of
     * restarting.
     */
    fun stopPlaying() {
        cameraManager?.stopPlayback()
        dataStreamStarted = false
    }

    fun releaseResources() {
        // pause and flush drop audio already buffered; the recording state is left unchanged.
        audioTrack.pause()
        audioTrack.flush()
        recordTimerJob?.cancel()
    }

    // Cycles through the speeds the camera supports
    fun changePlaybackSpeed() {
        viewModelScope.launch {
            val speeds = cameraManager?.getSupportedPlaySpeeds() ?: return@launch
            // Reads the speed the manager took and writes the requested one. An unknown speed
            // gives index -1, so the first speed is used; from the last of three speeds, (2 + 1) %
            // 3 wraps to 0.
            val current = speeds.indexOf(playbackSpeed.value)
            _playbackSpeedLiveData.value = speeds[(current + 1) % speeds.size]
            applyPlaybackSpeed()
        }
    }

    fun applyPlaybackSpeedUi(speed: Constant.PlaybackSpeed) {
        // Sets only the displayed speed; the requested one stays in _playbackSpeedLiveData.
        playbackSpeed.value = speed
    }

    fun setAudioEnabled(enable: Boolean) {
        audioEnabled = enable
    }

    fun enableAudio() {
        // The second argument is true for cloud storage and false for the SD card.
        cameraManager?.receiveAudio(true, !isSdCardStorage())
        audioTrack.play()
    }

    fun disableAudio() {
        cameraManager?.receiveAudio(false, !isSdCardStorage())
    }

    fun muteAudio() {
        // Stops only local output; the manager keeps delivering audio, unlike disableAudio.
        audioTrack.pause()
        audioTrack.flush()
    }

    fun takeScreenshot() {
        val camera = device.value ?: return
        // The file name joins the current time and the camera id. A failed path request reports
        // the screenshot as not saved.
        compositeDisposable.add(
            cameraRepository.getScreenShot("${System.currentTimeMillis()}_${camera.id}")
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ path -> startSnapshotJobFor(path, false) }, { screenshotSaved.value = false })
        )
    }

    // Saves the frame on screen to the path; a screenshot reports whether it was saved
    fun startSnapshotJobFor(path: String, isVideo: Boolean): Job = viewModelScope.launch {
        // A null bitmap, including when no manager exists, reports a failed screenshot.
        val bitmap = cameraManager?.loadSnapshotBitmap(path)
        if (!isVideo) screenshotSaved.value = bitmap != null
    }

    fun toggleRecord() {
        if (isRecording()) {
            stopRecord()
            return
        }
        val camera = device.value ?: return
        val manager = cameraManager ?: return
        // The user id, camera id and time make each recording's pair of paths distinct.
        val prefix = "${dataManager.getUserId()}_${camera.id}_${System.currentTimeMillis()}"
        compositeDisposable.add(
            Single.zip(cameraRepository.getCameraRecordH265Video(prefix), cameraRepository.getCameraRecordVideo(prefix)) { h265, h264 -> h265 to h264 }
                .flatMap { paths -> recordPaths = paths; manager.recordManager.startRecord(paths.first, audioEnabled) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ started ->
                    recordingState.value = started
                    // The timer runs only when the manager confirms the recording started.
                    if (started) startRecordTimer()
                }, { OneHomeLogger.warn("CameraPlayback record failed: ${it.message}") })
        )
    }

    private fun startRecordTimer() {
        recordTimerJob?.cancel()
        // Counts whole seconds from 0, one step per second, until stopRecord or releaseResources
        // cancels it.
        recordTimerJob = viewModelScope.launch {
            var seconds = 0
            while (true) {
                recordTime.value = seconds++
                delay(1000L)
            }
        }
    }

    // Saving converts the camera's H265 file to H264; either way the H265 file goes
    fun stopRecord(isSave: Boolean = true) {
        if (!isRecording()) return
        // Set before the asynchronous stop, so a second call returns at once.
        recordingState.value = false
        recordTimerJob?.cancel()
        // Without stored paths, only the flag and timer are reset.
        val (h265, h264) = recordPaths ?: return
        // Set right away, so the screen shows conversion before the stop completes.
        if (isSave) convertState.value = Event(Constant.FFMpegConvertState.StartConvert)
        viewModelScope.launch {
            cameraManager?.recordManager?.stopRecord()
            if (!isSave) {
                cameraRepository.deleteFile(h265).subscribe({}, {})
                return@launch
            }
            // -c copy rewrites the container without re-encoding, and aac_adtstoasc adapts the AAC
            // audio. A return code of 0 counts as success.
            FFmpeg.executeAsync(" -i $h265 -c copy -bsf:a aac_adtstoasc $h264") { _, returnCode ->
                convertState.postValue(Event(if (returnCode == 0) Constant.FFMpegConvertState.Success else Constant.FFMpegConvertState.Failed))
                // The H265 source is deleted after success and after failure alike.
                cameraRepository.deleteFile(h265).subscribe({}, {})
            }
        }
    }

    // Downloads the recordings of the range (the manager's playback range); progress comes from its download states
    fun setDownloadRange(start: Long, end: Long) {
        val manager = cameraManager ?: return
        // Progress starts at (true, 0) before the manager reports any download state.
        downloadState.value = true to 0L
        manager.seekPlayback(start, end)
    }

    // The manager's playback state request cancels its download and drops the partial files
    fun cancelDownload(isExit: Boolean = false) {
        // The subscription is added to compositeDisposable so it ends with the view model. On exit
        // the download state is left alone.
        cameraManager?.getPlaybackState()?.subscribe({}, {})?.let { compositeDisposable.add(it) }
        if (!isExit) downloadState.value = false to 0L
    }

    // The manager's playback records request deletes the recordings of the range
    fun deletePlayback(start: Long, end: Long) {
        // Does nothing without a manager. A handled result reloads the days with recordings
        // through startPlaybackData.
        val manager = cameraManager ?: return
        compositeDisposable.add(
            manager.getPlaybackRecords(start, end)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ result -> handleCustomResult(result) { startPlaybackData() } }, { setErrorStringId(R.string.error_undefined) })
        )
    }

    companion object {
        /**
         * 30 days: 30 × 24 × 60 × 60 × 1000 = 2,592,000,000 ms.
         */
        private const val MONTH_MILLIS = 30L * 24 * 60 * 60 * 1000
    }
}
