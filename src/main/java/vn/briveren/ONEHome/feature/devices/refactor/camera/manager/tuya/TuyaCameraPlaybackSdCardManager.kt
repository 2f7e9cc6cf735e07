/*
 * Bridges one camera's SD-card playback to shared flows and subjects, using P2P SDK calls that
 * report back through callbacks. Callback-based SDK calls are wrapped in
 * suspendCancellableCoroutine so callers can await a Boolean or a parsed result. Browsing runs in
 * order: searchPlaybackFiles emits the days that have recordings, loadPlaybackDay records the
 * chosen day and emits that day's clips keyed by it, then seekPlaybackFile streams one clip and
 * signals its end through playbackCloudFileComplete. startPlayback must register the P2P listener
 * so frame, timestamp and snapshot events reach the flows; stopPlayback removes it. Download,
 * progress and player-view members return fixed placeholder values.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import android.util.LongSparseArray
import android.view.View
import androidx.media3.ui.PlayerView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.calverex.smart.android.camera.sdk.ThingIPCSdk
import com.calverex.smart.camera.base.bean.RecordInfoBean
import com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationDelegateCallBack
import com.calverex.smart.camera.ipccamerasdk.bean.MonthDays
import com.calverex.smart.camera.middleware.cloud.bean.TimePieceBean
import com.calverex.smart.camera.middleware.p2p.IThingSmartCameraP2P
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.sdk.bean.DeviceBean
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import vn.briveren.ONEHome.data.model.CustomResult
import vn.briveren.ONEHome.data.model.PlaybackFileModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.createP2pCameraListener
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraPlaybackManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.getDpCodeValue
import vn.briveren.ONEHome.utils.extension.resumeIfActive
import vn.briveren.ONEHome.utils.extension.toDatePickerDay
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.view.datepicker.DatePickerDay

/**
 * Owns no flows itself: every result is pushed into flows and subjects passed in by the caller,
 * which collects them.
 */
