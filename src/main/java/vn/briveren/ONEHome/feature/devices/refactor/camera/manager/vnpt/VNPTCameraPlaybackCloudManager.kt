/*
 * Drives cloud playback for one camera. It asks the repository which days and files have
 * recordings and emits them into the flows passed to the constructor. It plays a chosen file
 * through LibVLC onto a swipeable TextureView, and it runs a download chain that fetches a
 * playlist, converts it to MP4 with FFmpeg and saves the result. updateLiveView must bind a view
 * first so the surface listener can attach LibVLC's video output. The player and LibVLC are
 * created lazily; stopPlaybackUpdates tears them down and sets needReload, so the next
 * startPlayback reloads its media. Download progress goes out through downloadStateSubject: the
 * first half of the percentage covers the playlist download and the second half covers the
 * conversion, with file paths shared between the steps in mutable fields.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

import android.content.Context
import android.graphics.SurfaceTexture
import android.net.Uri
import android.util.LongSparseArray
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.media3.ui.PlayerView
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.arthenica.mobileffmpeg.FFprobe
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.apache.commons.lang.StringUtils
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.CustomResult
import vn.briveren.ONEHome.data.model.PlaybackFileModel
import vn.briveren.ONEHome.data.network.model.request.GetCloudDaysRequest
import vn.briveren.ONEHome.data.network.model.request.RequestDataPackage
import vn.briveren.ONEHome.data.network.model.response.CameraPlaybackCloudResponse
import vn.briveren.ONEHome.data.network.model.response.PlaybackDataResponse
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider
import vn.briveren.ONEHome.feature.devices.camera.playback.repository.PlaybackCloudRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraPlaybackManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.CryptoAES
import vn.briveren.ONEHome.utils.extension.endOfDay
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.extension.toDatePickerDay
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.camera.ohvnptcamerasdk.playback.view.ZoomableAndSwipeTextureView
import vn.briveren.ONEHome.utils.view.datepicker.DatePickerDay

/**
 * The constructor's flows and subject are outputs only: this class emits into them and never
 * collects from them, so the caller must collect them to see days, files, time updates and
 * download states.
 */
