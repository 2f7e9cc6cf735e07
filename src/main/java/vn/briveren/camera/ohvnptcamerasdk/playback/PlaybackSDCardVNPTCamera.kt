/*
 * Adapts a VNPTCamera to the OHCameraPlayback interface for SD card playback, turning the camera's
 * numeric send results and awaited command replies into OHCameraCallback success or error calls.
 * The init block registers listeners on commandCallBack: video frames update the cached timestamp
 * and notify the delegate, audio frames go to OHAudioManager, and connection commands become
 * connect or disconnect delegate events. Listing recordings is paged: getListVideoPlayback sends
 * one page query and processQueryPlaybackResult parses it into playbackData, then calls back for
 * the next page until the last one. A successful startPlayback caches the file, so resume can
 * restart it from the last reported frame timestamp. Download, delete, speed change and screenshot
 * report errors and do nothing else.
 */
package vn.briveren.camera.ohvnptcamerasdk.playback

import android.content.Context
import android.media.AudioManager
import android.util.LongSparseArray
import android.view.View
import com.google.gson.Gson
import com.soldadex.ipcamera.Constants
import com.soldadex.ipcamera.VNPTCamera
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import vn.briveren.camera.ohcameracore.OHAudioManager
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHCameraPlayback
import vn.briveren.camera.ohcameracore.OHCameraPlaybackDelegate
import vn.briveren.camera.ohcameracore.OHCameraPlaybackState
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.Timeout
import vn.briveren.camera.ohcameracore.convertMillisToSecond
import vn.briveren.camera.ohcameracore.getEndOfDay
import vn.briveren.camera.ohcameracore.getStartOfDay
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.OHPlaybackSpeed
import vn.briveren.camera.ohcameracore.model.PlaybackFileModel
import vn.briveren.camera.ohvnptcamerasdk.ConstantsOHVNPTCamera
import vn.briveren.camera.ohvnptcamerasdk.OHVNPTCameraEx
import vn.briveren.camera.ohvnptcamerasdk.convertTimestampToDatePickerDay
import vn.briveren.camera.ohvnptcamerasdk.getSupportSpeedListPlaybackSdCardVNPT
import vn.briveren.camera.ohvnptcamerasdk.model.DatePickerDay
import vn.briveren.camera.ohvnptcamerasdk.model.PlaybackByDateModel
import vn.briveren.camera.ohvnptcamerasdk.setAudioTrack
import vn.briveren.camera.ohvnptcamerasdk.toArrayList
import vn.briveren.camera.ohvnptcamerasdk.view.OHCameraView

/**
 * camera receives the commands and commandCallBack both gets its events and supplies the await
 * helpers; delegate and audioManager may be null, and their calls are then skipped.
 */
