/*
 * Plays back one camera's cloud recordings along a day-by-day timeline and downloads a chosen
 * range as a single local video. A day's file list is cached in cameraDataMap under its
 * start-of-day time, and the matching timeline bars are cached in colorMap. dayStart, dayIndex and
 * currentTimeOfDay together pick one file and an absolute time within it, which seekTo turns into
 * the (play, source, offset) triple the player observes. A timeline drag goes through
 * onEndTimeBar, the one-second endTimer and then userChangedCursor, while loadTimer acts as a
 * 15-second watchdog that reports a failure when the player stops reporting time.
 * setCameraResponse has to run first, because the request builder and the package lookup both read
 * the camera response it stores.
 */
package vn.briveren.ONEHome.feature.devices.camera.playback.viewmodel

import android.graphics.Bitmap
import android.os.Build
import android.os.CountDownTimer
import android.util.LongSparseArray
import androidx.core.util.keyIterator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.arthenica.mobileffmpeg.FFmpeg
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.observers.DisposableObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.ColorData
import vn.briveren.ONEHome.data.network.model.request.RequestDataPackage
import vn.briveren.ONEHome.data.network.model.response.CameraPlaybackCloudResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.data.network.model.response.PlaybackDataResponse
import vn.briveren.ONEHome.feature.devices.camera.playback.repository.PlaybackCloudRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.Constant.PlaybackCloudState
import vn.briveren.ONEHome.utils.CryptoAES
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.TimeUtil
import vn.briveren.ONEHome.utils.extension.endOfDay
import vn.briveren.ONEHome.utils.extension.noonOfDay
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.extension.startOfDay
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

