/*
 * Provides SD-card playback for a camera by sending SDK commands and publishing results through
 * flows supplied by the caller. searchPlaybackFiles only emits every day in the requested range.
 * getListVideoPlayback then queries one day's recordings one page at a time, and
 * processQueryPlaybackResult merges each page and calls back into getListVideoPlayback until the
 * last page, then emits the collected map. pageIndex, currentStartDay and playbackFilesByDay are
 * shared by these two methods, so one day's paged query must finish before another begins. Speed,
 * progress and download return fixed values.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

import android.util.LongSparseArray
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.media3.ui.PlayerView

import com.google.gson.Gson
import com.soldadex.ipcamera.Constants

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

import vn.briveren.ONEHome.data.model.CustomResult
import vn.briveren.ONEHome.data.model.PlaybackByDateModel
import vn.briveren.ONEHome.data.model.PlaybackFileModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraPlaybackManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.endOfDay
import vn.briveren.ONEHome.utils.extension.startOfDay
import vn.briveren.ONEHome.utils.extension.toArrayListCopy
import vn.briveren.ONEHome.utils.extension.toDatePickerDay
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.view.datepicker.DatePickerDay
import vn.briveren.camera.ohvnptcamerasdk.view.OHCameraView

@StabilityInferred(parameters = 0)
class VNPTCameraPlaybackSdCardManager(
    private val parent: RefactorVNPTCameraManager,
    private val camera: AsyncVNPTCamera,
    private val gson: Gson,
    private val listDayHasPlaybackFlow: MutableSharedFlow<ArrayList<DatePickerDay>>,
    private val listVideoPlaybackFlow: MutableSharedFlow<LongSparseArray<ArrayList<PlaybackFileModel>>>,
    private val cameraStateFlow: MutableStateFlow<Constant.CameraState>,
) : ICameraPlaybackManager {

    /**
     * Zero-based page being requested; 0 marks a fresh query for a day, and it is reset to 0 after
     * each emission of results.
     */
    private var pageIndex: Int = 0
    /**
     * Holds at most one entry, keyed by currentStartDay, because it is cleared at the start of
     * every fresh query; the same instance is emitted each time.
     */
    private val playbackFilesByDay = LongSparseArray<ArrayList<PlaybackFileModel>>()
    /**
     * Stays Long.MIN_VALUE until getListVideoPlayback is first called.
     */
    private var currentStartDay = Long.MIN_VALUE

    /**
     * The tap listener is attached only when the view is an OHCameraView; any other view is
     * ignored.
     */
    override fun updateLiveView(liveView: View?, onClick: (() -> Unit)?) {
        (liveView as? OHCameraView)?.setOnSingleTapListener {
            onClick?.invoke()
        }
    }

    override fun releasePlayer() {
        // nothing to do here
    }

    override fun getPlayerView(): PlayerView? {
        return null
    }

    override suspend fun getPlaybackSpeeds(): List<Constant.PlaybackSpeed> {
        OneHomeLogger.info("VNPTCamera not support playback SD card speed")
        return Constant.PlaybackSpeed.emptySpeeds()
    }

    override suspend fun setPlaybackSpeed(speedValue: Int): Boolean {
        OneHomeLogger.info("VNPTCamera not support playback SD card speed")

        // VNPT does not support playback SD card speed
        return false
    }

    override fun setPlaybackRange(startTime: Long, endTime: Long) {
        // nothing to do here
    }

    /**
     * Stops any running file first and ignores that result. Returns true only if both the play
     * request and its confirmation return 0, false if either is nonzero, and null if the timeout
     * elapses first.
     */
    override suspend fun startPlayback(playbackFile: PlaybackFileModel, offset: Int): Boolean? {
        return withContext(Dispatchers.IO) {
            seekToNextFile()
            withTimeoutOrNull(Constant.Timeout.thirtySeconds) {
                (camera.playSDVideo(playbackFile.name.toString(), offset) == 0) &&
                    camera.awaitCommandSetWithTimeout(
                        command = Constants.Command.SDK_PLAY_SD_VIDEO_COMMAND
                    ) == 0
            }
        }
    }

    override fun registerCallback() {
        camera.initDefaultCallback(parent)
    }

    /**
     * Pausing sends the same stop command as stopPlaybackUpdates.
     */
    override fun pausePlayback() {
        camera.startStopPlayback(0)
    }

    /**
     * Reports success without sending any command to the camera.
     */
    override fun resumePlayback(): Boolean {
        return true
    }

    override fun stopPlayback() = stopPlaybackUpdates()

    override fun onStartPlayback() = registerCallback()

    override fun onStopPlayback() = unregisterCallback()

    // Stops the running file and waits for the camera to confirm it
    override suspend fun seekToNextFile(): Boolean {
        return withContext(Dispatchers.IO) {
            // A nonzero return means the stop command was not accepted, so the method returns
            // false without waiting for a confirmation.
            if (camera.startStopPlayback(0) != 0) {
                return@withContext false
            }
            val result = camera.awaitCommandSetWithTimeout(
                command = Constants.Command.SDK_START_STOP_PLAYBACK_COMMAND
            )
            result == 0
        }
    }

    override fun unregisterCallback() {
        camera.clearCallbacks()
    }

    override fun stopPlaybackUpdates() {
        camera.startStopPlayback(0)
    }

    /**
     * Progress is always -1, because the camera does not report it.
     */
    override fun getPlaybackProgress(): Single<Int> {
        return Single.create {
            it.onSuccess(-1)
        }
    }

    /**
     * Downloads are never performed; the result always carries false.
     */
    override fun downloadPlaybackFiles(startTime: Long, endTime: Long): Single<CustomResult<Any>> {
        return Single.create {
            it.onSuccess(CustomResult(false))
        }
    }

    /**
     * Steps from midnight of startTime's day while the day start is still <= endTime, so a partial
     * last day is counted. For example, day 1 at 10:00 to day 3 at 08:00 yields day 1, day 2 and
     * day 3.
     */
    private fun buildDayList(startTime: Long, endTime: Long): List<DatePickerDay> {
        val dayInMillis = TimeUnit.DAYS.toMillis(1)
        val result = mutableListOf<DatePickerDay>()
        var from = startTime.startOfDay()
        while (from <= endTime) {
            result += toDatePickerDay(from)
            from += dayInMillis
        }
        return result
    }

    private suspend fun processQueryPlaybackResult(status: Int, resultString: String) {
        OneHomeLogger.debug("VNPTCamera processQueryPlaybackResult: $status | $resultString")
        // If the very first page fails and nothing has been collected, the camera is marked
        // offline. Otherwise the pages gathered so far are emitted and paging is reset.
        if (status != 0) {
            if (pageIndex == 0 && playbackFilesByDay.size() == 0) {
                cameraStateFlow.value = Constant.CameraState.CameraOffline
            } else {
                listVideoPlaybackFlow.emit(playbackFilesByDay)
                pageIndex = 0
            }
            return
        }

        val playbackByDate = gson.fromJson(resultString, PlaybackByDateModel::class.java)

        // Every file is tagged with its page position. A null or empty list is replaced so that
        // the put or addAll below always has a list.
        if (playbackByDate.playbackFiles != null && playbackByDate.playbackFiles.isNotEmpty()) {
            playbackByDate.playbackFiles.forEach {
                it.page = playbackByDate.page
                it.pageTotal = playbackByDate.pageTotal
            }
        } else {
            playbackByDate.playbackFiles = arrayListOf()
        }

        // Page 0 stores a new list for the day, and later pages append to that same list.
        if (pageIndex == 0) {
            playbackFilesByDay.put(
                currentStartDay,
                playbackByDate.playbackFiles
            )
        } else {
            playbackFilesByDay[currentStartDay].addAll(playbackByDate.playbackFiles)
        }

        // With pageTotal 0, page 0 matches neither check below, so this is the only emission.
        if (playbackByDate.pageTotal == 0) {
            listVideoPlaybackFlow.emit(playbackFilesByDay)
            pageIndex = 0
        }

        // fetch the next page of the same day
        if (playbackByDate.page < playbackByDate.pageTotal - 1) {
            pageIndex++
            getListVideoPlayback(currentStartDay)
        }

        // On the last page, for example page 2 of pageTotal 3, the whole day is emitted and
        // pageIndex returns to 0 so that the next day starts fresh.
        if (playbackByDate.page == playbackByDate.pageTotal - 1) {
            listVideoPlaybackFlow.emit(playbackFilesByDay)
            pageIndex = 0
        }
    }

    override suspend fun searchPlaybackFiles(
        startTime: Long,
        endTime: Long
    ) {
        // The camera is not queried here; every day in the range is reported as a candidate.
        listDayHasPlaybackFlow.emit(buildDayList(startTime, endTime).toArrayListCopy())
    }

    override suspend fun getListVideoPlayback(
        startDay: Long
    ) {
        // Set before the query so that processQueryPlaybackResult files each page under this day.
        currentStartDay = startDay

        val fromSec = TimeUnit.MILLISECONDS.toSeconds(startDay).toInt()
        val toSec = TimeUnit.MILLISECONDS.toSeconds(startDay.endOfDay()).toInt()

        // Clearing only on page 0 keeps the files from earlier pages of the same day.
        if (pageIndex == 0) {
            playbackFilesByDay.clear()
        }

        camera.getAllVideoTime(fromSec, toSec, -1, pageIndex)

        val result = camera.awaitCommandGetWithTimeout(
            command = Constants.Command.SDK_GET_ALL_VIDEO_TIME_COMMAND
        )

        val status = result.first
        // A missing payload is passed on as an empty string.
        val resultString = result.third.orEmpty()

        OneHomeLogger.info("VNPTCamera getListVideoPlayback | page = $pageIndex | $fromSec -> $toSec : status: $status")
        processQueryPlaybackResult(status, resultString)
    }
}
