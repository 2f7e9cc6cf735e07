/*
 * Drives recording and storage settings for a camera reached through the camera manager's async
 * camera object. Each settings call sends one SDK command, requires it to return 0, then waits on
 * the IO dispatcher for that command's acknowledgement. Recording joins three paths. startRecord
 * opens a file in the shared Muxing object, subscribes to a frame subject and asks the camera to
 * start live-view recording. When that request returns 0, the SDK record-data callback feeds
 * frames into the subject, and each frame is written to Muxing while the recording flag is set.
 * stopRecord clears that flag, closes Muxing and sends the stop request.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.TextureView
import android.view.View

import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerView

import com.khj.Muxing
import com.soldadex.ipcamera.Constants
import com.soldadex.opengl.MGLSurfaceView
import com.soldadex.opengl.MRender

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import vn.briveren.ONEHome.data.network.model.request.SetRecordStorageQualityTypeRequest
import vn.briveren.ONEHome.data.network.model.request.SetVideoRecordTypeRequest
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.CameraRecordManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.resumeIfActive
import vn.briveren.ONEHome.utils.extension.yuv420pToBitmap
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.camera.ohvnptcamerasdk.playback.view.ZoomableAndSwipeTextureView
import vn.briveren.camera.ohvnptcamerasdk.view.OHCameraView

/**
 * The caller supplies the disposables composite, so the asynchronous work added here lasts as long
 * as the caller keeps that composite. The live view starts as the camera manager's view and is
 * later replaced through updateLiveView.
 */