@HiltViewModel
class PlaybackCameraViewModel @Inject constructor(
    private val playbackCloudRepository: PlaybackCloudRepository,
    private val networkExtensions: NetworkExtensions
) : BaseViewModel() {

    /**
     * Holds whether the load in progress came from a user drag, as set in onEndTimeBar. When a day
     * comes back empty, loadDay uses it to search forward or backward instead of showing no data.
     * seekTo and showNoData clear it.
     */
    private var isLoadingCloud = false
    /**
     * Set by setDetectedTime while a jump to a notified time is pending. loadServicePayment then
     * jumps to the cursor instead of loading the newest day, and loadDay clears the flag once a
     * non-empty day arrives.
     */
    private var isWaitingData = false
    /**
     * While true, setCursorPlaying ignores the player's time reports. onEndTimeBar and
     * playNextFile set it; seekTo, loadDay and onPendingSeekApplied clear it.
     */
    private var isSeeking = false
    /**
     * While true, time reports still restart the watchdog but no longer move the cursor, so a drag
     * or a file switch is not overwritten by the old stream's time.
     */
    private var isHoldingStream = false
    /**
     * Cleared whenever a download ends with no data, no source, no internet or a failure while
     * downloading. Other classes read it through getSkippingState.
     */
    private var isSkipping = false
    /**
     * Holds the running download chain so that releaseResources can dispose it before the chain
     * finishes.
     */
    private var timeoutDisposable: Disposable? = null
    private var loadDisposable: Disposable? = null
    /**
     * True from a delete request until one second after its day is removed, or until the request
     * fails. MQTT delete messages are ignored during that time.
     */
    private var isDeleting = false
    private var isPaused = false
    private var isNoData = false
    /**
     * Numbers the temporary mp4 names in call order (mp4_file_0, mp4_file_1, ...).
     * deleteAllFileInternal resets it to 0.
     */
    private var progressCount = 0
    /**
     * Download progress in percent that the one-second timer and each finished conversion push
     * toward 50.
     */
    private var progressStep = 0
    /**
     * The share of the first 50 percent given to each file: 50 divided by the file count in
     * integer division.
     */
    private var stepPerFile = 0
    /**
     * Set only by setTotalFiles, so deleteAllFileInternal checks isInitialized before it disposes
     * it.
     */
    private lateinit var progressDispose: Disposable

    /**
     * An absolute epoch time in ms, not an offset. seekTo subtracts the chosen file's start from
     * it.
     */
    private var currentTimeOfDay = 0L

    /**
     * A key with an empty list marks a day that was loaded and has no recordings; a missing key
     * marks a day not loaded yet.
     */
    private val cameraDataMap = LongSparseArray<ArrayList<PlaybackDataResponse>>()

    //Playing Info Data
    private var dayIndex = -1
    private var fileIndex = 1

    val playbackStateLiveData: MutableLiveData<PlaybackCloudState> by lazy { MutableLiveData<PlaybackCloudState>() }

    val dateListLiveData: MutableLiveData<ArrayList<Long>> by lazy { MutableLiveData<ArrayList<Long>>() }

    val cameraResponseLiveData: MutableLiveData<CameraPlaybackCloudResponse> by lazy { MutableLiveData<CameraPlaybackCloudResponse>() }

    val packageLiveData: MutableLiveData<MyDataPackageResponse> by lazy { MutableLiveData<MyDataPackageResponse>() }

    val cursorTimeLiveData: MutableLiveData<Long> by lazy { MutableLiveData<Long>() }

    val colorDataLiveData: MutableLiveData<List<ColorData>> by lazy { MutableLiveData<List<ColorData>>() }

    val loadMoreLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * First: play or stop; second: the file source; third: the offset in ms into that file.
     * Stopping posts (false, "", Long.MIN_VALUE).
     */
    val playbackTripleLiveData: MutableLiveData<Triple<Boolean, String, Long>> by lazy { MutableLiveData<Triple<Boolean, String, Long>>() }

    val hasPlaybackLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }

    private val isPlayingLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }

    /**
     * While first is true, second is a percent; when first is false, second is a
     * DownloadCloudFailState value.
     */
    val downloadProgressLiveData: MutableLiveData<Pair<Boolean, Int>> by lazy { MutableLiveData<Pair<Boolean, Int>>() }

    /**
     * Posted by removeDayData: first is always true, second says whether playback reloads at the
     * cursor, and third says whether the removal came from MQTT.
     */
    val recordStateLiveData: MutableLiveData<Triple<Boolean, Boolean, Boolean>> by lazy { MutableLiveData<Triple<Boolean, Boolean, Boolean>>() }

    private val snapshotPathLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    val loadingStateLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val fileNameLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    private var lastPlayedTime = Long.MIN_VALUE

    /**
     * Fixed when the view model is created. "Today" throughout means startOfDay(initTime), so the
     * model keeps that day as today for as long as it lives.
     */
    private val initTime = System.currentTimeMillis()

    /**
     * The day whose file list is being played or loaded; every read of cameraDataMap uses it as
     * the key.
     */
    private var dayStart = startOfDay(initTime)

    /**
     * While true, a day that loads empty makes loadDay step back one day to find the newest
     * recording.
     */
    private var isFirstLoad = true

    /**
     * Timeline bars keyed by day start. Merged over all keys, they form the value of
     * colorDataLiveData.
     */
    private val colorMap = LongSparseArray<ArrayList<ColorData>>()

    private var fileNamePrefix = ""

    private var lastDownloadTime = Long.MAX_VALUE

    /**
     * updateCursorSnapshot sets it to false once the cursor falls inside a file. loadDay posts the
     * loading state for a pending jump only while it is true.
     */
    private var isPlayerReady = true

    private var statusTextLiveData = MutableLiveData("")

    /**
     * The cursor time of the last drag end or pending jump; Long.MIN_VALUE means none. loadDay
     * resets it after each non-empty load.
     */
    private var cursorTime = Long.MIN_VALUE

    /**
     * True from the first touch of a timeline drag until the drag's end is handed to onEndTimeBar.
     */
    private var cursorMoving = false

    /**
     * True once the loaded stream has shown its first frame; a reload clears it.
     */
    private var firstFrameShown = false

    val isCursorMoving: Boolean
        get() = cursorMoving

    val isFirstFrameShown: Boolean
        get() = firstFrameShown

    /**
     * The day shown on the timeline and in the day list.
     */
    val selectedTime: Long
        get() = dayStart

    /**
     * True when a jump to a notified time finds no recording on that day.
     */
    val notificationDataEmpty: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * Each change of internet connectivity, true when connected.
     */
    override val changeNetworkNotification: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /** Longest range one download may take, in half hours (4 = 2 h). */
    var downloadLimit = 4

    /**
     * Watchdog: each cancel-and-start (on every time report, on the first frame, on each drag end)
     * gives it another full 15 s. If it runs out, loading stops, the player is stopped and
     * PlaybackFail is posted.
     */
    private val loadTimer = object : CountDownTimer(15000L, 1000L) {
        override fun onFinish() {
            setLoading(false)
            setPlayState(false)
            playbackStateLiveData.postValue(PlaybackCloudState.PlaybackFail)
        }

        override fun onTick(millisUntilFinished: Long) {}
    }

    /**
     * One-second debounce after a drag ends. Because each drag end restarts it, only the last
     * position within a second is loaded.
     */
    private val endTimer = object : CountDownTimer(1000L, 1000L) {
        override fun onFinish() {
            // onEndTimeBar also calls onFinish directly, without a drag; cancelling here keeps a
            // countdown that is still running from firing a second load.
            cancel()
            cursorTimeLiveData.postValue(cursorTime)
            setPausedFlag(false)
            OneHomeLogger.log("onEndTimeBar(ms): $cursorTime")
            // The load only starts once connectivity is confirmed. Without it, the pending cursor
            // is cleared and the watchdog is stopped so that only the no-internet error shows.
            networkExtensions.observeInternetConnectivity { isConnected ->
                if (isConnected) {
                    playbackStateLiveData.postValue(PlaybackCloudState.PlaybackLoadmore)
                    // isLoadingCloud still holds whether this end came from a drag, so an empty
                    // day is searched in the right direction.
                    userChangedCursor(cursorTime, isLoadingCloud)
                } else {
                    cursorTime = Long.MIN_VALUE
                    getLoadTimer().cancel()
                    playbackStateLiveData.postValue(PlaybackCloudState.PlaybackFail)
                    setErrorStringId(R.string.error_have_no_internet)
                }
            }
        }

        override fun onTick(millisUntilFinished: Long) {}
    }

    /**
     * Stops the running async FFmpeg command; the conversion and merge callbacks then treat return
     * code 255 as a cancellation.
     */
    fun cancelFfmpeg() {
        FFmpeg.cancel()
    }

    fun getSnapshotPath(): LiveData<String> {
        return snapshotPathLiveData
    }

    fun getIsPlaying(): LiveData<Boolean> {
        return isPlayingLiveData
    }

    fun getPlaybackTriple(): LiveData<Triple<Boolean, String, Long>> {
        return playbackTripleLiveData
    }

    fun getDateList(): LiveData<ArrayList<Long>> {
        return dateListLiveData
    }

    fun getLoadMore(): LiveData<Boolean> {
        return loadMoreLiveData
    }

    fun getRecordState(): LiveData<Triple<Boolean, Boolean, Boolean>> {
        return recordStateLiveData
    }

    fun getHasPlayback(): LiveData<Boolean> {
        return hasPlaybackLiveData
    }

    fun getColorData(): LiveData<List<ColorData>> {
        return colorDataLiveData
    }

    fun getPackage(): LiveData<MyDataPackageResponse> {
        return packageLiveData
    }

    fun getCameraResponse(): LiveData<CameraPlaybackCloudResponse> {
        return cameraResponseLiveData
    }

    /**
     * Null until setCameraResponse has run.
     */
    fun getCameraResponseValue(): CameraPlaybackCloudResponse? {
        return cameraResponseLiveData.value
    }

    fun getPlaybackState(): LiveData<PlaybackCloudState> {
        return playbackStateLiveData
    }

    fun getDownloadProgress(): LiveData<Pair<Boolean, Int>> {
        return downloadProgressLiveData
    }

    /**
     * Uses value rather than postValue, so callers must be on the main thread.
     */
    fun setDownloadProgress(value: Pair<Boolean, Int>) {
        downloadProgressLiveData.value = value
    }

    fun getLoadingState(): LiveData<Boolean> {
        return loadingStateLiveData
    }

    fun getFileName(): LiveData<String> {
        return fileNameLiveData
    }

    fun getLoadTimer(): CountDownTimer {
        return loadTimer
    }

    fun getFileIndex(): Int {
        return fileIndex
    }

    fun getInitTime(): Long {
        return initTime
    }

    fun hasNoData(): Boolean {
        return isNoData
    }

    fun setNoData(value: Boolean) {
        isNoData = value
    }

    fun getPausedState(): Boolean {
        return isPaused
    }

    fun setPausedFlag(paused: Boolean) {
        isPaused = paused
    }

    fun getSkippingState(): Boolean {
        return isSkipping
    }

    fun setSeekingFlag(value: Boolean) {
        isSeeking = value
    }

    fun resetHoldingStream() {
        isHoldingStream = false
    }

    fun setCursorMoving(moving: Boolean) {
        cursorMoving = moving
    }

    /**
     * A drag holds the cursor updates of the playing stream and drops the pending end of an
     * earlier drag, so only the position where this drag ends is loaded.
     */
    fun onCursorMoveStarted() {
        isHoldingStream = true
        endTimer.cancel()
    }

    /**
     * The seek queued for the loaded file has been applied: the stream's time moves the cursor again.
     */
    fun onPendingSeekApplied() {
        isSeeking = false
        isHoldingStream = false
    }

    fun setDebounceLoading(loading: Boolean) {
        loadingStateLiveData.postValue(loading)
    }

    /**
     * First frame shown: the stream's time moves the cursor from now on, and the watchdog runs.
     */
    fun startTimeUpdate() {
        firstFrameShown = true
        isHoldingStream = false
        // Cancelling first makes start begin a new full 15 s countdown instead of leaving the old
        // deadline in place.
        loadTimer.cancel()
        loadTimer.start()
    }

    /**
     * A reload waits for a new first frame; once playing, the loading state ends.
     */
    fun setReloading(reloading: Boolean) {
        // Clearing firstFrameShown makes the next startTimeUpdate count as the reloaded stream's
        // first frame.
        if (reloading) {
            firstFrameShown = false
        } else {
            setLoading(false)
        }
    }

    /**
     * removeDayData reads this flag to decide whether a removal on another day reloads the cursor
     * position.
     */
    fun setPause(isPause: Boolean) {
        hasPlaybackLiveData.postValue(isPause)
    }

    fun setLoadMoreState() {
        playbackStateLiveData.postValue(PlaybackCloudState.PlaybackLoadmore)
    }

    /**
     * Stored with value, not postValue, so getPackageData and loadServicePayment see it at once.
     * This starts the chain of package info, date list and first day load.
     */
    fun setCameraResponse(cameraResponse: CameraPlaybackCloudResponse) {
        cameraResponseLiveData.value = cameraResponse
        playbackStateLiveData.postValue(PlaybackCloudState.PlaybackSuccess)
        loadServicePayment()
    }

    /**
     * This function will run while start to get data
     * */
    fun loadDay() {
        // Loads the whole dayStart day, from its start to endOfDay, and reacts to the result based
        // on the first-load, pending-jump and drag flags.
        playbackStateLiveData.postValue(PlaybackCloudState.PlaybackLoadmore)
        val request = getPackageData(dayStart, endOfDay(dayStart))
        compositeDisposable.add(
            playbackCloudRepository.getCloudPlaybackData(request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe(
                    { response ->
                        val data = response.data?.let { ArrayList(it) }
                        if (!data.isNullOrEmpty()) {
                            // Caches the list before picking a file; updateCursorSnapshot and the
                            // index lines below read it back from the map.
                            cameraDataMap.put(dayStart, data)
                            processColorData(dayStart, data)
                            // After the first load, or while a jump is pending, the file is picked
                            // by cursor, unless a cursor is set on a later day than the loaded
                            // one. Otherwise, as on a plain first load, the last file of the day
                            // plays from its start.
                            if ((!isFirstLoad || isWaitingData) &&
                                (cursorTime <= 0L || dayStart >= startOfDay(cursorTime))
                            ) {
                                updateCursorSnapshot()
                            } else {
                                // For example, with three files the index is 2 and playback starts
                                // at that file's start time.
                                dayIndex = cameraDataMap[dayStart].size - 1
                                currentTimeOfDay = cameraDataMap[dayStart][dayIndex].start!!
                            }
                            isFirstLoad = false
                            if (isWaitingData && isPlayerReady) {
                                loadingStateLiveData.postValue(true)
                            }
                            isWaitingData = false
                            isLoadingCloud = false
                            isSeeking = false
                            // Clears the pending cursor so that later loads no longer treat it as
                            // a drag or jump target.
                            cursorTime = Long.MIN_VALUE
                            // dayIndex stays -1 when updateCursorSnapshot found no file or had no
                            // cursor to work from.
                            if (dayIndex == -1) {
                                showNoData()
                            } else {
                                OneHomeLogger.log("currentOffsetTime(s): $currentTimeOfDay")
                                seekTo(currentTimeOfDay)
                            }
                        } else {
                            // Storing an empty list marks the day as loaded, so userChangedCursor
                            // and playPreviousDay skip it without another request.
                            cameraDataMap.put(dayStart, ArrayList())
                            processColorData(dayStart, ArrayList())
                            // On the first load, steps back one day at a time until a day has
                            // files. Once it passes the oldest listed day, it stops, shows no data
                            // and puts the cursor at noon of today.
                            if (isFirstLoad) {
                                dayStart = startOfDay(dayStart - MILLIS_PER_DAY)
                                val dateList = dateListLiveData.value
                                // dateList[0] is the oldest day, because buildDateList reverses
                                // the list to run oldest first.
                                if (dateList != null && dayStart < dateList[0]) {
                                    showNoData()
                                    dayStart = noonOfDay(initTime)
                                    cursorTimeLiveData.postValue(dayStart)
                                    setPause(true)
                                } else {
                                    loadDay()
                                }
                            } else {
                                // A drag that was moved forward past the cursor's own day keeps
                                // moving forward while the day is still before today.
                                val day = dayStart
                                if (day > cursorTime && isLoadingCloud && day < startOfDay(initTime)) {
                                    dayStart = startOfDay(dayStart + MILLIS_PER_DAY)
                                    cursorTimeLiveData.postValue(dayStart)
                                    loadDay()
                                } else if (!isLoadingCloud) {
                                    showNoData()
                                } else {
                                    // A drag onto an empty day: the search goes backward from the
                                    // cursor's day toward the oldest listed day, which ends with
                                    // no data.
                                    if (dayStart > startOfDay(cursorTime)) {
                                        dayStart = startOfDay(cursorTime)
                                    }
                                    val dateList = dateListLiveData.value
                                    if (dateList != null) {
                                        if (dayStart != dateList[0]) {
                                            // The short delay lets the values posted above go out
                                            // before playPreviousDay changes dayStart again.
                                            runAfterDelay(100L) { playPreviousDay() }
                                        } else {
                                            colorDataLiveData.postValue(emptyList())
                                            showNoData()
                                        }
                                    }
                                }
                            }
                        }
                    },
                    { error ->
                        OneHomeLogger.log("Error getCloudPlayback -> $error ")
                        // Errors that ErrorUtils can turn into an error response are shown; the
                        // others are only logged.
                        ErrorUtils.toErrorResponse(error)?.let { setError(it) }
                    }
                )
        )
    }

    /**
     * Builds the playback request for a time range. Fields from the camera or the package are null
     * until setCameraResponse and loadServicePayment have stored them. The token is AES-encrypted
     * with CryptoAES before it is sent.
     */
    fun getPackageData(starTime: Long, endTime: Long): RequestDataPackage {
        val token = CryptoAES.encryptAes(dataManager.getToken().orEmpty())
        val modelCode = cameraResponseLiveData.value?.modelCode
        val resolution = packageLiveData.value?.resolution
        val servicePaymentId = cameraResponseLiveData.value?.servicePaymentId
        val uid = cameraResponseLiveData.value?.uid
        val ownId = cameraResponseLiveData.value?.ownId?.toInt()
        return RequestDataPackage(
            token,
            start = starTime,
            end = endTime,
            modelCode = modelCode,
            resolution = resolution,
            paymentId = servicePaymentId,
            uid = uid,
            userId = ownId
        )
    }

    fun stopTimers() {
        endTimer.cancel()
        loadTimer.cancel()
    }

    /**
     * Resolves two paths for one cloud file: a public mp4 output named by the next progressCount,
     * and a local playlist path named after the last segment of the file's source.
     */
    fun buildDownloadFileName(m3u8: PlaybackDataResponse): Single<Triple<String, String, String?>> {
        val mp4FileName = "mp4_file_${progressCount++}"
        // A null source leads to an empty playlist name.
        val parts = m3u8.source?.split(File.separator)?.toTypedArray()
        val m3u8FileName = if (parts != null && parts.isNotEmpty()) parts[parts.size - 1] else ""
        return Single.zip(
            playbackCloudRepository.getPublicFileUri(mp4FileName),
            playbackCloudRepository.getThumbnailPath(m3u8FileName),
            BiFunction { mp4VideoPath: String, m3u8Path: String ->
                Triple(mp4VideoPath, m3u8Path, m3u8.source)
            }
        )
    }

    /**
     * path.first is the mp4 output and path.second the downloaded playlist. "-c copy" remuxes the
     * stream without re-encoding, the whitelist lets the playlist reach network and crypto
     * segments, and aac_adtstoasc rewraps the AAC audio for mp4.
     */
    fun convertM3u8ToMp4(path: Pair<String, String>): Single<Pair<Boolean, String>> {
        return Single.create { emitter ->
            FFmpeg.executeAsync(
                "-protocol_whitelist file,http,https,tcp,tls,crypto -y -copyts -i ${path.second} -c copy -bsf:a aac_adtstoasc -movflags frag_keyframe+cmaf -muxpreload 0 -muxdelay 0 ${path.first}"
            ) { _, returnCode ->
                when (returnCode) {
                    0 -> {
                        // Each finished file moves the progress up by its share; with 4 files,
                        // stepPerFile is 12.
                        progressStep += stepPerFile
                        emitter.onSuccess(Pair(true, path.first))
                    }
                    255 -> {
                        emitter.onError(Throwable("Async command execution cancelled by user."))
                        OneHomeLogger.log("Async command execution cancelled by user.")
                    }
                    else -> {
                        emitter.onError(Throwable("Convert M3U8 to mp4 failed, async command execution failed with returnCode = $returnCode"))
                        OneHomeLogger.log("Convert M3U8 to mp4 failed, async command execution failed with returnCode = $returnCode")
                    }
                }
            }
        }
    }

    /**
     * Download chain: fetch the file list for the range, download each playlist, convert each
     * finished playlist to mp4, sort the results, write each name through saveTextToFile, and
     * merge everything with mergeFinalMp4. Any error removes the temporary files and posts a
     * failure.
     */
    fun downloadCloudData(startTime: Long, endTime: Long) {
        networkExtensions.observeInternetConnectivity { isConnected ->
            if (isConnected) {
                val request = getPackageData(startTime, endTime)
                // Its subscriber is kept in timeoutDisposable and in compositeDisposable.
                val disposable = playbackCloudRepository.getCloudPlaybackData(request)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .flatMap { playbackData ->
                        val list = playbackData.data as? List<PlaybackDataResponse>
                        if (!list.isNullOrEmpty()) {
                            // Starts the simulated progress timer sized to the file count; it runs
                            // only when there are files, which keeps the division in setTotalFiles
                            // above zero.
                            setTotalFiles(list.size)
                        }
                        if (list.isNullOrEmpty()) {
                            downloadProgressLiveData.value =
                                Pair(false, Constant.DownloadCloudFailState.NoData.value)
                            isSkipping = false
                            if (playbackData.message == "error.metaData.emptyFile") {
                                setErrorStringId(R.string.playback_camera_download_data_empty)
                            } else {
                                setErrorStringId(R.string.error_undefined)
                            }
                            // Single.never emits nothing, so none of the later steps or the final
                            // subscriber run for an empty list.
                            Single.never<List<PlaybackDataResponse>>()
                        } else {
                            // prepareMergeFiles passes the same list straight through.
                            prepareMergeFiles(list)
                        }
                    }
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.io())
                    .toObservable()
                    .flatMapIterable { it }
                    .flatMap { m3u8 ->
                        val source = m3u8.source
                        // A file with a blank or missing source is skipped and reported as
                        // NoSource; the remaining files go on.
                        if (source != null && source.isNotBlank()) {
                            buildDownloadFileName(m3u8).toObservable()
                        } else {
                            isSkipping = false
                            downloadProgressLiveData.postValue(
                                Pair(false, Constant.DownloadCloudFailState.NoSource.value)
                            )
                            Observable.empty()
                        }
                    }
                    .flatMap { triple ->
                        val url = CryptoAES.decryptAes("GlzOOoa2PnPVePDbPA5JEAsMX8xvZTsCLp58WDpMNDzbDSKLOmnhWQ==").orEmpty() + triple.third
                        // Each event is a triple whose second value is the progress percent and
                        // whose third value is the (mp4 path, playlist path) pair.
                        playbackCloudRepository.downloadFileWithProgress(url, Pair(triple.first, triple.second))
                            .toObservable()
                    }
                    .toList()
                    .toObservable()
                    .flatMapIterable { list ->
                        val downloaded = ArrayList<Pair<String, String>>()
                        for (triple in list) {
                            // Only pairs from events that report 100 go on to conversion.
                            if (triple.second == 100L) {
                                downloaded.add(triple.third)
                            }
                        }
                        downloaded
                    }
                    .flatMap { pair -> convertM3u8ToMp4(pair).toObservable() }
                    .toList()
                    .map { list ->
                        val paths = ArrayList<String>()
                        for (pair in list) {
                            paths.add(pair.second)
                        }
                        // Paths are sorted by their temp file's number (mp4_file_N, so 2 comes
                        // before 10), and this order becomes the concat order of the final video.
                        paths.sortBy { it.substringAfterLast("mp4_file_").takeWhile(Char::isDigit).toIntOrNull() }
                        paths
                    }
                    .toObservable()
                    .flatMapIterable { it }
                    .flatMap { path ->
                        val fileName = path.split(File.separator).last()
                        playbackCloudRepository.saveTextToFile(fileName).toObservable()
                    }
                    .toList()
                    .subscribe(
                        { mergeFinalMp4() },
                        { error ->
                            deleteAllFileInternal(true)
                            OneHomeLogger.log("Error getCloudPlayback -> $error ")
                        }
                    )
                // Kept so that releaseResources can stop the download while it is still running.
                timeoutDisposable = disposable
                timeoutDisposable?.let { compositeDisposable.add(it) }
            } else {
                isSkipping = false
                playbackStateLiveData.postValue(PlaybackCloudState.PlaybackFail)
                loadTimer.cancel()
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * Starts resolving the cache directory in the background, only to log it, and emits the given
     * list at once without waiting for that result.
     */
    fun prepareMergeFiles(data: List<PlaybackDataResponse>): Single<List<PlaybackDataResponse>> {
        return Single.create { emit ->
            compositeDisposable.add(
                playbackCloudRepository.getCacheDirectory().toObservable()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.io())
                    .subscribe(
                        { Timber.d("Create 3 Files Internal success: mergeTxtFilePath => $it") },
                        { OneHomeLogger.log("Error get path record video: ${it.message}") }
                    )
            )
            emit.onSuccess(data)
        }
    }

    /**
     * Merges the downloaded parts into one video named userId_deviceId_currentMillis; it returns
     * without doing anything if no camera response is stored.
     */
    fun mergeFinalMp4() {
        val cameraEntity = cameraResponseLiveData.value ?: return
        // Saves the camera's name for its device id if no name is stored yet (an empty string
        // counts as none).
        cameraEntity.deviceId?.let { deviceId ->
            if (dataManager.getCameraName(deviceId) == "") {
                dataManager.saveCameraName(deviceId, cameraEntity.name)
            }
        }
        val userId = dataManager.getUserId()
        // Throws if the camera response has no device id.
        val deviceId = cameraEntity.deviceId!!
        val fileName = "${userId}_${deviceId}_${System.currentTimeMillis()}"
        val recordVideo = playbackCloudRepository.getMediaUri(fileName)
        val snapshot = playbackCloudRepository.getCachedFilePath(fileName)
        // Resolves the concat-list path, the video output path and a snapshot path together. The
        // snapshot path is posted, and the first two are passed on as a pair.
        compositeDisposable.add(
            Single.zip(
                playbackCloudRepository.getGalleryPath(),
                recordVideo,
                snapshot,
                Function3 { fileMergePath: String, recordVideoPath: String, snapshotPath: String ->
                    fileNameLiveData.postValue(snapshotPath)
                    Pair(fileMergePath, recordVideoPath)
                }
            )
                .flatMap { path ->
                    Single.create<Boolean> { emitter ->
                        FFmpeg.executeAsync("-f concat -safe 0 -i ${path.first} -c copy ${path.second}") { _, returnCode ->
                            when (returnCode) {
                                0 -> emitter.onSuccess(true)
                                255 -> {
                                    emitter.onError(Throwable("Async command execution cancelled by user."))
                                    OneHomeLogger.log("Async command execution cancelled by user.")
                                }
                                else -> {
                                    emitter.onError(Throwable("Convert M3U8 to mp4 failed, async command execution failed with returnCode = $returnCode"))
                                    OneHomeLogger.log("Convert M3U8 to mp4 failed, async command execution failed with returnCode = $returnCode")
                                }
                            }
                        }
                    }
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { result ->
                        downloadProgressLiveData.value = Pair(true, 100)
                        deleteAllFileInternal(false)
                        OneHomeLogger.log("Convert M3U8 to mp4: $result")
                    },
                    { error ->
                        deleteAllFileInternal(true)
                        OneHomeLogger.log("mergeFinalMp4 -> $error ")
                    }
                )
        )
    }

    /**
     * Deletes the temporary download files. On success, it resets the counters so the next
     * download's names start again at mp4_file_0, and it stops the progress timer.
     */
    fun deleteAllFileInternal(isFail: Boolean) {
        compositeDisposable.add(
            playbackCloudRepository.getFilePath()
                .flatMap { path -> playbackCloudRepository.deleteFile(path) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        progressCount = 0
                        progressStep = 0
                        stepPerFile = 0
                        // No progress runs yet when a download fails or is left before its file list.
                        if (::progressDispose.isInitialized) {
                            progressDispose.dispose()
                            compositeDisposable.remove(progressDispose)
                        }
                        // Only failures post a fail state, so a plain cleanup leaves the last
                        // progress value in place.
                        if (isFail) {
                            downloadProgressLiveData.value =
                                Pair(false, Constant.DownloadCloudFailState.FailWhenDownloading.value)
                            isSkipping = false
                        }
                        Timber.d("deleteAllFileInternal success")
                    },
                    { Timber.d("deleteAllFileInternal fail $it") }
                )
        )
    }

    fun deleteCloudFile(startTime: Long, endTime: Long) {
        networkExtensions.observeInternetConnectivity { isConnected ->
            if (isConnected) {
                val request = getPackageData(startTime, endTime)
                // Set before the request so that MQTT delete messages arriving meanwhile are
                // ignored.
                isDeleting = true
                compositeDisposable.add(
                    playbackCloudRepository.deleteCloudFiles(request)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .toObservable()
                        .subscribeWith(object : DisposableObserver<Any>() {
                            // Only the start day of the range is dropped from the cache and the
                            // timeline.
                            override fun onNext(t: Any) {
                                removeDayData(startOfDay(startTime))
                            }

                            override fun onError(e: Throwable) {
                                isDeleting = false
                                ErrorUtils.toErrorResponse(e)?.let { setError(it) }
                            }

                            // isDeleting is cleared by removeDayData one second after the removal,
                            // not here.
                            override fun onComplete() {}
                        })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * Returns without a request if the camera response or its payment id is missing.
     */
    fun loadServicePayment() {
        val cameraEntity = cameraResponseLiveData.value ?: return
        val servicePaymentId = cameraEntity.servicePaymentId ?: return
        compositeDisposable.add(
            playbackCloudRepository.getPackageInfo(servicePaymentId.toLong())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        packageLiveData.value = response.data
                        // The date list has to exist before loadDay, which reads its oldest day
                        // during the first-load search.
                        buildDateList()
                        // A pending jump replays the notified cursor as a non-drag end, which
                        // loads it at once.
                        if (isWaitingData) {
                            cursorTimeLiveData.value?.let { onEndTimeBar(it, false) }
                        } else {
                            loadDay()
                        }
                    },
                    { error ->
                        OneHomeLogger.log("Zip Error -> $error")
                        ErrorUtils.toErrorResponse(error)?.let { setError(it) }
                    }
                )
        )
    }

    /**
     * Update data time while player playing
     * */
    fun setCursorPlaying(passedMilliSecond: Long) {
        // Each time report from the player restarts the watchdog. The cursor becomes the current
        // file's start plus the elapsed ms; for example, a file starting at 36,000,000 with 30,000
        // ms elapsed gives 36,030,000.
        loadTimer.cancel()
        loadTimer.start()
        if (!isSeeking) {
            val playback = cameraDataMap[dayStart][dayIndex]
            if (!isHoldingStream) {
                cursorTimeLiveData.postValue(playback.start!! + passedMilliSecond)
            }
        }
    }

    /**
     * Stores the notified time as the cursor and marks a jump as pending; loadServicePayment or
     * loadDay acts on it.
     */
    fun setDetectedTime(detectedTime: Long) {
        lastDownloadTime = detectedTime
        cursorTimeLiveData.postValue(detectedTime)

        isWaitingData = true
    }

    /**
     * Runs on the Default dispatcher. It restarts the watchdog and ignores time reports until
     * seekTo runs. A non-drag end loads at once through endTimer.onFinish, while a drag end
     * restarts the one-second debounce.
     */
    fun onEndTimeBar(cursorValue: Long, userChangedTimeBar: Boolean = false) {
        viewModelScope.launch(Dispatchers.Default) {
            getLoadTimer().cancel()
            getLoadTimer().start()
            setSeekingFlag(true)
            isLoadingCloud = userChangedTimeBar
            if (userChangedTimeBar) {
                cursorMoving = false
            }
            cursorTime = cursorValue
            if (!userChangedTimeBar) {
                endTimer.onFinish()
            } else {
                endTimer.cancel()
                endTimer.start()
            }
        }
    }

    fun setStartState() {
        playbackStateLiveData.postValue(PlaybackCloudState.PlaybackStart)
    }

    /**
     * Stops the download chain and FFmpeg, then deletes the temporary files without posting a
     * failure.
     */
    fun releaseResources() {
        timeoutDisposable?.dispose()
        loadDisposable?.dispose()
        cancelFfmpeg()
        deleteAllFileInternal(false)
    }

    /**
     * Returns the seeking flag.
     */
    fun getDayFile(): Boolean {
        return isSeeking
    }

    /**
     * Simulates progress for the first half of a download. stepPerFile is 50 / totalFiles in
     * integer division: 3 files give 16 and 60 files give 0.
     */
    fun setTotalFiles(totalFiles: Int) {
        stepPerFile = 50 / totalFiles
        var jumpBack = false
        // Ticks once a second, at most 100 times. Each tick adds 1 to progressStep and, until it
        // reaches 50, shows it as the percent.
        progressDispose = Observable.interval(1, TimeUnit.SECONDS, schedulerProvider.computation())
            .take(100)
            .flatMap {
                // From 50 on, each tick adds 1 to the shown percent instead, but only while it is
                // 95 or less, so the timer alone never goes past 96.
                if (progressStep >= 50) {
                    downloadProgressLiveData.value?.let { pair ->
                        if (pair.second <= 95)
                            downloadProgressLiveData.postValue(Pair(true, pair.second + 1))
                    }
                    // Once set, jumpBack stays true, so later ticks no longer overwrite the shown
                    // value with progressStep.
                    jumpBack = true
                }
                progressStep++
                return@flatMap Observable.create<Int> {
                    it.onNext(progressStep)
                }
            }
            .observeOn(schedulerProvider.ui())
            .subscribe({
                if (!jumpBack) downloadProgressLiveData.value = Pair(true, it)
            }, {
                Timber.e(it)
            })

        // The new timer is not in the container yet, so remove leaves it running; add then ties it
        // to the view model's disposal.
        compositeDisposable.remove(progressDispose)
        compositeDisposable.add(progressDispose)
    }

    /**
     * Moves playback to the day of cursorValue. A cached day with files picks a file by cursor
     * when the cursor is before its last file's end. Past that end on an earlier day, a drag moves
     * on to the next day, while a non-drag plays the last file. Today is always reloaded, since
     * new files may have arrived.
     */
    fun userChangedCursor(cursorValue: Long, userChangedTimeBar: Boolean) {
        OneHomeLogger.log("userChangedCursorTimeBar")
        dayStart = startOfDay(cursorValue)

        // Check if day is loaded
        val index = cameraDataMap.indexOfKey(dayStart)
        // A day that is not cached yet is loaded, and loadDay then picks the file.
        if (index >= 0) {
            val loadedList = cameraDataMap[dayStart]!!
            if (loadedList.isNotEmpty()) {
                val lastPlayback = loadedList[loadedList.size - 1]
                if (cursorValue < lastPlayback.end!!) {
                    // updateCursorSnapshot reads the cursor from cursorTimeLiveData, not from
                    // cursorValue.
                    updateCursorSnapshot()
                    if (dayIndex == -1) {
                        showNoData()
                    } else {
                        OneHomeLogger.log("currentOffsetTime(ms): $currentTimeOfDay")
                        seekTo(currentTimeOfDay)
                    }
                } else if (dayStart < startOfDay(initTime)) {
                    if (userChangedTimeBar) {
                        dayStart = startOfDay(dayStart + MILLIS_PER_DAY)
                        cursorTimeLiveData.postValue(dayStart)
                        // Each step moves one day forward and starts below today, so the recursion
                        // ends by today at the latest, where the day is loaded.
                        userChangedCursor(dayStart, userChangedTimeBar)
                    } else {
                        dayIndex = loadedList.size - 1
                        currentTimeOfDay = lastPlayback.start!!
                        seekTo(currentTimeOfDay)
                    }
                } else {
                    // Day is today, may be has new data. Load it.
                    loadDay()
                }
            } else if (dayStart < startOfDay(initTime)) {
                // A cached empty day before today: a drag moves on to the next day, and any other
                // call shows no data.
                if (userChangedTimeBar) {
                    dayStart = startOfDay(dayStart + MILLIS_PER_DAY)
                    cursorTimeLiveData.postValue(dayStart)
                    userChangedCursor(dayStart, userChangedTimeBar)
                } else {
                    showNoData()
                }
            } else if (dayStart == startOfDay(initTime)) {
                loadDay()
            }
        } else {
            // Day is not loaded, load it
            loadDay()
        }
    }

    /**
     * Turns the absolute currentTimeOfDay into an offset within the chosen file; for example, a
     * file starting at 36,000,000 with offset 36,030,000 plays from 30,000 ms. isHoldingStream
     * stays set until the player applies the seek.
     */
    fun seekTo(offset: Long) {
        val list = cameraDataMap.get(dayStart)
        isSeeking = false
        isLoadingCloud = false

        playbackTripleLiveData.postValue(
            Triple(
                true,
                list[dayIndex].source!!,
                offset - list[dayIndex].start!!
            )
        )
    }

    /**
     * true: after a connectivity check, picks the file at the cursor again and seeks to it. false:
     * posts the stop triple at once.
     */
    fun setPlayState(isPlayed: Boolean) {
        if (isPlayed) {
            networkExtensions.observeInternetConnectivity { isConnected ->
                if (isConnected) {
                    playbackStateLiveData.postValue(PlaybackCloudState.PlaybackLoadmore)
                    updateCursorSnapshot()
                    if (dayIndex == -1) {
                        showNoData()
                    } else {
                        seekTo(currentTimeOfDay)
                    }
                } else {
                    playbackStateLiveData.postValue(PlaybackCloudState.PlaybackFail)
                    loadTimer.cancel()
                    setErrorStringId(R.string.error_have_no_internet)
                }
            }
            return
        }
        playbackTripleLiveData.postValue(Triple(false, "", Long.MIN_VALUE))
    }

    /**
     * Selects the file that contains the cursor time; otherwise the first file
     * starting after it, or the last one starting before it.
     * */
    fun updateCursorSnapshot() {
        // Without a cursor value it returns before resetting dayIndex, so the earlier pick stays.
        // For files 10:00–10:10 and 10:20–10:30, a cursor at 10:05 plays from 10:05, 10:15 plays
        // from 10:20, and 10:40 plays from 10:20.
        val cursorValue = cursorTimeLiveData.value ?: return
        dayIndex = -1
        val list = cameraDataMap[dayStart]
        var minDistance = Long.MAX_VALUE
        for (i in 0 until list.size) {
            val playback = list[i]
            val start = playback.start
            val end = playback.end
            // After a file starting after the cursor is taken, minDistance becomes Long.MIN_VALUE,
            // so no later file is picked by distance; only one containing the cursor can still
            // replace it.
            if (minDistance != Long.MIN_VALUE) {
                val distance = cursorValue - start!!
                if (distance < 0L) {
                    dayIndex = i
                    currentTimeOfDay = list[i].start!!
                    minDistance = Long.MIN_VALUE
                } else if (minDistance > distance) {
                    dayIndex = i
                    currentTimeOfDay = list[i].start!!
                    minDistance = distance
                }
            }
            val startTime = start!!
            // A file that contains the cursor wins outright, and playback starts at the cursor
            // itself instead of at the file's start.
            if (cursorValue <= end!! && startTime <= cursorValue) {
                dayIndex = i
                currentTimeOfDay = cursorValue
                OneHomeLogger.log("currentTime(ms): $cursorValue")
                OneHomeLogger.log("processCurrentTime(ms): $currentTimeOfDay")
                isPlayerReady = false
                return
            }
        }
    }

    /**
     * Stops the watchdog, reports an empty notified jump if one is pending, and posts the no-data
     * state.
     */
    fun showNoData() {
        loadTimer.cancel()
        if (isWaitingData) {
            notificationDataEmpty.postValue(true)
        }
        isLoadingCloud = false
        loadMoreLiveData.postValue(true)
        playbackStateLiveData.postValue(PlaybackCloudState.PlaybackNoData)
    }

    /**
     * Removing the day being shown drops its files and reloads the cursor position as a drag.
     * Removing another day drops its files and bars, and reloads only while hasPlaybackLiveData is
     * true.
     */
    fun removeDayData(startOfDay: Long, byMqtt: Boolean = false) {
        if (dayStart == startOfDay) {
            recordStateLiveData.value = Triple(true, true, byMqtt)
            cameraDataMap.remove(startOfDay)
            getStateLiveData().value?.let { onEndTimeBar(it, true) }
        } else {
            if (cameraDataMap.indexOfKey(startOfDay) >= 0) {
                colorMap.remove(startOfDay)
                refreshColorData()
                cameraDataMap.remove(startOfDay)
            }
            if (hasPlaybackLiveData.value == true) {
                recordStateLiveData.value = Triple(true, true, byMqtt)
                getStateLiveData().value?.let { onEndTimeBar(it, true) }
            } else {
                recordStateLiveData.value = Triple(true, false, byMqtt)
            }
        }
        // The one-second delay keeps the MQTT echo of a user's own delete from removing the day a
        // second time.
        runAfterDelay(1000L) { isDeleting = false }
    }

    /**
     * Plays the last file of the current day or, if the day has none, of the nearest earlier
     * cached day. Cached empty days are skipped through recursion, and the first uncached day is
     * loaded instead.
     */
    fun playPreviousDay() {
        val list = cameraDataMap[dayStart]
        if (!list.isNullOrEmpty()) {
            dayIndex = cameraDataMap[dayStart].size - 1
            currentTimeOfDay = cameraDataMap[dayStart][dayIndex].start!!
            seekTo(currentTimeOfDay)
            return
        }
        dayStart = startOfDay(dayStart - MILLIS_PER_DAY)
        if (cameraDataMap.indexOfKey(dayStart) >= 0) {
            val previousList = cameraDataMap[dayStart]
            if (!previousList.isNullOrEmpty()) {
                dayIndex = cameraDataMap[dayStart].size - 1
                currentTimeOfDay = cameraDataMap[dayStart][dayIndex].start!!
                seekTo(currentTimeOfDay)
            } else {
                playPreviousDay()
            }
        } else {
            loadDay()
        }
    }

    /**
     * Moves to the next file of the day, or to the first file of the next day. It holds the cursor
     * and ignores time reports until the new file is seeked.
     */
    fun playNextFile() {
        isHoldingStream = true
        isSeeking = true
        val list = cameraDataMap[dayStart]
        playbackStateLiveData.postValue(PlaybackCloudState.PlaybackLoadmore)
        if (dayIndex == list.size - 1) {
            playbackTripleLiveData.postValue(Triple(false, "", Long.MIN_VALUE))
            // Adds one day: 86,400 s.
            dayStart = startOfDay(dayStart + TimeUnit.SECONDS.toMillis(86400L))
            // Past today: stays on today, pauses, marks no data and stops the watchdog.
            if (dayStart > startOfDay(initTime)) {
                dayStart = startOfDay(initTime)
                OneHomeLogger.log("pauseStream")
                isLoadingCloud = false
                isNoData = true
                setPause(true)
                loadTimer.cancel()
            } else if (dayStart < startOfDay(initTime)) {
                if (cameraDataMap.indexOfKey(dayStart) >= 0) {
                    val nextList = cameraDataMap[dayStart]
                    if (!nextList.isNullOrEmpty()) {
                        dayIndex = 0
                        currentTimeOfDay = cameraDataMap[dayStart][dayIndex].start!!
                        seekTo(currentTimeOfDay)
                    } else {
                        cursorTimeLiveData.postValue(dayStart)
                        showNoData()
                    }
                } else {
                    cursorTimeLiveData.postValue(dayStart)
                    loadDay()
                }
            } else {
                // Today is always reloaded, since new files may have arrived.
                cursorTimeLiveData.postValue(dayStart)
                loadDay()
            }
        } else {
            dayIndex++
            currentTimeOfDay = list[dayIndex].start!!
            seekTo(currentTimeOfDay)
        }
    }

    /**
     * Builds one orange bar per file on the IO scheduler. It then stores the bars under the given
     * day and posts the bars of all days, in ascending key order, that is, oldest day first.
     */
    fun processColorData(startTimeOfSelectedDay: Long, playbackFiles: ArrayList<PlaybackDataResponse>) {
        compositeDisposable.add(
            Observable.create<ArrayList<ColorData>> { emitter ->
                val colorList = ArrayList<ColorData>()
                for (playback in playbackFiles) {
                    val start = playback.start!!
                    val end = playback.end!!
                    val color = resourcesService.getColor(R.color.orange)
                    colorList.add(ColorData(start, end, color))
                }
                emitter.onNext(colorList)
            }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe { list ->
                    colorMap.put(startTimeOfSelectedDay, list)
                    val allColors = ArrayList<ColorData>()
                    for (key in colorMap.keyIterator()) {
                        OneHomeLogger.log("keys: $key")
                        allColors.addAll(colorMap.get(key))
                    }
                    colorDataLiveData.postValue(allColors)
                }
        )
    }

    /**
     * Posts the bars of all cached days again, after a day was removed from colorMap.
     */
    fun refreshColorData() {
        val list = ArrayList<ColorData>()
        for (key in colorMap.keyIterator()) {
            list.addAll(colorMap.get(key))
        }
        colorDataLiveData.postValue(list)
    }

    /**
     * The prefix is a timestamp followed by "_" and the device id; the resolved path is posted for
     * the snapshot.
     */
    fun prepareFilePath() {
        val cameraEntity = cameraResponseLiveData.value ?: return
        fileNamePrefix = TimeUtil.currentTimestampForFileName() + "_" + cameraEntity.deviceId
        compositeDisposable.add(
            playbackCloudRepository.getLocalFilePath(fileNamePrefix)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe { path -> snapshotPathLiveData.postValue(path) }
        )
    }

    /**
     * From API 29 on, the bitmap is saved to the gallery under the new prefix and filePath is not
     * used; below that, it is written to filePath. The saved flag is posted to isPlayingLiveData.
     */
    fun takeSnapshot(bitmap: Bitmap, filePath: String) {
        val cameraEntity = cameraResponseLiveData.value ?: return
        fileNamePrefix = TimeUtil.currentTimestampForFileName() + "_" + cameraEntity.deviceId
        if (Build.VERSION.SDK_INT >= 29) {
            compositeDisposable.add(
                playbackCloudRepository.saveBitmapToGallery(fileNamePrefix, bitmap)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe { isSaved -> isPlayingLiveData.postValue(isSaved) }
            )
            return
        }
        compositeDisposable.add(
            playbackCloudRepository.saveBitmapToFile(filePath, bitmap)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe { isSaved -> isPlayingLiveData.postValue(isSaved) }
        )
    }

    /**
     * Only logs whether the record snapshot was saved.
     */
    fun saveRecordSnapshot(path: String, bitmap: Bitmap) {
        compositeDisposable.add(
            playbackCloudRepository.saveBitmapToFile(path, bitmap)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe { isSaved ->
                    if (isSaved) {
                        OneHomeLogger.log("Take and save snapshot video record successful")
                    } else {
                        OneHomeLogger.log("Take and save snapshot video record failed")
                    }
                }
        )
    }

    /**
     * Lists one start-of-day per day from the registration day to today, oldest first. Registered
     * two days ago, dayCount is 2, giving [today-2d, today-1d, today]; without a registration time
     * the list is empty.
     */
    fun buildDateList() {
        val dateList = ArrayList<Long>()
        packageLiveData.value?.let { dataPackage ->
            when (dataPackage.storageTimeType) {
                0 -> dataPackage.storageTime!!
                1 -> dataPackage.storageTime!!
                2 -> dataPackage.storageTime!!
            }
        }
        cameraResponseLiveData.value?.registrationTime?.let { registrationTime ->
            if (startOfDay(registrationTime) == startOfDay(initTime)) {
                dateList.add(startOfDay(initTime))
            } else {
                val dayCount = (startOfDay(initTime) - startOfDay(registrationTime)) / TimeUnit.DAYS.toMillis(1L)
                for (day in 0L..dayCount) {
                    dateList.add(startOfDay(initTime) - TimeUnit.DAYS.toMillis(day))
                }
                dateList.reverse()
                OneHomeLogger.log("dateList: $dateList")
            }
        }
        dateListLiveData.value = dateList
    }

    /**
     * Reacts only to CloudStreamingDelete messages for this camera's uid. getString throws
     * JSONException when a key is missing, and a startTime that does not parse as a whole number
     * is ignored.
     */
    @Throws(JSONException::class)
    override fun mqttMessageReceived(topic: String?, message: JSONObject?) {
        super.mqttMessageReceived(topic, message)
        if (message != null &&
            message.getString("messageType") == Constant.MessageType.CloudStreamingDelete.type
        ) {
            val data = message.getString("data")
            // The data field is itself a JSON string and is parsed into a plain map.
            val map: HashMap<*, *> = Gson().fromJson(data, HashMap::class.java)
            val uid = map["uid"]
            val startTime = map["startTime"].toString().toLongOrNull()
            if (!isDeleting) {
                if (uid == cameraResponseLiveData.value?.uid && startTime != null) {
                    removeDayData(startOfDay(startTime), true)
                }
            }
        }
    }

    /**
     * Each bind starts again with the newest-day search, watches connectivity and starts the
     * watchdog.
     */
    override fun onDidBindViewModel() {
        super.onDidBindViewModel()
        isFirstLoad = true
        checkNetwork()
        loadTimer.cancel()
        loadTimer.start()
    }

    //Check internet connection
    fun checkNetwork() {
        // Posts each connectivity change and does nothing more until a playback state exists. A
        // reconnect after a failure reloads the cursor position, and a disconnect stops the player
        // and posts PlaybackFail.
        compositeDisposable.add(ReactiveNetwork.observeInternetConnectivity()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .subscribe { isConnectedToInternet ->
                OneHomeLogger.log("isConnectedToInternet: $isConnectedToInternet")
                changeNetworkNotification.postValue(isConnectedToInternet)
                val state = playbackStateLiveData.value ?: return@subscribe
                if (isConnectedToInternet) {
                    if (PlaybackCloudState.PlaybackFail == state) {
                        playbackStateLiveData.postValue(PlaybackCloudState.PlaybackLoadmore)
                        setPlayState(true)
                    }
                } else {
                    setPlayState(false)
                    loadTimer.cancel()
                    playbackStateLiveData.postValue(PlaybackCloudState.PlaybackFail)
                    setErrorStringId(R.string.error_have_no_internet)
                }
            })
    }

    /**
     * Returns the cursor LiveData; removeDayData reads its value as the position to reload.
     */
    fun getStateLiveData(): LiveData<Long> {
        return cursorTimeLiveData
    }

    companion object {

        /**
         * 24 × 60 × 60 × 1000 ms.
         */
        private const val MILLIS_PER_DAY = 86400000L

    }

}
