/*
 * Drives playback of this camera's cloud-stored recordings through the cloud camera SDK object: it
 * lists days with recordings, loads one day's time pieces, plays, pauses, stops, changes speed,
 * deletes and downloads clips. Most results are not returned but pushed into the flows and
 * subjects handed to the constructor, which the caller owns and collects. A day must be loaded
 * through getListVideoPlayback before seekPlaybackFile, since loading sets lastEndTime, the end
 * bound for playback. A download from setPlaybackRange writes a local file under a countdown
 * watchdog, reports progress on downloadPlaybackStateSubject, hands the file to the repository,
 * then deletes the local copy.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import android.util.LongSparseArray
import android.view.View

import androidx.media3.ui.PlayerView

import com.google.gson.Gson
import com.calverex.smart.camera.camerasdk.thingplayer.callback.AbsP2pCameraListener
import com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationCallBack
import com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationDelegateCallBack
import com.calverex.smart.camera.ipccamerasdk.cloud.IThingCloudCamera
import com.calverex.smart.camera.middleware.cloud.bean.CloudDayBean
import com.calverex.smart.camera.middleware.cloud.bean.TimePieceBean
import com.calverex.smart.home.sdk.callback.IThingResultCallback

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import java.io.File
import java.util.TimeZone

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

import vn.briveren.ONEHome.data.model.CustomResult
import vn.briveren.ONEHome.data.model.PlaybackFileModel
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider
import vn.briveren.ONEHome.feature.devices.camera.playback.repository.PlaybackCloudRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.createP2pCameraListener
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraPlaybackManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.service.CountDownTimerWorker
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.endOfDay
import vn.briveren.ONEHome.utils.extension.isWithinDay
import vn.briveren.ONEHome.utils.extension.parseTimeMillis
import vn.briveren.ONEHome.utils.extension.toDatePickerDay
import vn.briveren.ONEHome.utils.extension.resumeIfActive
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.extension.toArrayListCopy
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.view.datepicker.DatePickerDay

/**
 * Every SDK call that names a device gets cameraInstanceId, and cloudCamera is only read in this
 * class although it is declared var.
 */
