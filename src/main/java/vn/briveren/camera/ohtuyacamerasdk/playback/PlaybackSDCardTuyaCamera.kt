/*
 * Implements the OHCameraPlayback contract for SD-card recordings on top of a P2P camera manager,
 * turning each callback-based SDK call into a result on an OHCameraCallback. Lookups of recorded
 * days and of a day's time slices run on applicationScope's IO dispatcher, wrap the SDK callbacks
 * in suspendCancellableCoroutine, and parse the returned JSON with Gson. A caller typically gets
 * the view from getPlayBackView, which registers the shared P2P listener; it then lists files with
 * getListVideoPlayback, plays one with startPlayback, and adjusts speed, pause or mute before
 * calling destroyPlayback. Two fields carry state between calls: startDayQueryPlayback keys the
 * returned file list, and currentFileTimeStamp lets the listener report the position within the
 * file being played. Deleting, downloading and taking screenshots are answered with errors.
 */
package vn.briveren.camera.ohtuyacamerasdk.playback

import android.content.Context
import android.media.AudioManager
import android.util.LongSparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.calverex.smart.android.camera.sdk.ThingIPCSdk
import com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationDelegateCallBack
import com.calverex.smart.camera.ipccamerasdk.bean.MonthDays
import com.calverex.smart.camera.middleware.p2p.IThingSmartCameraP2P
import com.calverex.smart.camera.middleware.widget.AbsVideoViewCallback
import com.calverex.smart.camera.panelimpl.playback.bean.RecordInfoBean
import com.calverex.smart.sdk.bean.DeviceBean
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHCameraPlayback
import vn.briveren.camera.ohcameracore.OHCameraPlaybackDelegate
import vn.briveren.camera.ohcameracore.OHCameraPlaybackState
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.Timeout
import vn.briveren.camera.ohcameracore.convertSecondToMillis
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.OHPlaybackSpeed
import vn.briveren.camera.ohcameracore.model.PlaybackFileModel
import vn.briveren.camera.ohtuyacamerasdk.OHTuyaCameraCallback
import vn.briveren.camera.ohtuyacamerasdk.convertTimestampToDatePickerDay
import vn.briveren.camera.ohtuyacamerasdk.databinding.ThingCameraViewBinding
import vn.briveren.camera.ohtuyacamerasdk.getSupportSpeedListPlaybackSdCardTuya
import vn.briveren.camera.ohtuyacamerasdk.mappingAudio
import vn.briveren.camera.ohtuyacamerasdk.resumeIfActive
import vn.briveren.camera.ohtuyacamerasdk.setAudioTrack
import vn.briveren.camera.ohvnptcamerasdk.model.DatePickerDay

