/*
 * Plays, lists, deletes and downloads a device's cloud-stored recordings through the vendor SDK's
 * cloud camera, behind the OHCameraPlayback interface. Every operation goes through the
 * cloudManager getter, which creates the cloud camera only for devices that support cloud storage;
 * when it returns null, the SDK call is skipped and the caller's callback is never invoked.
 * Results come back two ways: through the per-call OHCameraCallback, and through the delegate for
 * events that arrive later, such as play position, end of video and download outcome.
 * getPlayBackView should run before playback, because it binds the view and registers p2pListener,
 * which is what produces the TIME_STAMP updates. Downloads share mp4FilePath and a countdown
 * watchdog between start, progress, stop and finish handling.
 */
package vn.briveren.camera.ohtuyacamerasdk.playback

import android.content.Context
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.util.LongSparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.Gson
import com.calverex.smart.android.camera.sdk.ThingIPCSdk
import com.calverex.smart.android.camera.sdk.bean.CloudStatusBean
import com.calverex.smart.android.camera.sdk.bean.IPCSnapshotConfig
import com.calverex.smart.camera.camerasdk.thingplayer.callback.IRegistorIOTCListener
import com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationCallBack
import com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationDelegateCallBack
import com.calverex.smart.camera.ipccamerasdk.cloud.IThingCloudCamera
import com.calverex.smart.camera.middleware.cloud.bean.CloudDayBean
import com.calverex.smart.camera.middleware.cloud.bean.TimePieceBean
import com.calverex.smart.camera.middleware.widget.AbsVideoViewCallback
import com.calverex.smart.home.sdk.callback.IThingResultCallback

import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraPlayback
import vn.briveren.camera.ohcameracore.OHCameraPlaybackDelegate
import vn.briveren.camera.ohcameracore.OHCameraPlaybackState
import vn.briveren.camera.ohcameracore.OHCountDownTimerService
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.OHFileProvider
import vn.briveren.camera.ohcameracore.Timeout
import vn.briveren.camera.ohcameracore.convertMillisToSecond
import vn.briveren.camera.ohcameracore.convertSecondToMillis
import vn.briveren.camera.ohcameracore.getEndOfDay
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.OHPlaybackSpeed
import vn.briveren.camera.ohcameracore.model.PlaybackFileModel
import vn.briveren.camera.ohtuyacamerasdk.DateFormat
import vn.briveren.camera.ohtuyacamerasdk.OHTuyaCameraCallback
import vn.briveren.camera.ohtuyacamerasdk.databinding.ThingCameraViewBinding
import vn.briveren.camera.ohtuyacamerasdk.getSupportSpeedListPlaybackCloudTuya
import vn.briveren.camera.ohtuyacamerasdk.isAllDay
import vn.briveren.camera.ohtuyacamerasdk.mappingAudio
import vn.briveren.camera.ohtuyacamerasdk.parseToDate
import vn.briveren.camera.ohtuyacamerasdk.resumeIfActive
import vn.briveren.camera.ohtuyacamerasdk.setAudioTrack
import vn.briveren.camera.ohvnptcamerasdk.model.DatePickerDay

/**
 * delegate, applicationContext and audioManager may be null; each effect that needs one of them is
 * then skipped without an error.
 */
