/*
 * Routes camera playback requests to either a cloud playback handler or an SD-card playback
 * handler, both taken from a nullable core device. When the device or the handler is null, each
 * call does nothing and its callback is never invoked. SD listing, day lookup, start, resume and
 * pause first run requireConnectJob and forward only from its onSuccess, passing connection errors
 * to the caller's callback. Cloud calls and the other SD calls forward at once. displayPlaybackSD
 * is set when SD playback starts and cleared by SD stop or destroy.
 */
package vn.briveren.camera.ohcamerasdk

import android.content.Context
import android.util.LongSparseArray
import android.view.View
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraCoreDevice
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.model.OHPlaybackSpeed
import vn.briveren.camera.ohcameracore.model.PlaybackFileModel
import vn.briveren.camera.ohvnptcamerasdk.model.DatePickerDay

/**
 * requireConnectJob receives a callback and must invoke either onSuccess or onError on it, or the
 * gated SD calls never reach the SD handler and the caller's callback never fires.
 */
class OHCameraSessionPlayback(
    private val manager: OHCameraCoreDevice?,
    private val requireConnectJob: (callback: OHCameraCallback<Boolean>) -> Unit
) : OHCameraPlaybackInterface {

    override fun getListPlaybackCloudVideos(
        startTimeOfTheDay: Long,
        callback: OHCameraCallback<LongSparseArray<ArrayList<PlaybackFileModel>>>
    ) {
        // Cloud listing needs no connection step, so the request goes straight to the cloud
        // handler with the caller's callback.
        manager?.getPlaybackCloud()?.getListVideoPlayback(startTimeOfTheDay, callback)
    }

    override fun getListPlaybackSDVideos(
        startTimeOfTheDay: Long,
        callback: OHCameraCallback<LongSparseArray<ArrayList<PlaybackFileModel>>>
    ) {
        // The SD listing waits for the connection job, and a connection failure is reported
        // through the caller's callback as an OHError.
        requireConnectJob.invoke(object : OHCameraCallback<Boolean> {
            override fun onError(error: OHError) {
                callback?.onError(error)
            }

            override fun onSuccess(result: Boolean) {
                // Only the call to onSuccess matters here; the Boolean result is not examined, so
                // a success reporting false still triggers the listing.
                manager?.getPlaybackSD()?.getListVideoPlayback(startTimeOfTheDay, callback)
            }
        })

    }

    override fun getListDayHasPlaybackCloud(
        startTime: Long,
        endTime: Long,
        callback: OHCameraCallback<List<DatePickerDay>>
    ) {
        // Asks the cloud handler which days between startTime and endTime have recordings, without
        // running the connection job.
        manager?.getPlaybackCloud()?.getListDayHasPlayback(startTime, endTime, callback)
    }

    override fun getListDayHasPlaybackSD(
        startTime: Long,
        endTime: Long,
        callback: OHCameraCallback<List<DatePickerDay>>
    ) {
        requireConnectJob.invoke(object : OHCameraCallback<Boolean> {
            override fun onError(error: OHError) {
                callback?.onError(error)
            }

            override fun onSuccess(result: Boolean) {
                // As with the SD listing, the day lookup on the SD card runs only after the
                // connection job succeeds.
                manager?.getPlaybackSD()?.getListDayHasPlayback(startTime, endTime, callback)
            }
        })
    }

    /**
     * Views are requested directly for both sources, without the connection job.
     */
    override fun getPlayBackCloudView(context: Context, ohCameraCallback: OHCameraCallback<View>) {
        manager?.getPlaybackCloud()?.getPlayBackView(context, ohCameraCallback)
    }

    override fun getPlayBackSDView(context: Context, ohCameraCallback: OHCameraCallback<View>) {
        manager?.getPlaybackSD()?.getPlayBackView(context, ohCameraCallback)
    }

    override fun startPlayBackCloud(
        firstFile: PlaybackFileModel,
        timestamp: Int,
        ohCameraCallback: OHCameraCallback<Any>?
    ) {
        manager?.getPlaybackCloud()?.startPlayback(firstFile, timestamp, ohCameraCallback)
    }

    /**
     * Read elsewhere in the module to see whether SD playback is active; pause leaves it
     * unchanged, and only stopPlaybackSD and destroyPlaybackSD reset it.
     */
    internal var displayPlaybackSD: Boolean = false
    override fun startPlayBackSD(
        firstFile: PlaybackFileModel,
        timestamp: Int,
        ohCameraCallback: OHCameraCallback<Any>?
    ) {
        // Set before the connection check, so the flag is already true when the connection job
        // fails and onError runs.
        displayPlaybackSD = true
        requireConnectJob.invoke(object : OHCameraCallback<Boolean> {
            override fun onError(error: OHError) {
                ohCameraCallback?.onError(error)
            }

            override fun onSuccess(result: Boolean) {
                // SD playback starts from firstFile at timestamp only after the connection job has
                // succeeded.
                manager?.getPlaybackSD()
                    ?.startPlayback(firstFile, timestamp, ohCameraCallback)

            }

        })
    }

    override fun resumePlaybackCloud(ohCameraCallback: OHCameraCallback<Any>?) {
        // Resume and pause share one handler method: true resumes and false pauses.
        manager?.getPlaybackCloud()?.resumeOrPausePlayback(true, ohCameraCallback)
    }

    override fun resumePlaybackSD(ohCameraCallback: OHCameraCallback<Any>?) {
        // Resuming SD playback runs the connection job again first, like starting it.
        requireConnectJob.invoke(object : OHCameraCallback<Boolean> {
            override fun onError(error: OHError) {
                ohCameraCallback?.onError(error)
            }

            override fun onSuccess(result: Boolean) {
                manager?.getPlaybackSD()?.resumeOrPausePlayback(true, ohCameraCallback)
            }

        })
    }

    override fun pausePlaybackCloud(ohCameraCallback: OHCameraCallback<Any>?) {
        manager?.getPlaybackCloud()?.resumeOrPausePlayback(false, ohCameraCallback)
    }

    override fun pausePlaybackSD(ohCameraCallback: OHCameraCallback<Any>?) {
        requireConnectJob.invoke(object : OHCameraCallback<Boolean> {
            override fun onError(error: OHError) {
                ohCameraCallback?.onError(error)
            }

            override fun onSuccess(result: Boolean) {
                manager?.getPlaybackSD()?.resumeOrPausePlayback(false, ohCameraCallback)
            }

        })
    }

    override fun getSupportPlayBackCloudSpeedList(callback: OHCameraCallback<List<OHPlaybackSpeed>>) {
        manager?.getPlaybackCloud()?.getSupportPlaySpeedList(callback)
    }

    override fun getSupportPlayBackSDSpeedList(callback: OHCameraCallback<List<OHPlaybackSpeed>>) {
        // The SD speed list and speed change are not gated by the connection job.
        manager?.getPlaybackSD()?.getSupportPlaySpeedList(callback)
    }

    override fun setSpeedPlaybackCloud(
        speedValue: OHPlaybackSpeed,
        ohCameraCallback: OHCameraCallback<Boolean>?
    ) {
        manager?.getPlaybackCloud()?.setPlaybackSpeed(speedValue, ohCameraCallback)
    }

    override fun setSpeedPlaybackSD(
        speedValue: OHPlaybackSpeed,
        ohCameraCallback: OHCameraCallback<Boolean>?
    ) {
        manager?.getPlaybackSD()?.setPlaybackSpeed(speedValue, ohCameraCallback)
    }

    override fun stopPlaybackCloud(ohCameraCallback: OHCameraCallback<Any>?) {
        manager?.getPlaybackCloud()?.stopPlayback(ohCameraCallback)
    }

    override fun stopPlaybackSD(ohCameraCallback: OHCameraCallback<Any>?) {
        // The flag is cleared even when there is no device or SD handler to receive the stop.
        displayPlaybackSD = false
        manager?.getPlaybackSD()?.stopPlayback(ohCameraCallback)
    }

    override fun destroyPlaybackCloud(ohCameraCallback: OHCameraCallback<Any>?) {
        manager?.getPlaybackCloud()?.destroyPlayback(ohCameraCallback)
    }

    override fun destroyPlaybackSD(ohCameraCallback: OHCameraCallback<Any>?) {
        displayPlaybackSD = false
        manager?.getPlaybackSD()?.destroyPlayback(ohCameraCallback)
    }

    override fun isSupportCloudStorage(): Boolean {
        // Comparing with true turns a null device or handler into false.
        return manager?.getPlaybackCloud()?.isSupportCloudStorage() == true
    }

    override fun startAudioPlaybackCloud(ohCameraCallback: OHCameraCallback<Any>?) {
        // startStopAudioPlayback takes true to start audio and false to stop it, for both sources.
        manager?.getPlaybackCloud()?.startStopAudioPlayback(true, ohCameraCallback)
    }

    override fun startAudioPlaybackSD(ohCameraCallback: OHCameraCallback<Any>?) {
        manager?.getPlaybackSD()?.startStopAudioPlayback(true, ohCameraCallback)
    }

    override fun stopAudioPlaybackCloud(ohCameraCallback: OHCameraCallback<Any>?) {
        manager?.getPlaybackCloud()?.startStopAudioPlayback(false, ohCameraCallback)
    }

    override fun stopAudioPlaybackSD(ohCameraCallback: OHCameraCallback<Any>?) {
        manager?.getPlaybackSD()?.startStopAudioPlayback(false, ohCameraCallback)
    }

    override fun takeScreenShotToGalleryCloud(filePath: String, callback: OHCameraCallback<Boolean>) {
        manager?.getPlaybackCloud()?.takeScreenShotToGallery(filePath, callback)
    }

    override fun takeScreenShotToGallerySD(filePath: String, callback: OHCameraCallback<Boolean>) {
        // The SD screenshot goes to the core device itself rather than to the SD playback handler.
        manager?.takeScreenShotToGallery(filePath, callback)
    }

    override fun startDownloadPlayback(
        fileName: String,
        startTime: Long,
        endTime: Long,
        callback: OHCameraCallback<Boolean>
    ) {
        // Download, stop-download and delete exist only for cloud recordings; there are no SD
        // counterparts here.
        manager?.getPlaybackCloud()?.startDownloadPlayback(fileName, startTime, endTime, callback)
    }

    override fun stopDownloadPlayback(callback: OHCameraCallback<Boolean>?) {
        manager?.getPlaybackCloud()?.stopDownloadPlayback(callback)
    }

    override fun deletePlayback(
        startTime: Long,
        endTime: Long,
        callback: OHCameraCallback<Boolean>
    ) {
        manager?.getPlaybackCloud()?.deletePlayback(startTime, endTime, callback)
    }


}