class PlaybackSDCardTuyaCamera(
    internal val manager: IThingSmartCameraP2P<*>?,
    private val applicationScope: CoroutineScope,
    internal val delegate: OHCameraPlaybackDelegate?,
    internal val deviceBean: DeviceBean?,
    internal val audioManager:AudioManager?
): OHCameraPlayback {
    internal val TAG: String = PlaybackSDCardTuyaCamera::class.java.simpleName
    /**
     * Start time of the file passed to startPlayback, in the same unit as the SDK's video time;
     * the listener subtracts it to turn absolute stream time into an offset within the file.
     */
    private var currentFileTimeStamp =0
    /**
     * Shared P2P listener, created once per instance so that the same object can be both removed
     * and registered. On each received frame it tells the delegate the position: for a file
     * starting at 1000 and a frame at 1030, convertSecondToMillis receives 30.
     */
    private val p2pListener = OHTuyaCameraCallback(applicationScope).apply {
        listenerVideoReceive { videoTime, width, height ->
            delegate?.onCameraPlaybackUpdated(
                deviceId = deviceBean?.devId ?: "",
                feature = OHCameraPlaybackState.TIME_STAMP,
                value = convertSecondToMillis((videoTime-currentFileTimeStamp).toInt())
            )
        }
    }

    /**
     * Wraps a file list in a LongSparseArray with a single entry, keyed by the day most recently
     * requested through getListVideoPlayback.
     */
    private fun handlePlaybackList(playbackFiles: ArrayList<PlaybackFileModel>, callback: OHCameraCallback<LongSparseArray<ArrayList<PlaybackFileModel>>>) {
        callback.onSuccess(LongSparseArray<ArrayList<PlaybackFileModel>>().apply { this.put(startDayQueryPlayback,playbackFiles)  })
    }

    /**
     * Holds Long.MIN_VALUE until getListVideoPlayback first runs. It is reassigned on each query
     * before the SDK call is made.
     */
    internal var startDayQueryPlayback = Long.MIN_VALUE

    private fun initPlaybackCallBack(){
        // Removing first means a repeated call, for example when the view is created again, does
        // not leave the same listener registered twice.
        manager?.removeOnP2PCameraListener(p2pListener)
        manager?.registerP2PCameraListener(p2pListener)
    }

    /**
     * Converts the SDK's time-slice JSON into PlaybackFileModel entries. Only JsonSyntaxException
     * is caught, and it is reported through callback.onError.
     */
    private fun parsePlaybackData(data: String, callback: OHCameraCallback<LongSparseArray<ArrayList<PlaybackFileModel>>>) {
        try {
            val rexBean = Gson().fromJson(data, RecordInfoBean::class.java)
            val playbackFiles = arrayListOf<PlaybackFileModel>()
            // A zero count or an empty item list still reaches handlePlaybackList, so the caller
            // gets success with an empty list rather than an error.
            if (rexBean.count > 0) {
                if (rexBean.items.isNotEmpty()) {
                    for (item in rexBean.items) {
                        playbackFiles.add(
                            PlaybackFileModel(
                                eventType = item.type.toString(),
                                timestamp = item.startTime,
                                duration = (item.endTime - item.startTime)
                            )
                        )
                    }
                }
            }
            handlePlaybackList(playbackFiles, callback)
        } catch (e: JsonSyntaxException) {
            OHCamSDKLogger.i(TAG,"TuyaCamera parsePlaybackData: $e")
            callback.onError(OHError(message = "TuyaCamera parsePlaybackData: $e"))
        }
    }

    override fun deletePlayback(
        startTime: Long,
        endTime: Long,
        callback: OHCameraCallback<Boolean>
    ) {
        callback.onError(OHError(OHCameraError.TheFeatureIsNotSupported))
    }

    /**
     * Stops playback without waiting for a result, then unregisters the listener so that no more
     * timestamp updates reach the delegate from this instance.
     */
    override fun destroyPlayback(ohCameraCallback: OHCameraCallback<Any>?) {
        stopPlayback(null)
        manager?.removeOnP2PCameraListener(p2pListener)
    }

    override fun getListDayHasPlayback(
        startTime: Long,
        endTime: Long,
        callback: OHCameraCallback<List<DatePickerDay>>
    ) {
        // Only the months containing the two ends of the range are queried. When both ends fall in
        // the same month, distinct() reduces them to one query.
        val startDay = convertTimestampToDatePickerDay(startTime)
        val endDay = convertTimestampToDatePickerDay(endTime)
        val startYearMonth = Pair(startDay.year, startDay.month)
        val endYearMonth = Pair(endDay.year, endDay.month)

        val uniqueYearMonth = listOf(startYearMonth, endYearMonth).distinct()

        val enableDays = arrayListOf<DatePickerDay>()
        // The months are queried one after another on IO, each suspending until its SDK callback
        // resumes it.
        applicationScope.launch(Dispatchers.IO) {
            uniqueYearMonth.forEach {yearMonth->
                val days = suspendCancellableCoroutine<List<DatePickerDay>> { continuation ->
                    manager?.queryRecordDaysByMonth(
                        yearMonth.first,
                        yearMonth.second + 1,
                        object : OperationDelegateCallBack {
                            override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
                                try {
                                    val monthData = Gson().fromJson(data, MonthDays::class.java)
                                    val daysInMonth = monthData.dataDays
                                    val dayList = daysInMonth.map {
                                        DatePickerDay(it.toInt(), yearMonth.second + 1, yearMonth.first)
                                    }
                                    continuation.resumeIfActive(dayList)
                                } catch (e: Exception) {
                                    // A parse failure or an SDK failure for a month yields an
                                    // empty list, so a failure in one month does not discard the
                                    // days found in the other.
                                    continuation.resumeIfActive(emptyList())
                                }
                            }

                            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                                continuation.resumeIfActive(emptyList())
                            }
                        }) ?: run {
                            callback.onError(OHError(message = "Camera not available"))
                            continuation.cancel()
                        }

                }
                enableDays.addAll(days)
            }
            // An error is reported only when no month produced any day.
            if(enableDays.isNotEmpty()){
                callback.onSuccess(enableDays)
            }else {
                callback.onError(OHError(message = "Date list not available"))
            }
        }
    }

    /**
     * Fetches the recorded time slices for the calendar day containing startDay and delivers them
     * through parsePlaybackData or handlePlaybackList.
     */
    override fun getListVideoPlayback(
        startDay: Long,
        callback: OHCameraCallback<LongSparseArray<ArrayList<PlaybackFileModel>>>
    ) {
        applicationScope.launch(Dispatchers.IO) {
            val yymmdd = suspendCancellableCoroutine<String?> { continuation ->
                startDayQueryPlayback = startDay
                val calendar = Calendar.getInstance()
                // Uses the device's default time zone to split the timestamp. Calendar.MONTH is
                // zero-based, hence the +1 in the next lines.
                calendar.time = Date(startDay)
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH) + 1
                val day = calendar.get(Calendar.DAY_OF_MONTH)

                OHCamSDKLogger.i(TAG,"TuyaCamera getListVideoPlayback: $year-$month-$day $manager")
                manager?.queryRecordTimeSliceByDay(year, month, day, object : OperationDelegateCallBack {
                    override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
                        OHCamSDKLogger.i(TAG,"TuyaCamera queryRecordTimeSliceByDay onSuccess: $data")
                        continuation.resumeIfActive(data)
                    }

                    override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                        OHCamSDKLogger.i(TAG,"TuyaCamera queryRecordTimeSliceByDay onFailure: $errCode")
                        // A null result marks failure, unlike an empty string, which is a
                        // successful reply with no data.
                        continuation.resumeIfActive(null)
                    }
                }) ?: run {
                    callback.onError(OHError(message = "Camera not available"))
                    continuation.cancel()
                }

            }
            if(yymmdd!=null){
                // An empty reply is treated as a day with no recordings, not as malformed JSON.
                if(yymmdd.isEmpty()){
                    handlePlaybackList(arrayListOf(), callback)
                }else{
                    parsePlaybackData(yymmdd, callback)
                }
            }else{
                callback.onError(OHError(message = "TuyaCamera queryRecordTimeSliceByDay onFailure"))
            }
        }
    }

    /**
     * Creates the SDK video view for this device; the view is delivered only once the SDK reports
     * it created.
     */
    override fun getPlayBackView(
        context: Context,
        ohCameraCallback: OHCameraCallback<View>
    ) {
        val binding = ThingCameraViewBinding.inflate(LayoutInflater.from(context))
        val videoView = binding.root
        videoView.setViewCallback(object : AbsVideoViewCallback() {
            override fun onCreated(o: Any) {
                super.onCreated(o)
                (o as View).let {
                    (it.parent as? ViewGroup)?.removeView(it)
                    // The caller receives the view before the manager is bound to it.
                    ohCameraCallback.onSuccess(it)
                    manager?.let {
                        initPlaybackCallBack()//Them P2P playback listener quan trọng
                        it.generateCameraView(o)
                    }
                }
            }
        })
        videoView.createVideoView(deviceBean?.devId)
    }

    /**
     * Reads the device's camera configuration and maps its supported speed list into
     * OHPlaybackSpeed values.
     */
    override fun getSupportPlaySpeedList(callback: OHCameraCallback<List<OHPlaybackSpeed>>) {
        ThingIPCSdk.getCameraInstance()?.apply {
            getCameraConfig(deviceBean?.devId)?.apply {
                OHCamSDKLogger.i(TAG,"TuyaCamera  configInfo.supportPlaySpeedList: ${Gson().toJson(supportPlaySpeedList)}")
                callback.onSuccess(getSupportSpeedListPlaybackSdCardTuya(supportPlaySpeedList))
            }
        }
    }

    override fun resumeOrPausePlayback(
        isStart: Boolean,
        callback: OHCameraCallback<Any>?
    ) {
        // isStart selects resume or pause; both report true on success and include the SDK error
        // code on failure.
        if (isStart) {
            manager?.resumePlayBack(object : OperationDelegateCallBack {
                override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
                    OHCamSDKLogger.i(TAG,"TuyaCamera resumePlayBack onSuccess: $data")
                    callback?.onSuccess(true)
                }

                override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                    callback?.onError(OHError(message = "TuyaCamera resumePlayBack onFailure: $errCode"))
                }
            }) ?: run { callback?.onError(OHError(message = "Camera not available")) }
        } else {
            manager?.pausePlayBack(object : OperationDelegateCallBack {
                override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
                    OHCamSDKLogger.i(TAG,"TuyaCamera pausePlayBack onSuccess: $data")
                    callback?.onSuccess(true)

                }

                override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                    callback?.onError(OHError(message = "TuyaCamera pausePlayBack onFailure: $errCode"))

                }
            }) ?: run { callback?.onError(OHError(message = "Camera not available")) }
        }
    }

    override fun setPlaybackSpeed(
        speed: OHPlaybackSpeed,
        callback: OHCameraCallback<Boolean>?
    ) {
        // Sends the speed's speedValue to the SDK unchanged.
        manager?.setPlayBackSpeed(speed.speedValue, object : OperationDelegateCallBack {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                OHCamSDKLogger.i(TAG,"TuyaCamera setPlayBackSpeed ${speed.speedValue} onSuccess: $data")
                callback?.onSuccess(true)
            }

            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                OHCamSDKLogger.i(TAG,"TuyaCamera setPlayBackSpeed onFailure: $errCode")
                callback?.onError(OHError(message = "TuyaCamera setPlayBackSpeed onFailure: $errCode"))

            }
        })
            ?: run { callback?.onError(OHError(message = "Camera not available"))  }
    }

    override fun startDownloadPlayback(
        fileName: String,
        startTime: Long,
        endTime: Long,
        callback: OHCameraCallback<Boolean>
    ) {
        callback.onError(OHError(OHCameraError.TheFeatureIsNotSupported))
    }

    /**
     * Records the file start for position updates, then asks the SDK to play from the file's start
     * to start plus duration at the given offset, waiting at most Timeout.PLAY_BACK.duration.
     */
    override fun startPlayback(
        playbackFile: PlaybackFileModel,
        offset: Int,
        callback: OHCameraCallback<Any>?
    ) {
        currentFileTimeStamp = playbackFile.timestamp
        applicationScope.launch(Dispatchers.IO) {
            val operation = withTimeoutOrNull(Timeout.PLAY_BACK.duration) {
                suspendCancellableCoroutine<Boolean> { continuation ->
                    // Suspends until the start callback reports success or failure
                    manager?.startPlayBack(
                        playbackFile.timestamp,
                        playbackFile.timestamp + playbackFile.duration,
                        offset,
                    object : OperationDelegateCallBack {
                        override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                            OHCamSDKLogger.i(TAG,"TuyaCamera startPlayBack onSuccess: $data")
                            callback?.onSuccess(true)
                            continuation.resumeIfActive(true)
                        }

                        override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                            OHCamSDKLogger.i(TAG,"TuyaCamera startPlayBack onFailure: $errCode")
                            continuation.resumeIfActive(false)
                            callback?.onError(OHError(message = "TuyaCamera startPlayBack onFailure: $errCode"))

                        }
                    }, object : OperationDelegateCallBack {
                        override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                            OHCamSDKLogger.i(TAG,"TuyaCamera finishCallBack onSuccess: $data")
                            delegate?.onCameraPlaybackUpdated(
                                deviceId = deviceBean?.devId ?: "",
                                feature = OHCameraPlaybackState.VIDEO_COMPLETE, value = true
                            )
                        }

                        override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                            OHCamSDKLogger.i(TAG,"TuyaCamera finishCallBack onFailure: $errCode")
                            delegate?.onCameraPlaybackUpdated(
                                deviceId = deviceBean?.devId ?: "",
                                feature = OHCameraPlaybackState.VIDEO_COMPLETE, value = false
                            )
                        }
                    })
                        ?: run { callback?.onError(OHError(message = "Camera not available"))  }
                }
            }
            // Null means the timeout expired before either start callback resumed the coroutine. A
            // reported failure resumes with false, which is not null, so it does not produce this
            // second error.
            if (operation == null) {
                OHCamSDKLogger.e(TAG,"Tuya start playback SD timeout ")
                callback?.onError(OHError(message = "TuyaCamera startPlayBack fail"))
            }
        }
    }

    override fun startStopAudioPlayback(
        isEnable: Boolean,
        ohCameraCallback: OHCameraCallback<Any>?
    ) {
        // mappingAudio converts the enable flag into the mute value the SDK expects.
        val isMute=mappingAudio(isEnable)
        manager?.setMute(isMute, object : OperationDelegateCallBack {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                OHCamSDKLogger.i(TAG,"TuyaCamera setCloudMute: onSuccess$isMute ")
                // After the SDK accepts the mute change, the audio track is updated on Default,
                // and success is reported without waiting for that update to finish.
                applicationScope.launch(Dispatchers.Default) {
                    audioManager?.setAudioTrack(isEnable)
                }
                ohCameraCallback?.onSuccess(true)
            }

            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                OHCamSDKLogger.e(TAG,"TuyaCamera setCloudMute: onFailure $errCode")
                ohCameraCallback?.onError(OHError(message = "TuyaCamera setMute onFailure $errCode"))
            }
        })
    }

    override fun stopDownloadPlayback(callback: OHCameraCallback<Boolean>?) {
        callback?.onError(OHError(OHCameraError.TheFeatureIsNotSupported))
    }

    /**
     * Asks the SDK to stop the current playback; on failure the error message is just the SDK
     * error code.
     */
    override fun stopPlayback(ohCameraCallback: OHCameraCallback<Any>?) {
        manager?.stopPlayBack(object : OperationDelegateCallBack {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                OHCamSDKLogger.i(TAG,"stopPlayBack onSuccess: $sessionId ")
                ohCameraCallback?.onSuccess(true)
            }

            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                OHCamSDKLogger.e(TAG,"stopPlayBack onFailure: $sessionId errCode $errCode ")
                ohCameraCallback?.onError(OHError(message = "$errCode"))
            }
        })
    }

    override fun takeScreenShotToGallery(
        filePath: String,
        callback: OHCameraCallback<Boolean>
    ) {
        // Always ends in an error built with OHError's defaults.
        callback.onError(OHError())
    }
    /**
     * Cloud storage is not supported by this SD-card playback.
     */
    override fun isSupportCloudStorage() = false
}
