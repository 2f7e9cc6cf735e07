/*
 * Implements the playback repository as a thin pass-through with no state or threading of its own.
 * Camera control and the live streams go straight to the injected CameraManager, while loading,
 * saving and deleting files go to RxFileManager. Each Single is returned from the file manager
 * unchanged, so its errors and scheduling are whatever that manager gives.
 */
package vn.briveren.ONEHome.feature.devices.camera.playbacksd.repository

import android.util.LongSparseArray
import androidx.annotation.RequiresApi
import com.khj.Camera
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.rx.camera.CameraManager
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager

class PlaybackSdRepositoryImpl @Inject constructor(
    private val cameraManager: CameraManager,
    private val rxFileManager: RxFileManager
) : PlaybackSdRepository {

    override fun setDevice(deviceResponse: DeviceResponse) {
        cameraManager.createCamera(deviceResponse)
    }

    /**
     * Recordings come as a LongSparseArray keyed by a long, each entry holding a list of file time
     * records, and being a BehaviorSubject it replays the latest map to a late subscriber.
     */
    override fun observeRecordFiles(): BehaviorSubject<LongSparseArray<ArrayList<Camera.fileTimeInfo>>> {
        return cameraManager.observeFileTimes()
    }

    override fun playRecordFile(playbackFile: Camera.fileTimeInfo, offset: Int) {
        cameraManager.playBackVideo(playbackFile, offset)
    }

    /**
     * Decoded frames are taken from the camera manager's playback video stream.
     */
    override fun getDecodedFrames(): PublishProcessor<ByteArray> {
        return cameraManager.observePlaybackVideo()
    }

    /**
     * Raw frames are taken from the camera manager's playback audio stream, not from a video one.
     */
    override fun getRawFrames(): PublishProcessor<ByteArray> {
        return cameraManager.observePlaybackAudio()
    }

    override fun observePlaybackTime(): PublishProcessor<Long> {
        return cameraManager.observeCursor()
    }

    /**
     * Resuming is done by reconnecting the camera with its password rather than by a dedicated
     * resume call.
     */
    override fun resumePlayback() {
        cameraManager.reconnectWithPassword()
    }

    override fun stopPlayback() {
        cameraManager.stopPlayback()
    }

    override fun observeCameraState(): BehaviorSubject<Constant.CameraState> {
        return cameraManager.observeCameraState()
    }

    override fun loadVideo(fileName: String): Single<String> {
     return   rxFileManager.getCameraRecordVideo(fileName)
    }

    /**
     * The API 29 requirement lets lint flag any caller that can run on an older release.
     */
    @RequiresApi(29)
    override fun saveScreenshotToGallery(currentScreenshotName: String, screenshotInternalPath: String): Single<Boolean> {
        return rxFileManager.saveScreenshotToGallery(currentScreenshotName, screenshotInternalPath)
    }

    override fun loadThumbnail(fileName: String): Single<String> {
        return rxFileManager.getScreenShotVideoImage(fileName)
    }

    override fun loadFile(fileName: String): Single<String> {
        return rxFileManager.getScreenShot(fileName)
    }

    override fun deleteFile(file: String): Single<Boolean> {
        return rxFileManager.deleteFile(file)
    }

    /**
     * The chosen start day goes as is to the camera manager's file list query.
     */
    override fun selectStartDay(startDay: Long) {
        cameraManager.queryFileList(startDay)
    }

    /**
     * Resetting disconnects the camera.
     */
    override fun reset() {
        cameraManager.disconnectCamera()
    }

    /**
     * An image is resolved through the H.265 record video lookup, the same family of call as
     * loadVideo but a different variant.
     */
    override fun loadImage(fileName: String): Single<String> {
        return rxFileManager.getCameraRecordH265Video(fileName)
    }
}
