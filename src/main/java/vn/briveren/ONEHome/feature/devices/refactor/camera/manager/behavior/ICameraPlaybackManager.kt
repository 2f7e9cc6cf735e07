package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior

import androidx.media3.ui.PlayerView
import io.reactivex.Single
import vn.briveren.ONEHome.data.model.CustomResult
import vn.briveren.ONEHome.data.model.PlaybackFileModel
import vn.briveren.ONEHome.utils.Constant
import android.view.View

interface ICameraPlaybackManager : ICameraLiveViewManager {
    /**
     * These four repeat ICameraManager's signatures, so a class implementing both supplies one
     * method for each.
     */
    fun startPlayback()
    fun pausePlayback()
    fun stopPlayback()
    fun resumePlayback(): Boolean
    fun setPlaybackRange(startTime: Long, endTime: Long)
    fun getPlayerView(): PlayerView?
    fun getPlaybackProgress(): Single<Int>
    suspend fun seekToNextFile(): Boolean
    /**
     * Comes back as a Single of CustomResult, not as a suspend call.
     */
    fun downloadPlaybackFiles(
        startTime: Long,
        endTime: Long
    ): Single<CustomResult<Any>>
    fun stopPlaybackUpdates()
    /**
     * Returns Unit, so the files found are not given back here.
     */
    suspend fun searchPlaybackFiles(startTime: Long, endTime: Long)

    suspend fun seekPlaybackFile(playbackFile: PlaybackFileModel, offset: Int): Boolean

    suspend fun setPlaybackSpeed(speedValue: Int): Boolean

    suspend fun getPlaybackSpeeds(): List<Constant.PlaybackSpeed>

    /**
     * Returns Unit, like searchPlaybackFiles.
     */
    suspend fun loadPlaybackDay(startDay: Long)
    fun releasePlayer()

    fun deletePlayback(startTime: Long, endTime: Long): Single<CustomResult<Any>>
    suspend fun getListDayHasPlayback( startTime: Long, endTime: Long )
    suspend fun getListVideoPlayback(startDay: Long)
    suspend fun getSupportPlaySpeedList(): List<Constant.PlaybackSpeed>
    fun onStartPlayback()
    fun onStopPlayback()
    fun registerCallback()
    fun registerCameraListener()
    fun stopDownloadPlayback(): Single<Int>
    fun unregisterCallback()
    fun unregisterCameraListener()
}