class TuyaCameraPlaybackSdCardManager(
    private val cameraInstanceId: String,
    private val mCameraP2P: IThingSmartCameraP2P<Any>,
    private val gson: Gson,
    private val listVideoPlaybackFlow: MutableSharedFlow<LongSparseArray<ArrayList<PlaybackFileModel>>>,
    private val listDayHasPlaybackFlow: MutableSharedFlow<ArrayList<DatePickerDay>>,
    private val playbackCloudFileComplete: PublishSubject<Boolean>,
    cameraManagerScope: CoroutineScope,
    snapshotFlow: MutableStateFlow<YUVData?>,
    private var isSnapshotRequest: Boolean,
    playbackTimestampFlow: MutableStateFlow<Long>,
    playbackVideoStreamFlow: MutableSharedFlow<Boolean>,
    tuyaCameraManager: TuyaCameraManager

) : ICameraPlaybackManager {
    // region Utilities
    private val deviceBean: DeviceBean? = ThingHomeSdk.getDataInstance().getDeviceBean(cameraInstanceId)
    /**
     * Day key for emitted clip lists; stays Long.MIN_VALUE until loadPlaybackDay first runs, so
     * lists parsed before that are keyed by Long.MIN_VALUE.
     */
    private var currentPlaybackTime: Long = Long.MIN_VALUE
    /**
     * Built once from the shared scope and flows, so the same instance is both registered and
     * removed by startPlayback and stopPlayback.
     */
    private val p2pCameraListener = createP2pCameraListener(
        cameraManagerScope = cameraManagerScope,
        playbackTimestampFlow = playbackTimestampFlow,
        playbackVideoStreamFlow = playbackVideoStreamFlow,
        tuyaCameraManager = tuyaCameraManager,
        snapshotFlow = snapshotFlow
    )
    // endregion

    init {
        // The SD-card status and record-switch values are read from the cached device data only
        // for the debug log below; nothing else depends on them.
        val sdCardStatus = deviceBean.getDpCodeValue(Constant.TuyaConstant.DpCode.SdStatus.feature)
        val recordSwitch = deviceBean.getDpCodeValue(Constant.TuyaConstant.DpCode.RecordSwitch.feature)
        OneHomeLogger.debug("TuyaCamera sdCardStatus: $sdCardStatus, recordSwitch: $recordSwitch")
    }

    // region Unsupported
    override fun getPlayerView(): PlayerView? = null

    override fun updateLiveView(liveView: View?, onClick: (() -> Unit)?) = Unit

    /**
     * Always succeeds with CustomResult(false), so callers get a failed result rather than an
     * error; deletePlayback reuses this.
     */
    override fun downloadPlaybackFiles(startTime: Long, endTime: Long) = Single.create<CustomResult<Any>> { emitter ->
        emitter.onSuccess(CustomResult(false))
    }

    /**
     * Emits -1 as a fixed progress value; stopDownloadPlayback also returns this same Single.
     */
    override fun getPlaybackProgress(): Single<Int> = Single.create<Int> { emitter ->
        // not supported
        emitter.onSuccess(-1)
    }

    override fun releasePlayer() = Unit


    override fun setPlaybackRange(startTime: Long, endTime: Long) = Unit
    // endregion

    override suspend fun seekToNextFile(): Boolean = withContext(Dispatchers.IO) {
        // Stops the current stream and resumes with true or false from the stop callback, so the
        // caller learns whether the stop succeeded before starting the next file.
        suspendCancellableCoroutine { continuation ->
            mCameraP2P.stopPlayBack(object : OperationDelegateCallBack {
                override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
                    OneHomeLogger.debug("TuyaCamera stopPlayBack onSuccess: $data")
                    continuation.resumeIfActive(true)
                }

                override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                    OneHomeLogger.error("TuyaCamera stopPlayBack onFailure: $errCode")
                    continuation.resumeIfActive(false)
                }
            })
            // Runs as soon as the stop request is issued, before either callback fires, so the
            // flag is already false even if the stop later fails.
            setPlaying(false)
        }
    }

    override suspend fun getPlaybackSpeeds(): List<Constant.PlaybackSpeed> = withContext(Dispatchers.IO) {
        // Falls back to 1x alone when the SDK has no camera instance or no config for this device.
        val configInfo = ThingIPCSdk.getCameraInstance()?.getCameraConfig(cameraInstanceId) ?: return@withContext listOf(
            Constant.PlaybackSpeed.SPEED_1X
        )

        OneHomeLogger.debug("TuyaCamera  configInfo.supportPlaySpeedList: ${gson.toJson(configInfo.supportPlaySpeedList)}")

        // A null speed list from the config is replaced with only the 1x value before being
        // converted to the enum list.
        return@withContext Constant.PlaybackSpeed.getSupportSpeedListPlaybackSdCardTuya(
            configInfo.supportPlaySpeedList ?: listOf(
                Constant.PlaybackSpeed.SPEED_1X.value
            )
        )
    }

    override fun startPlayback() {
        // Only attaches the event listener; the stream itself is started by seekPlaybackFile.
        mCameraP2P.registerP2PCameraListener(p2pCameraListener)
    }

    override fun stopPlayback() {
        mCameraP2P.removeOnP2PCameraListener(p2pCameraListener)
    }

    /**
     * Tracks playback state; set true only by a successful startPlayBack callback and reset to
     * false on stop, failure or finish.
     */
    private var isPlaying = false

    private fun setPlaying(isPlaying: Boolean) {
        this.isPlaying = isPlaying
    }

    override fun pausePlayback() {
        // Pause and resume results are ignored; both callbacks are empty, so callers get no
        // confirmation.
        mCameraP2P.pausePlayBack(object : OperationDelegateCallBack {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {}

            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {}
        })
    }

    override fun resumePlayback(): Boolean {
        mCameraP2P.resumePlayBack(object : OperationDelegateCallBack {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {}

            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {}
        })
        // Returns false whatever the SDK later reports, since the resume outcome arrives
        // asynchronously and is not awaited.
        return false
    }

    override suspend fun setPlaybackSpeed(speedValue: Int): Boolean = withContext(Dispatchers.IO) {
        // Resumes true only when the SDK confirms the new speed; a failure code resumes false.
        suspendCancellableCoroutine { continuation ->
            mCameraP2P.setPlayBackSpeed(speedValue, object : OperationDelegateCallBack {
                override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                    OneHomeLogger.debug("TuyaCamera setPlayBackSpeed $speedValue onSuccess: $data")
                    continuation.resumeIfActive(true)
                }

                override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                    OneHomeLogger.error("TuyaCamera setPlayBackSpeed onFailure: $errCode")
                    continuation.resumeIfActive(false)
                }
            })
        }
    }

    override fun stopPlaybackUpdates() {
        // Passes no callback, so the stop result is not observed; the flag is cleared immediately.
        mCameraP2P.stopPlayBack(null)
        setPlaying(false)
    }

    override suspend fun seekPlaybackFile(playbackFile: PlaybackFileModel, offset: Int): Boolean =
        withContext(Dispatchers.IO) {
            // If neither start callback fires within thirty seconds, withTimeout cancels the wait
            // and throws TimeoutCancellationException to the caller.
            withTimeout(Constant.Timeout.thirtySeconds) {
                suspendCancellableCoroutine { continuation ->

                    mCameraP2P.startPlayBack(
                        playbackFile.timestamp,
                        playbackFile.timestamp + playbackFile.duration,
                        offset,
                        object : OperationDelegateCallBack {
                            // The end time is rebuilt as timestamp + duration; a clip parsed with
                            // start 1000 and end 1060 has duration 60, so 1060 is sent back.
                            override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                                OneHomeLogger.debug("TuyaCamera startPlayBack onSuccess: $data")
                                setPlaying(true)
                                continuation.resumeIfActive(true)
                            }

                            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                                setPlaying(false)
                                OneHomeLogger.error("TuyaCamera startPlayBack onFailure: $errCode")
                                continuation.resumeIfActive(false)
                            }
                        },
                        object : OperationDelegateCallBack {
                            // This second callback fires when the clip finishes, after the start
                            // callback has already resumed the coroutine, so it only updates state
                            // and emits.
                            override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                                OneHomeLogger.debug("TuyaCamera finishCallBack onSuccess: $data")
                                setPlaying(false)
                                // Tells observers the clip reached its end so the next one can be
                                // played.
                                playbackCloudFileComplete.onNext(true)
                            }

                            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                                setPlaying(false)
                                OneHomeLogger.error("TuyaCamera finishCallBack onFailure: $errCode")
                            }
                        })
                }
            }
        }

    /**
     * Wraps the list in a one-entry LongSparseArray keyed by the day last loaded, letting
     * collectors match the clips to the requested day.
     */
    suspend fun handlePlaybackList(playbackFiles: ArrayList<PlaybackFileModel>) {
        OneHomeLogger.error("TuyaCamera handlePlaybackList: ${gson.toJson(playbackFiles)}")
        listVideoPlaybackFlow.emit(
            LongSparseArray<ArrayList<PlaybackFileModel>>().apply {
                put(currentPlaybackTime, playbackFiles)
            }
        )
    }

    /**
     * Queries only the months of the start and end times and emits all days found as one list.
     */
    override suspend fun searchPlaybackFiles(startTime: Long, endTime: Long) {
        val startTimeDayPickerDay = toDatePickerDay(startTime)
        val endTimeDayPickerDay = toDatePickerDay(endTime)

        // distinct() collapses the pair when both times fall in the same month, so one query is
        // made; times in different months give two queries.
        val searchInterval = listOf(
            Pair(startTimeDayPickerDay.year, startTimeDayPickerDay.month),
            Pair(endTimeDayPickerDay.year, endTimeDayPickerDay.month)
        ).distinct()

        val playbackFiles = ArrayList<DatePickerDay>()
        searchInterval.forEach { timeInterval ->
            val listDayHasPlayback = suspendCancellableCoroutine<List<DatePickerDay>> { continuation ->
                mCameraP2P.queryRecordDaysByMonth(timeInterval.first, timeInterval.second + 1, object : OperationDelegateCallBack {
                    override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
                        OneHomeLogger.debug("TuyaCamera queryRecordDaysByMonth $timeInterval onSuccess: $data")
                        try {
                            // The SDK receives month + 1 while each DatePickerDay keeps the
                            // unshifted month, so picker month 2 is queried as 3 but stored as 2.
                            continuation.resumeIfActive(
                                gson.fromJson(data, MonthDays::class.java).dataDays.map {
                                    DatePickerDay(year = timeInterval.first, month = timeInterval.second, day = it.toInt())
                                }
                            )
                        } catch (e: Exception) {
                            OneHomeLogger.debug("TuyaCamera queryRecordDaysByMonth errorParseData: ${e.message}")
                            continuation.resumeIfActive(emptyList())
                        }
                    }

                    // A failed month yields an empty list, so results from the other month are
                    // still emitted.
                    override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                        OneHomeLogger.error("TuyaCamera queryRecordDaysByMonth onFailure: $errCode")
                        continuation.resumeIfActive(emptyList())
                    }
                })
            }
            // Days are appended in query order: start month first, then end month.
            playbackFiles.addAll(listDayHasPlayback)
        }



        // Emitted even when empty, so observers always receive a result for the search.
        listDayHasPlaybackFlow.emit(playbackFiles)
    }

    /**
     * Turns the SDK's JSON day slice into PlaybackFileModel clips and always emits, falling back
     * to an empty list on malformed JSON; other exception types propagate.
     */
    suspend fun parsePlaybackData(data: String) {
        try {
            val recordInfoBean = gson.fromJson(data, RecordInfoBean::class.java)
            val videoCache = arrayListOf<PlaybackFileModel>()
            // Both a positive count and a non-empty item list are required; otherwise an empty
            // list is emitted.
            if (recordInfoBean.count > 0 && recordInfoBean.items.isNotEmpty()) {
                // Each slice becomes one clip whose duration is endTime - startTime, with the
                // numeric type kept as a string event type.
                recordInfoBean.items.map { timePieceBean: TimePieceBean ->
                    videoCache.add(
                        PlaybackFileModel(
                            eventType = "${timePieceBean.type}",
                            timestamp = timePieceBean.startTime,
                            duration = timePieceBean.endTime - timePieceBean.startTime,
                        )
                    )
                }
            }
            handlePlaybackList(videoCache)
        } catch (jsonSyntaxException: JsonSyntaxException) {
            // Malformed data still produces an emission so the day view is cleared rather than
            // left waiting.
            OneHomeLogger.error("TuyaCamera parsePlaybackData: $jsonSyntaxException")
            handlePlaybackList(arrayListOf())
        }
    }

    override suspend fun loadPlaybackDay(startDay: Long) = withContext(Dispatchers.IO) {
        // Saved before querying so handlePlaybackList keys this day's results by the requested
        // value.
        currentPlaybackTime = startDay
        val dateValue = Calendar.getInstance().apply { time = Date(startDay) }
        val year = dateValue[Calendar.YEAR]
        // Calendar.MONTH counts from zero, so a date in March gives 2 and is sent as 3.
        val month = dateValue[Calendar.MONTH] + 1
        val day = dateValue[Calendar.DAY_OF_MONTH]
        OneHomeLogger.debug("TuyaCamera getListVideoPlayback: $year-$month-$day")

        // Resumes with the raw JSON on success and null on failure, leaving parsing to the step
        // below.
        suspendCancellableCoroutine<String?> { continuation ->
            mCameraP2P.queryRecordTimeSliceByDay(
                year, month, day,
                object : OperationDelegateCallBack {

                    override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
                        OneHomeLogger.debug("TuyaCamera queryRecordTimeSliceByDay onSuccess: $data")
                        continuation.resumeIfActive(data)
                    }

                    override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                        OneHomeLogger.error("TuyaCamera queryRecordTimeSliceByDay onFailure: $errCode")
                        continuation.resumeIfActive(null)
                    }

                })
        }.let {
            // Null or empty data emits an empty list for the day instead of parsing.
            if (!it.isNullOrEmpty()) {
                parsePlaybackData(data = it)
            } else handlePlaybackList(arrayListOf())
        }
    }

    // The interface's other names for the calls above
    override fun registerCameraListener() = startPlayback()
    override fun unregisterCameraListener() = stopPlayback()
    override fun registerCallback() = startPlayback()
    override fun unregisterCallback() = stopPlayback()
    override fun onStartPlayback() = startPlayback()
    override fun onStopPlayback() = stopPlayback()
    /**
     * Returns the same fixed -1 progress Single rather than stopping anything.
     */
    override fun stopDownloadPlayback() = getPlaybackProgress()
    /**
     * Returns the fixed CustomResult(false) download result; no recording is removed.
     */
    override fun deletePlayback(startTime: Long, endTime: Long) = downloadPlaybackFiles(startTime, endTime)
    override suspend fun getListDayHasPlayback(startTime: Long, endTime: Long) = searchPlaybackFiles(startTime, endTime)
    override suspend fun getListVideoPlayback(startDay: Long) = loadPlaybackDay(startDay)
    override suspend fun getSupportPlaySpeedList() = getPlaybackSpeeds()
}
