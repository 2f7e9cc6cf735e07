/*
 * Plays recordings stored on a camera's SD card. After bindDevice, it waits for the repository to
 * report the camera online or asleep, then asks for one day's recording list, picks a file and an
 * offset, and plays it after a one-second delay. The day lists, selected day, file index and
 * offset are shared state: subscribePlaybackFiles picks the file, subscribeStreams moves on when a
 * file's time ticks reach its end, and seeks or reconnects start again through startPlaybackDay.
 * Decoded and raw frames go out through two PublishProcessors, and each file's time range becomes
 * a colour band merged across days. A 15-second timer reports the camera offline unless an online
 * or sleep state cancels it first.
 */
package vn.briveren.ONEHome.feature.devices.camera.playbacksd.viewmodel

import android.os.CountDownTimer
import android.util.LongSparseArray
import androidx.core.util.keyIterator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.arthenica.mobileffmpeg.FFmpeg
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.khj.Camera
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.apache.commons.lang.StringUtils
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.ColorData
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.camera.playbacksd.repository.PlaybackSdRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.TimeUtil
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.noonOfDay
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.extension.startOfDay

/**
 * Hilt injects the repository and the connectivity helper. compositeDisposable, schedulerProvider,
 * dataManager, resourcesService, setLoading and setErrorStringId are used here but not declared in
 * this class, so they come from BaseViewModel.
 */
