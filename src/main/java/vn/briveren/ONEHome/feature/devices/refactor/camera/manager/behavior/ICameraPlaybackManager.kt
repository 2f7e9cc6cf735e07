package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior

import androidx.media3.ui.PlayerView
import io.reactivex.Single
import vn.briveren.ONEHome.data.model.CustomResult
import vn.briveren.ONEHome.data.model.PlaybackFileModel
import vn.briveren.ONEHome.utils.Constant
import android.view.View

// Several features stand under two names here: the one the Tuya managers implement and the one the
// VNPT managers implement. Each of the pair defaults to the other, so a manager implements one.
interface ICameraPlaybackManager : ICameraLiveViewManager {
    /**
     * These four repeat ICameraManager's signatures, so a class implementing both supplies one
     * method for each.
     */
    fun startPlayback() { resumePlayback() }
    fun pausePlayback()
    fun stopPlayback()
    fun resumePlayback(): Boolean
    fun setPlaybackRange(startTime: Long, endTime: Long)
    fun getPlayerView(): PlayerView?
    fun getPlaybackProgress(): Single<Int> = stopDownloadPlayback()
    suspend fun seekToNextFile(): Boolean
    /**
     * Comes back as a Single of CustomResult, not as a suspend call.
     */
    fun downloadPlaybackFiles(startTime: Long, endTime: Long): Single<CustomResult<Any>> = deletePlayback(startTime, endTime)
    fun stopPlaybackUpdates()
    /**
     * Returns Unit, so the files found are not given back here.
     */
    suspend fun searchPlaybackFiles(startTime: Long, endTime: Long) { getListDayHasPlayback(startTime, endTime) }

    suspend fun seekPlaybackFile(playbackFile: PlaybackFileModel, offset: Int): Boolean = startPlayback(playbackFile, offset) == true

    // Plays playbackFile from offset; seeking to a file and starting it are one feature
    suspend fun startPlayback(playbackFile: PlaybackFileModel, offset: Int): Boolean? = seekPlaybackFile(playbackFile, offset)

    suspend fun setPlaybackSpeed(speedValue: Int): Boolean

    suspend fun getPlaybackSpeeds(): List<Constant.PlaybackSpeed> = getSupportPlaySpeedList()

    /**
     * Returns Unit, like searchPlaybackFiles.
     */
    suspend fun loadPlaybackDay(startDay: Long) { getListVideoPlayback(startDay) }
    fun releasePlayer()

    fun deletePlayback(startTime: Long, endTime: Long): Single<CustomResult<Any>> = downloadPlaybackFiles(startTime, endTime)
    suspend fun getListDayHasPlayback( startTime: Long, endTime: Long ) { searchPlaybackFiles(startTime, endTime) }
    suspend fun getListVideoPlayback(startDay: Long) { loadPlaybackDay(startDay) }
    suspend fun getSupportPlaySpeedList(): List<Constant.PlaybackSpeed> = getPlaybackSpeeds()
    fun onStartPlayback()
    fun onStopPlayback()
    fun registerCallback() { onStartPlayback() }
    fun registerCameraListener() { registerCallback() }
    fun stopDownloadPlayback(): Single<Int> = getPlaybackProgress()
    fun unregisterCallback() { onStopPlayback() }
    fun unregisterCameraListener() { unregisterCallback() }
}