internal class PlaybackCloudTuyaCamera(
    private val applicationScope: CoroutineScope,
    private val delegate: OHCameraPlaybackDelegate?,
    private val devId: String,
    private val applicationContext: Context?,
    private val audioManager: AudioManager?,
    private val fileProvider: OHFileProvider,
) : OHCameraPlayback {

    /**
     * Day start in milliseconds of the last timeline query. getListVideoPlayback overwrites it on
     * every call, and handlePlaybackData uses it as the single key of the result it returns.
     */
    private var startDayQueryPlayback: Long = Long.MIN_VALUE
    private val TAG = PlaybackCloudTuyaCamera::class.java.simpleName
    private var _cloudManager: IThingCloudCamera? = null
    /**
     * Start of the file that is currently playing, taken from PlaybackFileModel.timestamp. Frame
     * timestamps are measured from it, so for a file starting at 1000, a frame stamped 1012 gives
     * 12, which is passed to convertSecondToMillis.
     */
    private var currentFileTimeStamp: Int = 0
    /**
     * One listener instance lives as long as this object. initPlaybackCallBack attaches it to the
     * cloud camera and destroyPlayback detaches it.
     */
    private val p2pListener = OHTuyaCameraCallback(applicationScope)
    /**
     * Written only by startDownloadPlayback and read by the stop, failure and finish handlers.
     * Starting a second download replaces it, so later deletes target the newest file.
     */
    private var mp4FilePath = ""

    // Stops the download when no progress arrives before the countdown ends
    private val countDownService by lazy {
        OHCountDownTimerService(
            3L,
            0L,
            1L,
            object : OHCountDownTimerService.OnCountDownListener {
                override fun onCountDownActive(time: String) {
                }

                // If stopping succeeds, the delegate is told DOWNLOAD_VIDEO_TIMEOUT. If stopping
                // fails, the timeout is dropped without any report.
                override fun onCountDownFinished() {
                    stopDownloadPlayback(object : OHCameraCallback<Boolean> {
                        override fun onSuccess(result: Boolean) {
                            delegate?.onCameraPlaybackUpdated(
                                devId,
                                OHCameraPlaybackState.DOWNLOAD_VIDEO_TIMEOUT,
                                null
                            )
                        }

                        override fun onError(error: OHError) {
                        }
                    })
                }
            }
        )
    }

    /**
     * Each access retries creation while the backing field is null. For an unsupported device it
     * therefore rechecks support every time and keeps returning null.
     */
    internal val cloudManager: IThingCloudCamera?
        get() {
            if (_cloudManager == null) {
                if (isSupportCloudStorage()) {
                    OHCamSDKLogger.e(TAG, ": isSupportCloudStorage()")
                    _cloudManager = ThingIPCSdk.getCloud().createCloudCamera()
                    // The cache directory path is null when no context was given, and that null is
                    // passed to the SDK as is.
                    _cloudManager?.createCloudDevice(applicationContext?.cacheDir?.path, devId)
                    // _cloudManager is assigned before this call, so the cloudManager read inside
                    // queryCloudStatus gets the new instance instead of creating another.
                    queryCloudStatus()
                }
            }
            return _cloudManager
        }

    init {
        // Only the first callback argument is used. The update fires only after
        // initPlaybackCallBack has registered p2pListener with the cloud camera.
        p2pListener.listenerVideoReceive { timestamp, _, _ ->
            delegate?.onCameraPlaybackUpdated(
                devId,
                OHCameraPlaybackState.TIME_STAMP,
                convertSecondToMillis((timestamp - currentFileTimeStamp).toInt())
            )
        }
    }


    /**
     * isStart true resumes and false pauses. Either branch reports true on success and an OHError
     * carrying the SDK code on failure.
     */
    override fun resumeOrPausePlayback(isStart: Boolean, callback: OHCameraCallback<Any>?) {
        if (isStart) {
            cloudManager?.resumePlayCloudVideo(object : OperationDelegateCallBack {
                override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
                    OHCamSDKLogger.i(TAG, "TuyaCamera resumePlayBack onSuccess: $data")
                    callback?.onSuccess(true)
                }

                override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                    callback?.onError(OHError(message = "TuyaCamera resumePlayBack onFailure: $errCode"))
                }
            })
        } else {
            cloudManager?.pausePlayCloudVideo(object : OperationDelegateCallBack {
                override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
                    OHCamSDKLogger.i(TAG, "TuyaCamera pausePlayBack onSuccess: $data")
                    callback?.onSuccess(true)
                }

                override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                    callback?.onError(OHError(message = "TuyaCamera pausePlayBack onFailure: $errCode"))
                }
            })
        }

    }

    /**
     * offset is passed to the SDK as the start time exactly as given, and the end is file start
     * plus duration. For timestamp 1000, duration 60 and offset 1010, the SDK is asked for 1010 to
     * 1060.
     */
    override fun startPlayback(
        playbackFile: PlaybackFileModel,
        offset: Int,
        callback: OHCameraCallback<Any>?
    ) {
        currentFileTimeStamp = playbackFile.timestamp
        val endTimeStamp = playbackFile.timestamp + playbackFile.duration
        OHCamSDKLogger.i(
            TAG,
            "TuyaCamera start playback cloud startTime ${offset * 1000} -> endTime ${endTimeStamp * 1000} $cloudManager"
        )

        // Runs on the main dispatcher so that the timeout and the final error report happen on the
        // main thread. The SDK callbacks themselves can arrive on any thread.
        applicationScope.launch(Dispatchers.Main) {
            // VIDEO_COMPLETE is sent with true whether the finish callback reports success or
            // failure.
            fun handleFinish() {
                delegate?.onCameraPlaybackUpdated(
                    devId,
                    OHCameraPlaybackState.VIDEO_COMPLETE,
                    true
                )
            }

            // Waits only for the first result callback. If none arrives within Timeout.PLAY_BACK,
            // result is null. That includes the case where cloudManager is null, since the
            // continuation is then never resumed.
            val result = withTimeoutOrNull(Timeout.PLAY_BACK.duration) {
                suspendCancellableCoroutine<Boolean> { continuation ->
                    cloudManager?.playCloudDataWithStartTime(
                        offset.toLong(),
                        endTimeStamp.toLong(),
                        false,
                        object : OperationCallBack {
                            override fun onSuccess(
                                sessionId: Int,
                                requestId: Int,
                                data: String,
                                p4: Any
                            ) {
                                OHCamSDKLogger.i(
                                    TAG,
                                    "TuyaCamera playCloudDataWithStartTime onSuccess"
                                )
                                callback?.onSuccess(true)
                                // resumeIfActive is used because the continuation may already have
                                // been cancelled by the timeout when the SDK answers late.
                                continuation.resumeIfActive(true)
                            }

                            override fun onFailure(
                                sessionId: Int,
                                requestId: Int,
                                errCode: Int,
                                p4: Any
                            ) {
                                // Resuming with false makes result non-null, so the timeout branch
                                // below does not send a second error for the same failure.
                                continuation.resumeIfActive(false)
                                OHCamSDKLogger.e(
                                    TAG,
                                    "TuyaCamera playCloudDataWithStartTime fail $errCode"
                                )
                                callback?.onError(OHError(message = "TuyaCamera playCloudDataWithStartTime fail"))
                            }
                        },
                        object : OperationCallBack {
                            override fun onSuccess(
                                sessionId: Int,
                                requestId: Int,
                                data: String,
                                p4: Any
                            ) {
                                OHCamSDKLogger.i(TAG, "TuyaCamera finishCallBack onSuccess: $data")
                                handleFinish()
                            }

                            override fun onFailure(
                                sessionId: Int,
                                requestId: Int,
                                errCode: Int,
                                p4: Any
                            ) {
                                OHCamSDKLogger.e(TAG, "TuyaCamera finishCallBack onFailure: $errCode")
                                handleFinish()
                            }
                        })
                }

            }
            if (result == null) {
                OHCamSDKLogger.e(TAG, "TuyaCamera start playback cloud timeout ")
                callback?.onError(OHError(message = "TuyaCamera playCloudDataWithStartTime fail"))
            }
        }
    }


    /**
     * Turns SDK time pieces into PlaybackFileModel entries, with duration computed as end minus
     * start. For example, start 500 and end 560 give duration 60. A null or empty list still
     * produces a result: an empty list under the query key.
     */
    private fun handlePlaybackData(
        playbacks: List<TimePieceBean>?,
        callback: OHCameraCallback<LongSparseArray<ArrayList<PlaybackFileModel>>>
    ) {
        val result = mutableListOf<PlaybackFileModel>()
        playbacks?.let { listPlaybacks ->
            if (listPlaybacks.isNotEmpty()) {
                listPlaybacks.forEach { fileInfo ->
                    result.add(
                        PlaybackFileModel(
                            timestamp = fileInfo.startTime,
                            duration = (fileInfo.endTime - fileInfo.startTime),
                            eventType = fileInfo.type.toString()
                        )
                    )
                }
            }
        }

        val playbackData = LongSparseArray<ArrayList<PlaybackFileModel>>().apply {
            // The cast succeeds because mutableListOf creates a java.util.ArrayList on the JVM.
            put(startDayQueryPlayback, result as ArrayList<PlaybackFileModel>)
        }
        OHCamSDKLogger.e(TAG, "handlePlaybackData: $playbackData")
        callback.onSuccess(playbackData)
    }

    override fun startStopAudioPlayback(isEnable: Boolean, ohCameraCallback: OHCameraCallback<Any>?) {
        // Converts the enable flag into the SDK's mute value before it is sent.
        val isOpen = mappingAudio(isEnable)
        cloudManager?.setCloudMute(isOpen, object : OperationDelegateCallBack {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                OHCamSDKLogger.i(TAG, "TuyaCamera setCloudMute:onSuccess $isOpen ")
                // The device audio track is changed only after the SDK confirms the mute change,
                // and on the IO dispatcher. On failure the audio track is left as it was.
                applicationScope.launch(Dispatchers.IO) {
                    audioManager?.setAudioTrack(isEnable)
                }
                ohCameraCallback?.onSuccess(true)
            }

            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                ohCameraCallback?.onError(OHError(message = "TuyaCamera setCloudMute:onFailure $errCode"))
                OHCamSDKLogger.e(TAG, "TuyaCamera setCloudMute:onFailure $errCode")
            }
        })
    }


    /**
     * Splits at the last slash: "/a/b/shot.jpg" gives path "/a/b" and name "shot.jpg". With no
     * slash, both parts equal the whole filePath.
     */
    override fun takeScreenShotToGallery(filePath: String, callback: OHCameraCallback<Boolean>) {
        val path = filePath.substringBeforeLast("/")
        val filename = filePath.substringAfterLast("/")
        OHCamSDKLogger.i(TAG, "TuyaCamera snapshot with filePath : $filePath | fileName: $filename")
        val snapshotConfig = IPCSnapshotConfig().apply {
            this.path = path
            fileName = filename
        }
        cloudManager?.snapshotWithConfig(snapshotConfig, object : OperationDelegateCallBack {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
                OHCamSDKLogger.i(TAG, "takeScreenShotToGallery onSuccess $data")
                // The SDK has written the image to filePath by this point. It is decoded from
                // there, and the value returned by saveImageBitmapToGallery is what the caller
                // receives.
                callback.onSuccess(fileProvider.saveImageBitmapToGallery(filePath, BitmapFactory.decodeFile(filePath), callback))
            }

            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                callback.onError(OHError(message = "Take screen shot fail"))
            }
        })

    }

    /**
     * Only logs the service status. Nothing here stores or acts on the result.
     */
    private fun queryCloudStatus() {
        cloudManager?.queryCloudServiceStatus(
            devId,
            object : IThingResultCallback<CloudStatusBean> {
                override fun onSuccess(result: CloudStatusBean?) {
                    OHCamSDKLogger.i(TAG, "Cloud status: ${result?.status}")
                }

                override fun onError(code: String?, error: String?) {
                    OHCamSDKLogger.i(TAG, "Query Cloud status error: $code $error")
                }
            })
    }

    override fun deletePlayback(
        startTime: Long,
        endTime: Long,
        callback: OHCameraCallback<Boolean>
    ) {
        // isAllDay decides whether the SDK is asked to delete the whole day instead of the exact
        // range.
        val isDeleteAllDay = isAllDay(startTime, endTime)
        OHCamSDKLogger.d(
            TAG,
            "TuyaCamera deleteCloudVideo $startTime -> $endTime | $isDeleteAllDay"
        )
        // Millisecond inputs are truncated to whole seconds, so 1500 ms becomes 1 s. The device's
        // default time zone id goes with the request.
        cloudManager?.deleteCloudVideo(devId,
            TimeUnit.MILLISECONDS.toSeconds(startTime),
            TimeUnit.MILLISECONDS.toSeconds(endTime),
            isDeleteAllDay,
            TimeZone.getDefault().id,
            object : IThingResultCallback<String> {
                override fun onSuccess(result: String?) {
                    OHCamSDKLogger.d(TAG, "TuyaCamera deleteCloudVideo onSuccess: $result")
                    callback.onSuccess(true)
                }

                override fun onError(errorCode: String?, errorMessage: String?) {
                    OHCamSDKLogger.e(TAG, "TuyaCamera deleteCloudVideo onFailure: $errorMessage")
                    callback.onError(OHError(message = "TuyaCamera deleteCloudVideo onFailure: $errorCode"))
                }
            })
    }

    override fun getListDayHasPlayback(startTime: Long, endTime: Long, callback: OHCameraCallback<List<DatePickerDay>>) {
        cloudManager?.getCloudDays(
            devId,
            TimeZone.getDefault().id,
            object : IThingResultCallback<List<CloudDayBean>> {
                // A null or empty reply is reported as success with an empty list, not as an
                // error.
                override fun onSuccess(result: List<CloudDayBean>?) {
                    if (!result.isNullOrEmpty()) {
                        callback.onSuccess(result.map {
                            // An uploadDay that fails to parse falls back to the current date, so
                            // the bad entry turns into today.
                            val date = parseToDate(it.uploadDay, DateFormat.YearMonthDay.format) ?: Date()
                            val calendar = Calendar.getInstance()
                            calendar.time = date
                            // Calendar months count from zero, so one is added. The result is day,
                            // month from 1 to 12, and year.
                            DatePickerDay(calendar[Calendar.DAY_OF_MONTH], calendar[Calendar.MONTH] + 1, calendar[Calendar.YEAR])
                        })
                    } else {
                        callback.onSuccess(emptyList())
                    }
                }

                override fun onError(errorCode: String, errorMessage: String) {
                    callback.onError(OHError(message = "TuyaCamera getCloudDays onError: $errorMessage"))
                }

            })
    }

    override fun getListVideoPlayback(
        startDay: Long,
        callback: OHCameraCallback<LongSparseArray<ArrayList<PlaybackFileModel>>>
    ) {
        // Set before the request so that handlePlaybackData keys this reply by the requested day.
        startDayQueryPlayback = startDay
        // Queries from startDay through getEndOfDay(startDay), both converted to seconds.
        cloudManager?.getTimeLineInfo(
            devId,
            convertMillisToSecond(startDay).toLong(),
            convertMillisToSecond(getEndOfDay(startDay)).toLong(),
            object : IThingResultCallback<List<TimePieceBean>> {
                override fun onSuccess(result: List<TimePieceBean>?) {
                    OHCamSDKLogger.i(
                        TAG,
                        "TuyaCamera getTimeLineInfo onSuccess: ${Gson().toJson(result)}"
                    )
                    handlePlaybackData(result, callback)
                }

                override fun onError(errorCode: String, errorMessage: String) {
                    OHCamSDKLogger.e(TAG, "TuyaCamera getTimeLineInfo onError: $errorMessage")
                    callback.onError(OHError(message = "TuyaCamera getTimeLineInfo onError: $errorMessage"))
                }
            }
        )
    }

    /**
     * On success, deleting the partial file runs in a separate coroutine, and the caller is told
     * true without waiting for the delete to finish.
     */
    override fun stopDownloadPlayback(callback: OHCameraCallback<Boolean>?) {
        cloudManager?.stopCloudDataDownload(object : OperationCallBack {
            override fun onSuccess(p0: Int, p1: Int, p2: String, p3: Any) {
                OHCamSDKLogger.d(TAG, "TuyaCamera stopDownloadPlayback onSuccess")
                applicationScope.launch {
                    val deleteResult = fileProvider.deleteFileInInternalStorage(mp4FilePath)
                    OHCamSDKLogger.e(TAG, "onFailure: deleteResult finish onFailure$deleteResult")
                }
                callback?.onSuccess(true)
            }

            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int, p3: Any) {
                OHCamSDKLogger.e(TAG, "TuyaCamera stopDownloadPlayback onFailure: $errCode")
                callback?.onError(OHError(message = "TuyaCamera stopDownloadPlayback onFailure: $errCode"))
            }
        })
    }

    override fun startDownloadPlayback(
        fileName: String,
        startTime: Long,
        endTime: Long,
        callback: OHCameraCallback<Boolean>
    ) {
        // The SDK receives folderPath and fileName separately, while mp4FilePath is the combined
        // path with .mp4 that every later save and delete uses.
        val folderPath = fileProvider.createRecordingVideoInternalFolder()
        mp4FilePath = "$folderPath${File.separator}$fileName.mp4"
        OHCamSDKLogger.d(
            TAG,
            "TuyaCamera startDownloadPlayback mp4FilePath $mp4FilePath "
        )
        // The watchdog is armed before the request is sent. A download that never reports progress
        // therefore still ends in stopDownloadPlayback and a timeout event.
        countDownService.start()
        countDownService.runOnBackgroundThread()
        cloudManager?.startCloudDataDownload(
            TimeUnit.MILLISECONDS.toSeconds(startTime),
            TimeUnit.MILLISECONDS.toSeconds(endTime),
            folderPath,
            fileName,

            object : OperationCallBack {
                override fun onSuccess(p0: Int, p1: Int, p2: String, p3: Any) {
                    OHCamSDKLogger.d(TAG, "TuyaCamera startDownloadPlayback onSuccess")
                }

                override fun onFailure(sessionId: Int, requestId: Int, errCode: Int, p3: Any) {
                    OHCamSDKLogger.e(TAG, "TuyaCamera startDownloadPlayback onFailure: $errCode")
                    // Start failure: the watchdog is paused and the file is deleted in a
                    // coroutine, while the error is returned to the caller right away.
                    applicationScope.launch {
                        countDownService.pause()
                        val result = fileProvider.deleteFileInInternalStorage(mp4FilePath)
                        OHCamSDKLogger.e(TAG, "onFailure: deleteResult call onFailure $result")
                    }
                    callback.onError(OHError(message = "TuyaCamera startDownloadPlayback onFailure: $errCode"))
                }
            },
            { _, _, progress, _ ->
                OHCamSDKLogger.d(TAG, "TuyaCamera startDownloadPlayback progress: $progress")
                // Any progress below 100 restarts the countdown, so only a gap with no progress
                // lets it finish. At progress 100 the countdown keeps running until the finish
                // handler pauses it.
                if (progress < 100) {
                    countDownService.pause()
                    countDownService.start()
                }
            },
            object : OperationCallBack {
                override fun onSuccess(sessionId: Int, requestId: Int, data: String, p3: Any) {
                    OHCamSDKLogger.d(
                        TAG,
                        "TuyaCamera startDownloadPlayback finish onSuccess"
                    )
                    // Copies the finished file to external storage. The internal copy is deleted
                    // only when the copy succeeded.
                    applicationScope.launch {
                        OHCamSDKLogger.e(TAG, "saveRecordVideoToExternalStorage: $mp4FilePath")
                        val isSavedSuccess =
                            fileProvider.saveMp4FileToExternal(mp4FilePath)
                        OHCamSDKLogger.e(TAG, "saveRecordVideoToExternalStorage: $isSavedSuccess")
                        if (isSavedSuccess) {
                            // DOWNLOAD_VIDEO_COMPLETE goes to the delegate before the internal
                            // file is deleted and before the caller's callback runs.
                            delegate?.onCameraPlaybackUpdated(
                                devId,
                                OHCameraPlaybackState.DOWNLOAD_VIDEO_COMPLETE,
                                true
                            )
                            val deleteResult =
                                fileProvider.deleteFileInInternalStorage(mp4FilePath)
                            OHCamSDKLogger.e(
                                TAG,
                                "onFailure: deleteResult finish onSuccess $deleteResult"
                            )
                            countDownService.pause()
                            callback.onSuccess(isSavedSuccess)
                        } else {
                            // A failed save is reported through onSuccess with false, not through
                            // onError, and the internal file is kept.
                            countDownService.pause()
                            callback.onSuccess(isSavedSuccess)
                        }
                    }

                }

                // The error reaches the caller before the coroutine has deleted the file and
                // paused the watchdog.
                override fun onFailure(sessionId: Int, requestId: Int, errCode: Int, p3: Any) {
                    applicationScope.launch {
                        val deleteResult =
                            fileProvider.deleteFileInInternalStorage(mp4FilePath)
                        OHCamSDKLogger.e(
                            TAG,
                            "onFailure: deleteResult finish onFailure $deleteResult"
                        )
                        countDownService.pause()
                    }
                    callback.onError(OHError(message = "TuyaCamera startDownloadPlayback finish onFailure: $errCode"))
                }
            })
    }

    override fun setPlaybackSpeed(speed: OHPlaybackSpeed, callback: OHCameraCallback<Boolean>?) {
        // Only speed.speedValue is sent to the SDK.
        cloudManager?.setPlayCloudDataSpeed(speed.speedValue, object : OperationCallBack {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String?, p3: Any?) {
                OHCamSDKLogger.i(TAG, "TuyaCamera setPlayBackSpeed ${speed.speedValue} onSuccess: $data")
                callback?.onSuccess(true)
            }

            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int, p3: Any?) {
                OHCamSDKLogger.i(TAG, "TuyaCamera setPlayBackSpeed onFailure: $errCode")
                callback?.onError(OHError(message = "TuyaCamera setPlayBackSpeed onFailure: $errCode"))
            }
        })
    }

    /**
     * Returns false when the SDK's cloud object is null.
     */
    override fun isSupportCloudStorage(): Boolean = ThingIPCSdk.getCloud()?.isSupportCloudStorage(devId) ?: false

    /**
     * The device config is only logged. The list returned always comes from
     * getSupportSpeedListPlaybackCloudTuya, and the callback is never invoked when the camera
     * instance or its config is null.
     */
    override fun getSupportPlaySpeedList(callback: OHCameraCallback<List<OHPlaybackSpeed>>) {
        ThingIPCSdk.getCameraInstance()?.getCameraConfig(devId)?.let {
            OHCamSDKLogger.i(TAG, "TuyaCamera  configInfo.supportPlaySpeedList: ${Gson().toJson(it.supportPlaySpeedList)}")
            callback.onSuccess(getSupportSpeedListPlaybackCloudTuya())
        }
    }

    override fun stopPlayback(ohCameraCallback: OHCameraCallback<Any>?) {
        cloudManager?.stopPlayCloudVideo(object : OperationDelegateCallBack {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                OHCamSDKLogger.i(TAG, "onSuccess: $sessionId ")
                ohCameraCallback?.onSuccess(true)
            }

            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                OHCamSDKLogger.e(TAG, "onFailure: $sessionId errCode $errCode ")
                // The error message holds only the SDK error code.
                ohCameraCallback?.onError(OHError(message = errCode.toString()))
            }
        })
    }

    /**
     * createVideoView at the end starts the view creation, and onCreated then receives the created
     * view.
     */
    override fun getPlayBackView(context: Context, ohCameraCallback: OHCameraCallback<View>) {
        val binding = ThingCameraViewBinding.inflate(LayoutInflater.from(context))
        binding.root.setViewCallback(object : AbsVideoViewCallback() {
            override fun onCreated(o: Any) {
                super.onCreated(o)
                (o as View).let { view ->
                    (view.parent as? ViewGroup)?.removeView(view)
                    ohCameraCallback.onSuccess(view)
                    // If the view does not implement IRegistorIOTCListener, null is passed to
                    // generateCloudCameraView.
                    val listener = view as? IRegistorIOTCListener
                    val iThingCamera = cloudManager
                    // For devices without cloud storage the caller still receives the view, but no
                    // listener is registered and no cloud view is generated.
                    if (iThingCamera != null) {
                        // The listener is registered before the cloud view is generated, so that
                        // frames from the new view are reported as TIME_STAMP updates.
                        initPlaybackCallBack()
                        iThingCamera.generateCloudCameraView(listener)
                    }
                }
            }
        })
        binding.root.createVideoView(devId)
    }


    /**
     * ohCameraCallback is never invoked. Listener removal uses the backing field, so this line
     * itself never creates a cloud camera.
     */
    override fun destroyPlayback(ohCameraCallback: OHCameraCallback<Any>?) {
        stopPlayback(null)
        _cloudManager?.removeOnP2PCameraListener()
    }

    fun initPlaybackCallBack() {
        // Any existing registration is removed before p2pListener is registered, so each repeated
        // call starts from a cleared registration.
        _cloudManager?.removeOnP2PCameraListener()
        _cloudManager?.registorOnP2PCameraListener(p2pListener)
    }
}
