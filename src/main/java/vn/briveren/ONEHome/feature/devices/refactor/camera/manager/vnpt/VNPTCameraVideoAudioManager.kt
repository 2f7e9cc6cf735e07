/*
 * Manages an AsyncVNPTCamera's video quality and its video and audio switches through
 * ICameraVideoAudioManager. Quality changes run camera.setVideoQuality on the RxJava io scheduler,
 * and each subscription is added to the shared compositeDisposable so its owner can dispose of it.
 * Only a zero result code updates the cached qualityValue. That value then drives getVideoQuality
 * and the pair pushed into videoQualitySubject, which startPreview2 reads back to choose the next
 * quality.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

import android.annotation.SuppressLint
import com.soldadex.ipcamera.Constants
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.MutableStateFlow
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraVideoAudioManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

class VNPTCameraVideoAudioManager(
    private val camera: AsyncVNPTCamera,
    private val videoQualitySubject: BehaviorSubject<Pair<Constant.VideoQuality, Int?>>,
    private val compositeDisposable: CompositeDisposable,
    private val maxResolution: MutableStateFlow<String?>,
    private val onQualityApplied: (Constant.VideoQuality) -> Unit
) : ICameraVideoAudioManager {

    /**
     * Starts at the FHD code and changes only after the camera returns 0, so getVideoQuality
     * reports the last applied quality, not the last requested one.
     */
    private var qualityValue: Int = Constants.CameraVideoQuality.FHD.value

    // Switches between SD and FHD depending on the last published quality.
    @SuppressLint("CheckResult")
    override fun startPreview2() {
        val currentQuality = videoQualitySubject.value?.first
        // A published SD requests FHD; FHD, or a subject that holds no value yet, requests SD.
        val nextQuality = if (currentQuality == Constant.VideoQuality.SD) {
            Constants.CameraVideoQuality.FHD.value
        } else {
            Constants.CameraVideoQuality.SD.value
        }
        // The blocking camera call becomes the Single's value; an error is only logged, so the
        // caller never sees a result.
        compositeDisposable.add(Single.create<Int> { emitter ->
            emitter.onSuccess(camera.setVideoQuality(nextQuality, -1))
        }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                {
                    OneHomeLogger.log("Change video quality: $it")
                    if (it == 0) {
                        qualityValue = nextQuality
                        // Only startPreview2 calls onQualityApplied; setVideoQuality publishes to
                        // the subject without it.
                        onQualityApplied(getVideoQuality())
                        // The icon resource is published only while maxResolution holds no value;
                        // otherwise the pair carries null instead of the icon.
                        if (maxResolution.value == null) {
                            videoQualitySubject.onNext(getVideoQuality() to getQualityIconRes())
                        } else {
                            videoQualitySubject.onNext(getVideoQuality() to null)
                        }
                    }
                },
                { OneHomeLogger.log("Change video quality failed: ${it.message}") }
            ))
    }

    @SuppressLint("CheckResult")
    override fun setVideoQuality(quality: Constant.VideoQuality) {
        // Any quality other than SD maps to the FHD code.
        val targetValue = if (quality == Constant.VideoQuality.SD) Constants.CameraVideoQuality.SD.value else Constants.CameraVideoQuality.FHD.value
        compositeDisposable.add(Single.create<Int> { emitter ->
            emitter.onSuccess(camera.setVideoQuality(targetValue, -1))
        }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                {
                    OneHomeLogger.log("Set video quality: $it")
                    // A non-zero code leaves qualityValue and the subject unchanged.
                    if (it == 0) {
                        qualityValue = targetValue
                        if (maxResolution.value == null) {
                            videoQualitySubject.onNext(getVideoQuality() to getQualityIconRes())
                        } else {
                            videoQualitySubject.onNext(getVideoQuality() to null)
                        }
                    }
                },
                { OneHomeLogger.log("Set video quality failed: ${it.message}") }
            ))
    }

    // Enables video, then waits for the camera to confirm it started sending video.
    override suspend fun receiveVideo(enable: Boolean): Int {
        val openResult = camera.setVideo(enable)
        // A non-zero code from setVideo is returned as it is, and the confirmation wait is
        // skipped.
        if (openResult != 0) {
            return openResult
        }
        // Suspends until the start-receive-video command is confirmed or times out, and returns
        // that call's code.
        return camera.awaitCommandSetWithTimeout(Constants.Command.SDK_START_RECV_VIDEO_COMMAND)
    }

    override fun getVideoQuality(): Constant.VideoQuality {
        // Both FHD and HD codes map to FHD; SD and any other code map to SD.
        return when (qualityValue) {
            Constants.CameraVideoQuality.FHD.value, Constants.CameraVideoQuality.HD.value -> Constant.VideoQuality.FHD
            else -> Constant.VideoQuality.SD
        }
    }

    /**
     * The icon follows getVideoQuality, so an HD code also shows the full-HD icon.
     */
    private fun getQualityIconRes(): Int {
        return when (getVideoQuality()) {
            Constant.VideoQuality.FHD -> R.drawable.ic_fullhd
            else -> R.drawable.ic_sd
        }
    }

    override fun isRecording(): Boolean = camera.isVideoEnable()

    override fun isAudioMuted(): Boolean = camera.isAudioEnable()

    override fun resolvePlaybackType(enable: Boolean, currentPlayBackType: Boolean?): Int {
        // When isAudioMuted is true and enable is true, this returns 1 without calling the camera;
        // otherwise it returns camera.setAudio's code.
        val playbackType = if (isAudioMuted() && enable) {
            1
        } else {
            camera.setAudio(enable).also {
                OneHomeLogger.log("receiveAudio: result $it")
            }
        }
        return playbackType
    }

    override fun stopPreview() {
        // The result code of setVideo(false) is discarded.
        camera.setVideo(false)
    }
}