class VNPTCameraPlaybackCloudManager(
    private val context: Context,
    private var textureView: ZoomableAndSwipeTextureView?,
    private val cameraResponse: CameraPlaybackCloudResponse,
    private val gson: Gson,
    private val schedulerProvider: SchedulerProvider,
    private val repository: PlaybackCloudRepository,
    private val dayHasPlaybackFlow: MutableSharedFlow<ArrayList<DatePickerDay>>,
    private val playbackFilesFlow: MutableSharedFlow<LongSparseArray<ArrayList<PlaybackFileModel>>>,
    private val timeChangedFlow: MutableSharedFlow<Boolean>,
    private val playbackTimeFlow: MutableStateFlow<Long>,
    private val downloadStateSubject: PublishSubject<Constant.DownloadPlaybackState>
) : ICameraPlaybackManager {

    /**
     * Set by updateLiveView and invoked from onSingleTapUp; while it is null, taps do nothing.
     */
    private var onTapListener: (() -> Unit)? = null

    private val libVlcOptions = arrayListOf<String>()

    /**
     * getListVideoPlayback stores its startDay here before the request, so emitPlaybackFiles,
     * which runs afterwards, can key the result by the same day.
     */
    private var dayStartTime: Long = 0L

    override suspend fun getListDayHasPlayback(startTime: Long, endTime: Long) {
        // runCatching turns any error thrown by the repository call into the failure branch, and
        // that branch still emits an empty list, so collectors always get an answer.
        runCatching {
            // ownId?.toInt() yields null when ownId is null, and the request then carries no user
            // id.
            val getDaysRequest = GetCloudDaysRequest(
                uid = cameraResponse.uid,
                start = startTime,
                end = endTime,
                userId = cameraResponse.ownId?.toInt()
            )
            repository.getListDaysHasPlayback(getDaysRequest)
        }.onSuccess { response ->
            OneHomeLogger.logInfo(tagLog, "getListDayHasPlayback success: ${gson.toJson(response)}")
            val listDay = ArrayList<DatePickerDay>()
            // Only status "0" counts as success; a null response or any other status falls through
            // with an empty list, which is still emitted.
            if (response != null && response.status == "0") {
                response.data.forEach {
                    listDay.add(toDatePickerDay(it))
                }
            }
            dayHasPlaybackFlow.emit(listDay)
        }.onFailure { e ->
            OneHomeLogger.logInfo(tagLog, "getListDayHasPlayback failure: $e")
            dayHasPlaybackFlow.emit(arrayListOf())
        }
    }

    override suspend fun getListVideoPlayback(startDay: Long) {
        dayStartTime = startDay
        runCatching {
            // The window runs from startDay to endOfDay of that same day, so one request covers
            // one day.
            val requestPackage = buildRequestPackage(startDay, startDay.endOfDay())
            repository.getListVideoPlaybackCloud(requestPackage)
        }.onSuccess { response ->
            OneHomeLogger.logInfo(tagLog, "getCloudPlayback success: ${gson.toJson(response)}")
            if (response != null && response.status == "0") {
                emitPlaybackFiles(response.data)
            } else {
                emitPlaybackFiles(emptyList())
            }
        }.onFailure { e ->
            OneHomeLogger.logInfo(tagLog, "getCloudPlayback failure: $e ")
            emitPlaybackFiles(emptyList())
        }
    }

    /**
     * Converts millisecond ranges into PlaybackFileModel values in seconds. Example: start
     * 1700000000000 and end 1700000060000 give timestamp 1700000000 and duration 60. A missing
     * start or end counts as 0.
     */
    private suspend fun emitPlaybackFiles(playbackList: List<PlaybackDataResponse>) {
        val playbackFiles = ArrayList<PlaybackFileModel>()
        if (playbackList.isNotEmpty()) {
            playbackList.forEach {
                val startTimeInSeconds = TimeUnit.MILLISECONDS.toSeconds(it.start ?: 0L)
                val endTimeInSeconds = TimeUnit.MILLISECONDS.toSeconds(it.end ?: 0L)
                playbackFiles.add(
                    PlaybackFileModel(
                        name = it.source,
                        timestamp = startTimeInSeconds.toInt(),
                        duration = (endTimeInSeconds - startTimeInSeconds).toInt()
                    )
                )
            }
        }

        // A single-key map is emitted on every call, holding an empty list when there were no
        // files or the request failed.
        val mapPlayback = LongSparseArray<ArrayList<PlaybackFileModel>>()
        mapPlayback.put(dayStartTime, playbackFiles)
        playbackFilesFlow.emit(mapPlayback)
    }

    override suspend fun getPlaybackSpeeds(): List<Constant.PlaybackSpeed> =
        Constant.PlaybackSpeed.defaultSpeeds()

    /**
     * Returns null because video is drawn onto the TextureView by LibVLC, not through a media3
     * PlayerView.
     */
    override fun getPlayerView(): PlayerView? = null

    override fun downloadPlaybackFiles(
        startTime: Long,
        endTime: Long
    ): Single<CustomResult<Any>> {
        // The request sent is deletePlaybackCloud for the range. Success is status 0, with the
        // response's message.
        return Single.create { emitter ->
            val requestPackage = buildRequestPackage(startTime, endTime)
            // Runs on the io scheduler and delivers on ui. Errors reach the Single through
            // onError, while a non-zero status still succeeds, with isSuccess false.
            val disposable = repository.deletePlaybackCloud(requestPackage)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        val isSuccess = response.status == 0
                        emitter.onSuccess(
                            CustomResult(
                                isSuccess = isSuccess,
                                message = response.message,
                            )
                        )
                    },
                    { error ->
                        emitter.onError(error)
                    }
                )
            // The disposable goes into deleteDisposables, not compositeDisposable, so clearing
            // compositeDisposable in getPlaybackProgress does not cancel it.
            deleteDisposables.add(disposable)
        }
    }

    override fun pausePlayback() {
        // Goes through getOrCreateMediaPlayer, so after stopPlaybackUpdates this creates a new
        // player and LibVLC before pausing.
        getOrCreateMediaPlayer()?.pause()
    }

    /**
     * Lazily created LibVLC player; it is null again after stopPlaybackUpdates releases it.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Returns null only when no LibVLC can be obtained. Otherwise it builds the player once, with
     * digital audio output, OpenSL ES output and the TimeChanged listener that feeds
     * playbackTimeFlow.
     */
    private fun getOrCreateMediaPlayer(): MediaPlayer? {
        if (mediaPlayer == null) {
            val libVLC = getOrCreateLibVLC() ?: return null
            mediaPlayer = MediaPlayer(libVLC).also { player ->
                // set chế độ âm thanh qua hdmi nếu có
                player.setAudioDigitalOutputEnabled(true)
                // dùng opensles
                player.setAudioOutput("opensles_android")
                // Every player created here gets the same listener, so time updates continue after
                // a teardown and re-creation.
                player.setEventListener(mediaPlayerEventListener)
            }
        }
        return mediaPlayer
    }

    private var libVLC: LibVLC? = null

    /**
     * Created from the Context on first use and reused until stopPlaybackUpdates releases it;
     * startPlayback builds each Media from this same instance.
     */
    private fun getOrCreateLibVLC(): LibVLC? {
        if (libVLC == null) {
            libVLC = LibVLC(context, libVlcOptions)
        }
        return libVLC
    }

    /**
     * Last Media handed to the player; startPlayback replaces it whenever the URL changes or
     * needReload is set.
     */
    private var media: Media? = null

    override fun updateLiveView(liveView: View?, onClick: (() -> Unit)?) {
        // Any view that is not a ZoomableAndSwipeTextureView is ignored, and the previous view and
        // tap handler stay in place.
        val textureView = liveView as? ZoomableAndSwipeTextureView ?: return
        this.textureView = textureView
        onTapListener = onClick
        textureView.apply {
            surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(
                    surface: SurfaceTexture,
                    width: Int,
                    height: Int
                ) {
                    OneHomeLogger.logDebug(tagLog, "onSurfaceTextureAvailable: $width x $height")
                    // Each call goes through getOrCreateMediaPlayer, so the player is created here
                    // if playback has not started. The surface is set and sized, then the views
                    // are detached and reattached so output moves to this surface.
                    getOrCreateMediaPlayer()?.vlcVout?.setVideoSurface(surface)
                    getOrCreateMediaPlayer()?.vlcVout?.setWindowSize(width, height)
                    getOrCreateMediaPlayer()?.vlcVout?.detachViews()
                    getOrCreateMediaPlayer()?.vlcVout?.attachViews()
                    // The aspect ratio is fixed at 16:9 whatever the surface size.
                    getOrCreateMediaPlayer()?.aspectRatio = "16:9"
                }

                override fun onSurfaceTextureSizeChanged(
                    surface: SurfaceTexture,
                    width: Int,
                    height: Int
                ) {
                    OneHomeLogger.logDebug(tagLog, "onSurfaceTextureSizeChanged: $width x $height")
                    // Only the window size changes; the surface stays attached.
                    getOrCreateMediaPlayer()?.vlcVout?.setWindowSize(width, height)
                }

                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                    OneHomeLogger.logDebug(tagLog, "onSurfaceTextureDestroyed")
                    getOrCreateMediaPlayer()?.vlcVout?.detachViews()
                    // Output is detached first so LibVLC stops drawing. Returning false tells the
                    // TextureView, under its listener contract, not to release the SurfaceTexture
                    // itself.
                    return false
                }

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                }
            }
            // The swipe listener's only non-empty handler forwards single taps to onTapListener.
            setSwipeListener(this@VNPTCameraPlaybackCloudManager.context, onSwipeListener)
        }
    }

    /**
     * Starts the cloud download for the range. The response ends in one of three ways: an error
     * message, an empty source (state Pair(false, -1)), or a source that continues into
     * prepareRecordPaths. isDownloading is set here and cleared on every error exit.
     */
    override fun setPlaybackRange(startTime: Long, endTime: Long) {
        isDownloading = true
        val requestPackage = buildRequestPackage(startTime, endTime)
        compositeDisposable.add(
            repository.downloadCloudFiles(requestPackage)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        // Nếu lỗi trả về có message
                        if (!response.message.isNullOrBlank()) {
                            isDownloading = false
                            // This one message maps to the empty-data text; any other non-blank
                            // message shows the generic error string.
                            if (response.message == "error.metaData.emptyFile") {
                                val messageError =
                                    context.getString(R.string.playback_camera_download_data_empty)
                                downloadStateSubject.onNext(
                                    Constant.DownloadPlaybackState.DownloadError(
                                        messageError
                                    )
                                )
                            } else {
                                val messageError = context.getString(R.string.error_undefined)
                                downloadStateSubject.onNext(
                                    Constant.DownloadPlaybackState.DownloadError(
                                        messageError
                                    )
                                )
                            }
                        } else {
                            // Nếu lỗi trả về không có trường source
                            if (response.data.source.isNullOrBlank()) {
                                isDownloading = false
                                downloadStateSubject.onNext(
                                    Constant.DownloadPlaybackState.UpdateStateDownload(
                                        Pair(false, -1L)
                                    )
                                )
                                // Returning here skips prepareRecordPaths; only the else branch
                                // below carries the download forward.
                                return@subscribe
                            }
                            else {
                                prepareRecordPaths(response.data)
                            }
                        }
                    },
                    { error ->
                        isDownloading = false
                        error.printStackTrace()
                        // The exception message is passed through toString, so an exception
                        // without a message shows the text "null".
                        downloadStateSubject.onNext(
                            Constant.DownloadPlaybackState.DownloadError(
                                error.message.toString()
                            )
                        )
                    }
                )
        )
    }

    /**
     * Returns true even when no player could be created.
     */
    override fun resumePlayback(): Boolean {
        getOrCreateMediaPlayer()?.play()
        return true
    }

    /**
     * Builds the cloud URL from a prefix decrypted by CryptoAES plus the file name. It reloads
     * media only when the URL differs or needReload is set, then plays and seeks. Passing the
     * thirty-second limit throws TimeoutCancellationException, which the IOException handler does
     * not catch, so it reaches the caller.
     */
    override suspend fun startPlayback(
        playbackFile: PlaybackFileModel,
        offset: Int
    ): Boolean {
        return withContext(Dispatchers.IO) {
            withTimeout(Constant.Timeout.thirtySeconds) {
                try {
                    // offset is an absolute time in seconds and timestamp is the file's start, so
                    // their difference is the position inside the file. Example: offset 1700000030
                    // with timestamp 1700000000 gives 30 s, so seekTimeMillis is 30000.
                    seekTimeMillis = TimeUnit.SECONDS.toMillis(offset.toLong() - playbackFile.timestamp)
                    OneHomeLogger.logInfo(
                        tagLog,
                        "Starting playback: $playbackFile, offset: $offset   ${playbackFile.timestamp}      ${seekTimeMillis}"
                    )
                    val sz_url = CryptoAES.decryptAes("GlzOOoa2PnPVePDbPA5JEAsMX8xvZTsCLp58WDpMNDzbDSKLOmnhWQ==").orEmpty() + playbackFile.name
                    OneHomeLogger.logInfo(tagLog, "sz_currentCloudUrl: ${currentCloudUrl}")
                    OneHomeLogger.logInfo(tagLog, "sz_url: ${sz_url}")
                    // StringUtils.equals accepts null, so the first call, with currentCloudUrl
                    // still null, always loads media.
                    if (!StringUtils.equals(currentCloudUrl, sz_url) || needReload) {
                        if (getOrCreateMediaPlayer()?.isPlaying == true) {
                            // The running stream is stopped before the media is swapped, so the
                            // new URL starts from its beginning.
                            getOrCreateMediaPlayer()?.stop()
                        }
                        currentCloudUrl = sz_url
                        val uri = Uri.parse(sz_url)
                        media = Media(getOrCreateLibVLC(), uri).apply {
                            // Bật H/W decoder
                            setHWDecoderEnabled(true, false)
                            // Bù lệch clock & giảm trễ
                            addOption(":clock-jitter=0")
                            addOption(":clock-synchro=0")
                            // Network caching of 400 ms sets how much the stream buffers before
                            // playing.
                            addOption(":network-caching=400")
                        }
                        getOrCreateMediaPlayer()?.media = media
                        // The manager releases its handle after giving the media to the player;
                        // the media field keeps pointing to it until the next load or teardown.
                        media?.release()
                        needReload = false
                    }
                    // play comes before setTime so the seek applies to the started stream. When
                    // the URL is unchanged this resumes the same media and jumps to the new
                    // position.
                    getOrCreateMediaPlayer()?.play()
                    getOrCreateMediaPlayer()?.setTime(seekTimeMillis)
                    OneHomeLogger.logInfo(tagLog, "Start playback cloud success")
                    return@withTimeout true
                } catch (ex: IOException) {
                    OneHomeLogger.logInfo(tagLog, "Start playback cloud error: ${ex.message}")
                    return@withTimeout false
                }
            }
        }
    }

    override fun onStartPlayback() {
    }

    override fun onStopPlayback() {
    }

    /**
     * Full teardown: it stops and releases the player and LibVLC, drops the view and sets
     * needReload, so the next startPlayback reloads media even for the same URL. The first line
     * goes through getOrCreateMediaPlayer, so a player is created if none existed before it is
     * released.
     */
    override fun stopPlaybackUpdates() {
        val player = getOrCreateMediaPlayer()
        if (player?.isPlaying == true) {
            mediaPlayer?.stop()
        }
        mediaPlayer?.release()
        mediaPlayer = null
        needReload = true
        textureView = null
        media = null
        libVLC?.release()
        libVLC = null
    }

    /**
     * The rate is applied only while playing; when paused or stopped this returns false and the
     * speed is not kept for later.
     */
    override suspend fun setPlaybackSpeed(speedValue: Int): Boolean {
        return withContext(Dispatchers.IO) {
            if (getOrCreateMediaPlayer()?.isPlaying == true) {
                getOrCreateMediaPlayer()?.setRate(speedValue.toFloat())
                true
            } else {
                false
            }
        }
    }

    // True when a playing file was stopped
    override suspend fun seekToNextFile(): Boolean = (getOrCreateMediaPlayer()?.isPlaying == true).also { stopPlayback() }

    /**
     * Pauses rather than stops, so the loaded media and position remain and resumePlayback can
     * continue.
     */
    override fun stopPlayback() {
        if (getOrCreateMediaPlayer()?.isPlaying == true) {
            getOrCreateMediaPlayer()?.pause()
        }
    }

    /**
     * Cancels any FFmpeg job, disposes the running download chains, deletes the current MP4 and
     * playlist files, then always emits 0.
     */
    override fun getPlaybackProgress(): Single<Int> {
        return Single.create { emitter ->
            FFmpeg.cancel()
            // Clearing disposes the running chains while the composite stays usable for later
            // downloads, such as the deletes below.
            compositeDisposable.clear()
            deleteRecordVideo()
            deleteM3u8Files()
            emitter.onSuccess(0)
        }
    }

    override fun releasePlayer() {
    }

    /**
     * Swipe and tap handling
     */
    private val onSwipeListener = object : ZoomableAndSwipeTextureView.ISwipeTouchListener {
        override fun onSwipeLeft() {
        }

        override fun onSwipeRight() {
        }

        override fun onSwipeTop() {
        }

        override fun onSwipeBottom() {
        }

        override fun onSingleTapUp(event: MotionEvent?) {
            // The only gesture with an effect; swipes are received but ignored.
            onTapListener?.invoke()
        }
    }

    companion object {

        private const val tagLog = "VNPTCameraPlaybackCloudManager"
    }

    /**
     * URL loaded into the player; startPlayback compares against it to avoid reloading the same
     * file.
     */
    private var currentCloudUrl: String? = null
    /**
     * Forces the next startPlayback to rebuild media; set by stopPlaybackUpdates and cleared after
     * a reload.
     */
    private var needReload = false
    private var seekTimeMillis = 0L
    /**
     * True from setPlaybackRange until the chain ends by error, reset, save or file deletion.
     */
    private var isDownloading = false
    private var deleteDisposables = CompositeDisposable()
    private var compositeDisposable = CompositeDisposable()
    /**
     * MP4 destination from getMediaUri, set in prepareRecordPaths and read by saveMp4ToExternal
     * and deleteRecordVideo.
     */
    private var recordVideoPath = ""
    /**
     * Base name in the form userId_deviceId_currentMillis, used for the media URI, the cached
     * snapshot path and the saved file.
     */
    private var recordSnapShotPath = ""

    /**
     * Handles only TimeChanged: the new time in milliseconds goes into playbackTimeFlow and true
     * is emitted on timeChangedFlow. runBlocking makes LibVLC's callback thread wait for the emit,
     * which can suspend until collectors take the value if the shared flow has no buffer room.
     */
    private val mediaPlayerEventListener: MediaPlayer.EventListener = MediaPlayer.EventListener { event ->
        val eventType = event.type
        when (eventType) {
            MediaPlayer.Event.TimeChanged -> {
                runBlocking {
                    playbackTimeFlow.update { event.timeChanged }
                    timeChangedFlow.emit(true)
                }
            }
            else -> {}
        }
    }

    /**
     * First step once a source is known. It stores the camera name when the repository holds none,
     * builds the base name, and zips the media URI with the cached path. doOnSuccess announces the
     * cached path as a snapshot before the subscriber continues with the URI as the MP4
     * destination.
     */
    private fun prepareRecordPaths(data: PlaybackDataResponse) {
        cameraResponse.deviceId?.let { deviceId ->
            if (repository.getCameraName(deviceId) == "") {
                repository.setCameraName(deviceId, cameraResponse.name)
            }
        }
        val userId = repository.getUserId()
        // deviceId is asserted non-null here, so a camera response without one throws instead of
        // downloading.
        val deviceId = cameraResponse.deviceId!!
        recordSnapShotPath = "${userId}_${deviceId}_${System.currentTimeMillis()}"
        val getMediaUri = repository.getMediaUri(recordSnapShotPath)
        val cachedFilePath = repository.getCachedFilePath(recordSnapShotPath)
        compositeDisposable.add(Single.zip(
            getMediaUri,
            cachedFilePath,
            { t1: String, t2: String ->
                Pair(t1, t2)
            })
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSuccess { pair ->
                downloadStateSubject.onNext(Constant.DownloadPlaybackState.SnapshotIfDownloadVideo(pair.second))
            }
            .subscribe(
                { pair ->
                    recordVideoPath = pair.first
                    fetchPlaybackFileUrl(pair.first, data)
                },
                { error ->
                    isDownloading = false
                    // Failure to obtain paths reports Pair(false, 0) without deleting files, since
                    // none were created yet.
                    downloadStateSubject.onNext(Constant.DownloadPlaybackState.UpdateStateDownload(Pair(false, 0L)))
                    OneHomeLogger.logInfo(tagLog, "Error get path record video: ${error.message}")
                }
            ))
    }

    /**
     * Takes the last path segment of the source, asks the repository for a local playlist path for
     * it, probes the full cloud URL with FFprobe for the duration, then downloads with progress.
     * Progress below 100 is halved, so 40 shows as 20; at 100 the playlist is converted.
     */
    private fun fetchPlaybackFileUrl(
        mp4FilePath: String,
        data: PlaybackDataResponse
    ) {
        val playbackSource =
            Observable.create<String> { emitter: ObservableEmitter<String> ->
                val source = data.source
                // Example: a/b/c.m3u8 yields c.m3u8. A null source emits nothing, so no download
                // starts; the emitter never completes either way.
                if (source != null) {
                    val splitFileName = source.split(File.separator)
                    if (splitFileName.isNotEmpty()) {
                        emitter.onNext(splitFileName[splitFileName.size - 1])
                    }
                }
            }

        compositeDisposable.add(
            playbackSource.flatMap { fileName ->
                repository.getThumbnailPath(fileName)
                    .toObservable()
            }.map { pathCloud ->
                val source = data.source ?: return@map null

                val fullPath = CryptoAES.decryptAes("GlzOOoa2PnPVePDbPA5JEAsMX8xvZTsCLp58WDpMNDzbDSKLOmnhWQ==").orEmpty() + source

                // FFprobe runs on the io scheduler. Its duration string is cut at the first dot
                // and parsed, so 125.48 becomes 125.0; a null, unparseable or zero value falls
                // back to 3600 seconds.
                val mediaInfo = FFprobe.getMediaInformation(fullPath)
                val durationHour = mediaInfo?.duration.orEmpty()
                    .split(".")[0]
                    .toDoubleOrNull()

                videoDurationSeconds = if (durationHour != null && durationHour != 0.0) durationHour else 3600.0
                fullPath to pathCloud
            }.flatMap { source ->
                m3u8FilePathLiveData.postValue(source!!.second)
                // The local playlist path is posted to the LiveData before downloading so the 100
                // event can read it back. Each emission pairs a success flag with a percentage.
                repository.downloadFileWithProgress(source.first, source).toObservable()
            }.subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { data ->
                    if (!data.first) {
                        // A false flag ends the download through the common reset path.
                        resetDownloadState()
                        return@subscribe
                    }

                    val progress = data.second
                    if (progress == 100L) {
                        // If the LiveData holds no path yet, the 100 event is dropped without
                        // converting.
                        val value = m3u8FilePathLiveData.value ?: return@subscribe
                        convertM3u8ToMp4(value, mp4FilePath)
                    } else {
                        downloadStateSubject.onNext(
                            Constant.DownloadPlaybackState.UpdateStateDownload(Pair(true, progress / 2))
                        )
                    }
                },
                { error ->
                    resetDownloadState()
                    OneHomeLogger.logInfo(tagLog, "Process download file m3u8 error: ${error.message}")
                }
            )
        )
    }

    /**
     * Used by the list, delete and download requests. The auth token is encrypted with CryptoAES
     * and placed in the username field, alongside the camera's fields and the time range.
     */
    private fun buildRequestPackage(startTime: Long, endTime: Long): RequestDataPackage {
        val token: String = CryptoAES.encryptAes(repository.getAuthToken())
        val model: String? = cameraResponse.modelCode
        val resolution: String? = cameraResponse.resolution
        val servicePay: Long? = cameraResponse.servicePaymentId
        val uid: String? = cameraResponse.uid
        val owned = cameraResponse.ownId?.toInt()

        return RequestDataPackage(
            username = token,
            deviceId = cameraResponse.deviceId,
            start = startTime,
            end = endTime,
            modelCode = model,
            resolution = resolution,
            paymentId = servicePay,
            uid = uid,
            userId = owned
        )
    }

    /**
     * Runs an FFmpeg stream copy from the playlist to the MP4 path, with the protocol whitelist
     * letting the input reach local and network segments. A global statistics callback maps
     * conversion time onto the second half of progress: 1800000 ms against videoDurationSeconds
     * 3600 is 50 percent, reported as 50 + 25 = 75.
     */
    private fun convertM3u8ToMp4(m3u8FilePath: String, mp4FilePath: String) {
        compositeDisposable.add(
            Single.create<Boolean> { emitter ->
                val command =
                    "-protocol_whitelist file,http,https,tcp,tls,crypto -i $m3u8FilePath -c copy -bsf:a aac_adtstoasc $mp4FilePath"
                var countProgress = 0
                var percentageConvert = 0
                Config.enableStatisticsCallback { newStatistics ->
                    countProgress++
                    percentageConvert = ((newStatistics.time / 1000.0) / videoDurationSeconds * 100).toInt()
                    OneHomeLogger.logInfo(tagLog, "percentageConvert = $percentageConvert")
                    // Nếu lần đầu tiên tốc độ convert quá nhanh // bỏ qua
                    if (countProgress <= 1 && percentageConvert >= 2) {
                        percentageConvert = 0
                    }
                    // Values above 99 are not sent; the final 100 comes from saveMp4ToExternal.
                    if (percentageConvert <= 99) {
                        downloadStateSubject.onNext(
                            Constant.DownloadPlaybackState.UpdateStateDownload(
                                Pair(
                                    true,
                                    50L + percentageConvert / 2
                                )
                            )
                        )
                    }
                }
                FFmpeg.executeAsync(command) { _, returnCode ->
                    Config.enableStatisticsCallback(null)
                    when (returnCode) {
                        0 -> emitter.onSuccess(true)
                        // The code treats 255 as cancellation, as logged, such as after
                        // FFmpeg.cancel in getPlaybackProgress; it still ends in
                        // resetDownloadState like any other failure.
                        255 -> {
                            emitter.onSuccess(false)
                            OneHomeLogger.logInfo(tagLog, "Async command execution cancelled by user.")
                        }
                        else -> {
                            emitter.onSuccess(false)
                            OneHomeLogger.logInfo(tagLog, "Convert M3U8 to mp4 failed, async command execution failed with returnCode = $returnCode")
                        }
                    }
                }
            }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { result ->
                        OneHomeLogger.logMessage("Convert M3U8 to mp4: $result")
                        if (result) {
                            saveMp4ToExternal()
                        } else {
                            resetDownloadState()
                        }
                    },
                    { error ->
                        resetDownloadState()
                        OneHomeLogger.logInfo(tagLog, "Convert M3U8 to mp4 failed: ${error.message}")
                    }
                )
        )
    }

    /**
     * Saves through repository.downloadFile using the MP4 path and the base name. On success it
     * waits 300 ms, reports 100, then after another 300 ms deletes the temporary MP4 and playlist
     * files.
     */
    private fun saveMp4ToExternal() {
        compositeDisposable.add(
            repository.downloadFile(recordVideoPath, recordSnapShotPath)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { result ->
                        OneHomeLogger.logMessage("Save file mp4 to external: $result")
                        isDownloading = false
                        if (result) {
                            runAfterDelay(300) {
                                downloadStateSubject.onNext(
                                    Constant.DownloadPlaybackState.UpdateStateDownload(Pair(true, 100L))
                                )
                                runAfterDelay(300) {
                                    deleteRecordVideo()
                                    deleteM3u8Files()
                                }
                            }
                        } else {
                            resetDownloadState()
                        }
                    },
                    { error ->
                        resetDownloadState()
                        OneHomeLogger.logInfo(tagLog, "Save file mp4 to external failed: ${error.message}")
                    }
                )
        )
    }

    private fun deleteRecordVideo() {
        // Deletes the converted MP4 at recordVideoPath.
        deleteLocalFiles(recordVideoPath)
    }

    /**
     * Divisor for conversion progress; fetchPlaybackFileUrl sets it before conversion, and its
     * fallback keeps it non-zero.
     */
    private var videoDurationSeconds = 0.0

    /**
     * Does nothing until a playlist path has been posted.
     */
    private fun deleteM3u8Files() {
        m3u8FilePathLiveData.value?.let { filePath ->
            deleteLocalFiles(filePath)
        }
    }

    /**
     * Clears isDownloading, then for each path that exists on disk calls repository.isFileExists
     * on the io scheduler and logs its boolean result.
     */
    private fun deleteLocalFiles(vararg paths: String) {
        isDownloading = false
        paths.forEach { filePath ->
            if (File(filePath).exists()) {
                compositeDisposable.add(
                    repository.isFileExists(filePath)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                            { isSuccess ->
                                OneHomeLogger.logInfo(tagLog, "Delete file in internal storage: $isSuccess")
                            },
                            { error ->
                                OneHomeLogger.logInfo(tagLog, "Delete file in internal storage failed: ${error.message}")
                            }
                        )
                )
            }
        }
    }

    /**
     * Common failure exit: reports Pair(false, 0), clears the flag and removes whatever MP4 and
     * playlist files exist.
     */
    private fun resetDownloadState() {
        downloadStateSubject.onNext(Constant.DownloadPlaybackState.UpdateStateDownload(Pair(false, 0L)))
        isDownloading = false
        deleteRecordVideo()
        deleteM3u8Files()
    }

    /**
     * Carries the local playlist path from the download step to conversion and deletion. postValue
     * sets it on the main thread only after a delay.
     */
    private val m3u8FilePathLiveData = MutableLiveData<String>()
}