class TuyaCameraPlaybackCloudManager(
    private val cameraInstanceId: String,
    private var cloudCamera: IThingCloudCamera,
    private val gson: Gson,
    private val listVideoPlaybackFlow: MutableSharedFlow<LongSparseArray<ArrayList<PlaybackFileModel>>>,
    private val listDayHasPlaybackFlow: MutableSharedFlow<ArrayList<DatePickerDay>>,
    private val downloadPlaybackStateSubject: PublishSubject<Constant.DownloadPlaybackState>,
    private val schedulerProvider: SchedulerProvider,
    private val playbackCloudRepository: PlaybackCloudRepository,
    private val playbackCloudFileComplete: PublishSubject<Boolean>,
    private val cameraManagerScope: CoroutineScope,
    private val snapshotFlow: MutableStateFlow<YUVData?>,
    private val playbackTimestampFlow: MutableStateFlow<Long>,
    private val playbackVideoStreamFlow: MutableSharedFlow<Boolean>,
    private val tuyaCameraManager: TuyaCameraManager
) : ICameraPlaybackManager {
    /**
     * End of the last non-empty time piece seen by emitPlaybackFiles, in the SDK's units; null
     * until a loaded day has at least one such piece, and seekPlaybackFile does nothing while it
     * is null.
     */
    private var lastEndTime: Long? = null
    /**
     * Set true when cloud playback starts and false when it fails or finishes, from the SDK
     * callbacks in seekPlaybackFile.
     */
    private var isPlayingCloud: Boolean = false
    /**
     * Key under which emitPlaybackFiles publishes a day's files; stays Long.MIN_VALUE until
     * getListVideoPlayback has run once.
     */
    private var currentDayStart = Long.MIN_VALUE
    /**
     * Holds the repository subscriptions for saving and deleting files, so stopDownloadPlayback
     * can cancel them together.
     */
    private var disposables = CompositeDisposable()
    /**
     * The three download fields are set together by setPlaybackRange and read later by the save
     * and delete helpers, so a new download overwrites the previous download's path.
     */
    private var currentFilePath = ""
    private var currentFileName = ""
    private var currentDirectory = ""
    /**
     * Built once at construction and reused for every register and unregister call, so callers see
     * the same listener instance.
     */
    private val p2pCameraListener: AbsP2pCameraListener = createP2pCameraListener(cameraManagerScope, playbackTimestampFlow, playbackVideoStreamFlow, tuyaCameraManager, snapshotFlow)

    // Stops a download that makes no progress before the countdown runs out
    private val countDownDownLoadWorker: CountDownTimerWorker by lazy {
        CountDownTimerWorker(3L, 0L, 1L, object: CountDownTimerWorker.OnCountDownListener {
            override fun onCountDownFinished() {
                // Fires and forgets the stop; the Single never errors, so no error handler is
                // needed here.
                stopDownloadPlayback().subscribe()
            }

            override fun onCountDownActive(time: String) {
            }
        })
    }

    /**
     * startTime and endTime are not passed to the SDK; it is asked for every cloud day in the
     * device's default time zone.
     */
    override suspend fun getListDayHasPlayback(
        startTime: Long,
        endTime: Long
    ) = withContext(Dispatchers.Default) {
        // Each callback path resumes the continuation with a list, so the coroutine continues with
        // an empty list on null, empty or failed results.
        val dateList = suspendCancellableCoroutine<List<DatePickerDay>> { continuation ->
            cloudCamera.getCloudDays(
                cameraInstanceId, TimeZone.getDefault().id, object: IThingResultCallback<List<CloudDayBean>> {
                    override fun onSuccess(result: List<CloudDayBean>?) {
                        OneHomeLogger.debug("TuyaCamera getCloudDays onSuccess: ${gson.toJson(result)}")
                        if (result != null && result.isNotEmpty()) {
                            result.map {
                                // Each uploadDay string is read with the pattern "yyyy-MM-dd" into
                                // epoch milliseconds, then turned into a picker day.
                                toDatePickerDay(parseTimeMillis(it.uploadDay, "yyyy-MM-dd"))
                            }.let {
                                continuation.resumeIfActive(it)
                            }
                        } else {
                            continuation.resumeIfActive(emptyList())
                        }
                    }

                    override fun onError(errorCode: String, errorMessage: String) {
                        OneHomeLogger.info("TuyaCamera getCloudDays onError: $errorMessage")
                        // An error yields the same empty list as no data, so collectors of
                        // listDayHasPlaybackFlow cannot tell the two apart.
                        continuation.resumeIfActive(emptyList())
                    }
                }
            )
        }
        // Emits a fresh ArrayList copy, so collectors get a mutable list not shared with the SDK
        // result.
        listDayHasPlaybackFlow.emit(dateList.toArrayListCopy())
    }


    /**
     * The Single only ever succeeds; an SDK failure becomes CustomResult(false, message, code)
     * instead of an error signal.
     */
    override fun deletePlayback(startTime: Long, endTime: Long): Single<CustomResult<Any>> {
        return Single.create { emitter ->
            val isSameDay = isWithinDay(startTime, endTime)
            OneHomeLogger.debug("TuyaCamera deleteCloudVideo $startTime -> $endTime | $isSameDay")
            // Bounds go to the SDK in whole seconds, truncated: 1_700_000_000_999 ms becomes
            // 1_700_000_000.
            cloudCamera.deleteCloudVideo(
                cameraInstanceId,
                startTime.milliseconds.inWholeSeconds,
                endTime.milliseconds.inWholeSeconds,
                isSameDay,
                TimeZone.getDefault().id,
                object : IThingResultCallback<String?> {
                    override fun onSuccess(result: String?) {
                        OneHomeLogger.debug("TuyaCamera deleteCloudVideo onSuccess: $result")
                        emitter.onSuccess(CustomResult(true))
                    }

                    override fun onError(errorCode: String?, errorMessage: String?) {
                        OneHomeLogger.info("TuyaCamera deleteCloudVideo onFailure: $errorMessage")
                        emitter.onSuccess(CustomResult(false, errorMessage, errorCode))
                    }
                }
            )
        }
    }

    override fun setPlaybackRange(startTime: Long, endTime: Long) {
        // For user u1, camera c9 and clock 1700000000000 the name is u1_c9_1700000000000, and the
        // path adds the download directory and ".mp4".
        currentFileName = "${playbackCloudRepository.getUserId()}_${cameraInstanceId}_${System.currentTimeMillis()}"
        currentDirectory = playbackCloudRepository.getDownloadDirectory()
        currentFilePath = "${currentDirectory}${File.separator}${currentFileName}.mp4"
        // The watchdog is reset and started before the SDK call so it is already counting when the
        // first progress callback arrives.
        countDownDownLoadWorker.restart()
        countDownDownLoadWorker.start()
        OneHomeLogger.debug("TuyaCamera startCloudDataDownload $startTime->$endTime | $currentDirectory | $currentFileName")
        cloudCamera.startCloudDataDownload(
            startTime.milliseconds.inWholeSeconds,
            endTime.milliseconds.inWholeSeconds,
            currentDirectory,
            currentFileName,
            object : OperationCallBack {
                // Failure to start the download stops the watchdog and reports failure, which also
                // deletes any local file at currentFilePath.
                override fun onFailure(sessionId: Int, requestId: Int, errCode: Int, obj: Any?) {
                    OneHomeLogger.info("TuyaCamera startDownloadPlayback onFailure: $errCode")
                    countDownDownLoadWorker.stop()
                    onDownloadFailed()
                }

                override fun onSuccess(sessionId: Int, requestId: Int, data: String?, obj: Any?) {
                    OneHomeLogger.debug("TuyaCamera startDownloadPlayback onSuccess")
                }
            },
            { sessionId, requestId, progress, obj ->
                OneHomeLogger.debug("TuyaCamera startDownloadPlayback progress: $progress")
                // Only values up to 99 count as activity here: the watchdog is rearmed and (true,
                // progress) is published; the 100 state is published by saveDownloadedFile after
                // the file is saved.
                if (progress <= 99) {
                    countDownDownLoadWorker.stop()
                    countDownDownLoadWorker.restart()
                    downloadPlaybackStateSubject.onNext(Constant.DownloadPlaybackState.UpdateStateDownload(Pair(true, progress.toLong())))
                }
            },
            object : OperationCallBack {
                override fun onFailure(sessionId: Int, requestId: Int, errCode: Int, obj: Any?) {
                    OneHomeLogger.info("TuyaCamera startDownloadPlayback finish onFailure: $errCode")
                    onDownloadFailed()
                    countDownDownLoadWorker.stop()
                }

                // The finished download is handed to saveDownloadedFile before the watchdog stops;
                // saving runs on the io scheduler and does not block this callback.
                override fun onSuccess(sessionId: Int, requestId: Int, data: String?, obj: Any?) {
                    OneHomeLogger.debug("TuyaCamera startDownloadPlayback finish onSuccess")
                    saveDownloadedFile()
                    countDownDownLoadWorker.stop()
                }
            }
        )
    }

    /**
     * Registering attaches the shared listener from construction; removal takes no argument, so it
     * detaches whatever listener the SDK holds.
     */
    override fun registerCameraListener() {
        cloudCamera.registorOnP2PCameraListener(p2pCameraListener)
    }

    override fun unregisterCameraListener() {
        cloudCamera.removeOnP2PCameraListener()
    }

    /**
     * No PlayerView is used by this manager, so view setup and release do nothing and
     * getPlayerView returns null.
     */
    override fun updateLiveView(liveView: View?, onClick: (() -> Unit)?) {
    }

    override fun releasePlayer() {
    }

    override fun getPlayerView(): PlayerView? = null

    override suspend fun getSupportPlaySpeedList(): List<Constant.PlaybackSpeed> = withContext(Dispatchers.Default) {
        Constant.PlaybackSpeed.getSupportSpeedListPlaybackCloudTuya()
    }

    /**
     * Resumes with true when the SDK accepts the speed and false on failure; speedValue is passed
     * through unchanged.
     */
    override suspend fun setPlaybackSpeed(speedValue: Int) = withContext(Dispatchers.Default) {
        suspendCancellableCoroutine<Boolean> {
            cloudCamera.setPlayCloudDataSpeed(speedValue, object: OperationCallBack {
                override fun onSuccess(sessionId: Int, requestId: Int, data: String?, camera: Any?) {
                    OneHomeLogger.debug("TuyaCamera setPlayCloudDataSpeed onSuccess")
                    it.resumeIfActive(true)
                }

                override fun onFailure(sessionId: Int, requestId: Int, errCode: Int, camera: Any?) {
                    OneHomeLogger.info("TuyaCamera setPlayCloudDataSpeed onFailure: $errCode")
                    it.resumeIfActive(false)
                }
            })
        }
    }

    /**
     * Loads one day, from startDay to endOfDay, both sent in whole seconds, then publishes the
     * pieces through emitPlaybackFiles.
     */
    override suspend fun getListVideoPlayback(startDay: Long) = withContext(Dispatchers.Default) {
        val cloudDays = suspendCancellableCoroutine<List<TimePieceBean>> { continuation ->
            currentDayStart = startDay
            cloudCamera.getTimeLineInfo(
                cameraInstanceId,
                startDay.milliseconds.inWholeSeconds,
                startDay.endOfDay().milliseconds.inWholeSeconds,
                object : IThingResultCallback<List<TimePieceBean>?> {
                    override fun onSuccess(result: List<TimePieceBean>?) {
                        OneHomeLogger.debug("TuyaCamera getTimeLineInfo onSuccess: ${gson.toJson(result)}")
                        // A null result is treated as an empty list, as is an error, so the day is
                        // still published with no files.
                        continuation.resumeIfActive(result.orEmpty())
                    }

                    override fun onError(errorCode: String?, errorMessage: String?) {
                        OneHomeLogger.info("TuyaCamera getTimeLineInfo onError: $errorMessage")
                        continuation.resumeIfActive(emptyList())
                    }
                }
            )
        }
        emitPlaybackFiles(cloudDays)
    }

    /**
     * Moving to the next file here only stops the current cloud video; true means the SDK
     * confirmed the stop.
     */
    override suspend fun seekToNextFile() = withContext(Dispatchers.Default) {
        suspendCancellableCoroutine<Boolean> { continuation ->
            cloudCamera.stopPlayCloudVideo(object: OperationDelegateCallBack {
                override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                    OneHomeLogger.debug("TuyaCamera stopPlayCloudVideo onSuccess")
                    continuation.resumeIfActive(true)
                }

                override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                    OneHomeLogger.info("TuyaCamera stopPlayCloudVideo onFailure: $errCode")
                    continuation.resumeIfActive(false)
                }
            })
        }
    }

    override fun stopPlaybackUpdates() {
        // No callback is given, so the outcome of this stop is not reported.
        cloudCamera.stopPlayCloudVideo(null)
    }

    /**
     * Emits 0 after a confirmed stop and -1 on failure; like deletePlayback, the Single never
     * signals an error.
     */
    override fun stopDownloadPlayback(): Single<Int> {
        return Single.create { emitter ->
            cloudCamera.stopCloudDataDownload(
                object : OperationCallBack {
                    override fun onSuccess(sessionId: Int, requestId: Int, data: String?, camera: Any?) {
                        OneHomeLogger.debug("TuyaCamera stopDownloadPlayback onSuccess")
                        // Clearing cancels the current subscriptions and keeps the container
                        // usable for subscriptions added later, such as the delete below.
                        disposables.clear()
                        deleteCurrentFile()
                        emitter.onSuccess(0)
                    }

                    override fun onFailure(sessionId: Int, requestId: Int, errCode: Int, camera: Any?) {
                        OneHomeLogger.info("TuyaCamera stopDownloadPlayback onFailure: $errCode")
                        emitter.onSuccess(-1)
                    }
                }
            )
        }
    }

    /**
     * Pieces (100,160), (200,200) and (300,330) give two files with durations 60 and 30, skip the
     * zero-length one, and leave lastEndTime at 330.
     */
    private suspend fun emitPlaybackFiles(
        playbacks: List<TimePieceBean>
    ) {
        val playbackFiles = ArrayList<PlaybackFileModel>()

        if (playbacks.isNotEmpty()) {
            for (pb in playbacks) {
                // Pieces whose end is not after their start are dropped and do not change
                // lastEndTime.
                if (pb.endTime - pb.startTime > 0) {
                    playbackFiles.add(PlaybackFileModel(
                        eventType = pb.type.toString(),
                        timestamp = pb.startTime,
                        duration = pb.endTime - pb.startTime
                    ))
                    // Overwritten by each kept piece, so it ends up holding the last kept piece in
                    // list order; a day with no kept pieces leaves the previous value in place.
                    lastEndTime = pb.endTime.toLong()
                }
            }
        }

        // Publishes even when no files were kept, so collectors receive an empty list for the day
        // rather than nothing.
        listVideoPlaybackFlow.emit(
            LongSparseArray<ArrayList<PlaybackFileModel>>().apply {
                // One-entry map keyed by the day start recorded in getListVideoPlayback.
                put(currentDayStart, playbackFiles)
            }
        )
    }

    override fun pausePlayback() {
        // Both callbacks are empty, so a failed pause is not reported to callers.
        cloudCamera.pausePlayCloudVideo(object : OperationDelegateCallBack {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String?) { }
            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) { }
        })
    }

    /**
     * Returns false at once without waiting for the SDK result.
     */
    override fun resumePlayback(): Boolean {
        cloudCamera.resumePlayCloudVideo(object : OperationDelegateCallBack {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String?) { }
            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) { }
        })
        return false
    }

    override suspend fun seekPlaybackFile(
        playbackFile: PlaybackFileModel,
        offset: Int
    ) = withContext(Dispatchers.Default) {
        // Bounded by the thirty-second timeout: when lastEndTime is null no SDK call is made and
        // the continuation is never resumed, so withTimeout ends the wait by throwing.
        return@withContext withTimeout(Constant.Timeout.thirtySeconds) {
            suspendCancellableCoroutine<Boolean> { continuation ->
                lastEndTime?.let { lastEndTime ->
                    OneHomeLogger.info("TuyaCamera start playback cloud startTime ${offset * 1000L} -> endTime ${lastEndTime * 1000L}")
                    // The first callback answers the start request and resumes the caller; the
                    // second reports the end of playback later and publishes true on
                    // playbackCloudFileComplete when it succeeds.
                    cloudCamera.playCloudDataWithStartTime(offset.toLong(), lastEndTime, false, object : OperationCallBack {
                        override fun onSuccess(sessionId: Int, requestId: Int, data: String?, camera: Any?) {
                            OneHomeLogger.debug("TuyaCamera playCloudDataWithStartTime onSuccess")
                            isPlayingCloud = true
                            continuation.resumeIfActive(true)
                        }

                        override fun onFailure(sessionId: Int, requestId: Int, errCode: Int, camera: Any?) {
                            isPlayingCloud = false
                            continuation.resumeIfActive(false)
                        }
                    }, object : OperationCallBack {
                        override fun onFailure(sessionId: Int, requestId: Int, errCode: Int, camera: Any?) {
                            isPlayingCloud = false
                        }

                        override fun onSuccess(sessionId: Int, requestId: Int, data: String?, camera: Any?) {
                            OneHomeLogger.debug("TuyaCamera playCloudDataComplete onSuccess")
                            isPlayingCloud = false
                            playbackCloudFileComplete.onNext(true)
                        }
                    })
                }
            }
        }
    }

    /**
     * Deletes whatever path the latest setPlaybackRange set; before any download the path is the
     * initial empty string.
     */
    private fun deleteCurrentFile() {
        deleteFiles(currentFilePath)
    }

    /**
     * Only paths that exist on disk reach the repository, and each subscription goes into
     * disposables so a later clear in stopDownloadPlayback cancels it.
     */
    private fun deleteFiles(vararg paths: String) {
        paths.forEach { path ->
            val file = File(path)
            if (file.exists()) {
                playbackCloudRepository.isFileExists(path)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ isDeleted ->
                        OneHomeLogger.debug("Delete file in internal storage: $isDeleted")
                    }, {
                        OneHomeLogger.debug("Delete file in internal storage failed: ${it.message}")
                    }).apply { disposables.add(this) }
            }
        }
    }

    /**
     * Publishes (false, 0) and then removes the partial local file, so a failed download leaves
     * nothing at currentFilePath.
     */
    private fun onDownloadFailed() {
        downloadPlaybackStateSubject.onNext(Constant.DownloadPlaybackState.UpdateStateDownload(Pair(false, 0L)))
        deleteCurrentFile()
    }

    /**
     * The repository receives the local path and name and emits whether the file was saved; false
     * and errors both go to onDownloadFailed.
     */
    private fun saveDownloadedFile() {
        playbackCloudRepository.downloadFile(currentFilePath, currentFileName)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ isSuccessSaveMedia ->
                OneHomeLogger.info("Save file mp4 to external: $isSuccessSaveMedia")
                if (isSuccessSaveMedia) {
                    // Two 300 ms steps: first the 100 state is published, then the local file is
                    // deleted, so the completed state reaches subscribers before the file is
                    // removed.
                    runAfterDelay(300L) {
                        downloadPlaybackStateSubject.onNext(Constant.DownloadPlaybackState.UpdateStateDownload(Pair(true, 100L)))
                        runAfterDelay(300L) {
                            deleteCurrentFile()
                        }
                    }
                } else {
                    onDownloadFailed()
                }
            }, {
                onDownloadFailed()
                OneHomeLogger.debug("Save file mp4 to external failed: ${it.message}")
            }).apply { disposables.add(this) }
    }

    // The interface's other names for the calls above
    override fun startPlayback() = registerCameraListener()
    override fun stopPlayback() = unregisterCameraListener()
    override fun registerCallback() = registerCameraListener()
    override fun unregisterCallback() = unregisterCameraListener()
    override fun onStartPlayback() = registerCameraListener()
    override fun onStopPlayback() = unregisterCameraListener()
    override fun getPlaybackProgress() = stopDownloadPlayback()
    override fun downloadPlaybackFiles(startTime: Long, endTime: Long) = deletePlayback(startTime, endTime)
    override suspend fun searchPlaybackFiles(startTime: Long, endTime: Long) = getListDayHasPlayback(startTime, endTime)
    override suspend fun loadPlaybackDay(startDay: Long) = getListVideoPlayback(startDay)
    override suspend fun getPlaybackSpeeds() = getSupportPlaySpeedList()
}
