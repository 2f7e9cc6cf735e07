/*
 * Defines recorded-video playback for a camera: listing recordings, playing, pausing, changing
 * speed, deleting, downloading, and capturing screenshots. No operation returns a value directly;
 * each reports its outcome through an OHCameraCallback. Several methods accept a null callback
 * when the caller does not need the result.
 */
package vn.briveren.camera.ohcameracore

import android.content.Context
import android.util.LongSparseArray
import android.view.View
import vn.briveren.camera.ohcameracore.model.OHPlaybackSpeed
import vn.briveren.camera.ohcameracore.model.PlaybackFileModel
import vn.briveren.camera.ohvnptcamerasdk.model.DatePickerDay

interface OHCameraPlayback {
    fun isSupportCloudStorage():Boolean
    fun getPlayBackView(context: Context, ohCameraCallback: OHCameraCallback<View>)
    fun takeScreenShotToGallery(filePath:String, callback:OHCameraCallback<Boolean>)
    /**
     * The null defaults here serve callers only. Kotlin forbids an overriding function from
     * declaring its own defaults, so implementations inherit these.
     */
    fun startStopAudioPlayback(isEnable: Boolean, ohCameraCallback: OHCameraCallback<Any>? = null)
    /**
     * Results arrive as a LongSparseArray, which maps each Long key to a list of recordings.
     */
    fun getListVideoPlayback(startDay:Long, callback: OHCameraCallback<LongSparseArray<ArrayList<PlaybackFileModel>>>)
    fun startPlayback(playbackFile: PlaybackFileModel, offset:Int, callback: OHCameraCallback<Any>?= null)
    fun stopPlayback(ohCameraCallback: OHCameraCallback<Any>? = null)
    fun resumeOrPausePlayback(isStart:Boolean, callback: OHCameraCallback<Any>?= null)
    fun setPlaybackSpeed(speedValue: OHPlaybackSpeed, callback: OHCameraCallback<Boolean>? = null)
    fun deletePlayback(startTime:Long, endTime:Long, callback: OHCameraCallback<Boolean>)
    fun startDownloadPlayback(fileName:String, startTime:Long, endTime:Long, callback: OHCameraCallback<Boolean>)
    fun stopDownloadPlayback(callback: OHCameraCallback<Boolean>? = null)
    fun getSupportPlaySpeedList(callback:OHCameraCallback<List<OHPlaybackSpeed>>)
    fun destroyPlayback(ohCameraCallback: OHCameraCallback<Any>? = null)

    fun getListDayHasPlayback(startTime:Long, endTime: Long, callback: OHCameraCallback<List<DatePickerDay>>)

}