class VNPTCameraRecordManager(
    private val cameraManager: RefactorVNPTCameraManager,
    private val disposables: CompositeDisposable,
    private val schedulerProvider: SchedulerProvider
) : CameraRecordManager() {

    /**
     * Gate for onFrameReceived. It is set only after the recording file is open plus a 300 ms
     * delay, and stopRecord clears it first, so no frame is written while the file closes.
     */
    private var recording: Boolean = false // current recording state

    private val camera = cameraManager.asyncCamera
    private var liveView: View? = cameraManager.liveView
    private val gson = cameraManager.gson
    /**
     * Holds the single frame subscription, so repeated startRecord calls reuse it instead of
     * stacking subscribers on frameSubject.
     */
    private var frameDisposable: Disposable? = null

    /**
     * Bridges the SDK record-data callback to Rx. As a PublishSubject it drops frames pushed while
     * nothing is subscribed.
     */
    private val frameSubject: PublishSubject<ByteArray> by lazy {
        PublishSubject.create()
    }


    /**
     * Only an OHCameraView or a PlayerView replaces the stored view; any other type, or null,
     * leaves the previous view in place.
     */
    override fun updateLiveView(liveView: View?, onStartAction: (() -> Unit)?) {
        when (liveView) {
            is OHCameraView, is PlayerView -> {
                this.liveView = liveView
            }
        }
    }

    /**
     * Three steps, each returning false on failure: the format request must return 0, its set
     * acknowledgement must arrive within the default wait, and the format status response gets a
     * longer two-minute wait.
     */
    override suspend fun formatSdCard(): Boolean {
        return withContext(Dispatchers.IO) {
            if (camera.formatSD() != 0) return@withContext false
            if (camera.awaitCommandSetWithTimeout(Constants.Command.SDK_FORMAT_SDCARD_COMMAND) != 0) return@withContext false
            camera.awaitCommandSetWithTimeout(
                Constants.Command.SDK_RES_FORMAT_SDCARD_STATUS_COMMAND,
                Constant.Timeout.twoMinutes
            ) == 0
        }
    }

    /**
     * Fetches the record schedule list on the IO scheduler and only logs the result or error on
     * the main thread. The subscription is not kept anywhere.
     */
    @SuppressLint("CheckResult")
    override fun release() {
        Single.create<Int> { emitter ->
            val status: Int = camera.getListRecordSchedule()
            emitter.onSuccess(status)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                OneHomeLogger.info("Get schedule list result: " + it)
            }, {
                OneHomeLogger.info("Get schedule list failed: " + it.message)
            })
    }

    override suspend fun getRecordStatus(): Int {
        // Fixed value; no camera status is queried.
        return -1
    }

    override suspend fun getRecordType(): Int {
        // Always reports the SD-card-undetected value from the Tuya status table without asking
        // the camera.
        return Constant.TuyaConstant.SDCardTuyaStatus.SdCardUndetected.value
    }

    override suspend fun getRecordPath(): String {
        return ""
    }

    /**
     * Calls setVideoStorageMode with the given mode on subscription and emits its raw status code.
     * No scheduler is applied here, so the subscriber chooses the thread.
     */
    override fun queryStorage(storageMode: Int): Single<Int> {
        return Single.create { emitter ->
            emitter.onSuccess(camera.setVideoStorageMode(storageMode))
        }
    }

    /**
     * Same pattern: setVideoQuality runs on subscription, and its raw status is emitted unchanged
     * rather than mapped to a boolean as the suspend setters do.
     */
    override fun setQualityAndFrameRate(quality: Int, frameRate: Int): Single<Int> {
        return Single.create { emitter ->
            emitter.onSuccess(camera.setVideoQuality(quality, frameRate))
        }
    }

    /**
     * A nonzero return from setRecordSdMode ends early with false. Otherwise the result is whether
     * the set acknowledgement reports 0.
     */
    override suspend fun setRecordMode(mode: Int): Boolean {
        return withContext(Dispatchers.IO) {
            OneHomeLogger.debug("setRecordSdMode mode " + mode)
            val recordSdMode = camera.setRecordSdMode(mode)
            OneHomeLogger.debug("setRecordSdMode recordSdMode " + recordSdMode)
            if (recordSdMode != 0) return@withContext false
            val isSuccess = camera.awaitCommandSetWithTimeout(Constants.Command.SDK_SET_RECORD_SD_MODE_COMMAND) == 0
            OneHomeLogger.debug("setRecordSdMode isSuccess " + isSuccess)
            isSuccess
        }
    }

    /**
     * Sends the cloud flag, mode and quality in one call. It succeeds only if both that call and
     * the cloud-mode-quality acknowledgement return 0.
     */
    override suspend fun setRecordSettings(
        cloud: Int,
        mode: Int,
        quality: Int
    ): Boolean {
        return withContext(Dispatchers.IO) {
            OneHomeLogger.debug("setCloudModeQuality cloud $cloud mode $mode quality $quality")
            val cloudModeQuality = camera.setCloudModeQuality(cloud, mode, quality)
            OneHomeLogger.debug("setCloudModeQuality resul $cloudModeQuality")
            if (cloudModeQuality != 0) return@withContext false
            val isSuccess = camera.awaitCommandSetWithTimeout(Constants.Command.SDK_CLOUD_MODE_QUALITY_COMMAND) == 0
            OneHomeLogger.debug("setCloudModeQuality isSuccess " + isSuccess)
            isSuccess
        }
    }

    override suspend fun setRecordConfig(
        storageMode: Int,
        recordQuality: Int?,
        recordType: Int?
    ): Boolean {
        return withContext(Dispatchers.IO) {
            // A null recordQuality or recordType is handed to Gson as is; with Gson's default
            // settings, null fields are left out of the JSON.
            val request = SetRecordStorageQualityTypeRequest(storageMode, recordQuality, recordType)
            val requestMsg = gson.toJson(request)
            OneHomeLogger.info("Change storage and recordQuality: " + requestMsg)
            if (camera.changeStorageModeAndRecordQuality(requestMsg) != 0) return@withContext false
            camera.awaitCommandSetWithTimeout(Constants.Command.SDK_CHANGE_STORAGE_MODE_RECORD_QUALITY_COMMAND) == 0
        }
    }

    @SuppressLint("CheckResult")
    private fun registerFrameListener() {
        // Only status 1 forwards the data bytes to frameSubject. Other statuses, and the length,
        // audio time and duration arguments, are ignored.
        camera.onReceiveRecordData { _, status, data, length, audioTime, duration ->
            when (status) {
                1 -> frameSubject.onNext(data)
            }
        }

    }

    /**
     * Creates a Muxing object if none exists, then writes one buffer and completes. The write runs
     * on the thread where the Completable is subscribed.
     */
    private fun frameCompletable(data: ByteArray, isAudio: Boolean): Completable {
        return Completable.create {
            if (muxing == null) {
                muxing = Muxing()
            }
            muxing?.write(data, isAudio)
            it.onComplete()
        }
    }

    @SuppressLint("CheckResult")
    private fun subscribeFrames() {
        // Frames go to onFrameReceived on the computation scheduler and are always flagged as
        // video, with isAudio false.
        if (frameDisposable == null) {
            frameDisposable = frameSubject
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.computation())
                .subscribe { onFrameReceived(it, false) }
        }
        // delete removes the subscription from the composite without disposing it, and add puts it
        // back, so the composite holds it once however often startRecord runs.
        frameDisposable?.let {
            disposables.delete(it)
            disposables.add(it)
        }
    }

    @SuppressLint("CheckResult")
    override fun onFrameReceived(byteArray: ByteArray, isAudio: Boolean) {
        // Frames arriving before the file is opened, or after stopRecord, are dropped here.
        if (!recording) return

        // Each write completes at once, so its subscription is not kept in disposables, which
        // would grow by one per frame.
        frameCompletable(byteArray, isAudio).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe {}
    }

    /**
     * Closes and clears the Muxing object. When none exists, the Completable never completes, so
     * the caller's log line does not run.
     */
    private fun createCloseCompletable(): Completable {
        return Completable.create { emitter ->
            muxing?.let {
                it.close()
                muxing = null
                emitter.onComplete()
            }
        }
    }

    @SuppressLint("CheckResult")
    fun stopRecordingAsync() {
        // Runs the close on the IO scheduler and logs only on completion; stopRecord does not wait
        // for it.
        disposables.add(
            createCloseCompletable()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe {
                    OneHomeLogger.info("Close MuXing -> Set value show popUp record Success ")
                }
        )
    }

    @SuppressLint("CheckResult")
    fun startRecordingAsync(recordVideoPath: String, isAudio: Boolean) {
        // Opening runs on IO, then delay holds completion another 300 ms before recording is set.
        // Together with the 300 ms sleep inside openRecordingFile, frames start being written
        // roughly 600 ms after the open begins.
        disposables.add(
            openRecordingFile(recordVideoPath, isAudio)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .delay(300, TimeUnit.MILLISECONDS)
                .subscribe {
                    recording = true
                    OneHomeLogger.info( "Record video")
                }
        )
    }

    override suspend fun setVideoRecordMode(request: SetVideoRecordTypeRequest): Boolean {
        return withContext(Dispatchers.IO) {
            val requestMsg = gson.toJson(request).toString()
            OneHomeLogger.debug("setVideoRecordMode requestMsg " + requestMsg)
            val videoRecordMode = camera.setVideoRecordType(requestMsg)
            OneHomeLogger.debug("setVideoRecordMode recordMode " + videoRecordMode)
            if (videoRecordMode != 0) return@withContext false
            // Success needs both the send call and the video-record-type acknowledgement to return
            // 0.
            val status = camera.awaitCommandSetWithTimeout(Constants.Command.SDK_SET_VIDEO_RECORD_TYPE_COMMAND)
            OneHomeLogger.debug("setVideoRecordMode status " + status)
            status == 0
        }
    }

    override fun startRecord(path: String, isReceiveAudio: Boolean): Single<Boolean> {
        // Emits true as soon as the three steps are scheduled, so true does not confirm that the
        // file opened or that the camera accepted the start. subscribeFrames runs before the
        // camera start, so frameSubject already has a subscriber when callbacks begin.
        return Single.create { emitter ->
            startRecordingAsync(path, isReceiveAudio)
            subscribeFrames()
            startOrStopLiveViewRecord(Constant.RecordAction.START.value)
            emitter.onSuccess(true)
        }
    }

    override suspend fun stopRecord(): Boolean {
        // Clearing recording first stops frame writes before the close is queued. The method
        // returns true without waiting for the close or the camera stop call.
        recording = false
        stopRecordingAsync()
        startOrStopLiveViewRecord(Constant.RecordAction.STOP.value)
        return true
    }

    @UnstableApi
    override suspend fun takeScreenShot(path: String): Bitmap? {
        // First path: for an OHCameraView, the latest decoded frame from the camera manager is
        // converted from its Y, U and V planes to a bitmap on IO. If there is no such view, no
        // frame, or the conversion gives null, capture falls back to the view itself on the main
        // thread.
        return withContext(Dispatchers.IO) {
            val ohView = liveView as? OHCameraView
            if (ohView != null) {
                val frame = cameraManager.findVideoFrame(ohView)
                if (frame != null) {
                    val bmp = yuv420pToBitmap(
                        frame.fy,
                        frame.fu,
                        frame.fv,
                        frame.width,
                        frame.height
                    )
                    if (bmp != null) return@withContext bmp
                }
            }
            withContext(Dispatchers.Main) {
                // Each branch resumes the continuation once through resumeIfActive. The view is
                // re-cast in each branch because liveView is a mutable property and cannot be
                // smart-cast.
                suspendCancellableCoroutine<Bitmap?> { continuation ->
                    when (liveView) {
                        is OHCameraView -> {
                            (liveView as? OHCameraView)?.takeScreenShot { bitmap ->
                                continuation.resumeIfActive(bitmap)
                            }
                        }

                        is ZoomableAndSwipeTextureView -> {
                            // Captured at the view's current width and height.
                            val bitmap = (liveView as? ZoomableAndSwipeTextureView)?.getBitmap(
                                liveView!!.width,
                                liveView!!.height
                            )
                            continuation.resumeIfActive(bitmap)
                        }

                        is MGLSurfaceView -> {
                            (liveView as? MGLSurfaceView)?.takeScreenShot(true, object : MRender.ScreenshotListener {
                                override fun onTakeBitmap(bitmap: Bitmap?) {
                                    continuation.resumeIfActive(bitmap)
                                }
                            })
                        }

                        is PlayerView -> {
                            val playerView = liveView as PlayerView
                            val textureView = playerView.videoSurfaceView as? TextureView
                            val videoSize = playerView.player?.videoSize
                            // The player's video size is preferred: a 1920x1080 stream shown in a
                            // 360x203 view yields a 1920x1080 bitmap. Without a player, or with a
                            // zero size, the texture view's own size is used. If the surface is
                            // not a TextureView, the bitmap is null.
                            val bitmap = if (videoSize == null || videoSize.width <= 0 || videoSize.height <= 0) {
                                textureView?.getBitmap(textureView.width, textureView.height)
                            } else {
                                textureView?.getBitmap(videoSize.width, videoSize.height)
                            }
                            continuation.resumeIfActive(bitmap)
                        }

                        else -> {
                            // Unknown view types and a null view give a null screenshot rather
                            // than leaving the coroutine suspended.
                            continuation.resumeIfActive(null)
                        }
                    }
                }
            }
        }
    }

    /**
     * The camera call runs on IO and its result is handled on the main thread. A result of 0
     * registers the record-data callback for either action, so frames start reaching frameSubject
     * after a successful start.
     */
    private fun startOrStopLiveViewRecord(action: Int) {
        disposables.add(
            Single.create<Int> { emitter ->
                val result = camera.startOrStopLiveViewRecord(action)
                emitter.onSuccess(result)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    OneHomeLogger.info("Start Or Stop LiveView Record result: ".plus(it))
                    if (it == 0) {
                        registerFrameListener()
                    }
                }, {
                    OneHomeLogger.info("Start Or Stop LiveView Record failed: " + it.message)
                })
        )
    }
    /**
     * Shared by openRecordingFile, frameCompletable and createCloseCompletable; null means no
     * Muxing object exists.
     */
    private var muxing: Muxing? = null
    fun openRecordingFile(filePath: String, onAudio: Boolean): Completable {
        return Completable.create { emitter ->
            if (muxing == null) {
                muxing = Muxing()
            }

            // Closing before opening ends any file left from an earlier recording. The following
            // sleep blocks the IO thread for 300 ms between the close and the open.
            muxing?.close() // close the previous file
            Thread.sleep(300)
            muxing?.open(filePath, onAudio) // open new file
            emitter.onComplete()
        }
    }
}