class PlaybackSDCardVNPTCamera(
    private val camera: VNPTCamera,
    private val applicationScope: CoroutineScope,
    private val delegate: OHCameraPlaybackDelegate?,
    private val audioManager: AudioManager?,
    private val commandCallBack: OHVNPTCameraEx,
) : OHCameraPlayback {

    // Biến lưu timestamp của video đang phát ( timestamp lấy từ event)
    private var timestampCaching: Long = Long.MIN_VALUE

    // Biến lưu toàn bộ playback đã truy vấn, key long là startOfDay
    private var startDayQueryPlayback: Long = Long.MIN_VALUE
    /**
     * Shared across calls and paged queries, holding one entry per queried day start. The same
     * instance is handed to every success callback, so a later first-page query clears what an
     * earlier caller received.
     */
    private val playbackData: LongSparseArray<ArrayList<PlaybackFileModel>> = LongSparseArray()

    // Lưu file playback đang phát
    private var currentFileCaching: PlaybackFileModel? = null

    // Biến lưu số trang hiện tại khi gọi lặp để lấy toàn bộ playback
    private var pageNumber = 0

    /**
     * Set by getPlayBackView and passed to commandCallBack there.
     */
    private var mPlaybackView: OHCameraView? = null

    val TAG = PlaybackSDCardVNPTCamera::class.java.simpleName

    /**
     * Listeners are registered at construction, so delegate events can arrive before any view
     * exists.
     */
    init {
        // Stored as received; until the first frame it stays Long.MIN_VALUE, which is how resume
        // tells that no frame has arrived.
        commandCallBack.listenerVideoReceive { timestampInMillis, _, _ ->
            timestampCaching = timestampInMillis
            delegate?.onCameraPlaybackUpdated(
                camera.getCameraUID(),
                OHCameraPlaybackState.TIME_STAMP,
                timestampInMillis
            )
        }
        commandCallBack.listenerAudioReceive { byteArray, _, _ ->
            byteArray?.let { OHAudioManager.sharedInstance.write(it, 0, it.size) }
        }
        // Only two command types are handled, and a connect counts only when connectionInfo equals
        // the ConnectSuccessful value; any other command is ignored.
        commandCallBack.addOnConnectListener(camera.getCameraUID()) { cmdType, _, connectionInfo ->
            if (cmdType == Constants.Command.SDK_LOSS_CONNECTION_COMMAND) delegate?.onCameraPlaybackDisconnected(
                camera.getCameraUID()
            )
            else if (cmdType == Constants.Command.SDK_CONNECT_COMMAND && connectionInfo == ConstantsOHVNPTCamera.OHVNPTCameraStatus.ConnectSuccessful.value)
                delegate?.onCameraPlaybackConnected(camera.getCameraUID())
        }
    }

    override fun deletePlayback(
        startTime: Long,
        endTime: Long,
        callback: OHCameraCallback<Boolean>
    ) {
        // Always reports TheFeatureIsNotSupported.
        return callback.onError(OHError(OHCameraError.TheFeatureIsNotSupported))
    }

    /**
     * Marks every calendar day from the day of startEpoch through endEpoch as enabled, without
     * asking the camera. A start at 15:00 on day 1 and an end at 10:00 on day 3 yields days 1, 2
     * and 3, because day 3's start is still not after endEpoch. An end earlier than the start of
     * the first day gives an empty list.
     */
    private fun getEnableDays(startEpoch: Long, endEpoch: Long): List<DatePickerDay> {
        val enableDays = mutableListOf<DatePickerDay>()
        var startDay = getStartOfDay(startEpoch)
        while (startDay <= endEpoch) {
            enableDays.add(
                convertTimestampToDatePickerDay(
                    startDay
                )
            )
            // One past the current day's end is the value compared with endEpoch on the next pass.
            startDay = getEndOfDay(startDay) + 1
        }
        return enableDays
    }

    override fun getListDayHasPlayback(
        startTime: Long,
        endTime: Long,
        callback: OHCameraCallback<List<DatePickerDay>>
    ) {
        // Every day in the range is reported, whether or not it has recordings.
        callback.onSuccess(getEnableDays(startTime, endTime).toArrayList())
    }

    override fun getListVideoPlayback(
        startDay: Long,
        callback: OHCameraCallback<LongSparseArray<ArrayList<PlaybackFileModel>>>
    ) {
        // Runs on IO because the camera call and the reply await block.
        applicationScope.launch(Dispatchers.IO) {
            // The camera query takes seconds and covers startDay through the end of that same day.
            val startTimeInSec = convertMillisToSecond(startDay)
            val endTimeInSec = convertMillisToSecond(getEndOfDay(startDay))
            // Only the first page clears earlier results; later pages append to the current day's
            // list.
            if (pageNumber == 0) {
                playbackData.clear()
            }
            // A nonzero return means the query was not sent, so the page counter is reset and the
            // next query starts at page 0.
            when (camera.getAllVideoTime(
                startTimeInSec,
                endTimeInSec,
                -1,
                pageNumber
            )) {
                0 -> {
                    // Recorded before the await so that processing and the follow-up page queries
                    // use this day as the key.
                    startDayQueryPlayback = startDay
                    val triple =
                        commandCallBack.awaitCommandGetWithTimeout(Constants.Command.SDK_GET_ALL_VIDEO_TIME_COMMAND)
                    // For get commands, the status is the first element of the reply and the JSON
                    // text is the third.
                    val statusCode = triple.first as Int
                    val resultString = triple.third as String?

                    processQueryPlaybackResult(statusCode, resultString, callback)
                }
                else -> {
                    pageNumber = 0
                    callback.onError(OHError(message = "Get List Video Playback Fail"))
                }
            }
        }
    }

    internal fun processQueryPlaybackResult(
        statusResult: Int,
        resultString: String?,
        callback: OHCameraCallback<LongSparseArray<ArrayList<PlaybackFileModel>>>
    ) {
        OHCamSDKLogger.i(
            TAG,
            "VNPTCamera resultString: resultString $resultString | status $statusResult  "
        )
        when (statusResult) {
            0 -> {
                val playbackByDateModel =
                    Gson().fromJson(
                        resultString,
                        PlaybackByDateModel::class.java
                    )
                // map is used only to copy the page and pageTotal values onto each file; a null or
                // empty list is replaced by an empty one, so put and addAll below always get a
                // list.
                playbackByDateModel.playbackFiles.takeIf { !it.isNullOrEmpty() }?.map { model ->
                    model.page = playbackByDateModel.page
                    model.pageTotal = playbackByDateModel.pageTotal
                } ?: run {
                    playbackByDateModel.playbackFiles = arrayListOf()
                }

                // The first page stores its list under the day key, and later pages add to that
                // stored list.
                if (pageNumber == 0) {
                    playbackData.put(
                        startDayQueryPlayback,
                        playbackByDateModel.playbackFiles
                    )
                } else {
                    playbackData[startDayQueryPlayback].addAll(
                        playbackByDateModel.playbackFiles
                    )
                }
                // A pageTotal of 0 means there are no pages. With page 0, neither check below
                // matches, so success is reported exactly once.
                if (playbackByDateModel.pageTotal == 0) {
                    callback.onSuccess(playbackData)
                    pageNumber = 0
                }
                // With pageTotal 3: page 0 sets pageNumber to 1 and queries again, page 1 moves it
                // to 2, and page 2 equals pageTotal - 1, so success is reported and the counter is
                // reset. Each follow-up query runs in a new coroutine.
                if (playbackByDateModel.page < playbackByDateModel.pageTotal - 1) {
                    pageNumber++
                    getListVideoPlayback(startDayQueryPlayback, callback)
                }
                if (playbackByDateModel.page == playbackByDateModel.pageTotal - 1) {
                    callback.onSuccess(playbackData)
                    pageNumber = 0
                }
            }
            else -> {
                // A failed first page is an error, but a failure on a later page returns the pages
                // already gathered as a success.
                if (pageNumber == 0) {
                    callback.onError(OHError(OHCameraError.TheAPIRequestFailed))
                } else {
                    callback.onSuccess(playbackData)
                    pageNumber = 0
                }
            }
        }
    }

    /**
     * stopPlayback runs in its own coroutine, so callbacks are removed and success is reported
     * without waiting for the stop reply.
     */
    override fun destroyPlayback(ohCameraCallback: OHCameraCallback<Any>?) {
        stopPlayback(null)
        camera.removeCallback()
        ohCameraCallback?.onSuccess(true)
    }

    /**
     * Clearing first means repeated view requests leave commandCallBack registered again rather
     * than stacked.
     */
    private fun initPlayBackViewCallBack() {
        camera.removeCallback()
        camera.init(commandCallBack)
    }

    override fun getPlayBackView(context: Context, ohCameraCallback: OHCameraCallback<View>) {
        // Zoom is limited to 1x through 10x, and the view from getLiveView is the one that is
        // stored and returned.
        mPlaybackView = OHCameraView(context).apply {
            setMinScale(1.0f)
            setMaxScale(10.0f)
        }.getLiveView()
        // Camera callbacks are initialised before the view is attached to commandCallBack.
        initPlayBackViewCallBack()
        commandCallBack.initCameraView(mPlaybackView)
        ohCameraCallback.onSuccess(mPlaybackView!!)
    }

    override fun getSupportPlaySpeedList(callback: OHCameraCallback<List<OHPlaybackSpeed>>) {
        callback.onSuccess(getSupportSpeedListPlaybackSdCardVNPT())
    }

    override fun resumeOrPausePlayback(isStart: Boolean, callback: OHCameraCallback<Any>?) {
        applicationScope.launch(Dispatchers.IO) {
            // Resume restarts the cached file at a computed offset instead of unpausing the
            // stream.
            if (isStart) {
                // Offset is the file timestamp plus the cached milliseconds divided by 1000,
                // truncated to Int: a file timestamp of 1000 and a cached 5000 give 1005. Without
                // a started file or a received frame, an error is reported.
                currentFileCaching?.let { model ->
                    if (timestampCaching != Long.MIN_VALUE) startPlayback(
                        model,
                        (model.timestamp + timestampCaching / 1000).toInt(),
                        callback = object : OHCameraCallback<Any> {
                            override fun onSuccess(result: Any) {
                                OHCamSDKLogger.i(TAG, "Resume playback success")
                                callback?.onSuccess(result)
                            }

                            override fun onError(error: OHError) {
                                OHCamSDKLogger.e(TAG, "Resume playback failed")
                                callback?.onError(
                                    OHError(
                                        message = "Resume playback failed"
                                    )
                                )
                            }
                        })
                    else
                        callback?.onError(OHError(message = "Resume playback failed"))
                } ?: callback?.onError(OHError(message = "Resume playback failed"))
            } else {
                // Pause sends the same startStopPlayback(0) command as stopPlayback. A camera-side
                // status other than 0 is passed to onSuccess as false, not reported as an error.
                when (camera.startStopPlayback(0)) {
                    0 -> {
                        val startStopPlaybackResult =
                            commandCallBack.awaitCommandSetWithTimeout(Constants.Command.SDK_START_STOP_PLAYBACK_COMMAND)
                        // For set commands, the status is read from the second element of the
                        // reply.
                        val statusCode = startStopPlaybackResult.second as Int
                        OHCamSDKLogger.e(TAG, " startPlayback $statusCode")
                        callback?.onSuccess(statusCode == 0)
                    }
                    else -> callback?.onError(OHError(message = "Start Playback Fail"))
                }
            }
        }
    }


    override fun setPlaybackSpeed(
        speedValue: OHPlaybackSpeed,
        callback: OHCameraCallback<Boolean>?
    ) {
        OHCamSDKLogger.i(TAG, "VNPTCamera not support playback SD card speed")
        // Always fails; no speed command is sent.
        callback?.onError(OHError(message = "VNPTCamera not support playback SD card speed"))
    }

    override fun startDownloadPlayback(
        fileName: String,
        startTime: Long,
        endTime: Long,
        callback: OHCameraCallback<Boolean>
    ) {
        // Not supported on this camera; always fails.
        callback.onError(
            OHError(
                OHCameraError.TheFeatureIsNotSupported
            )
        )
    }

    override fun startPlayback(
        playbackFile: PlaybackFileModel,
        offset: Int,
        callback: OHCameraCallback<Any>?
    ) {
        applicationScope.launch(Dispatchers.IO) {
            // The send and the reply await share one time limit, and when it runs out the null
            // result falls through to the error branch below.
            withTimeoutOrNull<Unit>(Timeout.PLAY_BACK.duration) {
                when (camera.playSDVideo(playbackFile.name.toString(), offset)) {
                    0 -> {
                        val startStopPlaybackResult =
                            commandCallBack.awaitCommandSetWithTimeout(Constants.Command.SDK_PLAY_SD_VIDEO_COMMAND)
                        val statusCode = startStopPlaybackResult.second as Int
                        OHCamSDKLogger.e(TAG, " startPlayback $statusCode")
                        // Only a file the camera accepted is cached, so resume replays the last
                        // file that actually started.
                        if (statusCode == 0) currentFileCaching =
                            playbackFile
                        callback?.onSuccess(statusCode == 0)
                    }
                    else -> callback?.onError(OHError(message = "Start Playback Fail"))
                }
            } ?: run {
                OHCamSDKLogger.e(TAG, "VNPT start playback SD timeout ")
                callback?.onError(OHError(message = "Start Playback Fail"))
            }
        }
    }

    override fun startStopAudioPlayback(isEnable: Boolean, ohCameraCallback: OHCameraCallback<Any>?) {
        // Only toggles the local audio track and reports success regardless of its outcome.
        audioManager?.setAudioTrack(isEnable)
        ohCameraCallback?.onSuccess(true)
    }

    override fun stopDownloadPlayback(callback: OHCameraCallback<Boolean>?) {
        // Not supported; always fails.
        callback?.onError(OHError(OHCameraError.TheFeatureIsNotSupported))
    }

    override fun stopPlayback(ohCameraCallback: OHCameraCallback<Any>?) {
        applicationScope.launch(Dispatchers.IO) {
            // The same command and status handling as the pause branch of resumeOrPausePlayback.
            when (camera.startStopPlayback(0)) {
                0 -> {
                    val startStopPlaybackResult =
                        commandCallBack.awaitCommandSetWithTimeout(Constants.Command.SDK_START_STOP_PLAYBACK_COMMAND)
                    val statusCode = startStopPlaybackResult.second as Int
                    OHCamSDKLogger.e(TAG, " stopPlayback $statusCode")
                    ohCameraCallback?.onSuccess(statusCode == 0)
                }
                else -> ohCameraCallback?.onError(OHError(message = "Stop Playback Fail"))
            }
        }
    }

    override fun takeScreenShotToGallery(filePath: String, callback: OHCameraCallback<Boolean>) {
        // Always fails with a default OHError.
        callback.onError(OHError())
    }

    override fun isSupportCloudStorage(): Boolean {
        // Returns true unconditionally.
        return true
    }
}
