/*
 * Declares playback of recorded video from two sources, SD card and cloud, with most operations in
 * SD and Cloud pairs: speed lists and setting speed, days and files with recordings, a view,
 * start, pause, resume, stop and destroy, audio on and off, and screenshots. Results arrive
 * through OHCameraCallback, and callbacks with a null default may be left out. Download and delete
 * take a time range and have no SD or Cloud variant, and only cloud has a support check.
 */
package vn.briveren.camera.ohcamerasdk

import android.content.Context
import android.util.LongSparseArray
import android.view.View
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.model.OHPlaybackSpeed
import vn.briveren.camera.ohcameracore.model.PlaybackFileModel
import vn.briveren.camera.ohvnptcamerasdk.model.DatePickerDay

interface OHCameraPlaybackInterface {
    fun isSupportCloudStorage(): Boolean
    fun getSupportPlayBackSDSpeedList(callback: OHCameraCallback<List<OHPlaybackSpeed>>)
    fun getSupportPlayBackCloudSpeedList(callback: OHCameraCallback<List<OHPlaybackSpeed>>)
    fun setSpeedPlaybackSD(speed: OHPlaybackSpeed, handler: OHCameraCallback<Boolean>? = null)
    fun setSpeedPlaybackCloud(speed: OHPlaybackSpeed, handler: OHCameraCallback<Boolean>? = null)
    fun startDownloadPlayback(fileName: String, startTime: Long, endTime: Long, callback: OHCameraCallback<Boolean>)
    fun stopDownloadPlayback(callback: OHCameraCallback<Boolean>? = null)
    fun getListDayHasPlaybackCloud(startTime: Long, endTime: Long, callback: OHCameraCallback<List<DatePickerDay>>)
    fun getListDayHasPlaybackSD(startTime: Long, endTime: Long, callback: OHCameraCallback<List<DatePickerDay>>)
    fun deletePlayback(startTime: Long, endTime: Long, callback: OHCameraCallback<Boolean>)
    /**
     * The result maps long keys to lists of files for the given day; LongSparseArray keeps those
     * keys unboxed.
     */
    fun getListPlaybackCloudVideos(
        day: Long,
        callback: OHCameraCallback<LongSparseArray<ArrayList<PlaybackFileModel>>>
    )

    fun getListPlaybackSDVideos(
        day: Long,
        callback: OHCameraCallback<LongSparseArray<ArrayList<PlaybackFileModel>>>
    )

    fun takeScreenShotToGallerySD(filePath: String, callback: OHCameraCallback<Boolean>)

    fun takeScreenShotToGalleryCloud(filePath: String, callback: OHCameraCallback<Boolean>)

    fun startAudioPlaybackCloud(handler: OHCameraCallback<Any>? = null)
    fun stopAudioPlaybackCloud(handler: OHCameraCallback<Any>? = null)
    /**
     * timestamp is an Int, unlike the Long times elsewhere in this interface, so values beyond Int
     * range cannot be passed.
     */
    fun startPlayBackCloud(
        firstFile: PlaybackFileModel,
        timestamp: Int,
        ohCameraCallback: OHCameraCallback<Any>? = null
    )

    fun destroyPlaybackSD(handler: OHCameraCallback<Any>? = null)

    fun resumePlaybackSD(handler: OHCameraCallback<Any>? = null)

    fun getPlayBackSDView(context: Context, ohCameraCallback: OHCameraCallback<View>)

    fun getPlayBackCloudView(context: Context, ohCameraCallback: OHCameraCallback<View>)

    fun stopAudioPlaybackSD(handler: OHCameraCallback<Any>? = null)

    fun startAudioPlaybackSD(handler: OHCameraCallback<Any>? = null)

    /**
     * Takes the same Int timestamp as the cloud variant, with the callback named handler.
     */
    fun startPlayBackSD(
        firstFile: PlaybackFileModel,
        timestamp: Int,
        handler: OHCameraCallback<Any>? = null
    )

    fun pausePlaybackCloud(handler: OHCameraCallback<Any>? = null)

    fun stopPlaybackCloud(handler: OHCameraCallback<Any>? = null)

    fun destroyPlaybackCloud(handler: OHCameraCallback<Any>? = null)

    fun resumePlaybackCloud(handler: OHCameraCallback<Any>? = null)

    fun pausePlaybackSD(handler: OHCameraCallback<Any>? = null)

    fun stopPlaybackSD(handler: OHCameraCallback<Any>? = null)
}
