/*
 * Declares what the SD-card playback screen needs from a camera: choosing the device, asking for
 * and watching a day's recording list, starting, resuming and stopping playback, and streaming
 * frames, cursor time and camera state. It also loads, saves and deletes local files through
 * Single results. Streams typed as BehaviorSubject give a new subscriber the latest value at once.
 * PublishProcessor streams only deliver items emitted after subscribing.
 */
package vn.briveren.ONEHome.feature.devices.camera.playbacksd.repository

import android.util.LongSparseArray
import com.khj.Camera
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.BehaviorSubject
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.utils.Constant

interface PlaybackSdRepository {
    fun setDevice(deviceResponse: DeviceResponse)
    fun observeRecordFiles(): BehaviorSubject<LongSparseArray< kotlin.collections.ArrayList< Camera.fileTimeInfo>>>
    fun playRecordFile(playbackFile: Camera.fileTimeInfo, offset: Int)
    fun getDecodedFrames(): PublishProcessor<ByteArray>
    fun getRawFrames(): PublishProcessor<ByteArray>
    fun observePlaybackTime(): PublishProcessor<Long>
    fun resumePlayback()
    fun stopPlayback()
    fun observeCameraState(): BehaviorSubject<Constant.CameraState>
    fun loadVideo(fileName: String): Single<String>
    fun loadImage(fileName: String): Single<String>
    fun saveScreenshotToGallery(currentScreenshotName: String, screenshotInternalPath: String): Single<Boolean>

    fun loadThumbnail(fileName: String): Single<String>
    fun loadFile(fileName: String): Single<String>
    fun deleteFile(file: String): Single<Boolean>
    fun selectStartDay(startDay: Long)
    fun reset()
}