@HiltViewModel
class PlaybackSdCardViewModel @Inject constructor(
    private val playbackRepository: PlaybackSdRepository,
    private val networkExtensions: NetworkExtensions
) : BaseViewModel() {

    /**
     * saveDeviceResponse, prepareRecordingFiles and fetchRecordingName read this value, so they do
     * nothing until bindDevice has set it.
     */
    val deviceResponseLiveData: MutableLiveData<DeviceResponse> by lazy { MutableLiveData<DeviceResponse>() }
    private val cameraStateLiveData: MutableLiveData<Constant.CameraState> by lazy { MutableLiveData<Constant.CameraState>() }
    /**
     * A PublishProcessor keeps no frames, so a subscriber gets only the frames emitted after it
     * subscribes.
     */
    val secondaryStreamSubject: PublishProcessor<ByteArray> by lazy { PublishProcessor.create<ByteArray>() }
    val primaryStreamSubject: PublishProcessor<ByteArray> by lazy { PublishProcessor.create<ByteArray>() }
    private val playbackTimeLiveData: MutableLiveData<Long> by lazy { MutableLiveData<Long>() }
    private val timeColorsLiveData: MutableLiveData<List<ColorData>> by lazy { MutableLiveData<List<ColorData>>() }
    private val playbackEndLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val recordingNameLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    /**
     * Starts as false, so observers see false until a rename result arrives.
     */
    private val renameResultLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>(false) }
    private val countdownLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    /**
     * Starts empty, and deleteRecording skips an empty path.
     */
    val recordingPathLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>("") }
    val renameTextLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    /**
     * Set to true only when playback runs past the start of today.
     */
    private val pauseStreamLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>(false) }

    /**
     * Keyed by the start-of-day millis of a day. An empty list marks a day that was loaded and has
     * no recordings, which the day-advance logic in subscribeStreams relies on.
     */
    private var playbackFilesByDay = LongSparseArray<ArrayList<Camera.fileTimeInfo>>()
    /**
     * Index into the selected day's list; -1 means no file matched, and stopAndResetPlayback is
     * then used instead of playFile.
     */
    private var currentFileIndex = -1
    /**
     * Fixed when the view model is created, so "today" is the day containing this moment even if
     * the screen stays open past midnight.
     */
    private val startTimeMillis = System.currentTimeMillis()
    private var selectedDayMillis = startOfDay(startTimeMillis)
    /**
     * Milliseconds into the current file, set by findPlaybackFileIndex and passed to playFile as
     * an Int.
     */
    private var playbackOffset = 0L
    /**
     * While true, an empty day steps one day back; the first non-empty day clears it, and
     * onDidBindViewModel sets it again.
     */
    private var initialLoad = true
    /**
     * Set by seekToCursor; while true, an empty past day steps forward one day instead of
     * stopping.
     */
    private var userSeeking = false
    /**
     * Colour bands per day, merged into one list each time a day's bands arrive.
     */
    private val colorsByDay = LongSparseArray<ArrayList<ColorData>>()
    var sessionId = ""
    private var detectedTime = Long.MAX_VALUE
    /**
     * Set by setDetectedTime. It makes the next online state seek to the posted time, and it stops
     * the first file list from jumping to the day's last file.
     */
    var detectedTimePending = false

    private val convertStateLiveData: MutableLiveData<Constant.FFMpegConvertState> by lazy { MutableLiveData<Constant.FFMpegConvertState>() }
    /**
     * Input of startConvertH265ToH264; prepareRecordingFiles fills it from loadImage.
     */
    private var h265Path = ""
    /**
     * Output of the conversion; prepareRecordingFiles fills it from loadVideo.
     */
    private var h264Path = ""

    // Khai báo 1 lần ở đầu class
    private val offlineTimer = object : CountDownTimer(15_000, 1_000) {
        // Only the finish matters; the one-second ticks do nothing.
        override fun onTick(remaining: Long) {/* no-op */
        }

        // Runs only if neither an online nor a sleep state cancelled the timer within 15 s. It
        // clears loading, stops playback through updatePlayState(false) and shows the camera as
        // offline.
        override fun onFinish() {
            setLoading(false)
            updatePlayState(false)
            cameraStateLiveData.postValue(Constant.CameraState.CameraOffline)
        }
    }
    /**
     * Number of one-day steps back taken while looking for a day with recordings.
     */
    private var dayRetryCount = 0
    private var sourcesSubscribed = false
    /**
     * With one step per empty day, the search covers at most 30 days before the day it started
     * from.
     */
    private val maxDayRetries = 30

    /**
     * Internet reachability is delivered on the io scheduler, so camera states are written with
     * postValue here.
     */
    private fun subscribeNetworkConnectivity() {
        compositeDisposable.add(
            ReactiveNetwork.observeInternetConnectivity()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe { isConnectedToInternet ->
                    Timber.e("isConnectedToInternet: $isConnectedToInternet")
                    // Lấy trạng thái hiện tại (không bắn event mới)
                    val current = cameraStateLiveData.value ?: return@subscribe
                    // Reconnecting restarts only a camera shown as offline: it shows
                    // PlaybackLoadmore and resumes at the current cursor through
                    // updatePlayState(true).
                    if (isConnectedToInternet) {
                        if (Constant.CameraState.CameraOffline == current) {
                            cameraStateLiveData.postValue(Constant.CameraState.PlaybackLoadmore)
                            updatePlayState(true)
                        }
                    } else {
                        // Losing the internet stops playback at once and shows the camera as
                        // offline, whatever the current state was.
                        updatePlayState(false)
                        cameraStateLiveData.postValue(Constant.CameraState.CameraOffline)
                    }
                }
        )
    }

    /**
     * Delivered on the UI scheduler because the state is written with setValue, which must run on
     * the main thread.
     */
    private fun subscribeCameraState() {
        compositeDisposable.add(playbackRepository.observeCameraState()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe { cameraState ->
                cameraStateLiveData.setValue(cameraState)
                // Every other state is only logged, so the offline timer keeps running until it
                // finishes.
                if (cameraState == Constant.CameraState.CameraOnline || cameraState == Constant.CameraState.CameraSleep) {
                    Timber.d("jdoe: $cameraState")
                    // Cancelling here keeps the 15 s timer from marking a camera offline after it
                    // has answered.
                    offlineTimer.cancel()
                    // A detected time was already posted to playbackTimeLiveData by
                    // setDetectedTime, so the seek reuses that value instead of loading the
                    // selected day from its default.
                    if (detectedTimePending) {
                        playbackTimeLiveData.value?.let {
                            seekToCursor(
                                it,
                                false
                            )
                        }
                    } else {
                        // Reloads the selected day on every online or sleep state, so playback
                        // starts again after each resume.
                        startPlaybackDay(selectedDayMillis)
                    }
                    // Subscribed once: the camera comes online again after every resume.
                    if (!sourcesSubscribed) {
                        sourcesSubscribed = true
                        subscribePlaybackFiles()
                        subscribeStreams()
                    }
                } else {
                    Timber.d(cameraState.value)
                }
            })
    }

    /**
     * Sets currentFileIndex and playbackOffset from the cursor in playbackTimeLiveData. A null
     * cursor leaves both unchanged, and an empty list gives -1. A file containing the cursor wins
     * with an offset. Otherwise the first file starting after the cursor wins at offset 0, and if
     * no file starts after it, the latest file starting before it wins. Example with files at
     * 3,600 s and 7,200 s, each 600 s long: a cursor at 3,900,000 ms gives index 0 and offset
     * 300,000. A cursor at 5,000,000 ms gives index 1 and offset 0. A cursor at 9,000,000 ms also
     * gives index 1.
     */
    private fun findPlaybackFileIndex() {
        val currentTime = playbackTimeLiveData.value ?: return
        val files = playbackFilesByDay[selectedDayMillis]
        currentFileIndex = -1
        var minimumDistanceBetweenStartAndTime = Long.MAX_VALUE
        files.forEachIndexed { index, playbackFile ->
            val playbackStartTimeInMillis = TimeUnit.SECONDS.toMillis(playbackFile.videofiletime)
            val playbackEndTimeInMillis =
                (playbackStartTimeInMillis + TimeUnit.SECONDS.toMillis(playbackFile.playbackTotalTime.toLong()))
            // Long.MIN_VALUE works as a lock: once a file starting after the cursor is chosen,
            // later files can replace it only by containing the cursor.
            if (minimumDistanceBetweenStartAndTime != Long.MIN_VALUE) {
                val timeDistanceBetweenStartTimeAndTimeInMillis =
                    currentTime - playbackStartTimeInMillis
                // A negative distance means this file starts after the cursor.
                if (timeDistanceBetweenStartTimeAndTimeInMillis < 0) {
                    currentFileIndex = index
                    playbackOffset = 0
                    minimumDistanceBetweenStartAndTime = Long.MIN_VALUE
                } else if (minimumDistanceBetweenStartAndTime > timeDistanceBetweenStartTimeAndTimeInMillis) {
                    currentFileIndex = index
                    playbackOffset = 0
                    minimumDistanceBetweenStartAndTime = timeDistanceBetweenStartTimeAndTimeInMillis
                }
            }
            // Both ends are inclusive, so a cursor at a file's exact end still selects that file,
            // with the offset equal to the file's length.
            if (playbackStartTimeInMillis <= currentTime && currentTime <= playbackEndTimeInMillis) {
                currentFileIndex = index
                playbackOffset = currentTime - playbackStartTimeInMillis
                return
            }
        }
    }

    /**
     * Marks playback as ended and moves the state back to PlaybackSdCardStart without choosing a
     * file.
     */
    private fun stopAndResetPlayback() {
        playbackRepository.stopPlayback()
        playbackEndLiveData.postValue(true)
        cameraStateLiveData.postValue(Constant.CameraState.PlaybackSdCardStart)
    }

    fun releaseRepository() {
        playbackRepository.reset()
    }

    fun observeTimeColors(): LiveData<List<ColorData>> {
        return timeColorsLiveData
    }

    fun observeCameraState(): LiveData<Constant.CameraState> {
        return cameraStateLiveData
    }

    fun observeConvertState(): LiveData<Constant.FFMpegConvertState> {
        return convertStateLiveData
    }

    fun observePlaybackTime(): LiveData<Long> {
        return playbackTimeLiveData
    }

    fun observeDeviceResponse(): LiveData<DeviceResponse> {
        return deviceResponseLiveData
    }

    fun isInitialLoad(): Boolean {
        return initialLoad
    }

    fun observePlaybackEnd(): LiveData<Boolean> {
        return playbackEndLiveData
    }

    fun observeCountdown(): LiveData<Int> {
        return countdownLiveData
    }

    fun observePauseStream(): LiveData<Boolean> {
        return pauseStreamLiveData
    }

    fun exposeSecondaryStream(): PublishProcessor<ByteArray> {
        return secondaryStreamSubject
    }

    fun exposePrimaryStream(): PublishProcessor<ByteArray> {
        return primaryStreamSubject
    }

    fun observeRecordingPath(): LiveData<String> {
        return recordingPathLiveData
    }

    fun observeRenameResult(): LiveData<Boolean> {
        return renameResultLiveData
    }

    fun observeRecordingName(): LiveData<String> {
        return recordingNameLiveData
    }

    fun getCurrentDayMillis(): Long {
        return selectedDayMillis
    }

    fun observeRenameText(): LiveData<String> {
        return renameTextLiveData
    }

    fun restartCountdown() {
        countdownLiveData.postValue(1)
    }

    /**
     * Uses sessionId, which fetchRecordingName sets, together with the current recording name. A
     * null or empty name does nothing, and the result is published to renameResultLiveData.
     */
    fun renameRecording() {
        recordingNameLiveData.value?.let { name ->
            if (StringUtils.isNotEmpty(name)) {
                compositeDisposable.add(
                    playbackRepository.saveScreenshotToGallery(sessionId, name)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe {
                            renameResultLiveData.postValue(it)
                        }
                )
            }
        }
    }

    fun saveDeviceResponse() {
        deviceResponseLiveData.value?.let { deviceResponse ->
            playbackRepository.setDevice(deviceResponse)
        }
    }

    /**
     * Handles each day's file list as it arrives. It takes the list's first key as the selected
     * day. A non-empty list is cached, turned into colour bands and played from the chosen file.
     * An empty list is cached as empty and, depending on the mode, steps back a day, steps forward
     * a day, shows no data, or stops.
     */
    fun subscribePlaybackFiles() {
        compositeDisposable.add(
            playbackRepository.observeRecordFiles()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({ playbackFiles ->
                    val day = playbackFiles.keyAt(0)
                    // The arriving day replaces selectedDayMillis before any branch runs, so the
                    // later lookups and the colour key both use it.
                    selectedDayMillis = day

                    val files = playbackFiles.get(day)
                    if (!files.isNullOrEmpty()) {
                        this.playbackFilesByDay.put(day, playbackFiles.get(day))
                        loadPlaybackColors(playbackFiles[day])

                        // 1) Lần bind đầu tiên (chưa có detect/seek): chọn ngày có REC + snap cuối
                        if (initialLoad && !detectedTimePending) {
                            initialLoad = false
                            // The last file of the day is chosen at offset 0, so the first view
                            // starts at the day's latest recording.
                            currentFileIndex = this.playbackFilesByDay[selectedDayMillis].size - 1
                            playbackOffset = 0L
                        } else {
                            // After a seek or a detected time, the file is chosen from the posted
                            // cursor instead.
                            findPlaybackFileIndex()
                        }

                        // Sau khi apply, nếu có detect/seek thì dùng 1 lần rồi clear
                        detectedTimePending = false

                        // Both flags end here on a non-empty day, whether or not a file was found.
                        userSeeking = false

                        // -1 happens here only when findPlaybackFileIndex ran with a null cursor,
                        // because a non-empty list always matches some file.
                        if (currentFileIndex == -1) {
                            stopAndResetPlayback()
                            return@subscribe
                        } else {
                            // Play the selected file of the selected day
                            val firstFile =
                                this.playbackFilesByDay[selectedDayMillis][currentFileIndex]
                            playFile(firstFile, playbackOffset.toInt())
                        }
                    } else {
                        // The empty list is cached so that subscribeStreams can recognise this day
                        // as loaded with no recordings.
                        playbackFilesByDay.put(day, ArrayList())
                        if (initialLoad) {
                            // Ngày gần nhất đang mở là trống → lùi 1 ngày (tối đa 30 ngày)
                            if (dayRetryCount < maxDayRetries) {
                                // Lùi 1 ngày (-24h) và load tiếp
                                selectedDayMillis = startOfDay(selectedDayMillis - 24 * 3600_000L)
                                startPlaybackDay(selectedDayMillis)
                                dayRetryCount++
                            } else {
                                // Quá số lần lùi tối đa → hiển thị không có dữ liệu
                                showNoDataForDay()      // postValue(NoData) ở VM
                            }
                        } else if (userSeeking) {
                            // Seek bằng timebar
                            if (selectedDayMillis < startOfDay(startTimeMillis)) {
                                // SEEK quá khứ mà ngày KHÔNG có record → TĂNG 1 NGÀY và load tiếp (không giảm)
                                selectedDayMillis = startOfDay(selectedDayMillis + 24 * 3600_000L)
                                // The cursor moves to the start of the next day so the timeline
                                // follows the search. userSeeking stays true, so an empty result
                                // keeps stepping toward today.
                                playbackTimeLiveData.postValue(selectedDayMillis)
                                startPlaybackDay(selectedDayMillis)
                                // (userSeeking sẽ được giữ cho tới khi chọn được file)
                            } else {
                                // SEEK tương lai / today mà không có record → dừng phát
                                stopAndResetPlayback()
                                userSeeking = false     // hoàn tất seek
                            }
                        } else {
                            // Nhánh khác
                            stopAndResetPlayback()
                            userSeeking = false
                        }
                    }
                }, { throwable ->
                })
        )
    }

    /**
     * Copies the streams from h265Path into h264Path without re-encoding; the aac_adtstoasc filter
     * rewrites the audio stream headers for the MP4 container. prepareRecordingFiles must have
     * filled both paths first.
     */
    fun startConvertH265ToH264() {
        Timber.d("Start convert H265 to H264")
        compositeDisposable.add(
            Single.create<Boolean> { emitter ->
                FFmpeg.executeAsync(
                    " -i $h265Path -c copy -bsf:a aac_adtstoasc $h264Path"
                ) { _, returnCode ->
                    when (returnCode) {
                        // The executeAsync callback reports 0 as success; this code emits true for
                        // 0 and false for every other code.
                        0 -> {
                            emitter.onSuccess(true)
                        }
                        // 255 is the return code mobile-ffmpeg uses for a cancelled command; it is
                        // reported as a failure.
                        255 -> {
                            emitter.onSuccess(false)
                            Timber.d("Async command execution cancelled by user.")
                        }
                        else -> {
                            emitter.onSuccess(false)
                            Timber.d("Convert M3U8 to mp4 failed, async command execution failed with returnCode = $returnCode")
                        }
                    }
                }
            }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ isCompleted ->
                    Timber.d("Convert H265 to H264: $isCompleted")
                    if (isCompleted) {
                        convertStateLiveData.setValue(Constant.FFMpegConvertState.Success)
                    } else {
                        convertStateLiveData.setValue(Constant.FFMpegConvertState.Failed)
                    }
                    // The source file is deleted 100 ms after the state is published, whether
                    // conversion succeeded or failed, and the output is kept.
                    runAfterDelay(100) {
                        deleteFiles(h265Path)
                    }
                }, { throwable ->
                    deleteFiles(h264Path)
                    // This path runs only if the Single itself errors; both the output and the
                    // source are then removed.
                    deleteFiles(h265Path)
                    Timber.d("Convert H265 to H264 failed: " + throwable.message)
                })
        )
    }

    /**
     * Paths whose file does not exist are skipped; each deletion runs as its own subscription, and
     * its result is only logged.
     */
    private fun deleteFiles(vararg paths: String) {
        for (path in paths) {
            if (File(path).exists()) {
                compositeDisposable.add(
                    playbackRepository.deleteFile(path)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            Timber.d("Delete file in internal storage: $it")
                        }, {
                            Timber.d("Delete file in internal storage failed: " + it.message)
                        })
                )
            }
        }
    }

    fun subscribeStreams() {
        // Decoded frames go to the primary processor and raw frames to the secondary one.
        // onBackpressureBuffer keeps every frame in memory until it is forwarded instead of
        // failing when the consumer falls behind.
        compositeDisposable.add(
            playbackRepository.getDecodedFrames().onBackpressureBuffer()
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.io())
                .subscribe {
                    primaryStreamSubject.onNext(it)
                }
        )
        compositeDisposable.add(
            playbackRepository.getRawFrames().onBackpressureBuffer()
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.io())
                .subscribe {
                    secondaryStreamSubject.onNext(it)
                }
        )
        // Each tick is a number of seconds into the current file. It is turned into an absolute
        // cursor and checked against the file's length to move on to the next file.
        compositeDisposable.add(
            playbackRepository.observePlaybackTime()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe {
                    // Tick 30 on a file whose videofiletime is 3,600 s posts 3,630,000 ms.
                    val currentFile = playbackFilesByDay[selectedDayMillis][currentFileIndex]
                    playbackTimeLiveData.postValue(
                        TimeUnit.SECONDS.toMillis(
                            currentFile.videofiletime + it
                        )
                    )
                    // Only a tick exactly equal to playbackTotalTime moves playback on.
                    if (it.toInt() == currentFile.playbackTotalTime) {
                        // The last file of the day moves playback to the next day; any other file
                        // moves on to the next index in the same list.
                        if (currentFileIndex == playbackFilesByDay[selectedDayMillis].size - 1) {
                            // 86,400 s is 86,400,000 ms, passed through startOfDay to get the next
                            // day's key.
                            selectedDayMillis += TimeUnit.SECONDS.toMillis(24 * 60 * 60L)
                            selectedDayMillis = startOfDay(selectedDayMillis)

                            // A day after today's start has no recordings yet, so the stream is
                            // paused instead of loading it.
                            if (selectedDayMillis > startOfDay(startTimeMillis)) {
                                Timber.e("pauseStream")
                                pauseStreamLiveData.postValue(true)
                            } else if (selectedDayMillis < startOfDay(startTimeMillis)) {
                                // Quá khứ: nếu đã có map sẵn thì auto next ngay, nếu không thì load
                                if (playbackFilesByDay.indexOfKey(selectedDayMillis) >= 0) {
                                    // A non-empty cached day plays its first file at once; a
                                    // cached empty day stops playback with the cursor at that
                                    // day's start.
                                    val files = playbackFilesByDay[selectedDayMillis]
                                    if (!files.isNullOrEmpty()) {
                                        currentFileIndex = 0
                                        playbackOffset = 0L
                                        val nextXY = playbackFilesByDay[selectedDayMillis][currentFileIndex]
                                        playFile(nextXY, playbackOffset.toInt())
                                    } else {
                                        playbackTimeLiveData.postValue(selectedDayMillis)
                                        stopAndResetPlayback()
                                    }
                                } else {
                                    // A past day that was never loaded is requested, and
                                    // subscribePlaybackFiles picks the file when its list arrives.
                                    playbackTimeLiveData.postValue(selectedDayMillis)
                                    startPlaybackDay(selectedDayMillis)
                                }
                            } else {
                                // The next day is today, so today's list is reloaded because
                                // recordings may have been added since it was cached.
                                playbackTimeLiveData.postValue(selectedDayMillis)
                                startPlaybackDay(selectedDayMillis)
                            }
                        } else {
                            // The next file plays from its start, even if it begins after a gap in
                            // recording.
                            currentFileIndex++
                            playbackOffset = 0
                            val nextXY = playbackFilesByDay[selectedDayMillis][currentFileIndex]
                            playFile(nextXY, playbackOffset.toInt())
                        }
                    }
                }
        )
    }

    /**
     * Schedules one increment one second later. Nothing happens while the value is null, which is
     * the case until restartCountdown posts 1, and repeated calls each add one increment.
     */
    fun startCountdown() {
        countdownLiveData.value?.let { count ->
            val nextCount = count + 1
            compositeDisposable.add(
                Observable.timer(1, TimeUnit.SECONDS)
                    .subscribe {
                        countdownLiveData.postValue(nextCount)
                    }
            )
        }
    }

    /**
     * Deletes the file at recordingPathLiveData when it is not empty; only success is logged.
     */
    fun deleteRecording() {
        recordingPathLiveData.value?.let { path ->
            if (StringUtils.isNotEmpty(path)) {
                compositeDisposable.add(
                    playbackRepository.deleteFile(path)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe {
                            Timber.e("Deleted recording file!")
                        }
                )
            }
        }
    }

    /**
     * Posts the time as the cursor and marks it pending. The next online state seeks to it, and
     * the next file list picks its file with findPlaybackFileIndex.
     */
    fun setDetectedTime(time: Long) {
        detectedTime = time
        playbackTimeLiveData.postValue(time)
        detectedTimePending = true
    }

    /**
     * Stops the current playback and moves the cursor at once, then loads the cursor's day only if
     * the internet is reachable; otherwise it shows offline and an error.
     */
    fun seekToCursor(cursorTime: Long, userChangedTimeBar: Boolean = false) {
        userSeeking = userChangedTimeBar
        playbackRepository.stopPlayback()
        playbackTimeLiveData.postValue(cursorTime)

        networkExtensions.observeInternetConnectivity { isConnectedToInternet ->
            if (isConnectedToInternet) {
                seekToTime(cursorTime, userChangedTimeBar)
            } else {
                cameraStateLiveData.postValue(Constant.CameraState.CameraOffline)
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * Only stops playback; the cursor is left as it is.
     */
    fun stopPlaybackForCursor(cursorTime: Long) {
        playbackRepository.stopPlayback()
    }

    /**
     * Only the day of the time is used here; the exact file and offset come later from
     * findPlaybackFileIndex, using the cursor that seekToCursor posted.
     */
    private fun seekToTime(time: Long, userChangedTimeBar: Boolean) {
        selectedDayMillis = startOfDay(time)
        startPlaybackDay(selectedDayMillis)
    }

    /**
     * Stops the current file, waits one second on the io scheduler, then shows PlaybackSdCardStart
     * and starts the file at the given offset in milliseconds.
     */
    fun playFile(playbackFile: Camera.fileTimeInfo, offset: Int) {
        playbackRepository.stopPlayback()
        compositeDisposable.add(
            // Hẹn giờ 1 giây trước khi phát
            Observable.timer(1L, TimeUnit.SECONDS)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe {
                    cameraStateLiveData.postValue(
                        Constant.CameraState.PlaybackSdCardStart
                    )
                    playbackRepository.playRecordFile(playbackFile, offset)
                }
        )
    }

    /**
     * Resuming picks the file again from the current cursor instead of reusing the old index;
     * pausing only stops the repository.
     */
    fun updatePlayState(isPlayed: Boolean) {
        if (isPlayed) {
            findPlaybackFileIndex()
            if (currentFileIndex == -1) {
                stopAndResetPlayback()
            } else {
                val currentFile = playbackFilesByDay[selectedDayMillis][currentFileIndex]
                playFile(currentFile, playbackOffset.toInt())
            }
        } else {
            playbackRepository.stopPlayback()
        }
    }

    /**
     * Shows the loading state and stops playback before asking for the day. The list it leads to
     * is handled in subscribePlaybackFiles.
     */
    fun startPlaybackDay(startTimeDay: Long) {
        cameraStateLiveData.postValue(Constant.CameraState.PlaybackLoadmore)
        playbackRepository.stopPlayback()
        playbackRepository.selectStartDay(startTimeDay)
    }

    /**
     * The device is set with setValue, so this must run on the main thread. The repository gets
     * the device before camera-state updates are subscribed.
     */
    fun bindDevice(deviceResponse: DeviceResponse) {
        postDeviceResponse(deviceResponse)
        playbackRepository.setDevice(deviceResponse)
        subscribeCameraState()   // gọi 1 lần sau khi đã có deviceResp
    }

    private fun postDeviceResponse(deviceResponse: DeviceResponse) {
        deviceResponseLiveData.value = deviceResponse
    }

    /**
     * Turns each file into a band from its start to its end in milliseconds; a file at 3,600 s
     * lasting 120 s gives 3,600,000 to 3,720,000. The bands are stored under the selected day at
     * the moment they arrive on the UI thread, and then the bands of every stored day are
     * published together.
     */
    fun loadPlaybackColors(playbackFiles: ArrayList<Camera.fileTimeInfo>) {
        compositeDisposable.add(
            Observable.create<ArrayList<ColorData>> { emitter ->
                val colors = ArrayList<ColorData>().apply {
                    playbackFiles.forEach {
                        add(
                            ColorData(
                                TimeUnit.SECONDS.toMillis(it.videofiletime),
                                TimeUnit.SECONDS
                                    .toMillis(it.videofiletime + it.playbackTotalTime),
                                resourcesService.getColor(R.color.orange)
                            )
                        )
                    }
                }
                emitter.onNext(colors)
            }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe { colors ->
                    colorsByDay.put(selectedDayMillis, colors)
                    val allColors = ArrayList<ColorData>().apply {
                        colorsByDay.keyIterator().forEach { key ->
                            Timber.e("keys: $key")
                            addAll(colorsByDay[key])
                        }
                    }
                    timeColorsLiveData.postValue(allColors)
                }
        )
    }

    /**
     * Ends playback, shows the no-data state and puts the cursor at noon of the selected day; it
     * also ends any seek.
     */
    fun showNoDataForDay() {
        playbackRepository.stopPlayback()
        playbackEndLiveData.postValue(true)
        cameraStateLiveData.postValue(Constant.CameraState.PlaybackSdCardNoData)
        playbackTimeLiveData.postValue(noonOfDay(selectedDayMillis))
        userSeeking = false
    }

    /**
     * Each bind resets the first-load mode, subscribes to connectivity and starts the 15 s offline
     * window again.
     */
    override fun onDidBindViewModel() {
        super.onDidBindViewModel()
        initialLoad = true
        subscribeNetworkConnectivity()
        // Cancelling before starting makes the countdown begin again from the full 15 s.
        offlineTimer.cancel()
        offlineTimer.start()
    }


    /**
     * Builds a base file name of user id, device id and current time in milliseconds. It also
     * stores the device name as the camera name when none is saved for that id.
     */
    fun prepareRecordingFiles() {
        deviceResponseLiveData.value?.let { resp ->
            val devId = resp.id!!
            if (dataManager.getCameraName(devId) == "") {
                dataManager.saveCameraName(devId, resp.name)
            }
            val userId = dataManager.getUserId()
            val timestamp = System.currentTimeMillis()
            val fileTimeName = "${userId}_${resp.id}_${timestamp}"
            compositeDisposable.add(
                Single.zip(
                    playbackRepository.loadVideo(fileTimeName),
                    playbackRepository.loadImage(fileTimeName),
                    { path1, path2 -> Pair(path1, path2) })
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe {
                        // The loadVideo path becomes the conversion output and the loadImage path
                        // becomes the conversion input, which is also published as the recording
                        // path.
                        h264Path = it.first
                        h265Path = it.second
                        recordingPathLiveData.postValue(h265Path)
                    }
            )
            compositeDisposable.add(
                playbackRepository.loadThumbnail(fileTimeName)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe {
                        // Set with setValue, which is allowed here because results are delivered
                        // on the UI scheduler.
                        renameTextLiveData.value = it
                    }
            )
        }
    }

    /**
     * Sets sessionId, which renameRecording needs, so this must run first; the loaded name is
     * posted as the recording name.
     */
    fun fetchRecordingName() {
        deviceResponseLiveData.value?.let { deviceResponse ->
            sessionId = "${TimeUtil.currentTimestampForFileName()}_${deviceResponse.id}"
            compositeDisposable.add(
                playbackRepository.loadFile(sessionId)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe {
                        recordingNameLiveData.postValue(it)
                    }
            )
        }
    }

    /**
     * Resumes the repository and reopens the 15 s window, so the camera is shown as offline unless
     * an online or sleep state arrives in time.
     */
    fun restartPlayback() {
        offlineTimer.cancel()
        offlineTimer.start()
        playbackRepository.resumePlayback()
    }
}
